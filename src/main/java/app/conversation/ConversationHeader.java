/*
 * Models a conversation header read from JSON: a current-time string and a nested Thread, which
 * pairs a ThreadInfo summary with a list of ConversationMessage items. Each type starts with
 * defaults from its mask constructor and is then filled in place by readJson. readJson walks the
 * JSON top-down, creating a default child for each nested object it finds and letting that child
 * read its own subtree. Scalar fields are always reassigned. A nested object is replaced only when
 * its key yields an object, so a missing key keeps the earlier value.
 */
package app.conversation;

import gson.JsonElement;
import gson.JsonObject;

import com.cyvitec.sm.model.JsonFieldReader;
import com.cyvitec.sm.model.UserModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import preferences.CommunicationPreference;

import java.util.Collection;
import java.util.List;

/**
 * Fields are mutable so that readJson can overwrite them after construction, using the readString,
 * findObject and findArray helpers inherited from JsonFieldReader.
 */
public final class ConversationHeader extends JsonFieldReader {
  private String currentTime;
  /**
   * Replaced by readJson only when the JSON has a "thread" object; otherwise it keeps the value
   * set by the constructor.
   */
  private Thread thread;


  // Every field at its default.
  public ConversationHeader() {
    // Mask 3 sets bits 1 and 2, so the mask constructor puts "" in currentTime and builds a
    // default Thread. That Thread's own mask 3 gives it a default ThreadInfo and an empty message
    // list.
    this(null, null, 3, null);
  }
  public ConversationHeader(String currentTime, Thread thread) {
    super();
    // Both arguments must be non-null; these Intrinsics checks throw before any field is assigned.
    Intrinsics.checkNotNullParameter(currentTime, "currentTime");
    Intrinsics.checkNotNullParameter(thread, "thread");
    this.currentTime = currentTime;
    this.thread = thread;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ConversationHeader)) return false;
    ConversationHeader other = (ConversationHeader) o;
    // Intrinsics.areEqual is a null-safe equals, so each field is compared by value, not by
    // reference.
    if (!Intrinsics.areEqual(currentTime, other.currentTime)) return false;
    if (!Intrinsics.areEqual(thread, other.thread)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes with multiplier 31; for example, with currentTime "" (hash 0)
    // the result is just thread.hashCode(). It calls hashCode on both fields directly, so both
    // must be non-null.
    return currentTime.hashCode() * 31 + thread.hashCode();
  }

  public final String getCurrentTime() {
    return currentTime;
  }

  public final Thread getThread() {
    return thread;
  }

  /**
   * Fills this header in place: currentTime is overwritten every time, and thread is replaced only
   * if a "thread" object is found.
   */
  public final void readJson(JsonObject jsonObject) {
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    currentTime = readString(jsonObject, "currentTime");
    JsonObject obj = findObject(jsonObject, "thread");
    // A null result from findObject leaves the existing thread untouched.
    if (obj != null) {
      // The fresh Thread is filled first and assigned only after its readJson returns, so a
      // failure while reading leaves the previous thread in the field.
      Thread c = new Thread(null, null, 3, null);
      c.readJson(obj);
      thread = c;
    }
  }

  @Override
  public String toString() {
    // Nested values print through their own toString, so the output shows the whole tree of
    // thread, info and messages.
    return "ConversationHeader(" +
      "currentTime=" + currentTime + ", " +
      "thread=" + thread +
      ")";
  }

  // Bits of mask select default values for the matching arguments.
  public ConversationHeader(String currentTime, Thread thread, int $mask, DefaultConstructorMarker $marker) {
    // Bit 1 maps to currentTime and bit 2 to thread. For example, mask 2 keeps the given
    // currentTime but builds a new default Thread.
    this((($mask & 1) != 0) ? "" : currentTime, (($mask & 2) != 0) ? new Thread(null, null, 3, null) : thread);
  }

  /**
   * Holds one thread's summary and its messages. ConversationHeader.readJson drives its readJson
   * with the "thread" subobject.
   */
  public static final class Thread extends JsonFieldReader {
    /**
     * Replaced only when the JSON supplies an "info" object.
     */
    private ThreadInfo info;

    /**
     * Declared as a raw List and exposed by getMessages as List<ConversationMessage>; readJson
     * adds only ConversationMessage items to it.
     */
    private List messages;

    public Thread(ThreadInfo info, List messages) {
      super();
      // Both arguments are checked non-null before assignment.
      Intrinsics.checkNotNullParameter(info, "info");
      Intrinsics.checkNotNullParameter(messages, "messages");
      this.info = info;
      this.messages = messages;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Thread)) return false;
      Thread other = (Thread) o;
      if (!Intrinsics.areEqual(info, other.info)) return false;
      if (!Intrinsics.areEqual(messages, other.messages)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // List.hashCode depends on element order, so the same messages in a different order usually
      // give a different hash.
      return info.hashCode() * 31 + messages.hashCode();
    }

    public final ThreadInfo getInfo() {
      return info;
    }

    public final List<ConversationMessage> getMessages() {
      return messages;
    }

    /**
     * Reads "info" and then "messages". The two blocks are independent, so either key can be
     * absent without affecting the other.
     */
    public final void readJson(JsonObject jsonObject) {
      Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
      JsonObject obj = findObject(jsonObject, "info");
      if (obj != null) {
        // Mask 8388607 sets all 23 bits used by ThreadInfo's mask constructor, so every field
        // starts at its default before readJson overwrites it.
        ThreadInfo c = new ThreadInfo(false, false, false, false, false, null, null, false, false, false, null, null, null, null, null, 0, 0, null, null, 0, null, 0, null, 8388607, null);
        c.readJson(obj);
        info = c;
      }
      {
        // A null result skips the loop, so the existing message list is kept unchanged.
        Iterable arr = findArray(jsonObject, "messages");
        if (arr != null) {
          for (JsonElement it : (Iterable<JsonElement>) arr) {
            // Each array element gets its own default ConversationMessage, filled from that
            // element only.
            ConversationMessage c = new ConversationMessage(false, false, false, false, false, false, false, false, false, false, false, null, null, null, null, null, 65535, null);
            JsonObject item = it.getAsJsonObject();
            // Every array element must be a JSON object; this check throws if getAsJsonObject
            // yields null.
            Intrinsics.checkNotNullExpressionValue(item, "it.asJsonObject");
            c.readJson(item);
            // CollectionsKt.plus returns a new list with c added at the end. The list passed to
            // the constructor is never mutated, and earlier entries stay ahead of the array's
            // items, in array order.
            messages = CollectionsKt.plus((Collection) messages, c);
          }
        }
      }
    }

    @Override
    public String toString() {
      return "Thread(" +
        "info=" + info + ", " +
        "messages=" + messages +
        ")";
    }

    // Bits of mask select default values for the matching arguments.
    public Thread(ThreadInfo info, List messages, int $mask, DefaultConstructorMarker $marker) {
      // Bit 1 gives a fully defaulted ThreadInfo (all 23 mask bits set) and bit 2 gives an empty
      // list. ConversationHeader passes mask 3, so both defaults apply.
      this((($mask & 1) != 0) ? new ThreadInfo(false, false, false, false, false, null, null, false, false, false, null, null, null, null, null, 0, 0, null, null, 0, null, 0, null, 8388607, null) : info, (($mask & 2) != 0) ? CollectionsKt.emptyList() : messages);
    }

    /**
     * A flat thread summary of permission flags, read flags, last-message strings, integer
     * counters and strings, plus a nested CommunicationPreference and UserModel.MessageUser, each
     * filled from JSON.
     */
    public static final class ThreadInfo extends JsonFieldReader {
      private boolean canDelete;

      private boolean canMarkAsRead;

      private boolean canMarkAsUnread;

      private boolean canReply;

      private boolean canViewUser;

      private CommunicationPreference communicationPreference;

      private String date;

      private boolean isRead;

      private boolean isRestricted;

      private boolean isUnread;

      private String lastMessageContent;

      private String lastMessageDatetime;

      private String lastMessageDatetimeText;

      private String lastMessageID;

      private String lastMessageType;

      private int received;

      private int sent;

      private UserModel.MessageUser them;

      private String threadKey;

      private int total;

      private String unableToReplyMessage;

      private int unread;

      private String updated;

      public ThreadInfo(boolean canDelete, boolean canMarkAsRead, boolean canMarkAsUnread, boolean canReply, boolean canViewUser, CommunicationPreference communicationPreference, String date, boolean isRead, boolean isRestricted, boolean isUnread, String lastMessageContent, String lastMessageDatetime, String lastMessageDatetimeText, String lastMessageID, String lastMessageType, int received, int sent, UserModel.MessageUser them, String threadKey, int total, String unableToReplyMessage, int unread, String updated) {
        super();
        // Every object parameter is checked non-null; the boolean and int parameters need no
        // check.
        Intrinsics.checkNotNullParameter(communicationPreference, "communicationPreference");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(lastMessageContent, "lastMessageContent");
        Intrinsics.checkNotNullParameter(lastMessageDatetime, "lastMessageDatetime");
        Intrinsics.checkNotNullParameter(lastMessageDatetimeText, "lastMessageDatetimeText");
        Intrinsics.checkNotNullParameter(lastMessageID, "lastMessageID");
        Intrinsics.checkNotNullParameter(lastMessageType, "lastMessageType");
        Intrinsics.checkNotNullParameter(them, "them");
        Intrinsics.checkNotNullParameter(threadKey, "threadKey");
        Intrinsics.checkNotNullParameter(unableToReplyMessage, "unableToReplyMessage");
        Intrinsics.checkNotNullParameter(updated, "updated");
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

      @Override
      public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThreadInfo)) return false;
        ThreadInfo other = (ThreadInfo) o;
        // Compares all 23 fields in declaration order and returns false at the first mismatch.
        if (canDelete != other.canDelete) return false;
        if (canMarkAsRead != other.canMarkAsRead) return false;
        if (canMarkAsUnread != other.canMarkAsUnread) return false;
        if (canReply != other.canReply) return false;
        if (canViewUser != other.canViewUser) return false;
        if (!Intrinsics.areEqual(communicationPreference, other.communicationPreference)) return false;
        if (!Intrinsics.areEqual(date, other.date)) return false;
        if (isRead != other.isRead) return false;
        if (isRestricted != other.isRestricted) return false;
        if (isUnread != other.isUnread) return false;
        if (!Intrinsics.areEqual(lastMessageContent, other.lastMessageContent)) return false;
        if (!Intrinsics.areEqual(lastMessageDatetime, other.lastMessageDatetime)) return false;
        if (!Intrinsics.areEqual(lastMessageDatetimeText, other.lastMessageDatetimeText)) return false;
        if (!Intrinsics.areEqual(lastMessageID, other.lastMessageID)) return false;
        if (!Intrinsics.areEqual(lastMessageType, other.lastMessageType)) return false;
        if (received != other.received) return false;
        if (sent != other.sent) return false;
        if (!Intrinsics.areEqual(them, other.them)) return false;
        if (!Intrinsics.areEqual(threadKey, other.threadKey)) return false;
        if (total != other.total) return false;
        if (!Intrinsics.areEqual(unableToReplyMessage, other.unableToReplyMessage)) return false;
        if (unread != other.unread) return false;
        if (!Intrinsics.areEqual(updated, other.updated)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // Folds all 23 fields in declaration order with multiplier 31, counting booleans as 1 or 0
        // and ints by value. For example, canDelete true and canMarkAsRead false give 1*31+0 = 31
        // after the second step.
        int result = canDelete ? 1 : 0;
        result = result * 31 + (canMarkAsRead ? 1 : 0);
        result = result * 31 + (canMarkAsUnread ? 1 : 0);
        result = result * 31 + (canReply ? 1 : 0);
        result = result * 31 + (canViewUser ? 1 : 0);
        // Calls hashCode on each object field directly, so all of them must be non-null here.
        result = result * 31 + communicationPreference.hashCode();
        result = result * 31 + date.hashCode();
        result = result * 31 + (isRead ? 1 : 0);
        result = result * 31 + (isRestricted ? 1 : 0);
        result = result * 31 + (isUnread ? 1 : 0);
        result = result * 31 + lastMessageContent.hashCode();
        result = result * 31 + lastMessageDatetime.hashCode();
        result = result * 31 + lastMessageDatetimeText.hashCode();
        result = result * 31 + lastMessageID.hashCode();
        result = result * 31 + lastMessageType.hashCode();
        result = result * 31 + received;
        result = result * 31 + sent;
        result = result * 31 + them.hashCode();
        result = result * 31 + threadKey.hashCode();
        result = result * 31 + total;
        result = result * 31 + unableToReplyMessage.hashCode();
        result = result * 31 + unread;
        result = result * 31 + updated.hashCode();
        return result;
      }

      public final boolean getCanDelete() {
        return canDelete;
      }

      public final boolean getCanMarkAsRead() {
        return canMarkAsRead;
      }

      public final boolean getCanMarkAsUnread() {
        return canMarkAsUnread;
      }

      public final boolean getCanReply() {
        return canReply;
      }

      public final boolean getCanViewUser() {
        return canViewUser;
      }

      public final CommunicationPreference getCommunicationPreference() {
        return communicationPreference;
      }

      public final String getDate() {
        return date;
      }

      public final String getLastMessageDatetimeText() {
        return lastMessageDatetimeText;
      }

      public final String getLastMessageType() {
        return lastMessageType;
      }

      public final UserModel.MessageUser getThem() {
        return them;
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
       * Overwrites every boolean, int and string field from its matching key unconditionally. The
       * two nested objects, communicationPreference and them, are replaced only when their keys
       * yield an object.
       */
      public final void readJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        canDelete = readBoolean(jsonObject, "canDelete");
        canMarkAsRead = readBoolean(jsonObject, "canMarkAsRead");
        canMarkAsUnread = readBoolean(jsonObject, "canMarkAsUnread");
        canReply = readBoolean(jsonObject, "canReply");
        canViewUser = readBoolean(jsonObject, "canViewUser");
        {
          JsonObject obj = findObject(jsonObject, "communicationPreference");
          if (obj != null) {
            // Built with default arguments, filled, then assigned. A missing key or a failed read
            // leaves the earlier preference in place.
            CommunicationPreference c = new CommunicationPreference(false, null, 3, null);
            c.readJson(obj);
            communicationPreference = c;
          }
        }
        date = readString(jsonObject, "date");
        isRead = readBoolean(jsonObject, "isRead");
        isRestricted = readBoolean(jsonObject, "isRestricted");
        isUnread = readBoolean(jsonObject, "isUnread");
        lastMessageContent = readString(jsonObject, "lastMessageContent");
        lastMessageDatetime = readString(jsonObject, "lastMessageDatetime");
        lastMessageDatetimeText = readString(jsonObject, "lastMessageDatetimeText");
        lastMessageID = readString(jsonObject, "lastMessageID");
        lastMessageType = readString(jsonObject, "lastMessageType");
        received = readInt(jsonObject, "received");
        sent = readInt(jsonObject, "sent");
        {
          JsonObject obj = findObject(jsonObject, "them");
          if (obj != null) {
            // Follows the same pattern as the preference: a default MessageUser is filled from the
            // "them" object and assigned only after reading.
            UserModel.MessageUser c = new UserModel.MessageUser(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, 0, false, false, false, false, false, false, false, null, null, null, null, 0, false, -1, 536870911, null);
            c.readJson(obj);
            them = c;
          }
        }
        threadKey = readString(jsonObject, "threadKey");
        total = readInt(jsonObject, "total");
        unableToReplyMessage = readString(jsonObject, "unableToReplyMessage");
        unread = readInt(jsonObject, "unread");
        updated = readString(jsonObject, "updated");
      }

      @Override
      public String toString() {
        // The label printed here is "Info", not the class name.
        return "Info(" +
          "canDelete=" + canDelete + ", " +
          "canMarkAsRead=" + canMarkAsRead + ", " +
          "canMarkAsUnread=" + canMarkAsUnread + ", " +
          "canReply=" + canReply + ", " +
          "canViewUser=" + canViewUser + ", " +
          "communicationPreference=" + communicationPreference + ", " +
          "date=" + date + ", " +
          "isRead=" + isRead + ", " +
          "isRestricted=" + isRestricted + ", " +
          "isUnread=" + isUnread + ", " +
          "lastMessageContent=" + lastMessageContent + ", " +
          "lastMessageDatetime=" + lastMessageDatetime + ", " +
          "lastMessageDatetimeText=" + lastMessageDatetimeText + ", " +
          "lastMessageID=" + lastMessageID + ", " +
          "lastMessageType=" + lastMessageType + ", " +
          "received=" + received + ", " +
          "sent=" + sent + ", " +
          "them=" + them + ", " +
          "threadKey=" + threadKey + ", " +
          "total=" + total + ", " +
          "unableToReplyMessage=" + unableToReplyMessage + ", " +
          "unread=" + unread + ", " +
          "updated=" + updated +
          ")";
      }

      // Bits of mask select default values for the matching arguments.
      public ThreadInfo(boolean canDelete, boolean canMarkAsRead, boolean canMarkAsUnread, boolean canReply, boolean canViewUser, CommunicationPreference communicationPreference, String date, boolean isRead, boolean isRestricted, boolean isUnread, String lastMessageContent, String lastMessageDatetime, String lastMessageDatetimeText, String lastMessageID, String lastMessageType, int received, int sent, UserModel.MessageUser them, String threadKey, int total, String unableToReplyMessage, int unread, String updated, int $mask, DefaultConstructorMarker $marker) {
        // Bit values from 1 to 4194304 pick defaults for the 23 parameters in order: false for
        // booleans, 0 for ints, "" for strings, and fresh default objects for
        // communicationPreference (bit 32) and them (bit 131072). For example, mask 64 resets only
        // date to "".
        this((($mask & 1) != 0) ? false : canDelete, (($mask & 2) != 0) ? false : canMarkAsRead, (($mask & 4) != 0) ? false : canMarkAsUnread, (($mask & 8) != 0) ? false : canReply, (($mask & 16) != 0) ? false : canViewUser, (($mask & 32) != 0) ? new CommunicationPreference(false, null, 3, null) : communicationPreference, (($mask & 64) != 0) ? "" : date, (($mask & 128) != 0) ? false : isRead, (($mask & 256) != 0) ? false : isRestricted, (($mask & 512) != 0) ? false : isUnread, (($mask & 1024) != 0) ? "" : lastMessageContent, (($mask & 2048) != 0) ? "" : lastMessageDatetime, (($mask & 4096) != 0) ? "" : lastMessageDatetimeText, (($mask & 8192) != 0) ? "" : lastMessageID, (($mask & 16384) != 0) ? "" : lastMessageType, (($mask & 32768) != 0) ? 0 : received, (($mask & 65536) != 0) ? 0 : sent, (($mask & 131072) != 0) ? new UserModel.MessageUser(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, 0, false, false, false, false, false, false, false, null, null, null, null, 0, false, -1, 536870911, null) : them, (($mask & 262144) != 0) ? "" : threadKey, (($mask & 524288) != 0) ? 0 : total, (($mask & 1048576) != 0) ? "" : unableToReplyMessage, (($mask & 2097152) != 0) ? 0 : unread, (($mask & 4194304) != 0) ? "" : updated);
      }
    }
  }
}
