/*
 * Wraps one SessionStateUseCase, built once from the given ApiService. fetchSessionState hands
 * refresh to its execute and returns the result untyped.
 */
package app.session

import app.api2.ApiService
import usecase.SessionStateUseCase

/**
 * The session state (api.sessionState), read through the login flow's SessionStateUseCase.
 */
class SessionRepository(serviceClient: ApiService) {

    private val sessionStateUseCase = SessionStateUseCase(serviceClient)

    suspend fun fetchSessionState(refresh: Boolean): Any? = sessionStateUseCase.execute(refresh)
}
