// Stand-in for the obfuscated closed float range (m8.b_2), written from its callers.
package m8;

/** Closed float range: {@code d()} start, {@code j()} end; Kotlin's ClosedFloatingPointRange. */
public final class b_2 implements kotlin.ranges.ClosedFloatingPointRange<Float> {

    private final float start;
    private final float end;

    b_2(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public Float d() {
        return start;
    }

    public Float j() {
        return end;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return end;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= end;
    }

    @Override
    public boolean isEmpty() {
        return !(start <= end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((isEmpty() && ((b_2) other).isEmpty())
                || (start == ((b_2) other).start && end == ((b_2) other).end));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Float.hashCode(start) + Float.hashCode(end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
