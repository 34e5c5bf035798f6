/*
 * Draws one text field with its error text and helper text inside a constraint scope.
 * renderContent reads the field's first stored value from the item state and builds a modifier
 * chain around the text field. It picks keyboard type, IME action and masking from the field's
 * type and position. It then wires FormFieldTextChangeHandler, FormFieldLabel, FormFieldErrorIcon
 * and FormFieldSuggestionsHandler into X0_2.a. The error text follows, and helper text appears
 * only while there is no error.
 */
package app.form;

import C.v_2;
import C.w_2;

import E.T0_2;
import E.U0_2;
import E.X0_2;
import E.b1_2;
import E.i0_2;

import F0.t_2;

import H0.f_2;
import H0.l_2;

import I.X_2;

import S7.z_2;

import T.h_2;

import W.e_2;

import Y.C0_2;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.u0_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;

import app.components.ErrorTextKt;

import f8.p_2;

import g8.K_2;
import g8.q_2;

import java.util.Arrays;
import java.util.Locale;

import l0.P_2;

import t0.G_2;

import z0.C_2;
import z0.Z_2;
import z0.o_2;

/**
 * Handler for the content of the text field.
 */
public final class FormFieldTextFieldContent extends q_2 implements p_2 {
    final l_2 scope;
    final FormFieldWrapper wrapper;
    final f8.a_2 navigationHandler;
    final X_2 counter;
    final int changed;

    public FormFieldTextFieldContent(l_2 scope, int changed, f8.a_2 navigationHandler, FormFieldWrapper wrapper, X_2 counter) {
        super(2);
        this.scope = scope;
        this.navigationHandler = navigationHandler;
        this.wrapper = wrapper;
        this.counter = counter;
        this.changed = changed;
    }

    @Override
    public Object V(Object composer, Object flags) {
        renderContent((I.l_2) composer, ((Number) flags).intValue());
        return z_2.a;
    }

