/*
 * Presents a fixed array of enum constants as a list: d() gives the array length, get passes the
 * index to b_2.h.a before reading the array, and every lookup uses a constant's ordinal as its
 * expected position instead of scanning the array.
 */
package app.enums;

import T7.b_2;
import T7.k_2;

import g8.p_2;

import java.io.Serializable;

final class EnumEntriesList extends b_2 implements EnumEntries, Serializable {
    /**
     * Kept as the array reference passed in; lookups assume each constant sits at the index equal
     * to its ordinal.
     */
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        p_2.h(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if(!(element instanceof Enum)){
            return false;
        }
        return containsEnum((Enum) element);
    }

    @Override
    public int d() {
        return entries.length;
    }

    public boolean containsEnum(Enum element) {
        p_2.h(element, "element");
        // A constant counts as present only when what k_2.K returns for its ordinal is that same
        // instance, compared by reference; a constant with ordinal 2 matches only if it is what
        // comes back for index 2.
        return k_2.K(entries, element.ordinal()) == element;
    }

    @Override
    public Enum get(int index) {
        b_2.h.a(index, entries.length);
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if(!(element instanceof Enum)){
            return -1;
        }
        return indexOfEnum((Enum) element);
    }

    public int indexOfEnum(Enum element) {
        p_2.h(element, "element");
        int ordinal = element.ordinal();
        // Same ordinal test as containsEnum, returning the ordinal itself on a match and -1
        // otherwise.
        return k_2.K(entries, ordinal) != element ? -1 : ordinal;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if(!(element instanceof Enum)){
            return -1;
        }
        return lastIndexOfEnum((Enum) element);
    }

    public int lastIndexOfEnum(Enum element) {
        p_2.h(element, "element");
        // Lookup is by ordinal only, so this always reports the same index as indexOf.
        return indexOf(element);
    }
}
