// Stand-in for the range seek bar widget (com.crystal.crystalrangeseekbar, not served), written from its callers in app/search/filter/SearchFilterField.java.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-thumb range bar: the callers set the bounds, the selected range and the colours in a chain,
 * apply them with d(), and listen to changes while dragging and to the final range on release.
 * The selected values are kept inside the bounds.
 */
public class CrystalRangeSeekbar extends View {

    public interface OnRangeSeekbarChangeListener {
        void valueChanged(Number minValue, Number maxValue);
    }

    public interface OnRangeSeekbarFinalValueListener {
        void finalValue(Number minValue, Number maxValue);
    }

    private float minValue;
    private float maxValue = 100f;
    private float minStartValue;
    private float maxStartValue = 100f;
    private float selectedMin;
    private float selectedMax = 100f;
    private int barHighlightColor;
    private int leftThumbColor;
    private int rightThumbColor;
    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context) {
        super(context);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Lower bound. */
    public CrystalRangeSeekbar h0(float value) {
        minValue = value;
        return this;
    }

    /** Upper bound. */
    public CrystalRangeSeekbar e0(float value) {
        maxValue = value;
        return this;
    }

    /** Selected lower value. */
    public CrystalRangeSeekbar f0(float value) {
        minStartValue = value;
        return this;
    }

    /** Selected upper value. */
    public CrystalRangeSeekbar c0(float value) {
        maxStartValue = value;
        return this;
    }

    /** Colour of the selected part of the bar. */
    public CrystalRangeSeekbar b0(int color) {
        barHighlightColor = color;
        return this;
    }

    /** Colour of the lower thumb. */
    public CrystalRangeSeekbar i0(int color) {
        leftThumbColor = color;
        return this;
    }

    /** Colour of the upper thumb. */
    public CrystalRangeSeekbar a0(int color) {
        rightThumbColor = color;
        return this;
    }

    /** Applies the configuration: the selected range is clamped into the bounds. */
    public void d() {
        selectedMin = Math.max(minValue, Math.min(minStartValue, maxValue));
        selectedMax = Math.max(selectedMin, Math.min(maxStartValue, maxValue));
        if (changeListener != null) {
            changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
        invalidate();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        // Nothing in this stub ever calls this listener, and drags never reach the change
        // listener, because the view handles no touch events; the library's bar reports both while
        // the user drags and when the thumb is released.
        finalValueListener = listener;
    }

    /** The bar across the view, its selected part highlighted, a round thumb at each end of it. */
    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        float r = getHeight() / 2f, span = Math.max(1f, maxValue - minValue);
        float left = r + (getWidth() - 2 * r) * (selectedMin - minValue) / span;
        float right = r + (getWidth() - 2 * r) * (selectedMax - minValue) / span;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(android.graphics.Color.LTGRAY);
        canvas.drawRect(r, r - 3, getWidth() - r, r + 3, paint);
        paint.setColor(barHighlightColor);
        canvas.drawRect(left, r - 3, right, r + 3, paint);
        paint.setColor(leftThumbColor);
        canvas.drawCircle(left, r, r, paint);
        paint.setColor(rightThumbColor);
        canvas.drawCircle(right, r, r, paint);
    }

    public Number getSelectedMinValue() {
        // Play Billing's Purchase prints its raw JSON; this stub prints the order id, the product
        // id and the acknowledged flag.
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }
}
