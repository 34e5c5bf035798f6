// Stand-in for the obfuscated compose material icon button (E.c0_2), written from its callers: a "button"
// node with the click handler; the content runs inside it.
package E;

public class c0_2 {
    public static void a(Object onClick, T.h_2 modifier, boolean enabled, Object interactionSource, Object content,
            I.l_2 composer, int changed, int defaults) {
        I.UiNode button = composer.open("button", modifier);
        button.onClick = onClick;
        I.Fn.content(content, null, composer);
        composer.close();
    }
}
