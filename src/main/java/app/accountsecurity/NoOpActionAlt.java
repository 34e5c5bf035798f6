/*
 * An identical do-nothing singleton in a separate class, which EditProfileScreen passes to
 * AccountChangesParent; invoke performs no work and returns Unit.
 */
package app.accountsecurity;

import kotlin.Unit;
import f8.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpActionAlt extends Lambda implements Function0 {
    public static final NoOpActionAlt INSTANCE = new NoOpActionAlt();

    NoOpActionAlt() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
