/*
 * Contract for async results: one success payload as Object, or a JSON-RPC error.
 */
package callbacks;

import app.jsonrpc2.JsonRpcError;

public interface ResultCallback {
    void onSuccess(Object data);

    void onError(JsonRpcError error);
}
