package repository

import android.net.Uri
import app.api2.ApiService
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import callbacks.ResultCallback
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.ListAccess
import com.cyvitec.sm.model.ListPictures
import com.google.gson.Gson
import gson.JsonObject

/**
 * The own photos over the JSON-RPC service for ProfileViewModel: gallery.listAccess,
 * gallery.listPictures and gallery.getEdit, each answer converted to its model.
 */
class ProfileRepository {

    private val serviceClient = ApiService(SMApplication.getInstance().context)

    fun getListAccess(callback: ResultCallback) {
        serviceClient.listGalleryAccess(Forward(callback) {
            Gson().fromJson((it as JsonObject).gson(), ListAccess::class.java)
        })
    }

    fun getListPictures(callback: ResultCallback, vararg types: Int) {
        serviceClient.listPictures(Forward(callback) {
            ListPictures().apply { updateFromJson(it as JsonObject) }
        }, *types)
    }

    fun getPicture(pictureKey: String, callback: ResultCallback) {
        serviceClient.getGalleryEdit(pictureKey, Forward(callback) {
            ListPictures.Pictures.Picture().apply { updateFromJson(it as JsonObject) }
        })
    }

    /**
     * The service has no upload method, so the request ends in the service's "method not found"
     * error.
     */
    fun uploadPicture(imageUri: Uri, profileImageType: String, callback: ResultCallback) {
        callback.onError(JsonRpcError("-32601", "Method not found"))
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
            error?.let { callback.onError(it) }
        }
    }
}
