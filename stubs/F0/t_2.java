// Stand-in for the obfuscated compose sp unit (F0.t_2), written from its callers: d(n) is n sp as a long.
package F0;

public class t_2 {
    public static long d(int value) {
        // The int is only widened here, while Compose's TextUnit packs the unit type and the
        // float's bits into the long.
        return value;
    }
}
