package app.register.usecase

import app.register.repository.RegisterRepository

/**
 * app.register.CheckUsernameUseCase under the name the view model factory imports.
 */
class CheckUsernameUseCase(registerRepository: RegisterRepository) :
    app.register.CheckUsernameUseCase(registerRepository)
