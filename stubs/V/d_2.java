// Stand-in for the obfuscated compose clip modifier (V.d_2), written from its callers (nothing is drawn).
package V;

public class d_2 {
    public static T.ModifierChain a(T.h_2 modifier, Object shape) {
        // Shape is ignored; Compose's clip adds a clipping graphics layer.
        return T.ModifierChain.of(modifier);
    }
}
