/*
 * Array helpers: a null-filled array with another array's runtime component type, and an
 * upper-bound index check.
 */
package arrayutil

internal fun <T> arrayOfNulls(reference: Array<T>, size: Int): Array<T?> {
    @Suppress("UNCHECKED_CAST")
    return java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T?>
}

internal fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
