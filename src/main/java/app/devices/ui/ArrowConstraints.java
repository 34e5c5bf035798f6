/*
 * Shared constrainAs block for the icon in each device row. Z casts its argument and calls
 * constrainArrow, which ties two of the element's anchors to anchors of the receiver's e() with no
 * margin and a third with a margin of 16. Z then returns z_2.a.
 */
package app.devices.ui;

import F0.h_2;

import H0.F_2;
import H0.e_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class ArrowConstraints extends q_2 implements l_2 {
    /**
     * One instance serves every row because the block has no fields.
     */
    public static final ArrowConstraints INSTANCE = new ArrowConstraints();

    ArrowConstraints() {
        super(1);
    }

    public final void constrainArrow(e_2 constraintAs) {
        p_2.h(constraintAs, "$this$constrainAs");
        H0.z_2.a_2.a(constraintAs.h(), constraintAs.e().e(), 0.0f, 0.0f, 6, null);
        H0.z_2.a_2.a(constraintAs.b(), constraintAs.e().a(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constraintAs.f(), constraintAs.e().d(), h_2.m((float) 16), 0.0f, 4, null);
    }

    @Override
    public Object Z(Object obj) {
        constrainArrow((e_2) obj);
        return z_2.a;
    }
}
