/*
 * Third change-username body, which emits nothing between its trace markers unless the composer
 * lets it skip. ChangeUsernameSingletons wraps INSTANCE as lambda3 under the key passed to
 * traceEventStart.
 */
package app.accountsecurity;

import I.Composer;
import I.ComposerKt;

import kotlin.Unit;
import f8.Function2;
import kotlin.jvm.internal.Lambda;

final class ChangeUsernameLambda3 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ChangeUsernameLambda3 INSTANCE = new ChangeUsernameLambda3();

    ChangeUsernameLambda3() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2120525989, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.ComposableSingletons$ChangeUsernameUiKt.lambda-3.<anonymous> (ChangeUsernameUi.kt:175)");
            }
            // Both branches return, so the only effect of this check is to close the trace section
            // opened above when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
