/*
 * Pairs a thread ID and an action string with a full MessageThread. updateFromJson reads the two
 * strings and replaces the thread with a newly built and filled one only when a "thread" object is
 * present. equals, hashCode and toString cover all three fields.
 */
package messages;

import gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.cyvitec.sm.model.JsonFieldReader;

public final class MessageUpdate extends JsonFieldReader {
    private String action;
    private MessageThread thread;
    private String threadID;

    public MessageUpdate(String threadID, String action, MessageThread thread) {
        this.threadID = threadID;
        this.action = action;
        this.thread = thread;
    }

    // Each set bit in mask replaces the matching parameter with its default value.
    public MessageUpdate(String threadID, String action, MessageThread thread, int mask, DefaultConstructorMarker marker) {
        // Bit 1 covers threadID, bit 2 action and bit 4 thread. The action test is written the
        // other way round (== 0 keeps the argument) but behaves like the others. With mask 7,
        // which MessageUpdatesHeader passes, all three take defaults, including a blank
        // MessageThread built with the full 23-bit mask.
        this((mask & 1) != 0 ? "" : threadID, (mask & 2) == 0 ? action : "",
                (mask & 4) != 0
                ? new MessageThread(false, false, false, false, false, null, null, false, false, false, null, null, null, null,
                null, 0, 0, null, null, 0, null, 0, null, 8388607, null) : thread);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageUpdate)) return false;

        MessageUpdate that = (MessageUpdate)other;

        if (!Intrinsics.areEqual(this.threadID, that.threadID)) return false;
        if (!Intrinsics.areEqual(this.action, that.action)) return false;
        if (!Intrinsics.areEqual(this.thread, that.thread)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences every field, so all three must be non-null here; the mask defaults meet
        // that.
        int result = this.threadID.hashCode();
        result = 31 * result + this.action.hashCode();
        result = 31 * result + this.thread.hashCode();

        return result;
    }

    public final String getAction() {
        return this.action;
    }

    public final MessageThread getThread() {
        return this.thread;
    }

    public final String getThreadID() {
        return this.threadID;
    }

    public final void updateFromJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.threadID = readString(jsonObject, "threadID");
        this.action = readString(jsonObject, "action");
        JsonObject findObject = findObject(jsonObject, "thread");
        if (findObject != null) {
            // The thread is filled before it is assigned, so a failure while parsing leaves the
            // previous thread in place.
            MessageThread parsedThread = new MessageThread(false, false, false, false, false, null, null, false, false, false, null, null, null, null, null, 0, 0, null, null, 0, null, 0, null, 8388607, null);
            parsedThread.updateFromJson(findObject);
            this.thread = parsedThread;
        }
    }

    @Override
    public String toString() {
        return "MessageUpdate(threadID=" + this.threadID + ", action=" + this.action + ", thread=" + this.thread + ")";
    }
}
