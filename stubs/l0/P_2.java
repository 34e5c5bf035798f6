// Stand-in for the obfuscated compose on-placed modifier (l0.P_2), written from its callers: nothing is
// placed, so the listener is kept and not called.
package l0;

public class P_2 {
    public static T.ModifierChain a(T.h_2 modifier, Object onPlaced) {
        return T.ModifierChain.of(modifier, "onPlaced", onPlaced);
    }
}
