package app.savedsearch.usecase

import app.search3.SavedSearchService

/**
 * Turns the alert of a saved search on or off (search.updateSavedAlert); true when changed.
 */
class UpdateAlertUseCase(private val savedSearchService: SavedSearchService) {

    suspend fun execute(savedId: String, alert: Boolean): Boolean =
        savedSearchService.updateSavedSearchAlert(savedId, alert) as? Boolean == true
}
