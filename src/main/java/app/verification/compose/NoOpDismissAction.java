package app.verification.compose;

import S7.z_2;

import f8.a_2;

import g8.q_2;

/**
 * Empty resend callback used for the verified email, where no resend control is shown.
 */
final class NoOpDismissAction extends q_2 implements a_2 {
    /** Shared no-op instance. */
    public static final NoOpDismissAction INSTANCE;

    /**
     * Private-style constructor; only the shared INSTANCE is used, since the action has no state.
     */
    NoOpDismissAction() {
        super(0);
    }

    /**
     * Performs no action.
     */
    public final void doNothing() {
    }

    @Override
    public Object z() {
        this.doNothing();
        return z_2.a;
    }

    static {
        INSTANCE = new NoOpDismissAction();
    }
}
