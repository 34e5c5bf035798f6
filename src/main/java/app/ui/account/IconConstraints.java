/*
 * Stateless constraint rule for the leading icon. It links three anchors of the constrained item
 * to anchors of the parent: two with an 8 margin and the third with 16, leaving the next float at
 * 0.
 */
package app.ui.account;

import F0.h_2;

import H0.F_2;
import H0.e_2;
import H0.i_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class IconConstraints extends q_2 implements l_2 {
    /**
     * One shared instance is enough because the rule holds no state.
     */
    public static final IconConstraints INSTANCE = new IconConstraints();

    IconConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object obj) {
        constrain((e_2) obj);
        return z_2.a;
    }

    public final void constrain(e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        H0.z_2 top = $this$constrainAs.h();
        i_2.b_2 parentAnchor = $this$constrainAs.e().e();
        float margin = 8;
        H0.z_2.a_2.a(top, parentAnchor, h_2.m(margin), 0.0f, 4, null);
        H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), h_2.m(margin), 0.0f, 4, null);
        F_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), h_2.m(16), 0.0f, 4, null);
    }
}
