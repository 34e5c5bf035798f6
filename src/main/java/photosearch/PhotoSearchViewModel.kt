/*
 * Keeps the gallery's paged results and the selected filters. applyFilters fills filters,
 * refreshProfile or subscribeConnection restarts from page 1, and prefetchPages or pollPages add
 * later pages. Every load goes through fetchPage, which queries the repository with the filter
 * values, merges the page into the users list and publishes the state in results. loadPage lets
 * only one page job run: a new first page cancels a running job, while a later page is skipped.
 */
package photosearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.outcome.Outcome
import app.jsonrpc.JsonRpcException
import app.photos.PhotoRepository
import app.profiles.GalleryModels
import com.cyvitec.sm.model.FormUi
import filters.FilterRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The photo gallery of the first tab: pages of members loaded as the list scrolls, narrowed by the
 * gallery filters. Shared by the tab bar (filters) and the gallery tab (list) of one activity.
 */
class PhotoSearchViewModel(
    private val photoRepository: PhotoRepository,
    private val filterRepository: FilterRepository
) : GalleryModels() {

    private val mutableResults = MutableLiveData<GalleryUiState>()
    val results: LiveData<GalleryUiState> get() = mutableResults

    /**
     * The fields the filter screen offers.
     */
    @get:JvmName("filterFields")
    val items: List<FormUi.FormFieldUi> get() = filterFields

    /**
     * Stays empty until the init call returns, and a JsonRpcException leaves it empty.
     */
    private var filterFields: List<FormUi.FormFieldUi> = emptyList()
    /**
     * Insertion order is kept, so the request lists the filters in the order they were first set.
     */
    private val filters = LinkedHashMap<String, FormUi.Value>()
    /**
     * True while a page job runs; only that job, if it is not cancelled, resets it.
     */
    private var pageLoading = false
    private var pageJob: Job? = null

    // The last page loaded into the gallery.
    private var currentPage = 0

    /**
     * Placed after the property initializers, so filters and the flags exist when the first load
     * starts.
     */
    init {
        viewModelScope.launch {
            try {
                filterFields = filterRepository.loadFilterFields()
            } catch (exception: JsonRpcException) {
                mutableResult.value = exception.jsonRpcError.message
            }
        }
        loadPage(1)
    }

    /**
     * Returns the same list as items; items is renamed to filterFields for Java so that its getter
     * does not clash with this method.
     */
    fun getItems(): List<FormUi.FormFieldUi> = filterFields

    /**
     * The selected filter values by field name.
     */
    fun getFilters(): Map<String, FormUi.Value> = filters

    fun clearSelections() {
        // applyFilters never removes a key, so this is the way old selections go.
        filters.clear()
    }

    fun applyFilters(selected: Map<String, String>) {
        for ((name, value) in selected) {
            // Overwrites any entry of the same name; fetchPage later reads the filter back through
            // its value property.
            filters[name] = FormUi.Value(value, "", value, FormUi.Value.Data(""))
        }
    }

    /**
     * Loads the gallery again from its first page with the current filters.
     */
    fun refreshProfile(reset: Boolean) {
        if (reset) {
            // Without reset, currentPage keeps its old number until page 1 arrives.
            currentPage = 0
        }
        loadPage(1)
    }

    /**
     * Empties the gallery and loads it again.
     */
    fun subscribeConnection() {
        refreshProfile(true)
    }

    /**
     * Called as the list scrolls: once the last visible member is on the last loaded page, the
     * next page is loaded. Scrolling back (Failure) loads nothing.
     */
    suspend fun prefetchPages(lastVisiblePosition: Int, outcome: Outcome) {
        val state = mutableResults.value ?: return
        // Example: with 40 members shown and page 2 of 5 loaded, a last visible position of 34 or
        // more loads page 3.
        if (outcome is Outcome.Success && currentPage < state.pages &&
            lastVisiblePosition >= state.users.size - PREFETCH_DISTANCE
        ) {
            loadPage(currentPage + 1)
        }
    }

    /**
     * Loads the remaining pages one after another and emits the share loaded so far, in percent;
     * ends with 100.
     */
    fun pollPages(): Flow<Int> = flow {
        var state = mutableResults.value
        while (state != null && currentPage < state.pages) {
            // With page 2 of 5 loaded, this emits 40 before fetching page 3.
            emit(currentPage * 100 / state.pages)
            state = fetchPage(currentPage + 1, state)
        }
        emit(100)
    }

    private fun loadPage(page: Int) {
        if (pageLoading) {
            if (page > 1) {
                return
            }
            // The cancelled job's finally sees isActive as false and leaves pageLoading to this
            // new job.
            pageJob?.cancel()
        }
        pageLoading = true
        pageJob = viewModelScope.launch {
            mutableLoading.value = true
            try {
                fetchPage(page, mutableResults.value)
            } catch (exception: JsonRpcException) {
                mutableResult.value = exception.jsonRpcError.message
            } finally {
                if (isActive) {
                    pageLoading = false
                    mutableLoading.value = false
                }
            }
        }
    }

    /**
     * Page 1 replaces the members shown, later pages add theirs.
     */
    private suspend fun fetchPage(page: Int, current: GalleryUiState?): GalleryUiState {
        val result = photoRepository.loadPage(filters.mapValues { it.value.value }, page)
        // A page load cancelled by a refresh stops here, so its old-filter page is not stored.
        currentCoroutineContext().ensureActive()
        val users = ArrayList<Any?>()
        // Only later pages keep the members already shown; page 1 starts from an empty list.
        if (page > 1 && current != null) {
            users.addAll(current.users)
        }
        users.addAll(result.users)
        val state = GalleryUiState(result.page, users, result.hash, result.version, result.found, result.pages)
        // The page number the server returns becomes currentPage, which prefetchPages and
        // pollPages build on.
        currentPage = result.page
        mutableResults.value = state
        return state
    }

    private companion object {
        // Members from the end of the list at which the next page is fetched.
        const val PREFETCH_DISTANCE = 6
    }
}
