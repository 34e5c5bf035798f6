/*
 * Hands the widget list a WidgetRemoteViewsFactory for each requesting intent, built on the
 * application context. When the device configuration changes, it asks UtilityMethods to update the
 * widgets.
 */
package com.cyvitec.sm.widget;

import app.config.UtilityMethods;
import app.widget.WidgetRemoteViewsFactory;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.RemoteViewsService;

public final class SMWidgetService extends RemoteViewsService
{
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        UtilityMethods.instance.updateWidgets(this);
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent)
    {
        Context applicationContext = this.getApplicationContext();
        return new WidgetRemoteViewsFactory(applicationContext, intent);
    }
}
