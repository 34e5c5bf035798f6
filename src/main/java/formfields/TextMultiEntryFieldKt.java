/*
 * Builds the multi-line form field: it computes change flags for its three arguments, keeps a text
 * state seeded from the field, and draws a bordered box whose content is a constraint layout
 * holding TextFieldContent. Edits flow through ValueChangeHandler into that state and on to
 * onUpdateFormValue, while keyboard actions run onClickSubmit. When the composer returns a restart
 * scope, a Restart object is registered that calls this function again with the same arguments.
 * The accessors at the end are how the other classes read and write the text state.
 */
package formfields;

import H0.C_2;

import I.C0_2;
import I.X_2;
import I.l0_2;
import I.r0_2;

import S7.o_2;
import S7.z_2;

import f8.p_2;

import g8.q_2;

import l0.F_2;
import l0.v_2;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.FormUi.FormFieldUi;

import app.navigation.SearchFormFieldsKt;
import app.compose.utilities.ComposeUtilitiesKt;

/**
 * Renders a multi-line text input for a form field, with a label, an error icon
 * and an error message below it. The background colour changes while the field has an error.
 */
public abstract class TextMultiEntryFieldKt {

    public static final void TextMultiEntryField(final FormFieldUi formField, final p_2 onUpdateFormValue, final f8.a_2 onClickSubmit, I.l_2 composer, final int i) {
        g8.p_2.h(formField, "formField");
        g8.p_2.h(onUpdateFormValue, "onUpdateFormValue");
        g8.p_2.h(onClickSubmit, "onClickSubmit");
        I.l_2 restartComposer = composer.x(-92055266);
        int dirty;
        // Each argument gets a slot in dirty: formField 4 if M reports a change else 2,
        // onUpdateFormValue 32 or 16, onClickSubmit 256 or 128; a slot already non-zero in i is
        // kept as passed.
        if ((i & 14) == 0) {
            dirty = (restartComposer.M(formField) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= restartComposer.o(onUpdateFormValue) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= restartComposer.o(onClickSubmit) ? 256 : 128;
        }
        // 146 is 2+16+128, the values left by three unchanged arguments; with B() also true the
        // body is skipped via e() and only the restart registration below runs.
        if ((dirty & 731) == 146 && restartComposer.B()) {
            restartComposer.e();
        } else {
            if (I.n_2.M()) {
                I.n_2.X(-92055266, dirty, -1, "com.cyvitec.sm.ui.forms.formfields.TextMultiEntryField (TextMultiEntry.kt:48)");
            }
            Object[] inputs = new Object[0];
            restartComposer.f(1157296644);
            boolean fieldChanged = restartComposer.M(formField);
            Object cached = restartComposer.h();
            if (fieldChanged || cached == I.l_2.a.a()) {
                // Initial text: the field's current value on an edit page, otherwise empty
                final class InitialTextState extends q_2 implements f8.a_2 {
                    InitialTextState() {
                        super(0);
                    }

                    @Override
                    public final X_2 z() {
                        return C0_2.g(!SearchFormFieldsKt.isEditPage(formField) ? "" : SearchFormFieldsKt.getSingleValueText(formField), null, 2, null);
                    }
                }
                cached = new InitialTextState();
                restartComposer.z(cached);
            }
            restartComposer.F();
            // Q.b_2.b receives the empty inputs array and the stored InitialTextState factory; the
            // result is the text state shared with TextFieldContent and ValueChangeHandler.
            final X_2 textState = (X_2) Q.b_2.b(inputs, null, null, (f8.a_2) cached, restartComposer, 8, 6);
            final int dirtyFlags = dirty;
            final class BorderedContent extends q_2 implements p_2 {
                BorderedContent() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o1) {
                    content((I.l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }

                public final void content(I.l_2 composer2, int i4) {
                    // Same skip rule as in TextFieldContent: low bits equal to 2 plus B() skip the
                    // content.
                    if ((i4 & 11) == 2 && composer2.B()) {
                        composer2.e();
                        return;
                    }
                    if (I.n_2.M()) {
                        I.n_2.X(-1039625359, i4, -1, "com.cyvitec.sm.ui.forms.formfields.TextMultiEntryField.<anonymous> (TextMultiEntry.kt:56)");
                    }
                    T.h_2 fillWidth = ((w.X_2) null).l(T.h_2.b, 0.0F, 1, null);
                    composer2.f(-1782021125);
                    // Non-empty error text switches the background to the pink colour resource; an
                    // empty one uses Y.C0_2.b.h().
                    long background = formField.getError().length() == 0 ? Y.C0_2.b.h() : q0.c_2.a(R.color.pink, composer2, 0);
                    composer2.F();
                    T.h_2 modifier = t.e_2.b(fillWidth, background, null, 2, null);
                    composer2.f(-270267587);
                    composer2.f(-3687241);
                    // These three slots are filled only while they hold the empty marker and are
                    // reused afterwards: the C_2 measurer, the layout scope and a state starting
                    // at false.
                    Object cachedMeasurer = composer2.h();
                    I.l_2.a_2 empty = I.l_2.a;
                    if (cachedMeasurer == empty.a()) {
                        cachedMeasurer = new C_2();
                        composer2.z(cachedMeasurer);
                    }
                    composer2.F();
                    C_2 measurer = (C_2) cachedMeasurer;
                    composer2.f(-3687241);
                    Object cachedScope = composer2.h();
                    if (cachedScope == empty.a()) {
                        cachedScope = new H0.l_2();
                        composer2.z(cachedScope);
                    }
                    composer2.F();
                    H0.l_2 layoutScope = (H0.l_2) cachedScope;
                    composer2.f(-3687241);
                    Object cachedFlag = composer2.h();
                    if (cachedFlag == empty.a()) {
                        cachedFlag = C0_2.g(Boolean.FALSE, null, 2, null);
                        composer2.z(cachedFlag);
                    }
                    composer2.F();
                    // H0.j_2.g returns a pair: the measure policy and a callback that
                    // TextFieldContent runs as onMeasured when the scope's d() value changes.
                    o_2 pair = H0.j_2.g(257, layoutScope, (X_2) cachedFlag, measurer, composer2, 4544);
                    F_2 measurePolicy = (F_2) pair.a();
                    f8.a_2 onHelpersChanged = (f8.a_2) pair.b();
                    // The semantics modifier gets a SemanticsBlock over the same measurer, and the
                    // content receives the shared layout scope, text state and both callbacks.
                    v_2.a(r0.l_2.b(modifier, false, new SemanticsBlock(measurer), 1, null),
                            P.c_2.b(composer2, -819894182, true, new TextFieldContent(layoutScope, 0, onHelpersChanged, onClickSubmit, dirtyFlags, textState, onUpdateFormValue, formField)),
                            measurePolicy, composer2, 48, 0);
                    composer2.F();
                    if (I.n_2.M()) {
                        I.n_2.W();
                    }
                }
            }
            ComposeUtilitiesKt.roundedCornerBoxWithBorderMulti(P.c_2.b(restartComposer, -1039625359, true, new BorderedContent()), restartComposer, 6);
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
        r0_2 restartScope = restartComposer.O();
        // With a null restart scope nothing is registered; otherwise Restart calls this function
        // again with the original flags i with bit 0 set, passed through l0_2.a.
        if (restartScope != null) {
            final class Restart extends q_2 implements p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o1) {
                    restart((I.l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }

                public final void restart(I.l_2 composer2, int i4) {
                    TextMultiEntryFieldKt.TextMultiEntryField(formField, onUpdateFormValue, onClickSubmit, composer2, l0_2.a(i | 1));
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * Casts the state's value to String; the state is filled with strings by InitialTextState and
     * writeText.
     */
    private static final String getText(X_2 x_2) {
        return (String) x_2.getValue();
    }

    private static final void setText(X_2 x_2, String str) {
        x_2.setValue(str);
    }

    /**
     * Public wrappers that let TextFieldContent and ValueChangeHandler use the private accessors.
     */
    public static final String readText(X_2 x_2) {
        return getText(x_2);
    }

    public static final void writeText(X_2 x_2, String str) {
        setText(x_2, str);
    }
}
