/*
 * Fetches a profile picture URL and a story feature image through the repository and merges both
 * into one read-only UI state flow, and also toggles a hidden flag. Each call goes through a
 * ResultCallback. On success, the current ControlPanelUi is copied with one field changed and
 * emitted. On error, the message goes to mutableResult from SafeViewModel. loadData starts the
 * profile request before the story request, but either answer may arrive first, since each
 * replaces only its own field.
 */
package controlpanel.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.jsonrpc2.JsonRpcError
import callbacks.ResultCallback
import com.google.gson.JsonObject
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.ListPictures
import com.cyvitec.sm.ui.controlpanel.repository.ControlPanelRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewmodel.SafeViewModel
import viewmodel.singleArgViewModelFactory

class ControlPanelViewModel constructor(
    private val repository: ControlPanelRepository
) : SafeViewModel() {

    companion object {
        val factory = singleArgViewModelFactory(::ControlPanelViewModel)
    }

    data class ControlPanelUi(val featureImage: String, val primaryImage: String)

    /**
     * Both images start as empty strings, so observers see "" until a load succeeds or when no
     * image is found.
     */
    private val state = MutableStateFlow(ControlPanelUi("", ""))

    val uiState = state.asStateFlow()

    private val hiddenData: MutableLiveData<Boolean> = MutableLiveData()

    val hidden: LiveData<Boolean>
        get() = hiddenData

    fun loadData() = run {
        loadProfile()
        loadStory()
    }

    fun loadStory() {
        viewModelScope.launch {
            repository.getStory(false, object : ResultCallback {
                override fun onSuccess(data: Any?) { val model = data as JsonObject
                    // The story is only used when "successStory" holds a JSON object
                    val story = model.takeIf {
                        it.has("successStory")
                    }?.let {
                        it.get("successStory")?.takeIf {
                            it.isJsonObject
                        }?.let {
                            it.asJsonObject
                        }
                    }

                    // Without a "featureImage" key nothing is emitted, so any earlier featureImage
                    // stays in place.
                    if (story != null && story.has("featureImage")) {
                        // The state is read before the inner launch, so the emitted copy keeps
                        // whatever primaryImage was current when this callback ran.
                        val value = uiState.value
                        viewModelScope.launch {
                            state.emit(
                                value.copy(
                                    featureImage = story.get("featureImage").asJsonPrimitive.asString
                                )
                            )
                        }
                    }
                }

                override fun onError(error: JsonRpcError) {
                    mutableResult.value = error.message
                }
            })
        }
    }

    fun loadProfile() {
        viewModelScope.launch {
            repository.getProfile(object : ResultCallback {
                override fun onSuccess(data: Any?) { val model = data as ListPictures
                    val value = uiState.value
                    viewModelScope.launch {
                        state.emit(
                            value.copy(
                                primaryImage = model.pictures.primary.getOrNull(0)?.url ?: ""
                            )
                        )
                    }
                }

                override fun onError(error: JsonRpcError) {
                    mutableResult.value = error.message
                }
            }, 0)
        }
    }

    fun setHidden(isHidden: Boolean) = run {
        repository.setHidden(isHidden, object : ResultCallback {
            override fun onSuccess(data: Any?) { val value = data as Boolean
                // The session profile gets the requested isHidden, while hidden gets the Boolean
                // the repository returned.
                SessionManager.getInstance().user.profile.isHidden = isHidden
                hiddenData.value = value
            }

            override fun onError(error: JsonRpcError) {
                mutableResult.value = error.message
            }
        })
    }
}
