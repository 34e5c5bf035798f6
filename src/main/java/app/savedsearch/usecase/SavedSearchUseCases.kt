/*
 * Five thin use cases, each holding a SavedSearchRepository (the alias of SavedSearchService) and
 * exposing one suspending execute that forwards to one repository call. The three that change a
 * saved search turn the server's reply into a Boolean through its text.
 */
package app.savedsearch.usecase

import app.search.repository.SavedSearchRepository
import com.cyvitec.sm.model.SavedSearch

/** Lists the member's saved searches. */
class SavedSearchUseCase(private val repository: SavedSearchRepository) {
    suspend fun execute(): List<SavedSearch> = repository.listSavedSearches()
}

/** Runs a saved search and returns the server's reply (the first page of its results). */
class UseSavedSearchUseCase(private val repository: SavedSearchRepository) {
    suspend fun execute(saveID: String): Any = repository.useSavedSearch(saveID)
}

/** Switches the alert of a saved search; true when the server confirms the change. */
class UpdateAlertUseCase(private val repository: SavedSearchRepository) {
    /**
     * The reply's text is compared with "true", ignoring case. A Boolean true or "TRUE" gives
     * true, while false, null (text "null"), numbers and objects give false. The rename and delete
     * use cases below follow the same rule.
     */
    suspend fun execute(saveID: String, alert: Boolean): Boolean =
        repository.updateSavedSearchAlert(saveID, alert).toString().toBoolean()
}

/** Renames a saved search; true when the server confirms the new name. */
class RenameSavedSearchUseCase(private val repository: SavedSearchRepository) {
    suspend fun execute(saveID: String, name: String): Boolean =
        repository.renameSavedSearch(saveID, name).toString().toBoolean()
}

/** Deletes a saved search; true when the server confirms the deletion. */
class DeleteSavedSearchUseCase(private val repository: SavedSearchRepository) {
    suspend fun execute(saveID: String): Boolean = repository.deleteSavedSearch(saveID).toString().toBoolean()
}
