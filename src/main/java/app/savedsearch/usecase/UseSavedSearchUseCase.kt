package app.savedsearch.usecase

import app.search3.SavedSearchService

/**
 * Runs a saved search again (search.useSaved); the answer is the search's reply.
 */
class UseSavedSearchUseCase(private val savedSearchService: SavedSearchService) {

    suspend fun execute(savedId: String): Any? = savedSearchService.useSavedSearch(savedId)
}
