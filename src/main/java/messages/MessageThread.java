/*
 * Stores a message thread as a mutable record: five can-flags, read and restriction flags,
 * last-message strings, sent, received, total and unread counts, a CommunicationPreference and a
 * UserProfile. Instances are filled either through the constructors or by updateFromJson. That
 * method reads each field from a JSON object with the inherited JsonFieldReader helpers and hands
 * the two nested objects to their own updateFromJson. The other classes in this package build a
 * thread with every constructor default and then call updateFromJson. equals, hashCode and
 * toString each cover all 23 fields in declaration order.
 */
package messages;

import com.cyvitec.sm.model.JsonFieldReader;
import com.cyvitec.sm.model.Profiles.UserProfile;

import gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import communication.CommunicationPreference;

public final class MessageThread extends JsonFieldReader {
    private boolean canDelete;
    private boolean canMarkAsRead;
    private boolean canMarkAsUnread;
    private boolean canReply;
    private boolean canViewUser;
    /**
     * updateFromJson replaces this only when the JSON holds a "communicationPreference" object;
     * otherwise the earlier value stays.
     */
    private CommunicationPreference communicationPreference;
    private String date;
    private boolean isRead;
    private boolean isRestricted;
    /**
     * Stored apart from isRead and from the unread count, and nothing in this class keeps the
     * three consistent with each other.
     */
    private boolean isUnread;
    private String lastMessageContent;
    private String lastMessageDatetime;
    private String lastMessageDatetimeText;
    private String lastMessageID;
    private String lastMessageType;
    private int received;
    private int sent;
    /**
     * Like communicationPreference, updateFromJson changes this only when a "them" object is
     * present.
     */
    private UserProfile them;
    private String threadKey;
    private int total;
    private String unableToReplyMessage;
    private int unread;
    private String updated;

    /**
     * Stores each argument as given, with no checks. equals accepts null references, but hashCode
     * calls hashCode on every reference field, so those fields need non-null values before
     * hashing.
     */
    public MessageThread(boolean canDelete, boolean canMarkAsRead, boolean canMarkAsUnread, boolean canReply, boolean canViewUser, CommunicationPreference communicationPreference, String date, boolean isRead, boolean isRestricted, boolean isUnread, String lastMessageContent, String lastMessageDatetime, String lastMessageDatetimeText, String lastMessageID, String lastMessageType, int received, int sent, UserProfile them, String threadKey, int total, String unableToReplyMessage, int unread, String updated) {
        this.canDelete = canDelete;
        this.canMarkAsRead = canMarkAsRead;
        this.canMarkAsUnread = canMarkAsUnread;
        this.canReply = canReply;
        this.canViewUser = canViewUser;
        this.communicationPreference = communicationPreference;
        this.date = date;
        this.isRead = isRead;
        this.isRestricted = isRestricted;
        this.isUnread = isUnread;
        this.lastMessageContent = lastMessageContent;
        this.lastMessageDatetime = lastMessageDatetime;
        this.lastMessageDatetimeText = lastMessageDatetimeText;
        this.lastMessageID = lastMessageID;
        this.lastMessageType = lastMessageType;
        this.received = received;
        this.sent = sent;
        this.them = them;
        this.threadKey = threadKey;
        this.total = total;
        this.unableToReplyMessage = unableToReplyMessage;
        this.unread = unread;
        this.updated = updated;
    }

    // Each set bit in mask replaces the matching parameter with its default value.
    public MessageThread(boolean canDelete, boolean canMarkAsRead, boolean canMarkAsUnread, boolean canReply, boolean canViewUser, CommunicationPreference communicationPreference, String date, boolean isRead, boolean isRestricted, boolean isUnread, String lastMessageContent, String lastMessageDatetime, String lastMessageDatetimeText, String lastMessageID, String lastMessageType, int received, int sent, UserProfile them, String threadKey, int total, String unableToReplyMessage, int unread, String updated, int mask, DefaultConstructorMarker marker) {
        // Bits run from 1 for canDelete up to 0x400000 for updated, one per parameter in order, 23
        // bits in all. For example, mask 0x40 replaces only date, while 8388607 (0x7FFFFF, all 23
        // bits set) replaces everything; that is how the other classes here build a blank thread
        // before filling it. A set bit for communicationPreference or them builds a new object on
        // each call, so instances never share those defaults.
        this((mask & 1) != 0 ? false : canDelete, (mask & 2) != 0 ? false : canMarkAsRead, (mask & 4) != 0 ? false : canMarkAsUnread,
                (mask & 8) != 0 ? false : canReply, (mask & 0x10) != 0 ? false : canViewUser,
                (mask & 0x20) != 0 ? new CommunicationPreference(false, null, 3, null) : communicationPreference, (mask & 0x40) != 0 ? "" : date,
                (mask & 0x80) != 0 ? false : isRead, (mask & 0x100) != 0 ? false : isRestricted, (mask & 0x200) != 0 ? false : isUnread,
                (mask & 0x400) != 0 ? "" : lastMessageContent, (mask & 0x800) != 0 ? "" : lastMessageDatetime, (mask & 0x1000) != 0 ? "" : lastMessageDatetimeText,
                (mask & 0x2000) != 0 ? "" : lastMessageID, (mask & 0x4000) != 0 ? "" : lastMessageType, (mask & 0x8000) != 0 ? 0 : received,
                (mask & 0x10000) != 0 ? 0 : sent,
                (mask & 0x20000) != 0
                ? new UserProfile(0,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                0, null, null, null, null, null, null, null, null, null, false, 0, false, false,
                false, false, false, false, false, null, null, null, null, 0, false, -1, 536870911, null) : them,
                (mask & 0x40000) != 0 ? "" : threadKey, (mask & 0x80000) != 0 ? 0 : total, (mask & 0x100000) != 0 ? "" : unableToReplyMessage,
                (mask & 0x200000) != 0 ? 0 : unread, (mask & 0x400000) != 0 ? "" : updated);
    }

