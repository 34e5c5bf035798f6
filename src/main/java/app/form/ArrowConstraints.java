/*
 * Holds one shared constraint lambda for the arrow image. It links the element's h() and b()
 * anchors to the e() and a() anchors of constrainAs.e(), and its c() anchor to that object's b().
 */
package app.form;

import F0.h_2;

import H0.F_2;
import H0.e_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

import f8.l_2;

final class ArrowConstraints extends q_2 implements l_2 {
    public static final ArrowConstraints INSTANCE = new ArrowConstraints();

    ArrowConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object o) {
        applyArrowConstraints((e_2) o);
        return z_2.a;
    }

    public final void applyArrowConstraints(e_2 constrainAs) {
        p_2.h(constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a(constrainAs.h(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        H0.z_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0F, 0.0F, 6, null);
        // This is the only link here with a nonzero margin, 16 from h_2.m.
        F_2.a_2.a(constrainAs.c(), constrainAs.e().b(), h_2.m(16), 0.0F, 4, null);
    }
}
