/*
 * Publishes four access lists as one LiveData list for the screen's tabs, taken either from the
 * ListAccess the screen hands over or from a ProfileRepository request.
 */
package photoviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.UtilityMethods
import app.jsonrpc2.JsonRpcError
import callbacks.ResultCallback
import com.cyvitec.sm.model.ListAccess
import com.cyvitec.sm.model.ListAccess.AccessOption
import repository.ProfileRepository

/**
 * The private-photo access lists of the member, one tab each, in the order of the screen's tabs:
 * whom the member authorised, who asks for access, whose photos the member may see, and whom the
 * member asked.
 */
class PhotoAccessViewModel : ViewModel() {

    private val mutableFields = MutableLiveData<List<AccessOption>>()
    val fields: LiveData<List<AccessOption>> get() = mutableFields

    /**
     * Without lists handed to the screen (as when a push opens it) they are read from the server.
     */
    fun setAccess(access: ListAccess?) {
        // A handed-over ListAccess is shown without any request.
        if (access != null) {
            show(access)
            return
        }
        // A failed request only shows its message, and fields keeps its previous value.
        ProfileRepository().getListAccess(object : ResultCallback {
            override fun onSuccess(data: Any?) {
                show(data as ListAccess)
            }

            override fun onError(error: JsonRpcError) {
                UtilityMethods.showToastIfNotEmpty(error.message)
            }
        })
    }

    private fun show(access: ListAccess) {
        // The list index is the tab index, so this order must match the tabs.
        mutableFields.value = listOf(access.auths, access.requests, access.access, access.waiting)
    }
}
