/*
 * Renders the text for R.string.submit as a button label, just as lambda1 does for save. The text
 * is lowercased with Locale.ROOT, its first character goes through a_2.e when lowercase, and the
 * result is handed to ComposeUtilitiesKt.buttonStandardText. invoke unboxes the Integer flags, so
 * a null Integer throws NullPointerException before render runs.
 */
package app.accountsecurity;

import I.Composer;
import I.ComposerKt;
import com.cyvitec.sm.R;

import kotlin.Unit;
import f8.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import p8.a_2;

import app.compose.utilities.ComposeUtilitiesKt;

final class ChangeUsernameLambda4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ChangeUsernameLambda4 INSTANCE = new ChangeUsernameLambda4();

    ChangeUsernameLambda4() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // When $changed & 11 is not 2, for example 0 or 3, content is always emitted. Only a
        // result of 2 together with getSkipping lets the composer skip to the group end.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-491682818, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.ComposableSingletons$ChangeUsernameUiKt.lambda-4.<anonymous> (ChangeUsernameUi.kt:179)");
            }
            // Lowercasing with Locale.ROOT keeps the result independent of the device locale
            // before the first letter is re-cased.
            String label = q0.h_2.a(R.string.submit, $composer, 0).toLowerCase(Locale.ROOT);
            // capitalize the first letter
            if (label.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char charAt = label.charAt(0);
                String first = (Character.isLowerCase(charAt) ? a_2.e(charAt, Locale.US) : String.valueOf(charAt));
                String substring = label.substring(1);
                label = sb.append(first).append(substring).toString();
            }
            ComposeUtilitiesKt.buttonStandardText(label, 0L, $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
