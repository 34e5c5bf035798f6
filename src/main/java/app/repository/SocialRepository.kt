/*
 * A single suspending read whose implementations return the session state as a JsonObject.
 */
package app.repository

import gson.JsonObject

/**
 * The member's social lists; fetchSessionState reads the session state with its counters.
 */
interface SocialRepository {
    suspend fun fetchSessionState(refresh: Boolean): JsonObject
}
