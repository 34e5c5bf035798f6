/*
 * Draws a date form field laid out with constraints: a clickable background whose colour depends
 * on the error, the label, the first stored value if there is one, the error text, and an error
 * icon when the error is non-empty. DateEntryField keeps a measurer, a constraint scope and a
 * Boolean flag cached across passes. From these, H0.j_2.g yields a measure policy and a
 * helpers-changed callback, and ConstraintContent is passed as the layout body. Each element's
 * constraint block is one of the DateEntry*Constraints classes, cached per element and rebuilt
 * when its inputs report a change.
 */
package formfields;

import E.b1_2;
import E.d0_2;
import E.i0_2;

import H0.C_2;
import H0.E_2;

import I.C0_2;
import I.X_2;
import I.l0_2;
import I.r0_2;

import S7.o_2;
import S7.z_2;

import app.compose.utilities.ComposeUtilitiesKt;
import app.compose.utilities.FormFieldModifiers;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.FormUi.FormFieldUi;

import g8.p_2;
import g8.q_2;

import l0.F_2;
import l0.v_2;

import r0.u_2;

import t0.G_2;

import w.I_2;

public abstract class DateEntryFieldKt {

    public static final void DateEntryField(final FormFieldUi formField, final f8.a_2 showDatePicker, I.l_2 composer, final int changed) {
        int dirty;
        p_2.h(formField, "formField");
        p_2.h(showDatePicker, "showDatePicker");
        I.l_2 restartComposer = composer.x(379627094);
        // Each argument has its own bit field: 14 for formField (4 or 2) and 112 for
        // showDatePicker (32 or 16). A field the caller already filled is kept as it is.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.M(formField) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.o(showDatePicker) ? 32 : 16;
        }
        // 91 keeps both parameter fields plus the low bit, so the result is 18 only when they hold
        // 2 and 16. Example: 2 | 16 gives 18, and with B() true the body is skipped. With
        // showDatePicker at 32, dirty is 34, and 34 & 91 = 2, so the body runs.
        if ((dirty & 91) != 18 || !restartComposer.B()) {
            if (I.n_2.M()) {
                I.n_2.X(379627094, dirty, -1, "com.cyvitec.sm.ui.forms.formfields.DateEntryField (DateEntry.kt:36)");
            }
            // modifier, from FormFieldModifiers.modifierFor(formField), is the base that
            // DesignInfoSemantics is added to before the layout call.
            T.h_2 modifier = FormFieldModifiers.modifierFor(formField);
            // This group stays open until the F() that follows the layout call.
            restartComposer.f(-270267587);
            // All three cached objects share the key -3687241 and one pattern: h() is read, and
            // only when it equals composerCompanion.a() is a new object built and stored with z().
            // The measurer, the scope and the Boolean.FALSE flag therefore persist across later
            // passes.
            restartComposer.f(-3687241);
            Object measurerObject = restartComposer.h();
            I.l_2.a_2 composerCompanion = I.l_2.a;
            if (measurerObject == composerCompanion.a()) {
                measurerObject = new C_2();
                restartComposer.z(measurerObject);
            }
            restartComposer.F();
            final C_2 measurer = (C_2) measurerObject;
            restartComposer.f(-3687241);
            Object scopeObject = restartComposer.h();
            if (scopeObject == composerCompanion.a()) {
                scopeObject = new H0.l_2();
                restartComposer.z(scopeObject);
            }
            restartComposer.F();
            final H0.l_2 constraintScope = (H0.l_2) scopeObject;
            restartComposer.f(-3687241);
            Object remeasureObject = restartComposer.h();
            if (remeasureObject == composerCompanion.a()) {
                remeasureObject = C0_2.g(Boolean.FALSE, null, 2, null);
                restartComposer.z(remeasureObject);
            }
            restartComposer.F();
            // H0.j_2.g combines the scope, the flag and the measurer into a pair. a() is the
            // measure policy passed to v_2.a, and b() is the callback ConstraintContent calls when
            // the helpers hash changes.
            o_2 measurePolicyPair = H0.j_2.g(257, constraintScope, (X_2) remeasureObject, measurer, restartComposer, 4544);
            F_2 measurePolicy = (F_2) measurePolicyPair.a();
            final f8.a_2 onHelpersChanged = (f8.a_2) measurePolicyPair.b();
            final class DesignInfoSemantics extends q_2 implements f8.l_2 {
                public DesignInfoSemantics() {
                    super(1);
                }

                @Override
                public Object Z(Object arg) {
                    semantics((u_2) arg);
                    return z_2.a;
                }

                /**
                 * Passes the cached measurer to E_2.a inside the semantics block attached to the
                 * layout modifier.
                 */
                public final void semantics(u_2 receiver) {
                    p_2.h(receiver, "$this$semantics");
                    E_2.a(receiver, measurer);
                }
            }
            final class ConstraintContent extends q_2 implements f8.p_2 {
                public ConstraintContent() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    content((I.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                /**
                 * d() is read before f(), so the comparison at the end of this pass reflects only
                 * what changed while the elements below were declared.
                 */
                public final void content(I.l_2 composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.B()) {
                        composer2.e();
                    } else {
                        int previousHelpersHashCode = constraintScope.d();
                        constraintScope.f();
                        H0.l_2 scope = constraintScope;
                        // j() yields six references, one for each role named below. Each element
                        // attaches one reference and may pass others to its constraint block as
                        // anchors.
                        H0.l_2.b_2 refs = scope.j();
                        H0.f_2 titleRef = refs.a();
                        H0.f_2 backgroundRef = refs.b();
                        H0.f_2 supportRef = refs.c();
                        H0.f_2 labelRef = refs.d();
                        H0.f_2 errorRef = refs.e();
                        H0.f_2 errorIconRef = refs.f();
                        T.h_2.a_2 modifierCompanion = T.h_2.b;
                        composer2.f(511388516);
                        // The two M calls are joined with | rather than ||, so both run on every
                        // pass. The DateEntryTitleConstraints block is rebuilt when formField or
                        // titleRef reports a change, or when nothing is cached.
                        boolean backgroundChanged = composer2.M(formField) | composer2.M(titleRef);
                        Object backgroundConstraints = composer2.h();
                        if (backgroundChanged || backgroundConstraints == I.l_2.a.a()) {
                            backgroundConstraints = new DateEntryTitleConstraints(formField, titleRef);
                            composer2.z(backgroundConstraints);
                        }
                        composer2.F();
                        T.h_2 backgroundModifier = scope.h(modifierCompanion, backgroundRef, (f8.l_2) backgroundConstraints);
                        composer2.f(1157296644);
                        boolean clickChanged = composer2.M(showDatePicker);
                        Object onClick = composer2.h();
                        // The handler is rebuilt only when showDatePicker reports a change;
                        // clickableModifier attaches it to the background element.
                        if (clickChanged || onClick == I.l_2.a.a()) {
                            onClick = new DateEntryClickHandler(showDatePicker);
                            composer2.z(onClick);
                        }
                        composer2.F();
                        T.h_2 clickableModifier = t.l_2.e(backgroundModifier, false, null, null, (f8.a_2) onClick, 7, null);
                        composer2.f(60838883);
                        // An empty error string gives Y.C0_2.b.h(); any non-empty error gives
                        // R.color.x_error_yellow. The same emptiness test later decides whether
                        // the icon is drawn.
                        long backgroundColor = formField.getError().length() == 0 ? Y.C0_2.b.h() : q0.c_2.a(R.color.x_error_yellow, composer2, 0);
                        composer2.F();
                        // The background element is emitted from clickableModifier with
                        // backgroundColor applied, so the click area and the tint share the
                        // background reference's constraints.
                        w.h_2.a(t.e_2.b(clickableModifier, backgroundColor, null, 2, null), composer2, 0);
                        String label = formField.getLabel();
                        composer2.f(1618982084);
                        // Three inputs are checked because DateEntryValueConstraints reads
                        // formField's value list and both supportRef and titleRef.
                        boolean labelChanged = composer2.M(formField) | composer2.M(supportRef) | composer2.M(titleRef);
                        Object labelConstraints = composer2.h();
                        if (labelChanged || labelConstraints == I.l_2.a.a()) {
                            labelConstraints = new DateEntryValueConstraints(formField, supportRef, titleRef);
                            composer2.z(labelConstraints);
                        }
                        composer2.F();
                        T.h_2 labelModifier = I_2.m(w.X_2
                                .n(t.e_2.b(scope.h(modifierCompanion, labelRef, (f8.l_2) labelConstraints), Y.C0_2.b.h(), null, 2, null), 0.0F, 1, null),
                                0.0F, 0.0F, F0.h_2.m(16), 0.0F, 11, null);
                        E0.u_2.a_2 textAlignCompanion = E0.u_2.a;
                        int textAlign = textAlignCompanion.b();
                        G_2 textStyle = G_2.d.a();
                        // The label is drawn in R.color.x_dark_grey, with alignment from
                        // textAlignCompanion.b() and the style from G_2.d.a().
                        b1_2.b(label, labelModifier, q0.c_2.a(R.color.x_dark_grey, composer2, 0), 0L, null, null, null, 0L, null, null, 0L, textAlign,
                                false, 1, 0, null, textStyle, composer2, 0, 1575984, 55288);
                        composer2.f(60839903);
                        // Only the first entry of getValue() is shown. With an empty list this
                        // element is skipped, and DateEntryValueConstraints anchors the label to
                        // the scope instead of supportRef.
                        if (!formField.getValue().isEmpty()) {
                            String value = formField.getValue().get(0);
                            composer2.f(511388516);
                            boolean valueChanged = composer2.M(formField) | composer2.M(titleRef);
                            Object valueConstraints = composer2.h();
                            if (valueChanged || valueConstraints == I.l_2.a.a()) {
                                valueConstraints = new DateEntrySupportConstraints(formField, titleRef);
                                composer2.z(valueConstraints);
                            }
                            composer2.F();
                            b1_2.b(value, scope.h(modifierCompanion, supportRef, (f8.l_2) valueConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                    textAlignCompanion.b(), false, 1, 0, null, null, composer2, 0, 3120, 120828);
                        }
                        composer2.F();
                        String error = formField.getError();
                        composer2.f(511388516);
                        boolean errorChanged = composer2.M(formField) | composer2.M(titleRef);
                        Object errorConstraints = composer2.h();
                        if (errorChanged || errorConstraints == I.l_2.a.a()) {
                            errorConstraints = new DateEntryErrorConstraints(formField, titleRef);
                            composer2.z(errorConstraints);
                        }
                        composer2.F();
                        // textError always receives the error string, even an empty one; only the
                        // icon below depends on the string being non-empty.
                        ComposeUtilitiesKt.textError(error, scope.h(modifierCompanion, errorRef, (f8.l_2) errorConstraints), composer2, 0);
                        composer2.f(561775834);
                        if (formField.getError().length() > 0) {
                            c0.c_2 errorIcon = G.b_2.a(F.a_2.a);
                            long errorColor = i0_2.a.a(composer2, i0_2.b).d();
                            // The icon uses the shared DateEntryErrorTextConstraints.instance, so
                            // it needs no cached constraint block; its colour comes from i0_2.
                            d0_2.b(errorIcon, "error", scope.h(modifierCompanion, errorIconRef, DateEntryErrorTextConstraints.instance), errorColor, composer2, 48, 0);
                        }
                        composer2.F();
                        // Helpers changed during composition: request a new measurement
                        if (constraintScope.d() != previousHelpersHashCode) {
                            onHelpersChanged.z();
                        }
                    }
                }
            }
            // v_2.a receives three things: the modifier with DesignInfoSemantics added, the
            // ConstraintContent body wrapped by P.c_2.b under -819894182, and the measure policy
            // from H0.j_2.g.
            v_2.a(r0.l_2.b(modifier, false, new DesignInfoSemantics(), 1, null), P.c_2.b(restartComposer, -819894182, true, new ConstraintContent()), measurePolicy, restartComposer, 48, 0);
            // Closes the group opened before the cached objects were read.
            restartComposer.F();
            if (I.n_2.M()) {
                I.n_2.W();
            }
        } else {
            restartComposer.e();
        }
        // O() is read in both branches; the restart registered here replays formField and
        // showDatePicker with the original change bits.
        r0_2 scopeUpdate = restartComposer.O();
        if (scopeUpdate != null) {
            // Re-invokes this composable when its scope is invalidated
            final class RestartDateEntryField extends q_2 implements f8.p_2 {
                RestartDateEntryField() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    update((I.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void update(I.l_2 composer2, int changed2) {
                    // changed | 1 sets the lowest bit before l0_2.a sees it; for example, 16
                    // becomes 17.
                    DateEntryFieldKt.DateEntryField(formField, showDatePicker, composer2, l0_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new RestartDateEntryField());
        }
    }
}
