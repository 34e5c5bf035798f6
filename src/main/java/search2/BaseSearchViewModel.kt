/*
 * Base for the search view models. Subclasses supply the quick-list, filter, UI-state and
 * search-done holders, while this class owns the error, loading and recommended holders.
 * loadRecommended copies the session's current profile stream into recommended, and reset clears
 * it and empties the saved searches.
 */
package search2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.ProfileStream
import com.cyvitec.sm.model.QuickList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the search tab and the control panel read of the member's searches: the quick lists with
 * the first page of each, the saved searches, the recommended profiles, and the state of a running
 * search.
 */
abstract class BaseSearchViewModel : ViewModel() {

    abstract val quickListData: MutableLiveData<List<QuickList>>

    /**
     * The quick lists whose first pages are loaded.
     */
    abstract val selectedFilters: MutableLiveData<Any>

    /**
     * The first page of results of each quick list, by list name.
     */
    abstract val filterLabels: MutableLiveData<Any>

    abstract val filterOptions: MutableLiveData<Any>

    abstract val uiState: MutableStateFlow<UiState>

    abstract val searchDone: MutableLiveData<Boolean>

    val errorMessage = MutableLiveData<String?>()

    /**
     * Renames the Java getter so it does not clash with getLoadingState below, which exposes the
     * same holder read-only.
     */
    @get:JvmName("loadingStateData")
    val loadingState = MutableLiveData<Boolean>()

    /**
     * The recommended profiles of the session.
     */
    val recommended = MutableLiveData<ProfileStream?>()

    fun getLoadingState(): LiveData<Boolean> = loadingState

    /**
     * The quick lists as they load, for the screens that list them.
     */
    fun getErrorMessageLiveData(): LiveData<List<QuickList>> = quickListData

    fun loadRecommended() {
        // Reads the session once; later changes to its stream are not picked up until this runs
        // again.
        recommended.value = SessionManager.getInstance().profileStream
    }

    fun reset() {
        recommended.value = null
        uiState.value = UiState(emptyList())
    }
}
