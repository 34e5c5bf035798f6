// Stand-in for Kotlin's map helpers under the name collections.MapsKt, written from its callers; hands on to kotlin.collections.MapsKt.
package collections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class MapsKt {

    private MapsKt() {
    }

    /** The entries as pairs, in the map's order. */
    public static <K, V> List<Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toList(map);
    }

    /** A map of the pairs, in their order; a later pair wins over an earlier one with the same key. */
    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
