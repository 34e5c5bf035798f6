/*
 * Fetches the session state from SessionRepository, refreshed when asked, and casts the reply to
 * JsonObject, so any other reply throws.
 */
package app.register

import app.session.SessionRepository
import json.JsonObject

/**
 * The session state after signing up, as the session manager reads it.
 */
open class SessionStateUseCase(private val sessionRepository: SessionRepository) {

    suspend operator fun invoke(refresh: Boolean): JsonObject = sessionRepository.fetchSessionState(refresh) as JsonObject
}
