/*
 * Flattens each incoming data message back into one JSON object and passes its string form to
 * NotificationDispatcher. The static notificationTypes map holds one NotificationType per type
 * string from Constants.NOTIFICATION_TYPES. It is filled when the service is created and the map
 * is still null.
 */
package com.cyvitec.sm.firebase;

import app.config.Constants;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives push messages while the app is not running and hands each one to the
 * NotificationDispatcher, which builds and posts the notification.
 */
public class SMFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Per-type notification state used while the app is not running; keyed by type string and
     * created with the service.
     */
    public static Map<String, NotificationType> notificationTypes;

    public static void createNotificationTypes() {
        // Replaces the whole map, so calling this again discards every earlier NotificationType
        // along with its state.
        notificationTypes = new HashMap<>();
        for (String str : Constants.NOTIFICATION_TYPES) {
            notificationTypes.put(str, new NotificationType(str));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static map outlives a service instance in the same process, so a later onCreate
        // keeps the existing map.
        if (notificationTypes == null) {
            createNotificationTypes();
        }
    }

    /**
     * The data map is turned back into the notification JSON: a value that is itself a JSON object
     * or array is kept as one, any other value stays a string.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // A message without data, such as one carrying only a notification payload, produces no
        // dispatch.
        if (data == null || data.isEmpty()) {
            return;
        }
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            json.add(entry.getKey(), toElement(entry.getValue()));
        }
        NotificationDispatcher.getInstance().onNotificationReceived(json.toString());
    }

    private static JsonElement toElement(String value) {
        if (value != null) {
            String trimmed = value.trim();
            // For example, ' {"a":1}' becomes an object, '{oops' fails to parse and stays a
            // string, and '42' stays the string "42" rather than becoming a number.
            if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                try {
                    return JsonParser.parseString(trimmed);
                } catch (JsonParseException e) {
                    // Not JSON after all: kept as the plain string below.
                }
            }
        }
        return value == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(value);
    }
}
