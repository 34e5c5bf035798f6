/*
 * Implements ControlPanelRepository by calling ApiService and wrapping each ResultCallback in
 * Forward, which converts the answer before onSuccess and passes errors to onError. Each method
 * picks its own conversion: the story keeps its raw answer unless it is an N4.g_2, the pictures
 * are parsed into ListPictures with Gson, and the hide call yields a boolean.
 */
package me

import app.api2.ApiService
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import callbacks.ResultCallback
import com.cyvitec.sm.model.ListPictures
import com.cyvitec.sm.ui.controlpanel.repository.ControlPanelRepository
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

/**
 * The control panel's data over the JSON-RPC service: me.controlPanel for the story,
 * gallery.listPictures for the own photos, and the privacy preference "hideProfile" for hiding
 * the profile.
 */
class ContextViewModel(private val serviceClient: ApiService) : ControlPanelRepository {

    override fun getStory(showQuickLists: Boolean, callback: ResultCallback) {
        serviceClient.getControlPanel(showQuickLists, Forward(callback) { (it as? N4.g_2)?.gson() ?: it })
    }

    override fun getProfile(callback: ResultCallback, type: Int) {
        serviceClient.listPictures(Forward(callback) {
            Gson().fromJson((it as N4.g_2).gson(), ListPictures::class.java)
        }, type)
    }

    override fun setHidden(isHidden: Boolean, callback: ResultCallback) {
        // If the answer is not a boolean JsonPrimitive, the requested isHidden is reported
        // instead; an answer of false is passed on as false.
        serviceClient.setBooleanPreference("privacy", "hideProfile", isHidden, Forward(callback) {
            // The service answers true when the change was stored.
            (it as? JsonPrimitive)?.takeIf { value -> value.isBoolean }?.asBoolean ?: isHidden
        })
    }

    /**
     * Hands a service answer to the callback after converting it; errors go through unchanged.
     */
    private class Forward(
        private val callback: ResultCallback,
        private val convert: (Any?) -> Any?,
    ) : PositionedCallback {
        override fun onItemPositioned(item: Any?, index: Int) {
            callback.onSuccess(convert(item))
        }

        override fun onEvent(error: JsonRpcError?) {
            // A null error reaches neither callback method.
            error?.let { callback.onError(it) }
        }
    }
}
