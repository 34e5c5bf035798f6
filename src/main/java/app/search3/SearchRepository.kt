/*
 * Implementations report the outcome to the listener instead of returning it.
 */
package app.search3

import listener.SearchListener

/**
 * Saving a search under a name.
 */
interface SearchRepository {
    fun searchByName(name: String, searchParams: HashMap<*, *>, alert: Boolean, listener: SearchListener)
}
