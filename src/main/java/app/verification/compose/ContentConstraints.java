/*
 * Constraint lambda for "txtContent", the first link of the chain. Its f anchor goes to the
 * scope's e().d() and its c anchor to txtClick's d. Its h and b anchors follow e().e() and e().a()
 * like its two neighbours.
 */
package app.verification.compose;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

/* compiled from: VerifyRegistration.kt */
final class ContentConstraints extends q_2 implements l_2 {
    final H0.f_2 val$txtClick;

    ContentConstraints(H0.f_2 txtClick) {
        super(1);
        this.val$txtClick = txtClick;
    }

    @Override
    public Object Z(Object obj) {
        constrainContent((H0.e_2) obj);
        return z_2.a;
    }

    public final void constrainContent(H0.e_2 constrainScope) {
        p_2.h(constrainScope, "$this$constrain");
        H0.z_2.a_2.a(constrainScope.h(), constrainScope.e().e(), 0.0f, 0.0f, 6, null);
        H0.z_2.a_2.a(constrainScope.b(), constrainScope.e().a(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constrainScope.f(), constrainScope.e().d(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constrainScope.c(), this.val$txtClick.d(), 0.0f, 0.0f, 6, null);
        // j comes from w_2.a_5.a(), a different member from the b() used for txtClick.
        constrainScope.j(w_2.a_5.a());
    }
}
