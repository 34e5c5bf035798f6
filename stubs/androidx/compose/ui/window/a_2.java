// Stand-in for the obfuscated compose dialog (androidx.compose.ui.window.a_2), written from its callers: the
// content goes into a "dialog" node of the tree that keeps the dismiss handler.
package androidx.compose.ui.window;

public class a_2 {
    public static void a(Object onDismissRequest, g_2 properties, Object content, I.l_2 composer, int changed, int defaults) {
        I.UiNode dialog = composer.open("dialog", null);
        dialog.onDismiss = onDismissRequest;
        I.Fn.content(content, null, composer);
        composer.close();
    }
}
