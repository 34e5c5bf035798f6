/*
 * Wraps ApiService's callback session calls as SessionService suspend functions. Each call
 * suspends with suspendCoroutine and starts the client request in a coroutine on Dispatchers.Main.
 * It resumes on the first callback item of the expected type, or throws JsonRpcException when
 * onEvent gets a non-null error.
 */
package app.sessions

import N4.JsonArray
import N4.m_2
import app.api2.ApiService
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.model.DeviceSessionDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SessionApi(private val client: ApiService): SessionService {

    /**
     * Only the first JsonArray reaching onItemPositioned matters, and position is ignored. A
     * continuation resumes once, so a second array or an array followed by an error makes that
     * resume throw.
     */
    override suspend fun listSessions(): List<DeviceSessionDto> = suspendCoroutine { cont ->
        CoroutineScope(Dispatchers.Main).launch {
            client.listSessions(object: PositionedCallback {
                override fun onItemPositioned(item: Any?, position: Int) {

                    if (item is JsonArray) {
                        return cont.resume(convertSessions(item))
                    }

                }

                // A null error resumes nothing, so the caller keeps waiting for an item.
                override fun onEvent(error: JsonRpcError?) {
                    if (error != null) {
                        cont.resumeWithException(JsonRpcException("Unexpected api response -- me.listSessions -- ${error.message}", error))
                    }
                }
            })
        }
    }

    /**
     * Sends sessionId and name through renameSession and returns m() of the first m_2 item. Other
     * item types are skipped.
     */
    override suspend fun searchSessions(sessionId: String, name: String): String {
        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                client.renameSession(sessionId, name, object: PositionedCallback {
                    override fun onItemPositioned(item: Any?, position: Int) {

                        if (item is m_2) {
                            return cont.resume(item.m())
                        }

                    }

                    override fun onEvent(error: JsonRpcError?) {
                        if (error != null) {
                            cont.resumeWithException(
                                JsonRpcException(
                                    "Unexpected api response -- me.listSessions -- ${error.message}",
                                    error
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Each element overwrites a default-filled DeviceSessionDto through updateFromJson. An empty
     * array yields an empty list.
     */
    private fun convertSessions(array: JsonArray): List<DeviceSessionDto> {

        return array.map {

            DeviceSessionDto(null, null, null, null, null, null, null, null, 255, null).apply {
                updateFromJson(it.asJsonObject)
            }
        }

    }

}
