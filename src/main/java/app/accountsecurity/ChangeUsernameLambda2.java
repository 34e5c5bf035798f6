/*
 * Renders the R.string.username_hint text through a single b1_2.b call, inside the same skip check
 * and trace markers as the other change-username bodies. ChangeUsernameSingletons registers
 * INSTANCE as lambda2 under the key passed to traceEventStart.
 */
package app.accountsecurity;

import E.b1_2;
import E.i0_2;

import I.Composer;
import I.ComposerKt;
import T.h_2;
import com.cyvitec.sm.R;

import kotlin.Unit;
import f8.Function2;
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
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-293687267, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.ComposableSingletons$ChangeUsernameUiKt.lambda-2.<anonymous> (ChangeUsernameUi.kt:130)");
            }
            // Every argument is positional, so adding or reordering one shifts all that follow,
            // including the three trailing integers that close the call.
            b1_2.b(q0.h_2.a(R.string.username_hint, $composer, 0), X_2.J(h_2.b, null, false, 3, null), 0L, 0L, null, y0.B_2.v.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.a.c($composer, i0_2.b).f(), $composer, 196656, 0, 65500);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
