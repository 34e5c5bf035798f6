/*
 * Stateless constraint block for helper text: Z casts its argument to the constraint scope and
 * links the item's b() anchor to e().a() with a margin of 4 and its c() anchor to e().b() with a
 * margin of 8.
 */
package app.form;

import F0.h_2;

import H0.F_2;
import H0.e_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

/**
 * Constraints for description position.
 */
final class FormFieldDescConstraints extends q_2 implements l_2 {
    /**
     * One shared instance is enough because the class stores nothing between calls.
     */
    public static final FormFieldDescConstraints INSTANCE = new FormFieldDescConstraints();

    FormFieldDescConstraints() {
        super(1);
    }

    @Override
    public Object Z(Object scope) {
        applyDescConstraints((e_2) scope);
        return z_2.a;
    }

    public final void applyDescConstraints(e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), h_2.m(4), 0.0F, 4, null);
        F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), h_2.m(8), 0.0F, 4, null);
    }
}
