/*
 * Holds one LiveData of the session's Verification, written only by refresh from
 * SessionStateRepository.fetchSessionState.
 */
package auth

import account.SessionStateRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jsonrpc.JsonRpcException
import com.cyvitec.sm.model.Verification
import kotlinx.coroutines.launch

/**
 * The verification state (email, phone) of the member's session, for the registration screens.
 */
open class BridgeViewModel(private val sessionStateRepository: SessionStateRepository) : ViewModel() {

    /**
     * Has no value until the first successful refresh, so observers see nothing before then.
     */
    private val mutableVerification = MutableLiveData<Verification?>()
    val verification: LiveData<Verification?> get() = mutableVerification

    /**
     * Reads the session state again; an error leaves the last state, as the session poll does.
     */
    fun refresh() {
        // Runs in viewModelScope, so an unfinished fetch is cancelled when the view model is
        // cleared. Only JsonRpcException is caught.
        viewModelScope.launch {
            try {
                mutableVerification.value = sessionStateRepository.fetchSessionState()
            } catch (exception: JsonRpcException) {
                // The last known state stays.
            }
        }
    }
}
