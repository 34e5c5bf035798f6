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
        // Milliseconds per pixel. At 160 dpi this is 500/160, about 3.1 ms per pixel, much slower
        // than the base default of 25/dpi.
        return 500.0f / (float)displayMetrics.densityDpi;
    }
}
