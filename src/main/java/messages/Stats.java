/*
 * Holds two counters and an updated string, filled by updateFromJson from the "threads", "unread"
 * and "updated" keys; equals, hashCode and toString each cover all three fields.
 */
package messages;

import gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.cyvitec.sm.model.JsonFieldReader;

public final class Stats extends JsonFieldReader {
    private int threads;
    private int unread;
    private String updated;

    public Stats(int threads, int unread, String updated) {
        this.threads = threads;
        this.unread = unread;
        this.updated = updated;
    }

    // Each set bit in mask replaces the matching parameter with its default value.
    public Stats(int threads, int unread, String updated, int mask, DefaultConstructorMarker marker) {
        // Mask 7 (bits 1, 2 and 4), which the header classes pass, resets all three fields: both
        // counts to 0 and updated to its default.
        this((mask & 1) != 0 ? 0 : threads, (mask & 2) != 0 ? 0 : unread, (mask & 4) != 0 ? "" : updated);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stats)) return false;

        Stats that = (Stats)other;

        if (this.threads != that.threads) return false;
        if (this.unread != that.unread) return false;
        if (!Intrinsics.areEqual(this.updated, that.updated)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: threads 2 and unread 1 give 2, then 31 * 2 + 1 = 63, then 31 * 63 = 1953
        // plus updated.hashCode(), so updated must be non-null here.
        int result = Integer.hashCode(this.threads);
        result = 31 * result + Integer.hashCode(this.unread);
        result = 31 * result + this.updated.hashCode();

        return result;
    }

    public final int getThreads() {
        return this.threads;
    }

    public final int getUnread() {
        return this.unread;
    }

    /**
     * Overwrites all three fields on each call with whatever the read helpers return.
     */
    public final void updateFromJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.threads = readInt(jsonObject, "threads");
        this.unread = readInt(jsonObject, "unread");
        this.updated = readString(jsonObject, "updated");
    }

    @Override
    public String toString() {
        return "Stats(threads=" + this.threads + ", unread=" + this.unread + ", updated=" + this.updated + ")";
    }
}
