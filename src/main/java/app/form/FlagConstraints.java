/*
 * Shared, stateless constraint lambda for the flag image. It links h() and b() to the e() and a()
 * anchors of constrainAs.e(), and f() to that object's d(), all with zero margins.
 */
package app.form;

import H0.F_2;
import H0.e_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

import f8.l_2;

final class FlagConstraints extends q_2 implements l_2 {
    public static final FlagConstraints INSTANCE = new FlagConstraints();

    FlagConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object o) {
        applyFlagConstraints((e_2) o);
        return z_2.a;
    }

    public final void applyFlagConstraints(e_2 constrainAs) {
        p_2.h(constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a(constrainAs.h(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        H0.z_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0F, 0.0F, 6, null);
        F_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0F, 0.0F, 6, null);
    }
}
