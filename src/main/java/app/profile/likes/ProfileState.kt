package app.profile.likes

import com.cyvitec.sm.model.SearchResult

/**
 * What the profile screen shows.
 */
class ProfileState {

    /**
     * The loaded profiles in page order; isInitialLoad is true for the first list, which builds
     * the pager at startIndex.
     */
    data class ProfileUiState(
        val isInitialLoad: Boolean,
        val startIndex: Int,
        val users: MutableList<SearchResult>,
        val isLoading: Boolean
    )
}
