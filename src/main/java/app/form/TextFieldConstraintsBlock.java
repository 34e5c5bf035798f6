/*
 * Constraint callback that TextFieldContentBlock uses for the helper or counter text: it links
 * three anchors of the e_2 scope to anchors of its e() reference and then sets both dimensions
 * from w_2.a_5. Z only casts its argument and returns z_2.a.
 */
package app.form;

import F0.h_2;

import H0.F_2;
import H0.e_2;
import H0.i_2;
import H0.w_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

final class TextFieldConstraintsBlock extends q_2 implements l_2 {
    public static final TextFieldConstraintsBlock INSTANCE = new TextFieldConstraintsBlock();

    TextFieldConstraintsBlock() {
        super(1);
    }

    @Override
    public Object Z(Object o) {
        applyConstraints((e_2) o);
        return z_2.a;
    }

    public final void applyConstraints(e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        F_2 topAnchor = $this$constrainAs.f();
        i_2.c_2 centerAnchor = $this$constrainAs.e().d();
        float margin = 16;
        // Two links use a margin of 16 and the b() link uses 4; each call passes h_2.m(value),
        // 0.0f and mask 4.
        F_2.a_2.a(topAnchor, centerAnchor, h_2.m(margin), 0.0f, 4, null);
        H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), h_2.m(4), 0.0f, 4, null);
        F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), h_2.m(margin), 0.0f, 4, null);
        w_2.b_2 dimension = w_2.a_5;
        $this$constrainAs.j(dimension.a());
        $this$constrainAs.i(dimension.b());
    }
}
