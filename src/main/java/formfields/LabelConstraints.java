/*
 * Constraint block for the text field's reference. It links h, b, f and c to the parent's e, a, d
 * and b with zero margins, then sets both j and i from w_2.a_5.a().
 */
package formfields;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class LabelConstraints extends q_2 implements f8.l_2 {
    /**
     * The class has no fields, so TextEntryField can share this single instance across every field
     * and pass.
     */
    public static final LabelConstraints INSTANCE = new LabelConstraints();

    LabelConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object obj) {
        constrainLabel((H0.e_2) obj);
        return z_2.a;
    }

    public final void constrainLabel(H0.e_2 constrainAs) {
        p_2.h(constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a(constrainAs.h(), constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        H0.z_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        w_2.b_2 dimensions = w_2.a_5;
        constrainAs.j(dimensions.a());
        constrainAs.i(dimensions.a());
    }
}
