/*
 * Stores a context as a left-leaning chain: each node pairs one element with everything added
 * before it, and the leftmost end is a single element. Lookups walk from the newest element toward
 * the oldest, while fold visits them oldest first. Removal rebuilds only the nodes above the
 * removed element. Equality ignores order and compares the size and the key-by-key contents.
 */
package app.context

import java.io.Serializable

internal class CombinedContext(
    private val left: Context,
    private val element: Context.Element
) : Context, Serializable {

    /**
     * True only when this context's element under the same key equals the given one.
     */
    private fun contains(element: Context.Element): Boolean = get<Context.Element>(element.key) == element

    /**
     * The last `left` in the chain is always a single element, so it is cast and checked as the
     * final step.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Context.Element)
            }
        }
    }

    /**
     * Starts at 2 because the innermost node holds two elements; for example,
     * `CombinedContext(CombinedContext(a, b), c)` gives 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun minusKey(key: Context.Key): Context {
        // The key is on the newest element, so dropping it leaves exactly `left`.
        element.get<Context.Element>(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed below, so the same instance is returned and no node is
            // allocated.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun <E : Context.Element> get(key: Context.Key): E? {
        var cur = this
        while (true) {
            cur.element.get<E>(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return (next as Context.Element).get<E>(key)
            }
        }
    }

    /**
     * Recursing into `left` first makes the operation see the elements from oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, Context.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun equals(other: Any?): Boolean =
        (this === other) || (other is CombinedContext && other.size() == size() && other.containsAll(this))

    /**
     * Expands to the sum of all element hashes, so it ignores order just as `equals` does.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) "$element" else "$acc, $element" } + "]"
}
