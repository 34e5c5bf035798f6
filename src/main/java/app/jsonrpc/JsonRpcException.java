package app.jsonrpc;

import app.jsonrpc2.JsonRpcError;

/**
 * Exception that carries the JsonRpcError of a failed request
 */
public final class JsonRpcException extends Exception {
    /**
     * Holds the structured error so callers can inspect it beyond the message text.
     */
    private final JsonRpcError jsonRpcError;

    /**
     * @param message error message
     * @param jsonRpcError the JSON-RPC error
     */
    public JsonRpcException(String message, JsonRpcError jsonRpcError) {
        super(message);
        this.jsonRpcError = jsonRpcError;
    }

    public JsonRpcError getJsonRpcError() {
        return jsonRpcError;
    }
}
