/*
 * Single-method callback that receives a JsonRpcError when an event is reported.
 */
package callback;

import app.jsonrpc2.JsonRpcError;

public interface EventCallback {

  void onEvent(final JsonRpcError error);
}
