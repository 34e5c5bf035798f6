/*
 * Holds up to `maxSize` instances in a fixed array that acts as a stack. Release pushes an
 * instance on top, and acquire pops the most recently released one.
 */
package app.pool

open class BoundedPool(maxSize: Int) : Pool {
    private var size: Int
    private val items: Array<Any?>

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0".toString())
        } else {
            this.size = 0
            this.items = arrayOfNulls(maxSize)
        }
    }

    private operator fun contains(instance: Any?): Boolean {
        // Compares by identity, scanning only the filled slots.
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: Any): Boolean {
        if (contains(instance)) {
            throw IllegalStateException("Already in the pool!".toString())
        } else if (size < items.size) {
            items[size] = instance
            size += 1
            return true
        }
        return false
    }

    override fun acquire(): Any? = if (size > 0) {
        val i = size - 1
        val instance = items[i]
        // The slot is cleared so the pool stops referencing an instance it has handed out.
        items[i] = null
        size -= 1
        instance
    } else {
        null
    }
}
