package viewmodel

import app.jsonrpc2.JsonRpcError

/**
 * What a screen shows for a failed call: the error's text without markup.
 */
fun JsonRpcError.toResult(): String = plainMessage ?: ""
