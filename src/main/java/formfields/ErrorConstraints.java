/*
 * Positions a constraint reference against its parent with fixed margins. Z casts its argument to
 * H0.e_2 and runs constrainError. TextEntryField passes the shared INSTANCE when it places the
 * error line.
 */
package formfields;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class ErrorConstraints extends q_2 implements f8.l_2 {
    public static final ErrorConstraints INSTANCE = new ErrorConstraints();

    ErrorConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object obj) {
        constrainError((H0.e_2) obj);
        return z_2.a;
    }

    public final void constrainError(H0.e_2 constrainAs) {
        p_2.h(constrainAs, "$this$constrainAs");
        // Margins go through F0.h_2.m: 4 on the b()-to-a() link, and 8 on both the f()-to-d() and
        // c()-to-b() links.
        H0.z_2.a_2.a(constrainAs.b(), constrainAs.e().a(), F0.h_2.m(4), 0.0f, 4, null);
        F_2 startAnchorable = constrainAs.f();
        H0.i_2.c_2 parentAnchor = constrainAs.e().d();
        float padding = 8;
        F_2.a_2.a(startAnchorable, parentAnchor, F0.h_2.m(padding), 0.0f, 4, null);
        F_2.a_2.a(constrainAs.c(), constrainAs.e().b(), F0.h_2.m(padding), 0.0f, 4, null);
        constrainAs.j(w_2.a_5.a());
    }
}
