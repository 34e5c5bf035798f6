package app.accountsecurity;

import E.b1_2;
import E.i0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import w.X_2;

final class ChangeUsernameLambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ChangeUsernameLambda2 INSTANCE = new ChangeUsernameLambda2();

    ChangeUsernameLambda2() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // The body is skipped only when the bits of $changed masked by 11 equal 2 and the composer
        // allows skipping.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-293687267, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.ComposableSingletons$ChangeUsernameUiKt.lambda-2.<anonymous> (ChangeUsernameUi.kt:130)");
            }
            // The hint text is drawn with the theme's text style and a FontWeight default; 196656
            // and 65500 are change and default masks, and they must stay in step with the
            // arguments passed.
            b1_2.b(StringResources_androidKt.stringResource(R.string.username_hint, $composer, 0), X_2.J(Modifier.Companion, null, false, 3, null), 0L, 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.a.c($composer, i0_2.b).f(), $composer, 196656, 0, 65500);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
