/*
 * A stateless singleton whose z() returns a new state from C0_2.g holding Boolean.FALSE.
 * ChangeEmailScreenLambda uses INSTANCE as the initializer of its OTP checkbox state.
 */
package app.accountsecurity.navigation;

import I.C0_2;
import I.X_2;

import g8.q_2;

final class DefaultFalseStateLambda extends q_2 implements f8.a_2 {
    public static final DefaultFalseStateLambda INSTANCE = new DefaultFalseStateLambda();

    DefaultFalseStateLambda() {
        super(0);
    }

    @Override
    public final X_2 z() {
        return C0_2.g(Boolean.FALSE, null, 2, null);
    }
}
