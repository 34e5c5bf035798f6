/*
 * Fifth edit-profile body, with no content; it only performs the skip test and the guarded trace
 * start and end. EditProfileSingletons wraps INSTANCE as lambda5 using the key given to
 * traceEventStart here.
 */
package app.accountsecurity;

import I.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import f8.Function2;
import kotlin.jvm.internal.Lambda;

final class EditProfileLambda5 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final EditProfileLambda5 INSTANCE = new EditProfileLambda5();

    EditProfileLambda5() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // skipToGroupEnd is reached only when the masked flags equal 2 and getSkipping is true.
        // For example, $changed 2 or 6 qualifies, but 0 does not.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1822497054, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.ComposableSingletons$EditProfileUiKt.lambda-5.<anonymous> (EditProfileUi.kt:78)");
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
