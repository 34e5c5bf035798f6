// Stand-in for the obfuscated compose spacer (w.a0_2), written from its callers: shows nothing.
package w;

public class a0_2 {
    /**
     * Emits no node, unlike Compose's Spacer.
     */
    public static void a(T.h_2 modifier, I.l_2 composer, int changed) {
    }
}
