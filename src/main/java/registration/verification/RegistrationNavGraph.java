/*
 * Builds the registration screen. RegistrationScreenMain obtains one RegisterViewModel through the
 * "registerSignup" form factory, along with a navigation controller, and hands both down through
 * ScreenContent, RegistrationNavHost and RegistrationFormContent to RegisterUi.RegisterScreen. The
 * same view-model instance is shared by the form callbacks and by the back-press action, which
 * reaches decrementFormField only through the route check in handleDecrementForm. The reference
 * classes adapt RegisterViewModel methods to the generic f8 callback shapes; each invoke casts the
 * stored receiver v and returns z_2.a.
 */
package registration.verification;

import D1.D_2;
import D1.m_2;
import D1.u_2;
import D1.w_2;

import E.t0_2;

import E1.h_2;
import E1.i_2;
import E1.j_2;

import I.l0_2;
import I.l_2;
import I.n_2;
import I.r0_2;

import S7.z_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.accountsecurity.AccountRoute;
import app.register.RegisterViewModel;

import g8.p_2;
import g8.q_2;

import registration.ui.RegisterUi;

import com.cyvitec.sm.model.FormUi;

import viewmodel.ViewModelHelpersKt;

import w.K_2;

public abstract class RegistrationNavGraph {
    /**
     * The body runs when changed is nonzero or composer.B() is false; otherwise only composer.e()
     * is called. Either way, RestartAction is then registered with the scope from composer.O(),
     * when that scope is non-null.
     */
    public static final void RegistrationScreenMain(l_2 parentComposer, final int changed) {
        l_2 composer = parentComposer.x(922761699);
        if (changed != 0 || !composer.B()) {
            if (n_2.M()) {
                // This n_2.X call is matched by n_2.W at the end of the body under the same
                // n_2.M() check. A return added between them would leave the pair unbalanced.
                n_2.X(922761699, changed, -1, "com.cyvitec.sm.ui.registration.navigation.RegistrationScreenMain (NavGraphRegistration.kt:25)");
            }
            ViewModelProvider.Factory viewModelFactory = ViewModelHelpersKt.formViewModelFactory("registerSignup");
            // composer.f(1729797275) and composer.F() enclose the view-model lookup as a pair, so
            // edits here must keep both calls.
            composer.f(1729797275);
            ViewModelStoreOwner viewModelStoreOwner = A1.a_2.a_5.a(composer, 6);
            // Without an owner the view model cannot be looked up, so this fails fast with
            // IllegalStateException instead of continuing with null.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // An owner that supplies default creation extras passes them on; any other owner falls
            // back to z1.a_2.a_3.b.
            z1.a_2 creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : z1.a_2.a_3.b;
            ViewModel viewModel = A1.b_2.b(RegisterViewModel.class, viewModelStoreOwner, null, viewModelFactory, creationExtras, composer, 36936, 0);
            composer.F();
            // The cast relies on RegisterViewModel.class being the class passed to A1.b_2.b.
            final RegisterViewModel registerViewModel = (RegisterViewModel) viewModel;
            // navController is built from an empty D_2 array. Both ScreenContent and
            // BackPressAction capture it, so they act on the same controller.
            final w_2 navController = i_2.d(new D_2[0], composer, 8);
            // Arity-3 callback: U unboxes the third argument from Number, calls invoke and returns
            // z_2.a.
            final class ScreenContent extends q_2 implements f8.q_2 {
                ScreenContent() {
                    super(3);
                }

                @Override
                public Object U(Object p1, Object p2, Object p3) {
                    invoke((K_2) p1, (l_2) p2, ((Number) p3).intValue());
                    return z_2.a;
                }

                public final void invoke(K_2 it, l_2 contentComposer, int contentChanged) {
                    p_2.h(it, "it");
                    // 81 masks bits 0, 4 and 6. For example, contentChanged 18 gives 16 and can
                    // skip when B() holds, while 17 gives 17 and goes on to build content.
                    if ((contentChanged & 81) == 16 && contentComposer.B()) {
                        contentComposer.e();
                        return;
                    }
                    if (n_2.M()) {
                        n_2.X(1493653861, contentChanged, -1, "com.cyvitec.sm.ui.registration.navigation.RegistrationScreenMain.<anonymous> (NavGraphRegistration.kt:33)");
                    }
                    // The same RegisterRoute path is passed here as the start path and registered
                    // in RegistrationNavHost. Changing one without the other leaves them
                    // mismatched.
                    j_2.b(navController, AccountRoute.RegisterRoute.INSTANCE.getPath(), null, null, new RegistrationNavHost(registerViewModel), contentComposer, 8, 12);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
            P.a_2 screenContent = P.c_2.b(composer, 1493653861, true, new ScreenContent());
            t0_2.a(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, screenContent, composer, 0, 12582912, 131071);
            // Back press steps back through the registration form
            final class BackPressAction extends q_2 implements f8.a_2 {
                BackPressAction() {
                    super(0);
                }

                public final void invoke() {
                    // Because this goes through handleDecrementForm, a back press decrements the
                    // form only while the register route is current.
                    RegistrationNavGraph.handleDecrementForm(navController, new DecrementFormFieldReference(registerViewModel));
                }

                @Override
                public Object z() {
                    invoke();
                    return z_2.a;
                }
            }
            c.a_2.a(false, new BackPressAction(), composer, 0, 1);
            if (n_2.M()) {
                n_2.W();
            }
        } else {
            composer.e();
        }
        // A null scope means no restart is registered. Otherwise RestartAction re-enters this
        // method with the original changed value.
        r0_2 scope = composer.O();
        if (scope != null) {
            final class RestartAction extends q_2 implements f8.p_2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object V(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    // changed | 1 always has bit 0 set before l0_2.a receives it; for example, 0
                    // becomes 1.
                    RegistrationNavGraph.RegistrationScreenMain(restartComposer, l0_2.a(changed | 1));
                }
            }
            scope.a(new RestartAction());
        }
    }

    /**
     * Acts only when D() returns an entry whose e().B() matches the register route path under
     * p_2.c. A null entry or any other route leaves the form unchanged.
     */
    public static final void handleDecrementForm(m_2 navController, f8.a_2 decrementFormFieldRegister) {
        p_2.h(navController, "navController");
        p_2.h(decrementFormFieldRegister, "decrementFormFieldRegister");
        D1.j_2 currentEntry = navController.D();
        if (currentEntry != null && p_2.c(currentEntry.e().B(), AccountRoute.RegisterRoute.INSTANCE.getPath())) {
            decrementFormFieldRegister.z();
        }
    }

    /**
     * Arity-1 builder that registers the register route with form content keyed 2058720170 and
     * built from the shared view model.
     */
    static final class RegistrationNavHost extends q_2 implements f8.l_2 {
        final RegisterViewModel registerViewModel;

        RegistrationNavHost(RegisterViewModel registerViewModel) {
            super(1);
            this.registerViewModel = registerViewModel;
        }

        @Override
        public final Object Z(Object p1) {
            invoke((u_2) p1);
            return z_2.a;
        }

        public final void invoke(u_2 NavHost) {
            p_2.h(NavHost, "$this$NavHost");
            h_2.b(NavHost, AccountRoute.RegisterRoute.INSTANCE.getPath(), null, null, P.c_2.c(2058720170, true, new RegistrationFormContent(registerViewModel)), 6, null);
        }
    }

    /**
     * Arity-3 destination content. Unlike ScreenContent it has no early-skip test, so it builds
     * the form on every call.
     */
    static final class RegistrationFormContent extends q_2 implements f8.q_2 {
        final RegisterViewModel registerViewModel;

        RegistrationFormContent(RegisterViewModel registerViewModel) {
            super(3);
            this.registerViewModel = registerViewModel;
        }

        @Override
        public final Object U(Object p1, Object p2, Object p3) {
            invoke((D1.j_2) p1, (l_2) p2, ((Number) p3).intValue());
            return z_2.a;
        }

        public final void invoke(D1.j_2 it, l_2 composer, int changed) {
            p_2.h(it, "it");
            if (n_2.M()) {
                n_2.X(2058720170, changed, -1, "com.cyvitec.sm.ui.registration.navigation.RegistrationScreenMain.<anonymous>.<anonymous>.<anonymous> (NavGraphRegistration.kt:37)");
            }
            // All three references wrap the same registerViewModel, so validation, next and update
            // all act on one instance.
            RegisterUi.RegisterScreen(registerViewModel, new FormValidationReference(registerViewModel), new FormNextReference(registerViewModel), new FormUpdateReference(registerViewModel), composer, 8);
            if (n_2.M()) {
                n_2.W();
            }
        }
    }

    /**
     * Adapts onCheckValidation(String[]) to an arity-1 callback. The superclass stores the
     * receiver, and invoke reads it back as v.
     */
    static final class FormValidationReference extends g8.m_2 implements f8.l_2 {
        FormValidationReference(Object receiver) {
            super(1, receiver, RegisterViewModel.class, "onCheckValidation", "onCheckValidation([Ljava/lang/String;)V", 0);
        }

        @Override
        public final Object Z(Object p1) {
            invoke((String[]) p1);
            return z_2.a;
        }

        public final void invoke(String[] p0) {
            p_2.h(p0, "p0");
            ((RegisterViewModel) this.v).onCheckValidation(p0);
        }
    }

    /**
     * Same shape as FormValidationReference, but forwards to onClickNext.
     */
    static final class FormNextReference extends g8.m_2 implements f8.l_2 {
        FormNextReference(Object receiver) {
            super(1, receiver, RegisterViewModel.class, "onClickNext", "onClickNext([Ljava/lang/String;)V", 0);
        }

        @Override
        public final Object Z(Object p1) {
            invoke((String[]) p1);
            return z_2.a;
        }

        public final void invoke(String[] p0) {
            p_2.h(p0, "p0");
            ((RegisterViewModel) this.v).onClickNext(p0);
        }
    }

    /**
     * Arity-3 adapter for onUpdateFormValue. U casts its arguments to String, String and
     * FormUi.FormFieldUi, so other types throw ClassCastException.
     */
    static final class FormUpdateReference extends g8.m_2 implements f8.q_2 {
        FormUpdateReference(Object receiver) {
            super(3, receiver, RegisterViewModel.class, "onUpdateFormValue", "onUpdateFormValue(Ljava/lang/String;Ljava/lang/String;Lcom/cyvitec/sm/model/FormUi$FormFieldUi;)V", 0);
        }

        @Override
        public final Object U(Object p1, Object p2, Object p3) {
            invoke((String) p1, (String) p2, (FormUi.FormFieldUi) p3);
            return z_2.a;
        }

        public final void invoke(String p0, String p1, FormUi.FormFieldUi p2) {
            p_2.h(p0, "p0");
            p_2.h(p1, "p1");
            p_2.h(p2, "p2");
            ((RegisterViewModel) this.v).onUpdateFormValue(p0, p1, p2);
        }
    }

    /**
     * Zero-argument adapter for decrementFormField; in this file it is built only to be handed to
     * handleDecrementForm.
     */
    static final class DecrementFormFieldReference extends g8.m_2 implements f8.a_2 {
        DecrementFormFieldReference(Object receiver) {
            super(0, receiver, RegisterViewModel.class, "decrementFormField", "decrementFormField()V", 0);
        }

        public final void invoke() {
            ((RegisterViewModel) this.v).decrementFormField();
        }

        @Override
        public Object z() {
            invoke();
            return z_2.a;
        }
    }
}
