/*
 * execute passes securityExclude through to getStepForms, so forms arrive in the reply's step
 * order and failures as JsonRpcException.
 */
package app.usecase

import app.register.step.RegistrationStepRepository
import com.cyvitec.sm.model.FormDto

/**
 * The forms of the registration steps, in step order.
 */
open class RegisterStepFormsUseCase(private val stepRepository: RegistrationStepRepository) {

    suspend fun execute(securityExclude: Boolean): List<FormDto> = stepRepository.getStepForms(securityExclude)
}
