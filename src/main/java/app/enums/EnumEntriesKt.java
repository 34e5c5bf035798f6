package app.enums;

import g8.p_2;

/**
 * Returns a new {@link EnumEntries} that contains all enum constants from the given array.
 */
public abstract class EnumEntriesKt {

    /**
     * The array is wrapped without copying, so later writes to it show in the list.
     */
    public static final EnumEntries enumEntries(Enum[] entries) {
        p_2.h(entries, "entries");
        return new EnumEntriesList(entries);
    }
}
