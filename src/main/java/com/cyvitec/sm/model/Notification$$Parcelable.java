/*
 * Converts a Notification to and from an Android Parcel, writing its fields in a fixed order and
 * reading them back in that same order. The attached User is handled by User$$Parcelable with the
 * same parcelIdentityMap. When c returns an id other than -1, write emits only that id. read
 * returns the instance from b for an id that a accepts, and otherwise creates a Notification and
 * fills it. Each CREATOR call and each writeToParcel call starts with its own a_2.
 */
package com.cyvitec.sm.model;

import android.os.Parcel;
import android.os.Parcelable;

import R8.a_2;
import R8.e_2;
import R8.f_2;

public class Notification$$Parcelable implements Parcelable, e_2 {
    private Notification notification;
    public static final Parcelable.Creator<Notification$$Parcelable> CREATOR = new Parcelable.Creator<Notification$$Parcelable>() {
        @Override
        public Notification$$Parcelable createFromParcel(Parcel parcel) {
            return new Notification$$Parcelable(Notification$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public Notification$$Parcelable[] newArray(int i) {
            return new Notification$$Parcelable[i];
        }
    };

    /**
     * The order must match write exactly: gender, lastMessageContent, messageID, used, message,
     * type, userName, userKey, canViewUser, threadKey, imageURL, mutable, isRestricted, then user.
     * A mismatch shifts every later value.
     */
    public static Notification read(Parcel parcel, a_2 parcelIdentityMap) {
        int readInt = parcel.readInt();
        if (parcelIdentityMap.a(readInt)) {
            if (parcelIdentityMap.d(readInt)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Notification) parcelIdentityMap.b(readInt);
        }
        int nextId = parcelIdentityMap.g();
        Notification notification = new Notification();
        // Stored under nextId before User$$Parcelable.read runs with the same map, then stored
        // again under readInt once filled.
        parcelIdentityMap.f(nextId, notification);
        notification.gender = parcel.readInt();
        notification.lastMessageContent = parcel.readString();
        notification.messageID = parcel.readString();
        // Booleans are read as ints, and only 1 means true.
        notification.used = parcel.readInt() == 1;
        notification.message = parcel.readString();
        notification.type = parcel.readString();
        notification.userName = parcel.readString();
        notification.userKey = parcel.readString();
        notification.canViewUser = parcel.readInt() == 1;
        notification.threadKey = parcel.readString();
        notification.imageURL = parcel.readString();
        notification.mutable = parcel.readInt() == 1;
        notification.isRestricted = parcel.readInt() == 1;
        // user comes last on both sides and is read through the shared map, so its ids continue
        // the numbering of this parcel call.
        notification.user = User$$Parcelable.read(parcel, parcelIdentityMap);
        parcelIdentityMap.f(readInt, notification);
        return notification;
    }

    public static void write(Notification notification, Parcel parcel, int i, a_2 parcelIdentityMap) {
        int id = parcelIdentityMap.c(notification);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // The id from e goes before the fields, in the same slot where a repeat carries only its
        // id.
        parcel.writeInt(parcelIdentityMap.e(notification));
        parcel.writeInt(notification.gender);
        parcel.writeString(notification.lastMessageContent);
        parcel.writeString(notification.messageID);
        parcel.writeInt(notification.used ? 1 : 0);
        parcel.writeString(notification.message);
        parcel.writeString(notification.type);
        parcel.writeString(notification.userName);
        parcel.writeString(notification.userKey);
        parcel.writeInt(notification.canViewUser ? 1 : 0);
        parcel.writeString(notification.threadKey);
        parcel.writeString(notification.imageURL);
        parcel.writeInt(notification.mutable ? 1 : 0);
        parcel.writeInt(notification.isRestricted ? 1 : 0);
        User$$Parcelable.write(notification.user, parcel, i, parcelIdentityMap);
    }

    @Override
    public Notification getParcel() {
        return this.notification;
    }

    public Notification$$Parcelable(Notification notification) {
        this.notification = notification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.notification, parcel, i, new a_2());
    }
}
