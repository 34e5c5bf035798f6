/*
 * Models one message thread for display: counts, flags for the actions the thread allows, the
 * other participant, and details of its latest message. The JSON constructor fills it by reading
 * keys whose names come from string resources, using the application's Context. The no-argument
 * constructor leaves defaults for ThreadCell$$Parcelable, which reads and writes these
 * package-visible fields directly. Accessors expose each field, and a few getters take the
 * object's lock.
 */
package com.cyvitec.sm.messaging;

import gson.JsonObject;

import android.content.Context;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.SMBaseClass;
import com.cyvitec.sm.model.User;

import org.parceler.Parcel;

@Parcel
public class ThreadCell extends SMBaseClass
{
    /**
     * Fields are package-private because ThreadCell$$Parcelable, in the same package, assigns and
     * reads them directly; making them private would break that code.
     */
    String date;

    /**
     * Permission flags such as this one, canReply, canMarkAsRead, canDelete and canViewUser are
     * copied from the response and never derived here.
     */
    boolean canMarkAsUnread;

    boolean canReply;

    /**
     * An int count, separate from the boolean isUnread flag.
     */
    int unread;

    String lastMessageContent;

    /**
     * isRead and isUnread are stored independently from the response; nothing here keeps them
     * opposite.
     */
    boolean isRead;

    boolean canMarkAsRead;

    /**
     * Built from the nested object under the messageString key.
     */
    User them;

    /**
     * received, sent, total and unread are read as ints from the response with no range checks.
     */
    int received;

    int sent;

    boolean isUnread;

    boolean canViewUser;

    /**
     * Both communicationPreference fields come from a nested object rather than from the top level
     * of the response.
     */
    String communicationPreference_question;

    int total;

    boolean communicationPreference_display;

    String threadKey;

    String unableToReplyMessage;

    boolean canDelete;

    String lastMessageID;

    String lastMessageDatetime;

    String updated;

    boolean isRestricted;

    String lastMessageDatetimeText;

    String lastMessageType;

    /**
     * Leaves every field at its Java default (null, false or 0); ThreadCell$$Parcelable calls this
     * before assigning fields.
     */
    public ThreadCell(){}

    /**
     * Most values are read by key with no presence check, so the response must carry them with the
     * expected JSON types. Only the last-message fields and the two reply fields at the end treat
     * a key as optional.
     */
    private void load(Context context, JsonObject jsonObject)
    {
        threadKey = jsonObject.getAsJsonPrimitive(context.getString(R.string.threadMessages_key)).getAsString();
        JsonObject userStr = jsonObject.getAsJsonObject(context.getString(R.string.messageString_key));
        them = new User(userStr);

        sent = jsonObject.getAsJsonPrimitive(context.getString(R.string.sent_key)).getAsInt();
        received = jsonObject.getAsJsonPrimitive(context.getString(R.string.received_key)).getAsInt();
        total = jsonObject.getAsJsonPrimitive(context.getString(R.string.totalThreads_key)).getAsInt();
        unread = jsonObject.getAsJsonPrimitive(context.getString(R.string.unreadThreads_key)).getAsInt();

        date = jsonObject.getAsJsonPrimitive(context.getString(R.string.date_key)).getAsString();
        updated = jsonObject.getAsJsonPrimitive(context.getString(R.string.updated_key)).getAsString();
        isRestricted = jsonObject.getAsJsonPrimitive(context.getString(R.string.isRestricted_key)).getAsBoolean();
        isRead = jsonObject.getAsJsonPrimitive(context.getString(R.string.isRead_key)).getAsBoolean();
        isUnread = jsonObject.getAsJsonPrimitive(context.getString(R.string.isUnread_key)).getAsBoolean();
        canDelete = jsonObject.getAsJsonPrimitive(context.getString(R.string.canDelete_key)).getAsBoolean();
        canMarkAsRead = jsonObject.getAsJsonPrimitive(context.getString(R.string.canMarkAsRead_key)).getAsBoolean();
        canMarkAsUnread = jsonObject.getAsJsonPrimitive(context.getString(R.string.canMarkAsUnread_key)).getAsBoolean();
        canViewUser = jsonObject.getAsJsonPrimitive(context.getString(R.string.canViewUser_key)).getAsBoolean();

        JsonObject commStr = jsonObject.getAsJsonObject(context.getString(R.string.communicationPreference_key));
        communicationPreference_display = commStr.getAsJsonPrimitive(context.getString(R.string.communicationPreference_display_key)).getAsBoolean();
        communicationPreference_question = commStr.getAsJsonPrimitive(context.getString(R.string.communicationPreference_question_key)).getAsString();
        // For these four last-message fields, a JSON null leaves the field as it was. On an object
        // made by the JSON constructor that means null, which the getters then return.
        if(!jsonObject.get(context.getString(R.string.lastMessageID_key)).isJsonNull())
            lastMessageID = jsonObject.getAsJsonPrimitive(context.getString(R.string.lastMessageID_key)).getAsString();
        if(!jsonObject.get(context.getString(R.string.lastMessageType_key)).isJsonNull())
            lastMessageType = jsonObject.getAsJsonPrimitive(context.getString(R.string.lastMessageType_key)).getAsString();
        if(!jsonObject.get(context.getString(R.string.lastMessageContent_key)).isJsonNull())
            lastMessageContent = jsonObject.getAsJsonPrimitive(context.getString(R.string.lastMessageContent_key)).getAsString();
        if(!jsonObject.get(context.getString(R.string.lastMessageDatetime_key)).isJsonNull())
            lastMessageDatetime = jsonObject.getAsJsonPrimitive(context.getString(R.string.lastMessageDatetime_key)).getAsString();
        // Unlike lastMessageDatetime, this value is read without a null check, so the response
        // must carry it as a primitive.
        lastMessageDatetimeText= jsonObject.getAsJsonPrimitive(context.getString(R.string.lastMessageDatetimeText_key)).getAsString();

        // Replying is allowed unless the response says otherwise
        canReply = jsonObject.has(context.getString(R.string.canReply_key)) ? jsonObject.getAsJsonPrimitive(context.getString(R.string.canReply_key)).getAsBoolean() : true;
        // The key is optional; when it is absent the field gets a non-null empty text instead of
        // staying null.
        unableToReplyMessage =  jsonObject.has(context.getString(R.string.unableToReplyMessage_key)) ? jsonObject.getAsJsonPrimitive(context.getString(R.string.unableToReplyMessage_key)).getAsString() : "";
    }
    /**
     * Takes the Context from the application singleton, so that singleton must already be
     * available. All parsing happens here, once, at creation.
     */
    public ThreadCell (JsonObject jsonObject)
    {
        SMApplication app = SMApplication.Companion.getInstance();
        load(app.getContext(), jsonObject);
    }

