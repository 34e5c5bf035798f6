/*
 * Two-argument composable body that draws one form field: a text field, an error line and, when
 * there is no error, either helper text or a remaining-character count, each placed by a reference
 * from fieldState. The text, error message, maximum length, focus requester and last-field flag
 * all come from formFieldWrapper, and the handlers given to the text field are built from that
 * same wrapper. fieldState.d() is read before and after drawing, and navigationHandler.z() runs
 * when it has changed.
 */
package app.form;

import C.v_2;
import C.w_2;

import E.T0_2;
import E.U0_2;
import E.X0_2;
import E.b1_2;
import E.i0_2;

import E0.j_2;

import F0.t_2;

import H0.f_2;
import H0.l_2;

import S7.z_2;

import T.h_2;

import W.e_2;

import Y.C0_2;

import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.u0_2;
import androidx.compose.ui.platform.y1_2;
import androidx.compose.ui.platform.z1_2;

import f8.p_2;

import g8.K_2;
import g8.q_2;

import java.util.Arrays;
import java.util.Locale;

import t0.G_2;

import app.compose.utilities.ComposeUtilitiesKt;

import w.I_2;

import z0.o_2;

public final class TextFieldContentBlock extends q_2 implements p_2 {
    final l_2 fieldState;
    final f8.a_2 navigationHandler;
    final FormFieldWrapper formFieldWrapper;
    final int value;

    public TextFieldContentBlock(l_2 fieldState, int value, f8.a_2 navigationHandler, FormFieldWrapper formFieldWrapper) {
        super(2);
        this.fieldState = fieldState;
        this.navigationHandler = navigationHandler;
        this.formFieldWrapper = formFieldWrapper;
        this.value = value;
    }

    @Override
    public Object V(Object o1, Object o2) {
        drawContent((I.l_2) o1, ((Number) o2).intValue());
        return z_2.a;
    }

