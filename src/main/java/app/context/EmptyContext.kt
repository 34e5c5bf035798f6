/*
 * Acts as the identity of context combination: plus returns the other context unchanged, minusKey
 * returns this object, and hashCode is fixed at 0.
 */
package app.context

import java.io.Serializable

/**
 * The context with no elements: get finds nothing, fold returns the initial value.
 */
object EmptyContext : Context, Serializable {
    override fun <E : Context.Element> get(key: Context.Key): E? = null
    override fun <R> fold(initial: R, operation: (R, Context.Element) -> R): R = initial
    override fun plus(context: Context): Context = context
    override fun minusKey(key: Context.Key): Context = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyContext"
}
