/*
 * Holds the thirteen values that AccountChangesParent captures. When invoked as a two-argument
 * composable lambda inside ComposeUtilitiesKt.roundedCornerColumn, it passes those values
 * unchanged into a new BodyParentContent and hands that to
 * AccountChangesUi.AccountChangesBodyParent, after the usual skip test on its own flags.
 */
package app.accountsecurity;

import I.l_2;
import I.n_2;

import S7.Unit;

import f8.Function0;
import f8.Function2;

import g8.q_2;

final class BodyParentComposable extends q_2 implements Function2 {
    final String $btnText;
    final Function2 $bodyContent;
    final String $bodyDescription;
    final Function2 $bodyExtraContent;
    final Function2 $bodyHeaderContent;
    final Function2 $btnExtraContent;
    final String $headerText;
    final boolean $showFooter;
    final boolean $showOtpLink;
    final Function0 $onClickDefaultBtn;
    final Function0 $onClickOtp;
    /**
     * $$dirty is AccountChangesParent's main flag int, and $$dirty1 is the int that holds
     * onClickOtp's slot.
     */
    final int $$dirty;
    final int $$dirty1;

    /**
     * The parameter order here differs from both the field order and AccountChangesParent's
     * signature. Callers bind by position, so the two Strings and the two flag ints are easy to
     * swap by mistake.
     */
    BodyParentComposable(final String $headerText, final int $$dirty, final String $bodyDescription, final Function2 $bodyHeaderContent, final Function2 $bodyContent, final Function2 $bodyExtraContent, final boolean $showFooter, final Function2 $btnExtraContent, final boolean $showOtpLink, final Function0 $onClickOtp, final int $$dirty1, final Function0 $onClickDefaultBtn, final String $btnText) {
        super(2);
        this.$headerText = $headerText;
        this.$$dirty = $$dirty;
        this.$bodyDescription = $bodyDescription;
        this.$bodyHeaderContent = $bodyHeaderContent;
        this.$bodyContent = $bodyContent;
        this.$bodyExtraContent = $bodyExtraContent;
        this.$showFooter = $showFooter;
        this.$btnExtraContent = $btnExtraContent;
        this.$showOtpLink = $showOtpLink;
        this.$onClickOtp = $onClickOtp;
        this.$$dirty1 = $$dirty1;
        this.$onClickDefaultBtn = $onClickDefaultBtn;
        this.$btnText = $btnText;
    }

    /**
     * Bridges the generic Function2 call by unboxing the flag Number and returning Unit.a.
     */
    public Object invoke(final Object p1, final Object p2) {
        invoke((l_2)p1, ((Number)p2).intValue());
        return Unit.a;
    }

    public final void invoke(final l_2 $composer, final int $changed) {
        // Calls only e() when bit 0 is clear, the slot reads 2 under 0xB, and B() is true.
        if (($changed & 0xB) != 0x2 || !$composer.B()) {
            if (n_2.M()) {
                n_2.X(-851327897, $changed, -1, "example.app.ui.accountandsecurity.AccountChangesParent.<anonymous>.<anonymous> (AccountChangesUi.kt:58)");
            }
            // The key -871013880 matches the n_2.X call in BodyParentContent, and the flags 6 fill
            // AccountChangesBodyParent's content slot.
            AccountChangesUi.AccountChangesBodyParent(P.c_2.b($composer, -871013880, true, new BodyParentContent($headerText, $$dirty, $bodyDescription, $bodyHeaderContent, $bodyContent, $bodyExtraContent, $showFooter, $btnExtraContent, $showOtpLink, $onClickOtp, $$dirty1, $onClickDefaultBtn, $btnText)), $composer, 6);
            if (n_2.M()) {
                n_2.W();
            }
        }
        else {
            $composer.e();
        }
    }
}
