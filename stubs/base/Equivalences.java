// Stand-in for the null-safe equality helper under the name base.Equivalences, written from its callers (util/collect/Iterators.java, Lists.java).
package base;

import java.util.Objects;

public final class Equivalences {

    private Equivalences() {
    }

    /** True when both are null or {@code first.equals(second)}. */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
