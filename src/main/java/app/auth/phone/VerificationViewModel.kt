/*
 * Polls the repository for the verification session on a timer started in init and publishes each
 * response as state. Each tick launches a load in viewModelScope that stores the response, stops
 * the timer once email and number are both verified, and emits a Verified event through a channel
 * that eventFlow drains eagerly.
 */
package app.auth.phone

import androidx.lifecycle.viewModelScope
import app.block.PollerManager
import app.jsonrpc.JsonRpcException
import com.cyvitec.sm.model.Verification
import com.cyvitec.sm.ui.verification.repository.VerificationRepository
import form.FormModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import viewmodel.SafeViewModel
import viewmodel.singleArgViewModelFactory

class VerificationViewModel(
    private val repository: VerificationRepository,
) : SafeViewModel() {
    private val resendTimer =
        PollerManager {
            // The load runs in viewModelScope, so a pending fetch is cancelled when the view model
            // is cleared.
            viewModelScope.launch {
                loadVerification()
            }
        }

    init {
        resendTimer.start()
    }

    private val mutableState = MutableStateFlow(Verification())

    private val eventChannel = Channel<FormModel>()

    private fun stopResendTimer() {
        resendTimer.cancelAll()
    }

    fun resetTimer() {
        resendTimer.reset()
    }

    val state = mutableState.asStateFlow()

    /**
     * Shared eagerly so the rendezvous channel has a receiver for trySend; the last event is
     * replayed to a subscriber that comes later.
     */
    val eventFlow =
        eventChannel.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    private suspend fun loadVerification() {
        try {
            val response = repository.fetchSessionState()

            // Stored before the checks, so the last response is kept even after polling stops.
            mutableState.value = response

            // Nothing left to poll for once both email and number are verified
            if (response.emailVerified && response.numberVerified) {
                stopResendTimer()
            }

            if (response.verified) {
                // Sent on every poll where verified is true, not just the first.
                eventChannel.trySend(FormModel.Verified)
            }
        } catch (e: JsonRpcException) {
            // Only JsonRpcException is caught here.
            mutableResult.postError(e.jsonRpcError.message)
        }
    }

    companion object {
        val viewModelFactory = singleArgViewModelFactory(::VerificationViewModel)
    }
}
