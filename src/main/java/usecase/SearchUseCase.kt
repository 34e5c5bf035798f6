/*
 * Forwards the parameter map to SearchService.search and returns its untyped answer unchanged.
 */
package usecase

import app.search3.SearchService

/**
 * Runs a search (search.search); the answer carries the hash its result pages are read by.
 */
open class SearchUseCase(private val searchService: SearchService) {

    suspend fun search(searchParams: Map<String, *>): Any? = searchService.search(searchParams)
}
