/*
 * Runs a home-screen widget that shows a grid of users plus either counter badges or a
 * control-panel view. onUpdate works out how many cells each widget can hold, stores that per
 * widget id, and makes one data request through ApiService. WidgetDataCallback answers the request
 * by setting showCounters and counters on this provider, then passing the response to parseUsers.
 * parseUsers fills userItems, and saveAndRefresh stores the users as JSON strings in shared
 * preferences and redraws every widget. Taps return as broadcasts to onReceive or open
 * TabBarActivity directly, and the instance fields carry state between these steps.
 */
package com.cyvitec.sm.widget;

import app.api2.ApiService;
import app.config.AppSessionHolder;
import app.config.UtilityMethods;
import app.binding.ViewBindingUtils;
import app.widget.WidgetUser;

import N4.JsonArray;
import N4.JsonObject;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.cyvitec.sm.model.Counters;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity;

import g8.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

/**
* This class represents a widget app provider
*/
public final class SMWidgetProvider extends AppWidgetProvider
{
    //region Static Properties
    public static final int ITEM_LIMIT = 8;
    public static final Companion companion = new Companion(null);

    //endregion

    //region Properties
    private Counters counters;
    /**
     * Decides which of the two layouts updateWidget shows. It starts as true, so the counter
     * layout is used until a response sets it.
     */
    private boolean showCounters = true;
    /**
     * Holds the users from the latest response as WidgetUser objects. parseUsers rebuilds the list
     * from scratch on each call, and saveAndRefresh reads it.
     */
    private ArrayList userItems = new ArrayList();
    /**
     * Set from the extra on an update broadcast. saveAndRefresh uses it once to request a list
     * data reload and then clears it.
     */
    private boolean updateFromApp;

    //endregion

    //region Static Methods

    public static final void applyResponse(SMWidgetProvider provider, Context context, JsonObject response)
    {
        // These static entry points let WidgetDataCallback reach private state. applyResponse must
        // run after setShowCounters and setCounters because it ends by redrawing the widgets,
        // which reads both fields.
        provider.parseUsers(context, response);
    }

    public static final void setCounters(SMWidgetProvider provider, Counters count)
    {
        provider.counters = count;
    }

    public static final void setShowCounters(SMWidgetProvider provider, boolean shouldShow)
    {
        provider.showCounters = shouldShow;
    }

    //endregion

