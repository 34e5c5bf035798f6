/*
 * Adds the email-change flow to a graph builder. addChangeEmailGraph hands h_2.f the
 * verify-email-status path, the name "verifyEmail" and a DestinationsBuilder, which then registers
 * two destinations, status and change, on the builder it receives. Both destinations share the one
 * EmailChangeViewModel given here, and only the status destination also gets navController.
 */
package app.accountsecurity.navigation;

import D1.m_2;
import D1.u_2;

import E1.h_2;

import P.c_2;

import S7.z_2;

import app.accountsecurity.AccountRoute;
import app.auth.phone.EmailChangeViewModel;

import g8.p_2;
import g8.q_2;

public abstract class ChangeEmailNavGraphKt {
    public static final void addChangeEmailGraph(u_2 navGraphBuilder, final m_2 navController, final EmailChangeViewModel verificationChangeEmailViewModel) {
        p_2.h(navGraphBuilder, "<this>");
        p_2.h(navController, "navController");
        p_2.h(verificationChangeEmailViewModel, "verificationChangeEmailViewModel");
        // The local class captures navController and the view model from the enclosing call, so
        // each graph built keeps the objects it was given.
        final class DestinationsBuilder extends q_2 implements f8.l_2 {
            DestinationsBuilder() {
                super(1);
            }

            @Override
            public Object Z(Object obj) {
                addDestinations((u_2) obj);
                return z_2.a;
            }

            public final void addDestinations(u_2 navigation) {
                p_2.h(navigation, "$this$navigation");
                // The status path registered here is the same path passed to h_2.f below, so the
                // two are kept equal.
                h_2.b(navigation, AccountRoute.VerifyEmailStatusRoute.INSTANCE.getPath(), null, null, c_2.c(-2122350844, true, new ChangeEmailContentLambda(verificationChangeEmailViewModel, navController)), 6, null);
                h_2.b(navigation, AccountRoute.VerifyEmailChangeRoute.INSTANCE.getPath(), null, null, c_2.c(-586911571, true, new ChangeEmailScreenLambda(verificationChangeEmailViewModel)), 6, null);
            }
        }
        h_2.f(navGraphBuilder, AccountRoute.VerifyEmailStatusRoute.INSTANCE.getPath(), "verifyEmail", null, null, new DestinationsBuilder(), 12, null);
    }
}
