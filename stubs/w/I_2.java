// Stand-in for the obfuscated compose padding modifiers (w.I_2), written from its callers: paddings are
// accepted and dropped; d() makes padding values.
package w;

import T.ModifierChain;
import T.h_2;

public class I_2 {
    public static K_2 d(float start, float top, float end, float bottom) {
        return new K_2(start, top, end, bottom);
    }

    /**
     * These give the modifier back unchanged; Compose's padding adds space.
     */
    public static ModifierChain i(h_2 modifier, float all) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain l(h_2 modifier, float start, float top, float end, float bottom) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain m(h_2 modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return ModifierChain.of(modifier);
    }
}
