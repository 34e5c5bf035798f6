/*
 * Holds one shared constraint block for the error text of a location field. It makes three link
 * calls with margins 4, 8 and 8 and leaves h() unlinked, so only those three anchors are
 * constrained.
 */
package formfields;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class DetailConstraint extends q_2 implements f8.l_2 {
    /**
     * This instance is reused by every location field; it keeps no state.
     */
    public static final DetailConstraint instance = new DetailConstraint();

    DetailConstraint() {
        super(1);
    }

    public final void constrain(H0.e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), F0.h_2.m((float) 4), 0.0f, 4, null);
        F_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), F0.h_2.m((float) 8), 0.0f, 4, null);
        F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), F0.h_2.m((float) 8), 0.0f, 4, null);
        $this$constrainAs.j(w_2.a_5.a());
    }

    @Override
    public Object Z(Object p0) {
        constrain((H0.e_2) p0);
        return z_2.a;
    }
}
