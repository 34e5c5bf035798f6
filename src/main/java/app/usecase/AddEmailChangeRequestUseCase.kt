package app.usecase

import account.EmailChangeRepository

/**
 * usecase.AddEmailChangeRequestUseCase under the name the view model factory imports.
 */
class AddEmailChangeRequestUseCase(emailChangeRepository: EmailChangeRepository) :
    usecase.AddEmailChangeRequestUseCase(emailChangeRepository)
