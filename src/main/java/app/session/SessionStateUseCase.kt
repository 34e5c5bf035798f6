package app.session

/**
 * app.register.SessionStateUseCase under the name the view model factory imports.
 */
class SessionStateUseCase(sessionRepository: SessionRepository) : app.register.SessionStateUseCase(sessionRepository)
