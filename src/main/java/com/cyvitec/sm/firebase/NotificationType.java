/*
 * Holds the state for one notification category named by a type string: a fixed title and text, a
 * notification id, a prebuilt group-summary Notification, an unread counter, and optional message
 * and thread maps. The constructor calls configureFromType first and then buildNotification, which
 * reads the title, so that order matters. Last, it seeds the counter at the type's base value, so
 * getUnreadCount starts at zero.
 */
package com.cyvitec.sm.firebase;

import android.app.Notification;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.cyvitec.sm.SMApplication;

import java.util.Map;

public class NotificationType {
    /**
     * An absolute counter that starts at getBaseId(); the unread count is how far it sits above
     * that base.
     */
    private int count;
    private int notificationId;
    private Notification notification;
    private String text;
    private String title;
    private final String type;
    private Map messageItems;
    private Map threadItems;

    private void configureFromType() {
        String str = this.type;
        str.hashCode();
        // 1002 is the default id, and "gallery" keeps it because its case sets no id of its own.
        int i = 1002;
        switch (str) {
            case "profile_stream":
                this.title = "Recommendations";
                this.text = "You have new recommendations...";
                i = 1007;
                break;
            case "liked":
                this.title = "Likes";
                this.text = "You have new likes...";
                i = 1006;
                break;
            case "gallery":
                this.title = "Photo Gallery Requests";
                this.text = "New photo gallery requests received...";
                break;
            case "match":
                this.title = "Matches";
                this.text = "You have new matches...";
                i = 1005;
                break;
            case "profile":
                this.title = "Profile Passed";
                this.text = "Your profile has been passed";
                i = 1003;
                break;
            case "login":
                this.title = "Users Online";
                this.text = "New logins by your likes...";
                i = 1004;
                break;
            case "view":
                this.title = "Profile Views";
                this.text = "Your profile was recently viewed by...";
                i = 1001;
                break;
            case "messages":
                this.title = "Messages";
                this.text = "New messages from...";
                i = 1000;
                break;
            // An unknown type returns before the id is stored, leaving title and text null and
            // notificationId 0.
            default:
                return;
        }
        this.notificationId = i;
    }

    private Notification buildNotification() {
        SMApplication.Companion companion = SMApplication.Companion;
        // The type string serves both as the channel id and as the group key, and this
        // notification is that group's summary.
        return new NotificationCompat.Builder(companion.getInstance().getContext(), this.type).setContentTitle(this.title).setContentText(this.title).setSmallIcon(2131231375).setStyle(new NotificationCompat.BigTextStyle().bigText(this.title)).setGroup(this.type).setGroupSummary(true).setAutoCancel(true).setColor(ContextCompat.getColor(companion.getInstance().getContext(), 2131099717)).build();
    }

    public void clearThreadItems() {
        Map map = this.threadItems;
        // Both maps stay null until their setters are called, so each clear method checks for null
        // first.
        if (map != null) {
            map.clear();
        }
    }

    public void clearMessageItems() {
        Map map = this.messageItems;
        if (map != null) {
            map.clear();
        }
    }

    String getTitle() {
        return this.title;
    }

    Notification getNotification() {
        return this.notification;
    }

    String getText() {
        return this.text;
    }

    int getNotificationId() {
        return this.notificationId;
    }

    Map getMessageItems() {
        return this.messageItems;
    }

    Map getThreadItems() {
        return this.threadItems;
    }

    /**
     * For example, "match" has base 600001; after three incrementCount calls the count is 600004
     * and this returns 3. A setCount value below the base makes the result negative.
     */
    public int getUnreadCount() {
        return this.count - getBaseId();
    }

    // Starting value of the counter for each notification type
    protected int getBaseId() {
        int i;
        String str = this.type;
        str.hashCode();
        // 200001 is the default, and "login" keeps it because its case only breaks.
        int i2 = 200001;
        switch (str) {
            case "profile_stream":
                i = 800001;
                i2 = i;
                break;
            case "liked":
                i = 700001;
                i2 = i;
                break;
            case "gallery":
                i = 400001;
                i2 = i;
                break;
            case "match":
                i = 600001;
                i2 = i;
                break;
            case "profile":
                i = 300001;
                i2 = i;
                break;
            case "login":
                break;
            case "view":
                i = 100001;
                i2 = i;
                break;
            case "messages":
                i = 500001;
                i2 = i;
                break;
            default:
                // Unknown types count from 1.
                i2 = 1;
                break;
        }
        return i2;
    }

    public void incrementCount() {
        this.count++;
    }

    void setMessageItems(Map map) {
        this.messageItems = map;
    }

    void setThreadItems(Map map) {
        this.threadItems = map;
    }

    /**
     * Takes an absolute counter value, not an unread count; pass the base plus the unread count to
     * keep getUnreadCount consistent.
     */
    public void setCount(int i) {
        this.count = i;
    }

    NotificationType(String str) {
        this.type = str;
        configureFromType();
        // Built once here with the title; nothing in this class rebuilds it when the count
        // changes.
        this.notification = buildNotification();
        setCount(getBaseId());
    }
}
