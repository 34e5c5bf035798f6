package app.savedsearch.usecase

import app.search3.SavedSearchService

/**
 * Deletes a saved search (search.deleteSaved); true when deleted.
 */
class DeleteSavedSearchUseCase(private val savedSearchService: SavedSearchService) {

    suspend fun execute(savedId: String): Boolean = savedSearchService.deleteSavedSearch(savedId) as? Boolean == true
}
