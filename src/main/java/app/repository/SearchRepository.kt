/*
 * A pass-through: search hands its name, parameters, alert flag and callback unchanged to
 * SearchService.searchByName, which reports the outcome to the callback.
 */
package app.repository

import app.callback.SearchCallback
import app.search3.SearchService

/**
 * The searches of the search tab, run through SearchService.
 */
class SearchRepository(private val searchService: SearchService) {

    /**
     * Saves the search under name; direct turns its alert on.
     */
    fun search(name: String, searchParams: HashMap<String, Any>, direct: Boolean, callback: SearchCallback) {
        searchService.searchByName(name, searchParams, direct, callback)
    }
}
