/*
 * Shared singleton no-argument function whose invoke does nothing and returns Unit;
 * EditPersonalInfoScreen uses it to fill an action slot of AccountChangesParent.
 */
package app.accountsecurity;

import kotlin.Unit;
import f8.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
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
