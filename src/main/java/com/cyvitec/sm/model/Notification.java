/*
 * Builds a notification from a JSON object and exposes the parsed values. The constructor reads
 * messageID, message and used from the root. It then works on the object under the data key if
 * present, or on the root otherwise. That object's type picks the sub-object holding the other
 * user's details. Thread objects, first at the root and then inside that object, supply the thread
 * fields. The no-argument constructor serves Notification$$Parcelable, which sets the
 * package-private fields directly.
 */
package com.cyvitec.sm.model;

import android.content.Context;

import com.cyvitec.sm.R;

import app.config.ColorUtils;
import N4.j_2;

import org.parceler.Parcel;

/**
 * The type can be profile, gallery, view, all, login
 */

@Parcel
public class Notification {
    /**
     * Literal type values; the JSON constructor matches type through resource strings, not through
     * these constants.
     */
    public static final String NOTIFICATION_ADMIN = "profile";
    public static final String NOTIFICATION_ALL = "all";
    public static final String NOTIFICATION_GALLERY_REQUEST = "gallery";
    public static final String NOTIFICATION_LIKES_ONLINE = "login";
    public static final String NOTIFICATION_VISITORS = "view";
    boolean canViewUser;
    int gender;
    String imageURL;
    boolean isRestricted;
    String lastMessageContent;
    String message;
    String messageID;
    boolean mutable;
    String threadKey;
    String type;
    boolean used;
    User user;
    String userKey;
    String userName;

    /**
     * Used by Notification$$Parcelable.read, which then assigns every field from the parcel.
     */
    public Notification() {
    }

    /**
     * Fields whose keys are absent keep Java defaults: null, false or 0. Example: an object
     * holding only "message":"hi" sets message and nothing else, and no user is built.
     */
    public Notification(Context context, j_2 jsonObject) {
        if (jsonObject.M("messageID")) {
            messageID = jsonObject.K("messageID").m();
        }

        if (jsonObject.M("message")) {
            // The message value is stored into the message field, separate from messageID.
            message = jsonObject.K("message").m();
        }

        if (jsonObject.M("used")) {
            used = jsonObject.K("used").d();
        }

        j_2 notificationObject;
        // Without the wrapper the root doubles as notificationObject, so the root thread block and
        // the nested thread block below read the same object.
        if (jsonObject.M(context.getString(R.string.data))) {
            notificationObject = jsonObject.J(context.getString(R.string.data));
        } else {
            notificationObject = jsonObject;
        }

        j_2 likeObject = null;

        if (notificationObject.M(context.getString(R.string.type))) {
            type = notificationObject.K(context.getString(R.string.type)).m();

            // The user details sit under a different key for each notification type, for a message
            // under its thread's "them". For any other type likeObject stays null and no user
            // fields are set.
            if (type.equals(context.getString(R.string.profile))) {
                likeObject = notificationObject.J(context.getString(R.string.admin));
            } else if (type.equals(context.getString(R.string.login))) {
                likeObject = notificationObject.J(context.getString(R.string.like));
            } else if (type.equals(context.getString(R.string.gallery)) || type.equals(context.getString(R.string.view))) {
                likeObject = notificationObject.J(context.getString(R.string.visitor));
            } else if (type.equals("messages") && notificationObject.M("thread")) {
                likeObject = notificationObject.J("thread").J("them");
            }
        }

        if (likeObject != null) {
            // These four keys are read without the presence check that lastMessageContent gets
            // just below.
            userName = likeObject.K(context.getString(R.string.username)).m();
            userKey = likeObject.K(context.getString(R.string.key)).m();
            // The gender text is turned into an int code by ColorUtils.getGenderCode, and that
            // code is what gets parcelled.
            gender = ColorUtils.getGenderCode(likeObject.K(context.getString(R.string.gender)).m());
            imageURL = likeObject.K(context.getString(R.string.imageURL)).m();

            if (likeObject.M("lastMessageContent"))
                lastMessageContent = likeObject.K("lastMessageContent").m();

            // user is built from the same sub-object, so it stays null whenever likeObject is
            // null.
            user = new User(likeObject);
        }

        /* Parse thread info, including whether the user profile may be viewed */
        if (jsonObject.M("thread")) {
            j_2 threadObject = jsonObject.J("thread");

            if (threadObject.M("lastMessageContent"))
                lastMessageContent = threadObject.K("lastMessageContent").m();

            if (threadObject.M("canViewUser"))
                canViewUser = threadObject.K("canViewUser").d();

            if (threadObject.M("threadKey"))
                threadKey = threadObject.K("threadKey").m();

            if (threadObject.M("isRestricted"))
                isRestricted = threadObject.K("isRestricted").d();
        }

        /* Thread info nested inside the notification object */
        if (notificationObject.M("thread")) {
            j_2 threadObject = notificationObject.J("thread");

            if (threadObject.M("lastMessageContent"))
                lastMessageContent = threadObject.K("lastMessageContent").m();

            if (threadObject.M("canViewUser"))
                canViewUser = threadObject.K("canViewUser").d();

            if (threadObject.M("threadKey"))
                threadKey = threadObject.K("threadKey").m();

            if (threadObject.M("isRestricted"))
                isRestricted = threadObject.K("isRestricted").d();
        }

        if (notificationObject.M("_mutable")) {
            // mutable is read only from notificationObject; when a data wrapper exists, a _mutable
            // key on the root is ignored.
            mutable = notificationObject.G("_mutable").d();
        }
    }

    public boolean canViewUser() {
        return canViewUser;
    }

    public int getGender() {
        return gender;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getThreadKey() {
        return threadKey;
    }

    public String getType() {
        return type;
    }

    public boolean getUsed() {
        return used;
    }

    public User getUser() {
        return user;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getUsername() {
        return userName;
    }

    public boolean isMutable() {
        return mutable;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public void setCanViewUser(boolean canViewUser) {
        this.canViewUser = canViewUser;
    }

    public void setMutable(boolean mutable) {
        this.mutable = mutable;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public void setThreadKey(String threadKey) {
        this.threadKey = threadKey;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
