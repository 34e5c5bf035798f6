// Stand-in for the obfuscated compose alpha modifier (V.a_2), written from its callers (nothing is drawn).
package V;

public class a_2 {
    public static T.ModifierChain a(T.h_2 modifier, float alpha) {
        // Alpha is ignored; Compose's alpha adds a graphics layer.
        return T.ModifierChain.of(modifier);
    }
}
