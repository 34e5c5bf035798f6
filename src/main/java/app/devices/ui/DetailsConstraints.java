/*
 * constrainAs block for a row's last-seen text, placed relative to the captured subtitle
 * reference. One anchor meets the subtitle's a() anchor, another follows its b() anchor with a
 * margin of 8, a third sits 16 from the receiver's e().b() anchor, and j receives w_2.a_5.a().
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

final class DetailsConstraints extends q_2 implements l_2 {
    /**
     * renderRow supplies this reference and rebuilds the block only when M(subtitleRef) reports a
     * change or no block is stored yet.
     */
    final f_2 $subtitleRef;

    DetailsConstraints(f_2 subtitleRef) {
        super(1);
        this.$subtitleRef = subtitleRef;
    }

    public final void constrainDetails(e_2 constraintAs) {
        p_2.h(constraintAs, "$this$constrainAs");
        H0.z_2.a_2.a(constraintAs.b(), this.$subtitleRef.a(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constraintAs.f(), this.$subtitleRef.b(), h_2.m((float) 8), 0.0f, 4, null);
        F_2.a_2.a(constraintAs.c(), constraintAs.e().b(), h_2.m((float) 16), 0.0f, 4, null);
        constraintAs.j(w_2.a_5.a());
    }

    @Override
    public Object Z(Object obj) {
        constrainDetails((e_2) obj);
        return z_2.a;
    }
}
