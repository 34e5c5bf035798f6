/*
 * Semantics callback attached to the constraint layout's modifier in TextMultiEntryField; it
 * forwards the semantics receiver with the C_2 measurer to E_2.a and returns z_2.a.
 */
package formfields;

import H0.C_2;
import H0.E_2;

import S7.z_2;

import g8.p_2;
import g8.q_2;

import r0.u_2;

public final class SemanticsBlock extends q_2 implements f8.l_2 {
    final C_2 $state;

    public SemanticsBlock(C_2 state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object Z(Object obj) {
        applySemantics((u_2) obj);
        return z_2.a;
    }

    public final void applySemantics(u_2 semantics) {
        p_2.h(semantics, "$this$semantics");
        E_2.a(semantics, this.$state);
    }
}
