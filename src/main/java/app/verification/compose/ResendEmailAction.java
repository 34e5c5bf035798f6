package app.verification.compose;

import S7.z_2;

import f8.a_2;

import g8.q_2;

/**
 * Click handler that forwards to the resend callback.
 */
final class ResendEmailAction extends q_2 implements a_2 {
    final a_2 action;

    ResendEmailAction(a_2 action) {
        super(0);
        this.action = action;
    }

    /**
     * Invokes the wrapped resend callback.
     */
    public final void invokeResend() {
        // Resolved on each click, so the callback captured when this action was built is the one
        // that runs.
        this.action.z();
    }

    @Override
    public Object z() {
        this.invokeResend();
        return z_2.a;
    }
}
