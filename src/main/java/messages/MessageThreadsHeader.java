/*
 * Wraps a list of MessageThread objects together with a current-time string and a Stats summary,
 * all filled from JSON by updateFromJson. That method reads currentTime and replaces stats when a
 * "stats" object exists. For each element of a "threads" array, it builds an all-default
 * MessageThread, fills it and appends it to the existing list.
 */
package messages;

import gson.JsonElement;
import gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.cyvitec.sm.model.JsonFieldReader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageThreadsHeader extends JsonFieldReader {
    private String currentTime;
    private Stats stats;
    /**
     * The list reference never changes, but updateFromJson adds to it. A list passed to the
     * three-argument constructor therefore must support add, as the default ArrayList does.
     */
    private final List<MessageThread> threads;


    // Every field at its default.
    public MessageThreadsHeader() {
      // Mask 7 sets bits 1, 2 and 4, so currentTime, stats and threads all take their defaults and
      // the null arguments are never used.
      this(null, null, null, 7, null);
    }
    public MessageThreadsHeader(String currentTime, Stats stats, List<MessageThread> threads) {
        this.currentTime = currentTime;
        this.stats = stats;
        this.threads = threads;
    }

    // Each set bit in mask replaces the matching parameter with its default value.
    public MessageThreadsHeader(String currentTime, Stats stats, List<MessageThread> threads, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : currentTime, (mask & 2) != 0 ? new Stats(0, 0, null, 7, null) : stats,
                (mask & 4) != 0 ? new ArrayList<MessageThread>() : threads);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageThreadsHeader)) return false;

        MessageThreadsHeader that = (MessageThreadsHeader)other;

        if (!Intrinsics.areEqual(this.currentTime, that.currentTime)) return false;
        if (!Intrinsics.areEqual(this.stats, that.stats)) return false;
        if (!Intrinsics.areEqual(this.threads, that.threads)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.currentTime.hashCode();
        result = 31 * result + this.stats.hashCode();
        result = 31 * result + this.threads.hashCode();

        return result;
    }

    public final String getCurrentTime() {
        return this.currentTime;
    }

    public final Stats getStats() {
        return this.stats;
    }

    public final List<MessageThread> getThreads() {
        return this.threads;
    }

    /**
     * Appends rather than replaces: calling it twice on the same header keeps the first batch of
     * threads and adds the second after it.
     */
    public final void updateFromJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.currentTime = readString(jsonObject, "currentTime");
        JsonObject findObject = findObject(jsonObject, "stats");
        if (findObject != null) {
            Stats parsedStats = new Stats(0, 0, null, 7, null);
            parsedStats.updateFromJson(findObject);
            stats = parsedStats;
        }
        Iterable findArray = findArray(jsonObject, "threads");
        if (findArray != null) {
            Iterator iterator = findArray.iterator();
            while (iterator.hasNext()) {
                // Mask 8388607 sets all 23 parameter bits, so every argument before it is ignored
                // in favour of its default.
                MessageThread thread = new MessageThread(false, false, false, false, false, null, null, false, false, false, null, null, null, null, null, 0, 0, null, null, 0, null, 0, null, 8388607, null);
                Object element = iterator.next();
                // Each array element is converted to a JSON object, and the checked call rejects a
                // null result before updateFromJson runs.
                JsonObject asJsonObject = ((JsonElement)element).getAsJsonObject();
                Intrinsics.checkNotNullExpressionValue(asJsonObject, "it.asJsonObject");
                thread.updateFromJson(asJsonObject);
                threads.add(thread);
            }
        }
    }

    @Override
    public String toString() {
        return "MessageThreadsHeader(currentTime=" + this.currentTime + ", stats=" + this.stats + ", threads=" + this.threads + ")";
    }
}
