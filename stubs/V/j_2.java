// Stand-in for the obfuscated compose shadow modifier (V.j_2), written from its callers (nothing is drawn).
package V;

public class j_2 {
    public static T.ModifierChain b(T.h_2 modifier, float elevation, Object shape, boolean clip, long ambientColor, long spotColor, int mask, Object marker) {
        // Every shadow argument is ignored; Compose's shadow adds a graphics layer.
        return T.ModifierChain.of(modifier);
    }
}
