/*
 * Draws the phone-verification screen for two steps, picked by verifyingCode: entering a number
 * and entering a code. verifyPhoneNumberScreen reads the current number and form fields from
 * PhoneLoginViewModel, keeps the fields of the active step, and passes texts, the loading flag,
 * two click handlers and three content sections to AccountChangesParent. The sections are local
 * classes capturing viewModel, verifyingCode, phoneNumber and filteredFields, and the form section
 * routes field edits, validation, submit and dial-code picks back to the view model through the
 * adapter classes. showCurrentNumber draws a label and the number in one row.
 */
package app.verification.compose;

import E.b1_2;
import E.i0_2;

import F0.r_2;

import I.C0_2;
import I.P0_2;
import I.i_2;
import I.l0_2;
import I.l_2;
import I.n_2;
import I.r0_2;
import I.t0_2;

import S7.z_2;

import T.h_2;

import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.b0_2;

import com.cyvitec.sm.model.FormUi;
import com.cyvitec.sm.model.PhoneNumberDetails;

import app.compose.utilities.ComposeUtilitiesKt;

import f8.q_2;

import formfields.FormFieldBodyKt;

import app.changepassword.FormViewModel;

import g8.p_2;

import java.util.ArrayList;
import java.util.List;

import l0.F_2;
import l0.v_2;

import n0.g_2;

import app.accountsecurity.AccountChangesUi;

import t0.G_2;

import app.auth.phone.PhoneLoginViewModel;

import w.I_2;
import w.S_2;
import w.V_2;
import w.X_2;

import y0.B_2;

