/*
 * Draws a text box's label as size-14 text with the test tag "formFieldTextLabel", reached from V
 * with the composer and flags. Fields whose name lower-cases to "username" get no label at all.
 */
package app.form;

import E.b1_2;

import F0.t_2;

import I.l_2;
import I.n_2;

import S7.z_2;

import T.h_2;

import androidx.compose.ui.platform.TestTagKt;

import f8.p_2;

import g8.q_2;

import java.util.Locale;

/**
 * UI component for the text box label.
 */
final class FormFieldTextBoxLabel extends q_2 implements p_2 {
    final FormFieldWrapper wrapper;

    FormFieldTextBoxLabel(FormFieldWrapper wrapper) {
        super(2);
        this.wrapper = wrapper;
    }

    @Override
    public Object V(Object composer, Object flags) {
        renderLabel((l_2) composer, ((Number) flags).intValue());
        return z_2.a;
    }

    public final void renderLabel(l_2 composer, int i) {
        // Same skip rule as the error icons: flags & 11 equal to 2 with composer.B() true calls
        // composer.e() instead of drawing.
        if ((i & 11) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(2014564203, i, -1, "com.example.app.ui.registration.helpers.FormFieldWrapper.FormFieldTextBox.<anonymous>.<anonymous>.<anonymous> (FormFieldWrapper.kt:516)");
            }
            // Locale.ROOT keeps the check independent of the device language, so "UserName" and
            // "USERNAME" both match and suppress the label.
            String lowerCase = wrapper.getFormField().getName().toLowerCase(Locale.ROOT);
            g8.p_2.g(lowerCase, "toLowerCase(...)");
            if (!g8.p_2.c(lowerCase, "username")) {
                String label = wrapper.getFormField().getLabel();
                long fontSize = t_2.d(14);
                b1_2.b(label, androidx.compose.ui.platform.z1_2.a(h_2.b, "formFieldTextLabel"), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3120, 0, 131060);
            }
            if (n_2.M()) {
                n_2.W();
            }
        }
    }
}
