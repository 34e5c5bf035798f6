/*
 * Renders one form field as an Android Compose UI element, choosing the widget from the field's
 * type string and, for select fields, from the form and field names. content() is the entry point:
 * "textbox" goes to formFieldTextBox, "text" and "email" go to formFieldText, "checkbox" goes to
 * formFieldCheckBox, and "select" goes to the country wrapper, the two-option gender picker or the
 * generic list. Every branch shares the field description, its group and the itemState model. The
 * checkbox writes "1" or "0" back through setFieldValue, the country branch writes through
 * setCountry, and the gender picker seeds its selection from the field's stored values. Each
 * rendering method ends by giving a non-null restartScope an inner class that calls the same
 * method again with the same arguments.
 */
package app.form;

import E.b1_2;

import F0.r_2;
import F0.t_2;

import H0.C_2;

import I.C0_2;
import I.K0_2;
import I.P0_2;
import I.X_2;
import I.f_2;
import I.l0_2;
import I.l_2;
import I.n_2;
import I.r0_2;
import I.t0_2;

import S7.o_2;
import S7.u_2;
import S7.z_2;

import T.h_2;

import V.i_2;

import androidx.compose.ui.focus.k_2;
import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.z1_2;

import com.cyvitec.sm.model.FormUi;

import f8.q_2;

import forms.FormFieldItems;

import g8.p_2;

import gender.Gender;
import gender.GenderSelection;
import gender.GenderState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import l0.F_2;

import r.v_2;

import t.x_2;

import app.compose.utilities.ComposeUtilities;

import app.config.UtilityMethods;

import viewmodel.BaseFormViewModel;

import w.I_2;
import w.S_2;
import w.V_2;
import w.j_2;

import y0.B_2;

/**
 * Holds one field's description together with its group, the shared itemState model and view
 * flags. Every rendering method takes a parent composer and a changed bitmask, and callers draw a
 * field by calling content() with these two arguments.
 */
public final class FormFieldWrapper
{
    /**
     * Supplies the group name that formFieldCheckBox passes to setFieldValue alongside the field
     * name.
     */
    private final BaseFormViewModel.FFG formFieldGroup;

    /**
     * The field description read by every branch. Its type picks the widget in content(), its name
     * and form name steer the select branches, and its options and error feed the checkbox label,
     * the country map and the text box background.
     */
    private final FormUi.FormFieldUi formField;

    /**
     * Shared value model. The checkbox and the gender picker read the field's value list from
     * getFields() by field name, the checkbox writes through setFieldValue, and the country branch
     * reads getCountry() and writes setCountry().
     */
    private final BaseJsonModel itemState;

    /**
     * Read only through getEnabled() within this class.
     */
    private final boolean enabled;

    /**
     * Exposed through getFocusRequester(); this class's own methods never read the field directly.
     */
    private final k_2 focusRequester;

    /**
     * Exposed through getShowCountryList(). The country branch does not read this field; it
     * creates its own visibility flag in formFieldSelectListCountryWrapper.
     */
    private final X_2 showCountryList;

    /**
     * Holds the int that UtilityMethods.computeInputType derives from formField. It is computed
     * once in the constructor and unwrapped as a Number by getIndex().
     */
    private final X_2 indexState;

    /**
     * Builds the wrapper and precomputes the input-type index. formFieldGroup, formField,
     * itemState and focusRequester each go through p_2.h with their parameter names;
     * showCountryList and enabled do not.
     */
    public FormFieldWrapper(BaseFormViewModel.FFG formFieldGroup, FormUi.FormFieldUi formField, BaseJsonModel itemState, boolean enabled,
                            k_2 focusRequester, X_2 showCountryList)
    {
        p_2.h(formFieldGroup, "formFieldGroup");
        p_2.h(formField, "formField");
        p_2.h(itemState, "itemState");
        p_2.h(focusRequester, "focusRequester");
        this.formFieldGroup = formFieldGroup;
        this.formField = formField;
        this.itemState = itemState;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.showCountryList = showCountryList;
        // The index is derived once, here, from the field passed in, and is wrapped by C0_2.g with
        // the same trailing arguments used for the other state holders in this class.
        this.indexState = C0_2.g(UtilityMethods.INSTANCE.computeInputType(formField), null, 2, null);
    }

