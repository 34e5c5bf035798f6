package com.cyvitec.sm.firebase;

import app.config.Constants;

import N4.JsonElement;
import N4.JsonObject;
import N4.JsonParser;
import N4.k_2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.Notification;
import com.cyvitec.sm.ui.messages.conversation.view.CurrentMessageActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import monitor.AppStateMonitor;

/**
 * Notification Dispatcher. This class is responsible for several functionalities.
 * <p>
 * First, it updates the states of each notification type every time a notification is received by the application. To
 * achieve this objective, notification objects belonging to a given type are stored in a layered data structure
 * and when a new notification is received, the objects inside it are updated accordingly.
 * <p>
 * Second, it constructs an Android Notification from a given model and using a previously stored
 * instance of {@link NotificationType}.
 */

public class NotificationDispatcher {

    /**
     * This is a lazily created singleton. Access goes through the synchronized getInstance, and
     * onNotificationReceived is synchronized too, so notifications are handled one at a time.
     */
    private static NotificationDispatcher instance;
    private NotificationType state;

    /**
     * Reads the current list of active notification IDs and stores a new ID
     *
     * @param sourceNotification a new local notification
     */

    private void assignUserId(Notification sourceNotification) {

        if (sourceNotification.getUsername() == null) {
            return;
        }

        // Each sender gets a stable id, baseId plus the number of senders already known. For
        // example, with baseId 100, the first user gets 100 and the second gets 101. Repeat
        // senders keep their first id.
        Map<String, Integer> threadItems = state.getThreadItems() == null ? new HashMap<>() : state.getThreadItems();
        String user = sourceNotification.getUsername();
        int threadId;

        if (!threadItems.containsKey(user)) {
            threadId = state.getBaseId() + threadItems.size();
            threadItems.put(user, threadId);
        }

        state.setThreadItems(threadItems);

        Map<String, NotificationType> notificationTypes;

        // Updated state is written back to whichever type map is live: the background service's
        // map while the app is not running, otherwise the running monitor's map.
        if (!AppStateMonitor.getInstance().isRunning()) {
            // Unlike the running branch, this map has no null check here. onNotificationReceived
            // already returns early when it is null.
            notificationTypes = SMFirebaseMessagingService.notificationTypes;
        } else {
            notificationTypes = AppRunningMonitorService.notificationTypes;
            if (notificationTypes == null) {
                return;
            }
        }

        notificationTypes.put(sourceNotification.getType(), this.state);
    }

    /**
     * Retrieves the thread related ID specific to the current notification
     *
     * @param sourceNotification a local instance of {@link Notification} object
     * @return a thread related ID
     */

    private int getNotificationId(Notification sourceNotification) {

        // -1 means no id was found, and the caller then skips building and posting.
        int notificationId = -1;

        if (sourceNotification.getUsername() != null) {

            if (state.getThreadItems() != null) {

                Map<String, Integer> threadItems = state.getThreadItems();

                if (threadItems.containsKey(sourceNotification.getUsername())) {
                    if (threadItems.get(sourceNotification.getUsername()) != null) {
                        notificationId = threadItems.get(sourceNotification.getUsername());
                    }
                }
            }
        } else {
            // Notifications without a user all share the type's base id, so each new one replaces
            // the last.
            notificationId = state.getBaseId();
        }

        return notificationId;
    }

    /**
     * Dispatches a local notification
     *
     * @param notification       the Android Notification to be dispatched
     * @param sourceNotification the local notification model
     */

    private void postNotification(android.app.Notification notification, Notification sourceNotification) {

        NotificationManager notificationManager = (NotificationManager) SMApplication.Companion.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        int notificationId;

        if (notificationManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            if (sourceNotification.getUsername() != null) {

                Map<String, Integer> threadItems = state.getThreadItems();

                if (threadItems == null) {
                    return;
                }

                // This relies on assignUserId having registered the sender; an unknown sender is
                // dropped silently.
                if (!threadItems.containsKey(sourceNotification.getUsername())) {
                    return;
                }

                notificationId = threadItems.get(sourceNotification.getUsername());
            } else {
                notificationId = state.getBaseId();
            }

            notificationManager.notify(notificationId, notification);

            // For types other than messages, the type's group summary notification is also
            // reposted under its own id.
            if (!sourceNotification.getType().equals("messages")) {
                notificationManager.notify(state.getNotificationId(), state.getNotification());
            }
        } else {
            // Before Nougat everything goes under the type's single notification id, so each type
            // shows as one replaced entry.
            notificationManager.notify(state.getNotificationId(), notification);
        }
    }

