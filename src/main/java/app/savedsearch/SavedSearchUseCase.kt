/*
 * A pass-through: loadSavedSearches suspends on SavedSearchService.listSavedSearches and returns
 * its list unchanged.
 */
package app.savedsearch

import app.search3.SavedSearchService
import com.cyvitec.sm.model.SavedSearch

/**
 * The member's saved searches (search.listSaved).
 */
class SavedSearchUseCase(private val savedSearchService: SavedSearchService) {

    suspend fun loadSavedSearches(): List<SavedSearch> = savedSearchService.listSavedSearches()
}
