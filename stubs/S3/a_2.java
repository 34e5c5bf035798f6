// Stand-in for the obfuscated themed context wrapper (S3.a_2), written from its callers.
package S3;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class a_2 {

    private a_2() {
    }

    /** Context themed by the view's theme overlay; hands on to MaterialThemeOverlay. */
    public static Context c(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, set, defStyleAttr, defStyleRes);
    }
}
