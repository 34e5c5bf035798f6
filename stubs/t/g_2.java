// Stand-in for the obfuscated compose border modifier (t.g_2), written from its callers (nothing is drawn).
package t;

public class g_2 {
    public static T.ModifierChain f(T.h_2 modifier, Object border, Object shape) {
        // Gives the modifier back unchanged; Compose draws a border.
        return T.ModifierChain.of(modifier);
    }
}
