// Stand-in for the obfuscated compose clickable modifiers (t.l_2), written from its callers: the click
// handler goes on the node the modifier is put on.
package t;

public class l_2 {
    /**
     * All three ignore enabled, label, role and indication, so the handler is recorded even when
     * enabled is false; Compose ignores clicks then.
     */
    public static T.ModifierChain b(T.h_2 modifier, Object interactionSource, Object indication, boolean enabled, String label, Object role, Object onClick) {
        return T.ModifierChain.of(modifier, "click", onClick);
    }

    public static T.ModifierChain c(T.h_2 modifier, Object interactionSource, Object indication, boolean enabled, String label, Object role, Object onClick, int mask, Object marker) {
        return T.ModifierChain.of(modifier, "click", onClick);
    }

    public static T.ModifierChain e(T.h_2 modifier, boolean enabled, String label, Object role, Object onClick, int mask, Object marker) {
        return T.ModifierChain.of(modifier, "click", onClick);
    }
}
