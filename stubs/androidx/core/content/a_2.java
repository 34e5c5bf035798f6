// Stand-in for the obfuscated permission check (androidx.core.content.a_2), written from its callers.
package androidx.core.content;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    /** Permission state (0 = granted); hands on to ContextCompat. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
