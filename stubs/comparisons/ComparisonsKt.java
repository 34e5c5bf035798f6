// Stand-in for Kotlin's comparison helpers under the name comparisons.ComparisonsKt, written from its callers; hands on to kotlin.comparisons.ComparisonsKt.
package comparisons;

public final class ComparisonsKt {

    private ComparisonsKt() {
    }

    /** Compares two nullable values; null is less than any value. */
    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
