/*
 * Starts a poller at construction that launches loadVerification in viewModelScope each time it
 * fires. Each result replaces uiState. Polling stops once the email and the number are both
 * verified, and a verified session emits Completed through the eagerly shared channel flow. RPC
 * errors go to the inherited result LiveData, and onCleared stops the poller.
 */
package app.auth.phone

import account.SessionStateRepository
import androidx.lifecycle.viewModelScope
import app.auth.events.VerificationEvent
import app.block.PollerManager
import app.jsonrpc.JsonRpcException
import com.cyvitec.sm.model.Verification
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import viewmodel.SafeViewModel

/**
 * Verification state (e-mail, phone) of the session for the registration status screen, polled
 * (api.sessionState) until both are verified.
 */
class VerificationCheckViewModel(
    private val repository: SessionStateRepository,
) : SafeViewModel() {
    private val verificationTimer =
        PollerManager {
            viewModelScope.launch {
                loadVerification()
            }
        }

    private val mutableUiState = MutableStateFlow(Verification())
    val uiState: StateFlow<Verification> = mutableUiState.asStateFlow()

    private val eventChannel = Channel<VerificationEvent>()

    /**
     * Shared eagerly so the rendezvous channel has a receiver for trySend.
     */
    val events =
        eventChannel.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    init {
        verificationTimer.start()
    }

    fun resetVerificationTimer() {
        verificationTimer.reset()
    }

    private suspend fun loadVerification() {
        try {
            // A null response keeps the previous state and lets polling continue.
            val response = repository.fetchSessionState() ?: return
            mutableUiState.value = response

            // Nothing left to poll for once both email and number are verified
            if (response.emailVerified && response.numberVerified) {
                verificationTimer.cancelAll()
            }

            if (response.verified) {
                // verified is checked separately from the two flags above, so Completed can be
                // sent on any poll while the session is verified. trySend never suspends, and
                // replay 1 hands the latest event to collectors that subscribe late.
                eventChannel.trySend(VerificationEvent.Completed)
            }
        } catch (e: JsonRpcException) {
            // Only JsonRpcException is caught here; its error message reaches observers through
            // postValue.
            mutableResult.postValue(e.jsonRpcError.message)
        }
    }

    override fun onCleared() {
        // Stops the poller so it launches no more loads once the view model is cleared.
        verificationTimer.cancelAll()
        super.onCleared()
    }
}
