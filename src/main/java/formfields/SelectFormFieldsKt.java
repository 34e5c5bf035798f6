/*
 * Builds the select-type form field and its full-screen picker. FormFieldSelect draws one row
 * (label, current value, error, optional remove icon) whose value click either navigates or sets a
 * state holder. FormFieldSelectSearch draws the picker: a header, a body chosen by the field's
 * name or kind, and two buttons that hand the shared LocationSelection back through the close and
 * apply callbacks. The list bodies and the age and height sliders all read and write that one
 * LocationSelection. Every function ends by registering a restart object that calls it again with
 * the same arguments and changed | 1.
 */
package formfields;

import E.A0_2;
import E.F_2;
import E.I0_2;
import E.b1_2;
import E.d0_2;
import E.i0_2;

import E0.u_2;

import F0.r_2;
import F0.t_2;

import H0.C_2;
import H0.E_2;

import I.K0_2;
import I.P0_2;
import I.X_2;
import I.l0_2;
import I.r0_2;
import I.t0_2;

import S7.o_2;
import S7.z_2;

import Y.C0_2;
import Y.D0_2;

import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.z1_2;

import com.cyvitec.sm.model.FormUi;

import app.compose.utilities.ClickDebounceKt;
import app.compose.utilities.ComposeUtilitiesKt;
import app.compose.utilities.FormFieldConstraints;
import app.compose.utilities.FormFieldModifiers;

import config.Constants;

import app.navigation.SearchFormFieldsKt;

import g8.K_2;
import g8.p_2;
import g8.q_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import l0.v_2;

import t.x_2;

import w.I_2;

import x.A_2;

import y0.B_2;

/**
 * Declared abstract and holding only static functions, so it is used without an instance.
 */
