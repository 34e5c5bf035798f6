// Stand-in for Kotlin's range helpers under the name ranges.RangesKt, written from its caller (app/search/filter/RecommendationDialog.java); hands on to kotlin.ranges.RangesKt.
package ranges;

public final class RangesKt {

    private RangesKt() {
    }

    /** {@code value}, or {@code maximum} when value is greater. */
    public static int coerceAtMost(int value, int maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
