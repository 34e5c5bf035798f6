/*
 * Two-argument composable body used by the non-NaN branch of StatusBodyContent in showStatusBody.
 * It calls g on the shared C_2 first and then runs the wrapped content, so constraintState is
 * updated before the content runs.
 */
package app.verification.compose;

import H0.C_2;

import I.l_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

/* compiled from: VerifyRegistration.kt */
public final class BodyContentLambda extends q_2 implements p_2 {
    final C_2 val$constraintState;
    final p_2 val$content;
    final int val$dirty;

    public BodyContentLambda(C_2 constraintState, p_2 content, int dirty) {
        super(2);
        this.val$constraintState = constraintState;
        this.val$content = content;
        this.val$dirty = dirty;
    }

    @Override
    public Object V(Object obj, Object obj2) {
        composeBodyContent((l_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }

    public final void composeBodyContent(l_2 composer, int changed) {
        // (changed & 11) ^ 2 is zero only when bit 1 is set and bits 0 and 3 are clear. For
        // example, changed 2 passes and changed 3 does not. When it passes and B() is true, only
        // e() runs.
        if (((changed & 11) ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            this.val$constraintState.g(composer, 8);
            // Both constructions shown pass dirty 1572918. Shifted right by 18 that is 6, and 6 &
            // 14 keeps 6.
            this.val$content.V(composer, (this.val$dirty >> 18) & 14);
        }
    }
}
