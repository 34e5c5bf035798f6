/*
 * A text view that applies a font loaded from the asset path named in a string resource when it is
 * inflated from XML, and resolves background resource ids itself.
 */
package com.cyvitec.sm.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.E_2;
import androidx.core.content.res.ResourcesCompat;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

public class RatingTextView extends E_2 {
    private void applyRatingFont() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),getContext().getString(R.string.rating_ttf_path)));
    }

    public RatingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyRatingFont();
    }

    /**
     * Resolves the id with ResourcesCompat against the application instance's resources, with no
     * theme, rather than this view's own context.
     */
    public void setBackground(int resid) {
        super.setBackground(ResourcesCompat.getDrawable(SMApplication.Companion.getInstance().getContext().getResources(), resid, null));
    }
}
