/*
 * Constraint rule for the title, linking it to both the icon reference and the trailing-image
 * reference passed in at construction.
 */
package app.ui.account;

import F0.h_2;

import H0.F_2;
import H0.e_2;
import H0.f_2;
import H0.i_2;
import H0.w_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class TitleConstraints extends q_2 implements l_2 {
    final f_2 iconRef;
    final f_2 subtitleRef;

    TitleConstraints(f_2 iconRef, f_2 subtitleRef) {
        super(1);
        this.iconRef = iconRef;
        this.subtitleRef = subtitleRef;
    }

    @Override
    public Object Z(Object obj) {
        constrain((e_2) obj);
        return z_2.a;
    }

    public final void constrain(e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        // The first two links use the icon's anchors with no margin, passing 0 for both floats.
        H0.z_2.a_2.a($this$constrainAs.h(), this.iconRef.e(), 0.0f, 0.0f, 6, null);
        H0.z_2.a_2.a($this$constrainAs.b(), this.iconRef.a(), 0.0f, 0.0f, 6, null);
        F_2 horizontalAnchor = $this$constrainAs.f();
        i_2.c_2 iconAnchor = this.iconRef.b();
        float margin = 16;
        // Both remaining links use a 16 margin, one toward the icon and one toward the
        // trailing-image reference.
        F_2.a_2.a(horizontalAnchor, iconAnchor, h_2.m(margin), 0.0f, 4, null);
        F_2.a_2.a($this$constrainAs.c(), this.subtitleRef.d(), h_2.m(margin), 0.0f, 4, null);
        $this$constrainAs.j(w_2.a_5.a());
    }
}
