// Stand-in for the obfuscated compose background modifier (t.e_2), written from its callers (nothing is drawn).
package t;

public class e_2 {
    public static T.ModifierChain b(T.h_2 modifier, long color, Object shape, int mask, Object marker) {
        // Gives the modifier back unchanged; Compose paints a background.
        return T.ModifierChain.of(modifier);
    }
}
