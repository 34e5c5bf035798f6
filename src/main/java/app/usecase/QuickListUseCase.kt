/*
 * loadQuickList suspends on SearchService.fetchUserQuickLists and returns its list unchanged.
 */
package app.usecase

import app.search3.SearchService
import com.cyvitec.sm.model.QuickList

/**
 * The member's quick lists (me.userQuickLists).
 */
class QuickListUseCase(private val searchService: SearchService) {

    suspend fun loadQuickList(): List<QuickList> = searchService.fetchUserQuickLists()
}
