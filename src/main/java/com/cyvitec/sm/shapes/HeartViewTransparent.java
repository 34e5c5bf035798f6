/*
 * Draws a half-opaque white heart scaled to the view's width and height, from a path of two cubic
 * curves that is rebuilt on each draw.
 */
package com.cyvitec.sm.shapes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A half-transparent white heart the size of the view.
 */
public class HeartViewTransparent extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HeartViewTransparent(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(128, 255, 255, 255));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        android.graphics.Path path = new android.graphics.Path();
        // Both curves run between the bottom tip at 90% height and the top notch at 25%, mirrored
        // around the middle; in a 100×100 view these are (50, 90) and (50, 25).
        path.moveTo(w / 2f, h * 0.9f);
        // The left curve's control points sit at −10% width and −10% height, outside the view; the
        // right curve mirrors them at 110% width.
        path.cubicTo(-w * 0.1f, h * 0.45f, w * 0.2f, -h * 0.1f, w / 2f, h * 0.25f);
        path.cubicTo(w * 0.8f, -h * 0.1f, w * 1.1f, h * 0.45f, w / 2f, h * 0.9f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
