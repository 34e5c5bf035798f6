/*
 * execute forwards to RegistrationStepRepository.checkCompletion, so a server error surfaces as a
 * JsonRpcException from execute.
 */
package app.usecase

import app.register.step.RegistrationStepRepository
import com.cyvitec.sm.model.CheckCompletionDto

/**
 * Which registration steps the member completed.
 */
class CheckCompletionUseCase(private val stepRepository: RegistrationStepRepository) {

    suspend fun execute(): CheckCompletionDto = stepRepository.checkCompletion()
}
