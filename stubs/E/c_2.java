// Stand-in for the obfuscated compose material alert dialog (E.c_2), written from its callers: a "dialog" node
// holding the title, text and the confirm and dismiss buttons.
package E;

public class c_2 {
    public static void a(Object onDismissRequest, Object confirmButton, T.h_2 modifier, Object dismissButton, Object title,
            Object text, Object shape, long backgroundColor, long contentColor, Object properties, I.l_2 composer,
            int changed, int defaults) {
        I.UiNode dialog = composer.open("dialog", modifier);
        dialog.onDismiss = onDismissRequest;
        I.Fn.content(title, null, composer);
        I.Fn.content(text, null, composer);
        I.Fn.content(confirmButton, null, composer);
        I.Fn.content(dismissButton, null, composer);
        composer.close();
    }
}
