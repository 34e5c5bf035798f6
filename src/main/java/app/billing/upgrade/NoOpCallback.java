package app.billing.upgrade;

import app.jsonrpc2.JsonRpcError;

import callback.PositionedCallback;

/**
 * Callback whose results are ignored, used where a reply has no use, as with billing logs.
 */
public final class NoOpCallback implements PositionedCallback {
    NoOpCallback() {}

    // Results of the billing log call are ignored.
    @Override
    public void onEvent(JsonRpcError jsonRpcError) {
    }

    @Override
    public void onItemPositioned(Object responseObj, int pos) {
    }
}
