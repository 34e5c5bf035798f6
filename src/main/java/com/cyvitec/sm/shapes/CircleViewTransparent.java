/*
 * Draws a filled, anti-aliased white circle at half opacity, as large as fits the view and centred
 * in it; the paint is set up once in the constructor and reused by every draw.
 */
package com.cyvitec.sm.shapes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A half-transparent white circle the size of the view.
 */
public class CircleViewTransparent extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleViewTransparent(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        // Alpha 128 of 255 gives the half opacity.
        paint.setColor(Color.argb(128, 255, 255, 255));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shorter side sets the size: a 100×60 view gets radius 30 centred at (50, 30).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
