/*
 * Semantics block: Z casts its receiver and passes it to E_2.a together with the scope fixed at
 * construction, so another scope needs a new instance.
 */
package app.form;

import H0.C_2;
import H0.E_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

import r0.u_2;

/**
 * Helper for applying semantics to scope.
 */
public final class FormFieldSemantics extends q_2 implements l_2 {
    final C_2 scope;

    public FormFieldSemantics(C_2 scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public Object Z(Object receiver) {
        applySemantics((u_2) receiver);
        return z_2.a;
    }

    public final void applySemantics(u_2 $this$semantics) {
        p_2.h($this$semantics, "$this$semantics");
        E_2.a($this$semantics, this.scope);
    }
}
