/*
 * One-argument handler that TextFieldContent stores in a composer slot and places first in its
 * keyboard actions; when invoked it only checks the scope with p_2.h and calls the submit
 * function.
 */
package formfields;

import C.u_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

final class ClickHandler extends q_2 implements f8.l_2 {
    final f8.a_2 $submit;

    ClickHandler(f8.a_2 submit) {
        super(1);
        this.$submit = submit;
    }

    @Override
    public Object Z(Object obj) {
        onClick((u_2) obj);
        return z_2.a;
    }

    public final void onClick(u_2 scope) {
        p_2.h(scope, "$this$$receiver");
        this.$submit.z();
    }
}
