// Stand-in for the obfuscated compose material button (E.q_2), written from its callers: a "button" node with
// the click handler; the content runs inside it with the row scope.
package E;

public class q_2 {
    public static void a(Object onClick, T.h_2 modifier, boolean enabled, Object interactionSource, Object elevation,
            Object shape, Object border, Object colors, Object contentPadding, Object content, I.l_2 composer,
            int changed, int defaults) {
        I.UiNode button = composer.open("button", modifier);
        button.onClick = onClick;
        I.Fn.content(content, w.V_2.a, composer);
        composer.close();
    }
}
