/*
 * Turns the notification JSON held by the session into a UI-level message thread.
 * parseNotification locates a thread object and fills a messages.MessageThread from it.
 * toNotificationData then copies that into an app.messaging.MessageThread, using toThreadData to
 * convert the other participant's profile. When the JSON cannot be parsed or holds no thread
 * object, an empty thread built from placeholder values is returned instead, so callers always get
 * a non-null result.
 */
package app.navigation;

import app.config.AppSessionHolder;
import app.config.UtilityMethods;
import app.messaging.UserProfileMessagingUi;

import com.google.gson.JsonObject;
import com.cyvitec.sm.model.UserProfile;

import kotlin.jvm.internal.Intrinsics;

import messages.MessageThread;

public abstract class NotificationMappingKt {
    public static final app.messaging.MessageThread parseNotification() {
        // Fallback returned on every path that finds no usable thread: all flags false, text and
        // objects null, counts zero.
        app.messaging.MessageThread notificationData = new app.messaging.MessageThread(false, false, false, false, false, null, null, false, false, null, null, null, null, 0, null, 0, 65535, null);
        String notificationJson = AppSessionHolder.getInstance().getNotificationJson();
        UtilityMethods utilityMethods = UtilityMethods.instance;
        // Throws if the session holds no notification JSON, before any parsing is attempted.
        Intrinsics.checkNotNullExpressionValue(notificationJson, "notificationJson");
        JsonObject parseJsonObject = utilityMethods.parseJsonObject(notificationJson);
        // A null parse result falls through to the fallback at the end.
        if (parseJsonObject != null) {
            // A thread nested under a "custom" object takes precedence. When "custom" is an object
            // but lacks a "thread" object, the top-level "thread" is not consulted.
            if (parseJsonObject.has("custom") && (parseJsonObject.get("custom") instanceof JsonObject)) {
                JsonObject customJson = parseJsonObject.get("custom").getAsJsonObject();
                if (!customJson.has("thread") || !(customJson.get("thread") instanceof JsonObject)) {
                    return notificationData;
                }
                JsonObject jsonObject = customJson.get("thread").getAsJsonObject();
                MessageThread threadData = new MessageThread(false, false, false, false, false, null, null, false, false, false, null, null, null, null, null, 0, 0, null, null, 0, null, 0, null, 8388607, null);
                Intrinsics.checkNotNullExpressionValue(jsonObject, "threadObject");
                // The Gson object is passed through N4.g_2.wrap and cast before updateFromJson
                // fills the newly created thread in place.
                threadData.updateFromJson((gson.JsonObject) N4.g_2.wrap(jsonObject));
                return toNotificationData(threadData);
            } else if (!parseJsonObject.has("thread") || !(parseJsonObject.get("thread") instanceof JsonObject)) {
                return notificationData;
            } else {
                JsonObject jsonObject = parseJsonObject.get("thread").getAsJsonObject();
                MessageThread threadData = new MessageThread(false, false, false, false, false, null, null, false, false, false, null, null, null, null, null, 0, 0, null, null, 0, null, 0, null, 8388607, null);
                Intrinsics.checkNotNullExpressionValue(jsonObject, "threadObject");
                threadData.updateFromJson((gson.JsonObject) N4.g_2.wrap(jsonObject));
                return toNotificationData(threadData);
            }
        }
        return notificationData;
    }

    /**
     * Copies a member profile field by field into the messaging UI model. The constructor is
     * positional, so the argument order here must match its parameter order.
     */
    private static final UserProfileMessagingUi toThreadData(UserProfile.Member userProfile) {
        int id = userProfile.getId();
        return new UserProfileMessagingUi(id, userProfile.getUsername(), userProfile.getDisplayName(), userProfile.getAge(), userProfile.getLocation(), userProfile.getPhotoUrl(), userProfile.getThumbnailUrl(), userProfile.getGender(), userProfile.getLastSeen(), userProfile.isOnline(), userProfile.isVerified(), userProfile.isFavourite(), userProfile.isPremium(), userProfile.isBlocked(), userProfile.isHidden(), userProfile.getHasPhoto(), userProfile.getStatusText());
    }

    /**
     * Copies each field of the parsed thread into the UI thread, rebuilding the communication
     * preference from its display and question values and converting the other participant through
     * toThreadData. The communication preference and the other participant must both be present on
     * the parsed thread, since they are dereferenced directly.
     */
    private static final app.messaging.MessageThread toNotificationData(MessageThread messageThread) {
        app.messaging.MessageThread.CommunicationPreference communicationPreference = new app.messaging.MessageThread.CommunicationPreference(messageThread.getCommunicationPreference().getDisplay(), messageThread.getCommunicationPreference().getQuestion());
        boolean canDelete = messageThread.getCanDelete();
        boolean canMarkAsRead = messageThread.getCanMarkAsRead();
        boolean canMarkAsUnread = messageThread.getCanMarkAsUnread();
        boolean canReply = messageThread.getCanReply();
        boolean canViewUser = messageThread.getCanViewUser();
        String date = messageThread.getDate();
        boolean isRestricted = messageThread.isRestricted();
        boolean isUnread = messageThread.isUnread();
        String lastMessageDatetimeText = messageThread.getLastMessageDatetimeText();
        String lastMessageType = messageThread.getLastMessageType();
        UserProfileMessagingUi threadData = toThreadData(messageThread.getThem());
        String threadKey = messageThread.getThreadKey();
        int total = messageThread.getTotal();
        String unableToReplyMessage = messageThread.getUnableToReplyMessage();
        return new app.messaging.MessageThread(canDelete, canMarkAsRead, canMarkAsUnread, canReply, canViewUser, communicationPreference, date, isRestricted, isUnread, lastMessageDatetimeText, lastMessageType, threadData, threadKey, total, unableToReplyMessage, messageThread.getUnread());
    }
}
