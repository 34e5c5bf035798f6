/*
 * Immutable pair of start and end longs set through RangeBuilder; build copies the builder's two
 * fields into the package-private constructor.
 */
package app.model;

/** Start and end bounds used as the window of an {@link Envelope}. */
@SuppressWarnings("NullAway")
public final class Range {

    private static final Range DEFAULT = Range.newBuilder().build();
    private final long start;
    private final long end;

    Range(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static RangeBuilder newBuilder() {
        return new RangeBuilder();
    }

    public long getStart() {
        return this.start;
    }

    public long getEnd() {
        return this.end;
    }

    public static final class RangeBuilder {

        /**
         * Both bounds default to 0, and nothing checks that start is at most end, so a build with
         * start 5 and end 2 is kept as given.
         */
        private long start = 0L;
        private long end = 0L;

        RangeBuilder() {
        }

        public Range build() {
            return new Range(start, end);
        }

        public RangeBuilder setStart(long start) {
            this.start = start;
            return this;
        }

        public RangeBuilder setEnd(long end) {
            this.end = end;
            return this;
        }
    }
}
