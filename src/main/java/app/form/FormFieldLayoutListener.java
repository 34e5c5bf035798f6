/*
 * Placement callback that writes the field's position, s_2.b(coordinates).e(), into the wrapper's
 * index state. The counter is shared with the caller and limits the write to the first placement.
 */
package app.form;

import F0.e_2;

import I.X_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

import l0.r_2;
import l0.s_2;

/**
 * Layout listener for form field position calculations.
 */
final class FormFieldLayoutListener extends q_2 implements l_2 {
    final e_2 density;
    final FormFieldWrapper wrapper;
    final X_2 counter;

    FormFieldLayoutListener(FormFieldWrapper wrapper, X_2 counter, e_2 density) {
        super(1);
        this.wrapper = wrapper;
        this.counter = counter;
        this.density = density;
    }

    @Override
    public Object Z(Object coordinates) {
        onPlaced((r_2) coordinates);
        return z_2.a;
    }

    public final void onPlaced(r_2 coordinates) {
        p_2.h(coordinates, "coordinates");
        // Counter 0 means write and raise it to 1; any later call sees 1 and skips. A null index
        // state also skips and leaves the counter alone.
        if (wrapper.getIndexState() != null && ((Number) counter.getValue()).intValue() < 1) {
            X_2 counter = this.counter;
            counter.setValue(((Number) counter.getValue()).intValue() + 1);
            wrapper.getIndexState().setValue(s_2.b(coordinates).e());
        }
    }
}
