/*
 * Stateless constraint block for a text box's error text. It links b() to e().a() with a margin of
 * 4, f() and c() to e().d() and e().b() with a margin of 8, and sets j() to w_2.a_5.a().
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

/**
 * Constraints for the error text of the text box.
 */
final class FormFieldTextBoxTopConstraints extends q_2 implements l_2 {
    public static final FormFieldTextBoxTopConstraints INSTANCE = new FormFieldTextBoxTopConstraints();

    FormFieldTextBoxTopConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object scope) {
        applyTopConstraints((e_2) scope);
        return z_2.a;
    }

    public final void applyTopConstraints(e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), h_2.m(4), 0.0F, 4, null);
        F_2 anchor = $this$constrainAs.f();
        i_2.c_2 parentAnchor = $this$constrainAs.e().d();
        // One margin value feeds both side links, so changing it keeps the two sides equal.
        float margin = 8;
        F_2.a_2.a(anchor, parentAnchor, h_2.m(margin), 0.0F, 4, null);
        F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), h_2.m(margin), 0.0F, 4, null);
        $this$constrainAs.j(w_2.a_5.a());
    }
}
