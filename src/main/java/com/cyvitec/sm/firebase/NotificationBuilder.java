package com.cyvitec.sm.firebase;

import app.config.FormModel;
import app.config.UtilityMethods;

import parcel.ParcelableWrapper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.ui.messages.conversation.view.CurrentMessageActivity;
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity;
import com.cyvitec.sm.ui.photoaccess.PhotoAccessActivity;
import com.cyvitec.sm.ui.profile.view.ProfileActivity;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Notification Builder class. This class is responsible for creating an Android {@link Notification} using information from supplied
 * {@link com.cyvitec.sm.model.Notification} and {@link NotificationType} objects.
 *
 */

class NotificationBuilder {

    private final String type;
    private final int notificationId;
    private final com.cyvitec.sm.model.Notification sourceNotification;
    private final NotificationType state;
    private Notification notification;
    private final String json;

    /**
     * Creates an Android Notification with actions (Android Nougat or higher)
     *
     * @param pendingIntent the {@link PendingIntent} to create the stack for
     * @param bitmap        the {@link Bitmap} to set as the large icon in the notification
     * @return the built {@link Notification} with notification actions
     */

    private Notification buildReplyNotification(PendingIntent pendingIntent, Bitmap bitmap) {

        // Remote-input reply actions and MessagingStyle here need Nougat; below it this returns
        // null, so callers must not rely on a non-null result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        } else {
            SMApplication smApplication = SMApplication.getInstance();
            Context context = smApplication.getApplicationContext();

            // Key for the string that's delivered in the action's intent.
            String KEY_TEXT_REPLY = "key_text_reply";
            String replyLabel = context.getString(R.string.reply);

            RemoteInput remoteInput = new RemoteInput.Builder(KEY_TEXT_REPLY)
                    .setLabel(replyLabel).build();

            // The broadcast carries the notification id and thread key so the reply receiver can
            // find the thread and update this same notification.
            Intent intent = new Intent(context, NotificationReplyReceiver.class)
                    .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                    .setAction("com.cyvitec.sm.ACTION_MESSAGE_REPLY")
                    .putExtra("notification_id", notificationId)
                    .putExtra("thread_key", sourceNotification.getThreadKey());

            // Build a PendingIntent for the reply action to trigger.
            PendingIntent replyPendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE);

            // Create the reply action and add the remote input (semantic action 1 marks it as a reply).
            NotificationCompat.Action action =
                    new NotificationCompat.Action.Builder(R.drawable.ic_stat_sm_notification, replyLabel,
                            replyPendingIntent).addRemoteInput(remoteInput).setSemanticAction(1)
                            .setAllowGeneratedReplies(true).build();

            NotificationCompat.MessagingStyle style;

            // Person-based MessagingStyle is used from Pie on; older versions fall back to the
            // plain sender-name form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                Person person1 = new Person.Builder().setName(context.getString(2131952508))
                        .build();

                Person person2;