    /**
     * Because & binds tighter than ^, this tests changed & 0xB == 2: for changed = 2, 2 ^ 2 = 0,
     * so if composer.B() is also true only composer.e() runs and nothing is redrawn.
     */
    public final void drawContent(I.l_2 composer, int changed) {
        // Skip recomposition when nothing relevant changed.
        if ((changed & 0xB ^ 0x2) == 0 && composer.B()) {
            composer.e();
        } else {
            // This value is taken before fieldState.f() and compared at the end, so any change in
            // d() during this pass triggers navigationHandler.z().
            int previousHash = fieldState.d();
            fieldState.f();
            l_2 fieldState = this.fieldState;
            l_2.b_2 refs = fieldState.j();
            // All three references come from fieldState.j() and go to fieldState.h, which places
            // the text field, the error text and the helper line.
            f_2 fieldRef = refs.a();
            f_2 errorRef = refs.b();
            f_2 counterRef = refs.c();
            y1_2 currentValue = u0_2.a_5.b(composer, u0_2.c);
            e_2 eManager = (e_2)composer.J(b0_2.f());
            FormField formField = (FormField)this.formFieldWrapper.getFormState().getFields().get(this.formFieldWrapper.getFieldInfo().getKey());
            g8.p_2.e(formField);
            // Only the first element of getValue() is shown, and a null result becomes an empty
            // string, so neither the text field nor the counter receives null.
            String nullable = (String)T7.q_2.a0(formField.getValue(), 0);
            if (nullable == null) {
                nullable = "";
            }
            G_2 aTextStyle = G_2.c((G_2)composer.J(b1_2.c()), 0L, i0_2.a.c(composer, i0_2.b).a().l(), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194301, null);
            h_2 cTextFieldMod = z1_2.a(androidx.compose.ui.focus.l_2.a(androidx.compose.ui.focus.b_2.a(I_2.m(fieldState.h(h_2.b, fieldRef, FormFieldTextBoxConstraints.INSTANCE), 0.0f, 0.0f, 0.0f, F0.h_2.m(16), 7, null), new FormFieldTextBoxFocusListener(this.formFieldWrapper)), this.formFieldWrapper.getFocusRequester()), "formFieldTextField");
            U0_2 materialColors = U0_2.a;
            // The f and F calls around this branch form a pair; keep them together if the branch
            // changes.
            composer.f(-764875471);
            long containerColor;
            // With an empty error message the container colour is C0_2.b.j(); any error switches
            // it to the colour resource read through q0.c_2.a.
            if (this.formFieldWrapper.getFieldInfo().getErrorMessage().length() == 0) {
                containerColor = C0_2.b.j();
            }
            else {
                containerColor = q0.c_2.a(2131100521, composer, 0);
            }
            composer.F();
            T0_2 colors = materialColors.l(0L, 0L, containerColor, 0L, 0L, C0_2.b.h(), C0_2.b.h(), C0_2.b.h(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 14352384, 0, 48, 2096923);
            // Every field except the last uses o_2.b.d() as its keyboard action, and the last
            // field uses o_2.b.b().
            w_2 cKeyboardOptions = new w_2(0, false, z0.z_2.a.h(), this.formFieldWrapper.isLastField() ^ true ? o_2.b.d() : o_2.b.b(), 1, null);
            // The suggestions handler receives the e_2 from b0_2.f() and the y1_2 read from u0_2.
            v_2 dKeyboardActions = new v_2(new FormFieldTextBoxSuggestionsHandler(eManager, currentValue, this.formFieldWrapper), new FormFieldTextBoxActionHandler(this.formFieldWrapper), null, null, null, null, 60, null);
            X0_2.a(nullable, new FormFieldTextBoxTextChangeHandler(this.formFieldWrapper), cTextFieldMod, false, false, aTextStyle, P.c_2.b(composer, 2014564203, true, new FormFieldTextBoxLabel(this.formFieldWrapper)), null, null, P.c_2.b(composer, -1133551800, true, new FormFieldTextBoxErrorIcon(this.formFieldWrapper)), false, null, cKeyboardOptions, dKeyboardActions, false, 10, 0, null, null, colors, composer, 806879232, 221184, 462232);
            // The error text sits at errorRef and is called even when the message is empty.
            ComposeUtilitiesKt.textError(this.formFieldWrapper.getFieldInfo().getErrorMessage(), fieldState.h(h_2.b, errorRef, FormFieldTextBoxTopConstraints.INSTANCE), composer, 0);
            composer.f(-64633529);
            // Without an error, show the helper text or the remaining character count.
            if (this.formFieldWrapper.getFieldInfo().getErrorMessage().length() == 0) {
                FormField formField2 = (FormField)this.formFieldWrapper.getFormState().getFields().get(this.formFieldWrapper.getFieldInfo().getKey());
                g8.p_2.e(formField2);
                String nullable2 = (String)T7.q_2.a0(formField2.getValue(), 0);
                if (nullable2 == null) {
                    nullable2 = "";
                }
                String format;
                if (nullable2.length() == 0) {
                    format = this.formFieldWrapper.getFieldInfo().getHelperText();
                }
                else {
                    K_2 stringCompanion = K_2.a;
                    // Example: with getMaxLength() 50 and text "hello" this gives "45 chars
                    // remaining"; text longer than the limit gives a negative number.
                    format = String.format(Locale.getDefault(), "%d%s", Arrays.copyOf(new Object[] { this.formFieldWrapper.getMaxLength() - nullable2.length(), " chars remaining" }, 2));
                    g8.p_2.g(format, "format(...)");
                }
                // Helper or counter text is placed at counterRef using TextFieldConstraintsBlock.
                b1_2.b(format, fieldState.h(h_2.b, counterRef, TextFieldConstraintsBlock.INSTANCE), 0L, t_2.d(10), null, null, null, 0L, null, j_2.g(j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130548);
            }
            composer.F();
            if (this.fieldState.d() != previousHash) {
                this.navigationHandler.z();
            }
        }
    }
}
