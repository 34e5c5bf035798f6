/*
 * execute forwards sessionId and name in that order and returns the text SessionApi gives back.
 */
package app.usecase

import app.sessions.SessionApi

/**
 * Renames one of the member's devices; SessionApi calls this searchSessions.
 */
class SearchSessionsUseCase(private val sessionApi: SessionApi) {

    suspend fun execute(sessionId: String, name: String): String = sessionApi.searchSessions(sessionId, name)
}
