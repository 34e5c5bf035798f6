/*
 * Creates the search tab's view model for a saved-state owner, and offers the same construction as
 * a static call that other factories reuse. create only checks the requested class and ignores the
 * key and the SavedStateHandle. newSearchViewModel wires one SearchService, over its own
 * ApiService, into the repository and the results and quick-list use cases, and gives saved
 * searches a second ApiService through SavedSearchService. The context always comes from the
 * application instance, never from the owner.
 */
package viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.api2.ApiService
import app.repository.SearchRepository
import app.savedsearch.SavedSearchUseCase
import app.search3.SavedSearchService
import app.search3.SearchService
import app.usecase.QuickListUseCase
import app.usecase.ResultsUseCase
import com.cyvitec.sm.SMApplication
import search2.SearchViewModel2

/**
 * Builds the search tab's SearchViewModel2.
 */
open class SearchViewModelFactory(owner: SavedStateRegistryOwner) :
    AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * The cast is unchecked because T is erased at run time; the class check before it is the only
     * guard.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself is answered
        // with a SearchViewModel2.
        if (modelClass.isAssignableFrom(SearchViewModel2::class.java)) {
            return newSearchViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    companion object {
        /**
         * The search calls and the saved-search calls each go through their own ApiService.
         */
        fun newSearchViewModel(): SearchViewModel2 {
            // Taking the context from the application instance means no owner is needed, which
            // lets ViewModelFactory call this too.
            val context = SMApplication.getInstance().context
            // This single SearchService instance is shared by the repository, the results use case
            // and the quick-list use case.
            val searchService = SearchService(ApiService(context))
            return SearchViewModel2(
                SearchRepository(searchService),
                ResultsUseCase(searchService),
                SavedSearchUseCase(SavedSearchService(ApiService(context))),
                QuickListUseCase(searchService)
            )
        }
    }
}
