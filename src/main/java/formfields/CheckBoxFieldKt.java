/*
 * Renders one form field as a label followed by a checkbox row for each option that
 * SearchFormFieldsKt.collectRangeOptions returns for it, all inside
 * ComposeUtilitiesKt.roundedCornerColumn. CheckBoxField uses its change bits to decide whether to
 * rebuild or skip, and passes a CheckBoxContent instance as the column body. It then registers
 * RestartCheckBoxField, so the same three arguments are replayed when its scope is invalidated.
 * Inside the body each row keeps its own checked state and a cached CheckBoxValueSetter; the
 * setter is what calls onUpdateFormValue when that row's box is toggled.
 */
package formfields;

import E.b1_2;
import E.i0_2;
import E.u_2;

import F0.r_2;
import F0.t_2;

import I.C0_2;
import I.P0_2;
import I.X_2;
import I.l0_2;
import I.r0_2;
import I.t0_2;

import S7.z_2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.compose.utilities.ComposeUtilitiesKt;

import com.cyvitec.sm.model.FormUi.FormFieldUi;
import com.cyvitec.sm.model.FormUi.Value;

import f8.p_2;

import app.navigation.SearchFormFieldsKt;

import g8.q_2;

import l0.F_2;
import l0.v_2;

import w.I_2;
import w.S_2;
import w.V_2;

import y0.B_2;

public abstract class CheckBoxFieldKt {

