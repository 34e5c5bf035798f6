/*
 * Stateless constraint block for the text box itself. It links the item's h(), f() and c() anchors
 * to e().e(), e().d() and e().b() with zero margins, then sets j() to w_2.a_5.a(). One shared
 * INSTANCE serves every caller because nothing is stored.
 */
package app.form;

import H0.F_2;
import H0.e_2;
import H0.w_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

/**
 * Constraints for the text box of the form field.
 */
final class FormFieldTextBoxConstraints extends q_2 implements l_2 {
    public static final FormFieldTextBoxConstraints INSTANCE = new FormFieldTextBoxConstraints();

    FormFieldTextBoxConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object scope) {
        applyConstraints((e_2) scope);
        return z_2.a;
    }

    public final void applyConstraints(e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        F_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0F, 0.0F, 6, null);
        F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.j(w_2.a_5.a());
    }
}
