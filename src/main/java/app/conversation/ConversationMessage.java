/*
 * Holds one message's flags and texts in private mutable fields that the constructors set and
 * readJson overwrites, with read-only getters. The mask constructor fills in defaults and
 * delegates to the full one. readJson copies every field from the JSON object through
 * JsonFieldReader's readBoolean and readString.
 */
package app.conversation;

import gson.JsonObject;

import com.cyvitec.sm.model.JsonFieldReader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One message of a conversation as read from JSON (the thread's "messages" and an update's
 * "message"). readJson replaces the fields in place.
 */
public final class ConversationMessage extends JsonFieldReader {
  /**
   * Every field is written only by the constructors and readJson; there are no setters.
   */
  private boolean canMarkDelete;

  private boolean canMarkRead;

  private boolean canMarkSpam;

  private boolean canMarkUnread;

  private boolean isDeleted;

  private boolean isRead;

  private boolean isReceived;

  private boolean isSeen;

  private boolean isSent;

  private boolean isUnread;

  private boolean isViewable;

  private String message;

  private String messageID;

  private String sendDatetime;

  private String sendDatetimeText;

  private String updated;

  /**
   * Takes the fields in declaration order and stores them as given, with no null check on the
   * strings.
   */
  public ConversationMessage(boolean canMarkDelete, boolean canMarkRead, boolean canMarkSpam, boolean canMarkUnread, boolean isDeleted, boolean isRead, boolean isReceived, boolean isSeen, boolean isSent, boolean isUnread, boolean isViewable, String message, String messageID, String sendDatetime, String sendDatetimeText, String updated) {
    super();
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
    this.messageID = messageID;
    this.sendDatetime = sendDatetime;
    this.sendDatetimeText = sendDatetimeText;
    this.updated = updated;
  }

  // A set bit in mask gives that field its default: false or an empty string.
  public ConversationMessage(boolean canMarkDelete, boolean canMarkRead, boolean canMarkSpam, boolean canMarkUnread, boolean isDeleted, boolean isRead, boolean isReceived, boolean isSeen, boolean isSent, boolean isUnread, boolean isViewable, String message, String messageID, String sendDatetime, String sendDatetimeText, String updated, int $mask, DefaultConstructorMarker $marker) {
    // Bit n of mask stands for parameter n+1 in order, from 1 for canMarkDelete up to 32768 for
    // updated. Example: mask 2049 sets bits 1 and 2048, so canMarkDelete becomes false and message
    // becomes empty, whatever was passed.
    this((($mask & 1) != 0) ? false : canMarkDelete, (($mask & 2) != 0) ? false : canMarkRead, (($mask & 4) != 0) ? false : canMarkSpam, (($mask & 8) != 0) ? false : canMarkUnread, (($mask & 16) != 0) ? false : isDeleted, (($mask & 32) != 0) ? false : isRead, (($mask & 64) != 0) ? false : isReceived, (($mask & 128) != 0) ? false : isSeen, (($mask & 256) != 0) ? false : isSent, (($mask & 512) != 0) ? false : isUnread, (($mask & 1024) != 0) ? false : isViewable, (($mask & 2048) != 0) ? "" : message, (($mask & 4096) != 0) ? "" : messageID, (($mask & 8192) != 0) ? "" : sendDatetime, (($mask & 16384) != 0) ? "" : sendDatetimeText, (($mask & 32768) != 0) ? "" : updated);
  }

  /**
   * The getters are final and only read the fields, so a readJson between two calls can change
   * what they return.
   */
  public final boolean getCanMarkDelete() {
    return canMarkDelete;
  }

  public final boolean getCanMarkRead() {
    return canMarkRead;
  }

  public final boolean getCanMarkSpam() {
    return canMarkSpam;
  }

  public final boolean getCanMarkUnread() {
    return canMarkUnread;
  }

  public final boolean isDeleted() {
    return isDeleted;
  }

  public final boolean isRead() {
    return isRead;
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

  public final boolean isUnread() {
    return isUnread;
  }

  public final boolean isViewable() {
    return isViewable;
  }

  public final String getMessage() {
    return message;
  }

  public final String getMessageID() {
    return messageID;
  }

  public final String getSendDatetime() {
    return sendDatetime;
  }

  public final String getSendDatetimeText() {
    return sendDatetimeText;
  }

  public final String getUpdated() {
    return updated;
  }

  public final void readJson(JsonObject jsonObject) {
    // A null argument throws here, before any field changes.
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    // Every field is overwritten and none is kept from before; what an absent key yields is up to
    // readBoolean and readString. If one of those reads throws, the fields before it already hold
    // new values while the later ones keep their old values.
    canMarkDelete = readBoolean(jsonObject, "canMarkDelete");
    canMarkRead = readBoolean(jsonObject, "canMarkRead");
    canMarkSpam = readBoolean(jsonObject, "canMarkSpam");
    canMarkUnread = readBoolean(jsonObject, "canMarkUnread");
    isDeleted = readBoolean(jsonObject, "isDeleted");
    isRead = readBoolean(jsonObject, "isRead");
    isReceived = readBoolean(jsonObject, "isReceived");
    isSeen = readBoolean(jsonObject, "isSeen");
    isSent = readBoolean(jsonObject, "isSent");
    isUnread = readBoolean(jsonObject, "isUnread");
    isViewable = readBoolean(jsonObject, "isViewable");
    // The strings are read after all the booleans, in declaration order, which decides which
    // fields are already new if a read throws.
    message = readString(jsonObject, "message");
    messageID = readString(jsonObject, "messageID");
    sendDatetime = readString(jsonObject, "sendDatetime");
    sendDatetimeText = readString(jsonObject, "sendDatetimeText");
    updated = readString(jsonObject, "updated");
  }
}
