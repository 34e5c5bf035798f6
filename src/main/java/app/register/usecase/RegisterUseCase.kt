package app.register.usecase

import app.register.repository.RegisterRepository

/**
 * app.register.RegisterUseCase under the name the view model factory imports.
 */
class RegisterUseCase(registerRepository: RegisterRepository) : app.register.RegisterUseCase(registerRepository)