    /**
     * Retrieves an instance of the {@link NotificationDispatcher} class
     *
     * @return a {@link NotificationDispatcher} object
     */

    public static synchronized NotificationDispatcher getInstance() {

        if (instance == null) {
            instance = new NotificationDispatcher();
        }

        return instance;
    }

    private NotificationDispatcher() {
    }

    /**
     * Updates the unread counters of the current state: the overall count for notifications without a user,
     * otherwise the per-user count of unread notifications.
     */

    private void clearNotifications(Notification notification) {

        if (notification.getUsername() == null) {
            state.incrementCount();
        } else {
            incrementUnreadCount(notification);
        }
    }

    /**
     * According to the current state, increments the number of unread notifications related to a thread
     *
     * @param notification the notification received from a service
     */

    private void incrementUnreadCount(Notification notification) {

        if (notification.getUsername() == null) {
            return;
        }

        Map<String, Integer> messageItems = state.getMessageItems() == null ? new HashMap<>() : state.getMessageItems();
        String key = notification.getUsername();
        // The per-sender unread count goes up by one, or starts at 1 for a new sender.
        int unreadMessages = messageItems.containsKey(key) ? messageItems.get(key) + 1 : 1;
        messageItems.put(key, unreadMessages);
        state.setMessageItems(messageItems);

        Map<String, NotificationType> notificationTypes;

        if (!AppStateMonitor.getInstance().isRunning()) {
            notificationTypes = SMFirebaseMessagingService.notificationTypes;
        } else {
            notificationTypes = AppRunningMonitorService.notificationTypes;
            if (notificationTypes == null) {
                return;
            }
        }

        notificationTypes.put(notification.getType(), state);
    }

    /**
     * Handles incoming Firebase notifications.
     *
     * @param json the JSON payload containing all information about a new incoming Firebase notification
     */

    public synchronized void onNotificationReceived(String json) {

        JsonElement element;

        try {
            element = JsonParser.d(json);
            if (!(element instanceof JsonObject)) {
                return;
            }
        } catch (k_2 e) {
            e.printStackTrace();
            return;
        }

        Notification sourceNotification = new Notification(SMApplication.Companion.getInstance().getContext(), (JsonObject) element);

        if (!Arrays.asList(Constants.NOTIFICATION_TYPES).contains(sourceNotification.getType())) {
            return;
        }

        // Nothing is shown for a mutable message whose thread is already open and resumed in the
        // conversation screen.
        if (sourceNotification.isMutable() && (CurrentMessageActivity.Companion.getThreadTitle() != null) && (sourceNotification.getType() != null) &&
                (sourceNotification.getThreadKey() != null) && sourceNotification.getType().equals("messages") &&
                CurrentMessageActivity.Companion.isResumedState() && sourceNotification.getThreadKey().equals(CurrentMessageActivity.Companion.getThreadTitle())) {
            return;
        }

        Map<String, NotificationType> notificationTypes;

        if (!AppStateMonitor.getInstance().isRunning()) {
            notificationTypes = SMFirebaseMessagingService.notificationTypes;
            if (notificationTypes == null) {
                return;
            }
            // The state of the current type is kept in a field, so later helpers depend on this
            // assignment. That is only safe because the method is synchronized.
            state = notificationTypes.get(sourceNotification.getType());
        } else {
            notificationTypes = AppRunningMonitorService.notificationTypes;
            if (notificationTypes == null) {
                return;
            }
            state = notificationTypes.get(sourceNotification.getType());
        }

        if (state == null) {
            return;
        }

        // The order matters here. The id must be assigned and the count updated before
        // getNotificationId and the builder read them.
        assignUserId(sourceNotification);
        clearNotifications(sourceNotification);

        int notificationId = getNotificationId(sourceNotification);

        if (notificationId >= 0) {
            android.app.Notification notification = new NotificationBuilder(sourceNotification, json, state, notificationId).getNotification();
            postNotification(notification, sourceNotification);
        }
    }
}
