/*
 * First edit-profile body, which emits no content. render only checks whether it may skip, then
 * opens and closes a trace section. EditProfileSingletons wraps INSTANCE as lambda1 under the key
 * passed to traceEventStart.
 */
package app.accountsecurity;

import I.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import f8.Function2;
import kotlin.jvm.internal.Lambda;

final class EditProfileLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final EditProfileLambda1 INSTANCE = new EditProfileLambda1();

    EditProfileLambda1() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // With masked flags of 2 and getSkipping true, the group is skipped. Any other masked
        // value, for example 1 & 11 = 1, takes the trace path.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-14927654, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.ComposableSingletons$EditProfileUiKt.lambda-1.<anonymous> (EditProfileUi.kt:37)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