    public final void renderContent(I.l_2 composer, int i) {
        if ((i & 11) == 2 && composer.B()) {
            composer.e();
        } else {
            // scope.d() is read before anything is drawn so it can be compared after drawing.
            int helpersHashCode = this.scope.d();
            this.scope.f();
            l_2 constraintScope = this.scope;
            // j() supplies three references: a() places the text field, b() the error text and c()
            // the helper text; each goes to constraintScope.h with its own constraint block.
            l_2.b_2 refs = constraintScope.j();
            f_2 textFieldRef = refs.a();
            f_2 errorRef = refs.b();
            f_2 descriptionRef = refs.c();
            SoftwareKeyboardController keyboardController = u0_2.a_5.b(composer, u0_2.c);
            e_2 focusManager = (e_2) composer.J(androidx.compose.ui.platform.b0_2.f());
            F0.e_2 density = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            // A state entry under the field's name is required here; the lookup is checked with
            // g8.p_2.e before the cast to FormFieldState.
            Object fieldState = this.wrapper.getItemState().getFieldStates().get(this.wrapper.getFormField().getName());
            g8.p_2.e(fieldState);
            boolean empty = ((FormFieldState) fieldState).getValues().isEmpty();
            String text = "";
            String value;
            // Only the first stored value is shown; an empty value list shows an empty string.
            if (empty) {
                value = "";
            } else {
                Object currentState = this.wrapper.getItemState().getFieldStates().get(this.wrapper.getFormField().getName());
                g8.p_2.e(currentState);
                value = (String) ((FormFieldState) currentState).getValues().get(0);
            }
            G_2 textStyle = G_2.c((G_2) composer.J(b1_2.c()), 0L, i0_2.a.c(composer, i0_2.b).a().l(), null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194301, null);
            h_2.a_2 modifierCompanion = h_2.b;
            // Modifiers apply from the innermost call outward: constraint to textFieldRef, focus
            // listener, focus requester, test tag "formFieldTextField", then the layout listener
            // sharing the counter and density.
            h_2 textFieldModifier = P_2.a(androidx.compose.ui.platform.z1_2.a(androidx.compose.ui.focus.l_2.a(androidx.compose.ui.focus.b_2.a(constraintScope.h(modifierCompanion, textFieldRef,
                    FormFieldTextFieldConstraints.INSTANCE), new FormFieldFocusListener(this.wrapper)), this.wrapper.getFocusRequester()), "formFieldTextField"),
                    new FormFieldLayoutListener(this.wrapper, this.counter, density));
            U0_2 textFieldDefaults = U0_2.a;
            composer.f(1581658709);
            // An empty error uses C0_2.b.j() as the accent colour; otherwise the colour comes from
            // q0.c_2.a for the given id, read between composer.f and composer.F.
            long accentColor = this.wrapper.getFormField().getError().length() == 0 ? C0_2.b.j() : q0.c_2.a(2131100521, composer, 0);
            composer.F();
            C0_2.a_2 colorCompanion = C0_2.b;
            T0_2 colors = textFieldDefaults.l(0L, 0L, accentColor, 0L, 0L, colorCompanion.h(), colorCompanion.h(), colorCompanion.h(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, composer, 14352384, 0, 48, 2096923);
            // Type "email" gets z0.z_2.a.c() as keyboard type; every other type, "password"
            // included, gets z0.z_2.a.h().
            int keyboardType = g8.p_2.c(this.wrapper.getFormField().getType(), "email") ? z0.z_2.a.c() : z0.z_2.a.h();
            // Fields that are not last get o_2.b.d() as IME action, and the last field gets
            // o_2.b.b().
            int imeAction = !this.wrapper.isLastField() ? o_2.b.d() : o_2.b.b();
            w_2 keyboardOptions = new w_2(0, false, keyboardType, imeAction, 1, null);
            // Only the first keyboard-action slot is set, to FormFieldSuggestionsHandler; the
            // other five are passed as null.
            v_2 keyboardActions = new v_2(new FormFieldSuggestionsHandler(focusManager, keyboardController, this.wrapper), null, null, null, null, null, 62, null);
            // Type "password" gets a C_2 transformation; all other types use Z_2.a_5.a().
            Z_2 visualTransformation = g8.p_2.c(this.wrapper.getFormField().getType(), "password") ? new C_2('\0', 1, null) : Z_2.a_5.a();
            // The label and error icon are wrapped by P.c_2.b with the same keys their own render
            // methods pass to n_2.X.
            X0_2.a(value, new FormFieldTextChangeHandler(this.wrapper), textFieldModifier, false, false, textStyle, P.c_2.b(composer, -1944964201, true, new FormFieldLabel(this.wrapper)),
                    null, null, P.c_2.b(composer, 47575156, true, new FormFieldErrorIcon(this.wrapper)), false, visualTransformation, keyboardOptions, keyboardActions, true, 1, 0, null,
                    null, colors, composer, 806879232, 221184, 460184);
            // ErrorText is drawn on every pass, placed at errorRef by FormFieldTopConstraints,
            // even when the error string is empty.
            ErrorTextKt.ErrorText(this.wrapper.getFormField().getError(), constraintScope.h(modifierCompanion, errorRef, FormFieldTopConstraints.INSTANCE), composer, 0);
            composer.f(-1894973100);
            // Helper text is drawn only while the field has no error, so helper text and error
            // never show together.
            if (this.wrapper.getFormField().getError().length() == 0) {
                Object currentState = this.wrapper.getItemState().getFieldStates().get(this.wrapper.getFormField().getName());
                g8.p_2.e(currentState);
                if (!((FormFieldState) currentState).getValues().isEmpty()) {
                    Object latestState = this.wrapper.getItemState().getFieldStates().get(this.wrapper.getFormField().getName());
                    g8.p_2.e(latestState);
                    text = (String) ((FormFieldState) latestState).getValues().get(0);
                }
                String helperText;
                // With no text the description is shown; otherwise the remaining count: a maximum
                // of 20 and the text "hello" give "15 chars remaining".
                if (text.length() == 0) {
                    helperText = this.wrapper.getFormField().getDescription();
                } else {
                    K_2 stringCompanion = K_2.a;
                    // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale.
                    helperText = String.format(Locale.ENGLISH, "%d%s",
                            Arrays.copyOf(new Object[]{Integer.valueOf(this.wrapper.getMaxFormField() - text.length()), " chars remaining"}, 2));
                    g8.p_2.g(helperText, "format(...)");
                }
                // Helper text uses font size 10 and the tag "formFieldTextDesc", placed at
                // descriptionRef by FormFieldDescConstraints.
                long fontSize = t_2.d(10);
                b1_2.b(helperText, androidx.compose.ui.platform.z1_2.a(constraintScope.h(modifierCompanion, descriptionRef, FormFieldDescConstraints.INSTANCE), "formFieldTextDesc"), 0L, fontSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
            }
            composer.F();
            // A d() value that differs from the one read at the start means the scope changed
            // while drawing, so navigationHandler.z() runs once for this pass.
            if (this.scope.d() != helpersHashCode) {
                this.navigationHandler.z();
            }
        }
    }
}