public abstract class SelectFormFieldsKt {
    /**
     * defaults has one bit per optional argument: 1 formField, 2 selectState, 4 onNavigate, 8
     * onRemove. For bits 2, 4 and 8 the argument is replaced by null further down; e.g. defaults =
     * 12 nulls both callbacks, which hides the remove icon and makes a value click fall back to
     * selectState. formField is only marked in dirty, never replaced.
     */
    public static final void FormFieldSelect(FormUi.FormFieldUi formField, X_2 selectState, f8.l_2 onNavigate,
            f8.l_2 onRemove, I.l_2 parentComposer, int changed, int defaults) {
        // dirty gives each argument a three-bit slot above bit 0: formField bits 1-3 (0xe),
        // selectState 4-6 (0x70), onNavigate 7-9 (0x380), onRemove 10-12 (0x1c00). A slot the
        // caller left at zero is filled from composer.M or composer.o, the higher value (4, 32,
        // 256, 2048) when that call returns true and the lower (2, 16, 128, 1024) otherwise; a
        // defaulted argument gets both bits (6, 0x30, 0x180, 0xc00).
        int dirty = changed;
        p_2.h(formField, "formField");
        I.l_2 composer = parentComposer.x(-1748343599);
        // bit masks track which arguments use defaults and which changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.M(formField) ? 4 : 2) | changed;
        }
        int selectStateDefault = defaults & 2;
        X_2 currentSelectState;
        if (selectStateDefault != 0) {
            dirty |= 0x30;
            currentSelectState = selectState;
        } else if ((changed & 0x70) == 0) {
            currentSelectState = selectState;
            dirty |= composer.M(selectState) ? 32 : 16;
        } else {
            currentSelectState = selectState;
        }
        int onNavigateDefault = defaults & 4;
        f8.l_2 currentOnNavigate;
        if (onNavigateDefault != 0) {
            dirty |= 0x180;
            currentOnNavigate = onNavigate;
        } else if ((changed & 0x380) == 0) {
            currentOnNavigate = onNavigate;
            dirty |= composer.o(onNavigate) ? 256 : 128;
        } else {
            currentOnNavigate = onNavigate;
        }
        int onRemoveDefault = defaults & 8;
        f8.l_2 currentOnRemove;
        if (onRemoveDefault != 0) {
            dirty |= 0xc00;
            currentOnRemove = onRemove;
        } else if ((changed & 0x1c00) == 0) {
            currentOnRemove = onRemove;
            dirty |= composer.o(onRemove) ? 2048 : 1024;
        } else {
            currentOnRemove = onRemove;
        }
        int dirtyFlags = dirty;
        // 0x16db picks bit 0 plus the lowest and highest bit of each slot, and 1170 is 2 + 16 +
        // 128 + 1024, the lower value in every slot; a defaulted pattern masks to the same.
        // Example: defaults = 6, changed = 0, composer.M and composer.o all false gives dirty = 2
        // | 0x30 | 0x180 | 0x400 = 1458, and 1458 & 0x16db = 1170, so the row is skipped if
        // composer.B() is also true.
        if ((dirtyFlags & 0x16db) == 1170 && composer.B()) {
            composer.e();
        } else {
            // Defaulted arguments become null only after the skip test; the restart below passes
            // the same defaults, so a rerun nulls them again whatever values it receives.
            if (selectStateDefault != 0) {
                currentSelectState = null;
            }
            if (onNavigateDefault != 0) {
                currentOnNavigate = null;
            }
            if (onRemoveDefault != 0) {
                currentOnRemove = null;
            }
            // Trace calls run only when I.n_2.M() is true, with the same key given to
            // parentComposer.x above; the closing I.n_2.W() at the end of this branch is gated the
            // same way.
            if (I.n_2.M()) {
                I.n_2.X(-1748343599, dirtyFlags, -1, "com.cyvitec.sm.ui.forms.formfields.FormFieldSelect (Select.kt:47)");
            }
            boolean showRemove;
            // All three must hold for the remove icon: a remove callback, a field that is not
            // required, and a field that is not quick search. A required field with a callback
            // therefore shows no icon, and the constraint set below is picked with showRemove
            // false.
            if (currentOnRemove != null && !formField.getRequired() && !SearchFormFieldsKt.isQuickSearch(formField)) {
                showRemove = true;
            } else {
                showRemove = false;
            }
            // The constraint set depends on both the field and showRemove, so a change in any of
            // the three conditions above can give a different set.
            H0.p_2 constraintSet = FormFieldConstraints.constraintSetFor(formField, showRemove);
            T.h_2 fieldModifier = FormFieldModifiers.modifierFor(formField);
            composer.f(-459720447);
            // An empty error string keeps C0_2.b.h() as the background; any error text switches to
            // the color resource instead.
            long backgroundColor = formField.getError().length() == 0 ? C0_2.b.h() : q0.c_2.a(2131100521, composer, 0);
            composer.F();
            T.h_2 layoutModifier = z1_2.a(t.e_2.b(fieldModifier, backgroundColor, null, 2, null), formField.getName());
            // Java local classes can only capture effectively final variables; currentSelectState
            // and both callbacks are assigned more than once above, so final copies are taken for
            // FieldContent to read.
            boolean removeVisible = showRemove;
            f8.l_2 removeCallback = currentOnRemove;
            f8.l_2 navigateCallback = currentOnNavigate;
            X_2 selectStateCopy = currentSelectState;
            // Row content run by the layout below. It draws, in order, an optional remove icon,
            // the label, the clickable value text, the error text, then either an error icon or
            // the select icon.
            final class FieldContent extends q_2 implements f8.p_2 {
                FieldContent() {
                    super(2);
                }

                @Override
                public Object V(Object o1, Object o2) {
                    render((I.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void render(I.l_2 contentComposer, int contentChanged) {
                    // Same skip test as the other content blocks: contentChanged & 0xb equal to 2
                    // and contentComposer.B() true.
                    if ((contentChanged & 0xb) == 2 && contentComposer.B()) {
                        contentComposer.e();
                    } else {
                        if (I.n_2.M()) {
                            I.n_2.X(1865726359, contentChanged, -1,
                                    "com.cyvitec.sm.ui.forms.formfields.FormFieldSelect.<anonymous> (Select.kt:62)");
                        }
                        FormUi.FormFieldUi field = formField;
                        contentComposer.f(-492369756);
                        // The display-text holder is built only while the slot read by h() still
                        // equals the empty marker I.l_2.a.a(); later passes reuse the stored
                        // object and read its text through getValue.
                        Object rememberedValue = contentComposer.h();
                        I.l_2.a_2 empty = I.l_2.a;
                        if (rememberedValue == empty.a()) {
                            rememberedValue = I.C0_2.c(new FieldDisplayName(field));
                            contentComposer.z(rememberedValue);
                        }
                        contentComposer.F();
                        K0_2 displayValue = (K0_2) rememberedValue;
                        contentComposer.f(-1470471371);
                        // The composer.f / composer.F pair around this if runs whether or not the
                        // icon is drawn, so the calls stay balanced in both cases.
                        if (removeVisible) {
                            b0.b_2 deleteIcon = q0.f_2.d(2131230962, contentComposer, 0);
                            T.h_2 deleteModifier = H0.n_2.c(T.h_2.b, "imgDelete", "");
                            f8.l_2 removeAction = removeCallback;
                            FormUi.FormFieldUi removedField = formField;
                            contentComposer.f(511388516);
                            // Bitwise | evaluates both composer.M calls on every pass, unlike ||.
                            // A new ClearValueAction is built when either returns true or the slot
                            // is still empty; otherwise the stored one is reused, so the click
                            // target stays the same object.
                            boolean removeChanged = contentComposer.M(removeAction) | contentComposer.M(removedField);
                            Object rememberedRemove = contentComposer.h();
                            if (removeChanged || rememberedRemove == empty.a()) {
                                rememberedRemove = new ClearValueAction(removeAction, removedField);
                                contentComposer.z(rememberedRemove);
                            }
                            contentComposer.F();
                            // The click goes through ClickDebounceKt.clickableSingleDefault with
                            // the stored handler, and the result is tagged "imgDeleteFormField"
                            // through z1_2.a.
                            x_2.a(deleteIcon, "Remove field",
                                    z1_2.a(ClickDebounceKt.clickableSingleDefault(deleteModifier, false, null, null,
                                            (f8.a_2) rememberedRemove, 7, null), "imgDeleteFormField"),
                                    null, null, 0.0F, null, contentComposer, 56, 120);
                        }
                        contentComposer.F();
                        String label = formField.getLabel();
                        T.h_2.a_2 modifierCompanion = T.h_2.b;
                        T.h_2 labelModifier = ((w.X_2) null)
                                .n(t.e_2.b(H0.n_2.c(modifierCompanion, "txtLabel", ""), C0_2.b.h(), null, 2, null), 0.0F, 1, null);
                        float padding = 16;
                        T.h_2 labelTagged = z1_2.a(I_2.m(labelModifier, 0.0F, 0.0F, F0.h_2.m(padding), 0.0F, 11, null),
                                "formFieldLabel");
                        u_2.a_2 overflow = u_2.a;
                        int labelOverflow = overflow.b();
                        // Label text size is 17 on the search page and 14 elsewhere.
                        long labelSize = SearchFormFieldsKt.isSearchPage(formField) ? t_2.d(17) : t_2.d(14);
                        // B_2.v.e() is used only on the search page and only once the display
                        // value is non-empty; an empty value or any other page keeps B_2.v.d().
                        B_2 labelWeight = ((CharSequence) displayValue.getValue()).length() > 0
                                && SearchFormFieldsKt.isSearchPage(formField) ? B_2.v.e() : B_2.v.d();
                        b1_2.b(label, labelTagged, q0.c_2.a(2131099805, contentComposer, 0), labelSize, null, labelWeight,
                                null, 0L, null, null, 0L, labelOverflow, false, 1, 0, null, null, contentComposer, 0, 3120,
                                120784);
                        String value = (String) displayValue.getValue();
                        T.h_2 valueModifier = I_2.m(
                                ((w.X_2) null).n(H0.n_2.c(modifierCompanion, "txtValue", ""), 0.0F, 1, null), 0.0F, 0.0F,
                                F0.h_2.m(padding), 0.0F, 11, null);
                        contentComposer.f(-492369756);
                        Object rememberedSource = contentComposer.h();
                        if (rememberedSource == empty.a()) {
                            rememberedSource = ((v.j_2) null).a();
                            contentComposer.z(rememberedSource);
                        }
                        contentComposer.F();
                        v.k_2 interactionSource = (v.k_2) rememberedSource;
                        f8.l_2 navigateAction = navigateCallback;
                        FormUi.FormFieldUi clickedField = formField;
                        X_2 clickState = selectStateCopy;
                        contentComposer.f(1618982084);
                        // Like the remove handler, the click handler is rebuilt when composer.M
                        // returns true for the callback, the field or the state holder, so a new
                        // navigation callback takes effect on the next pass.
                        boolean clickChanged = contentComposer.M(navigateAction) | contentComposer.M(clickedField)
                                | contentComposer.M(clickState);
                        Object rememberedClick = contentComposer.h();
                        if (clickChanged || rememberedClick == empty.a()) {
                            rememberedClick = new OpenSearchOrSetAction(navigateAction, clickedField, clickState);
                            contentComposer.z(rememberedClick);
                        }
                        contentComposer.F();
                        // The value text is made clickable through t.l_2.c with the stored
                        // interaction source and click handler, then tagged "formFieldValue".
                        T.h_2 valueTagged = z1_2.a(t.l_2.c(valueModifier, interactionSource, null, false, null, null,
                                (f8.a_2) rememberedClick, 28, null), "formFieldValue");
                        // On the search page the value may run to 100 lines with overflow.c();
                        // elsewhere it is held to one line with overflow.b(), the same overflow as
                        // the label.
                        int maxLines = SearchFormFieldsKt.isSearchPage(formField) ? 100 : 1;
                        int valueOverflow = SearchFormFieldsKt.isSearchPage(formField) ? overflow.c() : overflow.b();
                        long valueSize = t_2.d(14);
                        B_2 valueWeight = SearchFormFieldsKt.isSearchPage(formField) ? B_2.v.e() : B_2.v.d();
                        long valueColor;
                        // Each branch calls composer.f with its own key, and the single
                        // composer.F() after the if/else closes whichever one ran.
                        if (SearchFormFieldsKt.isSearchPage(formField)) {
                            contentComposer.f(-1470468863);
                            valueColor = i0_2.a.a(contentComposer, i0_2.b).j();
                        } else {
                            contentComposer.f(-1470468832);
                            valueColor = ((C0_2) contentComposer.J(F_2.a())).y();
                        }
                        contentComposer.F();
                        b1_2.b(value, valueTagged, valueColor, valueSize, null, valueWeight, null, 0L, null, null, 0L,
                                valueOverflow, false, maxLines, 0, null, null, contentComposer, 3072, 0, 120784);
                        // textError is called for every error value, empty or not; only the icons
                        // below depend on whether it is empty.
                        ComposeUtilitiesKt.textError(formField.getError(), H0.n_2.c(modifierCompanion, "txtError", ""),
                                contentComposer, 0);
                        contentComposer.f(-1470468717);
                        // The error icon and the select icon exclude each other: a non-empty error
                        // shows the icon from G.b_2.a, an empty one shows the resource icon below.
                        if (formField.getError().length() > 0) {
                            c0.c_2 errorIcon = G.b_2.a(F.a_2.a);
                            long errorColor = i0_2.a.a(contentComposer, i0_2.b).d();
                            d0_2.b(errorIcon, "error", H0.n_2.c(modifierCompanion, "iconError", ""), errorColor,
                                    contentComposer, 48, 0);
                        }
                        contentComposer.F();
                        if (formField.getError().length() == 0) {
                            x_2.a(q0.f_2.d(2131230891, contentComposer, 0), "Select value from list",
                                    ((w.X_2) null).B(H0.n_2.c(modifierCompanion, "imgSelect", ""), F0.h_2.m(32)), null,
                                    null, 0.0F, null, contentComposer, 56, 120);
                        }
                        if (I.n_2.M()) {
                            I.n_2.W();
                        }
                    }
                }
            }
            // The key 1865726359 matches the one FieldContent passes to I.n_2.X.
            f8.p_2 content = P.c_2.b(composer, 1865726359, true, new FieldContent());
            composer.f(-270262697);
            s.k_2.k(0, 0, null, 7, null);
            composer.f(-270260906);
            composer.f(-3687241);
            // The state starts at 0L and, like the measurer below, is stored once and reused on
            // later passes; both feed H0.j_2.h together with the constraint set.
            Object rememberedState = composer.h();
            I.l_2.a_2 empty = I.l_2.a;
            if (rememberedState == empty.a()) {
                rememberedState = I.C0_2.g(0L, null, 2, null);
                composer.z(rememberedState);
            }
            composer.F();
            X_2 remeasureState = (X_2) rememberedState;
            composer.f(-3687241);
            Object rememberedMeasurer = composer.h();
            if (rememberedMeasurer == empty.a()) {
                rememberedMeasurer = new C_2();
                composer.z(rememberedMeasurer);
            }
            composer.F();
            C_2 measurer = (C_2) rememberedMeasurer;
            C_2 helperMeasurer = measurer;
            l0.F_2 measurePolicy = H0.j_2.h(257, remeasureState, constraintSet, measurer, composer, 4144);
            // helperMeasurer.c(null) runs before j() is read. A NaN from j() draws the layout
            // directly with layoutModifier; any other value wraps it in a box sized through
            // V.i_2.a and later hands the value to helperMeasurer.h.
            helperMeasurer.c(null);
            float helperSize = helperMeasurer.j();
            if (!Float.isNaN(helperSize)) {
                composer.f(-270260292);
                T.h_2 sizedModifier = V.i_2.a(layoutModifier, helperMeasurer.j());
                composer.f(-1990474327);
                T.h_2.a_2 modifierCompanion = T.h_2.b;
                l0.F_2 boxPolicy = ((w.h_2) null).h(T.b_2.a.n(), false, composer, 0);
                composer.f(1376089335);
                F0.e_2 density = (F0.e_2) composer.J(b0_2.e());
                r_2 layoutDirection = (r_2) composer.J(b0_2.j());
                n0.g_2.a_2 nodeFactory = n0.g_2.q;
                f8.a_2 constructor = nodeFactory.a();
                f8.q_2 boxContent = v_2.b(modifierCompanion);
                // If composer.L() is not an I.f_2, I.i_2.c() is called before any node work.
                if (!(composer.L() instanceof I.f_2)) {
                    I.i_2.c();
                }
                composer.A();
                // composer.r() chooses Q with the factory's constructor over u().
                if (composer.r()) {
                    composer.Q(constructor);
                } else {
                    composer.u();
                }
                composer.H();
                // The updater writes measure policy, density and layout direction, in that order,
                // each with its own nodeFactory setter; unlike the picker's boxes it writes no
                // view configuration.
                I.l_2 updater = P0_2.a(composer);
                P0_2.c(updater, boxPolicy, nodeFactory.d());
                P0_2.c(updater, density, nodeFactory.b());
                P0_2.c(updater, layoutDirection, nodeFactory.c());
                composer.j();
                boxContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
                composer.f(2058660585);
                composer.f(-1253629305);
                w.j_2 boxScope = ((w.j_2) null).a;
                // HelperSizeSemantics and LayoutSemantics do the same thing, passing
                // helperMeasurer to E_2.a; each branch builds its own.
                final class HelperSizeSemantics extends q_2 implements f8.l_2 {
                    public HelperSizeSemantics() {
                        super(1);
                    }

                    @Override
                    public Object Z(Object o1) {
                        render((r0.u_2) o1);
                        return z_2.a;
                    }

                    public final void render(r0.u_2 receiver) {
                        p_2.h(receiver, "$this$semantics");
                        E_2.a(receiver, helperMeasurer);
                    }
                }
                final class SizedLayoutContent extends q_2 implements f8.p_2 {
                    public SizedLayoutContent() {
                        super(2);
                    }

                    @Override
                    public Object V(Object o1, Object o2) {
                        render((I.l_2) o1, ((Number) o2).intValue());
                        return z_2.a;
                    }

                    public final void render(I.l_2 layoutComposer, int layoutChanged) {
                        // Java binds & before ^, so this is (layoutChanged & 0xb) == 2, the same
                        // skip test as the other content blocks.
                        if ((layoutChanged & 0xb ^ 2) == 0 && layoutComposer.B()) {
                            layoutComposer.e();
                        } else {
                            helperMeasurer.g(layoutComposer, 8);
                            // Shift binds before &, so 1572864 >> 18 & 0xe is 6 & 0xe = 6: the row
                            // content always gets 6 as its changed value.
                            content.V(layoutComposer, 1572864 >> 18 & 0xe);
                        }
                    }
                }
                // The semantics handler is attached to sizedModifier here; the other branch
                // attaches its own to layoutModifier.
                v_2.a(r0.l_2.b(sizedModifier, false, new HelperSizeSemantics(), 1, null),
                        P.c_2.b(composer, -819900598, true, new SizedLayoutContent()), measurePolicy, composer, 48, 0);
                // Runs after the layout, with the box scope and the same helperSize read above.
                helperMeasurer.h(boxScope, helperSize, composer, 518);
                // These five closing calls mirror, in reverse, the openings made after
                // composer.f(-270260292); that group and the two outer ones close after the
                // if/else.
                composer.F();
                composer.F();
                composer.G();
                composer.F();
                composer.F();
            } else {
                // The NaN branch opens its own group key so the shared closing calls after the
                // if/else pair with whichever branch ran.
                composer.f(-270259702);
                final class LayoutSemantics extends q_2 implements f8.l_2 {
                    public LayoutSemantics() {
                        super(1);
                    }

                    @Override
                    public Object Z(Object o1) {
                        render((r0.u_2) o1);
                        return z_2.a;
                    }

                    public final void render(r0.u_2 receiver) {
                        p_2.h(receiver, "$this$semantics");
                        E_2.a(receiver, helperMeasurer);
                    }
                }
                final class LayoutContent extends q_2 implements f8.p_2 {
                    public LayoutContent() {
                        super(2);
                    }

                    @Override
                    public Object V(Object o1, Object o2) {
                        render((I.l_2) o1, ((Number) o2).intValue());
                        return z_2.a;
                    }

                    public final void render(I.l_2 layoutComposer, int layoutChanged) {
                        if ((layoutChanged & 0xb ^ 2) == 0 && layoutComposer.B()) {
                            layoutComposer.e();
                        } else {
                            helperMeasurer.g(layoutComposer, 8);
                            content.V(layoutComposer, 1572864 >> 18 & 0xe);
                        }
                    }
                }
                v_2.a(r0.l_2.b(layoutModifier, false, new LayoutSemantics(), 1, null),
                        P.c_2.b(composer, -819901122, true, new LayoutContent()), measurePolicy, composer, 48, 0);
            }
            // Closes the branch group (-270260292 or -270259702), then -270260906, then
            // -270262697, the reverse of their opening order.
            composer.F();
            composer.F();
            composer.F();
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
        // composer.O() may return null, in which case no restart object is registered.
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            X_2 restartSelectState = currentSelectState;
            f8.l_2 restartOnNavigate = currentOnNavigate;
            f8.l_2 restartOnRemove = currentOnRemove;
            final class FormFieldSelectRestart extends q_2 implements f8.p_2 {
                FormFieldSelectRestart() {
                    super(2);
                }

                @Override
                public Object V(Object o1, Object o2) {
                    render((I.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void render(I.l_2 restartComposer, int restartChanged) {
                    // Calls FormFieldSelect again with the captured arguments, changed with bit 0
                    // set passed through l0_2.a, and the same defaults, so defaulted arguments are
                    // nulled again on the rerun.
                    SelectFormFieldsKt.FormFieldSelect(formField, restartSelectState, restartOnNavigate, restartOnRemove,
                            restartComposer, l0_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new FormFieldSelectRestart());
        }
    }

    /**
     * Draws the picker for one field on an I0_2.a surface. onCloseSelect reaches the header's back
     * arrow (as ApplySearchAction, with the selection object) and the first button (as
     * ApplyAllValuesAction, with its list); onApplySelect reaches only the second button. The same
     * selectedState is shared by the header actions, the body and both buttons.
     */
    public static final void FormFieldSelectSearch(FormUi.FormFieldUi formField, f8.q_2 onApplySelect,
            f8.q_2 onCloseSelect, String formName, LocationSelection selectedState, I.l_2 parentComposer, int changed) {
        p_2.h(formField, "formField");
        p_2.h(onApplySelect, "onApplySelect");
        p_2.h(onCloseSelect, "onCloseSelect");
        p_2.h(selectedState, "selectedState");
        I.l_2 composer = parentComposer.x(-130346687);
        if (I.n_2.M()) {
            I.n_2.X(-130346687, changed, -1, "com.cyvitec.sm.ui.forms.formfields.FormFieldSelectSearch (Select.kt:147)");
        }
        // Lays out a box holding a column (header surface, then body), then draws the two-button
        // bar in the box scope after the column closes.
        final class SearchScreenContent extends q_2 implements f8.p_2 {
            SearchScreenContent() {
                super(2);
            }

            @Override
            public Object V(Object o1, Object o2) {
                render((I.l_2) o1, ((Number) o2).intValue());
                return z_2.a;
            }

            public final void render(I.l_2 screenComposer, int screenChanged) {
                if ((screenChanged & 0xb) == 2 && screenComposer.B()) {
                    screenComposer.e();
                } else {
                    if (I.n_2.M()) {
                        I.n_2.X(-896635259, screenChanged, -1,
                                "com.cyvitec.sm.ui.forms.formfields.FormFieldSelectSearch.<anonymous> (Select.kt:155)");
                    }
                    T.h_2.a_2 modifierCompanion = T.h_2.b;
                    T.h_2 boxModifier = ((w.X_2) null).F(((w.X_2) null).n(modifierCompanion, 0.0F, 1, null), null, false, 3,
                            null);
                    // Local aliases of the captured parameters, read by the objects built inside
                    // this method.
                    FormUi.FormFieldUi field = formField;
                    LocationSelection selection = selectedState;
                    int fieldChanged = changed;
                    f8.q_2 closeCallback = onCloseSelect;
                    String name = formName;
                    f8.q_2 applyCallback = onApplySelect;
                    screenComposer.f(733328855);
                    T.b_2.a_2 alignment = T.b_2.a;
                    l0.F_2 boxPolicy = ((w.h_2) null).h(alignment.n(), false, screenComposer, 0);
                    screenComposer.f(-1323940314);
                    F0.e_2 density = (F0.e_2) screenComposer.J(b0_2.e());
                    r_2 layoutDirection = (r_2) screenComposer.J(b0_2.j());
                    J1_2 viewConfiguration = (J1_2) screenComposer.J(b0_2.n());
                    n0.g_2.a_2 nodeFactory = n0.g_2.q;
                    f8.a_2 constructor = nodeFactory.a();
                    f8.q_2 boxContent = v_2.b(boxModifier);
                    if (!(screenComposer.L() instanceof I.f_2)) {
                        I.i_2.c();
                    }
                    screenComposer.A();
                    if (screenComposer.r()) {
                        screenComposer.Q(constructor);
                    } else {
                        screenComposer.u();
                    }
                    screenComposer.H();
                    I.l_2 boxUpdater = P0_2.a(screenComposer);
                    P0_2.c(boxUpdater, boxPolicy, nodeFactory.d());
                    P0_2.c(boxUpdater, density, nodeFactory.b());
                    P0_2.c(boxUpdater, layoutDirection, nodeFactory.c());
                    // Unlike the row box in FormFieldSelect, this box also writes the view
                    // configuration through nodeFactory.f(); the column below does the same.
                    P0_2.c(boxUpdater, viewConfiguration, nodeFactory.f());
                    screenComposer.j();
                    boxContent.U(t0_2.a(t0_2.b(screenComposer)), screenComposer, 0);
                    screenComposer.f(2058660585);
                    w.j_2 boxScope = ((w.j_2) null).a;
                    screenComposer.f(-483455358);
                    l0.F_2 columnPolicy = ((w.n_2) null).a(((w.d_2) null).a.h(), alignment.j(), screenComposer, 0);
                    screenComposer.f(-1323940314);
                    F0.e_2 columnDensity = (F0.e_2) screenComposer.J(b0_2.e());
                    r_2 columnDirection = (r_2) screenComposer.J(b0_2.j());
                    J1_2 columnConfiguration = (J1_2) screenComposer.J(b0_2.n());
                    f8.a_2 columnConstructor = nodeFactory.a();
                    f8.q_2 columnContent = v_2.b(modifierCompanion);
                    if (!(screenComposer.L() instanceof I.f_2)) {
                        I.i_2.c();
                    }
                    screenComposer.A();
                    if (screenComposer.r()) {
                        screenComposer.Q(columnConstructor);
                    } else {
                        screenComposer.u();
                    }
                    screenComposer.H();
                    I.l_2 columnUpdater = P0_2.a(screenComposer);
                    P0_2.c(columnUpdater, columnPolicy, nodeFactory.d());
                    P0_2.c(columnUpdater, columnDensity, nodeFactory.b());
                    P0_2.c(columnUpdater, columnDirection, nodeFactory.c());
                    P0_2.c(columnUpdater, columnConfiguration, nodeFactory.f());
                    screenComposer.j();
                    columnContent.U(t0_2.a(t0_2.b(screenComposer)), screenComposer, 0);
                    screenComposer.f(2058660585);
                    w.q_2 columnScope = ((w.q_2) null).a;
                    // Header surface: I0_2.a with F0.h_2.m(8) and a SearchDialogContent body whose
                    // key 2031224253 matches the one that class passes to I.n_2.X.
                    I0_2.a(null, null, 0L, 0L, null, F0.h_2.m(8),
                            P.c_2.b(screenComposer, 2031224253, true,
                                    new SearchDialogContent(field, fieldChanged, closeCallback, selection, name)),
                            screenComposer, 1769472, 31);
                    // Body choice: name "MinAge" gives the age slider, "MinHeight" the height
                    // slider, a selectable group the grouped list, anything else the flat list.
                    // The name checks come first, so a selectable group named "MinAge" still gets
                    // the slider. Each branch opens composer.f with its own key, closed by the
                    // first F() after the chain.
                    if (p_2.c(field.getName(), "MinAge")) {
                        screenComposer.f(1021925561);
                        // fieldChanged & 0xe keeps formField's slot for the first parameter; 0x40
                        // sets the highest bit of the selectedState slot (bits 4-6).
                        SelectFormFieldsKt.SelectMinMaxAge(field, selection, screenComposer, fieldChanged & 0xe | 0x40);
                    } else if (p_2.c(field.getName(), "MinHeight")) {
                        screenComposer.f(1021925704);
                        SelectFormFieldsKt.SelectMinMaxHeight(field, selection, screenComposer, fieldChanged & 0xe | 0x40);
                    } else if (field.isSelectableGroup()) {
                        screenComposer.f(1021925848);
                        screenComposer.f(-492369756);
                        Object rememberedMap = screenComposer.h();
                        if (rememberedMap == I.l_2.a.a()) {
                            // Built by SearchFormFieldsKt.toOptionMap only while the slot is
                            // empty, then reused on later passes.
                            rememberedMap = SearchFormFieldsKt.toOptionMap(field);
                            screenComposer.z(rememberedMap);
                        }
                        screenComposer.F();
                        // formField is the third parameter here, so its slot moves from bits 1-3
                        // to 7-9: fieldChanged = 4 gives 4 << 6 = 256, 256 & 0x380 = 256, and 256
                        // | 0x48 = 328. 0x48 sets the highest bit of the first two slots.
                        SelectFormFieldsKt.LazyColumnForSubValuesFullScreen((Map) rememberedMap, selection, field,
                                screenComposer, fieldChanged << 6 & 0x380 | 0x48);
                    } else {
                        screenComposer.f(1021926173);
                        screenComposer.f(-492369756);
                        Object rememberedList = screenComposer.h();
                        if (rememberedList == I.l_2.a.a()) {
                            // Only the collected list is stored; r8.a_2.c is applied to it on
                            // every pass before the list call.
                            rememberedList = SearchFormFieldsKt.collectRangeOptions(field);
                            screenComposer.z(rememberedList);
                        }
                        screenComposer.F();
                        // The flat list gets 0x40 rather than 0x48, so the first parameter's slot
                        // stays zero.
                        SelectFormFieldsKt.LazyColumnForValuesFullScreen(r8.a_2.c((Iterable) rememberedList), selection,
                                field, screenComposer, fieldChanged << 6 & 0x380 | 0x40);
                    }
                    // Closes the branch group, then the column's groups in reverse of their
                    // opening; the box stays open so the buttons below are placed in boxScope.
                    screenComposer.F();
                    screenComposer.F();
                    screenComposer.G();
                    screenComposer.F();
                    screenComposer.F();
                    // Labels come from two string resources: the first goes with
                    // ApplyAllValuesAction on the close callback, the second with
                    // ApplySelectedAction on the apply callback. Both actions read the selection
                    // when pressed.
                    String firstButtonText = q0.h_2.a(2131951831, screenComposer, 0);
                    String secondButtonText = q0.h_2.a(2131951825, screenComposer, 0);
                    C0_2.a_2 colors = C0_2.b;
                    ComposeUtilitiesKt.twoButtonsStandardVisibility(boxScope, firstButtonText, secondButtonText, colors.j(),
                            i0_2.a.a(screenComposer, i0_2.b).j(), q0.c_2.a(2131100553, screenComposer, 0), colors.j(),
                            true, true, new ApplyAllValuesAction(closeCallback, selection, field, name),
                            new ApplySelectedAction(applyCallback, selection, field, name), screenComposer, 114822150, 0);
                    // Closes the box's groups in reverse of the openings at the start of this
                    // content block.
                    screenComposer.F();
                    screenComposer.G();
                    screenComposer.F();
                    screenComposer.F();
                    if (I.n_2.M()) {
                        I.n_2.W();
                    }
                }
            }
        }
        // Outer surface with a color resource and SearchScreenContent as its body; the key
        // -896635259 matches the one SearchScreenContent passes to I.n_2.X.
        I0_2.a(null, null, q0.c_2.a(2131100530, composer, 0), 0L, null, 0.0F,
                P.c_2.b(composer, -896635259, true, new SearchScreenContent()), composer, 1572864, 59);
        if (I.n_2.M()) {
            I.n_2.W();
        }
        // Registered only when composer.O() is non-null; this function has no defaults mask, so
        // only changed | 1 is passed on.
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class FormFieldSelectSearchRestart extends q_2 implements f8.p_2 {
                FormFieldSelectSearchRestart() {
                    super(2);
                }

                @Override
                public Object V(Object o1, Object o2) {
                    render((I.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void render(I.l_2 restartComposer, int restartChanged) {
                    // Reruns the picker with the original arguments and changed with bit 0 set
                    // through l0_2.a.
                    SelectFormFieldsKt.FormFieldSelectSearch(formField, onApplySelect, onCloseSelect, formName,
                            selectedState, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new FormFieldSelectSearchRestart());
        }
    }

    /**
     * Grouped list: for each map entry, in the map's own iteration order, one header item and then
     * one item per element of the entry's list. The item classes cast each list to List and each
     * element to FormUi.Value, so any other element type throws ClassCastException when drawn.
     */
    public static final void LazyColumnForSubValuesFullScreen(Map valuesMap, LocationSelection selectedState,
            FormUi.FormFieldUi formField, I.l_2 parentComposer, int changed) {
        p_2.h(valuesMap, "valuesMap");
        p_2.h(selectedState, "selectedState");
        p_2.h(formField, "formField");
        I.l_2 composer = parentComposer.x(-1965988274);
        if (I.n_2.M()) {
            I.n_2.X(-1965988274, changed, -1,
                    "com.cyvitec.sm.ui.forms.formfields.LazyColumnForSubValuesFullScreen (Select.kt:286)");
        }
        // Both list functions use the same layout values: 16 between items, and 16, 16, 16 and 116
        // passed to I_2.d as padding.
        T.h_2 listModifier = z1_2.a(((w.X_2) null).l(T.h_2.b, 0.0F, 1, null), "selectList");
        w.d_2 arrangement = ((w.d_2) null).a;
        float spacing = 16;
        w.d_2.e_2 itemSpacing = arrangement.o(F0.h_2.m(spacing));
        float startPadding = F0.h_2.m(spacing);
        float endPadding = F0.h_2.m(spacing);
        final class SubValuesListContent extends q_2 implements f8.l_2 {
            SubValuesListContent() {
                super(1);
            }

            @Override
            public Object Z(Object o1) {
                render((x.B_2) o1);
                return z_2.a;
            }

            public final void render(x.B_2 listScope) {
                p_2.h(listScope, "$this$LazyColumn");
                // Iterates the map's entrySet each time the list content runs, so the order on
                // screen follows that set's order.
                Iterable entries = valuesMap.entrySet();
                LocationSelection selection = selectedState;
                FormUi.FormFieldUi field = formField;
                // one header item per group, followed by that group's values
                for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                    // An entry with an empty list still adds its header item; SubValueHeaderItem
                    // draws nothing for the key "item".
                    A_2.a(listScope, null, null, P.c_2.c(-1888426881, true, new SubValueHeaderItem(entry)), 3, null);
                    // The item count is the entry list's size at this moment; SubValueItem looks
                    // each element up again by index.
                    A_2.b(listScope, ((List) entry.getValue()).size(), null, null,
                            P.c_2.c(170656918, true, new SubValueItem(entry, selection, field)), 6, null);
                }
            }
        }
        ((x.e_2) null)
                .a(listModifier, null, I_2.d(startPadding, F0.h_2.m(spacing), endPadding, F0.h_2.m(116)), false,
                        itemSpacing, null, null, false, new SubValuesListContent(), composer, 24582, 234);
        if (I.n_2.M()) {
            I.n_2.W();
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class SubValuesListRestart extends q_2 implements f8.p_2 {
                SubValuesListRestart() {
                    super(2);
                }

                @Override
                public Object V(Object o1, Object o2) {
                    render((I.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void render(I.l_2 restartComposer, int restartChanged) {
                    // Reruns the grouped list with the same map, selection and field, and changed
                    // with bit 0 set.
                    SelectFormFieldsKt.LazyColumnForSubValuesFullScreen(valuesMap, selectedState, formField,
                            restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new SubValuesListRestart());
        }
    }

    /**
     * Flat list: one item per element of values, each drawn by ValueItem, which reads its element
     * by index; an empty values adds no items.
     */
    public static final void LazyColumnForValuesFullScreen(r8.b_2 values, LocationSelection selectedState,
            FormUi.FormFieldUi formField, I.l_2 parentComposer, int changed) {
        p_2.h(values, "values");
        p_2.h(selectedState, "selectedState");
        p_2.h(formField, "formField");
        I.l_2 composer = parentComposer.x(-1076570412);
        if (I.n_2.M()) {
            I.n_2.X(-1076570412, changed, -1,
                    "com.cyvitec.sm.ui.forms.formfields.LazyColumnForValuesFullScreen (Select.kt:332)");
        }
        T.h_2 listModifier = z1_2.a(((w.X_2) null).l(T.h_2.b, 0.0F, 1, null), "selectList");
        w.d_2 arrangement = ((w.d_2) null).a;
        float spacing = 16;
        w.d_2.e_2 itemSpacing = arrangement.o(F0.h_2.m(spacing));
        float startPadding = F0.h_2.m(spacing);
        float endPadding = F0.h_2.m(spacing);
        final class ValuesListContent extends q_2 implements f8.l_2 {
            ValuesListContent() {
                super(1);
            }

            @Override
            public Object Z(Object o1) {
                render((x.B_2) o1);
                return z_2.a;
            }

            public final void render(x.B_2 listScope) {
                p_2.h(listScope, "$this$LazyColumn");
                // values.size() is read when the list content runs and fixes the index range
                // ValueItem is called with.
                A_2.b(listScope, values.size(), null, null,
                        P.c_2.c(751142705, true, new ValueItem(values, selectedState, formField)), 6, null);
            }
        }
        ((x.e_2) null)
                .a(listModifier, null, I_2.d(startPadding, F0.h_2.m(spacing), endPadding, F0.h_2.m(116)), false,
                        itemSpacing, null, null, false, new ValuesListContent(), composer, 24582, 234);
        if (I.n_2.M()) {
            I.n_2.W();
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class ValuesListRestart extends q_2 implements f8.p_2 {
                ValuesListRestart() {
                    super(2);
                }

                @Override
                public Object V(Object o1, Object o2) {
                    render((I.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void render(I.l_2 restartComposer, int restartChanged) {
                    // Reruns the flat list with the same arguments and changed with bit 0 set.
                    SelectFormFieldsKt.LazyColumnForValuesFullScreen(values, selectedState, formField, restartComposer,
                            l0_2.a(changed | 1));
                }
            }
            restartScope.a(new ValuesListRestart());
        }
    }

    /**
     * Header of the picker: a back arrow, the field label as title, and a subtitle saying whether
     * several choices are allowed. The three are placed by SearchBackConstraints,
     * SearchFieldConstraints and SearchValueConstraints against references taken from one layout
     * scope.
     */
    public static final void SelectListHeader(FormUi.FormFieldUi formField, f8.a_2 onClickBack, I.l_2 parentComposer,
            int changed) {
        int dirty = changed;
        p_2.h(formField, "formField");
        p_2.h(onClickBack, "onClickBack");
        I.l_2 composer = parentComposer.x(-1550132983);
        if ((changed & 0xe) == 0) {
            dirty = (composer.M(formField) ? 4 : 2) | changed;
        }
        // onClickBack's slot (bits 4-6) is filled from composer.o: 32 when true, 16 otherwise. The
        // skip test masks with 0x5b (bit 0 plus the lowest and highest bit of both slots) and
        // expects 18 = 2 + 16; e.g. changed = 0 with both calls false gives dirty = 18, so the
        // header is skipped if composer.B() is true.
        int dirtyFlags = (changed & 0x70) == 0 ? dirty | (composer.o(onClickBack) ? 32 : 16) : dirty;
        if ((dirtyFlags & 0x5b) == 18 && composer.B()) {
            composer.e();
        } else {
            if (I.n_2.M()) {
                I.n_2.X(-1550132983, dirtyFlags, -1, "com.cyvitec.sm.ui.forms.formfields.SelectListHeader (Select.kt:226)");
            }
            T.h_2 headerModifier = t.e_2.b(((w.X_2) null).F(((w.X_2) null).n(T.h_2.b, 0.0F, 1, null), null, false, 3, null),
                    C0_2.b.j(), null, 2, null);
            composer.f(-270267587);
            composer.f(-3687241);
            // Measurer, layout scope and a boolean state starting at false are each stored once
            // and reused; all three feed H0.j_2.g.
            Object rememberedMeasurer = composer.h();
            I.l_2.a_2 empty = I.l_2.a;
            if (rememberedMeasurer == empty.a()) {
                rememberedMeasurer = new C_2();
                composer.z(rememberedMeasurer);
            }
            composer.F();
            C_2 measurer = (C_2) rememberedMeasurer;
            composer.f(-3687241);
            Object rememberedScope = composer.h();
            if (rememberedScope == empty.a()) {
                rememberedScope = new H0.l_2();
                composer.z(rememberedScope);
            }
            composer.F();
            H0.l_2 layoutScope = (H0.l_2) rememberedScope;
            composer.f(-3687241);
            Object rememberedState = composer.h();
            if (rememberedState == empty.a()) {
                rememberedState = I.C0_2.g(Boolean.FALSE, null, 2, null);
                composer.z(rememberedState);
            }
            composer.F();
            // H0.j_2.g returns a pair: a() is the measure policy and b() a callback that the
            // header content runs when the scope's d() value changes.
            o_2 measureResult = H0.j_2.g(257, layoutScope, (X_2) rememberedState, measurer, composer, 4544);
            l0.F_2 measurePolicy = (l0.F_2) measureResult.a();
            f8.a_2 onHelpersChanged = (f8.a_2) measureResult.b();
            final class HeaderSemantics extends q_2 implements f8.l_2 {
                public HeaderSemantics() {
                    super(1);
                }

                @Override
                public Object Z(Object o1) {
                    render((r0.u_2) o1);
                    return z_2.a;
                }

                public final void render(r0.u_2 receiver) {
                    p_2.h(receiver, "$this$semantics");
                    E_2.a(receiver, measurer);
                }
            }
            final class HeaderContent extends q_2 implements f8.p_2 {
                public HeaderContent() {
                    super(2);
                }

                @Override
                public Object V(Object o1, Object o2) {
                    render((I.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void render(I.l_2 headerComposer, int headerChanged) {
                    if ((headerChanged & 0xb ^ 2) == 0 && headerComposer.B()) {
                        headerComposer.e();
                    } else {
                        // layoutScope.d() is read before f() and the child calls; if the value
                        // differs after the subtitle is drawn, onHelpersChanged runs. A new child
                        // must sit between these two reads to be covered.
                        int helpersHash = layoutScope.d();
                        layoutScope.f();
                        H0.l_2 scope = layoutScope;
                        // scope.j() yields three references: a() for the back arrow, b() for the
                        // title and c() for the subtitle.
                        H0.l_2.b_2 refs = scope.j();
                        H0.f_2 backRef = refs.a();
                        H0.f_2 titleRef = refs.b();
                        H0.f_2 subtitleRef = refs.c();
                        T.h_2.a_2 modifierCompanion = T.h_2.b;
                        T.h_2 backModifier = I_2.m(((w.X_2) null).x(modifierCompanion, F0.h_2.m(32)), F0.h_2.m(8), 0.0F,
                                0.0F, 0.0F, 14, null);
                        headerComposer.f(1157296644);
                        boolean backChanged = headerComposer.M(onClickBack);
                        Object rememberedBack = headerComposer.h();
                        // A new InvokeClickAction is built only when composer.M returns true for
                        // onClickBack or the slot is still empty.
                        if (backChanged || rememberedBack == I.l_2.a.a()) {
                            rememberedBack = new InvokeClickAction(onClickBack);
                            headerComposer.z(rememberedBack);
                        }
                        headerComposer.F();
                        // The modifier built from 32 and 8 is wrapped, in order, by the debounced
                        // click, the scope's constraint with SearchBackConstraints on backRef, and
                        // the "searchBackArrow" tag.
                        T.h_2 backTagged = z1_2.a(scope.h(ClickDebounceKt.clickableSingleDefault(backModifier, false, null,
                                null, (f8.a_2) rememberedBack, 7, null), backRef, SearchBackConstraints.INSTANCE),
                                "searchBackArrow");
                        x_2.a(q0.f_2.d(2131230886, headerComposer, 0), "close search", backTagged, null, null, 0.0F,
                                D0_2.a_2.b(D0_2.b, q0.c_2.a(2131100568, headerComposer, 0), 0, 2, null), headerComposer,
                                56, 56);
                        T.h_2 titleModifier = ((w.X_2) null).n(modifierCompanion, 0.0F, 1, null);
                        headerComposer.f(511388516);
                        // Title constraints are keyed on the back and subtitle references, the
                        // subtitle's on the back and title references: each matches the references
                        // its constraint function links to.
                        boolean titleChanged = headerComposer.M(backRef) | headerComposer.M(subtitleRef);
                        Object rememberedTitle = headerComposer.h();
                        if (titleChanged || rememberedTitle == I.l_2.a.a()) {
                            rememberedTitle = new SearchFieldConstraints(backRef, subtitleRef);
                            headerComposer.z(rememberedTitle);
                        }
                        headerComposer.F();
                        T.h_2 titleConstrained = scope.h(titleModifier, titleRef, (f8.l_2) rememberedTitle);
                        String label = formField.getLabel();
                        E0.j_2.a_2 textAlign = E0.j_2.b;
                        int titleAlign = textAlign.a();
                        i0_2 theme = i0_2.a;
                        int themeKey = i0_2.b;
                        // Title and subtitle sizes come from two different text styles of theme.c,
                        // f() and h(); only the title sets B_2.v.e() as weight.
                        long titleSize = theme.c(headerComposer, themeKey).f().l();
                        B_2 titleWeight = B_2.v.e();
                        b1_2.b(label, titleConstrained, q0.c_2.a(2131100553, headerComposer, 0), titleSize, null,
                                titleWeight, null, 0L, null, E0.j_2.g(titleAlign), 0L, 0, false, 0, 0, null, null,
                                headerComposer, 196608, 0, 130512);
                        T.h_2 subtitleModifier = ((w.X_2) null).F(((w.X_2) null).n(modifierCompanion, 0.0F, 1, null),
                                null, false, 3, null);
                        headerComposer.f(511388516);
                        boolean subtitleChanged = headerComposer.M(backRef) | headerComposer.M(titleRef);
                        Object rememberedSubtitle = headerComposer.h();
                        if (subtitleChanged || rememberedSubtitle == I.l_2.a.a()) {
                            rememberedSubtitle = new SearchValueConstraints(backRef, titleRef);
                            headerComposer.z(rememberedSubtitle);
                        }
                        headerComposer.F();
                        T.h_2 subtitleConstrained = scope.h(subtitleModifier, subtitleRef, (f8.l_2) rememberedSubtitle);
                        // Multi-valued fields get "Multiple choices available", all others "Select
                        // an option".
                        String subtitle = SearchFormFieldsKt.isMultiValued(formField) ? "Multiple choices available"
                                : "Select an option";
                        int subtitleAlign = textAlign.a();
                        long subtitleSize = theme.c(headerComposer, themeKey).h().l();
                        b1_2.b(subtitle, subtitleConstrained, q0.c_2.a(2131100553, headerComposer, 0), subtitleSize, null,
                                null, null, 0L, null, E0.j_2.g(subtitleAlign), 0L, 0, false, 0, 0, null, null,
                                headerComposer, 0, 0, 130544);
                        if (layoutScope.d() != helpersHash) {
                            onHelpersChanged.z();
                        }
                    }
                }
            }
            // The header semantics handler passes the measurer to E_2.a, as FormFieldSelect does
            // with its own measurer.
            v_2.a(r0.l_2.b(headerModifier, false, new HeaderSemantics(), 1, null),
                    P.c_2.b(composer, -819894182, true, new HeaderContent()), measurePolicy, composer, 48, 0);
            composer.F();
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class SelectListHeaderRestart extends q_2 implements f8.p_2 {
                SelectListHeaderRestart() {
                    super(2);
                }

                @Override
                public Object V(Object o1, Object o2) {
                    render((I.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void render(I.l_2 restartComposer, int restartChanged) {
                    // Reruns the header with the same field and back callback and changed with bit
                    // 0 set.
                    SelectFormFieldsKt.SelectListHeader(formField, onClickBack, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new SelectListHeaderRestart());
        }
    }

    /**
     * Age range slider: bounds come from the field's options with Constants fallbacks, the thumbs
     * start from the selection's first two entries, and each move writes both ends back as whole
     * numbers.
     */
    public static final void SelectMinMaxAge(FormUi.FormFieldUi formField, LocationSelection selectedState,
            I.l_2 parentComposer, int changed) {
        p_2.h(formField, "formField");
        p_2.h(selectedState, "selectedState");
        I.l_2 composer = parentComposer.x(1169499061);
        if (I.n_2.M()) {
            I.n_2.X(1169499061, changed, -1, "com.cyvitec.sm.ui.forms.formfields.SelectMinMaxAge (Select.kt:361)");
        }
        // lower bound from the second option, upper bound from the last one
        FormUi.FormFieldUi.Option minOption = (FormUi.FormFieldUi.Option) T7.q_2.a0(formField.getOptions(), 1);
        String minText;
        Float minRange;
        // A missing option or a null value falls back to Constants.MIN_AGE; text that is not a
        // number makes Float.parseFloat throw NumberFormatException. Example: option value "18"
        // gives a minimum of 18.0.
        if (minOption != null && (minText = minOption.getValue()) != null) {
            minRange = Float.parseFloat(minText);
        } else {
            minRange = Constants.MIN_AGE;
        }
        FormUi.FormFieldUi.Option maxOption = (FormUi.FormFieldUi.Option) T7.q_2.j0(formField.getOptions());
        String maxText;
        Float maxRange;
        // Same rule for the upper bound, falling back to Constants.MAX_AGE.
        if (maxOption != null && (maxText = maxOption.getValue()) != null) {
            maxRange = Float.parseFloat(maxText);
        } else {
            maxRange = Constants.MAX_AGE;
        }
        composer.f(-492369756);
        Object rememberedRange = composer.h();
        I.l_2.a_2 empty = I.l_2.a;
        // The range holder is built once: entries 0 and 1 of the selection are parsed as start and
        // end, each falling back to the age constants. Example: a selection of "25" and "40"
        // starts the slider at 25 to 40; an empty selection starts it at MIN_AGE to MAX_AGE.
        if (rememberedRange == empty.a()) {
            final class AgeRangeInitializer extends q_2 implements f8.a_2 {
                AgeRangeInitializer() {
                    super(0);
                }

                @Override
                public final m8.b_2 z() {
                    String selectedMin = (String) T7.q_2.a0(selectedState.getSelection(), 0);
                    Number start;
                    if (selectedMin != null) {
                        start = Float.parseFloat(selectedMin);
                    } else {
                        start = Constants.MIN_AGE;
                    }
                    p_2.g(start, "selectedState.selectedLi\u2026at() ?: Constants.MIN_AGE");
                    float startValue = start.floatValue();
                    String selectedMax = (String) T7.q_2.a0(selectedState.getSelection(), 1);
                    Number end;
                    if (selectedMax != null) {
                        end = Float.parseFloat(selectedMax);
                    } else {
                        end = Constants.MAX_AGE;
                    }
                    p_2.g(end, "selectedState.selectedLi\u2026at() ?: Constants.MAX_AGE");
                    return m8.j_2.b(startValue, end.floatValue());
                }
            }
            rememberedRange = I.C0_2.c(new AgeRangeInitializer());
            composer.z(rememberedRange);
        }
        composer.F();
        K0_2 rangeValue = (K0_2) rememberedRange;
        String fieldName = formField.getName();
        composer.f(1157296644);
        boolean nameChanged = composer.M(fieldName);
        Object rememberedLabel = composer.h();
        // The label holder is rebuilt when composer.M returns true for the field name, otherwise
        // reused; its text is computed from the range holder when read.
        if (nameChanged || rememberedLabel == empty.a()) {
            final class AgeRangeLabel extends q_2 implements f8.a_2 {
                AgeRangeLabel() {
                    super(0);
                }

                @Override
                public final String z() {
                    // Each end is cast to int, which drops the fraction: 25.7 to 40.2 reads "25 to
                    // 40 years old".
                    return (int) ((Number) ((m8.b_2) rangeValue.getValue()).d()).floatValue() + " to "
                            + (int) ((Number) ((m8.b_2) rangeValue.getValue()).j()).floatValue() + " years old";
                }
            }
            rememberedLabel = I.C0_2.c(new AgeRangeLabel());
            composer.z(rememberedLabel);
        }
        composer.F();
        K0_2 rangeLabel = (K0_2) rememberedLabel;
        T.h_2.a_2 modifierCompanion = T.h_2.b;
        T.h_2 columnModifier = w.X_2.l(modifierCompanion, 0.0F, 1, null);
        w.d_2.e_2 verticalArrangement = w.d_2.a.b();
        composer.f(-483455358);
        l0.F_2 columnPolicy = w.n_2.a(verticalArrangement, T.b_2.a.j(), composer, 6);
        composer.f(-1323940314);
        F0.e_2 density = (F0.e_2) composer.J(b0_2.e());
        r_2 layoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 viewConfiguration = (J1_2) composer.J(b0_2.n());
        n0.g_2.a_2 nodeFactory = n0.g_2.q;
        f8.a_2 constructor = nodeFactory.a();
        f8.q_2 columnContent = v_2.b(columnModifier);
        if (!(composer.L() instanceof I.f_2)) {
            I.i_2.c();
        }
        composer.A();
        if (composer.r()) {
            composer.Q(constructor);
        } else {
            composer.u();
        }
        composer.H();
        I.l_2 updater = P0_2.a(composer);
        P0_2.c(updater, columnPolicy, nodeFactory.d());
        P0_2.c(updater, density, nodeFactory.b());
        P0_2.c(updater, layoutDirection, nodeFactory.c());
        P0_2.c(updater, viewConfiguration, nodeFactory.f());
        composer.j();
        columnContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        w.q_2 columnScope = w.q_2.a;
        T.h_2 labelModifier = w.X_2.n(modifierCompanion, 0.0F, 1, null);
        // The label is read through ageRangeText and drawn with B_2.v.e() and a text alignment
        // from E0.j_2.
        String label = ageRangeText(rangeLabel);
        int labelAlign = E0.j_2.b.a();
        b1_2.b(label, labelModifier, q0.c_2.a(2131100553, composer, 0), 0L, null, B_2.v.e(), null, 0L, null,
                E0.j_2.g(labelAlign), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130520);
        // The slider gets 32 on two sides through I_2.m and the "sliderAge" tag.
        float sliderPadding = 32;
        T.h_2 sliderModifier = z1_2.a(I_2.m(modifierCompanion, F0.h_2.m(sliderPadding), 0.0F, F0.h_2.m(sliderPadding),
                0.0F, 10, null), "sliderAge");
        m8.b_2 value = (m8.b_2) rangeValue.getValue();
        p_2.g(minRange, "minRange");
        float minValue = minRange;
        p_2.g(maxRange, "maxRange");
        // The bounds are rebuilt from the option values on every pass, while value comes from the
        // stored range holder.
        m8.b_2 valueRange = m8.j_2.b(minValue, maxRange);
        final class AgeRangeChange extends q_2 implements f8.l_2 {
            AgeRangeChange() {
                super(1);
            }

            @Override
            public Object Z(Object o1) {
                render((m8.b_2) o1);
                return z_2.a;
            }

            public final void render(m8.b_2 range) {
                p_2.h(range, "it");
                LocationSelection selection = selectedState;
                K_2 stringCompanion = K_2.a;
                Locale locale = Locale.ENGLISH;
                // "%.0f" rounds half up: 25.7 is stored as "26" and 25.4 as "25". Locale.ENGLISH
                // keeps the text independent of the device locale.
                String start = String.format(locale, "%.0f", Arrays.copyOf(new Object[]{range.d()}, 1));
                p_2.g(start, "format(...)");
                String end = String.format(locale, "%.0f", Arrays.copyOf(new Object[]{range.j()}, 1));
                p_2.g(end, "format(...)");
                // Both ends are written together on every slider move.
                selection.setAgeRange(start, end);
            }
        }
        // A0_2.b gets the current range, the change handler and the bounds; the change handler
        // writes only to selectedState, not to the range holder.
        A0_2.b(value, new AgeRangeChange(), sliderModifier, false, valueRange, 0, null, null, composer, 384, 232);
        // Closing calls mirror, in reverse, the column's openings made from composer.f(-483455358)
        // onward.
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        if (I.n_2.M()) {
            I.n_2.W();
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class SelectMinMaxAgeRestart extends q_2 implements f8.p_2 {
                SelectMinMaxAgeRestart() {
                    super(2);
                }

                @Override
                public Object V(Object o1, Object o2) {
                    render((I.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void render(I.l_2 restartComposer, int restartChanged) {
                    // Reruns the age slider with the same field and selection and changed with bit
                    // 0 set.
                    SelectFormFieldsKt.SelectMinMaxAge(formField, selectedState, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new SelectMinMaxAgeRestart());
        }
    }

    /**
     * Reads the label holder's value and casts it to String.
     */
    private static final String ageRangeText(K0_2 rangeLabel) {
        return (String) rangeLabel.getValue();
    }

    /**
     * Height range slider, built like SelectMinMaxAge but with the height constants, two-decimal
     * formatting and a label ending in " m".
     */
    public static final void SelectMinMaxHeight(FormUi.FormFieldUi formField, LocationSelection selectedState,
            I.l_2 parentComposer, int changed) {
        p_2.h(formField, "formField");
        p_2.h(selectedState, "selectedState");
        I.l_2 composer = parentComposer.x(-296574059);
        if (I.n_2.M()) {
            I.n_2.X(-296574059, changed, -1, "com.cyvitec.sm.ui.forms.formfields.SelectMinMaxHeight (Select.kt:404)");
        }
        // lower bound from the second option, upper bound from the last one
        FormUi.FormFieldUi.Option minOption = (FormUi.FormFieldUi.Option) T7.q_2.a0(formField.getOptions(), 1);
        String minText;
        Float minRange;
        // A missing option or a null value falls back to Constants.MIN_HEIGHT; non-numeric text
        // makes Float.parseFloat throw NumberFormatException.
        if (minOption != null && (minText = minOption.getValue()) != null) {
            minRange = Float.parseFloat(minText);
        } else {
            minRange = Constants.MIN_HEIGHT;
        }
        FormUi.FormFieldUi.Option maxOption = (FormUi.FormFieldUi.Option) T7.q_2.j0(formField.getOptions());
        String maxText;
        Float maxRange;
        if (maxOption != null && (maxText = maxOption.getValue()) != null) {
            maxRange = Float.parseFloat(maxText);
        } else {
            maxRange = Constants.MAX_HEIGHT;
        }
        composer.f(-492369756);
        Object rememberedRange = composer.h();
        I.l_2.a_2 empty = I.l_2.a;
        // Example: a selection of "1.60" and "1.85" starts the slider at 1.60 to 1.85; missing
        // entries use MIN_HEIGHT and MAX_HEIGHT.
        if (rememberedRange == empty.a()) {
            final class HeightRangeInitializer extends q_2 implements f8.a_2 {
                HeightRangeInitializer() {
                    super(0);
                }

                @Override
                public final m8.b_2 z() {
                    String selectedMin = (String) T7.q_2.a0(selectedState.getSelection(), 0);
                    Number start;
                    if (selectedMin != null) {
                        start = Float.parseFloat(selectedMin);
                    } else {
                        start = Constants.MIN_HEIGHT;
                    }
                    p_2.g(start, "selectedState.selectedLi\u2026) ?: Constants.MIN_HEIGHT");
                    float startValue = start.floatValue();
                    String selectedMax = (String) T7.q_2.a0(selectedState.getSelection(), 1);
                    Number end;
                    if (selectedMax != null) {
                        end = Float.parseFloat(selectedMax);
                    } else {
                        end = Constants.MAX_HEIGHT;
                    }
                    p_2.g(end, "selectedState.selectedLi\u2026) ?: Constants.MAX_HEIGHT");
                    return m8.j_2.b(startValue, end.floatValue());
                }
            }
            rememberedRange = I.C0_2.c(new HeightRangeInitializer());
            composer.z(rememberedRange);
        }
        composer.F();
        K0_2 rangeValue = (K0_2) rememberedRange;
        String fieldName = formField.getName();
        composer.f(1157296644);
        boolean nameChanged = composer.M(fieldName);
        Object rememberedLabel = composer.h();
        if (nameChanged || rememberedLabel == empty.a()) {
            final class HeightRangeLabel extends q_2 implements f8.a_2 {
                HeightRangeLabel() {
                    super(0);
                }

                @Override
                public final String z() {
                    K_2 stringCompanion = K_2.a;
                    Locale locale = Locale.ENGLISH;
                    // "%.2f" with Locale.ENGLISH uses a dot and rounds half up: a range of 1.6 to
                    // 1.853 reads "From 1.60 to 1.85 m".
                    String start = String.format(locale, "%.2f",
                            Arrays.copyOf(new Object[]{((m8.b_2) rangeValue.getValue()).d()}, 1));
                    p_2.g(start, "format(...)");
                    String end = String.format(locale, "%.2f",
                            Arrays.copyOf(new Object[]{((m8.b_2) rangeValue.getValue()).j()}, 1));
                    p_2.g(end, "format(...)");
                    return "From " + start + " to " + end + " m";
                }
            }
            rememberedLabel = I.C0_2.c(new HeightRangeLabel());
            composer.z(rememberedLabel);
        }
        composer.F();
        K0_2 rangeLabel = (K0_2) rememberedLabel;
        T.h_2.a_2 modifierCompanion = T.h_2.b;
        T.h_2 columnModifier = w.X_2.l(modifierCompanion, 0.0F, 1, null);
        w.d_2.e_2 verticalArrangement = w.d_2.a.b();
        composer.f(-483455358);
        l0.F_2 columnPolicy = w.n_2.a(verticalArrangement, T.b_2.a.j(), composer, 6);
        composer.f(-1323940314);
        F0.e_2 density = (F0.e_2) composer.J(b0_2.e());
        r_2 layoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 viewConfiguration = (J1_2) composer.J(b0_2.n());
        n0.g_2.a_2 nodeFactory = n0.g_2.q;
        f8.a_2 constructor = nodeFactory.a();
        f8.q_2 columnContent = v_2.b(columnModifier);
        if (!(composer.L() instanceof I.f_2)) {
            I.i_2.c();
        }
        composer.A();
        if (composer.r()) {
            composer.Q(constructor);
        } else {
            composer.u();
        }
        composer.H();
        I.l_2 updater = P0_2.a(composer);
        P0_2.c(updater, columnPolicy, nodeFactory.d());
        P0_2.c(updater, density, nodeFactory.b());
        P0_2.c(updater, layoutDirection, nodeFactory.c());
        P0_2.c(updater, viewConfiguration, nodeFactory.f());
        composer.j();
        columnContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        w.q_2 columnScope = w.q_2.a;
        T.h_2 labelModifier = w.X_2.n(modifierCompanion, 0.0F, 1, null);
        String label = heightRangeText(rangeLabel);
        int labelAlign = E0.j_2.b.a();
        b1_2.b(label, labelModifier, q0.c_2.a(2131100553, composer, 0), 0L, null, B_2.v.e(), null, 0L, null,
                E0.j_2.g(labelAlign), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130520);
        float sliderPadding = 32;
        // Same 32 on two sides as the age slider, tagged "sliderHeight".
        T.h_2 sliderModifier = z1_2.a(I_2.m(modifierCompanion, F0.h_2.m(sliderPadding), 0.0F, F0.h_2.m(sliderPadding),
                0.0F, 10, null), "sliderHeight");
        m8.b_2 value = (m8.b_2) rangeValue.getValue();
        p_2.g(minRange, "minRange");
        float minValue = minRange;
        p_2.g(maxRange, "maxRange");
        m8.b_2 valueRange = m8.j_2.b(minValue, maxRange);
        final class HeightRangeChange extends q_2 implements f8.l_2 {
            HeightRangeChange() {
                super(1);
            }

            @Override
            public Object Z(Object o1) {
                render((m8.b_2) o1);
                return z_2.a;
            }

            public final void render(m8.b_2 range) {
                p_2.h(range, "it");
                LocationSelection selection = selectedState;
                K_2 stringCompanion = K_2.a;
                Locale locale = Locale.ENGLISH;
                // Same two-decimal rounding as the label, so the stored pair matches what is
                // shown; e.g. 1.756 is stored as "1.76".
                String start = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{range.d()}, 1));
                p_2.g(start, "format(...)");
                String end = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{range.j()}, 1));
                p_2.g(end, "format(...)");
                // The height pair is stored through setAgeRange, the same call the age slider
                // uses.
                selection.setAgeRange(start, end);
            }
        }
        A0_2.b(value, new HeightRangeChange(), sliderModifier, false, valueRange, 0, null, null, composer, 384, 232);
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        if (I.n_2.M()) {
            I.n_2.W();
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class SelectMinMaxHeightRestart extends q_2 implements f8.p_2 {
                SelectMinMaxHeightRestart() {
                    super(2);
                }

                @Override
                public Object V(Object o1, Object o2) {
                    render((I.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void render(I.l_2 restartComposer, int restartChanged) {
                    // Reruns the height slider with the same field and selection and changed with
                    // bit 0 set.
                    SelectFormFieldsKt.SelectMinMaxHeight(formField, selectedState, restartComposer,
                            l0_2.a(changed | 1));
                }
            }
            restartScope.a(new SelectMinMaxHeightRestart());
        }
    }

    /**
     * Reads the label holder's value and casts it to String.
     */
    private static final String heightRangeText(K0_2 rangeLabel) {
        return (String) rangeLabel.getValue();
    }
}
