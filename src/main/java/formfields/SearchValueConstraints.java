/*
 * Constraint function for the header subtitle, which SelectListHeader builds with the back-arrow
 * reference as start and the title reference as center. One anchor is linked to the back arrow's
 * a() anchor and one to the title's a() anchor with no margin, and two more are linked to parent
 * anchors with 16 each.
 */
package formfields;

import H0.F_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class SearchValueConstraints extends q_2 implements f8.l_2 {
    final H0.f_2 val$start;
    final H0.f_2 val$center;

    SearchValueConstraints(H0.f_2 start, H0.f_2 center) {
        super(1);
        val$start = start;
        val$center = center;
    }

    @Override
    public Object Z(Object constrainScope) {
        constrain((H0.e_2) constrainScope);
        return z_2.a;
    }

    public final void constrain(H0.e_2 constrainScope) {
        p_2.h(constrainScope, "$this$constrainAs");
        H0.z_2.a_2.a(constrainScope.b(), val$start.a(), 0.0F, 0.0F, 6, null);
        F_2 horizontalAnchor = constrainScope.f();
        H0.i_2.c_2 parentAnchor = constrainScope.e().d();
        float margin = 16;
        F_2.a_2.a(horizontalAnchor, parentAnchor, F0.h_2.m(margin), 0.0F, 4, null);
        F_2.a_2.a(constrainScope.c(), constrainScope.e().b(), F0.h_2.m(margin), 0.0F, 4, null);
        H0.z_2.a_2.a(constrainScope.h(), val$center.a(), 0.0F, 0.0F, 6, null);
    }
}
