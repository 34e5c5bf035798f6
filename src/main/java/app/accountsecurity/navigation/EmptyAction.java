/*
 * Singleton no-argument callback whose invoke does nothing and returns z_2.a.
 * AddDeleteProfileGraphKt uses it to fill the parent's final action slot.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import g8.q_2;

/* compiled from: NavGraphDeleteProfile.kt */
final class EmptyAction extends q_2 implements f8.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override // f8.a_2
    public Object z() {
        invoke();
        return z_2.a;
    }

    public final Object invoke() {
        return z_2.a;
    }
}
