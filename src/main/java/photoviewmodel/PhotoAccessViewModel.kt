package photoviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvitec.sm.model.ListAccess
import com.cyvitec.sm.model.ListAccess.AccessOption

/**
 * The private-photo access lists of the member, one tab each: who has access, who was granted
 * it, who asks for it, and whom the member asked.
 */
class PhotoAccessViewModel : ViewModel() {

    private val mutableFields = MutableLiveData<List<AccessOption>>()
    val fields: LiveData<List<AccessOption>> get() = mutableFields

    /**
     * Without lists (none were handed to the screen) the tabs stay as they are.
     */
    fun setAccess(access: ListAccess?) {
        if (access != null) {
            mutableFields.value = listOf(access.access, access.auths, access.requests, access.waiting)
        }
    }
}
