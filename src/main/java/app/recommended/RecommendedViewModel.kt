/*
 * Drives the recommendations screen: it fetches recommended users through the repository on
 * creation, publishes them as a state flow, and sends one-off screen events over a channel.
 * Marking a user viewed goes to the repository, and when that succeeds the session's unread count
 * drops by one without going below zero. Each public action runs in its own coroutine on the view
 * model scope, and JSON-RPC failures are shown as a toast rather than reaching the caller.
 */
package app.recommended

import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import app.config.UtilityMethods
import app.event.ViewEvent
import app.jsonrpc.JsonRpcException
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.ProfileModel
import com.cyvitec.sm.model.Recommended
import com.cyvitec.sm.ui.recommended.repository.RecommendedRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import viewmodel.SafeViewModel
import viewmodel.singleArgViewModelFactory
import kotlin.math.max

class RecommendedViewModel(
    private val repository: RecommendedRepository = RecommendedRepository(ApiService(SMApplication.getInstance().context))
) : SafeViewModel() {

    companion object {
        /**
         * Builds the view model from a supplied repository instead of the default one made from
         * the application context.
         */
        val factory = singleArgViewModelFactory { repository: RecommendedRepository -> RecommendedViewModel(repository) }
    }

    // Loading starts as soon as the view model is created.
    init {
        loadRecommendations()
    }

    private val _state = MutableStateFlow<List<Recommended.User2>>(emptyList())
    val state: StateFlow<List<Recommended.User2>> = _state.asStateFlow()

    /**
     * The default capacity is rendezvous, so each send suspends until a collector takes the event,
     * and receiveAsFlow hands each event to a single collector.
     */
    private val _events = Channel<ViewEvent>()
    val eventFlow = _events.receiveAsFlow()

    private fun decrementUnread() {
        if (SessionManager.getInstance().profileStream != null) {
            // Clamped at zero, so a count of 3 becomes 2 while a count of 0 stays 0.
            SessionManager.getInstance().profileStream.count = max(SessionManager.getInstance().profileStream.count - 1, 0)
        }
    }

    fun markViewed(viewedUserKey: String) {
        viewModelScope.launch {
            try {
                if (repository.markViewed(viewedUserKey)) {
                    decrementUnread()
                }
            } catch (e: JsonRpcException) {
                UtilityMethods.instance.showToastIfNotEmpty(e.jsonRpcError.message)
            }
        }
    }

    fun markViewedSafely(viewedUserKey: String) {
        viewModelScope.launch {
            try {
                repository.markViewedDirect(viewedUserKey)
            } catch (e: JsonRpcException) {
                UtilityMethods.instance.showToastIfNotEmpty(e.jsonRpcError.message)
            } finally {
                // The finally block runs whether the direct call succeeds, throws or is cancelled,
                // so markViewed is launched as a separate coroutine in every case.
                markViewed(viewedUserKey)
            }
        }
    }

    fun loadRecommendations() {
        viewModelScope.launch {
            try {
                // A fresh Recommended is filled from the fetched JSON and only its user list is
                // kept; on a JSON-RPC error the previous list stays.
                val recommended = Recommended(0, 0, false, 0, false, false, null, 127, null)
                val json = repository.fetchRecommendations()
                recommended.updateFromJson(json)
                _state.value = recommended.users
            } catch (e: JsonRpcException) {
                UtilityMethods.instance.showToastIfNotEmpty(e.jsonRpcError.message)
            }
        }
    }

    fun sendMessageIfAllowed(viewedUserKey: String, message: String) {
        viewModelScope.launch {
            try {
                // MessageAllowed tells the screen the server refused the message; a taken one sends nothing.
                if (!repository.isMessageAllowed(viewedUserKey, message)) {
                    _events.send(ViewEvent.MessageAllowed)
                }
            } catch (e: JsonRpcException) {
                UtilityMethods.instance.showToastIfNotEmpty(e.jsonRpcError.message)
            }
        }
    }

    fun sendSignal(viewedUserKey: String) {
        viewModelScope.launch {
            // send suspends until the event is collected, which is why it runs inside launch.
            _events.send(ViewEvent.Signal(viewedUserKey))
        }
    }

    fun sendDismiss() {
        viewModelScope.launch {
            _events.send(ViewEvent.Dismiss)
        }
    }

}
