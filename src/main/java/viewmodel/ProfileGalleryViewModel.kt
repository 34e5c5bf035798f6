/*
 * Runs two calls in viewModelScope through the API of RemoteRepository: the gallery request, then
 * a reload of the member's profile, but only when the request went out. Results reach the screen
 * through the two LiveData. By default, the repository wraps an ApiService on the application's
 * context.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.login.viewmodel.RemoteRepository
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.UserProfile
import data.RequestResult
import kotlinx.coroutines.launch

/**
 * A member's photo gallery: asking for access to the private photos, and the profile as it is
 * after asking.
 */
class ProfileGalleryViewModel(
    private val repository: RemoteRepository = RemoteRepository(ApiService(SMApplication.getInstance().context))
) : ViewModel() {

    private val mutableRequestResult = MutableLiveData<RequestResult>()
    val requestResult: LiveData<RequestResult> get() = mutableRequestResult

    private val mutableProfileData = MutableLiveData<UserProfile>()
    val profileData: LiveData<UserProfile> get() = mutableProfileData

    /**
     * The result carries whether the request went out (false when the server refused it); after
     * a request the profile is read again, so the gallery shows the new access state.
     */
    fun requestGalleryAccess(userKey: String, accessType: String) {
        viewModelScope.launch {
            // A JsonRpcException counts as not sent, so the screen still gets a result; exceptions
            // of any other type are not caught here.
            val sent = try {
                repository.getApi().sendGalleryRequest(userKey, accessType)
            } catch (exception: JsonRpcException) {
                false
            }
            // The result is posted before the reload starts, so the screen hears of the request
            // before the profile changes.
            mutableRequestResult.value = RequestResult(sent)
            if (sent) {
                try {
                    mutableProfileData.value = repository.getApi().loadUser(userKey)
                } catch (exception: JsonRpcException) {
                    // The gallery keeps showing the profile it has.
                }
            }
        }
    }
}
