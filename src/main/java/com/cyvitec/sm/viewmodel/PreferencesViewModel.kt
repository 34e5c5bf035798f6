package com.cyvitec.sm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.jsonrpc2.JsonRpcError
import callbacks.ResultCallback
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.ui.preferences.Preference
import settings.SettingsClient
import viewmodel.SafeViewModel

/**
 * The member's preferences by group (me.preferences), and changing one (me.setPreference).
 */
open class PreferencesViewModel(private val settingsClient: SettingsClient) : SafeViewModel() {

    private val mutablePreferences = MutableLiveData<Map<String?, Preference>>()
    val preferences: LiveData<Map<String?, Preference>> get() = mutablePreferences

    fun loadPreferences() {
        mutableLoading.value = true
        settingsClient.fetchAll(object : ResultCallback {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(data: Any?) {
                mutableLoading.value = false
                mutablePreferences.value = data as Map<String?, Preference>
            }

            override fun onError(error: JsonRpcError) {
                mutableLoading.value = false
                mutableResult.value = error.message
            }
        })
    }

    /**
     * The result says whether the change was saved.
     */
    fun updatePreference(group: String, name: String, value: String) {
        mutableLoading.value = true
        settingsClient.setOption(group, name, value, object : ResultCallback {
            override fun onSuccess(data: Any?) {
                mutableLoading.value = false
                mutableResult.value = SMApplication.getInstance().getString(if (data == true) R.string.success else R.string.failure)
            }

            override fun onError(error: JsonRpcError) {
                mutableLoading.value = false
                mutableResult.value = error.message
            }
        })
    }
}
