/*
 * constrainAs block for a row's subtitle, built from the captured icon and title references. One
 * anchor meets the icon's a() anchor, another meets the title's a() anchor, and a third follows
 * the icon's b() anchor with a margin of 16. renderRow rebuilds it only when either reference
 * reports a change or no block is stored.
 */
package app.devices.ui;

import F0.h_2;

import H0.F_2;
import H0.e_2;
import H0.f_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class SubtitleConstraints extends q_2 implements l_2 {
    final f_2 $arrowRef;
    final f_2 $titleRef;

    SubtitleConstraints(f_2 arrowRef, f_2 titleRef) {
        super(1);
        this.$arrowRef = arrowRef;
        this.$titleRef = titleRef;
    }

    public final void constrainSubtitle(e_2 constraintAs) {
        p_2.h(constraintAs, "$this$constrainAs");
        H0.z_2.a_2.a(constraintAs.b(), this.$arrowRef.a(), 0.0f, 0.0f, 6, null);
        H0.z_2.a_2.a(constraintAs.h(), this.$titleRef.a(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constraintAs.f(), this.$arrowRef.b(), h_2.m((float) 16), 0.0f, 4, null);
    }

    @Override
    public Object Z(Object obj) {
        constrainSubtitle((e_2) obj);
        return z_2.a;
    }
}
