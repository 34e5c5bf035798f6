/*
 * Collapses chains of base keys to the root one and casts elements through the function it is
 * given.
 */
package app.context

/**
 * A polymorphic key: it matches its own key and the keys of its sub-keys, and safely casts an
 * element to [E].
 */
abstract class AbstractKey<E : Context.Element>(
    baseKey: Context.Key,
    private val safeCast: (element: Context.Element) -> E?
) : Context.Key {
    private val topmostKey: Context.Key = if (baseKey is AbstractKey<*>) baseKey.topmostKey else baseKey

    internal fun tryCast(element: Context.Element): E? = safeCast(element)

    /**
     * Example: key C built on key B, which is built on plain key A, has topmost key A, so
     * C.isSubKey(C) and C.isSubKey(A) are true and C.isSubKey(B) is false.
     */
    internal fun isSubKey(key: Context.Key): Boolean = key === this || topmostKey === key
}
