/*
 * execute suspends on SessionApi.listSessions and returns its list of DeviceSessionDto unchanged.
 */
package app.usecase

import app.sessions.SessionApi
import com.cyvitec.sm.model.DeviceSessionDto

/**
 * The member's logged-in devices (me.listSessions).
 */
class ListSessionsUseCase(private val sessionApi: SessionApi) {

    suspend fun execute(): List<DeviceSessionDto> = sessionApi.listSessions()
}
