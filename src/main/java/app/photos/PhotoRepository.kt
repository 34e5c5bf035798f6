/*
 * Loads gallery pages by delegating to SearchRepository with the caller's filters plus the page
 * number.
 */
package app.photos

import app.api2.ApiService
import app.search2.SearchRepository
import com.cyvitec.sm.model.SearchResultPage

/**
 * The photo gallery of other members, one page at a time (search.gallery).
 */
open class PhotoRepository(serviceClient: ApiService) {

    private val searchRepository = SearchRepository(serviceClient)

    suspend fun loadPage(filters: Map<String, String>, page: Int): SearchResultPage {
        // Copied so adding page leaves the caller's map unchanged; a filter named page is
        // overwritten.
        val params = HashMap(filters)
        params[PAGE] = page.toString()
        return searchRepository.searchGallery(params)
    }

    private companion object {
        const val PAGE = "page"
    }
}
