/*
 * Renders one form field as a text entry inside a layout whose measurer, scope and remeasure flag
 * are cached in composer slots. renderField keeps two states: the displayed text, seeded from the
 * field's value, and an integer from UtilityMethods.computeInputType. ConstraintContent then draws
 * X0_2.a with LabelText and ErrorText, plus a textError line placed by ErrorConstraints. Typing
 * flows through ValueChangeAction into the text state and onUpdateFormValue. Keyboard actions go
 * to FocusClearAction and FocusChangeAction, and Restart re-enters renderField with the same
 * arguments.
 */
package formfields;

import C.v_2;

import E.T0_2;
import E.U0_2;
import E.X0_2;
import E.b1_2;
import E.i0_2;

import H0.C_2;
import H0.E_2;

import I.C0_2;
import I.X_2;
import I.l0_2;
import I.r0_2;

import S7.o_2;
import S7.z_2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.u0_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;

import com.cyvitec.sm.model.FormUi;

import app.compose.utilities.ComposeUtilitiesKt;
import app.compose.utilities.FormFieldModifiers;

import f8.p_2;

import app.navigation.SearchFormFieldsKt;

import g8.q_2;

import l0.F_2;

import r0.u_2;

import t0.G_2;

import app.config.UtilityMethods;

import y0.B_2;

import z0.Z_2;

