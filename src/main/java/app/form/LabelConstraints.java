/*
 * Constraint lambda for the value text. It links h() and b() to the e() and a() anchors of
 * constrainAs.e(), and links f() to flagRef.b() with a 16 margin.
 */
package app.form;

import F0.h_2;

import H0.F_2;
import H0.e_2;
import H0.f_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

import f8.l_2;

final class LabelConstraints extends q_2 implements l_2 {
    /**
     * CountryFieldContent caches this object and makes a new one when composer.M(flagRef) returns
     * true.
     */
    final f_2 flagRef;

    LabelConstraints(f_2 flagRef) {
        super(1);
        this.flagRef = flagRef;
    }

    @Override
    public Object Z(Object o) {
        applyLabelConstraints((e_2) o);
        return z_2.a;
    }

    public final void applyLabelConstraints(e_2 constrainAs) {
        p_2.h(constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a(constrainAs.h(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        H0.z_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0F, 0.0F, 6, null);
        F_2.a_2.a(constrainAs.f(), flagRef.b(), h_2.m(16), 0.0F, 4, null);
    }
}
