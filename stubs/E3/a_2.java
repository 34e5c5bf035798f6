// Stand-in for the obfuscated theme colour helpers (E3.a_2), written from its callers.
package E3;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Hands on to MaterialColors: {@code d} theme colour of a view, {@code k} layer two colours. */
public final class a_2 {

    private a_2() {
    }

    public static int d(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    public static int k(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
