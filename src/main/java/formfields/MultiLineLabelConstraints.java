/*
 * INSTANCE is a one-argument callable: Z casts its argument to H0.e_2, applies the label
 * constraints to it and returns z_2.a.
 */
package formfields;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class MultiLineLabelConstraints extends q_2 implements f8.l_2 {
    /**
     * The class holds no state, so this one shared instance serves every label.
     */
    public static final MultiLineLabelConstraints INSTANCE = new MultiLineLabelConstraints();

    MultiLineLabelConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object obj) {
        applyLabelConstraints((H0.e_2) obj);
        return z_2.a;
    }

    /**
     * Pins the label to the parent's top and start, with a 4 dp start margin, and lets its width
     * wrap content.
     */
    public final void applyLabelConstraints(H0.e_2 builder) {
        p_2.h(builder, "$this$constrainAs");
        H0.z_2.a_2.a(builder.h(), builder.e().e(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a(builder.f(), builder.e().d(), F0.h_2.m(4), 0.0f, 4, null);
        builder.j(w_2.a_5.a());
    }
}
