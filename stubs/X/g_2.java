// Stand-in for the obfuscated compose offset maker (X.g_2), written from its callers.
package X;

public class g_2 {
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
