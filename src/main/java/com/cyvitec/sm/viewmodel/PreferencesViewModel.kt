/*
 * Exposes preferences as read-only LiveData backed by a private mutable one, and reports save
 * failures through mutableResult from SafeViewModel. Loading turns SettingsClient's callback fetch
 * into a coroutine run by launchSafelyWithLoading, then publishes the map on the main thread.
 * Saving stays callback-based and never touches the loaded map.
 */
package com.cyvitec.sm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callbacks.ResultCallback
import com.cyvitec.sm.ui.preferences.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.SettingsClient
import viewmodel.SafeViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Notification preferences of the member: the sections fetched through SettingsClient, keyed by
 * section name in display order, and saving of one option.
 */
class PreferencesViewModel(private val client: SettingsClient) : SafeViewModel() {

    private val mutablePreferences = MutableLiveData<Map<String?, Preference>>()
    val preferences: LiveData<Map<String?, Preference>> get() = mutablePreferences

    fun loadPreferences() {
        launchSafelyWithLoading(true) {
            val map = fetchAll()
            // LiveData.value may be set only on the main thread, hence the switch of context.
            withContext(Dispatchers.Main) { mutablePreferences.value = map }
        }
    }

    /**
     * Saves one option; the row already shows the new value, so only a failure is reported, as
     * the result message.
     */
    fun updatePreference(group: String, name: String, value: String) {
        client.setOption(group, name, value, object : ResultCallback {
            override fun onSuccess(data: Any?) {}

            override fun onError(error: JsonRpcError) {
                // postValue may be called from any thread, as the callback's thread is not fixed
                // here.
                mutableResult.postValue(error.message)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchAll(): Map<String?, Preference> = suspendCoroutine { continuation ->
        client.fetchAll(object : ResultCallback {
            override fun onSuccess(data: Any?) {
                // Through erasure the cast checks only that data is a Map; its keys and values are
                // not checked here.
                continuation.resume(data as Map<String?, Preference>)
            }

            override fun onError(error: JsonRpcError) {
                // The exception is thrown in loadPreferences' block, and preferences keeps its
                // last value.
                continuation.resumeWithException(JsonRpcException("Unexpected api response -- me.preferences", error))
            }
        })
    }

}
