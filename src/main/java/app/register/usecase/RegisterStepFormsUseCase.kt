package app.register.usecase

import app.register.step.RegistrationStepRepository

/**
 * app.usecase.RegisterStepFormsUseCase under the name the view model factory imports.
 */
class RegisterStepFormsUseCase(stepRepository: RegistrationStepRepository) :
    app.usecase.RegisterStepFormsUseCase(stepRepository)
