package app.search.results

import com.cyvitec.sm.model.SearchResultPage
import app.jsonrpc.JsonRpcException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.core.outcome.Outcome
import usecase.ResultsUseCase
import viewmodel.singleArgViewModelFactory

/**
 * ViewModel for the search results.
 *
 * Maintains a cache of fetched result pages keyed by remote page number. Further pages
 * are fetched as the user scrolls forward or backward through the results.
 */
class SearchResultsViewModel(
    private val resultsUseCase: ResultsUseCase
) : SearchResultsBase() {

    companion object {
        /** The factory used to create instances of this view model. */
        val factory = singleArgViewModelFactory(::SearchResultsViewModel)
    }

    /** Holds the current results, search parameters and total page count for the active query. */
    private val pageState = MutableStateFlow<State?>(null)

    /**
     * Flags of remote pages that have already been requested, indexed by page number.
     * Prevents fetching the same page twice.
     */
    private val loadedPages = BooleanArray(25)

    /**
     * Cache of fetched results keyed by remote page number. A [LinkedHashMap] is used
     * so entries are iterated in insertion order, matching the order pages were fetched.
     */
    private val pageCache = LinkedHashMap<Int, List<ProvideUsers>>()

    /**
     * Collects all cached results into a single flat list, in the order the pages were cached.
     * Runs on [Dispatchers.Default].
     *
     * @return A flat list of [ProvideUsers] from every page currently in the cache.
     */
    private suspend fun collectCachedResults(): List<ProvideUsers> = withContext(Dispatchers.Default) {
        // Pages appear in the order first cached, not by page number, so a page fetched while
        // scrolling backward is listed after later pages.
        buildList {
            for ((_, pageResults) in pageCache) addAll(pageResults)
        }
    }

    /**
     * Marks every remote page from [page] through the end of [loadedPages] as not loaded,
     * allowing them to be re-fetched. Called on the backward-navigation path.
     *
     * @param page The first remote page number to clear (inclusive).
     */
    private suspend fun clearPagesFrom(page: Int) = withContext(Dispatchers.Default) {
        for (i in page until loadedPages.size) loadedPages[i] = false
    }

    /**
     * Marks every remote page from index 1 up to [page] as not loaded, allowing them
     * to be re-fetched. Called on the forward-navigation path.
     *
     * @param page The remote page number at which clearing stops (exclusive).
     */
    private suspend fun clearPagesBefore(page: Int) = withContext(Dispatchers.Default) {
        for (i in 1 until page) loadedPages[i] = false
    }

    /**
     * Stores a freshly fetched [SearchResultPage] in the cache.
     * Runs on [Dispatchers.Default].
     *
     * @param result The page result to cache, keyed by its remote page number.
     */
    private suspend fun cachePage(result: SearchResultPage) = withContext(Dispatchers.Default) {
        // A page fetched again replaces its cached list but keeps its original position in
        // insertion order.
        pageCache[result.page] = result.users
    }

    /**
     * Marks [page] as loaded in [loadedPages] if it has not already been marked.
     * Runs on [Dispatchers.Default].
     *
     * @param page The remote page number to mark as loaded.
     */
    private suspend fun markPageLoaded(page: Int) = withContext(Dispatchers.Default) {
        if (!loadedPages[page]) loadedPages[page] = true
    }

    /**
     * Publishes an error message on the main thread.
     *
     * @param message the error message to show
     */
    private suspend fun showError(message: String) = withContext(Dispatchers.Main) {
        errorMessage.value = message
    }

    /**
     * Repopulates the result list from the cache and emits the updated state.
     * Called after a new page has been added to the cache.
     *
     * @param current The active search state from which query parameters are copied.
     * @param page The page that was just cached, used to read the version and total page count.
     */
    private suspend fun publishState(current: State, page: SearchResultPage) {
        val results = collectCachedResults()
        // Query parameters are kept from current, while version and total page count come from the
        // newest response.
        pageState.value = current.copy(results = results, version = page.version, pages = page.pages)
    }

    /**
     * Handles a completed search response.
     *
     * Marks the first page as loaded, caches the page and publishes the initial state.
     *
     * @param result The first page of search results.
     */
    suspend fun loadResults(result: SearchResultPage) {
        // Index 0 is flagged for the initial page; page numbers used by onNavigate start at 1.
        withContext(Dispatchers.Default) { pageCache.clear() }
        clearPagesFrom(0)
        markPageLoaded(0)
        cachePage(result)
        val results = collectCachedResults()
        // Unlike publishState, this builds a fresh State, taking the hash from the response rather
        // than from an earlier state.
        pageState.value = State(results, result.hash, result.version, result.pages)
    }

    /**
     * Evaluates whether a new remote page needs to be fetched and, if so, delegates
     * to [fetchPage]. Each page holds 40 feed slots.
     *
     * **Forward navigation** ([direction] == [Outcome.Success]):
     * When the user is past the first 10 slots of the current page and there are more
     * pages available, the next page is fetched unless already requested, and the flags
     * of earlier pages are cleared.
     *
     * **Backward navigation** ([direction] == [Outcome.Failure]):
     * When the user is within the first 30 slots of the current page and the preceding
     * page has not yet been fetched, that page is fetched; the flags from the current
     * page onward are cleared.
     *
     * Runs on [Dispatchers.Default].
     *
     * @param feed The current scroll position (0-based cumulative index across all pages).
     * @param direction Whether the user scrolled forward ([Outcome.Success]) or backward
     *   ([Outcome.Failure]).
     */
    suspend fun onNavigate(feed: Int, direction: Outcome) = withContext(Dispatchers.Default) {
        // With 40 slots per page, feed 0..39 gives page 1 and feed 40..79 gives page 2; e.g. feed
        // 85 gives (85 + 40) / 40 = 3.
        val currentPage = (feed + 40) / 40
        val forwardPage = currentPage + 1
        val backwardPage = currentPage - 1

        val currentState = pageState.value ?: return@withContext

        if (direction == Outcome.Success) run forward@{
            // Only act once the user has scrolled past the first 10 slots of the current page
            val positionInWindow = feed % 40
            // Slots 0..9 of a page are too close to its start to need the next page yet.
            if (positionInWindow < 10) return@forward
            // currentState.pages is the total page count from the last response, so no request is
            // made past the final page.
            if (forwardPage > currentState.pages) return@forward

            val windowStart = currentPage - 1
            // Guards the loadedPages[forwardPage] read below: with 25 flags, forwardPage
            // must stay at most 24 or the array access throws.
            if (forwardPage >= loadedPages.size) return@forward
            // The flag at index forwardPage is the one for the page fetched below.
            if (!loadedPages[forwardPage]) {
                // Setting the flag before the suspending fetch stops a second navigation event
                // from starting the same request while this one is in flight.
                markPageLoaded(forwardPage)
                fetchPage(currentState, forwardPage)
            }
            // Clearing earlier flags lets pages behind the user be fetched again if they scroll
            // back.
            clearPagesBefore(currentPage)
        }

        if (direction == Outcome.Failure) run backward@{
            // Page 1 has no predecessor to load.
            if (currentPage <= 1) return@backward
            // Only load the backward page when the user is within the first 30 slots of the page
            val positionInWindow = feed % 40
            // Slots 31..39 of a page are too far from its start to need the previous page yet.
            if (positionInWindow > 30) return@backward

            // Guards the loadedPages[backwardPage] read below, as in the forward branch.
            if (backwardPage >= loadedPages.size) return@backward
            if (!loadedPages[backwardPage]) {
                markPageLoaded(backwardPage)
                fetchPage(currentState, backwardPage)
            }
            // Clearing from the current page onward lets pages ahead be fetched again if they
            // scroll forward.
            clearPagesFrom(currentPage)
        }
    }

    /**
     * Fetches [page] with the current query parameters, caches the result, and
     * publishes the updated state.
     *
     * If the call fails the corresponding [loadedPages] slot is reset to
     * `false` so the page can be retried on the next navigation event, and the error
     * message is passed on via [showError].
     *
     * @param currentState The active search parameters from which the query is read.
     * @param page The remote page number to fetch.
     */
    private suspend fun fetchPage(currentState: State, page: Int) {
        try {
            val result = resultsUseCase.search(
                currentState.query(),
                page = page,
                pageWidth = 40
            )
            storeAndPublish(currentState, result)
        } catch (e: JsonRpcException) {
            // Resetting the flag lets the next navigation event retry this page; only
            // JsonRpcException is caught, so any other failure leaves the flag set.
            loadedPages[page] = false
            showError(e.jsonRpcError.message)
        }
    }

    /**
     * Caches [result] and publishes the updated state in sequence.
     *
     * @param currentState The active search parameters used to build the new state.
     * @param result The page result to cache and emit.
     */
    private suspend fun storeAndPublish(currentState: State, result: SearchResultPage) {
        cachePage(result)
        publishState(currentState, result)
    }

    override val state: MutableStateFlow<State?>
        get() = pageState
}
