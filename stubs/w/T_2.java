// Stand-in for the obfuscated compose weight modifier (w.T_2), written from its callers.
package w;

public class T_2 {
    public static T.ModifierChain a(Object scope, T.h_2 modifier, float weight, boolean fill, int mask, Object marker) {
        return T.ModifierChain.of(modifier);
    }
}
