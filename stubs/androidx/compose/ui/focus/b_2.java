// Stand-in for the obfuscated compose focus-changed modifier (androidx.compose.ui.focus.b_2), written from its callers.
package androidx.compose.ui.focus;

public class b_2 {
    public static T.ModifierChain a(T.h_2 modifier, Object onFocusChanged) {
        return T.ModifierChain.of(modifier, "onFocusChanged", onFocusChanged);
    }
}
