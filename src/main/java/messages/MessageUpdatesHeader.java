/*
 * Holds a since-date string, a checked string, a Stats summary and a list of MessageUpdate
 * entries, all read by updateFromJson from a JSON object. Unlike MessageThreadsHeader, the list
 * field is reassigned. Each parsed update is joined to the current list with CollectionsKt.plus,
 * which returns a new list, so the read-only empty default never has to accept additions.
 */
package messages;

import gson.JsonElement;
import gson.JsonObject;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.cyvitec.sm.model.JsonFieldReader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MessageUpdatesHeader extends JsonFieldReader {
    private String checked;
    private Stats stats;
    private String sinceDate;
    private List<MessageUpdate> updates;


    // Every field at its default.
    public MessageUpdatesHeader() {
      // Mask 15 sets bits 1, 2, 4 and 8, one per parameter, so every field gets its default and
      // the null arguments are ignored.
      this(null, null, null, null, 15, null);
    }
    public MessageUpdatesHeader(String sinceDate, String checked, Stats stats, List<MessageUpdate> updates) {
        this.sinceDate = sinceDate;
        this.checked = checked;
        this.stats = stats;
        this.updates = updates;
    }

    // Each set bit in mask replaces the matching parameter with its default value.
    public MessageUpdatesHeader(String sinceDate, String checked, Stats stats, List<MessageUpdate> updates, int mask, DefaultConstructorMarker marker) {
        // The default list comes from emptyList, which is read-only, so updateFromJson never adds
        // to it in place.
        this((mask & 1) != 0 ? "" : sinceDate, (mask & 2) != 0 ? "" : checked, (mask & 4) != 0 ? new Stats(0, 0, null, 7, null) : stats,
                (mask & 8) != 0 ? CollectionsKt.<MessageUpdate>emptyList() : updates);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageUpdatesHeader)) return false;

        MessageUpdatesHeader that = (MessageUpdatesHeader)other;

        if (!Intrinsics.areEqual(this.sinceDate, that.sinceDate)) return false;
        if (!Intrinsics.areEqual(this.checked, that.checked)) return false;
        if (!Intrinsics.areEqual(this.stats, that.stats)) return false;
        if (!Intrinsics.areEqual(this.updates, that.updates)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.sinceDate.hashCode();
        result = 31 * result + this.checked.hashCode();
        result = 31 * result + this.stats.hashCode();
        result = 31 * result + this.updates.hashCode();

        return result;
    }

    public final String getChecked() {
        return this.checked;
    }

    public final Stats getStats() {
        return this.stats;
    }

    public final List<MessageUpdate> getUpdates() {
        return this.updates;
    }

    /**
     * Updates already in the list are kept, so a second call appends its entries after those from
     * the first.
     */
    public final void updateFromJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.sinceDate = readString(jsonObject, "sinceDate");
        this.checked = readString(jsonObject, "checked");
        JsonObject findObject = findObject(jsonObject, "stats");
        if (findObject != null) {
            Stats parsedStats = new Stats(0, 0, null, 7, null);
            parsedStats.updateFromJson(findObject);
            this.stats = parsedStats;
        }
        Iterable findArray = findArray(jsonObject, "updates");
        if (findArray != null) {
            Iterator iterator = findArray.iterator();
            while (iterator.hasNext()) {
                // Mask 7 gives a MessageUpdate with all three fields at their defaults before it
                // is filled.
                MessageUpdate update = new MessageUpdate(null, null, null, 7, null);
                Object element = iterator.next();
                JsonObject asJsonObject = ((JsonElement)element).getAsJsonObject();
                Intrinsics.checkNotNullExpressionValue(asJsonObject, "it.asJsonObject");
                update.updateFromJson(asJsonObject);
                // plus copies the current list and the new element into a new list on each pass.
                // For n updates that makes n copies, each one element longer than the last.
                this.updates = CollectionsKt.plus((Collection)this.updates, update);
            }
        }
    }

    @Override
    public String toString() {
        return "MessageUpdatesHeader(sinceDate=" + this.sinceDate + ", checked=" + this.checked + ", stats=" + this.stats + ", updates=" + this.updates + ")";
    }
}
