// Stand-in for the obfuscated view helper (androidx.core.view.b0_2), written from its callers.
package androidx.core.view;

import android.view.View;

public final class b0_2 {

    private b0_2() {
    }

    /** Sets the view's elevation; hands on to ViewCompat. */
    public static void z0(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
