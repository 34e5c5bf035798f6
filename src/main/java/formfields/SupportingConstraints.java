/*
 * Shared single instance that TextFieldContent passes as the constraint block when placing the
 * error text in its layout scope.
 */
package formfields;

import H0.F_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class SupportingConstraints extends q_2 implements f8.l_2 {
    public static final SupportingConstraints INSTANCE = new SupportingConstraints();

    SupportingConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object obj) {
        applySupportingConstraints((H0.e_2) obj);
        return z_2.a;
    }

    public final void applySupportingConstraints(H0.e_2 builder) {
        p_2.h(builder, "$this$constrainAs");
        // Links b() to e().a() with a margin of F0.h_2.m(4); the next two lines link f() and c()
        // to e().d() and e().b() with F0.h_2.m(8) each.
        H0.z_2.a_2.a(builder.b(), builder.e().a(), F0.h_2.m(4), 0.0f, 4, null);
        F_2.a_2.a(builder.f(), builder.e().d(), F0.h_2.m(8), 0.0f, 4, null);
        F_2.a_2.a(builder.c(), builder.e().b(), F0.h_2.m(8), 0.0f, 4, null);
    }
}
