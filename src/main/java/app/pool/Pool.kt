package app.pool

/**
 * A pool of reusable instances.
 */
interface Pool {
    /** Takes an instance from the pool, or null when it is empty. */
    fun acquire(): Any?

    /** Gives an instance back; false when the pool keeps it not. */
    fun release(instance: Any): Boolean
}
