// Stand-in for the obfuscated compose material divider (E.M_2), written from its callers: shows nothing.
package E;

public class M_2 {
    /**
     * Draws nothing in this stub, unlike Material's Divider, which draws a line.
     */
    public static void a(T.h_2 modifier, long color, float thickness, float startIndent, I.l_2 composer, int changed, int defaults) {
    }
}
