// Stand-in for the obfuscated compose focus-clearing helper (W.d_2), written from its callers.
package W;

public class d_2 {
    public static void a(e_2 focusManager, boolean force, int mask, Object marker) {
    }
}
