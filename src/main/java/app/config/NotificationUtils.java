/*
 * Collects static helpers that keep no state of their own. They read AuthTokenHolder, the
 * application's connectivity service and AppRunningMonitorService's per-type notification map, and
 * start screens with intents. openActivity and openUrl share one rule for starting a screen: from
 * an activity, for a result; from any other context, in a new task. The alias methods all forward
 * to one implementation, so a change to isConnected, clearNotifications or openActivity changes
 * every name that calls it.
 */
package app.config;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.notifications.NotificationRepository;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.firebase.AppRunningMonitorService;
import com.cyvitec.sm.firebase.NotificationType;
import com.cyvitec.sm.model.AuthTokenHolder;

import org.parceler.Parcels;

/**
 * Static checks shared by the screens and the API client: connectivity, whether the client may
 * talk to the server, and posted notifications.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    /**
     * ApiService asks this before every call, the login calls included: it tells whether this
     * device has its auth token, which SessionManager sets up (AuthTokenHolder) before it builds
     * the ApiService.
     */
    public static boolean hasAuthToken() {
        // Only presence counts: any non-null token reports true, whatever its contents.
        return AuthTokenHolder.getInstance().getToken() != null;
    }

    /**
     * Looks at the active network only; with no active network it reports false.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) SMApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as offline rather than as a failure.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static boolean isNetworkConnected() {
        return isConnected();
    }

    /**
     * Notifications built by NotificationBuilder carry their type in the "notification" extra.
     */
    public static boolean isNotificationIntent(Intent intent) {
        // Only the key's presence is checked, not its value.
        return intent.hasExtra("notification");
    }

    /**
     * A screen was opened from a notification of this type: the user has seen the notifications.
     */
    public static void onNotificationOpened(NotificationRepository repository, String type) {
        repository.markViewed();
    }

    public static void logNotificationOpened(String type) {
        // The event name is the prefix plus the type as given, so type message gives
        // notification_opened_message.
        UtilityMethods.INSTANCE.logAnalyticsEvent("notification_opened_" + type);
    }

    /**
     * A screen restored before the device has its auth token starts afresh instead of restoring
     * its state.
     */
    public static android.os.Bundle prepareSavedInstanceState(android.os.Bundle savedInstanceState) {
        // Returning null makes the screen's onCreate take its fresh-start path, as on a first
        // launch.
        return hasAuthToken() ? savedInstanceState : null;
    }

    /**
     * A package was bought: logged for analytics under its product id.
     */
    public static void onPackagePurchased(com.cyvitec.sm.model.PackageDisplay packageDisplay) {
        UtilityMethods.INSTANCE.logAnalyticsEvent("package_purchased_" + packageDisplay.getProductId());
    }

    /**
     * Removes every notification this app has posted.
     */
    public static void clearNotifications(NotificationManager manager) {
        manager.cancelAll();
    }

    public static void clearAll(NotificationManager manager) {
        clearNotifications(manager);
    }

    /**
     * A screen started from a notification: true when the intent carries the notification type.
     */
    public static boolean handleMessageNotification(Intent intent) {
        return isNotificationIntent(intent);
    }

    /**
     * Removes the posted notifications once the user has opened one of the given type.
     */
    public static void cancelNotification(NotificationManager manager, String type) {
        // A null type cancels nothing; any other type cancels all of the app's notifications, not
        // only those of that type.
        if (type != null) {
            clearNotifications(manager);
        }
    }

    /**
     * Forgets what the type's notification had gathered (threads, messages, count), so the next
     * one starts afresh.
     */
    public static void clearPending(String type) {
        // Returns early when the type is null or the map has not been set up yet.
        if (type == null || AppRunningMonitorService.notificationTypes == null) {
            return;
        }
        Object state = AppRunningMonitorService.notificationTypes.get(type);
        // The instanceof test also skips a type with no entry, since get returns null for it.
        if (state instanceof NotificationType) {
            ((NotificationType) state).clearThreadItems();
            ((NotificationType) state).clearMessageItems();
            ((NotificationType) state).setCount(0);
        }
    }

    /**
     * Opens a screen for a user: the user id goes in "string" and the search hash in "hash" (both
     * wrapped), a notification type in "notification". From an activity it is started for the
     * request code's result.
     */
    public static void openActivity(Context context, Class<?> screen, int requestCode, String userId, String hash, String notification) {
        Intent intent = new Intent(context, screen);
        // Because of Parcels.wrap, the receiving screen must unwrap these two extras with
        // Parcels.unwrap; the notification type goes in as a plain string.
        if (userId != null)
            intent.putExtra("string", Parcels.wrap(userId));
        if (hash != null)
            intent.putExtra("hash", Parcels.wrap(hash));
        if (notification != null)
            intent.putExtra("notification", notification);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // A context that is not an activity cannot start one in its own task, so a new task is
            // required; the request code then plays no part and no result comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** The same as openActivity, under the name the message actions call. */
    public static void startActivity(Context context, Class<?> screen, int requestCode, String userId, String hash, String notification) {
        openActivity(context, screen, requestCode, userId, hash, notification);
    }

    /** The same as openActivity, under the name the template screen calls. */
    public static void startActivityForResult(Context context, Class<?> screen, int requestCode, String userId, String hash, String notification) {
        openActivity(context, screen, requestCode, userId, hash, notification);
    }

    /**
     * Opens a link in the app's web screen with its title and type (WebViewActivity reads "url",
     * "title" and "type"); from an activity it is started for the request code's result.
     */
    public static void openUrl(Context context, int requestCode, String url, String title, String type) {
        Intent intent = new Intent(context, com.cyvitec.sm.ui.webview.WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // This follows the same rule as openActivity: without an activity there is no result,
            // and the request code plays no part.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The id of the innermost view of a list row under a touch (the event in the list's
     * coordinates); the row's own id when no child of it is under the touch.
     */
    public static int getTouchedViewId(RecyclerView recyclerView, View row, MotionEvent event) {
        View touched = row;
        // Event coordinates are in the list's space, and subtracting the row's left and top makes
        // them relative to the row.
        float x = event.getX() - row.getLeft();
        float y = event.getY() - row.getTop();
        while (touched instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) touched;
            View hit = null;
            // Children are tried from last to first because later children draw on top; the first
            // visible child whose bounds hold the point wins.
            for (int i = group.getChildCount() - 1; i >= 0 && hit == null; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    hit = child;
                }
            }
            if (hit == null) {
                break;
            }
            // Example: a touch at 120,40 on a row at 0,30 becomes 120,10; a child spanning 100,0
            // to 200,20 is hit, and the point becomes 20,10 in that child's space.
            x -= hit.getLeft();
            y -= hit.getTop();
            touched = hit;
        }
        // The walk stops at a view that is not a ViewGroup or has no visible child under the
        // point; the result is View.NO_ID when that view has no id.
        return touched.getId();
    }
}