    //region Public Methods

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions)
    {
        UtilityMethods.instance.updateWidgets(context);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds)
    {
        int widgetCount = appWidgetIds.length;

        for (int index = 0; index < widgetCount; ++index)
        {
            int id = appWidgetIds[index];
            // Passing 0 makes saveFetchCount remove the stored key for each deleted widget instead
            // of writing a zero.
            saveFetchCount(context, id, 0);
        }

        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();

        // Both branches compare the action through p8.g_2.l. The update flag is captured before
        // super.onReceive, which dispatches update broadcasts to onUpdate.
        if (p8.g_2.l(action, "android.appwidget.action.APPWIDGET_UPDATE", false, 2, (Object) null))
        {
            updateFromApp = intent.getBooleanExtra("com.cyvitec.sm.widget.EXTRA_ITEM_UPDATE_FROM_APP", false);
        }
        else if (p8.g_2.l(action, "com.cyvitec.sm.widget.ACTION_USER_CLICKED", false, 2, (Object) null))
        {
            String userKey = intent.getStringExtra("com.cyvitec.sm.widget.EXTRA_ITEM_USER_KEY");
            Intent appziIntent = new Intent(context, TabBarActivity.class);
            appziIntent.setFlags(335577088);
            appziIntent.putExtra(context.getString(2131951874), R8.g_2.c("gallery"));
            appziIntent.putExtra(context.getString(2131951877), R8.g_2.c(userKey));
            context.startActivity(appziIntent);
        }

        // Runs for every action, including the click action, so the base class still handles the
        // standard widget broadcasts.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        int widgetCount = appWidgetIds.length;
        int fetchCount = 0;

        for (int index = 0; index < widgetCount; ++index)
        {
            int id = appWidgetIds[index];
            // Each widget's cell capacity is stored under its id before the single fetch below.
            int itemCount = calculateColumnCount(context, appWidgetManager, id);
            saveFetchCount(context, id, itemCount);
            // The amount to request is carried across widgets by passing this widget's count and
            // the running value, which starts at 0, through J8.a_2.a.
            fetchCount = J8.a_2.a(new int[] {itemCount, fetchCount});
        }

        // One request serves all widgets, and WidgetDataCallback handles its result.
        fetchData(context, fetchCount);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    //endregion

    //region Private Methods
    private int calculateColumnCount(Context context, AppWidgetManager appWidgetManager, int id)
    {
        // Widget option sizes are in dp, so each dimension resource, which is in pixels, is
        // divided by density and truncated to int before use.
        Bundle options = appWidgetManager.getAppWidgetOptions(id);
        int minWidth = options.getInt("appWidgetMinWidth");
        int maxHeight = options.getInt("appWidgetMaxHeight");
        int maxWidth = options.getInt("appWidgetMaxWidth");
        int minHeight = options.getInt("appWidgetMinHeight");
        float density = context.getResources().getDisplayMetrics().density;
        int headerHeight = (int) (context.getResources().getDimensionPixelSize(2131166169) / density);
        int footerHeight = (int) (context.getResources().getDimension(2131166164) / density);
        int cellMinWidth = (int) (context.getResources().getDimension(2131166175) / density);
        // The side step and the vertical step both build on cellMinWidth. The vertical step also
        // adds cellMinHeight, which already includes cellMinWidth.
        int cellMinHeight = (int) (context.getResources().getDimension(2131166173) / density) + cellMinWidth;
        int cellSpacingSide = (int) (context.getResources().getDimension(2131166171) / density) + cellMinWidth;
        int cellSpacingVertical = (int) (context.getResources().getDimension(2131166174) / density) + cellMinHeight;
        int gridMarginHorizontal = (int) ((context.getResources().getDimension(2131166167) + context.getResources().getDimension(2131166166)) / density);
        int adjustedMinWidth = minWidth - gridMarginHorizontal;
        int adjustedMaxWidth = maxWidth - gridMarginHorizontal;
        int gridMarginVertical = (int) ((context.getResources().getDimension(2131166168) + context.getResources().getDimension(2131166165)) / density);
        int adjustedMaxHeight = maxHeight - gridMarginVertical;
        int adjustedMinHeight = minHeight - gridMarginVertical;
        int spanX;
        int spanY;

        // When orientation is 2, the widest width and the shortest height are used; otherwise the
        // narrowest width and the tallest height. Example: an adjusted width of 280 with a side
        // step of 70 gives spanX 4. An adjusted height of 380, minus a header of 40 and a footer
        // of 20, leaves 320; with a vertical step of 80 that gives spanY 4, so the result is 16
        // cells.
        if (context.getResources().getConfiguration().orientation == 2)
        {
            spanX = adjustedMaxWidth / cellSpacingSide;
            spanY = (adjustedMinHeight - headerHeight - footerHeight) / cellSpacingVertical;
        }
        else
        {
            spanX = adjustedMinWidth / cellSpacingSide;
            spanY = (adjustedMaxHeight - headerHeight - footerHeight) / cellSpacingVertical;
        }

        // Integer division drops partial cells. If the margins exceed the widget size, the product
        // can be 0 or negative, and saveFetchCount then removes the key.
        return spanY * spanX;
    }

    private void fetchData(Context context, int fetchCount)
    {
        // The session token is read at call time. The callback keeps this provider, so the
        // response updates this instance's fields.
        ApiService service = new ApiService(context);
        String t = AppSessionHolder.getInstance().getSessionToken();
        WidgetDataCallback cb = new WidgetDataCallback(context, this);
        service.getWidgetInformation(fetchCount, t, cb);
    }

    private PendingIntent buildPendingIntent(Context context, int id, String type)
    {
        Intent appIntent = new Intent(context, TabBarActivity.class);
        appIntent.setFlags(335577088);
        appIntent.putExtra(context.getString(2131951874), R8.g_2.c(type));
        // The request code id keeps each button's PendingIntent separate, because intents that
        // differ only in their extras would otherwise match and share one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, appIntent, 201326592);
        return pendingIntent;
    }

    private void parseUsers(Context context, JsonObject responseData)
    {
        // userItems is cleared first, so the list holds only this response, with one WidgetUser
        // per array index. Image URLs are built at the pixel size of a dimension resource.
        JsonArray users = responseData.G(context.getString(2131952996)).h();
        int usersCount = users.size();
        int imageSize = (int) context.getResources().getDimension(2131166172);
        userItems.clear();

        for (int i = 0; i < usersCount; ++i)
        {
            JsonObject userJson = users.A(i).i();
            String userName = userJson.K(context.getString(2131952995)).m();
            String userKey = userJson.K(context.getString(2131952994)).m();
            String imageUrl = ViewBindingUtils.buildImageUrl(userJson.K(context.getString(2131952947)).m(), imageSize);
            userItems.add(new WidgetUser(userName, userKey, imageUrl));
        }

        // Storing and redrawing happen only after the whole list has been built.
        saveAndRefresh(context);
    }

    private void saveFetchCount(Context context, int id, int fetchCount)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("com.cyvitec.sm.SHARED_PREFS_CYVITEC", 0).edit();

        // Example: id 7 with a count of 16 stores widgetFetchCountId7 = 16, while a count of 0 or
        // less deletes that key.
        if (fetchCount > 0)
        {
            editor.putInt("widgetFetchCountId" + id, fetchCount);
        }
        else
        {
            editor.remove("widgetFetchCountId" + id);
        }

        // apply writes to disk in the background, but the new value is visible in memory to
        // readers immediately.
        editor.apply();
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int id)
    {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558685);
        // The two containers always get opposite visibility values, both chosen by showCounters.
        remoteViews.setViewVisibility(2131362033, showCounters ? 0 : 4);
        remoteViews.setViewVisibility(2131362034, showCounters ? 4 : 0);

        // List view items
        Intent svcIntent = new Intent(context, SMWidgetService.class);
        svcIntent.putExtra("appWidgetId", id);
        // Encoding the intent into its own data URI makes the intents for different widget ids
        // unequal. Each widget therefore gets its own list factory instead of sharing one.
        svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
        remoteViews.setRemoteAdapter(2131363069, svcIntent);
        remoteViews.setEmptyView(2131363069, 2131363068);
        Intent intent = new Intent(context, SMWidgetProvider.class);
        intent.setAction("com.cyvitec.sm.widget.ACTION_USER_CLICKED");
        intent.putExtra("appWidgetId", id);
        // The click template reuses the service intent's URI as its data, which keeps each
        // widget's broadcasts distinct. onReceive reads the user key extra from the broadcast this
        // template produces.
        intent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent clickIntent = PendingIntent.getBroadcast(context, 0, intent, 167772160);
        remoteViews.setPendingIntentTemplate(2131363069, clickIntent);
        // Request codes 1 to 6 are unique per target, so the gallery, control panel, likes and
        // messages PendingIntents do not replace one another.
        remoteViews.setOnClickPendingIntent(2131363068, buildPendingIntent(context, 1, "gallery"));

        if (showCounters == false)
        {
            remoteViews.setOnClickPendingIntent(2131362026, buildPendingIntent(context, 2, "controlpanel"));
            remoteViews.setOnClickPendingIntent(2131362029, buildPendingIntent(context, 3, "controlpanel"));
        }
        else
        {
            remoteViews.setOnClickPendingIntent(2131362028, buildPendingIntent(context, 4, "controlpanel"));
            remoteViews.setOnClickPendingIntent(2131362025, buildPendingIntent(context, 5, "likes"));
            remoteViews.setOnClickPendingIntent(2131362027, buildPendingIntent(context, 6, "messages"));
            Counters currentCounters = counters;

            // While no counters exist, the badge views keep their layout visibility. Once counters
            // are set, each badge is hidden when its count is zero.
            if (currentCounters != null)
            {
                remoteViews.setViewVisibility(2131362024, currentCounters != null && currentCounters.getNotifications() == 0 ? 4 : 0);
                currentCounters = counters;
                remoteViews.setViewVisibility(2131362022, currentCounters != null && currentCounters.getLikes() == 0 ? 4 : 0);
                currentCounters = counters;
                remoteViews.setViewVisibility(2131362023, currentCounters != null && currentCounters.getMessages() == 0 ? 4 : 0);
            }
        }

        appWidgetManager.updateAppWidget(id, remoteViews);
    }

    private void saveAndRefresh(Context context)
    {
        SharedPreferences sharedPrefs = context.getSharedPreferences("com.cyvitec.sm.SHARED_PREFS_CYVITEC", 0);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // The three arrays are filled in the same order, so index i in the names, keys and URLs
        // always describes the same user.
        JSONArray jsonArrayUserNames = new JSONArray();
        JSONArray jsonArrayUserKeys = new JSONArray();
        JSONArray jsonArrayUserUrls = new JSONArray();
        Iterator iter =  userItems.iterator();

        while (iter.hasNext())
        {
            WidgetUser item = (WidgetUser) iter.next();
            jsonArrayUserNames.put(item.getName());
            jsonArrayUserKeys.put(item.getUserKey());
            jsonArrayUserUrls.put(item.getImageUrl());
        }

        editor.putString("widgetUserNames", jsonArrayUserNames.toString());
        editor.putString("widgetUserKeys", jsonArrayUserKeys.toString());
        editor.putString("widgetUserUrls", jsonArrayUserUrls.toString());
        editor.apply();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Every placed widget of this provider is redrawn, not only the widgets named in the
        // triggering update.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SMWidgetProvider.class));
        int widgetCount = appWidgetIds.length;

        for (int index = 0; index < widgetCount; ++index)
        {
            int widgetId = appWidgetIds[index];
            updateWidget(context, appWidgetManager, widgetId);
        }

        // The list data reload is requested only when the update came from the app. Clearing the
        // flag makes the reload happen once.
        if (updateFromApp)
        {
            updateFromApp = false;
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, 2131363069);
        }
    }

    //endregion

    //region Nested Types

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }

    //endregion
}
