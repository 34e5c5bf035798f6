package app.context

interface Context {

    interface Key

    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    operator fun <E : Element> get(key: Key): E?

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    operator fun plus(context: Context): Context =
        if (context === EmptyContext) this else context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            // Adding to an empty remainder gives the bare element, with no wrapper.
            if (removed === EmptyContext) element else {
                // make sure interceptor is always last in the context (and thus is fast to get when present)
                val interceptor = removed.get<ContinuationInterceptor>(ContinuationInterceptor)
                if (interceptor == null) CombinedContext(removed, element) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    // If the interceptor was the only remaining element, the result is [element,
                    // interceptor].
                    if (left === EmptyContext) CombinedContext(element, interceptor) else
                        CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    fun minusKey(key: Key): Context

    /**
     * An element of the [Context]. An element of the context is a singleton context by itself.
     */
    interface Element : Context {
        /**
         * A key of this context element.
         */
        val key: Key

        /**
         * A single element answers only for its own key.
         */
        @Suppress("UNCHECKED_CAST")
        override operator fun <E : Element> get(key: Key): E? =
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        /**
         * Removing its own key leaves an empty context; any other key leaves it unchanged.
         */
        override fun minusKey(key: Key): Context =
            if (this.key == key) EmptyContext else this
    }
}
