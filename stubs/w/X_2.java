// Stand-in for the obfuscated compose size modifiers (w.X_2), written from its callers: fill, wrap and fixed
// sizes are accepted and dropped (the stand-in does no layout); static, as callers also use a null receiver.
package w;

import T.ModifierChain;
import T.h_2;

public class X_2 {
    /**
     * Every size call gives the modifier back unchanged, so unlike Compose no size or fill reaches
     * layout.
     */
    public static ModifierChain B(h_2 modifier, float size) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain F(h_2 modifier, Object align, boolean unbounded, int mask, Object marker) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain H(h_2 modifier, Object align, boolean unbounded, int mask, Object marker) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain J(h_2 modifier, Object align, boolean unbounded, int mask, Object marker) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain j(h_2 modifier, float fraction, int mask, Object marker) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain l(h_2 modifier, float fraction, int mask, Object marker) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain m(h_2 modifier, float ratio) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain n(h_2 modifier, float fraction, int mask, Object marker) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain o(h_2 modifier, float height) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain x(h_2 modifier, float width) {
        return ModifierChain.of(modifier);
    }
}
