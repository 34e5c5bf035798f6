/*
 * Both calls suspend. searchSessions takes a session id and a name and returns text.
 */
package app.sessions

import com.cyvitec.sm.model.DeviceSessionDto

/**
 * The member's logged-in devices.
 */
interface SessionService {
    suspend fun listSessions(): List<DeviceSessionDto>

    suspend fun searchSessions(sessionId: String, name: String): String
}
