/*
 * Suspending calls keyed by userId. sendReport returns the server's text, and searchPerUserResult
 * returns one page of results.
 */
package app.social

import com.cyvitec.sm.model.SearchResult

/**
 * The social calls on another member: report them, and read a search result around them.
 */
interface SocialService {

    suspend fun sendReport(userId: String, type: String, text: String): String

    suspend fun searchPerUserResult(userId: String, query: String, page: Int): SearchResult
}
