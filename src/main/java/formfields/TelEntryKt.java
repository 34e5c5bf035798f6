/*
 * Renders a phone-number form entry and the dial-code picker that goes with it. TelEntryField lays
 * out a flag image, the current dial code text, a drop-down icon, a divider, an underline, a text
 * field and an error line inside a constraint-based layout. Tapping the icon sets
 * showPhoneNumberSelect to true. TelEntryDialog shows a list only while its showDialog holder is
 * true, and each row, drawn by DialCodeRow, closes the dialog and passes the chosen region and
 * dial code to the caller's callbacks. Typed text lives in a local state holder, is read and
 * written through the access$ helpers, and is forwarded to onUpdateFormValue on each change.
 */
package formfields;

import E.T0_2;
import E.U0_2;
import E.X0_2;
import E.b1_2;
import E.i0_2;

import E0.u_2;

import F0.r_2;

import H0.C_2;
import H0.E_2;

import I.P0_2;
import I.l0_2;
import I.r0_2;
import I.t0_2;

import S7.o_2;
import S7.z_2;

import Y.C0_2;

import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.u0_2;
import androidx.compose.ui.platform.y1_2;
import androidx.compose.ui.platform.z1_2;

import f8.q_2;

import g8.p_2;

import java.util.List;

import l0.F_2;
import l0.v_2;

import t.x_2;

import t0.G_2;

import w.I_2;
import w.S_2;
import w.T_2;
import w.V_2;
import w.X_2;

import y0.B_2;

import z0.y_2;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.DialCode;
import com.cyvitec.sm.model.FormUi;

import app.config.UtilityMethods;

import app.compose.utilities.ComposeUtilitiesKt;
import app.compose.utilities.FormFieldModifiers;

/**
 * Holds only static composable functions and the small function objects they hand to the layout,
 * list and text-field calls; none of those objects keeps state beyond the arguments it captures.
 */
public abstract class TelEntryKt {
    /**
     * Draws one tappable row for a dial code: a flag image, the name, then the code inside a
     * nested row, with onClicked as the row's tap action. Unlike TelEntryField it never tests
     * changed for skipping, so it runs its whole body on every call.
     */
    public static final void DialCodeRow(DialCode dialCode, f8.a_2 onClicked, I.l_2 parentComposer, int changed) {
        I.l_2 composer = parentComposer.x(-1401048211);
        // The trace start and end calls are made only when I.n_2.M() is true, and both sides test
        // it, so they stay paired.
        if (I.n_2.M()) {
            I.n_2.X(-1401048211, changed, -1, "com.cyvitec.sm.ui.forms.formfields.DialCodeRow (TelEntry.kt:228)");
        }
        T.h_2.a_2 modifierCompanion = T.h_2.b;
        // onClicked goes into the outer row's modifier together with a size of 48, so the whole
        // row, not only the flag or text, reacts to a tap.
        T.h_2 rowModifier = t.l_2.e(X_2.o(X_2.n(modifierCompanion, 0.0F, 1, null), F0.h_2.m(48)), true, null, null, onClicked, 6, null);
        T.b_2.a_2 alignment = T.b_2.a;
        T.b_2.c_2 verticalAlignment = alignment.h();
        composer.f(693286680);
        w.d_2 arrangement = w.d_2.a;
        F_2 rowMeasurePolicy = S_2.a(arrangement.g(), verticalAlignment, composer, 48);
        composer.f(-1323940314);
        F0.e_2 density = (F0.e_2) composer.J(b0_2.e());
        r_2 layoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 viewConfiguration = (J1_2) composer.J(b0_2.n());
        n0.g_2.a_2 nodeCompanion = n0.g_2.q;
        f8.a_2 rowFactory = nodeCompanion.a();
        q_2 rowContent = v_2.b(rowModifier);
        if (!(composer.L() instanceof I.f_2)) {
            I.i_2.c();
        }
        composer.A();
        // Node emit sequence: when composer.r() is true the node is created from rowFactory,
        // otherwise the existing node is kept. The measure policy, density, layout direction and
        // view configuration read just above are then pushed into it through rowUpdater before its
        // content runs.
        if (composer.r()) {
            composer.Q(rowFactory);
        } else {
            composer.u();
        }
        composer.H();
        I.l_2 rowUpdater = P0_2.a(composer);
        P0_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
        P0_2.c(rowUpdater, density, nodeCompanion.b());
        P0_2.c(rowUpdater, layoutDirection, nodeCompanion.c());
        P0_2.c(rowUpdater, viewConfiguration, nodeCompanion.f());
        composer.j();
        // rowContent is called with the composer before the row's children are emitted, so the
        // modifier's content is set up ahead of the flag and texts.
        rowContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        V_2 rowScope = V_2.a;
        // A zero flag resource id falls back to world_icon_wfp. Any nonzero id is used as it is,
        // for example a dial code whose getFlagResId() returns a real drawable.
        b0.b_2 flagPainter = q0.f_2.d(dialCode.getFlagResId() != 0 ? dialCode.getFlagResId() : R.drawable.world_icon_wfp, composer, 0);
        T.h_2 flagModifier = X_2.F(modifierCompanion, null, false, 3, null);
        // Padding of 8 on both sides and 12 above and below the flag. horizontalPadding is reused
        // for the side padding of the code text further down.
        float horizontalPadding = 8;
        float verticalPadding = 12;
        // The flag is drawn with no description (the null second argument), inside a 0.1-wide line
        // with a shape of 2 applied after the padding.
        x_2.a(flagPainter, null,
                t.g_2.f(I_2.l(flagModifier, F0.h_2.m(horizontalPadding), F0.h_2.m(verticalPadding), F0.h_2.m(horizontalPadding), F0.h_2.m(verticalPadding)), t.i_2.a(F0.h_2.m(0.1f), C0_2.b.e()),
                        B.g_2.c(F0.h_2.m(2))), null, null, 0.0F, null, composer, 56, 120);
        String name = dialCode.getName();
        i0_2 materialTheme = i0_2.a;
        // materialTheme and themeChanged are reused for the code text, so the name and the code
        // take their styles from the same theme lookup.
        int themeChanged = i0_2.b;
        G_2 nameStyle = materialTheme.c(composer, themeChanged).a();
        b1_2.b(name, T_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, u_2.a.b(), false,
                1, 0, null, nameStyle, composer, 0, 3120, 55292);
        // The code sits in a second, nested row with its own measure policy built from
        // codeArrangement. This row repeats the outer row's emit sequence so it can arrange its
        // child differently.
        w.d_2.d_3 codeArrangement = arrangement.c();
        composer.f(693286680);
        F_2 codeMeasurePolicy = S_2.a(codeArrangement, alignment.k(), composer, 6);
        composer.f(-1323940314);
        F0.e_2 codeDensity = (F0.e_2) composer.J(b0_2.e());
        r_2 codeLayoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 codeViewConfiguration = (J1_2) composer.J(b0_2.n());
        f8.a_2 codeFactory = nodeCompanion.a();
        q_2 codeContent = v_2.b(modifierCompanion);
        if (!(composer.L() instanceof I.f_2)) {
            I.i_2.c();
        }
        composer.A();
        if (composer.r()) {
            composer.Q(codeFactory);
        } else {
            composer.u();
        }
        composer.H();
        I.l_2 codeUpdater = P0_2.a(composer);
        P0_2.c(codeUpdater, codeMeasurePolicy, nodeCompanion.d());
        P0_2.c(codeUpdater, codeDensity, nodeCompanion.b());
        P0_2.c(codeUpdater, codeLayoutDirection, nodeCompanion.c());
        P0_2.c(codeUpdater, codeViewConfiguration, nodeCompanion.f());
        composer.j();
        codeContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        String code = dialCode.getCode();
        G_2 codeStyle = materialTheme.c(composer, themeChanged).a();
        // The code text gets horizontalPadding (8) on each side and no vertical padding.
        b1_2.b(code, I_2.m(modifierCompanion, F0.h_2.m(horizontalPadding), 0.0F, F0.h_2.m(horizontalPadding), 0.0F, 10, null), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, codeStyle, composer, 48, 0, 65532);
        // These closing calls unwind, innermost first, the groups and nodes opened for the inner
        // row and then for the outer row. Any content added or removed here must keep their count
        // and order matched to the opening calls.
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        if (I.n_2.M()) {
            I.n_2.W();
        }
        // composer.O() can return null, and then no restart is registered. Otherwise the scope
        // gets an object that calls DialCodeRow again with the same dialCode and onClicked.
        r0_2 recomposeScope = composer.O();
        if (recomposeScope != null) {
            final class RestartDialCodeRow extends g8.q_2 implements f8.p_2 {
                RestartDialCodeRow() {
                    super(2);
                }

                @Override
                public Object V(Object first, Object second) {
                    invoke((I.l_2) first, ((Number) second).intValue());
                    return z_2.a;
                }

                public final void invoke(I.l_2 nextComposer, int nextChanged) {
                    // changed | 1 sets the lowest bit before l0_2.a is applied: for example, the 8
                    // passed by DialCodeItem becomes 9. nextChanged is not used.
                    TelEntryKt.DialCodeRow(dialCode, onClicked, nextComposer, l0_2.a(changed | 1));
                }
            }
            recomposeScope.a(new RestartDialCodeRow());
        }
    }

