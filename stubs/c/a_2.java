// Stand-in for the obfuscated compose back handler (c.a_2), written from its callers: a "back" node keeps the
// handler, which Screen.back() calls.
package c;

public class a_2 {
    public static void a(boolean enabled, Object onBack, I.l_2 composer, int changed, int defaults) {
        I.UiNode back = composer.leaf("back", null);
        back.onClick = onBack;
        back.enabled = enabled;
    }
}
