/*
 * Shared base of the inbox view model: a subclass supplies the mutable state flow and the threads
 * API, and the base exposes them read-only as uiState and errorLive.
 */
package app.messaging2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import messaging.BaseMessageThreads

/**
 * Base of the inbox view model: the inbox state, the stored threads, the loading flag and the
 * status text (a String or a string resource id) that the host shows as a toast.
 */
abstract class BaseViewModel : ViewModel() {
    abstract val state: MutableStateFlow<UnreadEvent>
    abstract val api: BaseMessageThreads

    /**
     * Same object as state, typed read-only so collectors cannot emit.
     */
    val uiState: StateFlow<UnreadEvent>
        get() = state

    val loadingLiveData = MutableLiveData<Boolean>()
    val statusLiveData = MutableLiveData<Any?>()
    val errorLive: LiveData<Any?>
        get() = statusLiveData

    /** The user's message filter setting, as last reported by the account. */
    var messageFilter: String? = null
        private set

    /**
     * The only writer of messageFilter, since its setter is private.
     */
    fun setMessageFilter(filter: String?) {
        messageFilter = filter
    }

    /**
     * refreshUnreadCount only calls this, so a subclass's sync is also the unread refresh.
     */
    abstract suspend fun startSync()

    /** Fetches the inbox changes, which carry the new unread count. */
    suspend fun refreshUnreadCount() = startSync()
}
