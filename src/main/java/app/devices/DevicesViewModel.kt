/*
 * Loads the member's sessions through ListSessionsUseCase into the Compose devices list, renames
 * one through SearchSessionsUseCase, and logs one out through RegistrationClient. Loading and
 * renaming run in viewModelScope and send a failed JSON-RPC call's error message to messages.
 * Logout reports through loading and a DevicesEvent on events. The list is first loaded from init,
 * and again after a rename or after logging out another device.
 */
package app.devices

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jsonrpc.JsonRpcException
import app.login.AuthCallback
import app.login.RegistrationClient
import app.usecase.ListSessionsUseCase
import app.usecase.SearchSessionsUseCase
import com.cyvitec.sm.model.DeviceSessionDto
import com.cyvitec.sm.model.DeviceSessionUi
import kotlinx.coroutines.launch

/**
 * The member's logged-in devices for the account screens, and logging them out. Messages are
 * either literal text or a string resource id.
 */
class DevicesViewModel(
    private val listSessionsUseCase: ListSessionsUseCase,
    private val searchSessionsUseCase: SearchSessionsUseCase
) : ViewModel() {

    /**
     * What the account screen acts on: LOGGED_OUT leaves for the login screen, LOGOUT_FAILED says
     * the logout failed.
     */
    data class DevicesEvent(val key: Int)

    /**
     * True while a load or logout is under way; every path that sets it true sets it false again,
     * on success or failure.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    private val mutableMessages = MutableLiveData<Any>()
    val messages: LiveData<Any> get() = mutableMessages

    private val mutableEvents = MutableLiveData<DevicesEvent>()
    val events: LiveData<DevicesEvent> get() = mutableEvents

    /**
     * Compose state, so the device list redraws when it changes.
     */
    var devices by mutableStateOf<List<DeviceSessionUi>>(emptyList())
        private set

    init {
        loadDevices()
    }

    /**
     * Only JsonRpcException is caught; on failure devices keeps its previous list and the error
     * text goes to messages.
     */
    fun loadDevices() {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                devices = listSessionsUseCase.execute().map { it.toUi() }
            } catch (exception: JsonRpcException) {
                mutableMessages.value = exception.jsonRpcError.message
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /** Renames one session (SessionApi's searchSessions is the rename call), then reloads the list. */
    fun rename(sessionId: String, name: String) {
        viewModelScope.launch {
            try {
                searchSessionsUseCase.execute(sessionId, name)
                // loadDevices starts its own coroutine, so this one ends without waiting for the
                // reload; a failed rename skips the reload.
                loadDevices()
            } catch (exception: JsonRpcException) {
                mutableMessages.value = exception.jsonRpcError.message
            }
        }
    }

    /**
     * Logs out one session: logoutType is LOGOUT_CURRENT for this device, LOGOUT_OTHER for another
     * device, LOGOUT_ALL for every device. Leaving this device logs the member out here too.
     */
    fun logout(sessionId: String, logoutType: Int) {
        // LiveData's value setter requires the main thread, so logout must be called from it.
        mutableLoading.value = true
        RegistrationClient(logoutType, sessionId, object : AuthCallback {
            override fun onSuccess() {
                mutableLoading.value = false
                // Only another device's logout keeps the member here and refreshes the list;
                // LOGOUT_CURRENT, LOGOUT_ALL or any other logoutType ends in LOGGED_OUT.
                if (logoutType == LOGOUT_OTHER) {
                    loadDevices()
                } else {
                    mutableEvents.value = DevicesEvent(LOGGED_OUT)
                }
            }

            // The error text is not passed on; the screen only learns that the logout failed.
            override fun onError(error: String?) {
                mutableLoading.value = false
                mutableEvents.value = DevicesEvent(LOGOUT_FAILED)
            }
        }).run()
    }

    /**
     * A missing agent, ip or session gives null labels, and false for the current and online
     * flags.
     */
    private fun DeviceSessionDto.toUi(): DeviceSessionUi = DeviceSessionUi(
        deviceName,
        deviceId,
        agent?.device?.label,
        session?.isCurrent ?: false,
        lastSeen,
        agent?.os?.label,
        agent?.ua?.label,
        ip?.ip,
        expiry,
        session?.isOnline ?: false,
        agent?.capabilities?.summary,
        session?.type,
        ip?.city,
        ip?.name
    )

    /**
     * The LOGOUT_ values are logoutType arguments and the others are DevicesEvent keys;
     * LOGOUT_CURRENT and LOGGED_OUT share 3, so the two sets must not be compared with each other.
     */
    companion object {
        const val LOGOUT_CURRENT = 3
        const val LOGOUT_OTHER = 4
        const val LOGOUT_ALL = 5

        const val LOGGED_OUT = 3
        const val LOGOUT_FAILED = 4
    }
}
