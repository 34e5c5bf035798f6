// Stand-in for the obfuscated compose colour (Y.C0_2), written from its callers: a boxed ARGB colour (y());
// the companion b hands out the colour constants as longs.
package Y;

public class C0_2 {
    public static final a_2 b = new a_2();

    private final long value;

    public C0_2(long value) {
        this.value = value;
    }

    public long y() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof C0_2 && ((C0_2) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Colour constants. */
    public static class a_2 {
        /** Unspecified. */
        public long a() {
            // Here 0, the same as transparent, while Compose keeps the unspecified colour distinct
            // from transparent.
            return 0L;
        }

        /** Black. */
        public long c() {
            return 0xFF000000L;
        }

        /** Dark grey. */
        public long d() {
            return 0xFF444444L;
        }

        /** Grey. */
        public long e() {
            return 0xFF888888L;
        }

        /** Red. */
        public long f() {
            return 0xFFFF0000L;
        }

        /** Light grey. */
        public long g() {
            return 0xFFCCCCCCL;
        }

        /** Transparent. */
        public long h() {
            return 0L;
        }

        /** White. */
        public long j() {
            return 0xFFFFFFFFL;
        }
    }
}