    /**
     * Draws one gender's image in a box whose scale and tint follow that gender's GenderState in
     * selectionState; a click on it runs GenderSelectAction for this gender.
     * formFieldSelectListGender calls it once for MALE and once for FEMALE with the same
     * selectionState.
     */
    private final void formFieldGenderImage(int imageRes, Gender gender, X_2 selectionState, l_2 parentComposer, int changed)
    {
        l_2 composer = parentComposer.x(-66436697);
        if (n_2.M())
        {
            n_2.X(-66436697, changed, -1,
                    "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldGenderImage (FormFieldWrapper.kt:314)");
        }

        // The state of this gender is read from the GenderSelection currently held in
        // selectionState. Only PRESSED counts as selected for the color, the scale and the text
        // weight.
        Object state = ((GenderSelection) selectionState.getValue()).stateOf(gender).getValue();
        GenderState pressed = GenderState.PRESSED;
        // The target color is Y.C0_2.b.j() when pressed and Y.C0_2.b.e() otherwise. v_2.b receives
        // 350 and a GenderColorListener built from this gender and selectionState, and colorValue
        // later reads the current color from the returned K0_2.
        K0_2 animatedColor = v_2.b(state == pressed ? Y.C0_2.b.j() : Y.C0_2.b.e(), s.k_2.k(350, 0, null, 6, null), null,
                new GenderColorListener(gender, selectionState, this), composer, 48, 4);
        // Pressed images are drawn slightly larger
        float scale = ((GenderSelection) selectionState.getValue()).stateOf(gender).getValue() == pressed ? 0.95F : 0.8F;
        h_2.a_2 modifierCompanion = h_2.b;
        // The scale value feeds i_2.a on the outer box modifier. With the two values above, a
        // pressed image gets 0.95 against 0.8, a ratio of about 1.19.
        h_2 boxModifier = i_2.a(((w.X_2) null).H(modifierCompanion, null, false, 3, null), scale);
        composer.f(733328855);
        F_2 measurePolicy = ((w.h_2) null).h(T.b_2.a.n(), false, composer, 0);
        composer.f(-1323940314);
        F0.e_2 density = (F0.e_2) composer.J(b0_2.e());
        r_2 layoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 viewConfiguration = (J1_2) composer.J(b0_2.n());
        n0.g_2.a_2 nodeCompanion = n0.g_2.q;
        f8.a_2 factory = nodeCompanion.a();
        q_2 materialized = l0.v_2.b(boxModifier);
        if (!(composer.L() instanceof f_2))
        {
            I.i_2.c();
        }

        composer.A();
        if (composer.r())
        {
            composer.Q(factory);
        }
        else
        {
            composer.u();
        }

        composer.H();
        l_2 updater = P0_2.a(composer);
        P0_2.c(updater, measurePolicy, nodeCompanion.d());
        P0_2.c(updater, density, nodeCompanion.b());
        P0_2.c(updater, layoutDirection, nodeCompanion.c());
        P0_2.c(updater, viewConfiguration, nodeCompanion.f());
        composer.j();
        materialized.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        j_2 boxScope = j_2.a;
        // Only the bits changed & 0xe go with the resource id to q0.f_2.d.
        // formFieldSelectListGender passes 4528, and 4528 & 0xe = 0.
        b0.b_2 painter = q0.f_2.d(imageRes, composer, changed & 0xe);
        Gender male = Gender.MALE;
        // The description string depends only on whether gender is MALE, so any other Gender value
        // gets the female wording.
        String contentDescription = gender == male ? "select male gender" : "select female gender";
        l0.f_2 contentScale = l0.f_2.a.a();
        // The image modifier chains size 120, B.g_2.f() and the color from
        // colorValue(animatedColor), so the tint is read from the animation each time this method
        // runs.
        h_2 imageModifier = t.e_2.b(V.d_2.a(((w.X_2) null).x(modifierCompanion, F0.h_2.m(120)), B.g_2.f()), colorValue(animatedColor), null, 2, null);
        composer.f(511388516);
        // The click action is rebuilt when either composer.M check makes invalid true, or when the
        // value read back equals l_2.a.a(). Otherwise the value read from composer.h() is cast and
        // used as is.
        boolean invalid = composer.M(selectionState) | composer.M(gender);
        Object onClick = composer.h();
        if (invalid || onClick == l_2.a.a())
        {
            onClick = new GenderSelectAction(selectionState, gender);
            composer.z(onClick);
        }

        composer.F();
        // The image gets the click action through t.l_2.e, and a label made of "genderImage" plus
        // "Male" or "Female" through z1_2.a, so the two images carry distinct labels.
        x_2.a(painter, contentDescription,
                z1_2.a(t.l_2.e(imageModifier, false, null, null, (f8.a_2) onClick, 7, null),
                "genderImage" + (gender == male ? "Male" : "Female")), null, contentScale, 0.0F, null, composer, 24584, 104);
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        if (n_2.M())
        {
            n_2.W();
        }

        // When restartScope is non-null it receives GenderImageRestart. That class calls
        // formFieldGenderImage again through accessFormFieldGenderImage with the same image,
        // gender and state, and with changed | 1 passed through l0_2.a.
        r0_2 restartScope = composer.O();
        if (restartScope != null)
        {
            // Re-invokes this composable on recomposition
            final class GenderImageRestart extends g8.q_2 implements f8.p_2
            {
                GenderImageRestart()
                {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg)
                {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged)
                {
                    FormFieldWrapper.accessFormFieldGenderImage(FormFieldWrapper.this, imageRes, gender, selectionState, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new GenderImageRestart());
        }
    }

    /**
     * Unwraps the animated value to a primitive long color through y(). It is called while the
     * image modifier is built, so the tint reflects the animation's current value.
     */
    private static final long colorValue(K0_2 animatedColor)
    {
        return ((Y.C0_2) animatedColor.getValue()).y();
    }

    /**
     * Draws the "MALE" or "FEMALE" label, colored and weighted by whether that gender is PRESSED.
     * Unlike formFieldGenderImage, it can skip its body based on the changed bits.
     */
    private final void formFieldGenderText(Gender gender, X_2 selectionState, l_2 parentComposer, int changed)
    {
        int dirty = changed;
        l_2 composer = parentComposer.x(746971878);
        // When the gender bits of changed (mask 0xe) are zero, dirty becomes 4 or 2, depending on
        // composer.M(gender), ORed with changed. For example, changed 0 with M false gives dirty
        // 2.
        if ((changed & 0xe) == 0)
        {
            dirty = (composer.M(gender) ? 4 : 2) | changed;
        }

        // The same is done for selectionState with mask 0x70 and the values 32 or 16. The skip
        // test then keeps the bits 0x5b and needs exactly 18. With the 566 that
        // formFieldSelectListGender passes, 566 & 0xe = 6 and 566 & 0x70 = 48, so dirty stays 566
        // and 566 & 0x5b = 18, which leaves the decision to composer.B().
        if ((((changed & 0x70) == 0 ? dirty | (composer.M(selectionState) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.B())
        {
            composer.e();
        }
        else
        {
            if (n_2.M())
            {
                n_2.X(746971878, changed, -1,
                        "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldGenderText (FormFieldWrapper.kt:296)");
            }

            composer.f(-1803112568);
            Object state = ((GenderSelection) selectionState.getValue()).stateOf(gender).getValue();
            GenderState pressed = GenderState.PRESSED;
            // Pressed text uses the color that q0.c_2.a returns for resource 2131099717; every
            // other state uses Y.C0_2.b.a().
            long textColor = state == pressed ? q0.c_2.a(2131099717, composer, 0) : Y.C0_2.b.a();
            composer.F();
            // The state is read a second time from the same GenderSelection value, so weight
            // B_2.v.a() always pairs with the pressed color and B_2.v.d() with the other.
            B_2 fontWeight = ((GenderSelection) selectionState.getValue()).stateOf(gender).getValue() == pressed ? B_2.v.a() : B_2.v.d();
            // The label is fixed uppercase text chosen from the gender alone; any value other than
            // MALE shows "FEMALE".
            b1_2.b(gender == Gender.MALE ? "MALE" : "FEMALE", null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131034);
            if (n_2.M())
            {
                n_2.W();
            }
        }

        r0_2 restartScope = composer.O();
        if (restartScope != null)
        {
            final class GenderTextRestart extends g8.q_2 implements f8.p_2
            {
                GenderTextRestart()
                {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg)
                {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged)
                {
                    FormFieldWrapper.accessFormFieldGenderText(FormFieldWrapper.this, gender, selectionState, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new GenderTextRestart());
        }
    }

    /**
     * Static bridge that lets GenderImageRestart reach the private formFieldGenderImage on its
     * restart path.
     */
    public static final void accessFormFieldGenderImage(FormFieldWrapper wrapper, int imageRes, Gender gender, X_2 selectionState, l_2 composer, int changed)
    {
        wrapper.formFieldGenderImage(imageRes, gender, selectionState, composer, changed);
    }

    /**
     * Static bridge that lets GenderTextRestart reach the private formFieldGenderText on its
     * restart path.
     */
    public static final void accessFormFieldGenderText(FormFieldWrapper wrapper, Gender gender, X_2 selectionState, l_2 composer, int changed)
    {
        wrapper.formFieldGenderText(gender, selectionState, composer, changed);
    }

    /**
     * Picks one branch from formField.getType(). Every path, including unknown types that draw
     * nothing, reaches the closing composer.F() and the restart registration.
     */
    public final void content(l_2 parentComposer, int changed)
    {
        l_2 composer = parentComposer.x(-787298739);
        if (n_2.M())
        {
            n_2.X(-787298739, changed, -1,
                    "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.Content (FormFieldWrapper.kt:81)");
        }

        // getType() must not return null, because a Java switch on a null String throws
        // NullPointerException.
        String type = formField.getType();
        done:
        {
            unknownType:
            {
                // Each outcome pairs its own composer.f key with its renderer. The three select
                // outcomes use three distinct keys as well.
                switch (type)
                {
                    case "textbox":
                        composer.f(-887589481);
                        formFieldTextBox(composer, 8);
                        break done;
                    case "select":
                    {
                        composer.f(-887589438);
                        String formName = formField.getFormName();
                        Locale locale = Locale.ROOT;
                        String lowerFormName = formName.toLowerCase(locale);
                        p_2.g(lowerFormName, "toLowerCase(...)");
                        selectDone:
                        {
                            // The form name is lowercased with Locale.ROOT, so the match does not
                            // depend on the device locale. Only forms whose lowered name passes
                            // p8.g_2.x against "signup" can reach the country wrapper.
                            if (p8.g_2.x(lowerFormName, "signup", false, 2, null))
                            {
                                String lowerName = formField.getName().toLowerCase(locale);
                                p_2.g(lowerName, "toLowerCase(...)");
                                // The field name is lowercased as well, so "Country", "COUNTRY"
                                // and "country" in a signup form all go to
                                // formFieldSelectListCountryWrapper. Breaking out of selectDone
                                // then skips the gender and generic checks.
                                if (p_2.c(lowerName, "country"))
                                {
                                    composer.f(-887589248);
                                    formFieldSelectListCountryWrapper(composer, 8);
                                    break selectDone;
                                }
                            }

                            // Outside that case the gender test uses the exact name "Gender", with
                            // no lowercasing, so a field named "gender" falls through to
                            // formFieldSelectList.
                            if (p_2.c(formField.getName(), "Gender"))
                            {
                                composer.f(-887589162);
                                formFieldSelectListGender(composer, 8);
                            }
                            else
                            {
                                composer.f(-887589106);
                                formFieldSelectList(composer, 8);
                            }
                        }

                        composer.F();
                        break done;
                    }
                    // The "text" and "email" cases break only out of the switch. Both therefore
                    // reach the code after it and render with formFieldText.
                    case "text":
                        break;
                    case "email":
                        break;
                    case "checkbox":
                        composer.f(-887589026);
                        formFieldCheckBox(composer, 8);
                        break done;
                    // Any other type leaves through unknownType and renders nothing apart from the
                    // composer.f(-887588965) call. This includes a known type written in different
                    // case, since a String switch is case-sensitive.
                    default:
                        break unknownType;
                }

                // "text" and "email" fields
                composer.f(-887589538);
                formFieldText(composer, 8);
                break done;
            }

            composer.f(-887588965);
        }

        composer.F();
        if (n_2.M())
        {
            n_2.W();
        }

        // ContentRestart calls content again with changed | 1 through l0_2.a, so a rerun repeats
        // the type dispatch on formField.getType().
        r0_2 restartScope = composer.O();
        if (restartScope != null)
        {
            final class ContentRestart extends g8.q_2 implements f8.p_2
            {
                ContentRestart()
                {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg)
                {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged)
                {
                    FormFieldWrapper.this.content(restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new ContentRestart());
        }
    }

    /**
     * Draws a full-width row of height 64 that holds a 48 by 48 checkbox and a size-14 label. The
     * checked state comes from the stored field value, and each toggle writes "1" or "0" back to
     * itemState.
     */
    public final void formFieldCheckBox(l_2 parentComposer, int changed)
    {
        l_2 composer = parentComposer.x(953633709);
        if (n_2.M())
        {
            n_2.X(953633709, changed, -1,
                    "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldCheckBox (FormFieldWrapper.kt:607)");
        }

        h_2.a_2 modifierCompanion = h_2.b;
        h_2 rowModifier = ((w.X_2) null).o(((w.X_2) null).n(modifierCompanion, 0.0F, 1, null), F0.h_2.m(64));
        T.b_2.c_2 verticalAlignment = T.b_2.a.h();
        composer.f(693286680);
        F_2 measurePolicy = S_2.a(((w.d_2) null).a.g(), verticalAlignment, composer, 48);
        composer.f(-1323940314);
        F0.e_2 density = (F0.e_2) composer.J(b0_2.e());
        r_2 layoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 viewConfiguration = (J1_2) composer.J(b0_2.n());
        n0.g_2.a_2 nodeCompanion = n0.g_2.q;
        f8.a_2 factory = nodeCompanion.a();
        q_2 materialized = l0.v_2.b(rowModifier);
        if (!(composer.L() instanceof f_2))
        {
            I.i_2.c();
        }

        composer.A();
        if (composer.r())
        {
            composer.Q(factory);
        }
        else
        {
            composer.u();
        }

        composer.H();
        l_2 updater = P0_2.a(composer);
        P0_2.c(updater, measurePolicy, nodeCompanion.d());
        P0_2.c(updater, density, nodeCompanion.b());
        P0_2.c(updater, layoutDirection, nodeCompanion.c());
        P0_2.c(updater, viewConfiguration, nodeCompanion.f());
        composer.j();
        materialized.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        V_2 rowScope = V_2.a;
        // The field must already exist in itemState.getFields() under formField.getName(). The
        // entry is cast to FormField and its value list is read.
        Object fieldState = itemState.getFields().get(formField.getName());
        p_2.e(fieldState);
        // checked is true only when T7.q_2.a0(values, 0) matches "1". Any other stored string,
        // including "0", shows as unchecked.
        boolean checked = p_2.c(T7.q_2.a0(((FormField) fieldState).getValue(), 0), "1");
        final class CheckedChange extends g8.q_2 implements f8.l_2
        {
            CheckedChange()
            {
                super(1);
            }

            @Override
            public Object Z(Object checkedArg)
            {
                invoke((Boolean) checkedArg);
                return z_2.a;
            }

            /**
             * The new state is stored as "1" or "0" under the field name and the group name.
             * checked is recomputed from itemState each time formFieldCheckBox runs, so the stored
             * string is the only record of the state.
             */
            public final void invoke(boolean isChecked)
            {
                FormFieldWrapper.this.getItemState().setFieldValue(FormFieldWrapper.this.getFormField().getName(),
                        FormFieldWrapper.this.getFormFieldGroup().getGroupName(), isChecked ? "1" : "0");
            }
        }
        CheckedChange onCheckedChange = new CheckedChange();
        // checkBoxSize supplies both size arguments of the checkbox modifier chain.
        float checkBoxSize = 48;
        E.v_2.a(checked, onCheckedChange, ((w.X_2) null).B(((w.X_2) null).o(modifierCompanion, F0.h_2.m(checkBoxSize)), F0.h_2.m(checkBoxSize)), false, null, null, composer, 384,
                56);
        // The label text is the value of the first option, so a checkbox field needs at least one
        // entry in getOptions().
        b1_2.b(((FormUi.FormFieldUi.Option) formField.getOptions().get(0)).getValue(), null, 0L, t_2.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3072, 0, 131062);
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        if (n_2.M())
        {
            n_2.W();
        }

        r0_2 restartScope = composer.O();
        if (restartScope != null)
        {
            final class CheckBoxRestart extends g8.q_2 implements f8.p_2
            {
                CheckBoxRestart()
                {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg)
                {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged)
                {
                    FormFieldWrapper.this.formFieldCheckBox(restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new CheckBoxRestart());
        }
    }

    /**
     * Renders a generic select as a list that LazyItemsBuilder fills from
     * FormFieldItems.buildItems(formField), passing a flag for the country field of a
     * personal-info form.
     */
    public final void formFieldSelectList(l_2 parentComposer, int changed)
    {
        l_2 composer = parentComposer.x(-1822044028);
        if (n_2.M())
        {
            n_2.X(-1822044028, changed, -1,
                    "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldSelectList (FormFieldWrapper.kt:230)");
        }

        List items = FormFieldItems.buildItems(formField);
        // The country check here uses the exact name "Country", unlike content(), which lowercases
        // the name first.
        boolean isCountry = p_2.c(formField.getName(), "Country");
        boolean isPersonalInfoCountry = false;
        if (isCountry)
        {
            String formName = formField.getFormName();
            Locale locale = Locale.US;
            p_2.g(locale, "US");
            String lowerFormName = formName.toLowerCase(locale);
            p_2.g(lowerFormName, "toLowerCase(...)");
            // The form name is lowered with Locale.US before it is tested against
            // "registerpersonalinfo". isPersonalInfoCountry becomes true only when both checks
            // hold, so a field named "country" gives false whatever the form.
            if (p8.g_2.x(lowerFormName, "registerpersonalinfo", false, 2, null))
            {
                isPersonalInfoCountry = true;
            }
        }

        // The list gets the label "registerSelectList" through z1_2.a. LazyItemsBuilder receives
        // the item list, this wrapper and the flag.
        x.e_2.a(z1_2.a(H0.n_2.c(h_2.b, "body", ""), "registerSelectList"), null, null, false, ((w.d_2) null).a.b(),
                null, null, false, new LazyItemsBuilder(items, this, isPersonalInfoCountry), composer, 24576, 238);
        if (n_2.M())
        {
            n_2.W();
        }

        r0_2 restartScope = composer.O();
        if (restartScope != null)
        {
            final class SelectListRestart extends g8.q_2 implements f8.p_2
            {
                SelectListRestart()
                {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg)
                {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged)
                {
                    FormFieldWrapper.this.formFieldSelectList(restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new SelectListRestart());
        }
    }

    /**
     * Draws the country field as a box. When showCountryList is true the box holds a list of
     * sections that CountrySectionBuilder builds from optionsMap; the field container then shows
     * the current country through FormFieldSelectContent. onCountryChange only goes to the section
     * builder; this method never writes the country itself.
     */
    public final void formFieldSelectListCountry(FormUi.Value country, f8.l_2 onCountryChange, X_2 showCountryList, Map optionsMap, l_2 parentComposer, int changed)
    {
        p_2.h(country, "country");
        p_2.h(onCountryChange, "onCountryChange");
        p_2.h(showCountryList, "showCountryList");
        p_2.h(optionsMap, "optionsMap");
        l_2 composer = parentComposer.x(-208321971);
        if (n_2.M())
        {
            n_2.X(-208321971, changed, -1,
                    "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldSelectListCountry (FormFieldWrapper.kt:117)");
        }

        h_2.a_2 modifierCompanion = h_2.b;
        h_2 fillModifier = ((w.X_2) null).F(((w.X_2) null).n(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
        float horizontalPadding = 4;
        // The box fills the width, has horizontal padding of 4 on both sides, takes its shape from
        // B.g_2.c(6) and uses background Y.C0_2.b.j().
        h_2 boxModifier = t.e_2.b(V.d_2.a(I_2.m(fillModifier, F0.h_2.m(horizontalPadding), 0.0F, F0.h_2.m(horizontalPadding), 0.0F, 10, null), B.g_2.c(F0.h_2.m(6))),
                Y.C0_2.b.j(), null, 2, null);
        composer.f(733328855);
        F_2 measurePolicy = ((w.h_2) null).h(T.b_2.a.n(), false, composer, 0);
        composer.f(-1323940314);
        F0.e_2 density = (F0.e_2) composer.J(b0_2.e());
        r_2 layoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 viewConfiguration = (J1_2) composer.J(b0_2.n());
        n0.g_2.a_2 nodeCompanion = n0.g_2.q;
        f8.a_2 factory = nodeCompanion.a();
        q_2 materialized = l0.v_2.b(boxModifier);
        if (!(composer.L() instanceof f_2))
        {
            I.i_2.c();
        }

        composer.A();
        if (composer.r())
        {
            composer.Q(factory);
        }
        else
        {
            composer.u();
        }

        composer.H();
        l_2 updater = P0_2.a(composer);
        P0_2.c(updater, measurePolicy, nodeCompanion.d());
        P0_2.c(updater, density, nodeCompanion.b());
        P0_2.c(updater, layoutDirection, nodeCompanion.c());
        P0_2.c(updater, viewConfiguration, nodeCompanion.f());
        composer.j();
        materialized.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        j_2 boxScope = j_2.a;
        composer.f(-1268853888);
        // The list is emitted before the field container inside the same box, with 80 passed to
        // I_2.m. When the flag is false, only the container is drawn.
        if ((Boolean) showCountryList.getValue())
        {
            ((x.e_2) null)
                    .a(z1_2.a(I_2.m(((w.X_2) null).l(modifierCompanion, 0.0F, 1, null), 0.0F, F0.h_2.m(80), 0.0F, 0.0F, 13, null),
                    "registerCountrySelectList"), null, null, false, null, null, null, false, new CountrySectionBuilder(optionsMap, onCountryChange, this),
                    composer, 6, 254);
        }

        composer.F();
        // FormFieldSelectContent gets the current country, the same showCountryList and changed,
        // so the container and the list read one shared flag.
        ComposeUtilities.fieldContainer(P.c_2.b(composer, -1827234504, true, new FormFieldSelectContent(country, showCountryList, changed)), composer, 6);
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        if (n_2.M())
        {
            n_2.W();
        }

        r0_2 restartScope = composer.O();
        if (restartScope != null)
        {
            final class CountrySelectRestart extends g8.q_2 implements f8.p_2
            {
                CountrySelectRestart()
                {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg)
                {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged)
                {
                    FormFieldWrapper.this.formFieldSelectListCountry(country, onCountryChange, showCountryList, optionsMap, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new CountrySelectRestart());
        }
    }

    /**
     * Prepares the inputs for formFieldSelectListCountry: a map from option keys to their values,
     * a visibility flag that starts at false, and a callback that stores the chosen country in
     * itemState.
     */
    public final void formFieldSelectListCountryWrapper(l_2 parentComposer, int changed)
    {
        l_2 composer = parentComposer.x(-1203625087);
        if (n_2.M())
        {
            n_2.X(-1203625087, changed, -1,
                    "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldSelectListCountryWrapper (FormFieldWrapper.kt:103)");
        }

        // The options map is built only when the value read back equals l_2.a.a(). Otherwise that
        // value is cast and used as the map, and the loop over getOptions() is skipped.
        composer.f(-492369756);
        Object remembered = composer.h();
        if (remembered == l_2.a.a())
        {
            Iterable options = (Iterable) getFormField().getOptions();
            // The ArrayList is sized with T7.q_2.t(options, 10). One key/values pair is then added
            // per option, in option order.
            Collection pairs = new ArrayList<>(T7.q_2.t(options, 10));
            for (FormUi.FormFieldUi.Option option : (Iterable<FormUi.FormFieldUi.Option>) options)
            {
                pairs.add(u_2.a(option.getKey(), option.getValues()));
            }

            // T7.I_2.n turns the pairs into the map that is handed down as optionsMap.
            remembered = T7.I_2.n(pairs);
            composer.z(remembered);
        }

        composer.F();
        Map optionsMap = (Map) remembered;
        composer.f(-492369756);
        Object visibleSlot = composer.h();
        if (visibleSlot == l_2.a.a())
        {
            // The visibility flag starts as Boolean.FALSE, so the country list is hidden until the
            // shared X_2 holds true.
            visibleSlot = C0_2.g(Boolean.FALSE, null, 2, null);
            composer.z(visibleSlot);
        }

        composer.F();
        X_2 countryListVisible = (X_2) visibleSlot;
        final class CountryChange extends g8.q_2 implements f8.l_2
        {
            CountryChange()
            {
                super(1);
            }

            @Override
            public Object Z(Object countryArg)
            {
                invoke((FormUi.Value) countryArg);
                return z_2.a;
            }

            public final void invoke(FormUi.Value it)
            {
                p_2.h(it, "it");
                // The chosen country is written straight to itemState. This method reads it back
                // from itemState.getCountry() the next time it runs.
                FormFieldWrapper.this.getItemState().setCountry(it);
            }
        }
        // 36864 is passed as changed, and formFieldSelectListCountry forwards it to
        // FormFieldSelectContent.
        formFieldSelectListCountry(itemState.getCountry(), new CountryChange(), countryListVisible, optionsMap, composer, 36864);
        if (n_2.M())
        {
            n_2.W();
        }

        r0_2 restartScope = composer.O();
        if (restartScope != null)
        {
            final class CountryWrapperRestart extends g8.q_2 implements f8.p_2
            {
                CountryWrapperRestart()
                {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg)
                {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged)
                {
                    FormFieldWrapper.this.formFieldSelectListCountryWrapper(restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new CountryWrapperRestart());
        }
    }

    /**
     * Draws a full-width row of two columns, MALE then FEMALE, each holding formFieldGenderImage
     * above formFieldGenderText. All four children read the same selectionState.
     */
    public final void formFieldSelectListGender(l_2 parentComposer, int changed)
    {
        l_2 composer = parentComposer.x(-1964610267);
        if (n_2.M())
        {
            n_2.X(-1964610267, changed, -1,
                    "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldSelectListGender (FormFieldWrapper.kt:267)");
        }

        composer.f(-492369756);
        Object remembered = composer.h();
        if (remembered == l_2.a.a())
        {
            // The initial GenderSelection is created from the field's stored value list, so the
            // picker starts from whatever itemState holds. As with the checkbox, the field must
            // exist in getFields().
            Object fieldState = getItemState().getFields().get(getFormField().getName());
            p_2.e(fieldState);
            List values = ((FormField) fieldState).getValue();
            // The selection is built only when the value read back equals l_2.a.a(). Otherwise
            // that value is used as is, and itemState is not consulted.
            remembered = C0_2.g(new GenderSelection(values), null, 2, null);
            composer.z(remembered);
        }

        composer.F();
        X_2 selectionState = (X_2) remembered;
        h_2.a_2 modifierCompanion = h_2.b;
        h_2 rowModifier = ((w.X_2) null).n(modifierCompanion, 0.0F, 1, null);
        T.b_2.a_2 alignments = T.b_2.a;
        T.b_2.c_2 verticalAlignment = alignments.h();
        w.d_2 arrangements = ((w.d_2) null).a;
        w.d_2.e_2 horizontalArrangement = arrangements.f();
        composer.f(693286680);
        // The row uses arrangements.f() horizontally and alignments.h() vertically. Each column
        // below uses arrangements.h() and alignments.f().
        F_2 rowMeasurePolicy = S_2.a(horizontalArrangement, verticalAlignment, composer, 54);
        composer.f(-1323940314);
        F0.e_2 rowDensity = (F0.e_2) composer.J(b0_2.e());
        r_2 rowLayoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 rowViewConfiguration = (J1_2) composer.J(b0_2.n());
        n0.g_2.a_2 nodeCompanion = n0.g_2.q;
        f8.a_2 rowFactory = nodeCompanion.a();
        q_2 rowMaterialized = l0.v_2.b(rowModifier);
        if (!(composer.L() instanceof f_2))
        {
            I.i_2.c();
        }

        composer.A();
        if (composer.r())
        {
            composer.Q(rowFactory);
        }
        else
        {
            composer.u();
        }

        composer.H();
        l_2 rowUpdater = P0_2.a(composer);
        P0_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
        P0_2.c(rowUpdater, rowDensity, nodeCompanion.b());
        P0_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
        P0_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f());
        composer.j();
        rowMaterialized.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        V_2 rowScope = V_2.a;
        T.b_2.b_3 maleAlignment = alignments.f();
        composer.f(-483455358);
        F_2 maleMeasurePolicy = ((w.n_2) null).a(arrangements.h(), maleAlignment, composer, 48);
        composer.f(-1323940314);
        F0.e_2 maleDensity = (F0.e_2) composer.J(b0_2.e());
        r_2 maleLayoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 maleViewConfiguration = (J1_2) composer.J(b0_2.n());
        f8.a_2 maleFactory = nodeCompanion.a();
        q_2 maleMaterialized = l0.v_2.b(modifierCompanion);
        if (!(composer.L() instanceof f_2))
        {
            I.i_2.c();
        }

        composer.A();
        if (composer.r())
        {
            composer.Q(maleFactory);
        }
        else
        {
            composer.u();
        }

        composer.H();
        l_2 maleUpdater = P0_2.a(composer);
        P0_2.c(maleUpdater, maleMeasurePolicy, nodeCompanion.d());
        P0_2.c(maleUpdater, maleDensity, nodeCompanion.b());
        P0_2.c(maleUpdater, maleLayoutDirection, nodeCompanion.c());
        P0_2.c(maleUpdater, maleViewConfiguration, nodeCompanion.f());
        composer.j();
        maleMaterialized.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        w.q_2 columnScope = ((w.q_2) null).a;
        Gender male = Gender.MALE;
        // The male column passes image resource 2131231544 with changed 4528 to the image, and 566
        // to the text. The female column differs only in resource 2131231543 and Gender.FEMALE.
        formFieldGenderImage(2131231544, male, selectionState, composer, 4528);
        formFieldGenderText(male, selectionState, composer, 566);
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        T.b_2.b_3 femaleAlignment = alignments.f();
        composer.f(-483455358);
        F_2 femaleMeasurePolicy = ((w.n_2) null).a(arrangements.h(), femaleAlignment, composer, 48);
        composer.f(-1323940314);
        F0.e_2 femaleDensity = (F0.e_2) composer.J(b0_2.e());
        r_2 femaleLayoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 femaleViewConfiguration = (J1_2) composer.J(b0_2.n());
        f8.a_2 femaleFactory = nodeCompanion.a();
        q_2 femaleMaterialized = l0.v_2.b(modifierCompanion);
        if (!(composer.L() instanceof f_2))
        {
            I.i_2.c();
        }

        composer.A();
        if (composer.r())
        {
            composer.Q(femaleFactory);
        }
        else
        {
            composer.u();
        }

        composer.H();
        l_2 femaleUpdater = P0_2.a(composer);
        P0_2.c(femaleUpdater, femaleMeasurePolicy, nodeCompanion.d());
        P0_2.c(femaleUpdater, femaleDensity, nodeCompanion.b());
        P0_2.c(femaleUpdater, femaleLayoutDirection, nodeCompanion.c());
        P0_2.c(femaleUpdater, femaleViewConfiguration, nodeCompanion.f());
        composer.j();
        femaleMaterialized.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        Gender female = Gender.FEMALE;
        formFieldGenderImage(2131231543, female, selectionState, composer, 4528);
        formFieldGenderText(female, selectionState, composer, 566);
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        // After the female column's own four closing calls, this second set of four closes the row
        // opened above.
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        if (n_2.M())
        {
            n_2.W();
        }

        r0_2 restartScope = composer.O();
        if (restartScope != null)
        {
            final class GenderSelectRestart extends g8.q_2 implements f8.p_2
            {
                GenderSelectRestart()
                {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg)
                {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged)
                {
                    FormFieldWrapper.this.formFieldSelectListGender(restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new GenderSelectRestart());
        }
    }

    /**
     * Renders a "text" or "email" field inside ComposeUtilities.fieldContainer. It lays out
     * FormFieldTextFieldContent with a constraint measurer and an int state that starts at 0.
     */
    public final void formFieldText(l_2 parentComposer, int changed)
    {
        l_2 composer = parentComposer.x(-1897248329);
        if (n_2.M())
        {
            n_2.X(-1897248329, changed, -1,
                    "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldText (FormFieldWrapper.kt:366)");
        }

        composer.f(-492369756);
        Object remembered = composer.h();
        if (remembered == l_2.a.a())
        {
            // textState is created with 0 only when the value read back equals l_2.a.a(), and it
            // is handed to FormFieldTextFieldContent as its state.
            remembered = C0_2.g(0, null, 2, null);
            composer.z(remembered);
        }

        composer.F();
        X_2 textState = (X_2) remembered;
        final class TextFieldCard extends g8.q_2 implements f8.p_2
        {
            TextFieldCard()
            {
                super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg)
            {
                invoke((l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 cardComposer, int cardChanged)
            {
                // TextFieldCard skips its body and calls cardComposer.e() only when cardChanged &
                // 0xb equals 2 and cardComposer.B() is true. For example, 2 and 6 both give 2 and
                // qualify, while 1 gives 1 and draws.
                if ((cardChanged & 0xb) == 2 && cardComposer.B())
                {
                    cardComposer.e();
                }
                else
                {
                    if (n_2.M())
                    {
                        n_2.X(-1429341018, cardChanged, -1,
                                "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldText.<anonymous> (FormFieldWrapper.kt:370)");
                    }

                    h_2 fieldModifier = ((w.X_2) null).l(h_2.b, 0.0F, 1, null);
                    FormFieldWrapper wrapper = FormFieldWrapper.this;
                    X_2 state = textState;
                    // The measurer C_2, the scope H0.l_2 and a Boolean flag starting at false are
                    // each created only when their value read back equals l_2.a.a(). Otherwise the
                    // value read back is cast and used.
                    cardComposer.f(-270267587);
                    cardComposer.f(-3687241);
                    Object measurerSlot = cardComposer.h();
                    l_2.a_2 composerCompanion = l_2.a;
                    if (measurerSlot == composerCompanion.a())
                    {
                        measurerSlot = new C_2();
                        cardComposer.z(measurerSlot);
                    }

                    cardComposer.F();
                    C_2 measurer = (C_2) measurerSlot;
                    cardComposer.f(-3687241);
                    Object scopeSlot = cardComposer.h();
                    if (scopeSlot == composerCompanion.a())
                    {
                        scopeSlot = new H0.l_2();
                        cardComposer.z(scopeSlot);
                    }

                    cardComposer.F();
                    H0.l_2 constraintScope = (H0.l_2) scopeSlot;
                    cardComposer.f(-3687241);
                    Object remeasureSlot = cardComposer.h();
                    if (remeasureSlot == composerCompanion.a())
                    {
                        remeasureSlot = C0_2.g(Boolean.FALSE, null, 2, null);
                        cardComposer.z(remeasureSlot);
                    }

                    cardComposer.F();
                    // H0.j_2.g takes 257, the scope, the flag and the measurer. From its result,
                    // a() gives the measure policy and b() gives the callback that
                    // FormFieldTextFieldContent receives together with the scope, 6, the wrapper
                    // and textState.
                    o_2 measureResult = H0.j_2.g(257, constraintScope, (X_2) remeasureSlot, measurer, cardComposer, 4544);
                    F_2 measurePolicy = (F_2) measureResult.a();
                    f8.a_2 onHelpersChanged = (f8.a_2) measureResult.b();
                    // FormFieldSemantics receives the same measurer that H0.j_2.g was given, so
                    // both work from one instance.
                    l0.v_2.a(r0.l_2.b(fieldModifier, false, new FormFieldSemantics(measurer), 1, null),
                            P.c_2.b(cardComposer, -819894182, true, new FormFieldTextFieldContent(constraintScope, 6, onHelpersChanged, wrapper, state)), measurePolicy, cardComposer, 48, 0);
                    cardComposer.F();
                    if (n_2.M())
                    {
                        n_2.W();
                    }
                }
            }
        }
        // The card is wrapped with key -1429341018, the same value that TextFieldCard passes to
        // n_2.X, and handed to ComposeUtilities.fieldContainer.
        ComposeUtilities.fieldContainer(P.c_2.b(composer, -1429341018, true, new TextFieldCard()), composer, 6);
        if (n_2.M())
        {
            n_2.W();
        }

        r0_2 restartScope = composer.O();
        if (restartScope != null)
        {
            final class TextRestart extends g8.q_2 implements f8.p_2
            {
                TextRestart()
                {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg)
                {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged)
                {
                    FormFieldWrapper.this.formFieldText(restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new TextRestart());
        }
    }

    /**
     * Renders a "textbox" field with the same measurer setup as formFieldText, with three
     * differences: the background follows the field's error, TextBoxContent takes the place of
     * FormFieldTextFieldContent, and it is given 0 instead of 6 with no int state.
     */
    public final void formFieldTextBox(l_2 parentComposer, int changed)
    {
        l_2 composer = parentComposer.x(-172415848);
        if (n_2.M())
        {
            n_2.X(-172415848, changed, -1,
                    "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldTextBox (FormFieldWrapper.kt:488)");
        }

        final class TextBoxCard extends g8.q_2 implements f8.p_2
        {
            TextBoxCard()
            {
                super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg)
            {
                invoke((l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 cardComposer, int cardChanged)
            {
                if ((cardChanged & 0xb) == 2 && cardComposer.B())
                {
                    cardComposer.e();
                }
                else
                {
                    if (n_2.M())
                    {
                        n_2.X(385423738, cardChanged, -1,
                                "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldTextBox.<anonymous> (FormFieldWrapper.kt:489)");
                    }

                    h_2 fieldModifier = ((w.X_2) null).l(h_2.b, 0.0F, 1, null);
                    cardComposer.f(-64638103);
                    // Highlight the background while the field has an error
                    long backgroundColor = FormFieldWrapper.this.getFormField().getError().length() == 0 ? Y.C0_2.b.h() : q0.c_2.a(2131100521, cardComposer, 0);
                    cardComposer.F();
                    // An empty error string gives Y.C0_2.b.h(); any non-empty one gives the color
                    // for resource 2131100521. getError() must not return null, since length() is
                    // called on it directly.
                    h_2 backgroundModifier = t.e_2.b(fieldModifier, backgroundColor, null, 2, null);
                    FormFieldWrapper wrapper = FormFieldWrapper.this;
                    cardComposer.f(-270267587);
                    cardComposer.f(-3687241);
                    Object measurerSlot = cardComposer.h();
                    l_2.a_2 composerCompanion = l_2.a;
                    if (measurerSlot == composerCompanion.a())
                    {
                        measurerSlot = new C_2();
                        cardComposer.z(measurerSlot);
                    }

                    cardComposer.F();
                    C_2 measurer = (C_2) measurerSlot;
                    cardComposer.f(-3687241);
                    Object scopeSlot = cardComposer.h();
                    if (scopeSlot == composerCompanion.a())
                    {
                        scopeSlot = new H0.l_2();
                        cardComposer.z(scopeSlot);
                    }

                    cardComposer.F();
                    H0.l_2 constraintScope = (H0.l_2) scopeSlot;
                    cardComposer.f(-3687241);
                    Object remeasureSlot = cardComposer.h();
                    if (remeasureSlot == composerCompanion.a())
                    {
                        remeasureSlot = C0_2.g(Boolean.FALSE, null, 2, null);
                        cardComposer.z(remeasureSlot);
                    }

                    cardComposer.F();
                    o_2 measureResult = H0.j_2.g(257, constraintScope, (X_2) remeasureSlot, measurer, cardComposer, 4544);
                    F_2 measurePolicy = (F_2) measureResult.a();
                    f8.a_2 onHelpersChanged = (f8.a_2) measureResult.b();
                    // TextBoxSemantics gets the same measurer, and TextBoxContent gets the scope,
                    // 0, the callback from b() and this wrapper.
                    l0.v_2.a(r0.l_2.b(backgroundModifier, false, new TextBoxSemantics(measurer), 1, null),
                            P.c_2.b(cardComposer, -819894182, true, new TextBoxContent(constraintScope, 0, onHelpersChanged, wrapper)), measurePolicy, cardComposer, 48, 0);
                    cardComposer.F();
                    if (n_2.M())
                    {
                        n_2.W();
                    }
                }
            }
        }
        // Unlike formFieldText, the card goes to ComposeUtilities.textBoxContainer rather than
        // fieldContainer.
        ComposeUtilities.textBoxContainer(P.c_2.b(composer, 385423738, true, new TextBoxCard()), composer, 6);
        if (n_2.M())
        {
            n_2.W();
        }

        r0_2 restartScope = composer.O();
        if (restartScope != null)
        {
            final class TextBoxRestart extends g8.q_2 implements f8.p_2
            {
                TextBoxRestart()
                {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg)
                {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged)
                {
                    FormFieldWrapper.this.formFieldTextBox(restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new TextBoxRestart());
        }
    }

    /**
     * Returns the flag given to the constructor, not the one that
     * formFieldSelectListCountryWrapper creates for its own list.
     */
    public final X_2 getShowCountryList()
    {
        return this.showCountryList;
    }

    public final k_2 getFocusRequester()
    {
        return this.focusRequester;
    }

    public final FormUi.FormFieldUi getFormField()
    {
        return this.formField;
    }

    public final BaseFormViewModel.FFG getFormFieldGroup()
    {
        return this.formFieldGroup;
    }

    public final BaseJsonModel getItemState()
    {
        return this.itemState;
    }

    /**
     * Unwraps the value held in indexState, which was set from computeInputType at construction,
     * as an int.
     */
    public final int getIndex()
    {
        return ((Number) this.indexState.getValue()).intValue();
    }

    public final boolean getEnabled()
    {
        return this.enabled;
    }
}
