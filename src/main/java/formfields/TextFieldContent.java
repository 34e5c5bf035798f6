/*
 * Compose body run inside the constraint layout: it declares the multi-line text field and the
 * error text, connects keyboard actions and value changes to the callbacks from
 * TextMultiEntryField, and reports layout changes. The value-change and click handlers are kept in
 * composer slots, so they survive recompositions until one of their inputs changes. The text
 * state, layout scope and onMeasured callback are all created by the caller, and this class reads
 * them or passes them on to the handlers.
 */
package formfields;

import C.v_2;
import C.w_2;

import E.T0_2;
import E.U0_2;
import E.X0_2;
import E.b1_2;

import I.X_2;

import S7.z_2;

import Y.C0_2;

import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.z1_2;

import f8.p_2;

import g8.q_2;

import t0.G_2;

import y0.B_2;

import z0.o_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

import app.compose.utilities.ComposeUtilitiesKt;

public final class TextFieldContent extends q_2 implements p_2 {
    final H0.l_2 $constraintSet;
    final f8.a_2 $onMeasured;
    final f8.a_2 $submit;
    final int $dirtyCopy;
    final X_2 $valueState;
    final p_2 $onUpdate;
    final FormFieldUi $formField;
    final int $flags;

    public TextFieldContent(H0.l_2 constraintSet, int flags, f8.a_2 onMeasured, f8.a_2 submit, int dirtyCopy, X_2 valueState, p_2 onUpdate, FormFieldUi formField) {
        super(2);
        this.$constraintSet = constraintSet;
        this.$onMeasured = onMeasured;
        this.$submit = submit;
        this.$dirtyCopy = dirtyCopy;
        this.$valueState = valueState;
        this.$onUpdate = onUpdate;
        this.$formField = formField;
        this.$flags = flags;
    }

    @Override
    public Object V(Object obj, Object obj2) {
        TextFieldContent((I.l_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }

    public final void TextFieldContent(I.l_2 composer, int i) {
        // When the low bits of i equal 2 and B() is true, the body is skipped through e().
        if ((i & 11) == 2 && composer.B()) {
            composer.e();
            return;
        }
        // d() is sampled here before any child is declared and compared again at the end; a
        // difference triggers $onMeasured.
        int helpersHashCode = this.$constraintSet.d();
        this.$constraintSet.f();
        H0.l_2 scope = this.$constraintSet;
        H0.l_2.b_2 refs = scope.j();
        H0.f_2 labelRef = refs.a();
        H0.f_2 errorRef = refs.b();
        // Read from the composition local b0_2.f() and captured by ClickClearFocus below.
        final W.e_2 focusManager = (W.e_2) composer.J(b0_2.f());
        String text = TextMultiEntryFieldKt.readText(this.$valueState);
        G_2 baseStyle = (G_2) composer.J(b1_2.c());
        // Copy of the base style whose third argument becomes B_2.v.d(); every other argument is
        // zero or null.
        G_2 textStyle = G_2.c(baseStyle, 0L, 0L, B_2.v.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194299, null);
        T.h_2.a_2 modifierCompanion = T.h_2.b;
        T.h_2 labelModifier = z1_2.a(w.X_2.n(scope.h(modifierCompanion, labelRef, MultiLineLabelConstraints.INSTANCE), 0.0f, 1, null), "formFieldLabel");
        U0_2 defaults = U0_2.a;
        long fieldColor = q0.c_2.a(2131100563, composer, 0);
        C0_2.a_2 colorCompanion = C0_2.b;
        T0_2 colors = defaults.l(0L, 0L, fieldColor, 0L, 0L, colorCompanion.h(), colorCompanion.h(), colorCompanion.h(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 14352384, 0, 48, 2096923);
        w_2 keyboardOptions = new w_2(0, false, z0.z_2.a.h(), o_2.b.e(), 1, null);
        composer.f(1157296644);
        boolean submitChanged = composer.M(this.$submit);
        Object cachedClick = composer.h();
        // A new ClickHandler is built only when M reports that $submit changed or the slot still
        // holds the I.l_2.a.a() marker; otherwise the stored one is reused.
        if (submitChanged || cachedClick == I.l_2.a.a()) {
            cachedClick = new ClickHandler(this.$submit);
            composer.z(cachedClick);
        }
        composer.F();
        // ClickClearFocus is created anew on every pass, unlike the stored ClickHandler.
        v_2 keyboardActions = new v_2((f8.l_2) cachedClick, null, new ClickClearFocus(this.$submit, focusManager), null, null, null, 58, null);
        composer.f(1618982084);
        // The non-short-circuit | calls M for all three inputs on every pass, even when an earlier
        // one already changed.
        boolean inputsChanged = composer.M(this.$valueState) | composer.M(this.$onUpdate) | composer.M(this.$formField);
        Object cachedChange = composer.h();
        if (inputsChanged || cachedChange == I.l_2.a.a()) {
            cachedChange = new ValueChangeHandler(this.$onUpdate, this.$formField, this.$valueState);
            composer.z(cachedChange);
        }
        composer.F();
        X0_2.a(text, (f8.l_2) cachedChange, labelModifier, false, false, textStyle, P.c_2.b(composer, -446477344, true, new MultiLineLabelText(this.$formField)), null, null, P.c_2.b(composer, -1064447261, true, new MultiLineErrorText(this.$formField)), false, null, keyboardOptions, keyboardActions, false, 10, 0, null, null, colors, composer, 806879232, 221184, 462232);
        // The error text is placed through errorRef with the SupportingConstraints block.
        ComposeUtilitiesKt.textError(this.$formField.getError(), scope.h(modifierCompanion, errorRef, SupportingConstraints.INSTANCE), composer, 0);
        if (this.$constraintSet.d() != helpersHashCode) {
            this.$onMeasured.z();
        }
    }
}
