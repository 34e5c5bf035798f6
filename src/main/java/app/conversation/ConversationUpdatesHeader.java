/*
 * Models a conversation update read from JSON: a checked string, a typing flag, a since-date, a
 * MessageThread and a list of Update entries. Each Update holds an action, a ConversationMessage
 * and a message id. Objects start from mask-constructor defaults, and readJson fills them in
 * place. It reads scalars unconditionally, replaces the thread only when a "thread" object is
 * present, and appends one Update per element of the "updates" array. The thread is filled through
 * MessageThread.updateFromJson, while the other types use readJson.
 */
package app.conversation;

import gson.JsonElement;
import gson.JsonObject;

import com.cyvitec.sm.model.JsonFieldReader;

import messages.MessageThread;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class ConversationUpdatesHeader extends JsonFieldReader {
  private String checked;

  private boolean isTyping;

  private String sinceDate;

  /**
   * Replaced only when the JSON supplies a "thread" object.
   */
  private MessageThread thread;

  /**
   * Declared as a raw List and exposed by getUpdates as List<Update>; readJson appends only Update
   * items.
   */
  private List updates;


  // Every field at its default.
  public ConversationUpdatesHeader() {
    // Mask 31 sets all five bits, giving "", false, "", a default MessageThread and an empty
    // update list.
    this(null, false, null, null, null, 31, null);
  }
  public ConversationUpdatesHeader(String checked, boolean isTyping, String sinceDate, MessageThread thread, List updates) {
    super();
    Intrinsics.checkNotNullParameter(checked, "checked");
    Intrinsics.checkNotNullParameter(sinceDate, "sinceDate");
    Intrinsics.checkNotNullParameter(thread, "thread");
    Intrinsics.checkNotNullParameter(updates, "updates");
    this.checked = checked;
    this.isTyping = isTyping;
    this.sinceDate = sinceDate;
    this.thread = thread;
    this.updates = updates;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ConversationUpdatesHeader)) return false;
    ConversationUpdatesHeader other = (ConversationUpdatesHeader) o;
    if (!Intrinsics.areEqual(checked, other.checked)) return false;
    if (isTyping != other.isTyping) return false;
    if (!Intrinsics.areEqual(sinceDate, other.sinceDate)) return false;
    if (!Intrinsics.areEqual(thread, other.thread)) return false;
    if (!Intrinsics.areEqual(updates, other.updates)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five fields with multiplier 31, counting isTyping as 1 or 0; every object field
    // must be non-null.
    int result = checked.hashCode();
    result = result * 31 + (isTyping ? 1 : 0);
    result = result * 31 + sinceDate.hashCode();
    result = result * 31 + thread.hashCode();
    result = result * 31 + updates.hashCode();
    return result;
  }

  public final String getChecked() {
    return checked;
  }

  public final MessageThread getThread() {
    return thread;
  }

  public final List<Update> getUpdates() {
    return updates;
  }

  public final void readJson(JsonObject jsonObject) {
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    checked = readString(jsonObject, "checked");
    isTyping = readBoolean(jsonObject, "isTyping");
    sinceDate = readString(jsonObject, "sinceDate");
    {
      JsonObject obj = findObject(jsonObject, "thread");
      if (obj != null) {
        // The default MessageThread is filled with updateFromJson and assigned only afterward, so
        // a failed read keeps the earlier thread.
        MessageThread c = new MessageThread(false, false, false, false, false, null, null, false, false, false, null, null, null, null, null, 0, 0, null, null, 0, null, 0, null, 8388607, null);
        c.updateFromJson(obj);
        thread = c;
      }
    }
    {
      Iterable arr = findArray(jsonObject, "updates");
      if (arr != null) {
        for (JsonElement it : (Iterable<JsonElement>) arr) {
          // Mask 7 sets all three bits, so each Update starts with "", a default
          // ConversationMessage and "".
          Update c = new Update(null, null, null, 7, null);
          JsonObject item = it.getAsJsonObject();
          // Each element of "updates" must be a JSON object; this check throws if getAsJsonObject
          // yields null.
          Intrinsics.checkNotNullExpressionValue(item, "it.asJsonObject");
          c.readJson(item);
          // plus returns a new list with c at the end, so updates already held stay ahead of the
          // new ones, in array order.
          updates = CollectionsKt.plus((Collection) updates, c);
        }
      }
    }
  }

  @Override
  public String toString() {
    return "ConversationUpdatesHeader(" +
      "checked=" + checked + ", " +
      "isTyping=" + isTyping + ", " +
      "sinceDate=" + sinceDate + ", " +
      "thread=" + thread + ", " +
      "updates=" + updates +
      ")";
  }

  // Bits of mask select default values for the matching arguments.
  public ConversationUpdatesHeader(String checked, boolean isTyping, String sinceDate, MessageThread thread, List updates, int $mask, DefaultConstructorMarker $marker) {
    // Bit 1 maps to checked, 2 to isTyping, 4 to sinceDate, 8 to thread and 16 to updates.
    this((($mask & 1) != 0) ? "" : checked, (($mask & 2) != 0) ? false : isTyping, (($mask & 4) != 0) ? "" : sinceDate, (($mask & 8) != 0) ? new MessageThread(false, false, false, false, false, null, null, false, false, false, null, null, null, null, null, 0, 0, null, null, 0, null, 0, null, 8388607, null) : thread, (($mask & 16) != 0) ? CollectionsKt.emptyList() : updates);
  }

  /**
   * One entry of the "updates" array: an action string, the affected message, and its id.
   */
  public static final class Update extends JsonFieldReader {
    private String action;

    private ConversationMessage message;

    private String messageID;

    public Update(String action, ConversationMessage message, String messageID) {
      super();
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(messageID, "messageID");
      this.action = action;
      this.message = message;
      this.messageID = messageID;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Update)) return false;
      Update other = (Update) o;
      if (!Intrinsics.areEqual(action, other.action)) return false;
      if (!Intrinsics.areEqual(message, other.message)) return false;
      if (!Intrinsics.areEqual(messageID, other.messageID)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = action.hashCode();
      result = result * 31 + message.hashCode();
      result = result * 31 + messageID.hashCode();
      return result;
    }

    public final String getAction() {
      return action;
    }

    public final ConversationMessage getMessage() {
      return message;
    }

    public final String getMessageID() {
      return messageID;
    }

    /**
     * action and messageID are overwritten every time; message is replaced only when a "message"
     * object is found.
     */
    public final void readJson(JsonObject jsonObject) {
      Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
      action = readString(jsonObject, "action");
      {
        JsonObject obj = findObject(jsonObject, "message");
        if (obj != null) {
          ConversationMessage c = new ConversationMessage(false, false, false, false, false, false, false, false, false, false, false, null, null, null, null, null, 65535, null);
          c.readJson(obj);
          message = c;
        }
      }
      messageID = readString(jsonObject, "messageID");
    }

    @Override
    public String toString() {
      return "Update(" +
        "action=" + action + ", " +
        "message=" + message + ", " +
        "messageID=" + messageID +
        ")";
    }

    // Bits of mask select default values for the matching arguments.
    public Update(String action, ConversationMessage message, String messageID, int $mask, DefaultConstructorMarker $marker) {
      // Bit 1 gives action "", bit 2 a default ConversationMessage, and bit 4 messageID "".
      this((($mask & 1) != 0) ? "" : action, (($mask & 2) != 0) ? new ConversationMessage(false, false, false, false, false, false, false, false, false, false, false, null, null, null, null, null, 65535, null) : message, (($mask & 4) != 0) ? "" : messageID);
    }
  }
}
