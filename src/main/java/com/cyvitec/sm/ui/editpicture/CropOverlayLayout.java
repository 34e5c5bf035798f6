/*
 * Draws a translucent colour over its whole area and erases the CropFrame rectangle from it, so
 * only the crop square is left clear; it declines every touch.
 */
package com.cyvitec.sm.ui.editpicture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CropOverlayLayout extends FrameLayout {

    private Paint paint;
    private final int overlayColor = Color.parseColor("#D20E0F02");
    private CropFrame cropFrame;

    private void init() {
        // FrameLayout skips onDraw unless this is turned off.
        setWillNotDraw(false);
        // The CLEAR paint erases pixels in this view's own layer, so the hole stays transparent
        // over whatever lies below.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        cropFrame = new CropFrame(getContext());
    }

    public CropOverlayLayout(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(overlayColor);
        // Clear the crop area so the image shows through
        canvas.drawRect(
                cropFrame.getCropLeft(),
                cropFrame.getCropTop(),
                cropFrame.getCropRight(),
                cropFrame.getCropBottom(),
                paint
        );
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false passes each touch on to other views.
        return false;
    }
}