                // Without a downloaded thumbnail the sender's avatar falls back to the app's
                // notification icon, so the Person always has an icon.
                if (bitmap == null) {
                    person2 = new Person.Builder().setName(sourceNotification.getUsername())
                            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_stat_sm_notification)).build();
                } else {
                    person2 = new Person.Builder().setName(sourceNotification.getUsername())
                            .setIcon(IconCompat.createWithBitmap(bitmap)).build();
                }
                // Only the last message is shown, with timestamp 0 rather than the real send time.
                style = new NotificationCompat.MessagingStyle(person1).addMessage(sourceNotification.getLastMessageContent(), 0, person2);
            } else {
                style = new NotificationCompat.MessagingStyle(context.getString(2131952508)).addMessage(sourceNotification.getLastMessageContent(), 0, sourceNotification.getUsername());
            }

            // The channel id is the notification type string, so a channel with that id has to
            // exist for the notification to show on newer Android versions.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(context, type)
                            .setSmallIcon(R.drawable.ic_stat_sm_notification)
                            .setLargeIcon(bitmap)
                            .setStyle(style)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .setSound(getDefaultSoundUri())
                            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            .setPriority(2)
                            .addAction(action);

            return builder.build();
        }
    }

    /**
     * Builds a style for the Android Notification Center. This style shows a list of the read / unread notifications from a thread
     * that an unread notification belongs to.
     *
     * @return an instance of {@link NotificationCompat.InboxStyle}
     */

    private NotificationCompat.InboxStyle buildInboxStyle() {

        // Each line reads "username (count)"; for example "amina (3)" for three unread messages
        // from one sender.
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        Map<String, Integer> messageItems = state.getMessageItems();

        // With no message items the style is returned empty rather than null.
        if (messageItems != null) {

            Set<Map.Entry<String, Integer>> entrySet = messageItems.entrySet();

            for (Map.Entry<String, Integer> entry : entrySet) {
                inboxStyle.addLine(entry.getKey() + " (" + entry.getValue() + ")");
            }
        }
        return inboxStyle;
    }

    /**
     * Creates and returns a Uri to play default notification sound
     *
     * @return a Uri with notification sound
     */

    private Uri getDefaultSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * Builds the Android Notification according to a set flow. The standard flow for creating a notification is to create a {@link PendingIntent},
     * retrieve the large icon for the notification (Android Nougat or higher) and then use the pending intent and the icon along with the main
     * notification payload to create the Notification itself.
     */

    private void buildNotification() {

        // The notification id is reused as the request code, so notifications with different ids
        // keep separate tap intents. FLAG_UPDATE_CURRENT refreshes the extras, such as the JSON
        // payload, on each new message.
        PendingIntent pendingIntent = createTaskStackBuilder().getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);

        // The large icon is fetched only on Nougat and later. The fetch is a blocking network
        // load, so this constructor must not run on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Bitmap largeIcon = loadLargeIcon();
            notification = buildStandardNotification(pendingIntent, largeIcon);
        } else {
            notification = buildLegacyNotification(pendingIntent);
        }
    }

    /**
     * Builds a standard notification for the Android Notification Center
     *
     * @param pendingIntent the pending intent for the notification to fire when it is tapped
     * @param largeIcon     the thumbnail according to a UI format
     * @return a built {@link Notification} object
     */

    private Notification buildStandardNotification(PendingIntent pendingIntent, Bitmap largeIcon) {

        // Message notifications get an inline reply only for unrestricted users with a known
        // sender. Restricted users fall through to a plain notification that opens the upgrade
        // screen.
        if (type.equals("messages") && !sourceNotification.isRestricted() && sourceNotification.getUsername() != null) {
            return buildReplyNotification(pendingIntent, largeIcon);
        }

        String summary = String.format(Locale.getDefault(), "%s (%s)", state.getText(), state.getUnreadCount());

        // This assumes message items were filled in for this user before building. If the key is
        // missing, the count is printed as "null".
        if (sourceNotification.getUsername() != null) {
            summary = String.format(Locale.getDefault(), "%s: %s (%s)", StringUtils.capitalize(state.getTitle()), sourceNotification.getUsername(), state.getMessageItems().get(sourceNotification.getUsername()));
        }

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(SMApplication.Companion.getInstance().getContext(), type)
                        .setSmallIcon(R.drawable.ic_stat_sm_notification)
                        .setLargeIcon(largeIcon)
                        .setContentTitle(summary)
                        .setGroup(type)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setSound(getDefaultSoundUri())
                        .setColor(ContextCompat.getColor(SMApplication.Companion.getInstance().getContext(), R.color.colorPrimary))
                        .setPriority(2);

        return builder.build();
    }

    /**
     * Builds a legacy notification for the Android Notification Center (older than Android Nougat)
     *
     * @param pendingIntent the pending intent for the notification to fire when it is tapped
     * @return a built {@link Notification} object
     */

    private Notification buildLegacyNotification(PendingIntent pendingIntent) {

        String summary = String.format(Locale.getDefault(), "%s (%s)", state.getText(), state.getUnreadCount());
        // The inbox list is attached only for per-user notifications; otherwise the style stays
        // null and no style is set.
        NotificationCompat.InboxStyle inboxStyle = null;

        if (sourceNotification.getUsername() != null) {
            summary = state.getText();
            inboxStyle = buildInboxStyle();
        }

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(SMApplication.Companion.getInstance().getContext(), type)
                        .setContentTitle(state.getTitle())
                        .setContentText(summary)
                        .setSmallIcon(R.drawable.ic_stat_sm_notification)
                        .setStyle(inboxStyle)
                        .setGroup(type)
                        .setGroupSummary(true)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setPriority(2);

        return builder.build();
    }

    /**
     * Creates the task stack for the notification user. This app uses {@link TaskStackBuilder} to ensure when a notification action is tapped, the
     * user is brought to the appropriate activity and for the case of a thread related notification, a thread with a single message is brought up and
     * the user can look at all the messages inside the related thread.
     *
     * @return the built {@link TaskStackBuilder} object
     */

    private TaskStackBuilder createTaskStackBuilder() {

        Context context = SMApplication.Companion.getInstance().getContext();

        // The activities added below form the back stack in the order given. The tab bar goes in
        // first (or is the only entry), so pressing back from the target screen returns to it.
        TaskStackBuilder resultStackBuilder = TaskStackBuilder.create(context);

        Intent resultIntent = new Intent(context, TabBarActivity.class);
        Intent profileIntent = new Intent(context, PhotoAccessActivity.class);
        Intent likesIntent = new Intent(context, ProfileActivity.class);
        Intent conversationIntent = new Intent(context, CurrentMessageActivity.class);
        Intent paymentIntent = new Intent(context, UpgradeActivity.class);

        switch (type) {

            // The "notification" extra lets the opened screen tell it was launched from a
            // notification of this type. The SMStartView extras choose the tab to show, the
            // "string" extra the profile.
            case "gallery":
                resultStackBuilder.addNextIntent(resultIntent);
                profileIntent.putExtra("notification", type);
                resultStackBuilder.addNextIntent(profileIntent);
                UtilityMethods.INSTANCE.updateWidgets(context);

                break;

            case "match":
            case "liked":

                resultIntent.putExtra("notification", type);
                resultIntent.putExtra(context.getString(R.string.SMStartView), ParcelableWrapper.wrap("likes"));
                resultStackBuilder.addNextIntent(resultIntent);

                UtilityMethods.INSTANCE.updateWidgets(context);

                break;

            case "messages":

                resultIntent.putExtra(context.getString(R.string.SMStartView), ParcelableWrapper.wrap("messages"));
                resultStackBuilder.addNextIntent(resultIntent);

                // Restricted users are sent to the upgrade screen instead of the conversation, and
                // the widget refresh is skipped in that case.
                if (!sourceNotification.isRestricted()) {
                    conversationIntent.putExtra("notification", type);

                    // The raw payload is passed on so the conversation screen can open the exact
                    // thread.
                    if (json != null) {
                        conversationIntent.putExtra("notification_json", json);
                    }

                    resultStackBuilder.addNextIntent(conversationIntent);

                    UtilityMethods.INSTANCE.updateWidgets(context);
                } else {
                    paymentIntent.putExtra("notification", type);
                    resultStackBuilder.addNextIntent(paymentIntent);
                }

                break;

            case "view":
            case "login":

                resultStackBuilder.addNextIntent(resultIntent);
                likesIntent.putExtra("notification", type);
                // Without a user key the profile screen opens with no target user.
                if (sourceNotification.getUserKey() != null) {
                    likesIntent.putExtra("string", ParcelableWrapper.wrap(sourceNotification.getUserKey()));
                }
                resultStackBuilder.addNextIntent(likesIntent);

                break;

            case "profile_stream":

                resultIntent.putExtra("notification", type);
                resultIntent.putExtra(context.getString(R.string.SMStartView), ParcelableWrapper.wrap("gallery"));
                resultStackBuilder.addNextIntent(resultIntent);

                break;

            case "profile":

                resultIntent.putExtra("notification", type);
                resultStackBuilder.addNextIntent(resultIntent);

                break;


            // Unknown types leave the builder empty. Getting a PendingIntent from an empty
            // TaskStackBuilder throws, so only listed types should reach this point.
            default:
                break;
        }

        return resultStackBuilder;
    }

    /**
     * Loads a large icon (thumbnail) using the notification's image URL, requested at the user image size and then
     * prepared for the notification.
     *
     * @return the bitmap image
     */

    @Nullable
    private Bitmap loadLargeIcon() {

        // A missing image URL, a failed URL build or a failed download each lead to a null large
        // icon, and the notification then has no thumbnail.
        if (sourceNotification.getImageURL() == null) {
            return null;
        }

        // The width and height use the same dimension, so the image is requested as a square.
        int width = (int) SMApplication.Companion.getInstance().getResources().getDimension(R.dimen.smUserImageSize);
        int height = (int) SMApplication.Companion.getInstance().getResources().getDimension(R.dimen.smUserImageSize);
        String url = FormModel.getSizedImageUrl(sourceNotification.getImageURL(), width, height);

        Bitmap bitmap = null;

        if (url != null) {
            bitmap = FormModel.loadBitmap(url);
        }

        if (bitmap != null) {
            bitmap = FormModel.prepareBitmap(bitmap);
        }

        return bitmap;
    }

    /**
     * Retrieves a completed {@link Notification}
     *
     * @return the built notification
     */

    Notification getNotification() {
        return notification;
    }

    /**
     * Constructs an instance of the {@link NotificationBuilder} class
     *
     * @param sourceNotification a {@link com.cyvitec.sm.model.Notification}
     * @param state              a {@link NotificationType} object
     */

    NotificationBuilder(com.cyvitec.sm.model.Notification sourceNotification, String json, NotificationType state, int notificationId) {
        this.sourceNotification = sourceNotification;
        this.type = sourceNotification.getType();
        this.json = json;
        this.state = state;
        this.notificationId = notificationId;
        // The notification is built eagerly, so creating the object does the network fetch, and
        // getNotification is just a read.
        buildNotification();
    }
}
