/*
 * Constraint rule for the trailing action image, built per icon reference. Two of its anchors
 * follow the icon's anchors with an 8 margin, and a third links to the parent with a 16 margin.
 */
package app.ui.account;

import F0.h_2;

import H0.F_2;
import H0.e_2;
import H0.f_2;
import H0.i_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class SubtitleConstraints extends q_2 implements l_2 {
    /**
     * Captured at construction, so a new instance is needed whenever the icon reference changes.
     */
    final f_2 iconRef;

    SubtitleConstraints(f_2 iconRef) {
        super(1);
        this.iconRef = iconRef;
    }

    @Override
    public Object Z(Object obj) {
        constrain((e_2) obj);
        return z_2.a;
    }

    public final void constrain(e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        H0.z_2 top = $this$constrainAs.h();
        i_2.b_2 iconAnchor = this.iconRef.e();
        float margin = 8;
        H0.z_2.a_2.a(top, iconAnchor, h_2.m(margin), 0.0f, 4, null);
        H0.z_2.a_2.a($this$constrainAs.b(), this.iconRef.a(), h_2.m(margin), 0.0f, 4, null);
        F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), h_2.m(16), 0.0f, 4, null);
    }
}
