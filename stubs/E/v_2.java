// Stand-in for the obfuscated compose material checkbox (E.v_2), written from its callers: a "checkbox" node
// with its state; a click calls onCheckedChange with the new state.
package E;

public class v_2 {
    public static void a(boolean checked, Object onCheckedChange, T.h_2 modifier, boolean enabled, Object interactionSource,
            Object colors, I.l_2 composer, int changed, int defaults) {
        I.UiNode box = composer.leaf("checkbox", modifier);
        box.value = checked;
        box.onClick = onCheckedChange;
    }
}
