// Stand-in for the obfuscated compose packed size (X.l_2), written from its callers.
package X;

public class l_2 {
    public static float g(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static float i(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
