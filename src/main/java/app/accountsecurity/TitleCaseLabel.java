/*
 * Turns the stored button text into the displayed label and passes it to
 * ComposeUtilitiesKt.buttonStandardText.
 */
package app.accountsecurity;

import I.l_2;
import I.n_2;

import S7.Unit;

import f8.Function2;

import g8.Intrinsics;
import g8.q_2;

import java.util.Locale;

import app.compose.utilities.ComposeUtilitiesKt;

final class TitleCaseLabel extends q_2 implements Function2 {
    final String $label;

    TitleCaseLabel(final String $label) {
        super(2);
        this.$label = $label;
    }

    public Object invoke(final Object p1, final Object p2) {
        invoke((l_2)p1, ((Number)p2).intValue());
        return Unit.a;
    }

    public final void invoke(final l_2 $composer, final int $changed) {
        if (($changed & 0xB) != 0x2 || !$composer.B()) {
            if (n_2.M()) {
                n_2.X(1388499898, $changed, -1, "example.app.ui.accountandsecurity.AccountChangesParent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountChangesUi.kt:73)");
            }
            // Locale.ROOT keeps the lower-casing the same whatever the default locale is; only the
            // first character then goes through p8.a_2.e with Locale.US.
            final String s = $label.toLowerCase(Locale.ROOT);
            Intrinsics.g(s, "toLowerCase(...)");
            String s4;
            // Lower-case the label, then capitalise its first letter
            if (s.length() > 0) {
                // Only a lower-case first character is replaced; anything else keeps its place.
                // For example, "2FA CODE" becomes "2fa code" and keeps its '2'. "VERIFY" becomes
                // "verify": its 'v' goes to p8.a_2.e and "erify" is appended after it.
                final StringBuilder append = new StringBuilder().append(Character.isLowerCase(s.charAt(0)) ? p8.a_2.e(s.charAt(0), Locale.US) : String.valueOf(s.charAt(0)));
                final String substring = s.substring(1);
                Intrinsics.g(substring, "substring(...)");
                s4 = append.append(substring).toString();
            }
            else {
                // An empty label stays empty, and this branch avoids charAt(0) on a zero-length
                // string.
                s4 = s;
            }
            // The flags are 0, so no slot is pre-filled; the final 2 marks the 0L second argument
            // as a placeholder.
            ComposeUtilitiesKt.buttonStandardText(s4, 0L, $composer, 0, 2);
            if (n_2.M()) {
                n_2.W();
            }
        }
        else {
            $composer.e();
        }
    }
}
