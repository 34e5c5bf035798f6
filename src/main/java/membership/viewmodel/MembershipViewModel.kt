/*
 * Holds the membership screen state as LiveData and loads the list and submits membership codes
 * through MembershipRepository. loadMemberships runs in viewModelScope and publishes either the
 * list or the JsonRpcException message. joinMembership raises the inherited loading flag before
 * the repository call and clears it in the callback. On success it posts the result event and
 * reloads the list. Selections and updates are wrapped in Event and posted to their own LiveData.
 */
package membership.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callbacks.ResultCallback
import com.cyvitec.sm.model.Membership2
import kotlinx.coroutines.launch
import membership.data.MembershipRepository
import viewmodel.Event
import viewmodel.SafeViewModel

class MembershipViewModel(
    private val repository: MembershipRepository,
    private val savedState: SavedStateHandle
) : SafeViewModel() {
    /**
     * Each mutable field is exposed only as read-only LiveData through its getter.
     */
    private val memberships: MutableLiveData<List<Membership2>> = MutableLiveData()
    private val joinResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val errorMessage: MutableLiveData<Event<Membership2>> = MutableLiveData()
    private val selectedMembership: MutableLiveData<Event<Membership2>> = MutableLiveData()

    fun getMemberships(): LiveData<List<Membership2>> {
        return memberships
    }

    fun getSelectedMembership(): LiveData<Event<Membership2>> {
        return selectedMembership
    }

    fun getJoinResult(): LiveData<Event<Boolean>> {
        return joinResult
    }

    fun getErrorMessage(): LiveData<Event<Membership2>> {
        return errorMessage
    }

    fun loadMemberships() {
        // The coroutine is cancelled together with the view model. postValue, unlike setValue,
        // accepts calls from any thread.
        viewModelScope.launch {
            try {
                val memberships = repository.getMemberships()
                memberships.let {
                    this@MembershipViewModel.memberships.postValue(it)
                }
            } catch (exception: JsonRpcException) {
                // mutableResult is inherited from SafeViewModel and receives the error's message
                // text.
                mutableResult.postValue(exception.jsonRpcError.message)
            }
        }
    }

    fun joinMembership(membershipCode: String) {
        // The loading flag is cleared again on both the success path and the error path.
        mutableLoading.postValue(true)
        repository.joinMembership(membershipCode, object : ResultCallback {
            override fun onSuccess(result: Any?) {
                onJoinSuccess(result as Boolean)
            }


            override fun onError(error: JsonRpcError) {
                mutableLoading.postValue(false)
                mutableResult.postValue(error.message.toString())
            }

            private fun onJoinSuccess(result: Boolean) {
                mutableLoading.postValue(false)
                // The event carries the value received from the service.
                joinResult.postValue(Event(result))
                // Reloading afterwards refreshes memberships with the service's current list.
                loadMemberships()
            }
        })
    }

    fun selectMembership(membership: Membership2) {
        selectedMembership.postValue(Event(membership))
    }

    fun updateMembership(membership: Membership2) {
        // The membership is posted to errorMessage, the same LiveData that getErrorMessage
        // returns.
        errorMessage.postValue(Event(membership))
    }
}
