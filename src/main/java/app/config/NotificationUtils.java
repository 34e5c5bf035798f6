package app.config;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.notifications.NotificationRepository;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.AuthTokenHolder;

/**
 * Static checks shared by the screens and the API client: connectivity, whether the client may
 * talk to the server, and posted notifications.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    /**
     * ApiService asks this before every call, the login calls included, so it cannot mean a
     * logged-in user: it tells whether this device has its identity, which SessionManager sets up
     * (AuthTokenHolder) before it builds the ApiService.
     */
    public static boolean isLoggedIn() {
        return AuthTokenHolder.getInstance().getToken() != null;
    }

    /**
     * Looks at the active network only; with no active network it reports false.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) SMApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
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
        return intent.hasExtra("notification");
    }

    /**
     * A screen was opened from a notification of this type: the user has seen the notifications.
     */
    public static void onNotificationOpened(NotificationRepository repository, String type) {
        repository.markViewed();
    }

    public static void logNotificationOpened(String type) {
        UtilityMethods.INSTANCE.logAnalyticsEvent("notification_opened_" + type);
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
}
