/*
 * Draws a text box's error icon. V casts the composer and flags and calls renderErrorIcon, which
 * shows an icon with the description "error" only while the wrapper's field has a non-empty error
 * string. The icon colour is read through i0_2.
 */
package app.form;

import E.d0_2;
import E.i0_2;

import I.l_2;
import I.n_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

/**
 * UI component for the text box error icon.
 */
final class FormFieldTextBoxErrorIcon extends q_2 implements p_2 {
    final FormFieldWrapper wrapper;

    FormFieldTextBoxErrorIcon(FormFieldWrapper wrapper) {
        super(2);
        this.wrapper = wrapper;
    }

    @Override
    public Object V(Object composer, Object flags) {
        renderErrorIcon((l_2) composer, ((Number) flags).intValue());
        return z_2.a;
    }

    public final void renderErrorIcon(l_2 composer, int i) {
        // Flags masked with 11 that give 2 (flags 2 or 6, say), together with composer.B(), lead
        // to composer.e() and nothing is drawn; flags 3 give 3 and draw.
        if ((i & 11) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-1133551800, i, -1, "com.example.app.ui.registration.helpers.FormFieldWrapper.FormFieldTextBox.<anonymous>.<anonymous>.<anonymous> (FormFieldWrapper.kt:564)");
            }
            // An empty error string skips the icon, so it shows only while getError() returns
            // text.
            if (wrapper.getFormField().getError().length() > 0) {
                d0_2.b(G.b_2.a(F.a_2.a), "error", null, i0_2.a.a(composer, i0_2.b).d(), composer, 48, 4);
            }
            if (n_2.M()) {
                n_2.W();
            }
        }
    }
}
