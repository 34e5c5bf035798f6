/*
 * Passes one-shot UI requests (navigation, settings, saving a user key, refresh) to the screen as
 * values sent through channels exposed as flows, and loads a user profile through the repository
 * for a given key. A loaded profile is wrapped in an Event and posted to successLiveData, and a
 * JSON-RPC failure puts its error message into the inherited errorMessage. saveUserKey does both:
 * it emits the save event and starts the profile load for the same key.
 */
package app.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.UserProfile
import events.ConnectionState
import events.PreferenceEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import viewmodel.Event

class PreferenceViewModel(
    private val repository: RemoteRepository = RemoteRepository(ApiService(SMApplication.getInstance().context)),
    private val savedStateHandle: SavedStateHandle? = null,
) : BaseViewModel() {

    /**
     * Created with no capacity argument, so this is a rendezvous channel: each send suspends in
     * its coroutine until a collector of eventFlow takes the value, and receiveAsFlow hands each
     * event to one collector only.
     */
    private val _eventChannel = Channel<Any>()
    val eventFlow = _eventChannel.receiveAsFlow()

    /**
     * Kept apart from the event channel so refresh requests and preference events can be collected
     * separately.
     */
    private val _refreshChannel = Channel<Any>()
    val refreshFlow = _refreshChannel.receiveAsFlow()

    private val _successLiveData = MutableLiveData<Event<UserProfile>>()
    val successLiveData: LiveData<Event<UserProfile>>
        get() = _successLiveData
    private val errorLiveData = MutableLiveData<String?>()

    fun requestRefresh() {
        viewModelScope.launch {
            _refreshChannel.send(ConnectionState.Refresh)
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            _eventChannel.send(PreferenceEvent.NavigateBack)
        }
    }

    /**
     * Sends the save event in its own coroutine, then starts a second coroutine that fetches the
     * profile for userKey; the code does not wait for the event to be collected before the fetch
     * begins.
     */
    fun saveUserKey(userKey: String, value: String?) {
        viewModelScope.launch {
            _eventChannel.send(PreferenceEvent.SaveUserKey(userKey, value))
        }
        loadUser(userKey)
    }

    fun navigateHome() {
        viewModelScope.launch {
            _eventChannel.send(PreferenceEvent.NavigateHome)
        }
    }

    fun showSettings() {
        viewModelScope.launch {
            _eventChannel.send(PreferenceEvent.ShowSettings)
        }
    }

    private fun loadUser(key: String) {
        viewModelScope.launch {
            try {
                val response = repository.getApi().loadUser(key)
                // Wrapping the profile in Event lets an observer handle each loaded profile once
                // rather than on every re-delivery.
                _successLiveData.value = Event(response)
            } catch (e: JsonRpcException) {
                // Only JsonRpcException is caught here, and its jsonRpcError.message is what the
                // screen receives as the error text.
                errorMessage.value = e.jsonRpcError.message
            }
        }
    }

}
