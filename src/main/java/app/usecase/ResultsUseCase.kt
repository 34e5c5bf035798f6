/*
 * loadResults forwards hash, page and perPage, in that order, to SearchService.fetchResults and
 * returns the page it yields.
 */
package app.usecase

import app.search3.SearchService
import com.cyvitec.sm.model.SearchResultPage

/**
 * One page of the results of a search, by its hash (search.results).
 */
class ResultsUseCase(private val searchService: SearchService) {

    suspend fun loadResults(hash: String, page: Int, perPage: Int): SearchResultPage =
        searchService.fetchResults(hash, page, perPage)
}
