// Stand-in for the readable compose size modifiers (w.SizeKt): the same as w.X_2 with the readable names.
package w;

import T.ModifierChain;
import T.h_2;

public class SizeKt extends X_2 {
    public static ModifierChain fillMaxWidth$default(h_2 modifier, float fraction, int mask, Object marker) {
        return n(modifier, fraction, mask, marker);
    }

    public static ModifierChain wrapContentHeight$default(h_2 modifier, Object align, boolean unbounded, int mask, Object marker) {
        return J(modifier, align, unbounded, mask, marker);
    }

    public static ModifierChain h(h_2 modifier, float min, float max, int mask, Object marker) {
        return ModifierChain.of(modifier);
    }
}
