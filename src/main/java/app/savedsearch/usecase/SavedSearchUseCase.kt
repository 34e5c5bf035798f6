package app.savedsearch.usecase

import app.search3.SavedSearchService
import com.cyvitec.sm.model.SavedSearch

/**
 * app.savedsearch.SavedSearchUseCase under the name the saved-search screen uses, which reads the
 * list by execute().
 */
class SavedSearchUseCase(savedSearchService: SavedSearchService) :
    app.savedsearch.SavedSearchUseCase(savedSearchService) {

    suspend fun execute(): List<SavedSearch> = loadSavedSearches()
}
