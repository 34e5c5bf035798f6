/*
 * Single-argument semantics callback: Z casts its argument to u_2, and applySemantics passes that
 * receiver, together with the C_2 given at construction, to E_2.a.
 */
package app.form;

import H0.C_2;
import H0.E_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

import r0.u_2;

public final class TextFieldSemanticsBlock extends q_2 implements l_2 {
    final C_2 state;

    public TextFieldSemanticsBlock(C_2 state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object Z(Object o) {
        applySemantics((u_2) o);
        return z_2.a;
    }

    public final void applySemantics(u_2 $this$semantics) {
        p_2.h($this$semantics, "$this$semantics");
        E_2.a($this$semantics, state);
    }
}
