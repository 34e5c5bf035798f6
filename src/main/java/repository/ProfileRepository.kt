/*
 * Wraps ApiService's gallery calls for the member's own photos, each answer passing through
 * Forward, which converts it to a model before handing it to the ResultCallback. Reads yield
 * ListAccess, ListPictures or a single Picture. uploadPicture first reads the whole image into
 * memory through the content resolver, then sends the bytes with the resolved MIME type. The
 * service client is created from the application context when the repository is built.
 */
package repository

import android.net.Uri
import app.api2.ApiService
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import callbacks.ResultCallback
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.ListAccess
import com.cyvitec.sm.model.ListPictures
import gson.JsonObject
import java.io.IOException

/**
 * The own photos over the JSON-RPC service for ProfileViewModel: gallery.listAccess,
 * gallery.listPictures and gallery.getEdit, each answer converted to its model; the upload of a
 * new picture.
 */
class ProfileRepository {

    private val serviceClient = ApiService(SMApplication.getInstance().context)

    fun getListAccess(callback: ResultCallback) {
        serviceClient.listGalleryAccess(Forward(callback) {
            ListAccess(null, null, null, null, 15, null).apply { readJson(it as JsonObject) }
        })
    }

    /**
     * types is spread into the service call as given; with none, the call gets an empty array.
     */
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
     * Sends the picture the Uri points at (a gallery pick or the camera's file) as a photo of the
     * given type; the answer is the new picture. A Uri that cannot be read ends in an error.
     */
    fun uploadPicture(imageUri: Uri, profileImageType: String, callback: ResultCallback) {
        val resolver = SMApplication.getInstance().context.contentResolver
        // A stream that cannot be opened or read yields null, the same as a resolver that returns
        // no stream.
        val bytes = try {
            resolver.openInputStream(imageUri)?.use { it.readBytes() }
        } catch (e: IOException) {
            null
        }
        // An empty file is refused like an unreadable one: the callback gets a -32602 error and
        // nothing is sent.
        if (bytes == null || bytes.isEmpty()) {
            callback.onError(JsonRpcError("-32602", "The picture cannot be read."))
            return
        }
        // The MIME type is the resolver's, or application/octet-stream when it reports none.
        serviceClient.uploadPicture(profileImageType, bytes, resolver.getType(imageUri) ?: "application/octet-stream", Forward(callback) {
            ListPictures.Pictures.Picture().apply { updateFromJson(it as JsonObject) }
        })
    }

    /**
     * Hands a service answer to the callback after converting it; errors go through unchanged.
     */
    private class Forward(
        private val callback: ResultCallback,
        private val convert: (Any?) -> Any?,
    ) : PositionedCallback {
        /**
         * The index is ignored; only the item is converted and passed on.
         */
        override fun onItemPositioned(item: Any?, index: Int) {
            callback.onSuccess(convert(item))
        }

        override fun onEvent(error: JsonRpcError?) {
            // A null error produces no callback at all.
            error?.let { callback.onError(it) }
        }
    }
}