    public boolean canReply() {
        return canReply;
    }

    public boolean getCommunicationPreference_display() {
        return communicationPreference_display;
    }

    public String getCommunicationPreference_question() {
        return communicationPreference_question;
    }

    public String getDate() {
        return date;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public String getLastMessageDatetime() {
        return lastMessageDatetime;
    }

    public String getLastMessageDatetimeText() {
        synchronized (this) {
            return lastMessageDatetimeText;
        }
    }

    public String getLastMessageID() {
        return lastMessageID;
    }

    public String getLastMessageType() {
        synchronized (this) {
            return lastMessageType;
        }
    }

    public int getReceived() {
        return received;
    }

    public int getSent() {
        return sent;
    }

    public User getThem() {
        synchronized (this) {
            return them;
        }
    }

    public String getThreadKey() {
        synchronized (this) {
            return threadKey;
        }
    }

    public int getTotal() {
        return total;
    }

    public String getUnableToReplyMessage() {
        return unableToReplyMessage;
    }

    public int getUnread() {
        return unread;
    }

    public String getUpdated() {
        return updated;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCanMarkAsRead() {
        return canMarkAsRead;
    }

    public boolean isCanMarkAsUnread() {
        return canMarkAsUnread;
    }

    public boolean isCanViewUser() {
        return canViewUser;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    /**
     * Returns the flag, not the count that getUnread returns.
     */
    public boolean isUnread() {
        synchronized (this) {
            return isUnread;
        }
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanMarkAsRead(boolean canMarkAsRead) {
        this.canMarkAsRead = canMarkAsRead;
    }

    public void setCanMarkAsUnread(boolean canMarkAsUnread) {
        this.canMarkAsUnread = canMarkAsUnread;
    }

    public void setCanReply(boolean canReply) {
        this.canReply = canReply;
    }

    public void setCanViewUser(boolean canViewUser) {
        this.canViewUser = canViewUser;
    }

    public void setCommunicationPreference_display(boolean communicationPreference_display) {
        this.communicationPreference_display = communicationPreference_display;
    }

    public void setCommunicationPreference_question(String communicationPreference_question) {
        this.communicationPreference_question = communicationPreference_question;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public void setLastMessageDatetime(String lastMessageDatetime) {
        this.lastMessageDatetime = lastMessageDatetime;
    }

    public void setLastMessageDatetimeText(String lastMessageDatetimeText) {
        this.lastMessageDatetimeText = lastMessageDatetimeText;
    }

    public void setLastMessageID(String lastMessageID) {
        this.lastMessageID = lastMessageID;
    }

    public void setLastMessageType(String lastMessageType) {
        this.lastMessageType = lastMessageType;
    }

    /**
     * Changes only isRead; isUnread has to be set separately through setUnread(boolean).
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public void setSent(int sent) {
        this.sent = sent;
    }

    public void setThem(User them) {
        this.them = them;
    }

    public void setThreadKey(String threadKey) {
        this.threadKey = threadKey;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUnableToReplyMessage(String unableToReplyMessage) {
        this.unableToReplyMessage = unableToReplyMessage;
    }

    /**
     * Sets the count; the boolean overload below sets the isUnread flag instead.
     */
    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setUnread(boolean isUnread) {
        this.isUnread = isUnread;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

}