public abstract class VerifyPhoneNumberKt {
    public static final void verifyPhoneNumberScreen(PhoneLoginViewModel viewModel, boolean verifyingCode, l_2 parentComposer, int changed) {
        p_2.h(viewModel, "viewModel");
        l_2 composer = parentComposer.x(-887093153);
        if (n_2.M()) {
            n_2.X(-887093153, changed, -1, "com.cyvitec.sm.ui.accountandsecurity.compose.verification.VerifyPhoneNumberScreen (VerifyPhoneNumber.kt:32)");
        }
        // A null event value leaves phoneNumber null, which hides the current-number row.
        PhoneNumberDetails user = viewModel.getEvents().getValue();
        String phoneNumber = user != null ? user.getDisplay() : null;
        // Each element is cast to FormUi.FormFieldUi in the loop below, so any other element type
        // throws ClassCastException.
        Iterable fields = (Iterable) ((FormViewModel.FormsUiState) C0_2.b(viewModel.getUiState(), null, composer, 8, 1).getValue()).getFormFields();
        List filteredFields = new ArrayList<>();
        // The code step shows only the "code" field, the number step every other field.
        for (Object next : fields) {
            FormUi.FormFieldUi field = (FormUi.FormFieldUi) next;
            // Worked case: with fields named phone and code, verifyingCode true keeps [code] and
            // false keeps [phone], in source order.
            if (!verifyingCode ? !p_2.c(field.getName(), "code") : p_2.c(field.getName(), "code")) {
                filteredFields.add(next);
            }
        }
        // The title resource is the same for both steps, while description and button label each
        // switch between two resources on verifyingCode.
        String title = q0.h_2.a(2131953187, composer, 0);
        String description = q0.h_2.a(!verifyingCode ? 2131953189 : 2131953190, composer, 0);
        String buttonText = q0.h_2.a(verifyingCode ? 2131951857 : 2131951854, composer, 0);
        // Forwards like SubmitFormAction, calling submitAndNotify on the captured view model; the
        // instance goes to AccountChangesParent right after the loading flag.
        final class SubmitFormReference extends g8.m_2 implements f8.Function0 {
            SubmitFormReference(Object receiver) {
                super(0, receiver, PhoneLoginViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
            }

            public final void submitForm() {
                ((PhoneLoginViewModel) this.v).submitAndNotify();
            }

            @Override
            public Object invoke() {
                submitForm();
                return z_2.a;
            }
        }
        SubmitFormReference submitForm = new SubmitFormReference(viewModel);
        boolean loading = ((Boolean) C0_2.b(viewModel.getLoading(), null, composer, 8, 1).getValue()).booleanValue();
        // Calls resendCode on the view model, while the button in ResendSection goes through
        // ResendVerificationAction, which calls requestOtp instead.
        final class ClickOtpReference extends g8.m_2 implements f8.Function0 {
            ClickOtpReference(Object receiver) {
                super(0, receiver, PhoneLoginViewModel.class, "onClickOtp", "onClickOtp()V", 0);
            }

            public final void clickOtp() {
                ((PhoneLoginViewModel) this.v).resendCode();
            }

            @Override
            public Object invoke() {
                clickOtp();
                return z_2.a;
            }
        }
        ClickOtpReference clickOtp = new ClickOtpReference(viewModel);
        // Draws the current number only on the number step and only when phoneNumber is neither
        // null nor empty.
        final class CurrentNumberSection extends g8.q_2 implements f8.p_2 {
            CurrentNumberSection() {
                super(2);
            }

            @Override
            public Object V(Object o, Object o1) {
                invoke((l_2) o, ((Number) o1).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 innerComposer, int innerChanged) {
                // Skip check shared by the sections: innerChanged 2 gives 2 & 11 = 2, so when
                // innerComposer.B() is true only e() runs; innerChanged 3 gives 3 and always
                // draws.
                if ((innerChanged & 11) == 2 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    // Each n_2.X call here is followed by n_2.W under the same n_2.M() test; keep
                    // both under it when editing the body.
                    if (n_2.M()) {
                        n_2.X(-1032194672, innerChanged, -1, "com.cyvitec.sm.ui.accountandsecurity.compose.verification.VerifyPhoneNumberScreen.<anonymous> (VerifyPhoneNumber.kt:55)");
                    }
                    if (!verifyingCode) {
                        if (phoneNumber != null && phoneNumber.length() != 0) {
                            VerifyPhoneNumberKt.showCurrentNumber(phoneNumber, innerComposer, 0);
                        }
                    }
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }
        // Hands the step's fields, first passed through r8.a_2.c, to FormFieldBody with four
        // adapters built on each run, in the order value update, validation, submit, dial code.
        final class FormSection extends g8.q_2 implements f8.p_2 {
            FormSection() {
                super(2);
            }

            @Override
            public Object V(Object o, Object o1) {
                invoke((l_2) o, ((Number) o1).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    if (n_2.M()) {
                        n_2.X(1222097519, innerChanged, -1, "com.cyvitec.sm.ui.accountandsecurity.compose.verification.VerifyPhoneNumberScreen.<anonymous> (VerifyPhoneNumber.kt:61)");
                    }
                    FormFieldBodyKt.FormFieldBody(r8.a_2.c((Iterable) filteredFields), new UpdateFormValueAction(viewModel), new CheckValidationAction(viewModel),
                            new SubmitFormAction(viewModel), new UpdateDialCodeAction(viewModel), null, null, (I.Composer) innerComposer, 0, 96);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }
        // On the code step only, draws a standard button that runs ResendVerificationAction with
        // resendButtonContent inside; the number step gets nothing.
        final class ResendSection extends g8.q_2 implements f8.p_2 {
            ResendSection() {
                super(2);
            }

            @Override
            public Object V(Object o, Object o1) {
                invoke((l_2) o, ((Number) o1).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    if (n_2.M()) {
                        n_2.X(1649331691, innerChanged, -1, "com.cyvitec.sm.ui.accountandsecurity.compose.verification.VerifyPhoneNumberScreen.<anonymous> (VerifyPhoneNumber.kt:79)");
                    }
                    if (verifyingCode) {
                        ComposeUtilitiesKt.buttonStandard(2131099717, new ResendVerificationAction(viewModel), VerifyPhoneNumberLambdas.INSTANCE.resendButtonContent(), innerComposer, 384);
                    }
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }
        // Each section is wrapped by P.c_2.b with the same key its n_2.X call uses, for example
        // -1032194672 for CurrentNumberSection.
        AccountChangesUi.AccountChangesParent(title, description, P.c_2.b(composer, -1032194672, true, new CurrentNumberSection()), P.c_2.b(composer, 1222097519, true, new FormSection()),
                VerifyPhoneNumberLambdas.INSTANCE.headerContent(), true, buttonText, P.c_2.b(composer, 1649331691, true, new ResendSection()), loading, submitForm, clickOtp, composer, 12807552, 0);
        if (n_2.M()) {
            n_2.W();
        }
        // When composer.O() returns null no restart is registered; otherwise changed | 1 sets bit
        // 0 before l0_2.a, so changed 6 becomes 7.
        r0_2 scope = composer.O();
        if (scope != null) {
            // Recomposes this screen with the same arguments.
            final class RestartScreen extends g8.q_2 implements f8.p_2 {
                RestartScreen() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 innerComposer, int innerChanged) {
                    VerifyPhoneNumberKt.verifyPhoneNumberScreen(viewModel, verifyingCode, innerComposer, l0_2.a(changed | 1));
                }
            }
            scope.a(new RestartScreen());
        }
    }

    /**
     * Draws one row holding a label string and the given number, or skips drawing, depending on
     * dirty.
     */
    public static final void showCurrentNumber(String number, l_2 parentComposer, int changed) {
        int dirty;
        p_2.h(number, "number");
        l_2 composer = parentComposer.x(330249503);
        // When changed & 14 is 0, composer.M(number) picks 4 or 2 and changed is ORed in;
        // otherwise changed is used as is. Example: changed 0 with M true gives 4, and 4 & 11 = 0
        // draws; M false gives 2, which skips when composer.B() is true.
        if ((changed & 14) == 0) {
            if (composer.M(number)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.B()) {
            if (n_2.M()) {
                n_2.X(330249503, dirty, -1, "com.cyvitec.sm.ui.accountandsecurity.compose.verification.VerificationCurrentNumber (VerifyPhoneNumber.kt:94)");
            }
            h_2.a_2 modifier = h_2.b;
            h_2 rowModifier = X_2.F(X_2.n(modifier, 0.0f, 1, null), null, false, 3, null);
            // Three f calls precede the row content and the block ends with F, G, F, F in that
            // order; edits inside should keep both sequences intact.
            composer.f(693286680);
            F_2 measurePolicy = S_2.a(w.d_2.a.g(), T.b_2.a.k(), composer, 0);
            composer.f(-1323940314);
            F0.e_2 density = (F0.e_2) composer.J(b0_2.e());
            r_2 layoutDirection = (r_2) composer.J(b0_2.j());
            J1_2 viewConfiguration = (J1_2) composer.J(b0_2.n());
            g_2.a_2 node = g_2.q;
            f8.a_2 factory = node.a();
            q_2 content = v_2.b(rowModifier);
            // If composer.L() is not an I.f_2, i_2.c() is called before the row is set up.
            if (!(composer.L() instanceof I.f_2)) {
                i_2.c();
            }
            composer.A();
            // composer.r() decides whether Q runs with the factory from node.a() or u() runs;
            // exactly one of them runs per pass.
            if (composer.r()) {
                composer.Q(factory);
            } else {
                composer.u();
            }
            composer.H();
            l_2 updater = P0_2.a(composer);
            // The four values read via composer.J are written with node.d, node.b, node.c and
            // node.f as setters, one each.
            P0_2.c(updater, measurePolicy, node.d());
            P0_2.c(updater, density, node.b());
            P0_2.c(updater, layoutDirection, node.c());
            P0_2.c(updater, viewConfiguration, node.f());
            composer.j();
            content.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            V_2 rowScope = V_2.a;
            String label = q0.h_2.a(2131953148, composer, 0);
            // 32 is the first padding argument for the label and the third for the number, whose
            // first is 8; both texts take the same style from theme.c(...).b().
            float outerPadding = 32;
            h_2 labelModifier = I_2.m(modifier, F0.h_2.m(outerPadding), 0.0f, 0.0f, 0.0f, 14, null);
            B_2 fontWeight = B_2.v.d();
            i0_2 theme = i0_2.a;
            int themeChanged = i0_2.b;
            G_2 textStyle = theme.c(composer, themeChanged).b();
            b1_2.b(label, labelModifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65500);
            // Only the number bits of dirty are forwarded: dirty 4 gives (4 & 14) | 48 = 52.
            ComposeUtilitiesKt.textSingleLine(number, I_2.m(modifier, F0.h_2.m(8), 0.0f, F0.h_2.m(outerPadding), 0.0f, 10, null), theme.c(composer, themeChanged).b(), composer, (dirty & 14) | 48);
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        } else {
            // Reached when dirty & 11 is 2 and composer.B() is true, so the row is not rebuilt.
            composer.e();
        }
        // A null scope registers nothing; otherwise changed | 1 goes through l0_2.a, so changed 0
        // becomes 1.
        r0_2 scope = composer.O();
        if (scope != null) {
            // Recomposes this row with the same arguments.
            final class RestartCurrentNumber extends g8.q_2 implements f8.p_2 {
                RestartCurrentNumber() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 innerComposer, int innerChanged) {
                    VerifyPhoneNumberKt.showCurrentNumber(number, innerComposer, l0_2.a(changed | 1));
                }
            }
            scope.a(new RestartCurrentNumber());
        }
    }
}
