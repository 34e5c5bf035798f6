// Stand-in for the obfuscated themed attribute reader (com.google.android.material.internal.l_2), written from its callers.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class l_2 {

    private l_2() {
    }

    /** Styled attributes with the theme checks of Material; hands on to ThemeEnforcement. */
    public static TypedArray i(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceResIndices);
    }
}
