/*
 * Constraint lambda for "txtClick", the middle link of the chain. Its h and b anchors follow the
 * scope's e() anchors like the other two references. Its f anchor goes to txtContent's b, and its
 * c anchor goes to imgArrow's d.
 */
package app.verification.compose;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

/* compiled from: VerifyRegistration.kt */
final class ClickConstraints extends q_2 implements l_2 {
    final H0.f_2 val$txtContent;
    final H0.f_2 val$imgArrow;

    ClickConstraints(H0.f_2 txtContent, H0.f_2 imgArrow) {
        super(1);
        this.val$txtContent = txtContent;
        this.val$imgArrow = imgArrow;
    }

    @Override
    public Object Z(Object obj) {
        constrainClick((H0.e_2) obj);
        return z_2.a;
    }

    public final void constrainClick(H0.e_2 constrainScope) {
        p_2.h(constrainScope, "$this$constrain");
        H0.z_2.a_2.a(constrainScope.h(), constrainScope.e().e(), 0.0f, 0.0f, 6, null);
        H0.z_2.a_2.a(constrainScope.b(), constrainScope.e().a(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constrainScope.f(), this.val$txtContent.b(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constrainScope.c(), this.val$imgArrow.d(), 0.0f, 0.0f, 6, null);
        // Only j is set for this reference, from w_2.a_5.b(). i is left alone here, whereas the
        // arrow sets both.
        constrainScope.j(w_2.a_5.b());
    }
}
