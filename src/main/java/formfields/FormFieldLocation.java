/*
 * Composes a location field for one FormFieldUi whose layout is driven by constraint references.
 * It remembers three objects across compositions and passes them to H0.j_2.g, which returns a
 * measure policy and a callback. The content lambda then places five elements by reference: a
 * clickable background, the label, the value text when values exist, the error text, and the error
 * icon when there is an error. Clicking stores (field name, true) in showCountrySelectDialog. A
 * restart lambda recomposes the field with the same arguments.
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

import com.cyvitec.sm.model.FormUi.FormFieldUi;

import app.compose.utilities.ComposeUtilitiesKt;
import app.compose.utilities.FormFieldModifiers;

import g8.p_2;
import g8.q_2;

import java.util.Collection;

import l0.F_2;
import l0.v_2;

import r0.u_2;

import app.navigation.SearchFormFieldsKt;

import t0.G_2;

import w.I_2;

public abstract class FormFieldLocation {

    /**
     A composable function that displays a location field; clicking it opens the country select dialog.
     @param formField The form field representing the location field.
     @param showCountrySelectDialog The mutable state object that controls the display of the country select dialog.
     @param content The composer.
     @param changed The change flags.
     */
    public static final void LocationField(final FormFieldUi formField, final X_2 showCountrySelectDialog, I.l_2 content, final int changed) {
        p_2.h(formField, "formField");
        p_2.h(showCountrySelectDialog, "showCountrySelectDialog");

        // The key -1606017815 here is the same one passed to the trace call below.
        content = content.x(-1606017815);
        int dirty = changed;
        // Bits 0xE of changed belong to formField. When the caller supplies none, M decides
        // whether 4 or 2 is set; bits 0x70 do the same for the dialog state, using 32 or 16.
        if ((changed & 0xE) == 0) {
            dirty |= (content.M(formField) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (content.M(showCountrySelectDialog) ? 32 : 16);
        }

        // Example: changed 0 and both M calls false gives dirty 0x12, so the body is skipped when
        // B() is true. A restart sets bit 0, so its dirty never masks to 0x12 and the body always
        // runs.
        if ((dirty & 0x5B) == 0x12 && content.B()) {
            content.e();
        } else {
            if (I.n_2.M()) {
                I.n_2.X(-1606017815, dirty, -1, "com.cyvitec.sm.ui.forms.formfields.FormFieldLocation (SelectLocation.kt:36)");
            }
            T.h_2 modifier = FormFieldModifiers.modifierFor(formField);
            // This f call is closed by the F() after v_2.a, and each inner f(-3687241) is closed
            // by the next F().
            content.f(-270267587);
            content.f(-3687241);
            // Each of the three slots follows the same pattern. The stored value is compared with
            // I.l_2.a.a(), and only on a match is a new object made and stored with z, so later
            // passes reuse the same C_2, H0.l_2 and boolean state.
            Object countrySelectState = content.h();
            I.l_2.a_2 composerCompanion = I.l_2.a;
            if (countrySelectState == composerCompanion.a()) {
                countrySelectState = new C_2();
                content.z(countrySelectState);
            }
            content.F();
            final C_2 constraintSet = (C_2) countrySelectState;
            content.f(-3687241);
            Object locationState = content.h();
            if (locationState == composerCompanion.a()) {
                locationState = new H0.l_2();
                content.z(locationState);
            }
            content.F();
            final H0.l_2 constraints = (H0.l_2) locationState;
            content.f(-3687241);
            Object locationDialogState = content.h();
            if (locationDialogState == composerCompanion.a()) {
                // The state starts as FALSE and is handed only to H0.j_2.g.
                locationDialogState = C0_2.g(Boolean.FALSE, null, 2, null);
                content.z(locationDialogState);
            }
            content.F();
            // The pair's first element becomes the measure policy for v_2.a. The second is invoked
            // at the end of the content when constraints.d() has changed.
            final o_2 constraintsEnd = H0.j_2.g(257, constraints, (X_2) locationDialogState, constraintSet, content, 4544);
            final F_2 measurePolicy = (F_2) constraintsEnd.a();
            final f8.a_2 factory = (f8.a_2) constraintsEnd.b();
            // This block attaches constraintSet to the semantics receiver. The modifier gets it
            // before the layout call.
            final class SemanticsBlock extends q_2 implements f8.l_2 {
                public SemanticsBlock() {
                    super(1);
                }

                @Override
                public Object Z(Object o) {
                    this.applySemantics((u_2) o);
                    return z_2.a;
                }

                public final void applySemantics(u_2 $this$semantics) {
                    p_2.h($this$semantics, "$this$semantics");
                    E_2.a($this$semantics, constraintSet);
                }
            }
            final class LocationContent extends q_2 implements f8.p_2 {
                public LocationContent() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o2) {
                    this.renderContent((I.l_2) o, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void renderContent(I.l_2 composer, int flags) {
                    // & binds tighter than ^, so the test is (flags & 0xB) == 2. Example: flags 2
                    // with B() true skips the content.
                    if ((flags & 0xB ^ 0x2) == 0 && composer.B()) {
                        composer.e();
                    } else {
                        // d() is read before f() runs and compared again after all children are
                        // placed. A difference triggers the callback from H0.j_2.g.
                        final int helpersHash = constraints.d();
                        constraints.f();
                        // The five references are used as follows: country for the background,
                        // city for the label, area for the value text, detail for the error text,
                        // and error for the icon.
                        final H0.l_2.b_2 refs = constraints.j();
                        final H0.f_2 countryRef = refs.a();
                        final H0.f_2 cityRef = refs.b();
                        final H0.f_2 areaRef = refs.c();
                        final H0.f_2 detailRef = refs.d();
                        final H0.f_2 errorRef = refs.e();
                        final T.h_2.a_2 base = T.h_2.b;
                        T.h_2 fcm = constraints.h(base, countryRef,
                                CountryConstraint.instance);
                        composer.f(511388516);
                        // The click action is rebuilt only when the dialog state or the field
                        // differs; otherwise the stored instance is reused.
                        boolean dialogChanged = composer.M(
                                showCountrySelectDialog) | composer.M(formField);
                        Object onClick = composer.h();
                        if (dialogChanged || onClick == I.l_2.a.a()) {
                            onClick = new ShowCountryDialogAction(showCountrySelectDialog, formField);
                            composer.z(onClick);
                        }

                        composer.F();
                        // The remembered action is combined with the country-constrained modifier,
                        // so the background area handles the click.
                        final T.h_2 clickableModifier = t.l_2.e(fcm, false, null, null,
                                (f8.a_2) onClick, 7, null);
                        composer.f(1899123349);
                        long color;
                        // An empty error string keeps the neutral color from Y.C0_2.b.h().
                        if (formField.getError().length() == 0) {
                            color = Y.C0_2.b.h();
                        } else {
                            // highlight the field when it has an error
                            color = q0.c_2.a(2131100521, composer, 0);
                        }
                        composer.F();
                        // render the field layout
                        ((w.h_2) null).a(
                                t.e_2.b(clickableModifier, color, null, 2, null), composer, 0);
                        // The label is placed with CityConstraint, which is remembered per field
                        // and area reference like the click action.
                        final String label = formField.getLabel();
                        composer.f(511388516);
                        boolean cityChanged = composer.M(formField) | composer.M(areaRef);
                        Object cityConstraint = composer.h();
                        if (cityChanged || cityConstraint == I.l_2.a.a()) {
                            cityConstraint = new CityConstraint(formField, areaRef);
                            composer.z(cityConstraint);
                        }

                        composer.F();
                        T.h_2 labelModifier = constraints.h(base, cityRef, (f8.l_2) cityConstraint);
                        Y.C0_2.a_2 colorCompanion = Y.C0_2.b;
                        T.h_2 fullWidth = ((w.X_2) null).n(t.e_2.b(labelModifier, colorCompanion.h(), null, 2, null), 0.0f, 1, null);
                        // The same 16 end padding is applied to both the label and the value text.
                        float endPadding = 16;
                        labelModifier = I_2.m(fullWidth, 0f, 0f, F0.h_2.m(endPadding), 0f, 11, null);
                        E0.u_2.a_2 overflowCompanion = E0.u_2.a;
                        int overflow = overflowCompanion.b();
                        G_2 labelStyle = G_2.d.a();
                        b1_2.b(label, labelModifier, q0.c_2.a(2131099805, composer, 0), 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, labelStyle, composer, 0, 1575984, 55288);
                        composer.f(1899124236);
                        // The value list is read as a Collection. When it is empty, no element
                        // uses areaRef, which is why CityConstraint then links to the parent
                        // instead.
                        if (!((Collection) formField.getValue()).isEmpty()) {
                            final String displayText = SearchFormFieldsKt.buildDisplayText(formField);
                            final T.h_2 valueModifier = I_2.m(
                                    ((w.X_2) null).n(t.e_2.b(constraints.h(base, areaRef, AreaConstraint.instance), colorCompanion.h(), null, 2, null), 0.0f, 1, null), 0.0f, 0.0f,
                                    F0.h_2.m(endPadding), 0.0f, 11, null);
                            b1_2.b(displayText, valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflowCompanion.b(), false, 1, 0, null, null, composer,
                                    0, 3120, 120828);
                        }
                        composer.F();
                        // textError is called even when the error is empty, so the detail slot is
                        // always composed.
                        ComposeUtilitiesKt.textError(formField.getError(), constraints.h(base, detailRef, DetailConstraint.instance), composer, 0);
                        composer.f(1106957249);
                        // The icon is added only for a non-empty error. Its tint comes from
                        // i0_2.a.a(...).d(), and "error" is passed as its description.
                        if (formField.getError().length() > 0) {
                            final c0.c_2 errorIcon = G.b_2.a(F.a_2.a);
                            final long errorTint = i0_2.a.a(composer, i0_2.b).d();
                            d0_2.b(errorIcon, "error", constraints.h(base, errorRef, ErrorConstraint.instance), errorTint, composer, 48, 0);
                        }
                        composer.F();
                        if (constraints.d() != helpersHash) {
                            factory.z();
                        }
                    }
                }
            }
            // The semantics block is applied to the modifier from FormFieldModifiers before
            // layout, so the layout receives both.
            modifier = r0.l_2.b(modifier, false, new SemanticsBlock(), 1, null);
            // The content lambda is wrapped with key -819894182 and laid out using the measure
            // policy from the pair.
            v_2.a(modifier, P.c_2.b(content, -819894182, true, new LocationContent()), measurePolicy, content, 48, 0);
            content.F();
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
        // O() may return null, and then no restart is registered.
        final r0_2 updateScope = content.O();
        if (updateScope != null) {
            // Recomposes the location field with the same arguments
            final class RestartLocationField extends q_2 implements f8.p_2 {
                RestartLocationField() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o2) {
                    this.renderLocation((I.l_2) o, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void renderLocation(I.l_2 scopeComposer, int flags) {
                    // Recomposition reuses the original arguments. OR-ing 0x1 into changed means
                    // the skip test above cannot pass.
                    FormFieldLocation.LocationField(formField, showCountrySelectDialog, scopeComposer, l0_2.a(changed | 0x1));
                }
            }
            updateScope.a(new RestartLocationField());
        }
    }
}
