/*
 * Holds the saved-search list as a state flow and runs each user action through its use case
 * inside launchSafelyWithLoading. Delete, rename and alert updates reload the list on success and
 * otherwise post a failure text to mutableResult. Using a search posts its result to message
 * instead.
 */
package search2

import com.cyvitec.sm.model.SavedSearchUi
import u7.DeleteSavedSearchUseCase
import u7.RenameSavedSearchUseCase
import u7.SavedSearchUseCase
import u7.UpdateAlertUseCase
import u7.UseSavedSearchUseCase
import viewmodel.SafeViewModel
import viewmodel.ViewModelResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SavedSearchViewModel(private val savedSearchUseCase: SavedSearchUseCase, private val useSavedSearchUseCase: UseSavedSearchUseCase, private val updateAlertUseCase: UpdateAlertUseCase, private val deleteSavedUseCase: DeleteSavedSearchUseCase, private val renameSavedUseCase: RenameSavedSearchUseCase) : SafeViewModel() {

  /**
   * Starts empty until loadSavedSearches replaces it with the mapped use-case result.
   */
  private val searchState = MutableStateFlow(emptyList<SavedSearchUi>())
  val uiState = searchState.asStateFlow()

  /**
   * Carries only the results of useSavedSearch; failure texts go to the inherited mutableResult
   * instead.
   */
  private val messages = MutableLiveData<ViewModelResult<*>>()
  val message: LiveData<ViewModelResult<*>>
    get() = messages

  fun deleteSavedSearch(saveID: String) {
    launchSafelyWithLoading(true) {
      val updated = deleteSavedUseCase.execute(saveID)
      if (updated) loadSavedSearches(true)
      else mutableResult.postValue("Failed to update -- try again")
    }
  }

  fun renameSavedSearch(saveID: String, name: String) {
    launchSafelyWithLoading(true) {
      if (renameSavedUseCase.execute(saveID, name)) loadSavedSearches(true)
      else mutableResult.postValue("Failed to update -- try again")
    }
  }

  fun useSavedSearch(saveID: String) {
    launchSafelyWithLoading(true) {
      val message = useSavedSearchUseCase.execute(saveID)
      messages.postValue(ViewModelResult(message))
    }
  }

  fun loadSavedSearches(loading: Boolean) {
    launchSafelyWithLoading(loading) {
      // Replaces the whole list rather than merging, so each reload reflects only the latest
      // use-case result.
      searchState.value = savedSearchUseCase.execute().map { SavedSearchUi.factory.map(it) }
    }
  }

  fun updateAlert(saveID: String, alert: Boolean, useAfterUpdate: Boolean) {
    launchSafelyWithLoading(true) {
      val updated = updateAlertUseCase.execute(saveID, alert)
      if (updated) {
        // The reload comes first, and the search is used only when the caller set useAfterUpdate.
        loadSavedSearches(true)
        if (useAfterUpdate) useSavedSearch(saveID)
      } else {
        mutableResult.postValue("Failed to update -- try again")
      }
    }
  }

}
