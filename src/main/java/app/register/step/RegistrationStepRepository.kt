/*
 * Turns two callback-based ApiService calls into suspending functions that return parsed DTOs.
 * Both public methods go through requestObject, which runs the call on the IO dispatcher and
 * suspends until the PositionedCallback answers with a JsonObject or an error. getStepForms then
 * builds one FormDto per step from the reply, and checkCompletion fills one CheckCompletionDto
 * from it.
 */
package app.register.step

import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.CheckCompletionDto
import com.cyvitec.sm.model.FormDto
import gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The steps of the registration after sign-up: their forms and how far the member got. A
 * JsonRpcError is thrown as a JsonRpcException.
 */
class RegistrationStepRepository(private val serviceClient: ApiService) {

    /**
     * The step forms (register.getStepForms) in the order of the reply's "steps".
     */
    suspend fun getStepForms(securityExclude: Boolean): List<FormDto> {
        val reply = requestObject("register.getStepForms") { serviceClient.getRegisterStepForms(securityExclude, it) }
        val forms = reply.getAsJsonObject("stepForms")
        // Each element of reply.H("steps") gives, through m(), the key of its form inside
        // "stepForms". Every step gets a new FormDto with its own empty lists, so no two forms
        // share a list, and fillFromJson then loads it.
        return reply.H("steps").map { step ->
            FormDto("", "", "", mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>()).apply { fillFromJson(forms.getAsJsonObject(step.m())) }
        }
    }

    /**
     * Which steps the member completed (me.checkCompilation).
     */
    suspend fun checkCompletion(): CheckCompletionDto {
        val reply = requestObject("me.checkCompilation") { serviceClient.checkCompilation(it) }
        // The DTO is built from its defaults (DEFAULTS) and then filled from the whole reply by
        // fromJson.
        return CheckCompletionDto(false, false, emptyMap<String, CheckCompletionDto.StepForm>(), null, null, DEFAULTS, null)
            .apply { fromJson(reply) }
    }

    private suspend fun requestObject(method: String, call: (PositionedCallback) -> Unit): JsonObject {
        // The continuation may resume only once, so the callback must answer a single time.
        // Resuming the same continuation again throws IllegalStateException.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                call(object : PositionedCallback {
                    override fun onItemPositioned(result: Any?, position: Int) {
                        // Only a JsonObject counts as success. Any other result, null included,
                        // fails with code "-32603" and the method in the text, e.g. "Unexpected
                        // api response -- register.getStepForms". The position argument is
                        // ignored.
                        if (result is JsonObject) {
                            continuation.resume(result)
                        } else {
                            continuation.resumeWithException(
                                JsonRpcException("Unexpected api response -- $method", JsonRpcError("-32603", "Unexpected response"))
                            )
                        }
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        error?.let {
                            // The server's JsonRpcError is passed along, and its message is
                            // appended to the exception text after the method name.
                            continuation.resumeWithException(JsonRpcException("Unexpected api response -- $method -- ${it.message}", it))
                        }
                    }
                })
            }
        }
    }

    private companion object {
        // Every constructor argument of CheckCompletionDto takes its default.
        const val DEFAULTS = 31
    }
}
