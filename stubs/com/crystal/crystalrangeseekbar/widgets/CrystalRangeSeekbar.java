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
        finalValueListener = listener;
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }
}
