/*
 * onSuccess takes any result, null included; onError takes a JsonRpcError.
 */
package listener

import app.jsonrpc2.JsonRpcError

/**
 * The answer to a saved search: the server's reply, or its error.
 */
interface SearchListener {
    fun onSuccess(result: Any?)

    fun onError(error: JsonRpcError)
}
