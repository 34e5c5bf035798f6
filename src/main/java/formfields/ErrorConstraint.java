/*
 * Holds one shared constraint block for the error icon. It links h(), b() and c() with margins 4,
 * 4 and 12 and never calls j, so no dimension is set for the icon.
 */
package formfields;

import H0.F_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class ErrorConstraint extends q_2 implements f8.l_2 {
    public static final ErrorConstraint instance = new ErrorConstraint();

    ErrorConstraint() {
        super(1);
    }

    public final void constrain(H0.e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), F0.h_2.m((float) 4), 0.0f, 4, null);
        H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), F0.h_2.m((float) 4), 0.0f, 4, null);
        // Only c() is linked of the two F_2 anchors; f() stays unconstrained.
        F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), F0.h_2.m((float) 12), 0.0f, 4, null);
    }

    @Override
    public Object Z(Object p0) {
        constrain((H0.e_2) p0);
        return z_2.a;
    }
}
