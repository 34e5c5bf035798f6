// Stand-in for the obfuscated compose graphics-layer modifier (androidx.compose.ui.graphics.c_2), written
// from its callers: the block is kept, nothing is drawn.
package androidx.compose.ui.graphics;

public class c_2 {
    public static T.ModifierChain a(T.h_2 modifier, Object block) {
        return T.ModifierChain.of(modifier, "graphicsLayer", block);
    }
}
