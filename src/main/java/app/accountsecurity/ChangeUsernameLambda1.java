/*
 * Renders the text for R.string.save as a button label: the text is lowercased, its first
 * character goes through a_2.e when lowercase, and the result is passed to
 * ComposeUtilitiesKt.buttonStandardText. invoke unboxes the Integer flags and delegates to render.
 * ChangeUsernameSingletons wraps INSTANCE under the same key that render passes to
 * traceEventStart.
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

final class ChangeUsernameLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ChangeUsernameLambda1 INSTANCE = new ChangeUsernameLambda1();

    ChangeUsernameLambda1() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int $changed) {
        // Content is skipped only when $changed & 11 equals 2 and getSkipping is true. For
        // example, 6 & 11 = 2 may skip, but 3 & 11 = 3 always renders.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(841462282, $changed, -1, "com.cyvitec.sm.ui.accountandsecurity.ComposableSingletons$ChangeUsernameUiKt.lambda-1.<anonymous> (ChangeUsernameUi.kt:84)");
            }
            String label = q0.h_2.a(R.string.save, $composer, 0).toLowerCase(Locale.ROOT);
            // capitalize the first letter
            if (label.length() > 0) {
                StringBuilder sb = new StringBuilder();
                // The length guard above keeps charAt(0) from throwing on an empty label. For
                // "SAVE", the text is now "save", so 's' goes through a_2.e and "ave" is appended
                // after it.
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
