/*
 * Stateless constraint function that SelectListHeader applies to the back-arrow reference: two
 * anchors of the scope are linked to parent anchors with no margin, and a third is linked to a
 * parent anchor with 16 passed through F0.h_2.m.
 */
package formfields;

import H0.F_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class SearchBackConstraints extends q_2 implements f8.l_2 {
    /**
     * The class holds no fields, so one shared instance serves every header.
     */
    public static final SearchBackConstraints INSTANCE = new SearchBackConstraints();

    SearchBackConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object constrainScope) {
        constrain((H0.e_2) constrainScope);
        return z_2.a;
    }

    public final void constrain(H0.e_2 constrainScope) {
        p_2.h(constrainScope, "$this$constrainAs");
        H0.z_2.a_2.a(constrainScope.h(), constrainScope.e().e(), 0.0F, 0.0F, 6, null);
        H0.z_2.a_2.a(constrainScope.b(), constrainScope.e().a(), 0.0F, 0.0F, 6, null);
        F_2.a_2.a(constrainScope.f(), constrainScope.e().d(), F0.h_2.m(16), 0.0F, 4, null);
    }
}
