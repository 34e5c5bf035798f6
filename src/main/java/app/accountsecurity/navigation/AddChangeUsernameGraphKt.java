/*
 * Adds the username-change section. addChangeUsernameGraph passes E1.h_2.f the ChangeUsernameRoute
 * path, the name "changeUsername" and a ChangeUsernameGraphBuilder holding the UsernameViewModel.
 * When invoked, the builder adds a single destination whose content is ChangeUsernameContent,
 * built on that same view model.
 */
package app.accountsecurity.navigation;

import D1.u_2;

import S7.z_2;

import app.accountsecurity.AccountRoute;

import app.changepassword.UsernameViewModel;

import g8.Intrinsics;
import g8.q_2;

/* compiled from: NavGraphChangeUsername.kt */
public abstract class AddChangeUsernameGraphKt {
    public static final void addChangeUsernameGraph(u_2 graphBuilder, UsernameViewModel changeUsernameViewModel) {
        Intrinsics.h(graphBuilder, "<this>");
        Intrinsics.h(changeUsernameViewModel, "changeUsernameViewModel");
        E1.h_2.f(graphBuilder, AccountRoute.ChangeUsernameRoute.INSTANCE.getPath(), "changeUsername", null, null, new ChangeUsernameGraphBuilder(changeUsernameViewModel), 12, null);
    }

    /* compiled from: NavGraphChangeUsername.kt */
    static final class ChangeUsernameGraphBuilder extends q_2 implements f8.l_2 {
        final UsernameViewModel $changeUsernameViewModel;

        ChangeUsernameGraphBuilder(UsernameViewModel usernameViewModel) {
            super(1);
            this.$changeUsernameViewModel = usernameViewModel;
        }

        @Override // f8.l_2
        public Object Z(Object p1) {
            invoke((u_2) p1);
            return z_2.a;
        }

        public final void invoke(u_2 $this$navigation) {
            Intrinsics.h($this$navigation, "$this$navigation");
            // The destination reuses the ChangeUsernameRoute path that was also given to E1.h_2.f
            // above. Unlike the phone-number destinations, it passes null where an argument list
            // would go, so no "code_sent"-style argument is declared here.
            E1.h_2.b($this$navigation, AccountRoute.ChangeUsernameRoute.INSTANCE.getPath(), null, null, P.c_2.c(-369127200, true, new ChangeUsernameContent(this.$changeUsernameViewModel)), 6, null);
        }
    }
}
