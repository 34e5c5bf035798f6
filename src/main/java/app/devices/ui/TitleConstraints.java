/*
 * constrainAs block for a row's name text. Two anchors meet the e() anchors of the icon and of the
 * second captured reference, one follows the icon's b() anchor at 16, one sits 16 from the
 * receiver's e().b() anchor, and j receives w_2.a_5.a().
 */
package app.devices.ui;

import F0.h_2;

import H0.F_2;
import H0.e_2;
import H0.f_2;
import H0.w_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class TitleConstraints extends q_2 implements l_2 {
    final f_2 $arrowRef;
    /**
     * renderRow fills this field with the subtitle reference, so the title's b() anchor meets the
     * subtitle's e() anchor.
     */
    final f_2 $detailsRef;

    TitleConstraints(f_2 arrowRef, f_2 detailsRef) {
        super(1);
        this.$arrowRef = arrowRef;
        this.$detailsRef = detailsRef;
    }

    public final void constrainTitle(e_2 constraintAs) {
        p_2.h(constraintAs, "$this$constrainAs");
        H0.z_2.a_2.a(constraintAs.h(), this.$arrowRef.e(), 0.0f, 0.0f, 6, null);
        H0.z_2.a_2.a(constraintAs.b(), this.$detailsRef.e(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constraintAs.f(), this.$arrowRef.b(), h_2.m((float) 16), 0.0f, 4, null);
        F_2.a_2.a(constraintAs.c(), constraintAs.e().b(), h_2.m((float) 16), 0.0f, 4, null);
        constraintAs.j(w_2.a_5.a());
    }

    @Override
    public Object Z(Object obj) {
        constrainTitle((e_2) obj);
        return z_2.a;
    }
}
