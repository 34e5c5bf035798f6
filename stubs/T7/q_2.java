// Stand-in for the obfuscated collection helpers (T7.q_2), written from its callers.
package T7;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers; hand on to Kotlin's CollectionsKt. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 {

    private q_2() {
    }

    /** List of the given elements. */
    public static List m(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Single-element list. */
    public static List d(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Empty list. */
    public static List j() {
        return CollectionsKt.emptyList();
    }

    /** Size of a collection, or the default for other iterables (to size a new list). */
    public static int t(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Element at index, or null when out of range. */
    public static Object a0(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** Last index (size - 1). */
    public static int l(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** First element; throws on an empty list. */
    public static Object X(List list) {
        return CollectionsKt.first(list);
    }

    /** Last element; throws on an empty list. */
    public static Object j0(List list) {
        return CollectionsKt.last(list);
    }

    /** The non-null elements. */
    public static List U(List list) {
        return CollectionsKt.filterNotNull(list);
    }

    /** Mutable copy. */
    public static List z0(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** Index of an element, or -1. */
    public static int c0(List list, Object element) {
        return list.indexOf(element);
    }
}
