// Stand-in for the obfuscated map maker (T7.I_2), written from its callers.
package T7;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a map from a collection of pairs; a later pair with the same key wins. */
public final class I_2 {

    private I_2() {
    }

    public static Map n(Collection pairs) {
        // Always a new mutable map, whereas Kotlin's toMap gives read-only maps for zero or one
        // pair.
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Object pair : pairs) {
            S7.o_2 p = (S7.o_2) pair;
            map.put(p.a(), p.b());
        }
        return map;
    }
}
