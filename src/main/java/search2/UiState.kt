package search2

import com.cyvitec.sm.model.SavedSearch

/**
 * What the control panel shows of the member's searches.
 */
data class UiState(val savedSearches: List<SavedSearch>)