    /**
     * Shows the dial-code list in a dialog while showDialog holds true, and emits nothing but the
     * restart registration otherwise. dialCodes supplies the rows. onUpdateFormValue and
     * updateDialCode receive the selection made in a row, together with formField.
     */
    public static final void TelEntryDialog(List dialCodes, I.X_2 showDialog, FormUi.FormFieldUi formField, f8.p_2 onUpdateFormValue, f8.l_2 updateDialCode,
            I.l_2 parentComposer, int changed) {
        p_2.h(dialCodes, "dialCodes");
        p_2.h(showDialog, "showDialog");
        p_2.h(formField, "formField");
        p_2.h(onUpdateFormValue, "onUpdateFormValue");
        p_2.h(updateDialCode, "updateDialCode");
        I.l_2 composer = parentComposer.x(-431179486);
        if (I.n_2.M()) {
            I.n_2.X(-431179486, changed, -1, "com.cyvitec.sm.ui.forms.formfields.TelEntryDialog (TelEntry.kt:191)");
        }
        // The dialog and its cached dismiss action exist only while the holder's value is true.
        // Setting it to false, as DismissDialog and SelectDialCode do, drops this branch the next
        // time the function runs.
        if ((Boolean) showDialog.getValue()) {
            androidx.compose.ui.window.g_2 dialogProperties = new androidx.compose.ui.window.g_2(true, true, null, 4, null);
            composer.f(1157296644);
            // The dismiss action is kept in a composer slot. It is rebuilt only when the check on
            // showDialog reports a change or the slot still holds the empty marker, so the same
            // instance is handed to the dialog across runs.
            boolean showDialogChanged = composer.M(showDialog);
            Object dismissRequest = composer.h();
            if (showDialogChanged || dismissRequest == I.l_2.a.a()) {
                // Dismiss action for the dialog, built once per showDialog holder and reused while
                // that holder stays the same.
                final class DismissDialog extends g8.q_2 implements f8.a_2 {
                    DismissDialog() {
                        super(0);
                    }

                    public final void invoke() {
                        // Dismissing only clears the flag. No value is reported to the form, and
                        // updateDialCode is not called.
                        showDialog.setValue(Boolean.FALSE);
                    }

                    @Override
                    public Object z() {
                        invoke();
                        return z_2.a;
                    }
                }
                dismissRequest = new DismissDialog();
                composer.z(dismissRequest);
            }
            composer.F();
            // Dialog body: a lazy list of the dial codes, drawn fresh each time the dialog content
            // runs.
            final class DialogContent extends g8.q_2 implements f8.p_2 {
                DialogContent() {
                    super(2);
                }

                @Override
                public Object V(Object first, Object second) {
                    invoke((I.l_2) first, ((Number) second).intValue());
                    return z_2.a;
                }

                public final void invoke(I.l_2 contentComposer, int contentChanged) {
                    // Skips when contentChanged & 11 equals 2 and contentComposer.B() is true. For
                    // example, 2 or 6 both mask to 2 and may skip, while 3 masks to 3 and always
                    // redraws.
                    if ((contentChanged & 0xb) == 2 && contentComposer.B()) {
                        contentComposer.e();
                    } else {
                        if (I.n_2.M()) {
                            I.n_2.X(1069389360, contentChanged, -1,
                                    "com.cyvitec.sm.ui.forms.formfields.TelEntryDialog.<anonymous> (TelEntry.kt:202)");
                        }
                        // The list's modifier is built from the base modifier, a shape of 12 and
                        // the color C0_2.b.j(). The item content is a new DialCodeListContent that
                        // captures all five arguments, so it sees their current values each time
                        // this block runs.
                        x.e_2.a(t.e_2.b(V.d_2.a(X_2.F(X_2.n(T.h_2.b, 0.0F, 1, null), null, false, 3, null),
                                B.g_2.c(F0.h_2.m(12))), C0_2.b.j(), null, 2, null), null, null, false, w.d_2.a.d(),
                                null, null, false, new DialCodeListContent(dialCodes, showDialog, onUpdateFormValue, formField, updateDialCode),
                                contentComposer, 24576, 238);
                        if (I.n_2.M()) {
                            I.n_2.W();
                        }
                    }
                }
            }
            // The dialog receives the cached dismiss action, dialogProperties and DialogContent
            // wrapped under key 1069389360, which is the same key DialogContent reports when
            // tracing.
            androidx.compose.ui.window.a_2.a((f8.a_2) dismissRequest, dialogProperties, P.c_2.b(composer, 1069389360, true, new DialogContent()), composer, 432, 0);
        }
        if (I.n_2.M()) {
            I.n_2.W();
        }
        r0_2 recomposeScope = composer.O();
        if (recomposeScope != null) {
            final class RestartTelEntryDialog extends g8.q_2 implements f8.p_2 {
                RestartTelEntryDialog() {
                    super(2);
                }

                @Override
                public Object V(Object first, Object second) {
                    invoke((I.l_2) first, ((Number) second).intValue());
                    return z_2.a;
                }

                public final void invoke(I.l_2 nextComposer, int nextChanged) {
                    // Same restart scheme as DialCodeRow: all five arguments are captured and
                    // passed again, with bit 0 of changed set.
                    TelEntryKt.TelEntryDialog(dialCodes, showDialog, formField, onUpdateFormValue, updateDialCode, nextComposer, l0_2.a(changed | 1));
                }
            }
            recomposeScope.a(new RestartTelEntryDialog());
        }
    }

