/*
 * Backs a widget's collection view. onDataSetChanged reloads names, keys and image URLs from
 * shared preferences into three lists, and getCount and getViewAt read those lists to build one
 * widget_list_item RemoteViews per user. The three lists are always filled and cleared together,
 * so one position means the same user in each. Images are fetched with Glide synchronously inside
 * getViewAt.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.cyvitec.sm.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fills the widget's user list from the three parallel arrays SMWidgetProvider saves (names, keys,
 * image URLs), up to the fetch count stored for this widget. Each cell carries its user key as the
 * fill-in extra of the provider's ACTION_USER_CLICKED template.
 */
public final class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * The preference file that both the arrays and the per-widget counts are read from; it has to
     * be the file they are saved in.
     */
    private static final String PREFS = "com.cyvitec.sm.SHARED_PREFS_CYVITEC";

    private final Context context;
    private final int appWidgetId;
    private final List<String> names = new ArrayList<>();
    private final List<String> keys = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();

    public WidgetRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        // A missing extra yields INVALID_APPWIDGET_ID, and the count key is then built from that
        // id.
        this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
        // Cleared before reading so that a repeated refresh replaces the rows rather than
        // appending to them.
        names.clear();
        keys.clear();
        urls.clear();
        try {
            JSONArray userNames = new JSONArray(prefs.getString("widgetUserNames", "[]"));
            JSONArray userKeys = new JSONArray(prefs.getString("widgetUserKeys", "[]"));
            JSONArray userUrls = new JSONArray(prefs.getString("widgetUserUrls", "[]"));
            // A widget without a stored count shows every saved user.
            int limit = prefs.getInt("widgetFetchCountId" + appWidgetId, userKeys.length());
            // The shortest array bounds the loop, so getString never runs past an end. For
            // example, limit 5 with 10 keys, 8 names and 10 URLs gives 5, and a limit of 12 gives
            // 8. A negative stored limit gives no rows.
            int count = Math.min(limit, Math.min(userKeys.length(), Math.min(userNames.length(), userUrls.length())));
            for (int i = 0; i < count; i++) {
                names.add(userNames.getString(i));
                keys.add(userKeys.getString(i));
                urls.add(userUrls.getString(i));
            }
        } catch (JSONException e) {
            // A bad entry midway would leave names one longer than keys, so all three lists are
            // emptied and the widget shows no rows.
            names.clear();
            keys.clear();
            urls.clear();
        }
    }

    @Override
    public void onDestroy() {
        names.clear();
        keys.clear();
        urls.clear();
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_list_item);
        // A position past the end, possible if the data shrank between calls, gets the bare layout
        // with no text, image or click.
        if (position >= keys.size()) {
            return views;
        }
        views.setTextViewText(R.id.widget_item_name, names.get(position));
        Bitmap image = loadImage(urls.get(position));
        if (image != null) {
            views.setImageViewBitmap(R.id.widget_item_image, image);
        }
        Intent fillIn = new Intent();
        fillIn.putExtra("com.cyvitec.sm.widget.EXTRA_ITEM_USER_KEY", keys.get(position));
        // Set on both the image and the name, so a tap on either sends the same user key.
        views.setOnClickFillInIntent(R.id.widget_item_image, fillIn);
        views.setOnClickFillInIntent(R.id.widget_item_name, fillIn);
        return views;
    }

    /**
     * Runs on the widget host's binder thread, where a blocking load is allowed. A failed load
     * leaves the cell without a picture.
     */
    private Bitmap loadImage(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, which matches hasStableIds reporting false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
