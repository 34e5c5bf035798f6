// Stand-in for the obfuscated pair (S7.o_2), written from its callers.
package S7;

import java.util.Objects;

/** A pair of two values: {@code a()} the first, {@code b()} the second. */
public class o_2 {

    private final Object first;
    private final Object second;

    public o_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object a() {
        return first;
    }

    public final Object b() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any o_2 subclass matches, so a Pair equals an IntentExtra with the same values; Kotlin's
        // Pair equals only a Pair.
        if (!(other instanceof o_2)) return false;
        o_2 that = (o_2) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
