/*
 * Fetches the blocked users through Repository.getBlocks and publishes them in users, wrapped as
 * PeopleSearchResults. loading brackets each fetch, and messages carries any error text.
 */
package blocked

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jsonrpc.JsonRpcException
import callback.UserListCallbacks
import com.cyvitec.sm.model.PeopleSearchResults
import kotlinx.coroutines.launch
import repository.Repository

/**
 * The list of users the member has blocked. Messages are either literal text or a string resource
 * id.
 */
class BlockedUsersViewModel(
    private val repository: Repository,
    private val context: Context
) : ViewModel() {
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    private val mutableMessages = MutableLiveData<Any>()
    val messages: LiveData<Any> get() = mutableMessages

    private val mutableUsers = MutableLiveData<UserListCallbacks>()
    val users: LiveData<UserListCallbacks> get() = mutableUsers

    /**
     * Loads the first page again; later pages are fetched by the list itself as it scrolls.
     */
    fun reload() {
        viewModelScope.launch {
            // Set before the request and reset in finally, so loading returns to false after
            // success, a JsonRpcException or any other exception.
            mutableLoading.value = true
            try {
                val page = repository.getBlocks(1, PEOPLE_PER_PAGE)
                // The same PEOPLE_PER_PAGE goes to both getBlocks and PeopleSearchResults, keeping
                // the fetched page and the list's own paging in step.
                mutableUsers.value = PeopleSearchResults(context, page, MODE_BLOCKED, PEOPLE_PER_PAGE)
            } catch (exception: JsonRpcException) {
                // An error sends its literal message text, and users keeps its previous value.
                mutableMessages.value = exception.jsonRpcError.message
            } finally {
                mutableLoading.value = false
            }
        }
    }

    private companion object {
        // The "what" of PeopleSearchResults for the blocked list.
        const val MODE_BLOCKED = 4
        const val PEOPLE_PER_PAGE = 20
    }
}
