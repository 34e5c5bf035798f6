// Stand-in for the obfuscated range makers (m8.j_2), written from its callers.
package m8;

public final class j_2 {

    private j_2() {
    }

    /** The closed range start..end. */
    public static b_2 b(float start, float end) {
        return new b_2(start, end);
    }

    /** The half-open int range from..to-1 ({@code until}). */
    public static Range t(int from, int to) {
        return new Range(kotlin.ranges.RangesKt.until(from, to));
    }

    /** Int range: {@code y(value)} tests membership. */
    public static final class Range {

        private final kotlin.ranges.IntRange range;

        Range(kotlin.ranges.IntRange range) {
            this.range = range;
        }

        public boolean y(int value) {
            return range.contains(value);
        }
    }
}
