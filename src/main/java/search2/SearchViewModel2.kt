/*
 * Backs a search screen. It loads quick lists with the first results for each, loads named forms
 * into field and filter lists, and runs searches through a repository callback, publishing
 * everything through LiveData and a StateFlow. loadQuickList stores quickListData before calling
 * loadFilteredResults, which reads it back into selectedFilters, so that order is required.
 * startQuickSearch loads one form, then loads three more in parallel and hands them to
 * refreshAllData, which rebuilds fieldList and filterList from searchFields. errorMessage and
 * loadingState are inherited from BaseSearchViewModel.
 */
package search2

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import app.callback.SearchCallback
import app.form.FormRepository
import app.form.FormRepositoryImpl
import app.formclient.ApiClientWrapper
import app.jsonrpc.JsonRpcException
import app.navigation.copy
import app.jsonrpc2.JsonRpcError
import app.repository.SearchRepository
import app.savedsearch.SavedSearchUseCase
import app.usecase.QuickListUseCase
import app.usecase.ResultsUseCase
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.FormDto
import com.cyvitec.sm.model.FormUi
import com.cyvitec.sm.model.QuickList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel2(
    private val repository: SearchRepository,
    private val resultsUseCase: ResultsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val quickListUseCase: QuickListUseCase
) : BaseSearchViewModel() {

    override val quickListData = MutableLiveData<List<QuickList>>()
    override val selectedFilters = MutableLiveData<Any>()
    override val filterLabels = MutableLiveData<Any>()

    private val httpClient: FormRepository = FormRepositoryImpl(ApiClientWrapper(ApiService(SMApplication.getInstance().context)))

    override val filterOptions = MutableLiveData<Any>()
    private val _filterState = MutableLiveData<Any>()

    private var fieldList = mutableListOf<FormUi.FormFieldUi>()
    private val filterList = mutableListOf<FormUi.FormFieldUi>()
    private var searchFields = mutableListOf<FormUi>()
    private var fieldLookup = HashMap<String, FormUi.FormFieldUi>()

    override val uiState = MutableStateFlow<UiState>(UiState(emptyList()))

    private val resultState = MutableLiveData<Any>()
    override val searchDone = MutableLiveData<Boolean>()

    companion object {
        private val FILTER_KEYS = listOf("Gender", "MinAge", "Country", "Rating", "FilterOptions", "SortOptions")
        private val LOCATION_KEYS = listOf("MaxAge", "Area", "County")
    }

    private fun applySearchResult(form: FormDto) {

    }

    private suspend fun prepareFilters(list: List<Any?>) {

    }

    // region Load results

    private suspend fun loadFilteredResults(list: List<QuickList>) {
        // The handler logs failures from loadResults, and join does not rethrow them. So the catch
        // in loadQuickList never sees these errors, and selectedFilters and filterLabels stay
        // unchanged when any load fails.
        val job = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e("SearchViewModel", exception.message.toString())
        }) {
            // Loads the first page of results for every quick list in parallel, as name to result pairs
            val filterResult = coroutineScope {
                list
                    .map { item ->
                        async {
                            val key = item.name
                            // Every quick list gets the same arguments 1 and 40, together with its
                            // own moreHash.
                            val result = resultsUseCase.loadResults(item.moreHash, 1, 40)
                            key to result
                        }
                    }
                    .awaitAll()
            }
            selectedFilters.value = quickListData.value
            // toMap keeps the last pair for a repeated key. If two quick lists are both named "A",
            // only the later one's result is kept.
            filterLabels.value = filterResult.toMap()
        }
        job.join()
    }

    /**
     * Only JsonRpcException is turned into errorMessage. Any other exception reaches the caller,
     * which must call this from a coroutine.
     */
    suspend fun fetchSavedResults() {

        try {
            val results = savedSearchUseCase.loadSavedSearches()
            uiState.value = UiState(results)
        } catch (e: JsonRpcException) {
            errorMessage.value = e.message.toString()
        }
    }

    private suspend fun fetchSavedSearches(list: List<String>) {
        // awaitAll returns the forms in the same order as the names in list. If any load fails,
        // the handler only logs it and refreshAllData is skipped.
        val job = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e("SearchViewModel", exception.message.toString())
        }) {
            // Loads all named forms in parallel
            val searchSaved = coroutineScope {
                list
                    .map { item ->
                        async {
                            httpClient.loadForm(item, true)
                        }
                    }
                    .awaitAll()
            }
            refreshAllData(searchSaved)
        }

        job.join()
    }

    fun loadQuickList() {
        viewModelScope.launch {
            try {
                val quickList = quickListUseCase.loadQuickList()
                quickListData.value = quickList
                // quickListData is set first because loadFilteredResults copies it into
                // selectedFilters.
                loadFilteredResults(quickList)
            } catch (e: JsonRpcException) {
                this@SearchViewModel2.errorMessage.value = e.message
            }
        }
    }

    // endregion

    // region UI Data Refresh

    private suspend fun refreshAllData(list: List<Any?>) {
        // Filters are prepared before the field lists are rebuilt from searchFields.
        prepareFilters(list)
        onDataChanged()
        updateLists()
    }

    private fun onDataChanged() {
    }

    // Collects the fields of all forms and keeps a copy of each as a filter field
    private fun updateLists() {
        // Fields are replaced on each call with the current fields of searchFields.
        fieldList.clear()
        // Both lists are cleared first, so repeated calls do not pile up duplicate fields.
        filterList.clear()
        fieldList.addAll(searchFields.flatMap { it.fields })
        // Each filter entry is a separate object made by copy(), not the same reference stored in
        // fieldList. Forms with 3 and 2 fields give 5 entries in each list.
        filterList.addAll(fieldList.map { it.copy() })
    }

    // endregion

    // region Search Execution

    fun startQuickSearch() {
        viewModelScope.launch {
            // This local value shadows the searchFields property, so the property is not changed
            // here.
            val searchFields = httpClient.loadForm("searchQuick", true)
            applySearchResult(searchFields)
            val limited = listOf("searchReligion", "searchEducation", "searchPersonal")
            // This runs only after the quick form has loaded and suspends until all three forms
            // are in.
            fetchSavedSearches(limited)
        }
    }

    fun performSearch(name: String, searchParams: HashMap<String, Any>, direct: Boolean) {
        // Set before the request starts. Both onError and onSearchDone set it back to false.
        loadingState.value = true

        repository.search(name, searchParams, direct, object : SearchCallback {
            override fun onSuccess(result: Any?) {
                // The success result is read as a Boolean that says whether the search found
                // anything.
                onSearchDone(result as Boolean)
            }

            override fun onError(error: JsonRpcError) {
                loadingState.value = false
                errorMessage.value = error.message.toString()
            }

            // This is a helper on the anonymous object, not part of SearchCallback. It clears
            // loading, then publishes the flag to searchDone.
            fun onSearchDone(haveResults: Boolean) {
                loadingState.value = false
                searchDone.value = haveResults
            }
        })
    }

    // endregion

}
