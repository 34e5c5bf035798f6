// Stand-in for the obfuscated compose string resource (q0.h_2), written from its callers: a(id) reads the
// string from the screen's context.
package q0;

public class h_2 {
    public static String a(int id, I.l_2 composer, int changed) {
        android.content.Context context = composer.screen().context();
        // Without a context this gives an empty string, where Compose's stringResource always
        // reads from the composition's resources.
        return context == null ? "" : context.getString(id);
    }
}
