/*
 * A final text view that, when inflated from XML with attributes, loads a font from a fixed asset
 * path and applies it as its typeface.
 */
package com.cyvitec.sm.ui.customviews.kwhud;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.E_2;

public final class KWHudTextView extends E_2 {
    public KWHudTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/smicon.ttf"));
    }
}
