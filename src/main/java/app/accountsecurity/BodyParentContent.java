/*
 * Emits the children of the account-change card, in order, inside the scope that
 * AccountChangesBodyParent supplies. The order is: header, an optional description, the three body
 * lambdas, an optional footer button, the button-extra lambda, and an optional OTP link. Each
 * child's flags are its own slot cut out of AccountChangesParent's flag ints, so each child sees
 * the state its argument had in the outer call.
 */
package app.accountsecurity;

import I.l_2;
import I.n_2;

import S7.Unit;

import f8.Function0;
import f8.Function2;
import f8.Function3;

import g8.Intrinsics;
import g8.q_2;

final class BodyParentContent extends q_2 implements Function3 {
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
    final int $$dirty;
    final int $$dirty1;

    BodyParentContent(final String $headerText, final int $$dirty, final String $bodyDescription, final Function2 $bodyHeaderContent, final Function2 $bodyContent, final Function2 $bodyExtraContent, final boolean $showFooter, final Function2 $btnExtraContent, final boolean $showOtpLink, final Function0 $onClickOtp, final int $$dirty1, final Function0 $onClickDefaultBtn, final String $btnText) {
        super(3);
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

    public Object invoke(final Object p1, final Object p2, final Object p3) {
        this.invoke((w.p_2)p1, (l_2)p2, ((Number)p3).intValue());
        return Unit.a;
    }

    public final void invoke(final w.p_2 $this$AccountChangesBodyParent, final l_2 $composer, int $changed) {
        Intrinsics.h($this$AccountChangesBodyParent, "$this$AccountChangesBodyParent");
        // AccountChangesBodyParent passes 6 in this slot, so the M() check runs only when a caller
        // passes 0 there.
        if (($changed & 0xE) == 0x0) {
            $changed |= $composer.M($this$AccountChangesBodyParent) ? 4 : 2;
        }
        // 0x5B and 0x12 test two slots at once, the receiver and bits 4-6; both must read 2 and
        // B() must be true for the early return.
        if (($changed & 0x5B) == 0x12 && $composer.B()) {
            $composer.e();
            return;
        }
        if (n_2.M()) {
            n_2.X(-871013880, $changed, -1, "example.app.ui.accountandsecurity.AccountChangesParent.<anonymous>.<anonymous>.<anonymous> (AccountChangesUi.kt:59)");
        }
        // Each child's slot is moved from $$dirty down to bits 1-3. The header uses & 0xE
        // directly, the description >> 3, the three body lambdas >> 6, >> 9 and >> 12, and
        // btnExtraContent >> 21, matching their argument positions in AccountChangesParent.
        AccountChangesUi.AccountChangesHeader($headerText, $composer, $$dirty & 0xE);
        // The f/F pair brackets the optional description, which is skipped for both null and empty
        // strings.
        $composer.f(1364048658);
        if ($bodyDescription != null && $bodyDescription.length() != 0) {
            AccountChangesUi.AccountChangesBodyDesc($bodyDescription, $composer, $$dirty >> 3 & 0xE);
        }
        $composer.F();
        $bodyHeaderContent.invoke($composer, $$dirty >> 6 & 0xE);
        $bodyContent.invoke($composer, $$dirty >> 9 & 0xE);
        $bodyExtraContent.invoke($composer, $$dirty >> 12 & 0xE);
        // A second f/F pair brackets the footer, which only appears when $showFooter is true.
        $composer.f(1364048933);
        if ($showFooter) {
            AccountChangesUi.AccountChangesFooter(P.c_2.b($composer, -1680423144, true, new ButtonLabelComposable($onClickDefaultBtn, $$dirty, $btnText)), $composer, 6);
        }
        $composer.F();
        // btnExtraContent runs whether or not $showFooter is true, so it still appears without the
        // button.
        $btnExtraContent.invoke($composer, $$dirty >> 21 & 0xE);
        if ($showOtpLink) {
            // OtpLink gets this scope's receiver slot plus onClickOtp's slot, which is taken from
            // $$dirty1 and shifted from bits 1-3 to bits 4-6.
            AccountChangesUi.OtpLink($this$AccountChangesBodyParent, $onClickOtp, $composer, ($changed & 0xE) | ($$dirty1 << 3 & 0x70));
        }
        if (n_2.M()) {
            n_2.W();
        }
    }
}
