/*
 * Semantics lambda: it passes its receiver and the stored C_2 to E_2.a. FormFieldSelectContent
 * creates it around the C_2 that it caches across compositions.
 */
package app.form;

import H0.C_2;
import H0.E_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

import r0.u_2;

public final class CountrySemanticsBlock extends q_2 implements l_2 {
    final C_2 state;

    public CountrySemanticsBlock(C_2 state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object Z(Object o) {
        applySemantics((u_2) o);
        return z_2.a;
    }

    public final void applySemantics(u_2 semanticsPropertyReceiver) {
        p_2.h(semanticsPropertyReceiver, "$this$semantics");
        E_2.a(semanticsPropertyReceiver, state);
    }
}
