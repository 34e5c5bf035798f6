/*
 * All lists live in one LikesUiState, published through uiState, and the last loaded page of each
 * list lives in pages. refreshCounts fetches page one of every list and replaces the whole state;
 * loadMore fetches the next page of one list and publishes a copy in which that list's users are
 * extended; markViewed only informs the server. A JsonRpcException from any call becomes a message
 * in mutableResult and is not rethrown.
 */
package likes.viewmodel

import app.api.SocialApi
import app.jsonrpc.JsonRpcException
import com.cyvitec.sm.model.LikesResultPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import viewmodel.singleArgViewModelFactory

/**
 * The likes tab: the lists of me.likes (likes me, matches, visitors, my likes), each kept as a
 * LikesUi under its list key. A list that requires membership is kept like the others; the screen
 * decides what a free user may open.
 */
class LikesViewModel(private val api: SocialApi) : LikesState() {

    companion object {
        /** Users asked for per list and per page. */
        const val PER_PAGE = 24

        val FACTORY = singleArgViewModelFactory(::LikesViewModel)
    }

    private val state = MutableStateFlow(LikesUiState(emptyMap<String, LikesUi>()))

    val uiState: StateFlow<LikesUiState> = state.asStateFlow()

    /** The last page loaded of each list. */
    private val pages = HashMap<String, Int>()

    /**
     * Reloads the first page of every list. Errors go to result; showLoading drives loading.
     */
    suspend fun refreshCounts(showLoading: Boolean) {
        if (showLoading) setLoading(true)
        try {
            val lists = api.fetchLikes(PER_PAGE)
            val all = LinkedHashMap<String, LikesUi>()
            for ((key, page) in lists) {
                // Every refreshed list restarts at page one, and the new state holds only the keys
                // in this answer.
                pages[key] = 1
                all[key] = page.toUi(key, emptyList<Any?>())
            }
            state.value = LikesUiState(all)
        } catch (e: JsonRpcException) {
            // Written on the main dispatcher, so these functions may be called from any
            // dispatcher.
            withContext(Dispatchers.Main) { mutableResult.value = e.jsonRpcError.message }
        } finally {
            if (showLoading) setLoading(false)
        }
    }

    /**
     * Appends the next page of one list, while it has more pages.
     */
    suspend fun loadMore(listKey: String) {
        val current = state.value.allLikes[listKey] as? LikesUi ?: return
        // Example: with pages 3 and page 1 loaded, next is 2 and is fetched; once page 3 is in,
        // next is 4 and the call returns.
        val next = (pages[listKey] ?: 1) + 1
        if (next > current.pages) return
        try {
            // An unknown key returns before any request, leaving pages and the state unchanged.
            val page = when (listKey) {
                "likesMe" -> api.fetchLikesMe(next, PER_PAGE)
                "matches" -> api.fetchMatches(next, PER_PAGE)
                "visitors" -> api.fetchVisitors(next, PER_PAGE)
                "myLikes" -> api.fetchMyLikes(next, PER_PAGE)
                else -> return
            }
            // Recorded only after the fetch succeeds, so a failed call asks for the same page next
            // time.
            pages[listKey] = next
            val all = LinkedHashMap(state.value.allLikes as Map<String, LikesUi>)
            all[listKey] = page.toUi(listKey, current.users)
            state.value = LikesUiState(all)
        } catch (e: JsonRpcException) {
            withContext(Dispatchers.Main) { mutableResult.value = e.jsonRpcError.message }
        }
    }

    /**
     * Tells the server the user has seen a list, so its counter goes back to zero. Only likes me,
     * matches and visitors have such a mark.
     */
    suspend fun markViewed(listKey: String) {
        try {
            when (listKey) {
                "likesMe" -> api.fetchLikesMeViewed()
                "matches" -> api.fetchMatchesViewed()
                "visitors" -> api.fetchVisitorsViewed()
            }
        } catch (e: JsonRpcException) {
            withContext(Dispatchers.Main) { mutableResult.value = e.jsonRpcError.message }
        }
    }

    private suspend fun setLoading(loading: Boolean) {
        withContext(Dispatchers.Main) { mutableLoading.value = loading }
    }

    /**
     * Inside this extension, pages means the receiver's page count, not the view model's map;
     * users from before come first, and a null users list adds none.
     */
    private fun LikesResultPage.toUi(key: String, before: List<*>): LikesUi =
        LikesUi(
            version ?: "",
            pages,
            requireMembership,
            before + (users ?: emptyList()),
            label ?: "",
            listKey ?: key,
            found,
        )
}
