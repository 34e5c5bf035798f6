// Stand-in for the obfuscated compose focus-requester modifier (androidx.compose.ui.focus.l_2), written from its callers.
package androidx.compose.ui.focus;

public class l_2 {
    public static T.ModifierChain a(T.h_2 modifier, Object requester) {
        return T.ModifierChain.of(modifier, "focusRequester", requester);
    }
}
