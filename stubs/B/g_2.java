// Stand-in for the obfuscated compose rounded-corner shape makers (B.g_2), written from its callers.
package B;

public class g_2 {
    public static f_2 c(float radius) {
        return new f_2(radius, radius, radius, radius);
    }

    public static f_2 d(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new f_2(topStart, topEnd, bottomEnd, bottomStart);
    }

    /**
     * mask is ignored, so corners flagged as defaulted keep their passed values instead of
     * Compose's zero default.
     */
    public static f_2 e(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask, Object marker) {
        return new f_2(topStart, topEnd, bottomEnd, bottomStart);
    }

    /** Circle. */
    public static f_2 f() {
        return new f_2(50f, 50f, 50f, 50f);
    }
}
