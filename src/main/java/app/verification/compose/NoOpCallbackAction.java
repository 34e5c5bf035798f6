package app.verification.compose;

import S7.z_2;

import f8.a_2;

import g8.q_2;

/**
 * Empty callback passed to the account changes screen.
 */
final class NoOpCallbackAction extends q_2 implements f8.Function0 {
    /** Shared no-op instance. */
    public static final NoOpCallbackAction INSTANCE;

    /**
     * Stateless, so the single shared INSTANCE can be reused by every caller.
     */
    NoOpCallbackAction() {
        super(0);
    }

    /**
     * Performs no action.
     */
    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return z_2.a;
    }

    static {
        INSTANCE = new NoOpCallbackAction();
    }
}