    public final String getThreadKey() {
        return threadKey;
    }

    public final int getTotal() {
        return total;
    }

    public final String getUnableToReplyMessage() {
        return unableToReplyMessage;
    }

    public final int getUnread() {
        return unread;
    }

    public final boolean isRestricted() {
        return isRestricted;
    }

    public final boolean isUnread() {
        return isUnread;
    }

    /**
     * Assigns every scalar field from the read helper for its key, in declaration order, whatever
     * the helper returns. Only the two nested objects are left untouched when their key is absent.
     * Fields change in place and hashCode depends on them, so an instance should not be updated
     * while it is held in a hash-based collection.
     */
    public final void updateFromJson(JsonObject jsonObject) {
        // Rejects a null argument with an exception before any field is touched.
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.canDelete = readBoolean(jsonObject, "canDelete");
        this.canMarkAsRead = readBoolean(jsonObject, "canMarkAsRead");
        this.canMarkAsUnread = readBoolean(jsonObject, "canMarkAsUnread");
        this.canReply = readBoolean(jsonObject, "canReply");
        this.canViewUser = readBoolean(jsonObject, "canViewUser");
        // A null result here leaves the current preference in place.
        JsonObject findObject = findObject(jsonObject, "communicationPreference");
        if (findObject != null) {
            // A new default preference is filled first and assigned only afterwards, so if its
            // updateFromJson throws, the field still holds the previous object.
            CommunicationPreference preference = new CommunicationPreference(false, null, 3, null);
            preference.updateFromJson(findObject);
            this.communicationPreference = preference;
        }
        this.date = readString(jsonObject, "date");
        this.isRead = readBoolean(jsonObject, "isRead");
        this.isRestricted = readBoolean(jsonObject, "isRestricted");
        this.isUnread = readBoolean(jsonObject, "isUnread");
        this.lastMessageContent = readString(jsonObject, "lastMessageContent");
        this.lastMessageDatetime = readString(jsonObject, "lastMessageDatetime");
        this.lastMessageDatetimeText = readString(jsonObject, "lastMessageDatetimeText");
        this.lastMessageID = readString(jsonObject, "lastMessageID");
        this.lastMessageType = readString(jsonObject, "lastMessageType");
        this.received = readInt(jsonObject, "received");
        this.sent = readInt(jsonObject, "sent");
        JsonObject findObject2 = findObject(jsonObject, "them");
        if (findObject2 != null) {
            // Same pattern as communicationPreference: a new UserProfile is built with the same
            // argument list the mask constructor uses, filled from the nested object, then stored.
            UserProfile profile = new UserProfile(0,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    0, null, null, null, null, null, null, null, null, null, false,
                    0, false, false, false, false, false, false, false, null, null, null, null, 0, false, -1, 536870911,
                    null);
            profile.updateFromJson(findObject2);
            this.them = profile;
        }
        this.threadKey = readString(jsonObject, "threadKey");
        this.total = readInt(jsonObject, "total");
        this.unableToReplyMessage = readString(jsonObject, "unableToReplyMessage");
        this.unread = readInt(jsonObject, "unread");
        this.updated = readString(jsonObject, "updated");
    }

