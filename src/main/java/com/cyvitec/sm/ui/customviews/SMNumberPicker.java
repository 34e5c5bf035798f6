/*
 * Tints the selection divider of a NumberPicker, black by default. It reaches the platform's
 * private divider drawable through reflection, once during construction.
 */
package com.cyvitec.sm.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.core.graphics.drawable.DrawableCompat;

import java.lang.reflect.Field;

public class SMNumberPicker extends NumberPicker {

    private int dividerColour = Color.BLACK;

    public SMNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDividerColour();

    }

    private void applyDividerColour() {
        setDividerColour(dividerColour);
    }

    /**
     * If the field is missing or inaccessible, the stack trace is printed and the divider keeps
     * its platform look. A null drawable is skipped with no tint.
     */
    private void setDividerColour(int colour) {

        Field field;

        // The divider drawable is only reachable through the private platform field
        try {
            field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            field.setAccessible(true);
            Drawable dividerDrawable = (Drawable) field.get(this);
            if (dividerDrawable != null) {
                DrawableCompat.setTint(DrawableCompat.wrap(dividerDrawable), colour);
                dividerDrawable.invalidateSelf();
                postInvalidate();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the colour; the tint is applied from this field by applyDividerColour, which
     * runs in the constructor.
     */
    public void setColour(int colour) {
        this.dividerColour = colour;
    }
}
