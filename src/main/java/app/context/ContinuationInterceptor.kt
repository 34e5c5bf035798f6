package app.context

import kotlin.coroutines.Continuation

/**
 * A [Context] element that intercepts continuations. When contexts are combined it is
 * always kept as the last element.
 */
interface ContinuationInterceptor : Context.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    companion object Key : Context.Key

    /**
     * Intercepts [continuation], returning the continuation to use in its place.
     */
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases a [continuation] returned by [interceptContinuation].
     */
    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    @Suppress("UNCHECKED_CAST")
    override fun <E : Context.Element> get(key: Context.Key): E? {
        // Polymorphic keys match when this.key is a subkey; tryCast may still reject this and give
        // null.
        if (key is AbstractKey<*>) {
            @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        @Suppress("UNCHECKED_CAST")
        return if (ContinuationInterceptor === key) this as E else null
    }

    public override fun minusKey(key: Context.Key): Context {
        if (key is AbstractKey<*>) {
            // Removed only when the subkey matches and the cast succeeds, mirroring get.
            return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyContext else this
        }
        // Plain keys match only the ContinuationInterceptor companion key itself.
        return if (ContinuationInterceptor === key) EmptyContext else this
    }
}
