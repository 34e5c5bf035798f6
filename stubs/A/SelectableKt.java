// Stand-in for the readable compose selectable modifier (A.SelectableKt), written from its callers: the click
// handler goes on the node (static, as callers use a null receiver).
package A;

public class SelectableKt {
    /**
     * selected, enabled, role and indication are ignored here, unlike Compose's selectable, which
     * also sets selection semantics and blocks clicks when disabled.
     */
    public static T.ModifierChain b(T.h_2 modifier, boolean selected, Object interactionSource, Object indication, boolean enabled,
            Object role, Object onClick, int mask, Object marker) {
        return T.ModifierChain.of(modifier, "click", onClick);
    }
}