    /**
     * Compares the fields one by one and returns false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nested
     * preference, the profile and the strings compare by their own equals. The class is final, so
     * the instanceof test rejects null and every other type.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageThread)) return false;

        MessageThread that = (MessageThread)other;

        // Primitive flags and counts compare directly with !=, while reference fields go through
        // areEqual.
        if (this.canDelete != that.canDelete) return false;
        if (this.canMarkAsRead != that.canMarkAsRead) return false;
        if (this.canMarkAsUnread != that.canMarkAsUnread) return false;
        if (this.canReply != that.canReply) return false;
        if (this.canViewUser != that.canViewUser) return false;
        if (!Intrinsics.areEqual(this.communicationPreference, that.communicationPreference)) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (this.isRead != that.isRead) return false;
        if (this.isRestricted != that.isRestricted) return false;
        if (this.isUnread != that.isUnread) return false;
        if (!Intrinsics.areEqual(this.lastMessageContent, that.lastMessageContent)) return false;
        if (!Intrinsics.areEqual(this.lastMessageDatetime, that.lastMessageDatetime)) return false;
        if (!Intrinsics.areEqual(this.lastMessageDatetimeText, that.lastMessageDatetimeText)) return false;
        if (!Intrinsics.areEqual(this.lastMessageID, that.lastMessageID)) return false;
        if (!Intrinsics.areEqual(this.lastMessageType, that.lastMessageType)) return false;
        if (this.received != that.received) return false;
        if (this.sent != that.sent) return false;
        if (!Intrinsics.areEqual(this.them, that.them)) return false;
        if (!Intrinsics.areEqual(this.threadKey, that.threadKey)) return false;
        if (this.total != that.total) return false;
        if (!Intrinsics.areEqual(this.unableToReplyMessage, that.unableToReplyMessage)) return false;
        if (this.unread != that.unread) return false;
        if (!Intrinsics.areEqual(this.updated, that.updated)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = 31 * result + fieldHash, with booleans
        // counting 1 or 0, and int overflow simply wraps. For example, canDelete true and
        // canMarkAsRead false give 1, then 31 * 1 + 0 = 31 before the third flag. It uses the same
        // fields as equals, so equal threads hash alike.
        int result = this.canDelete ? 1 : 0;
        result = 31 * result + (this.canMarkAsRead ? 1 : 0);
        result = 31 * result + (this.canMarkAsUnread ? 1 : 0);
        result = 31 * result + (this.canReply ? 1 : 0);
        result = 31 * result + (this.canViewUser ? 1 : 0);
        result = 31 * result + this.communicationPreference.hashCode();
        result = 31 * result + this.date.hashCode();
        result = 31 * result + (this.isRead ? 1 : 0);
        result = 31 * result + (this.isRestricted ? 1 : 0);
        result = 31 * result + (this.isUnread ? 1 : 0);
        result = 31 * result + this.lastMessageContent.hashCode();
        result = 31 * result + this.lastMessageDatetime.hashCode();
        result = 31 * result + this.lastMessageDatetimeText.hashCode();
        result = 31 * result + this.lastMessageID.hashCode();
        result = 31 * result + this.lastMessageType.hashCode();
        result = 31 * result + Integer.hashCode(this.received);
        result = 31 * result + Integer.hashCode(this.sent);
        result = 31 * result + this.them.hashCode();
        result = 31 * result + this.threadKey.hashCode();
        result = 31 * result + Integer.hashCode(this.total);
        result = 31 * result + this.unableToReplyMessage.hashCode();
        result = 31 * result + Integer.hashCode(this.unread);
        result = 31 * result + this.updated.hashCode();

        return result;
    }

    public final boolean getCanDelete() {
        return this.canDelete;
    }

    public final boolean getCanMarkAsRead() {
        return this.canMarkAsRead;
    }

    public final boolean getCanMarkAsUnread() {
        return this.canMarkAsUnread;
    }

    public final boolean getCanReply() {
        return this.canReply;
    }

    public final boolean getCanViewUser() {
        return this.canViewUser;
    }

    public final CommunicationPreference getCommunicationPreference() {
        return this.communicationPreference;
    }

    public final String getDate() {
        return this.date;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; the nested preference and profile appear
        // through their own toString.
        return "MessageThread(canDelete=" + this.canDelete + ", canMarkAsRead=" + this.canMarkAsRead + ", canMarkAsUnread=" + this.canMarkAsUnread + ", canReply=" + this.canReply + ", canViewUser=" + this.canViewUser + ", communicationPreference=" + this.communicationPreference + ", date=" + this.date + ", isRead=" + this.isRead + ", isRestricted=" + this.isRestricted + ", isUnread=" + this.isUnread + ", lastMessageContent=" + this.lastMessageContent + ", lastMessageDatetime=" + this.lastMessageDatetime + ", lastMessageDatetimeText=" + this.lastMessageDatetimeText + ", lastMessageID=" + this.lastMessageID + ", lastMessageType=" + this.lastMessageType + ", received=" + this.received + ", sent=" + this.sent + ", them=" + this.them + ", threadKey=" + this.threadKey + ", total=" + this.total + ", unableToReplyMessage=" + this.unableToReplyMessage + ", unread=" + this.unread + ", updated=" + this.updated + ")";
    }

    public final String getLastMessageDatetimeText() {
        return this.lastMessageDatetimeText;
    }

    public final String getLastMessageType() {
        return this.lastMessageType;
    }

    public final UserProfile getThem() {
        return this.them;
    }
}
