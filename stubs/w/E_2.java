// Stand-in for the obfuscated compose offset modifiers (w.E_2), written from its callers.
package w;

public class E_2 {
    /**
     * Gives the modifier back unchanged; Compose moves the content.
     */
    public static T.ModifierChain b(T.h_2 modifier, float x, float y) {
        return T.ModifierChain.of(modifier);
    }

    public static T.ModifierChain c(T.h_2 modifier, float x, float y, int mask, Object marker) {
        return T.ModifierChain.of(modifier);
    }
}
