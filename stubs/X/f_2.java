// Stand-in for the obfuscated compose packed offset (X.f_2), written from its callers: x and y as two floats
// in one long.
package X;

public class f_2 {
    private final long packed;

    f_2(long packed) {
        this.packed = packed;
    }

    public static f_2 d(long packed) {
        return new f_2(packed);
    }

    public static float e(long packed) {
        return o(packed);
    }

    public static float f(long packed) {
        return p(packed);
    }

    public static float o(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float p(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long t(long a, long b) {
        return g_2.a(o(a) - o(b), p(a) - p(b));
    }

    public long x() {
        return packed;
    }
}