public abstract class TextEntryField {
    public static final void renderField(final FormUi.FormFieldUi formField, final boolean isLastField, final p_2 onUpdateFormValue, final f8.a_2 handleValidation, final f8.a_2 onClickSubmit, I.l_2 composer, final int changed) {
        int dirty = changed;
        g8.p_2.h(formField, "formField");
        g8.p_2.h(onUpdateFormValue, "onUpdateFormValue");
        g8.p_2.h(handleValidation, "handleValidation");
        g8.p_2.h(onClickSubmit, "onClickSubmit");
        I.l_2 restartComposer = composer.x(1462121536);
        // changed packs three bits per parameter, under masks 0xe, 0x70, 0x380, 0x1c00 and 0xe000
        // in argument order. A zero group means the caller gave no verdict, so the parameter is
        // compared here and 4 or 2, shifted three bits per position, is written; the higher value
        // is used when the comparison returns true.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.M(formField) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.c(isLastField) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.o(onUpdateFormValue) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.o(handleValidation) ? 2048 : 1024;
        }
        int dirtyFlags = (0xe000 & changed) == 0 ? dirty | (restartComposer.o(onClickSubmit) ? 16384 : 8192) : dirty;
        // Skip when none of the parameters changed
        if ((0xb6db & dirtyFlags) == 9362 && restartComposer.B()) {
            restartComposer.e();
        } else {
            if (I.n_2.M()) {
                I.n_2.X(1462121536, dirtyFlags, -1, "com.cyvitec.sm.ui.forms.formfields.TextEntryField (TextEntry.kt:47)");
            }
            Object[] textInputs = new Object[0];
            restartComposer.f(1157296644);
            boolean textChanged = restartComposer.M(formField);
            Object textInit = restartComposer.h();
            // The initializer is rebuilt only when formField compares different or the slot still
            // holds the I.l_2.a.a() sentinel. Its state holds "" for an empty value and
            // getSingleValueText(formField) otherwise.
            if (textChanged || textInit == I.l_2.a.a()) {
                final class InitialText extends q_2 implements f8.a_2 {
                    InitialText() {
                        super(0);
                    }

                    @Override
                    public final X_2 z() {
                        return C0_2.g(formField.getValue().isEmpty() ? "" : SearchFormFieldsKt.getSingleValueText(formField), null, 2, null);
                    }
                }
                textInit = new InitialText();
                restartComposer.z(textInit);
            }
            restartComposer.F();
            f8.a_2 textInitializer = (f8.a_2) textInit;
            int changedFlags = dirtyFlags;
            // Q.b_2.b receives an empty input array and the cached initializer. ConstraintContent
            // reads the resulting state as text, and ValueChangeAction overwrites it.
            final X_2 textState = (X_2) Q.b_2.b(textInputs, null, null, textInitializer, restartComposer, 8, 6);
            Object[] maxLengthInputs = new Object[0];
            restartComposer.f(1157296644);
            boolean maxLengthChanged = restartComposer.M(formField);
            Object maxLengthInit = restartComposer.h();
            if (maxLengthChanged || maxLengthInit == I.l_2.a.a()) {
                final class InitialMaxLength extends q_2 implements f8.a_2 {
                    InitialMaxLength() {
                        super(0);
                    }

                    @Override
                    public final X_2 z() {
                        return C0_2.g(UtilityMethods.INSTANCE.computeInputType(formField), null, 2, null);
                    }
                }
                maxLengthInit = new InitialMaxLength();
                restartComposer.z(maxLengthInit);
            }
            restartComposer.F();
            // Holds computeInputType(formField). accessGetInt reads it back as a Number, and
            // ValueChangeAction passes that integer to o0.
            final X_2 maxLengthState = (X_2) Q.b_2.b(maxLengthInputs, null, null, (f8.a_2) maxLengthInit, restartComposer, 8, 6);
            T.h_2 fieldModifier = FormFieldModifiers.modifierFor(formField);
            // The group opened by f(-270267587) closes at the F() right after l0.v_2.a. Every f()
            // in this method needs a matching F() in the same order.
            restartComposer.f(-270267587);
            restartComposer.f(-3687241);
            // These three slots have no key, so the measurer, the scope and the FALSE-initialised
            // flag are created on the first pass and reused afterwards.
            Object measurerSlot = restartComposer.h();
            I.l_2.a_2 composerCompanion = I.l_2.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new C_2();
                restartComposer.z(measurerSlot);
            }
            restartComposer.F();
            final C_2 measurer = (C_2) measurerSlot;
            restartComposer.f(-3687241);
            Object scopeSlot = restartComposer.h();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new H0.l_2();
                restartComposer.z(scopeSlot);
            }
            restartComposer.F();
            final H0.l_2 constraintScope = (H0.l_2) scopeSlot;
            restartComposer.f(-3687241);
            Object remeasureSlot = restartComposer.h();
            if (remeasureSlot == composerCompanion.a()) {
                remeasureSlot = C0_2.g(Boolean.FALSE, null, 2, null);
                restartComposer.z(remeasureSlot);
            }
            restartComposer.F();
            // The pair's a() is the measure policy given to l0.v_2.a, and b() is a callback that
            // ConstraintContent invokes when the scope's d() value changes during a pass.
            o_2 policyAndCallback = H0.j_2.g(257, constraintScope, (X_2) remeasureSlot, measurer, restartComposer, 4544);
            F_2 measurePolicy = (F_2) policyAndCallback.a();
            final f8.a_2 onHelpersChanged = (f8.a_2) policyAndCallback.b();
            final class SemanticsBlock extends q_2 implements f8.l_2 {
                public SemanticsBlock() {
                    super(1);
                }

                @Override
                public Object Z(Object receiver) {
                    apply((u_2) receiver);
                    return z_2.a;
                }

                public final void apply(u_2 semantics) {
                    g8.p_2.h(semantics, "$this$semantics");
                    E_2.a(semantics, measurer);
                }
            }
            final class ConstraintContent extends q_2 implements p_2 {
                public ConstraintContent() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    content((I.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void content(I.l_2 innerComposer, int innerChanged) {
                    // The same skip test as renderField, written as an XOR: only a masked value of
                    // exactly 2, with B() true, skips the content.
                    if (((innerChanged & 0xb) ^ 2) == 0 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        // d() is captured before f() and the h() calls below. After both children
                        // are placed it is read again, and any difference triggers
                        // onHelpersChanged.
                        int helpersHashCode = constraintScope.d();
                        constraintScope.f();
                        H0.l_2 layoutScope = constraintScope;
                        H0.l_2.b_2 refs = layoutScope.j();
                        H0.f_2 labelRef = refs.a();
                        refs.b();
                        H0.f_2 errorRef = refs.c();
                        W.e_2 focusManager = (W.e_2) innerComposer.J(CompositionLocalsKt.getLocalFocusManager());
                        SoftwareKeyboardController keyboardController = u0_2.a_5.b(innerComposer, u0_2.c);
                        String text = TextEntryField.accessGetText(textState);
                        // Copies the ambient b1_2.c() style, supplying only the i0_2 theme value
                        // and B_2.v.d(); every other argument is passed as a default.
                        G_2 textStyle = G_2.c((G_2) innerComposer.J(b1_2.c()), 0L, i0_2.a.c(innerComposer, i0_2.b).a().l(), B_2.v.d(), null, null,
                                null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null,
                                null, null, 4194297, null);
                        // LabelConstraints is applied to labelRef and the result is tagged
                        // "formFieldLabel". This modifier goes to X0_2.a as the text field's own
                        // modifier.
                        T.h_2 labelModifier = androidx.compose.ui.platform.z1_2.a(layoutScope.h(T.h_2.b, labelRef, LabelConstraints.INSTANCE), "formFieldLabel");
                        U0_2 defaults = U0_2.a;
                        int colorRes;
                        // Each branch opens its own group with a distinct integer, so the q0.c_2.a
                        // lookup keeps separate slots per branch, and the shared F() closes
                        // whichever was opened. An empty error picks the first color resource, and
                        // any error text picks the second.
                        if (formField.getError().length() == 0) {
                            innerComposer.f(1961838328);
                            colorRes = 2131100563;
                        } else {
                            innerComposer.f(1961838373);
                            colorRes = 2131100521;
                        }
                        long backgroundColor = q0.c_2.a(colorRes, innerComposer, 0);
                        innerComposer.F();
                        Y.C0_2.a_2 colorCompanion = Y.C0_2.b;
                        T0_2 colors = defaults.l(0L, 0L, backgroundColor, 0L, 0L, colorCompanion.h(), colorCompanion.h(), colorCompanion.h(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, innerComposer, 14352384, 0, 48, 2096923);
                        // The type "password" is checked first, so a password-typed field named
                        // "code" still gets f(). The name "code" alone gives e(), and anything
                        // else gives h().
                        int keyboardType = g8.p_2.c(formField.getType(), "password") ? z0.z_2.a.f()
                                : g8.p_2.c(formField.getName(), "code") ? z0.z_2.a.e() : z0.z_2.a.h();
                        int imeAction = isLastField ? z0.o_2.b.b() : z0.o_2.b.d();
                        C.w_2 keyboardOptions = new C.w_2(0, false, keyboardType, imeAction, 1, null);
                        innerComposer.f(511388516);
                        // The non-short-circuit | makes both M() calls run on every pass, so the
                        // composer sees the same comparisons in the same order. doneAction is
                        // rebuilt when either the controller or onClickSubmit changes.
                        boolean actionsChanged = innerComposer.M(keyboardController) | innerComposer.M(onClickSubmit);
                        Object doneAction = innerComposer.h();
                        if (actionsChanged || doneAction == I.l_2.a.a()) {
                            doneAction = new FocusClearAction(keyboardController, onClickSubmit);
                            innerComposer.z(doneAction);
                        }
                        innerComposer.F();
                        f8.l_2 onDone = (f8.l_2) doneAction;
                        // Unlike doneAction and onValueChange, onNext is not cached and is
                        // recreated on every pass.
                        FocusChangeAction onNext = new FocusChangeAction(formField, handleValidation, focusManager);
                        v_2 keyboardActions = new v_2(onDone, null, onNext, null, null, null, 58, null);
                        // Password and code fields hide their input
                        Z_2 visualTransformation = !g8.p_2.c(formField.getType(), "password") && !g8.p_2.c(formField.getName(), "code") ? Z_2.a_5.a()
                                : new z0.C_2('\0', 1, null);
                        // onValueChange is keyed on all four captured values. The loop ORs every
                        // M() result without stopping early, and a new ValueChangeAction replaces
                        // the cached one if any value compares different.
                        Object[] valueKeys = {maxLengthState, textState, onUpdateFormValue, formField};
                        innerComposer.f(-568225417);
                        boolean valueChanged = false;
                        for (int index = 0; index < 4; index++) {
                            valueChanged |= innerComposer.M(valueKeys[index]);
                        }
                        Object onValueChange = innerComposer.h();
                        if (valueChanged || onValueChange == I.l_2.a.a()) {
                            onValueChange = new ValueChangeAction(onUpdateFormValue, formField, maxLengthState, textState);
                            innerComposer.z(onValueChange);
                        }
                        innerComposer.F();
                        // LabelText and ErrorText are wrapped with 1412233457 and 895189134, the
                        // same integers each passes to I.n_2.X.
                        X0_2.a(text, (f8.l_2) onValueChange, labelModifier, false, false, textStyle, P.c_2.b(innerComposer, 1412233457, true, new LabelText(formField)),
                                null, null, P.c_2.b(innerComposer, 895189134, true, new ErrorText(formField)), false, visualTransformation, keyboardOptions, keyboardActions, true, 1, 0,
                                null, null, colors, innerComposer, 806879232, 221184, 460184);
                        // textError receives the raw error string, placed at errorRef by
                        // ErrorConstraints, and is called even when that string is empty.
                        ComposeUtilitiesKt.textError(formField.getError(), layoutScope.h(T.h_2.b, errorRef, ErrorConstraints.INSTANCE), innerComposer, 0);
                        if (constraintScope.d() != helpersHashCode) {
                            onHelpersChanged.z();
                        }
                    }
                }
            }
            l0.v_2.a(r0.l_2.b(fieldModifier, false, new SemanticsBlock(), 1, null), P.c_2.b(restartComposer, -819894182, true, new ConstraintContent()), measurePolicy, restartComposer, 48, 0);
            restartComposer.F();
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
        // O() may return null, in which case no restart lambda is registered. Otherwise Restart
        // re-enters renderField with the captured arguments and l0_2.a(changed | 1).
        r0_2 scopeUpdate = restartComposer.O();
        if (scopeUpdate != null) {
            final class Restart extends q_2 implements p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    restart((I.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void restart(I.l_2 innerComposer, int innerChanged) {
                    TextEntryField.renderField(formField, isLastField, onUpdateFormValue, handleValidation, onClickSubmit, innerComposer, l0_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * The value is cast to String, so the text state must only ever hold strings;
     * ValueChangeAction writes its processed string back through accessSetText.
     */
    private static final String getText(X_2 mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setText(X_2 mutableState, String str) {
        mutableState.setValue(str);
    }

    private static final int getInt(X_2 mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    /**
     * Public wrappers let ValueChangeAction and the inner content class reach the private getters
     * and setter.
     */
    public static final String accessGetText(X_2 mutableState) {
        return getText(mutableState);
    }

    public static final void accessSetText(X_2 mutableState, String str) {
        setText(mutableState, str);
    }

    public static final int accessGetInt(X_2 mutableState) {
        return getInt(mutableState);
    }
}
