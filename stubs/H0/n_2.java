// Stand-in for the obfuscated layout-id modifier (H0.n_2), written from its callers.
package H0;

public class n_2 {
    public static T.ModifierChain c(T.h_2 modifier, String layoutId, String tag) {
        return T.ModifierChain.of(modifier, "layoutId", layoutId);
    }
}
