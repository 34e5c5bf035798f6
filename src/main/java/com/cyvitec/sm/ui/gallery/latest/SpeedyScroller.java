package com.cyvitec.sm.ui.gallery.latest;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedyScroller
extends LinearSmoothScroller {
    SpeedyScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. At 160 dpi this is 5/160, about 0.03 ms per pixel, much faster
        // than the base default of 25/dpi.
        return 5.0f / (float)displayMetrics.densityDpi;
    }
}
