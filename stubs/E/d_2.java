// Stand-in for the obfuscated compose material clickable containers (E.d_2), written from its callers: the
// content runs in a clickable node.
package E;

public class d_2 {
    /** Selectable container (selected, onClick, ...). */
    public static void a(boolean selected, Object onClick, T.h_2 modifier, long color, Object border, Object content,
            I.l_2 composer, int changed, int defaults) {
        I.UiNode n = composer.open("button", modifier);
        n.onClick = onClick;
        n.value = selected;
        I.Fn.content(content, null, composer);
        composer.close();
    }

    /** Clickable container (onClick, modifier, enabled, ...). */
    public static void b(Object onClick, T.h_2 modifier, boolean enabled, Object shape, Object border, Object content,
            I.l_2 composer, int changed, int defaults) {
        I.UiNode n = composer.open("button", modifier);
        n.onClick = onClick;
        I.Fn.content(content, null, composer);
        composer.close();
    }
}
