/*
 * Constraint lambda for the "imgArrow" reference, attached by StatusBodyConstraintSet. It ties the
 * arrow's h and b anchors to the scope's e() anchors, its f anchor to txtClick's b anchor, and its
 * c anchor to e().b(). This makes the arrow the last link of the chain content, click, arrow.
 */
package app.verification.compose;

import F0.h_2;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

/* compiled from: VerifyRegistration.kt */
final class ArrowConstraints extends q_2 implements l_2 {
    final H0.f_2 val$txtClick;

    ArrowConstraints(H0.f_2 txtClick) {
        super(1);
        this.val$txtClick = txtClick;
    }

    @Override
    public Object Z(Object obj) {
        constrainArrow((H0.e_2) obj);
        return z_2.a;
    }

    public final void constrainArrow(H0.e_2 constrainScope) {
        p_2.h(constrainScope, "$this$constrain");
        H0.z_2.a_2.a(constrainScope.h(), constrainScope.e().e(), 0.0f, 0.0f, 6, null);
        H0.z_2.a_2.a(constrainScope.b(), constrainScope.e().a(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constrainScope.f(), this.val$txtClick.b(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constrainScope.c(), constrainScope.e().b(), 0.0f, 0.0f, 6, null);
        w_2.b_2 companion = w_2.a_5;
        // Both i and j receive this same 24 through h_2.m, so the arrow's two size settings always
        // match.
        float size = 24;
        constrainScope.i(companion.c(h_2.m(size)));
        constrainScope.j(companion.c(h_2.m(size)));
    }
}
