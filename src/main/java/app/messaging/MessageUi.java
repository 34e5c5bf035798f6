/*
 * Holds one chat message's display state. It has eleven flags for permissions and status, five
 * strings for the text, the id and the timestamps, and two mutable flags, showDate and showSeen.
 * Instances pass between Android components as Parcelables, and writeToParcel and
 * MessageUiCreator.createFromParcel must handle all eighteen fields in the same order. copy and
 * copy$default build altered copies, and a bit mask picks which fields keep their current values.
 * equals and hashCode cover all eighteen fields, including the two mutable ones.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageUi implements Parcelable {
    private final boolean canMarkDelete;
    private final boolean canMarkRead;
    private final boolean canMarkSpam;
    private final boolean canMarkUnread;
    private final boolean isDeleted;
    private final boolean isRead;
    private final boolean isReceived;
    private final boolean isSeen;
    private final boolean isSent;
    private final boolean isUnread;
    private final boolean isViewable;
    private final String message;
    private final String messageId;
    private final String sendDatetime;
    private final String sendDatetimeText;
    private final String updated;
    /**
     * These two are the only non-final fields and can change after construction through the
     * setters. equals and hashCode read them, so an instance stored in a hash-based collection
     * keeps its hash only while they stay unchanged.
     */
    private boolean showDate;
    private boolean showSeen;


    /**
     * Android finds this static field by the name CREATOR when it unparcels a MessageUi, so the
     * name and the public static modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MessageUi> CREATOR = new MessageUiCreator();

    /**
     * Stores every argument as given, with no checks. The parameter messageID ends up in the field
     * messageId.
     */
    public MessageUi(boolean canMarkDelete, boolean canMarkRead, boolean canMarkSpam, boolean canMarkUnread, boolean isDeleted, boolean isRead, boolean isReceived, boolean isSeen, boolean isSent, boolean isUnread, boolean isViewable, String message, String messageID, String sendDatetime, String sendDatetimeText, String updated, boolean showDate, boolean showSeen) {
        this.canMarkDelete = canMarkDelete;
        this.canMarkRead = canMarkRead;
        this.canMarkSpam = canMarkSpam;
        this.canMarkUnread = canMarkUnread;
        this.isDeleted = isDeleted;
        this.isRead = isRead;
        this.isReceived = isReceived;
        this.isSeen = isSeen;
        this.isSent = isSent;
        this.isUnread = isUnread;
        this.isViewable = isViewable;
        this.message = message;
        this.messageId = messageID;
        this.sendDatetime = sendDatetime;
        this.sendDatetimeText = sendDatetimeText;
        this.updated = updated;
        this.showDate = showDate;
        this.showSeen = showSeen;
    }

    // Bits set in mask make showDate and showSeen fall back to false
    public MessageUi(boolean canMarkDelete, boolean canMarkRead, boolean canMarkSpam, boolean canMarkUnread, boolean isDeleted, boolean isRead, boolean isReceived, boolean isSeen, boolean isSent, boolean isUnread, boolean isViewable, String message, String messageID, String sendDatetime, String sendDatetimeText, String updated, boolean showDate, boolean showSeen, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 16 (65536, showDate) and bit 17 (131072, showSeen) are tested, so a mask of
        // 196608 clears both. Lower bits have no effect here, and the other sixteen fields always
        // pass through unchanged.
        this(canMarkDelete, canMarkRead, canMarkSpam, canMarkUnread, isDeleted, isRead, isReceived, isSeen, isSent, isUnread, isViewable, message, messageID, sendDatetime, sendDatetimeText, updated, (mask & 65536) != 0 ? false : showDate, (mask & 131072) != 0 ? false : showSeen);
    }

    // Bits set in mask keep the value of messageUi for that field
    public static MessageUi copy$default(MessageUi messageUi, boolean canMarkDelete, boolean canMarkRead, boolean canMarkSpam, boolean canMarkUnread, boolean isDeleted, boolean isRead, boolean isReceived, boolean isSeen, boolean isSent, boolean isUnread, boolean isViewable, String message, String messageID, String sendDatetime, String sendDatetimeText, String updated, boolean showDate, boolean showSeen, int mask, Object obj) {
        // Bit n of mask matches the n-th field in declaration order: 1 is canMarkDelete, 2048 is
        // message, and so on up to 131072 for showSeen. For example, mask 131071 has bits 0 to 16
        // set, so every field except showSeen comes from messageUi and only the showSeen argument
        // is used. Mask 0 uses every argument.
        return messageUi.copy((mask & 1) != 0 ? messageUi.canMarkDelete : canMarkDelete, (mask & 2) != 0 ? messageUi.canMarkRead : canMarkRead, (mask & 4) != 0 ? messageUi.canMarkSpam : canMarkSpam, (mask & 8) != 0 ? messageUi.canMarkUnread : canMarkUnread, (mask & 16) != 0 ? messageUi.isDeleted : isDeleted, (mask & 32) != 0 ? messageUi.isRead : isRead, (mask & 64) != 0 ? messageUi.isReceived : isReceived, (mask & 128) != 0 ? messageUi.isSeen : isSeen, (mask & 256) != 0 ? messageUi.isSent : isSent, (mask & 512) != 0 ? messageUi.isUnread : isUnread, (mask & 1024) != 0 ? messageUi.isViewable : isViewable, (mask & 2048) != 0 ? messageUi.message : message, (mask & 4096) != 0 ? messageUi.messageId : messageID, (mask & 8192) != 0 ? messageUi.sendDatetime : sendDatetime, (mask & 16384) != 0 ? messageUi.sendDatetimeText : sendDatetimeText, (mask & 32768) != 0 ? messageUi.updated : updated, (mask & 65536) != 0 ? messageUi.showDate : showDate, (mask & 131072) != 0 ? messageUi.showSeen : showSeen);
    }

    /**
     * Builds a new instance through the full constructor without reading this object, so the
     * caller must supply all eighteen values. copy$default is the way to keep some of them.
     */
    public final MessageUi copy(boolean canMarkDelete, boolean canMarkRead, boolean canMarkSpam, boolean canMarkUnread, boolean isDeleted, boolean isRead, boolean isReceived, boolean isSeen, boolean isSent, boolean isUnread, boolean isViewable, String message, String messageID, String sendDatetime, String sendDatetimeText, String updated, boolean showDate, boolean showSeen) {
        return new MessageUi(canMarkDelete, canMarkRead, canMarkSpam, canMarkUnread, isDeleted, isRead, isReceived, isSeen, isSent, isUnread, isViewable, message, messageID, sendDatetime, sendDatetimeText, updated, showDate, showSeen);
    }

    public final boolean canMarkDelete() {
        return this.canMarkDelete;
    }

    public final boolean canMarkSpam() {
        return this.canMarkSpam;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only special content
        // the Parcelable contract asks to be flagged.
        return 0;
    }

    public final String getMessage() {
        return this.message;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageUi)) {
            return false;
        }
        MessageUi messageUi = (MessageUi) obj;
        // Compares the eleven flags first, then the five strings, then showDate and showSeen.
        // Intrinsics.areEqual counts two null strings as equal and otherwise calls equals.
        return this.canMarkDelete == messageUi.canMarkDelete && this.canMarkRead == messageUi.canMarkRead && this.canMarkSpam == messageUi.canMarkSpam && this.canMarkUnread == messageUi.canMarkUnread && this.isDeleted == messageUi.isDeleted && this.isRead == messageUi.isRead && this.isReceived == messageUi.isReceived && this.isSeen == messageUi.isSeen && this.isSent == messageUi.isSent && this.isUnread == messageUi.isUnread && this.isViewable == messageUi.isViewable && Intrinsics.areEqual(this.message, messageUi.message) && Intrinsics.areEqual(this.messageId, messageUi.messageId) && Intrinsics.areEqual(this.sendDatetime, messageUi.sendDatetime) && Intrinsics.areEqual(this.sendDatetimeText, messageUi.sendDatetimeText) && Intrinsics.areEqual(this.updated, messageUi.updated) && this.showDate == messageUi.showDate && this.showSeen == messageUi.showSeen;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getSendDatetime() {
        return this.sendDatetime;
    }


    @Override
    public int hashCode() {
        boolean canMarkDeleteFlag = this.canMarkDelete;
        // Starts at 1 and is set to 0 further down only when showSeen is false, which gives the
        // 1-or-0 term added last.
        int showSeenHash = 1;
        if (canMarkDeleteFlag) {
            canMarkDeleteFlag = true;
        }
        boolean canMarkReadFlag = this.canMarkRead;
        if (canMarkReadFlag) {
            canMarkReadFlag = true;
        }
        boolean canMarkSpamFlag = this.canMarkSpam;
        if (canMarkSpamFlag) {
            canMarkSpamFlag = true;
        }
        boolean canMarkUnreadFlag = this.canMarkUnread;
        if (canMarkUnreadFlag) {
            canMarkUnreadFlag = true;
        }
        boolean deletedFlag = this.isDeleted;
        if (deletedFlag) {
            deletedFlag = true;
        }
        boolean readFlag = this.isRead;
        if (readFlag) {
            readFlag = true;
        }
        boolean receivedFlag = this.isReceived;
        if (receivedFlag) {
            receivedFlag = true;
        }
        boolean seenFlag = this.isSeen;
        if (seenFlag) {
            seenFlag = true;
        }
        boolean sentFlag = this.isSent;
        if (sentFlag) {
            sentFlag = true;
        }
        boolean unreadFlag = this.isUnread;
        if (unreadFlag) {
            unreadFlag = true;
        }
        boolean viewableFlag = this.isViewable;
        if (viewableFlag) {
            viewableFlag = true;
        }
        // Folds the fields in declaration order with multiplier 31, and each boolean adds 1 for
        // true or 0 for false. The last steps are (hashCode + showDate) * 31 + showSeen, so
        // flipping showSeen moves the result by exactly 1 and flipping showDate moves it by 31.
        int hashCode = (((((((((((((((((((((((((((((((canMarkDeleteFlag ? 1 : 0) * 31) + (canMarkReadFlag ? 1 : 0)) * 31) + (canMarkSpamFlag ? 1 : 0)) * 31) + (canMarkUnreadFlag ? 1 : 0)) * 31) + (deletedFlag ? 1 : 0)) * 31) + (readFlag ? 1 : 0)) * 31) + (receivedFlag ? 1 : 0)) * 31) + (seenFlag ? 1 : 0)) * 31) + (sentFlag ? 1 : 0)) * 31) + (unreadFlag ? 1 : 0)) * 31) + (viewableFlag ? 1 : 0)) * 31) + this.message.hashCode()) * 31) + this.messageId.hashCode()) * 31) + this.sendDatetime.hashCode()) * 31) + this.sendDatetimeText.hashCode()) * 31) + this.updated.hashCode()) * 31;
        boolean showDateFlag = this.showDate;
        if (showDateFlag) {
            showDateFlag = true;
        }
        int result = (hashCode + (showDateFlag ? 1 : 0)) * 31;
        boolean showSeenFlag = this.showSeen;
        if (!showSeenFlag) {
            showSeenHash = 0;
        }
        return result + showSeenHash;
    }

    public final String getSendDatetimeText() {
        return this.sendDatetimeText;
    }

    public final boolean isShowDate() {
        return this.showDate;
    }

    public final boolean isShowSeen() {
        return this.showSeen;
    }

    public final boolean isReceived() {
        return isReceived;
    }

    public final boolean isSeen() {
        return isSeen;
    }

    public final boolean isSent() {
        return isSent;
    }


    /**
     * Changes a field that equals and hashCode depend on, so two messages that were equal can
     * differ after this call.
     */
    public final void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    @Override
    public String toString() {
        // Prints all eighteen fields in declaration order, with messageId shown under the label
        // messageID.
        return "MessageUi(canMarkDelete=" + this.canMarkDelete + ", canMarkRead=" + this.canMarkRead + ", canMarkSpam=" + this.canMarkSpam + ", canMarkUnread=" + this.canMarkUnread + ", isDeleted=" + this.isDeleted + ", isRead=" + this.isRead + ", isReceived=" + this.isReceived + ", isSeen=" + this.isSeen + ", isSent=" + this.isSent + ", isUnread=" + this.isUnread + ", isViewable=" + this.isViewable + ", message=" + this.message + ", messageID=" + this.messageId + ", sendDatetime=" + this.sendDatetime + ", sendDatetimeText=" + this.sendDatetimeText + ", updated=" + this.updated + ", showDate=" + this.showDate + ", showSeen=" + this.showSeen + ")";
    }

    /**
     * Has the same effect on equality and hashing as setShowDate.
     */
    public final void setShowSeen(boolean showSeen) {
        this.showSeen = showSeen;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes booleans as ints 1 or 0 and strings with writeString. This order is the read
        // order in createFromParcel, so adding, removing or moving a field means changing both
        // places, or every later value is read into the wrong parameter.
        parcel.writeInt(this.canMarkDelete?1:0);
        parcel.writeInt(this.canMarkRead?1:0);
        parcel.writeInt(this.canMarkSpam?1:0);
        parcel.writeInt(this.canMarkUnread?1:0);
        parcel.writeInt(this.isDeleted?1:0);
        parcel.writeInt(this.isRead?1:0);
        parcel.writeInt(this.isReceived?1:0);
        parcel.writeInt(this.isSeen?1:0);
        parcel.writeInt(this.isSent?1:0);
        parcel.writeInt(this.isUnread?1:0);
        parcel.writeInt(this.isViewable?1:0);
        parcel.writeString(this.message);
        parcel.writeString(this.messageId);
        parcel.writeString(this.sendDatetime);
        parcel.writeString(this.sendDatetimeText);
        parcel.writeString(this.updated);
        parcel.writeInt(this.showDate?1:0);
        parcel.writeInt(this.showSeen?1:0);
    }

    public static final class MessageUiCreator implements Parcelable.Creator {
        @Override
        public final MessageUi createFromParcel(Parcel parcel) {
            // Reads eleven ints, five strings and two ints, matching the write order. Any non-zero
            // int becomes true. Java evaluates arguments left to right, which is what ties each
            // read to its constructor parameter.
            return new MessageUi(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final MessageUi[] newArray(int size) {
            // Returns an array of the requested size with every element null, as
            // Parcelable.Creator requires.
            return new MessageUi[size];
        }
    }
}
