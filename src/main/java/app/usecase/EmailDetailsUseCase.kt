package app.usecase

import account.EmailChangeRepository

/**
 * usecase.EmailDetailsUseCase under the name the view model factory imports.
 */
class EmailDetailsUseCase(emailChangeRepository: EmailChangeRepository) :
    usecase.EmailDetailsUseCase(emailChangeRepository)
