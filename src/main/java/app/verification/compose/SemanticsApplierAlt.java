/*
 * Semantics lambda for StatusBodyContent's NaN branch. Like SemanticsApplier, it passes its
 * receiver and the remembered C_2 to E_2.a, here on fillModifier itself.
 */
package app.verification.compose;

import H0.C_2;
import H0.E_2;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

import r0.u_2;

/* compiled from: VerifyRegistration.kt */
public final class SemanticsApplierAlt extends q_2 implements l_2 {
    final C_2 val$constraintState;

    public SemanticsApplierAlt(C_2 constraintState) {
        super(1);
        this.val$constraintState = constraintState;
    }

    @Override
    public Object Z(Object obj) {
        applySemanticsFooter((u_2) obj);
        return z_2.a;
    }

    public final void applySemanticsFooter(u_2 semanticsPropertyReceiver) {
        p_2.h(semanticsPropertyReceiver, "$this$semantics");
        E_2.a(semanticsPropertyReceiver, this.val$constraintState);
    }
}
