/*
 * Logs in, places the app's widget through Robolectric's AppWidgetManager shadow, gives it a size,
 * and has UtilityMethods refresh all widgets. The rendered badges are then compared with the
 * counters the test server holds for demo. Last, it builds the widget's list factory by hand and
 * checks that every row renders. The options are set before the refresh, and settle lets the
 * refresh's work finish before the views are read.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvitec.sm.widget.SMWidgetProvider;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.UtilityMethods;
import app.widget.WidgetRemoteViewsFactory;

/** The home-screen widget shows the server's counters and members for the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void widgetShowsServerCounts() throws Exception {
        driver.logIn("demo", "demo1234");
        AppWidgetManager manager = AppWidgetManager.getInstance(AppDriver.app());
        // createWidget binds a new id to SMWidgetProvider with widget_layout. That id is what the
        // options update and getViewFor use later.
        int id = shadowOf(manager).createWidget(SMWidgetProvider.class, R.layout.widget_layout);
        // The size the home screen gives the placed widget, in dp; the app then refreshes it.
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 400);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 320);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 400);
        manager.updateAppWidgetOptions(id, size);
        UtilityMethods.INSTANCE.updateWidgets(AppDriver.app());
        driver.settle();

        JsonObject counters = driver.server.backend().countersOf("demo");
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_counters_layout).getVisibility());
        // A badge is expected invisible at a zero count and visible otherwise, so the check holds
        // whatever counts the server seeds.
        assertEquals(counters.get("messages_counter").getAsInt() == 0 ? View.INVISIBLE : View.VISIBLE,
                widget.findViewById(R.id.widget_badge_messages).getVisibility());
        assertEquals(counters.get("notifications_counter").getAsInt() == 0 ? View.INVISIBLE : View.VISIBLE,
                widget.findViewById(R.id.widget_badge_notifications).getVisibility());

        // The factory is built directly with an empty Intent and driven the way a widget host
        // would: onCreate, then onDataSetChanged. Only after that load is getCount read.
        WidgetRemoteViewsFactory list = new WidgetRemoteViewsFactory(AppDriver.app(), new Intent());
        list.onCreate();
        list.onDataSetChanged();
        assertTrue(list.getCount() > 0);
        for (int i = 0; i < list.getCount(); i++) {
            assertFalse(list.getViewAt(i) == null);
        }
    }
}
