/*
 * Holds one shared constraint block for the clickable background of a location field. It links all
 * four sides with no margins and, unlike the other blocks, calls both j and i with the same
 * w_2.a_5.a() value.
 */
package formfields;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class CountryConstraint extends q_2 implements f8.l_2 {
    public static final CountryConstraint instance = new CountryConstraint();


    CountryConstraint() {
        super(1);
    }

    public final void constrain(H0.e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        // The same companion value is read once and given to both j and i.
        w_2.b_2 dimension = w_2.a_5;
        $this$constrainAs.j(dimension.a());
        $this$constrainAs.i(dimension.a());
    }

    @Override
    public Object Z(Object p0) {
        constrain((H0.e_2) p0);
        return z_2.a;
    }
}
