/*
 * Zero-argument callback that VerifyBodyRowLambda builds for the arrow image: z() forwards to the
 * wrapped onClick's z() and then returns z_2.a.
 */
package app.verification.compose;

import S7.z_2;

import g8.q_2;

/* compiled from: VerifyRegistration.kt */
final class ArrowClickInvoker extends q_2 implements f8.a_2 {
    /**
     * Same navigateTo callback that the button text's ClickInvoker also wraps.
     */
    final f8.a_2 val$onClick;

    ArrowClickInvoker(f8.a_2 onClick) {
        super(0);
        this.val$onClick = onClick;
    }

    public final void invokeArrowClick() {
        this.val$onClick.z();
    }

    @Override
    public Object z() {
        invokeArrowClick();
        return z_2.a;
    }
}
