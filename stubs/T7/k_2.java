// Stand-in for the obfuscated array helpers (T7.k_2), written from its callers.
package T7;

import kotlin.collections.ArraysKt;

/** Array helpers; hand on to Kotlin's ArraysKt. */
public final class k_2 {

    private k_2() {
    }

    /** Element at index, or null when out of range. */
    public static Object K(Object[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }

    /** Whether the array holds the element. */
    public static boolean D(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}
