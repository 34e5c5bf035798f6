/*
 * Sets the loading flag and sends the option through SettingsClient.setOption. On either callback
 * it clears the flag and posts a text result.
 */
package viewmodel

import app.jsonrpc2.JsonRpcError
import callbacks.ResultCallback
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import settings.SettingsClient

/**
 * Saving a choice of the preference option screens (me.setPreference).
 */
class AccessViewModel(private val settingsClient: SettingsClient) : SafeViewModel() {

    /**
     * The result says whether the choice was saved.
     */
    fun savePreference(group: String, name: String, value: String) {
        mutableLoading.value = true
        settingsClient.setOption(group, name, value, object : ResultCallback {
            override fun onSuccess(data: Any?) {
                mutableLoading.value = false
                // Only data equal to true gives the success text; false, null or any other value
                // give the failure text, read through the application instance.
                mutableResult.value = SMApplication.getInstance().getString(if (data == true) R.string.success else R.string.failure)
            }

            override fun onError(error: JsonRpcError) {
                mutableLoading.value = false
                mutableResult.value = error.message
            }
        })
    }
}
