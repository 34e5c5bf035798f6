/*
 * Lazily creates one shared repository holding an ApiService, and sends the mark-viewed request
 * with a callback that does nothing for either answer.
 */
package app.notifications;

import android.content.Context;

import app.api2.ApiService;
import app.jsonrpc2.JsonRpcError;
import callback.PositionedCallback;

/**
 * The user's notifications on the server.
 */
public class NotificationRepository {
    private static NotificationRepository instance;
    private final ApiService api;

    private NotificationRepository(Context context) {
        this.api = new ApiService(context);
    }

    /**
     * synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized NotificationRepository getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so a passed activity is not
            // held by the long-lived singleton.
            instance = new NotificationRepository(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Marks the notifications as viewed (notifications.markAsViewed); the answer is not needed.
     */
    public void markViewed() {
        api.markNotificationsViewed(new PositionedCallback() {
            @Override
            public void onItemPositioned(Object item, int index) {
            }

            @Override
            public void onEvent(JsonRpcError error) {
            }
        });
    }
}
