/*
 * Zero-argument click callback for the date entry's background; z() forwards to showDatePicker.z()
 * and returns z_2.a.
 */
package formfields;

import S7.z_2;

import g8.q_2;

final class DateEntryClickHandler extends q_2 implements f8.a_2 {
    final f8.a_2 showDatePicker;

    DateEntryClickHandler(f8.a_2 showDatePicker) {
        super(0);
        this.showDatePicker = showDatePicker;
    }

    public final void invokeClick() {
        showDatePicker.z();
    }

    @Override
    public Object z() {
        invokeClick();
        return z_2.a;
    }
}
