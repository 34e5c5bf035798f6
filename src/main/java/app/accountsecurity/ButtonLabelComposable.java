/*
 * Supplies the footer button: when invoked, it calls ComposeUtilitiesKt.buttonStandard with
 * resource id 2131099717, the default-button handler, and a TitleCaseLabel wrapping the button
 * text.
 */
package app.accountsecurity;

import I.l_2;
import I.n_2;

import S7.Unit;

import f8.Function0;
import f8.Function2;

import g8.q_2;

import app.compose.utilities.ComposeUtilitiesKt;

final class ButtonLabelComposable extends q_2 implements Function2 {
    final String $label;
    final Function0 $onClick;
    final int $$dirty;

    ButtonLabelComposable(final Function0 $onClick, final int $dirty, final String $label) {
        super(2);
        this.$onClick = $onClick;
        this.$$dirty = $dirty;
        this.$label = $label;
    }

    public Object invoke(final Object p1, final Object p2) {
        invoke((l_2)p1, ((Number)p2).intValue());
        return Unit.a;
    }

    public final void invoke(final l_2 $composer, final int $changed) {
        if (($changed & 0xB) != 0x2 || !$composer.B()) {
            if (n_2.M()) {
                n_2.X(-1680423144, $changed, -1, "example.app.ui.accountandsecurity.AccountChangesParent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountChangesUi.kt:72)");
            }
            // 0x180 is 6 << 6, which fills the third slot (the label lambda). onClickDefaultBtn
            // sits in bits 28-30 of $$dirty, and >> 24 & 0x70 moves it to bits 4-6, the slot of
            // the second argument. The key 1388499898 matches TitleCaseLabel's n_2.X call.
            ComposeUtilitiesKt.buttonStandard(2131099717, $onClick, P.c_2.b($composer, 1388499898, true, new TitleCaseLabel($label)), $composer, 0x180 | ($$dirty >> 24 & 0x70));
            if (n_2.M()) {
                n_2.W();
            }
        }
        else {
            $composer.e();
        }
    }
}