    public static final void CheckBoxField(final FormFieldUi formField, final p_2 onUpdateFormValue, final f8.a_2 onClickSubmit, I.l_2 composer, final int changed) {
        g8.p_2.h(formField, "formField");
        g8.p_2.h(onUpdateFormValue, "onUpdateFormValue");
        g8.p_2.h(onClickSubmit, "onClickSubmit");
        // x(-1322510856) opens this call's group under a fixed key; from here on restartComposer
        // is used instead of composer, and O() is read from it at the end.
        I.l_2 restartComposer = composer.x(-1322510856);
        // Only the bits masked by 14 describe formField. When the caller left them 0, M(formField)
        // is asked and 4 or 2 is ORed in: changed 0 with M returning false gives dirty 2, and with
        // M returning true gives 4.
        int dirty = (changed & 14) == 0 ? (restartComposer.M(formField) ? 4 : 2) | changed : changed;
        // The body is skipped only when dirty & 11 equals 2 and B() is true; then the else branch
        // calls e() and nothing below is rebuilt. Dirty 4, from M returning true, makes dirty & 11
        // equal 0 and forces the body.
        if ((dirty & 11) != 2 || !restartComposer.B()) {
            // Trace calls are made only when I.n_2.M() is true, and the closing W() below has the
            // same guard, so the two stay paired.
            if (I.n_2.M()) {
                I.n_2.X(-1322510856, changed, -1, "com.cyvitec.sm.ui.forms.formfields.CheckBoxField (CheckboxEntry.kt:30)");
            }
            // Column with the field label followed by one checkbox row per option
            final class CheckBoxContent extends q_2 implements p_2 {
                CheckBoxContent() {
                    super(2);
                }

                /**
                 * Adapts the two-argument V call to content by unboxing the changed bits from a
                 * Number, and returns z_2.a.
                 */
                @Override
                public Object V(Object composerArg, Object changedArg) {
                    content((I.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                /**
                 * Repeats the outer skip test: with changed2 & 11 equal to 2 and B() true it only
                 * calls e(); otherwise it emits the column, its label and every option row, and
                 * closes each group it opens before returning.
                 */
                public final void content(I.l_2 composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.B()) {
                        composer2.e();
                    } else {
                        if (I.n_2.M()) {
                            I.n_2.X(-74550202, changed2, -1, "com.cyvitec.sm.ui.forms.formfields.CheckBoxField.<anonymous> (CheckboxEntry.kt:35)");
                        }
                        // field and formField are the same object, so the label and options read
                        // below come from the field that each CheckBoxValueSetter also receives.
                        FormFieldUi field = formField;
                        composer2.f(-483455358);
                        T.h_2.a_2 modifierCompanion = T.h_2.b;
                        // The column measure policy is built from w.d_2.a.h() and T.b_2.a.j(); it
                        // is written onto the node below together with density, layout direction
                        // and view configuration, each read with J just before.
                        F_2 columnMeasurePolicy = w.n_2.a(w.d_2.a.h(), T.b_2.a.j(), composer2, 0);
                        composer2.f(-1323940314);
                        F0.e_2 density = (F0.e_2) composer2.J(androidx.compose.ui.platform.b0_2.e());
                        r_2 layoutDirection = (r_2) composer2.J(androidx.compose.ui.platform.b0_2.j());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.J(androidx.compose.ui.platform.b0_2.n());
                        n0.g_2.a_2 nodeCompanion = n0.g_2.q;
                        f8.a_2 nodeConstructor = nodeCompanion.a();
                        f8.q_2 columnContent = v_2.b(modifierCompanion);
                        // This guard runs before a node is emitted: when L() is not an I.f_2,
                        // I.i_2.c() is called first. The same guard precedes each option row.
                        if (!(composer2.L() instanceof I.f_2)) {
                            I.i_2.c();
                        }
                        composer2.A();
                        // nodeConstructor is handed to Q only when r() is true; otherwise u() is
                        // called, and no constructor runs on that pass.
                        if (composer2.r()) {
                            composer2.Q(nodeConstructor);
                        } else {
                            composer2.u();
                        }
                        composer2.H();
                        // P0_2.a wraps composer2 for the writes below. Each P0_2.c pairs one value
                        // with the matching setter from nodeCompanion: d for the measure policy, b
                        // for density, c for layout direction and f for view configuration.
                        I.l_2 columnUpdater = P0_2.a(composer2);
                        P0_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
                        P0_2.c(columnUpdater, density, nodeCompanion.b());
                        P0_2.c(columnUpdater, layoutDirection, nodeCompanion.c());
                        P0_2.c(columnUpdater, viewConfiguration, nodeCompanion.f());
                        composer2.j();
                        // columnContent, from v_2.b(modifierCompanion), is invoked only after the
                        // node's four properties are written and before any child is emitted.
                        columnContent.U(t0_2.a(t0_2.b(composer2)), composer2, 0);
                        composer2.f(2058660585);
                        w.q_2 columnScope = w.q_2.a;
                        String label = field.getLabel();
                        // The label gets font size t_2.d(14) and the weight from B_2.v.d(); the
                        // local padding value 16 fills its first two spacing arguments and 4 its
                        // fourth.
                        long fontSize = t_2.d(14);
                        B_2 fontWeight = B_2.v.d();
                        float padding = 16;
                        b1_2.b(label, I_2.m(modifierCompanion, F0.h_2.m(padding), F0.h_2.m(padding), 0.0F, F0.h_2.m(4), 4, null), 0L, fontSize, null, fontWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 131028);
                        // This group wraps the whole loop and is closed by the first F() after it.
                        // An empty options list leaves the column holding only the label.
                        composer2.f(-48499397);
                        // Each Value yields one row: value.getId() is what the row's setter
                        // reports, and value.getValue() becomes the row's text.
                        for (Value value : SearchFormFieldsKt.collectRangeOptions(field)) {
                            T.b_2.c_2 verticalAlignment = T.b_2.a.h();
                            composer2.f(693286680);
                            T.h_2.a_2 rowModifier = T.h_2.b;
                            // The row measure policy is built from w.d_2.a.g() and
                            // verticalAlignment. The row then repeats the column's node steps with
                            // its own locals.
                            F_2 rowMeasurePolicy = S_2.a(w.d_2.a.g(), verticalAlignment, composer2, 48);
                            composer2.f(-1323940314);
                            F0.e_2 rowDensity = (F0.e_2) composer2.J(androidx.compose.ui.platform.b0_2.e());
                            r_2 rowLayoutDirection = (r_2) composer2.J(androidx.compose.ui.platform.b0_2.j());
                            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer2.J(androidx.compose.ui.platform.b0_2.n());
                            n0.g_2.a_2 rowNodeCompanion = n0.g_2.q;
                            f8.a_2 rowNodeConstructor = rowNodeCompanion.a();
                            f8.q_2 rowContent = v_2.b(rowModifier);
                            if (!(composer2.L() instanceof I.f_2)) {
                                I.i_2.c();
                            }
                            composer2.A();
                            if (composer2.r()) {
                                composer2.Q(rowNodeConstructor);
                            } else {
                                composer2.u();
                            }
                            composer2.H();
                            I.l_2 rowUpdater = P0_2.a(composer2);
                            P0_2.c(rowUpdater, rowMeasurePolicy, rowNodeCompanion.d());
                            P0_2.c(rowUpdater, rowDensity, rowNodeCompanion.b());
                            P0_2.c(rowUpdater, rowLayoutDirection, rowNodeCompanion.c());
                            P0_2.c(rowUpdater, rowViewConfiguration, rowNodeCompanion.f());
                            composer2.j();
                            rowContent.U(t0_2.a(t0_2.b(composer2)), composer2, 0);
                            composer2.f(2058660585);
                            V_2 rowScope = V_2.a;
                            // The checked state is remembered per option row and always starts
                            // unchecked; toggling it also passes the row's value to
                            // onUpdateFormValue.
                            composer2.f(-492369756);
                            // h() returns the object cached at this point, and it is replaced only
                            // when it equals composerCompanion.a(). So the Boolean.FALSE state is
                            // built on the row's first pass and reused on later ones.
                            Object stateObject = composer2.h();
                            I.l_2.a_2 composerCompanion = I.l_2.a;
                            if (stateObject == composerCompanion.a()) {
                                stateObject = C0_2.g(Boolean.FALSE, null, 2, null);
                                composer2.z(stateObject);
                            }
                            composer2.F();
                            X_2 checkedState = (X_2) stateObject;
                            boolean checked = (Boolean) checkedState.getValue();
                            composer2.f(1157296644);
                            // The setter is rebuilt when M(checkedState) reports a change or when
                            // nothing is cached yet, so it always writes to this row's current
                            // state object.
                            boolean stateChanged = composer2.M(checkedState);
                            Object onCheckedChangeObject = composer2.h();
                            if (stateChanged || onCheckedChangeObject == composerCompanion.a()) {
                                onCheckedChangeObject = new CheckBoxValueSetter(checkedState, onUpdateFormValue, formField, value.getId());
                                composer2.z(onCheckedChangeObject);
                            }
                            composer2.F();
                            f8.l_2 onCheckedChange = (f8.l_2) onCheckedChangeObject;
                            u_2 checkboxDefaults = u_2.a;
                            Y.C0_2.a_2 colorCompanion = Y.C0_2.b;
                            // The checkbox is drawn with checked and calls onCheckedChange with
                            // the new Boolean; its colours come from checkboxDefaults.a with
                            // colorCompanion c, e and j.
                            E.v_2.a(checked, onCheckedChange, null, true, null,
                                    checkboxDefaults.a(colorCompanion.c(), colorCompanion.e(), colorCompanion.j(), 0L, 0L, composer2, u_2.b << 15 | 0x1b6, 24), composer2, 3072, 20);
                            // labelModifier applies F0.h_2.m(8) to rowModifier through I_2.m.
                            // value.getValue() is then drawn with the text style read from i0_2.
                            T.h_2 labelModifier = I_2.m(rowModifier, 0.0F, 0.0F, F0.h_2.m(8), 0.0F, 11, null);
                            b1_2.b(value.getValue(), labelModifier, 0L, i0_2.a.c(composer2, i0_2.b).d().l(), null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, composer2, 48, 0, 131060);
                            // These four calls close what this iteration opened after
                            // verticalAlignment was read. Their count must stay equal to the
                            // openers above, or the next row would not start at the same nesting
                            // level.
                            composer2.F();
                            composer2.G();
                            composer2.F();
                            composer2.F();
                        }
                        // Closes the loop group first, then the column's groups and node,
                        // following the same closing sequence as each row.
                        composer2.F();
                        composer2.F();
                        composer2.G();
                        composer2.F();
                        composer2.F();
                        if (I.n_2.M()) {
                            I.n_2.W();
                        }
                    }
                }
            }
            // The body is wrapped by P.c_2.b under -74550202, the same key the body's own trace
            // call uses, and is passed to roundedCornerColumn with 6.
            ComposeUtilitiesKt.roundedCornerColumn(P.c_2.b(restartComposer, -74550202, true, new CheckBoxContent()), restartComposer, 6);
            if (I.n_2.M()) {
                I.n_2.W();
            }
        } else {
            restartComposer.e();
        }
        // O() is called in both branches, so the restart is registered whether the body ran or was
        // skipped; when O() returns null, no restart is set up.
        r0_2 scopeUpdate = restartComposer.O();
        if (scopeUpdate != null) {
            // Re-invokes this composable when its scope is invalidated
            final class RestartCheckBoxField extends q_2 implements p_2 {
                RestartCheckBoxField() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    update((I.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void update(I.l_2 composer2, int changed2) {
                    // Replays the captured arguments with l0_2.a(changed | 1). The OR sets the
                    // lowest bit, so changed 0 becomes 1 and changed 6 becomes 7 before l0_2.a
                    // sees it.
                    CheckBoxFieldKt.CheckBoxField(formField, onUpdateFormValue, onClickSubmit, composer2, l0_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new RestartCheckBoxField());
        }
    }
}
