/*
 * Shows a drawable that can be dragged with one finger and pinch-zoomed, snaps it back against the
 * square crop frame, and reports the framed square as fractions of the image. Touch handling and
 * ScaleListener only update offsets, scale, focus and flags, then invalidate; onDraw does the
 * rest: it shifts the offset to zoom around the pinch focus, snaps the image to a frame corner or
 * edge after a lift, sets the drawable bounds and writes x, y, width and height into dimensions.
 * getLatestDimensions therefore reflects the last drawn frame.
 */
package com.cyvitec.sm.ui.editpicture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.cyvitec.sm.model.ListPictures;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ImageCropView extends View {

    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Screen pixels per image pixel; the image is drawn imageWidth*scale by imageHeight*scale.
     */
    private float scale = 1.0f;
    private float minScale;
    private float maxScale;
    /**
     * offsetX and offsetY are the screen position of the image's top-left corner.
     */
    private float offsetX;
    private float offsetY;
    private int imageWidth;
    private int imageHeight;
    private int frameLeft;
    private int frameRight;
    private int frameTop;
    private int frameBottom;
    private Drawable drawable;
    private PointF center;
    /**
     * Scale at the previous draw; onDraw compares it with scale to size the focus shift.
     */
    private float lastScale = 1.0f;

    /**
     * Corner to snap to: 1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right, 0 none.
     */
    private int cornerMode;
    /**
     * Edge to snap to: 1 top, 2 left, 3 right, 4 bottom, 0 none.
     */
    private int edgeMode;
    private double minDistance;
    /**
     * Set when a finger lifts so the next draw snaps the image back.
     */
    private boolean needsClamp = false;
    /**
     * Set by every move so the next draw applies the zoom focus shift once.
     */
    private boolean dragging = false;
    /**
     * Starts true so the first draw also snaps the initial placement.
     */
    private boolean needsRefresh = true;
    private final ScaleGestureDetector scaleDetector;
    private DecimalFormat formatter;
    private ListPictures.Pictures.Picture.Dimensions dimensions;
    private CropFrame cropFrame;

    public ImageCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    public ImageCropView(Context context, CropFrame cropFrame, Drawable drawable, ListPictures.Pictures.Picture picture) {
        this(context, null, 0);
        this.drawable = drawable;
        this.cropFrame = cropFrame;
        // Saved crop: x and y are its top-left and width and height its size, all as fractions of
        // the image, the same form onDraw writes back.
        final ListPictures.Pictures.Picture.Dimensions existingDimensions = picture.getDimensions();
        dimensions = new ListPictures.Pictures.Picture.Dimensions();
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        // Up to six decimals, rounded toward zero; English symbols keep a dot as the decimal
        // separator so roundValue can parse the text back.
        formatter = new DecimalFormat("#.######", formatSymbols);
        formatter.setRoundingMode(RoundingMode.DOWN);
        center = new PointF(cropFrame.getCropSize() / 2f, cropFrame.getAvailableHeight() / 2f);
        final int cropSize = cropFrame.getCropSize();
        frameLeft = cropFrame.getCropLeft();
        frameRight = cropFrame.getCropRight();
        frameTop = cropFrame.getCropTop();
        frameBottom = cropFrame.getCropBottom();
        imageWidth = drawable.getIntrinsicWidth();
        imageHeight = drawable.getIntrinsicHeight();
        // Fit the shorter image side to the crop square
        scale = imageWidth < imageHeight ? cropSize / (float) imageWidth : cropSize / (float) imageHeight;

        // minScale is the fit-to-frame scale and bounds pinching from below; maxScale allows eight
        // times that.
        lastScale = scale;
        minScale = scale;
        maxScale = minScale * 8.0f;

        final float maxDimension = Math.max(existingDimensions.getWidth(), existingDimensions.getHeight());

        // Enlarges so the saved crop fills the frame. Example: 1000x800 image, cropSize 720, fit
        // scale 0.9; saved width 0.4 and height 0.5 give maxDimension 0.5 and scale 1.8, and saved
        // x 0.25 gives offsetX = 180 - 1000*0.25*1.8 = -270 with frameLeft 180.
        scale = scale / maxDimension;
        offsetX = frameLeft - (imageWidth * existingDimensions.getX()) * scale;
        offsetY = frameTop - (imageHeight * existingDimensions.getY()) * scale;
    }

    public ListPictures.Pictures.Picture.Dimensions getLatestDimensions() {
        return dimensions;
    }

    private double distance(double x, double y) {
        return Math.hypot(x, y);
    }

    /**
     * Truncates through the formatter, e.g. 0.12345678 becomes 0.123456.
     */
    private float roundValue(float f) {
        return Float.parseFloat(formatter.format(f));
    }

    /**
     * Each isBeyond check is true when that side of the frame is left uncovered: the image's left
     * edge right of frameLeft, its right edge offsetX + imageWidth*scale left of frameRight, and
     * likewise vertically; corner checks need both of their sides.
     */
    private boolean isBeyondTopLeft() {
        return offsetX > frameLeft && offsetY > frameTop;
    }

    private boolean isBeyondTopRight() {
        return offsetX + imageWidth * scale < frameRight && offsetY > frameTop;
    }

    private boolean isBeyondBottomLeft() {
        return offsetX > frameLeft && offsetY + imageHeight * scale < frameBottom;
    }

    private boolean isBeyondBottomRight() {
        return offsetX + imageWidth * scale < frameRight && offsetY + imageHeight * scale < frameBottom;
    }

    private boolean isBeyondTop() {
        return offsetY > frameTop;
    }

    private boolean isBeyondRight() {
        return offsetX + imageWidth * scale < frameRight;
    }

    private boolean isBeyondBottom() {
        return offsetY + imageHeight * scale < frameBottom;
    }

    private boolean isBeyondLeft() {
        return offsetX > frameLeft;
    }

    private boolean isOutsideCorner() {
        return isBeyondTopLeft() || isBeyondTopRight() || isBeyondBottomLeft() || isBeyondBottomRight();
    }

    private boolean isOutsideEdge() {
        return isBeyondBottom() || isBeyondRight() || isBeyondLeft() || isBeyondTop();
    }

    /**
     * Keeps the smallest distance in minDistance, treating 0 as unset, and sets cornerMode on
     * every call, so when several corners match the last one passed wins.
     */
    private void recordCorner(int corner, double distance) {
        if (minDistance == 0) {
            minDistance = distance;
        }
        if (distance < minDistance) {
            minDistance = distance;
        }
        cornerMode = corner;
    }

    /**
     * Moves only one axis; for right and bottom the far image edge is aligned, e.g. frameRight 900
     * and scaled width 1440 give offsetX -540.
     */
    private void snapToEdge() {
        switch (edgeMode) {
            case 1:
                offsetY = frameTop;
                break;
            case 2:
                offsetX = frameLeft;
                break;
            case 3:
                offsetX = frameRight - imageWidth * scale;
                break;
            case 4:
                offsetY = frameBottom - imageHeight * scale;
                break;
            default:
                break;
        }
    }

    /**
     * Sets both axes for the chosen corner, using the same far-edge formulas as snapToEdge.
     */
    private void snapToCorner() {
        switch (cornerMode) {
            case 1:
                offsetX = frameLeft;
                offsetY = frameTop;
                break;
            case 2:
                offsetX = frameRight - imageWidth * scale;
                offsetY = frameTop;
                break;
            case 3:
                offsetX = frameLeft;
                offsetY = frameBottom - imageHeight * scale;
                break;
            case 4:
                offsetX = frameRight - imageWidth * scale;
                offsetY = frameBottom - imageHeight * scale;
                break;
            default:
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        if (dragging) {
            // Shift the image so the zoom stays around the gesture focus point
            final float newScaledWidth = imageWidth * scale;
            final float oldScaledWidth = imageWidth * lastScale;
            final float widthDifference = oldScaledWidth - newScaledWidth;
            final float centerXPixels = center.x - offsetX;
            // Share of the new width left of the focus; that share of the size change is added to
            // offsetX. Example: width 1000 to 800 with the focus 400 px in: 400/800 = 0.5, so
            // offsetX gains 100.
            final float percentLeft = 1f / newScaledWidth * centerXPixels;
            final float widthDelta = widthDifference * percentLeft;
            offsetX += widthDelta;

            final float newScaledHeight = imageHeight * scale;
            final float oldScaledHeight = imageHeight * lastScale;
            final float heightDifference = oldScaledHeight - newScaledHeight;
            final float centerYPixels = center.y - offsetY;
            final float percentDown = 1f / newScaledHeight * centerYPixels;
            final float heightDelta = heightDifference * percentDown;
            offsetY += (heightDelta);
            // Cleared so the shift is applied once per move event.
            dragging = false;
        }
        if (needsClamp || needsRefresh) {
            // Snap the image back so that it covers the crop frame
            if (isOutsideCorner()) {
                if (isBeyondTopLeft()) {
                    final double dx = (double) offsetX - frameLeft;
                    final double dy = (double) offsetY - frameTop;
                    recordCorner(1, distance(dx, dy));
                }
                if (isBeyondTopRight()) {
                    final double dx = (double) frameRight - imageWidth * scale - offsetX;
                    final double dy = (double) offsetY - frameTop;
                    recordCorner(2, distance(dx, dy));
                }
                if (isBeyondBottomLeft()) {
                    final double dx = (double) offsetX - frameLeft;
                    final double dy = (double) frameBottom - imageHeight * scale - offsetY;
                    recordCorner(3, distance(dx, dy));
                }
                if (isBeyondBottomRight()) {
                    final double dx = (double) frameRight - imageWidth * scale - offsetX;
                    final double dy = (double) frameBottom - imageHeight * scale - offsetY;
                    recordCorner(4, distance(dx, dy));
                }
                snapToCorner();
                cornerMode = 0;
                minDistance = 0;
            } else if (isOutsideEdge()) {
                // Later checks overwrite earlier ones, so with more than one edge open the last
                // true one in the order top, left, right, bottom is used.
                if (isBeyondTop()) {
                    edgeMode = 1;
                }
                if (isBeyondLeft()) {
                    edgeMode = 2;
                }
                if (isBeyondRight()) {
                    edgeMode = 3;
                }
                if (isBeyondBottom()) {
                    edgeMode = 4;
                }
                snapToEdge();
                edgeMode = 0;
            }
            needsClamp = false;
            needsRefresh = false;
        }
        // Bounds are truncated to whole pixels; the fractions below use the float offsets.
        drawable.setBounds((int) offsetX, (int) offsetY, (int) (offsetX + imageWidth * scale), (int) (offsetY + imageHeight * scale));
        float rawX = (offsetX - frameLeft);
        // Crop left as a fraction of image width: |offsetX - frameLeft| / imageWidth / scale; with
        // -270, 180, 1000 and 1.8 that is 450/1800 = 0.25.
        dimensions.setX(roundValue(Math.abs(rawX / imageWidth / scale)));
        float rawY = (offsetY - frameTop);
        dimensions.setY(roundValue(Math.abs(rawY / imageHeight / scale)));
        // Frame size as fractions of the scaled image: with cropSize 720 at scale 1.8 on a
        // 1000x800 image, width 720/1800 = 0.4 and height 720/1440 = 0.5.
        dimensions.setHeight(roundValue(1f / (imageHeight * scale) * cropFrame.getCropExtent()));
        dimensions.setWidth(roundValue((1f / (imageWidth * scale) * cropFrame.getCropSize())));
        lastScale = scale;
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event goes to the scale detector first so pinches are tracked alongside drags.
        scaleDetector.onTouchEvent(ev);
        final int action = ev.getAction();
        int pointerIndex;
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                final float x = ev.getX();
                final float y = ev.getY();
                lastTouchX = x;
                lastTouchY = y;
                pointerIndex = 0;
                // The first finger becomes the active pointer whose moves pan the image.
                activePointerId = ev.getPointerId(pointerIndex);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Set even during a pinch, so the next draw applies the focus shift.
                dragging = true;
                pointerIndex = ev.findPointerIndex(activePointerId);
                final float x = ev.getX(pointerIndex);
                final float y = ev.getY(pointerIndex);
                // No panning while a pinch runs, but lastTouch still follows the finger so panning
                // resumes without a jump.
                if (!scaleDetector.isInProgress()) {
                    final float dx = x - lastTouchX;
                    final float dy = y - lastTouchY;
                    offsetX += dx;
                    offsetY += dy;
                    invalidate();
                }
                lastTouchX = x;
                lastTouchY = y;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // The snap back happens in the draw this invalidate schedules.
                needsClamp = true;
                invalidate();
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Index of the finger leaving, taken from the action's pointer bits.
                pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId != activePointerId) {
                    break;
                }
                // The active pointer went up, continue with the other one
                final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                // Re-basing on the remaining finger keeps the image from jumping by the distance
                // between fingers.
                lastTouchX = ev.getX(newPointerIndex);
                lastTouchY = ev.getY(newPointerIndex);
                pointerIndex = newPointerIndex;
                activePointerId = ev.getPointerId(pointerIndex);
                break;
            }
        }
        return true;
    }

    /**
     * Multiplies scale by the pinch factor, clamps it to minScale..maxScale and stores the focus;
     * e.g. factor 1.1 at scale 0.9 gives 0.99.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scale *= detector.getScaleFactor();
            scale = Math.max(minScale, Math.min(scale, maxScale));
            center.set(detector.getFocusX(), detector.getFocusY());
            invalidate();
            return true;
        }
    }
}
