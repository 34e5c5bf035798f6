package app.usecase

import account.EmailChangeRepository

/**
 * usecase.ResendLatestEmailChangeRequestUseCase under the name the view model factory imports.
 */
class ResendEmailChangeUseCase(emailChangeRepository: EmailChangeRepository) :
    usecase.ResendLatestEmailChangeRequestUseCase(emailChangeRepository)
