/*
 * Handles the response to SMWidgetProvider.fetchData by pushing it into the captured provider. It
 * first sets the show-counters flag and a Counters object, both built from parts of the response,
 * and then passes on the whole response for user parsing and redrawing. On error nothing changes.
 */
package com.cyvitec.sm.widget;

import N4.JsonObject;

import android.content.Context;

import com.cyvitec.sm.model.Counters;

import app.jsonrpc2.JsonRpcError;

import callback.PositionedCallback;

public final class WidgetDataCallback implements PositionedCallback
{
    final Context capturedContext;
    final SMWidgetProvider capturedProvider;

    @Override
    public void onItemPositioned(Object responseObj, int position)
    {
        JsonObject response = (JsonObject) responseObj;
        JsonObject bodyResult = response.G(capturedContext.getString(2131952971)).i();

        SMWidgetProvider.setShowCounters(capturedProvider,bodyResult.K(capturedContext.getString(2131952835)).d());

        // Counters ----
        SMWidgetProvider.setCounters(capturedProvider, new Counters(capturedContext, bodyResult.G(capturedContext.getString(2131952751)).i()));

        // This call must come last, because it ends in updateWidget, which reads the showCounters
        // and counters values set just above.
        SMWidgetProvider.applyResponse(capturedProvider,capturedContext, response);
    }

    @Override
    public void onEvent(JsonRpcError error)
    {
        // Errors are ignored.
    }

    WidgetDataCallback(Context context, SMWidgetProvider provider)
    {
        this.capturedContext = context;
        this.capturedProvider = provider;
    }
}
