/*
 * Static, stateless helpers over java.util lists; the private constructor keeps the class from
 * being instantiated.
 */
package arrayutil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers the Java callers use: first element, index of a value, an empty list, a copy, and
 * the size hint for a new list.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** Throws when the list is empty, like a first() on an empty list. */
    public static <T> T first(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> int indexOf(List<? extends T> list, T element) {
        // Matches by equals and returns -1 when the element is absent.
        return list.indexOf(element);
    }

    public static <T> List<T> emptyList() {
        // The shared immutable empty list; add or remove on it throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        // Always a new ArrayList, even for a Collection input, so the result can be changed
        // without touching the source.
        List<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        // For example, a three-element ArrayList gives 3, while a plain Iterable gives
        // defaultSize.
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
