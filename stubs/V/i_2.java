// Stand-in for the obfuscated compose scale modifier (V.i_2), written from its callers (nothing is drawn).
package V;

public class i_2 {
    public static T.ModifierChain a(T.h_2 modifier, float scale) {
        // Scale is ignored; Compose's scale adds a graphics layer.
        return T.ModifierChain.of(modifier);
    }
}
