/*
 * Shared constraint lambda that pins all four sides with zero margins. It links h() and b() to e()
 * and a() of constrainAs.e(), f() to d() and c() to b(). It then sets both j() and i() to the
 * value from w_2.a_5.
 */
package app.form;

import H0.F_2;
import H0.e_2;
import H0.w_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

import f8.l_2;

final class TitleConstraints extends q_2 implements l_2 {
    public static final TitleConstraints INSTANCE = new TitleConstraints();

    TitleConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object o) {
        applyTitleConstraints((e_2) o);
        return z_2.a;
    }

    public final void applyTitleConstraints(e_2 constrainAs) {
        p_2.h(constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a(constrainAs.h(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        H0.z_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0F, 0.0F, 6, null);
        F_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0F, 0.0F, 6, null);
        F_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0F, 0.0F, 6, null);
        // One dimension value feeds both j and i, so both axes get the same rule.
        w_2.b_2 dimensions = w_2.a_5;
        constrainAs.j(dimensions.a());
        constrainAs.i(dimensions.a());
    }
}