    /**
     * Draws the phone field for formField. The flag and dial code come from
     * formField.getExtrasPhoneNumber(), an icon opens the picker through showPhoneNumberSelect,
     * and a text field's keyboard action calls onClickSubmit. The function compares its five
     * parameters with the previous run and can skip its body when none changed.
     */
    public static final void TelEntryField(FormUi.FormFieldUi formField, boolean isLastField, I.X_2 showPhoneNumberSelect, f8.p_2 onUpdateFormValue,
            f8.a_2 onClickSubmit, I.l_2 parentComposer, int changed) {
        int dirty = changed;
        p_2.h(formField, "formField");
        p_2.h(showPhoneNumberSelect, "showPhoneNumberSelect");
        p_2.h(onUpdateFormValue, "onUpdateFormValue");
        p_2.h(onClickSubmit, "onClickSubmit");
        I.l_2 composer = parentComposer.x(428837801);
        // Each block runs only when the caller left that parameter's bits in changed at zero. It
        // then asks the composer whether the argument differs and ORs in the larger value of its
        // pair if so. For example, with changed = 0 an unchanged formField gives dirty = 2 and a
        // changed one gives 4. The five pairs are 2/4, 16/32, 128/256, 1024/2048 and 8192/16384.
        if ((changed & 14) == 0) {
            dirty = (composer.M(formField) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.c(isLastField) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.M(showPhoneNumberSelect) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.o(onUpdateFormValue) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.o(onClickSubmit) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the value dirty takes when all five checks report no change.
        // Only then, and if composer.B() is true, is the body skipped through composer.e(). 46811
        // is odd, so a restart, which passes changed | 1, makes the masked value odd and always
        // runs the body.
        if ((46811 & dirty) != 9362 || !composer.B()) {
            if (I.n_2.M()) {
                I.n_2.X(428837801, dirty, -1, "com.cyvitec.sm.ui.forms.formfields.TelEntryField (TelEntry.kt:50)");
            }
            Object[] inputs = new Object[0];
            InitialText initialText = InitialText.INSTANCE;
            // The text holder comes from Q.b_2.b with an empty inputs array and InitialText as its
            // factory, so its first value is an empty string. The text field shows this local
            // value; formField's value is used only as the placeholder.
            I.X_2 textState = (I.X_2) Q.b_2.b(inputs, null, null, initialText, composer, 3080, 6);
            T.h_2 formFieldModifier = FormFieldModifiers.modifierFor(formField);
            // Each of the three blocks that follow creates its object (a C_2 measurer, an H0.l_2
            // scope and a holder starting at false) only when its slot is empty, stores it with
            // composer.z and reuses it later. The measure policy, the semantics block and the
            // children all share the measurer and scope, so these must be the same instances on
            // every run.
            composer.f(-270267587);
            composer.f(-3687241);
            Object measurerSlot = composer.h();
            I.l_2.a_2 composerCompanion = I.l_2.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new C_2();
                composer.z(measurerSlot);
            }
            composer.F();
            C_2 measurer = (C_2) measurerSlot;
            composer.f(-3687241);
            Object constraintScopeSlot = composer.h();
            if (constraintScopeSlot == composerCompanion.a()) {
                constraintScopeSlot = new H0.l_2();
                composer.z(constraintScopeSlot);
            }
            composer.F();
            H0.l_2 constraintScope = (H0.l_2) constraintScopeSlot;
            composer.f(-3687241);
            Object remeasureSlot = composer.h();
            if (remeasureSlot == composerCompanion.a()) {
                remeasureSlot = I.C0_2.g(Boolean.FALSE, null, 2, null);
                composer.z(remeasureSlot);
            }
            composer.F();
            // measureResult pairs the measure policy, from a(), with a callback, from b().
            // ConstraintContent calls that callback when the scope's helpers hash changes while
            // the children are placed.
            o_2 measureResult = H0.j_2.g(257, constraintScope, (I.X_2) remeasureSlot, measurer, composer, 4544);
            F_2 measurePolicy = (F_2) measureResult.a();
            f8.a_2 onHelpersChanged = (f8.a_2) measureResult.b();
            // Attaches the shared measurer to the semantics receiver through E_2.a. It is
            // installed on formFieldModifier where the layout node is emitted.
            final class MeasurerSemantics extends g8.q_2 implements f8.l_2 {
                public MeasurerSemantics() {
                    super(1);
                }

                @Override
                public Object Z(Object receiver) {
                    invoke((r0.u_2) receiver);
                    return z_2.a;
                }

                public final void invoke(r0.u_2 $this$semantics) {
                    p_2.h($this$semantics, "$this$semantics");
                    E_2.a($this$semantics, measurer);
                }
            }
            // Emits every child of the phone field. It records the scope hash, resets the scope
            // with f(), takes seven references from scope.j() and places each child through
            // scope.h with a constraints object. The references form a chain: text follows image,
            // icon follows text, divider follows icon, and the line, text field and error all take
            // the divider as their anchor.
            final class ConstraintContent extends g8.q_2 implements f8.p_2 {
                public ConstraintContent() {
                    super(2);
                }

                @Override
                public Object V(Object first, Object second) {
                    invoke((I.l_2) first, ((Number) second).intValue());
                    return z_2.a;
                }

                public final void invoke(I.l_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.B()) {
                        contentComposer.e();
                    } else {
                        // The hash is read before any child is placed, so the comparison at the
                        // end can tell whether placing the children altered the scope's helpers.
                        int helpersHashCode = constraintScope.d();
                        constraintScope.f();
                        H0.l_2 scope = constraintScope;
                        H0.l_2.b_2 refs = scope.j();
                        H0.f_2 imageRef = refs.a();
                        H0.f_2 textRef = refs.b();
                        H0.f_2 iconRef = refs.c();
                        H0.f_2 dividerRef = refs.d();
                        H0.f_2 lineRef = refs.e();
                        H0.f_2 fieldRef = refs.f();
                        H0.f_2 errorRef = refs.g();
                        // The flag comes from the dial region through
                        // UtilityMethods.instance.flagIconId. A null result falls back to
                        // world_icon_wfp, as in DialCodeRow.
                        Integer flag = UtilityMethods.instance.flagIconId(formField.getExtrasPhoneNumber().getDialRegion());
                        // keyboardController can be null; SubmitOnDone checks for that before
                        // using it.
                        y1_2 keyboardController = u0_2.a_5.b(contentComposer, u0_2.c);
                        b0.b_2 flagPainter = q0.f_2.d(flag != null ? flag.intValue() : R.drawable.world_icon_wfp, contentComposer, 0);
                        T.h_2.a_2 modifierCompanion = T.h_2.b;
                        // The image is sized 32 and placed by the shared ImageConstraints, which
                        // needs no other reference.
                        T.h_2 imageModifier = X_2.B(scope.h(modifierCompanion, imageRef, ImageConstraints.INSTANCE), F0.h_2.m(32));
                        float borderWidth = F0.h_2.m(0.1f);
                        C0_2.a_2 colors = C0_2.b;
                        x_2.a(flagPainter, null,
                                z1_2.a(t.g_2.f(imageModifier, t.i_2.a(borderWidth, colors.e()), B.g_2.c(F0.h_2.m(2))),
                                        "dialCodeImage"), null, null, 0.0F, null, contentComposer, 56, 120);
                        String dialCodeText = formField.getExtrasPhoneNumber().getDialCode();
                        B_2.a_2 fontWeights = B_2.v;
                        B_2 fontWeight = fontWeights.d();
                        // Each constraints object is kept in its own slot, keyed on the reference
                        // it depends on, and rebuilt only when that reference differs or the slot
                        // is empty. TextConstraints is keyed on imageRef, IconConstraints on
                        // textRef, DividerConstraints on iconRef, and the line, field and error
                        // constraints on dividerRef.
                        contentComposer.f(1157296644);
                        boolean imageRefChanged = contentComposer.M(imageRef);
                        Object textConstraints = contentComposer.h();
                        if (imageRefChanged || textConstraints == I.l_2.a.a()) {
                            textConstraints = new TextConstraints(imageRef);
                            contentComposer.z(textConstraints);
                        }
                        contentComposer.F();
                        T.h_2 textModifier = z1_2.a(scope.h(modifierCompanion, textRef, (f8.l_2) textConstraints), "dialCodeText");
                        i0_2 materialTheme = i0_2.a;
                        int themeChanged = i0_2.b;
                        b1_2.b(dialCodeText, textModifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                materialTheme.c(contentComposer, themeChanged).a(), contentComposer, 196608, 0, 65500);
                        b0.b_2 dropDownPainter = q0.f_2.d(R.drawable.outline_arrow_drop_down_24, contentComposer, 0);
                        contentComposer.f(1157296644);
                        boolean textRefChanged = contentComposer.M(textRef);
                        Object iconConstraints = contentComposer.h();
                        if (textRefChanged || iconConstraints == I.l_2.a.a()) {
                            iconConstraints = new IconConstraints(textRef);
                            contentComposer.z(iconConstraints);
                        }
                        contentComposer.F();
                        // The drop-down icon's modifier passes through IconScale, which sets two
                        // layer values to 0.7, and then gets a size of 24.
                        T.h_2 iconModifier = X_2.B(androidx.compose.ui.graphics.c_2.a(scope.h(modifierCompanion, iconRef, (f8.l_2) iconConstraints), IconScale.INSTANCE),
                                F0.h_2.m(24));
                        contentComposer.f(1157296644);
                        boolean showSelectChanged = contentComposer.M(showPhoneNumberSelect);
                        Object showDialogClick = contentComposer.h();
                        // ShowDialog is cached, keyed on showPhoneNumberSelect. Tapping the icon
                        // sets that holder to true, which is how the caller learns that the picker
                        // should open.
                        if (showSelectChanged || showDialogClick == I.l_2.a.a()) {
                            showDialogClick = new ShowDialog(showPhoneNumberSelect);
                            contentComposer.z(showDialogClick);
                        }
                        contentComposer.F();
                        x_2.a(dropDownPainter, "Select country code",
                                z1_2.a(t.l_2.e(iconModifier, true, null, null, (f8.a_2) showDialogClick, 6, null), "dialCodeShowDialog"),
                                null, null, 0.0F, null, contentComposer, 56, 120);
                        contentComposer.f(1157296644);
                        boolean iconRefChanged = contentComposer.M(iconRef);
                        Object dividerConstraints = contentComposer.h();
                        if (iconRefChanged || dividerConstraints == I.l_2.a.a()) {
                            dividerConstraints = new DividerConstraints(iconRef);
                            contentComposer.z(dividerConstraints);
                        }
                        contentComposer.F();
                        // The divider from ComposeUtilitiesKt.dividerForm follows the icon and is
                        // the anchor for the line, the text field and the error placed after it.
                        ComposeUtilitiesKt.dividerForm(scope.h(modifierCompanion, dividerRef, (f8.l_2) dividerConstraints), contentComposer, 0);
                        contentComposer.f(1157296644);
                        boolean dividerRefChanged = contentComposer.M(dividerRef);
                        Object lineConstraints = contentComposer.h();
                        if (dividerRefChanged || lineConstraints == I.l_2.a.a()) {
                            lineConstraints = new LineConstraints(dividerRef);
                            contentComposer.z(lineConstraints);
                        }
                        contentComposer.F();
                        T.h_2 lineModifier = scope.h(modifierCompanion, lineRef, (f8.l_2) lineConstraints);
                        int lineColorRes;
                        // An empty error picks choice_bar_color for the line, and any non-empty
                        // error picks lightGray_d8d8d8. Each branch opens a group with its own key
                        // before the color is read, and the single F() after the read closes
                        // whichever group was opened.
                        if (formField.getError().length() == 0) {
                            contentComposer.f(1345690598);
                            lineColorRes = R.color.choice_bar_color;
                        } else {
                            contentComposer.f(1345690643);
                            lineColorRes = R.color.lightGray_d8d8d8;
                        }
                        long lineColor = q0.c_2.a(lineColorRes, contentComposer, 0);
                        contentComposer.F();
                        w.h_2.a(t.e_2.b(lineModifier, lineColor, null, 2, null), contentComposer, 0);
                        // The field shows the local holder's text, read through access$getText,
                        // not formField's stored value.
                        String text = TelEntryKt.access$getText(textState);
                        G_2 fieldStyle = G_2.c((G_2) contentComposer.J(b1_2.c()), 0L, materialTheme.c(contentComposer, themeChanged).a().l(), fontWeights.d(), null, null, null, null,
                                0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null,
                                4194297, null);
                        contentComposer.f(1157296644);
                        boolean fieldDividerChanged = contentComposer.M(dividerRef);
                        Object fieldConstraints = contentComposer.h();
                        if (fieldDividerChanged || fieldConstraints == I.l_2.a.a()) {
                            fieldConstraints = new FieldConstraints(dividerRef);
                            contentComposer.z(fieldConstraints);
                        }
                        contentComposer.F();
                        T.h_2 textFieldModifier = z1_2.a(scope.h(modifierCompanion, fieldRef, (f8.l_2) fieldConstraints), "formFieldTextField");
                        T0_2 fieldColors = U0_2.a.l(0L, 0L, colors.h(), 0L, 0L, colors.h(), colors.h(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, contentComposer, 1769856, 0, 48, 2097051);
                        int capitalization = y_2.a.b();
                        int keyboardType = z0.z_2.a.g();
                        // isLastField chooses between two IME action values. keyboardActions fills
                        // only its first slot, with SubmitOnDone, and leaves the other slots null.
                        int imeAction = isLastField ? z0.o_2.b.b() : z0.o_2.b.d();
                        C.w_2 keyboardOptions = new C.w_2(capitalization, false, keyboardType, imeAction, null);
                        contentComposer.f(511388516);
                        // The submit handler is rebuilt when either the controller or
                        // onClickSubmit differs. The non-short-circuit | makes both comparisons
                        // run every time.
                        boolean submitChanged = contentComposer.M(keyboardController) | contentComposer.M(onClickSubmit);
                        Object submitSlot = contentComposer.h();
                        if (submitChanged || submitSlot == I.l_2.a.a()) {
                            submitSlot = new SubmitOnDone(keyboardController, onClickSubmit);
                            contentComposer.z(submitSlot);
                        }
                        contentComposer.F();
                        f8.l_2 onDone = (f8.l_2) submitSlot;
                        C.v_2 keyboardActions = new C.v_2(onDone, null, null, null, null, null, 62, null);
                        contentComposer.f(1618982084);
                        // UpdateText is keyed on textState, onUpdateFormValue and formField. As
                        // above, | makes all three comparisons run on each pass.
                        boolean valueChanged = contentComposer.M(textState) | contentComposer.M(onUpdateFormValue) | contentComposer.M(formField);
                        Object onValueChange = contentComposer.h();
                        if (valueChanged || onValueChange == I.l_2.a.a()) {
                            onValueChange = new UpdateText(onUpdateFormValue, formField, textState);
                            contentComposer.z(onValueChange);
                        }
                        contentComposer.F();
                        // The text field receives the local text, the cached UpdateText as its
                        // change handler, Placeholder under key -1117692648 (the key Placeholder
                        // reports), and the keyboard options and actions built above.
                        X0_2.a(text, (f8.l_2) onValueChange, textFieldModifier, false, false, fieldStyle, P.c_2.b(contentComposer, -1117692648, true, new Placeholder(formField)),
                                null, null, null, false, null, keyboardOptions, keyboardActions, true, 1, 0, null, null, fieldColors, contentComposer, 1572864,
                                221184, 462744);
                        String error = formField.getError();
                        contentComposer.f(1157296644);
                        boolean errorDividerChanged = contentComposer.M(dividerRef);
                        Object errorConstraints = contentComposer.h();
                        if (errorDividerChanged || errorConstraints == I.l_2.a.a()) {
                            errorConstraints = new ErrorConstraints(dividerRef);
                            contentComposer.z(errorConstraints);
                        }
                        contentComposer.F();
                        // The error string is placed by ErrorConstraints relative to the divider.
                        // The textError call is made even when the string is empty.
                        ComposeUtilitiesKt.textError(error, scope.h(modifierCompanion, errorRef, (f8.l_2) errorConstraints), contentComposer, 0);
                        // If placing the children changed the hash read at the start,
                        // onHelpersChanged.z() runs, so the callback paired with the measure
                        // policy is told about the change.
                        if (constraintScope.d() != helpersHashCode) {
                            onHelpersChanged.z();
                        }
                    }
                }
            }
            // The layout node receives formFieldModifier with MeasurerSemantics attached,
            // ConstraintContent under key -819894182 as its children, and measurePolicy to measure
            // them.
            v_2.a(r0.l_2.b(formFieldModifier, false, new MeasurerSemantics(), 1, null), P.c_2.b(composer, -819894182, true, new ConstraintContent()), measurePolicy, composer, 48, 0);
            composer.F();
            if (I.n_2.M()) {
                I.n_2.W();
            }
        } else {
            // Reached only when the skip test above passes; the previous output is kept.
            composer.e();
        }
        r0_2 recomposeScope = composer.O();
        if (recomposeScope != null) {
            final class RestartTelEntryField extends g8.q_2 implements f8.p_2 {
                RestartTelEntryField() {
                    super(2);
                }

                @Override
                public Object V(Object first, Object second) {
                    invoke((I.l_2) first, ((Number) second).intValue());
                    return z_2.a;
                }

                public final void invoke(I.l_2 nextComposer, int nextChanged) {
                    // Restart for the field: all five arguments are passed again with bit 0 of
                    // changed set, so the body runs instead of skipping.
                    TelEntryKt.TelEntryField(formField, isLastField, showPhoneNumberSelect, onUpdateFormValue, onClickSubmit, nextComposer, l0_2.a(changed | 1));
                }
            }
            recomposeScope.a(new RestartTelEntryField());
        }
    }

    /**
     * Casts the holder's value to String. InitialText seeds the holder with an empty string and
     * UpdateText writes only Strings, so values set in this code pass the cast.
     */
    private static final String readText(I.X_2 textState) {
        return (String) textState.getValue();
    }

    private static final void writeText(I.X_2 textState, String text) {
        textState.setValue(text);
    }

    /**
     * Bridges to the private readText and writeText. ConstraintContent reads the text through them
     * and UpdateText writes it.
     */
    public static final String access$getText(I.X_2 textState) {
        return readText(textState);
    }

    public static final void access$setText(I.X_2 textState, String text) {
        writeText(textState, text);
    }

    // Content of the dial code list shown in the dialog.
    static final class DialCodeListContent extends g8.q_2 implements f8.l_2 {
        /**
         * The five captured values are handed unchanged to a new DialCodeItem each time the list
         * content runs.
         */
        final List dialCodes;
        final I.X_2 showDialog;
        final f8.p_2 onUpdateFormValue;
        final FormUi.FormFieldUi formField;
        final f8.l_2 updateDialCode;

        DialCodeListContent(List dialCodes, I.X_2 showDialog, f8.p_2 onUpdateFormValue, FormUi.FormFieldUi formField, f8.l_2 updateDialCode) {
            super(1);
            this.dialCodes = dialCodes;
            this.showDialog = showDialog;
            this.onUpdateFormValue = onUpdateFormValue;
            this.formField = formField;
            this.updateDialCode = updateDialCode;
        }

        @Override
        public Object Z(Object receiver) {
            invoke((x.B_2) receiver);
            return z_2.a;
        }

        /**
         * Registers list.size() items, so an empty list gives an empty dialog. The key argument is
         * null, each index's content type comes from ItemContentType over NullContentType, and
         * each item is drawn by DialCodeItem under key -632812321.
         */
        public final void invoke(x.B_2 $this$LazyColumn) {
            p_2.h($this$LazyColumn, "$this$LazyColumn");
            List list = dialCodes;
            I.X_2 dialogState = showDialog;
            f8.p_2 updateFormValue = onUpdateFormValue;
            FormUi.FormFieldUi field = formField;
            f8.l_2 onDialCode = updateDialCode;
            NullContentType contentType = NullContentType.INSTANCE;
            $this$LazyColumn.a(list.size(), null, new ItemContentType(contentType, list),
                    P.c_2.c(-632812321, true, new DialCodeItem(list, dialogState, updateFormValue, field, onDialCode)));
        }
    }

    /**
     * Returns null for every item, so all rows report the same content type.
     */
    static final class NullContentType extends g8.q_2 implements f8.l_2 {
        public static final NullContentType INSTANCE = new NullContentType();

        public NullContentType() {
            super(1);
        }

        @Override
        public final Void Z(Object item) {
            return null;
        }
    }

    /**
     * Maps an index to its item with List.get and passes that item to contentType. With
     * NullContentType, index 0 of a three-item list yields null. An index outside the list makes
     * get throw IndexOutOfBoundsException.
     */
    static final class ItemContentType extends g8.q_2 implements f8.l_2 {
        final f8.l_2 contentType;
        final List items;

        public ItemContentType(f8.l_2 contentType, List items) {
            super(1);
            this.contentType = contentType;
            this.items = items;
        }

        @Override
        public Object Z(Object index) {
            return invoke(((Number) index).intValue());
        }

        public final Object invoke(int index) {
            return contentType.Z(items.get(index));
        }
    }

    /**
     * Draws the row at one index. The list it holds must be the same one whose size was
     * registered, or get can fail for indices past its end.
     */
    static final class DialCodeItem extends g8.q_2 implements f8.r_2 {
        final List items;
        final I.X_2 showDialog;
        final f8.p_2 onUpdateFormValue;
        final FormUi.FormFieldUi formField;
        final f8.l_2 updateDialCode;

        public DialCodeItem(List items, I.X_2 showDialog, f8.p_2 onUpdateFormValue, FormUi.FormFieldUi formField, f8.l_2 updateDialCode) {
            super(4);
            this.items = items;
            this.showDialog = showDialog;
            this.onUpdateFormValue = onUpdateFormValue;
            this.formField = formField;
            this.updateDialCode = updateDialCode;
        }

        @Override
        public Object A0(Object scope, Object index, Object composer, Object changed) {
            invoke((x.g_2) scope, ((Number) index).intValue(), (I.l_2) composer, ((Number) changed).intValue());
            return z_2.a;
        }

        public final void invoke(x.g_2 $this$items, int index, I.l_2 composer, int changed) {
            p_2.h($this$items, "$this$items");
            int dirty;
            // Same comparison scheme as TelEntryField, with 2/4 for the scope and 16/32 for index.
            // 146 is 2+16+128, so the item skips only when bits 1, 4 and 7 are set, bits 0, 3, 6
            // and 9 are clear, and composer.B() is true.
            if ((changed & 0xe) == 0) {
                dirty = (composer.M($this$items) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x70) == 0) {
                dirty |= composer.k(index) ? 32 : 16;
            }
            if ((dirty & 0x2db) == 146 && composer.B()) {
                composer.e();
            } else {
                if (I.n_2.M()) {
                    I.n_2.X(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                }
                DialCode dialCode = (DialCode) items.get(index);
                // Each row gets its own SelectDialCode built for that row's dialCode. The 8 passed
                // as changed is never tested by DialCodeRow.
                TelEntryKt.DialCodeRow(dialCode, new SelectDialCode(showDialog, onUpdateFormValue, dialCode, formField, updateDialCode), composer, 8);
                if (I.n_2.M()) {
                    I.n_2.W();
                }
            }
        }
    }

    // Closes the dialog and applies the chosen dial code.
    static final class SelectDialCode extends g8.q_2 implements f8.a_2 {
        final I.X_2 showDialog;
        final f8.p_2 onUpdateFormValue;
        final DialCode dialCode;
        final FormUi.FormFieldUi formField;
        final f8.l_2 updateDialCode;

        SelectDialCode(I.X_2 showDialog, f8.p_2 onUpdateFormValue, DialCode dialCode, FormUi.FormFieldUi formField, f8.l_2 updateDialCode) {
            super(0);
            this.showDialog = showDialog;
            this.onUpdateFormValue = onUpdateFormValue;
            this.dialCode = dialCode;
            this.formField = formField;
            this.updateDialCode = updateDialCode;
        }

        /**
         * Order: the dialog flag is cleared first, then the form value receives the region wrapped
         * by T7.q_2.d, then updateDialCode receives the whole DialCode. The form gets the region,
         * not the code string.
         */
        public final void invoke() {
            showDialog.setValue(Boolean.FALSE);
            onUpdateFormValue.V(T7.q_2.d(dialCode.getRegion()), formField);
            updateDialCode.Z(dialCode);
        }

        @Override
        public Object z() {
            invoke();
            return z_2.a;
        }
    }

    /**
     * Factory for the field's text holder; each call makes a new holder that starts as an empty
     * string.
     */
    static final class InitialText extends g8.q_2 implements f8.a_2 {
        public static final InitialText INSTANCE = new InitialText();

        InitialText() {
            super(0);
        }

        @Override
        public final I.X_2 z() {
            return I.C0_2.g("", null, 2, null);
        }
    }

    static final class UpdateText extends g8.q_2 implements f8.l_2 {
        final f8.p_2 onUpdateFormValue;
        final FormUi.FormFieldUi formField;
        final I.X_2 textState;

        UpdateText(f8.p_2 onUpdateFormValue, FormUi.FormFieldUi formField, I.X_2 textState) {
            super(1);
            this.onUpdateFormValue = onUpdateFormValue;
            this.formField = formField;
            this.textState = textState;
        }

        @Override
        public Object Z(Object value) {
            invoke((String) value);
            return z_2.a;
        }

        /**
         * Writes the new text into the local holder first, so the field shows it on the next run.
         * It then reports the same text, wrapped by T7.q_2.d, to onUpdateFormValue together with
         * formField. Both steps happen on each change the text field reports.
         */
        public final void invoke(String it) {
            p_2.h(it, "it");
            TelEntryKt.access$setText(textState, it);
            onUpdateFormValue.V(T7.q_2.d(it), formField);
        }
    }

    static final class Placeholder extends g8.q_2 implements f8.p_2 {
        final FormUi.FormFieldUi formField;

        Placeholder(FormUi.FormFieldUi formField) {
            super(2);
            this.formField = formField;
        }

        @Override
        public Object V(Object first, Object second) {
            invoke((I.l_2) first, ((Number) second).intValue());
            return z_2.a;
        }

        /**
         * Uses the same skip test as DialogContent. Otherwise it shows formField.getValue() at
         * size 14 with weight B_2.v.d() as the placeholder, so the stored value appears only as a
         * hint while the local text is shown in the field.
         */
        public final void invoke(I.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.B()) {
                composer.e();
            } else {
                if (I.n_2.M()) {
                    I.n_2.X(-1117692648, changed, -1,
                            "com.cyvitec.sm.ui.forms.formfields.TelEntryField.<anonymous>.<anonymous> (TelEntry.kt:138)");
                }
                b1_2.b(formField.getValue(), null, 0L, F0.t_2.d(14), null, B_2.v.d(), null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        null, composer, 199680, 3072, 122838);
                if (I.n_2.M()) {
                    I.n_2.W();
                }
            }
        }
    }

    static final class ErrorConstraints extends g8.q_2 implements f8.l_2 {
        final H0.f_2 dividerRef;

        ErrorConstraints(H0.f_2 dividerRef) {
            super(1);
            this.dividerRef = dividerRef;
        }

        @Override
        public Object Z(Object receiver) {
            invoke((H0.e_2) receiver);
            return z_2.a;
        }

        /**
         * Links $this$constrainAs.b() to the parent's a() with a margin of 4. It links f() to
         * dividerRef.b() and c() to the parent's b(), each with horizontalMargin (8), and then
         * sets j() from H0.w_2.a_5.a().
         */
        public final void invoke(H0.e_2 $this$constrainAs) {
            p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), F0.h_2.m(4), 0.0F, 4, null);
            H0.F_2 start = $this$constrainAs.f();
            H0.i_2.c_2 dividerEnd = dividerRef.b();
            float horizontalMargin = 8;
            H0.F_2.a_2.a(start, dividerEnd, F0.h_2.m(horizontalMargin), 0.0F, 4, null);
            H0.F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), F0.h_2.m(horizontalMargin), 0.0F, 4, null);
            $this$constrainAs.j(H0.w_2.a_5.a());
        }
    }

    /**
     * Depends only on the parent: h() and b() are linked to the parent's e() and a() with no
     * margin, and f() to the parent's d() with 16. Because it captures nothing, one INSTANCE
     * serves every field.
     */
    static final class ImageConstraints extends g8.q_2 implements f8.l_2 {
        public static final ImageConstraints INSTANCE = new ImageConstraints();

        ImageConstraints() {
            super(1);
        }

        @Override
        public Object Z(Object receiver) {
            invoke((H0.e_2) receiver);
            return z_2.a;
        }

        public final void invoke(H0.e_2 $this$constrainAs) {
            p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), F0.h_2.m(16), 0.0F, 4, null);
        }
    }

    static final class TextConstraints extends g8.q_2 implements f8.l_2 {
        final H0.f_2 imageRef;

        TextConstraints(H0.f_2 imageRef) {
            super(1);
            this.imageRef = imageRef;
        }

        @Override
        public Object Z(Object receiver) {
            invoke((H0.e_2) receiver);
            return z_2.a;
        }

        /**
         * Uses the same two parent links as ImageConstraints and ties f() to the image's b()
         * anchor with a margin of 4, so the text follows wherever the image is placed.
         */
        public final void invoke(H0.e_2 $this$constrainAs) {
            p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.f(), imageRef.b(), F0.h_2.m(4), 0.0F, 4, null);
        }
    }

    static final class IconConstraints extends g8.q_2 implements f8.l_2 {
        final H0.f_2 textRef;

        IconConstraints(H0.f_2 textRef) {
            super(1);
            this.textRef = textRef;
        }

        @Override
        public Object Z(Object receiver) {
            invoke((H0.e_2) receiver);
            return z_2.a;
        }

        /**
         * Keeps the two parent links and ties f() to the text's b() anchor with a margin of 2.
         */
        public final void invoke(H0.e_2 $this$constrainAs) {
            p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.f(), textRef.b(), F0.h_2.m(2), 0.0F, 4, null);
        }
    }

    static final class IconScale extends g8.q_2 implements f8.l_2 {
        public static final IconScale INSTANCE = new IconScale();

        IconScale() {
            super(1);
        }

        @Override
        public Object Z(Object receiver) {
            invoke((androidx.compose.ui.graphics.d_2) receiver);
            return z_2.a;
        }

        /**
         * Sets two values on the layer receiver, k and o, both to 0.7. Because it captures
         * nothing, a single INSTANCE is shared.
         */
        public final void invoke(androidx.compose.ui.graphics.d_2 $this$graphicsLayer) {
            p_2.h($this$graphicsLayer, "$this$graphicsLayer");
            $this$graphicsLayer.k(0.7F);
            $this$graphicsLayer.o(0.7F);
        }
    }

    static final class ShowDialog extends g8.q_2 implements f8.a_2 {
        final I.X_2 showPhoneNumberSelect;

        ShowDialog(I.X_2 showPhoneNumberSelect) {
            super(0);
            this.showPhoneNumberSelect = showPhoneNumberSelect;
        }

        /**
         * Only sets the captured holder to true. Closing happens in DismissDialog or
         * SelectDialCode when the same holder is also passed to TelEntryDialog.
         */
        public final void invoke() {
            showPhoneNumberSelect.setValue(Boolean.TRUE);
        }

        @Override
        public Object z() {
            invoke();
            return z_2.a;
        }
    }

    static final class DividerConstraints extends g8.q_2 implements f8.l_2 {
        final H0.f_2 iconRef;

        DividerConstraints(H0.f_2 iconRef) {
            super(1);
            this.iconRef = iconRef;
        }

        @Override
        public Object Z(Object receiver) {
            invoke((H0.e_2) receiver);
            return z_2.a;
        }

        /**
         * Keeps the two parent links and ties f() to the icon's b() anchor with a margin of 2.
         */
        public final void invoke(H0.e_2 $this$constrainAs) {
            p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.f(), iconRef.b(), F0.h_2.m(2), 0.0F, 4, null);
        }
    }

    static final class LineConstraints extends g8.q_2 implements f8.l_2 {
        final H0.f_2 dividerRef;

        LineConstraints(H0.f_2 dividerRef) {
            super(1);
            this.dividerRef = dividerRef;
        }

        @Override
        public Object Z(Object receiver) {
            invoke((H0.e_2) receiver);
            return z_2.a;
        }

        /**
         * Spans from dividerRef.b() to the parent's b() with no margins and sets both j() and i()
         * from dimensions.a().
         */
        public final void invoke(H0.e_2 $this$constrainAs) {
            p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.f(), dividerRef.b(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0F, 0.0F, 6, null);
            H0.w_2.b_2 dimensions = H0.w_2.a_5;
            $this$constrainAs.j(dimensions.a());
            $this$constrainAs.i(dimensions.a());
        }
    }

    static final class FieldConstraints extends g8.q_2 implements f8.l_2 {
        final H0.f_2 dividerRef;

        FieldConstraints(H0.f_2 dividerRef) {
            super(1);
            this.dividerRef = dividerRef;
        }

        @Override
        public Object Z(Object receiver) {
            invoke((H0.e_2) receiver);
            return z_2.a;
        }

        /**
         * Uses the same span as LineConstraints but with an explicit zero margin at the parent
         * side, and sets only j().
         */
        public final void invoke(H0.e_2 $this$constrainAs) {
            p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.f(), dividerRef.b(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), F0.h_2.m(0), 0.0F, 4, null);
            $this$constrainAs.j(H0.w_2.a_5.a());
        }
    }

    // Hides the keyboard and submits when the keyboard action is triggered.
    static final class SubmitOnDone extends g8.q_2 implements f8.l_2 {
        final y1_2 keyboardController;
        final f8.a_2 onClickSubmit;

        SubmitOnDone(y1_2 keyboardController, f8.a_2 onClickSubmit) {
            super(1);
            this.keyboardController = keyboardController;
            this.onClickSubmit = onClickSubmit;
        }

        @Override
        public Object Z(Object receiver) {
            invoke((C.u_2) receiver);
            return z_2.a;
        }

        /**
         * A null controller is skipped and onClickSubmit still runs, so submitting never depends
         * on a controller being available.
         */
        public final void invoke(C.u_2 $this$$receiver) {
            p_2.h($this$$receiver, "$this$$receiver");
            y1_2 controller = keyboardController;
            if (controller != null) {
                controller.a();
            }
            onClickSubmit.z();
        }
    }
}
