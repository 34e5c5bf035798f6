// Stand-in for the obfuscated compose material theme accessor (E.i0_2), written from its callers: colours
// and typography of the default theme.
package E;

public class i0_2 {
    public static final i0_2 a = new i0_2();
    public static final int b = 6;

    public Colors a(I.l_2 composer, int changed) {
        // Always the fixed default scheme here, unlike MaterialTheme.colors, which reads the
        // current theme.
        return new Colors();
    }

    public c1_2 c(I.l_2 composer, int changed) {
        return new c1_2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null);
    }
}
