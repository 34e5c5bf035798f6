/*
 * A single shared function instance that turns a request result into a toast, used as the
 * fragment's request result observer.
 */
package com.cyvitec.sm.ui.profilegallery;

import app.config.UtilityMethods;

import data.RequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a message telling whether the request was sent,
 * once the result carries a value
 */
final class RequestResultHandler extends Lambda<Unit> implements Function1<RequestResult, Unit> {
    public static final RequestResultHandler INSTANCE = new RequestResultHandler();

    RequestResultHandler() {
        super(1);
    }

    @Override
    public Unit invoke(RequestResult result) {
        showRequestResult(result);
        return Unit.INSTANCE;
    }

    public final void showRequestResult(RequestResult it) {
        if (it != null) {
            // A null result or null content shows nothing; content is cast to Boolean, so true
            // shows the sent message and false the failure message.
            Boolean sent = (Boolean) it.getContent();
            if (sent != null) {
                boolean success = sent;
                UtilityMethods.INSTANCE.showToastIfNotEmpty(success ? "Request sent" : "Failed to sent request -- try again");
            }
        }
    }
}
