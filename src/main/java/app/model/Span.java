/*
 * Immutable pair of start and end longs built through SpanBuilder's chained setters and build; it
 * has the same shape as Range but is a separate type.
 */
package app.model;

public final class Span {

    private static final Span DEFAULT = Span.newBuilder().build();
    private final long start;
    private final long end;

    Span(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static SpanBuilder newBuilder() {
        return new SpanBuilder();
    }

    public long getEnd() {
        return this.end;
    }

    public long getStart() {
        return this.start;
    }

    public static final class SpanBuilder {

        /**
         * Unset bounds are 0, and start and end are stored as given with no ordering check.
         */
        private long start = 0L;
        private long end = 0L;

        SpanBuilder() {
        }

        public Span build() {
            return new Span(start, end);
        }

        public SpanBuilder setEnd(long end) {
            this.end = end;
            return this;
        }

        public SpanBuilder setStart(long start) {
            this.start = start;
            return this;
        }
    }
}
