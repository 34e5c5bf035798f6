/*
 * Composes the three tagged children of the status body row: the content text "txtContent", the
 * button text "txtClick" and the arrow image "imgArrow". These tags match the references in
 * StatusBodyConstraintSet. Both the button text and the arrow call navigateTo through separately
 * cached invokers. Each string's change flags are cut from the parent's dirty value and shifted
 * into the slot the callee reads.
 */
package app.verification.compose;

import E.b1_2;
import E.i0_2;

import I.l_2;
import I.n_2;

import S7.z_2;

import T.h_2;

import f8.p_2;

import g8.q_2;

import t.x_2;

import t0.G_2;

import y0.B_2;

final class VerifyBodyRowLambda extends q_2 implements p_2 {
    final String val$bodyContentText;
    /**
     * Dirty flags captured from showStatusBody. Bits 7-9 hold bodyContentText's group and bits
     * 10-12 hold bodyBtnText's.
     */
    final int val$dirty;
    final f8.a_2 val$navigateTo;
    final String val$bodyBtnText;

    VerifyBodyRowLambda(final String bodyContentText, final int dirty, final f8.a_2 navigateTo,
            final String bodyBtnText) {
        super(2);
        this.val$bodyContentText = bodyContentText;
        this.val$dirty = dirty;
        this.val$navigateTo = navigateTo;
        this.val$bodyBtnText = bodyBtnText;
    }

    @Override
    public Object V(Object obj, Object obj2) {
        composeContentRow((l_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }

    public final void composeContentRow(l_2 composer, int changed) {
        // Skips when changed's bits 0-3 read exactly 2 and B() is true, as in the parent's other
        // slot lambdas.
        if ((changed & 11) == 2 && composer.B()) {
            composer.e();
            return;
        }
        if (n_2.M()) {
            n_2.X(1289566349, changed, -1,
                    "com.example.app.ui.accountandsecurity.compose.verification.VerifyRegistrationStatusBody.<anonymous>.<anonymous> (VerifyRegistration.kt:116)");
        }
        h_2.a_2 modifierCompanion = h_2.b;
        h_2 contentModifier = H0.n_2.c(modifierCompanion, "txtContent", "");
        i0_2 theme = i0_2.a;
        int themeFlags = i0_2.b;
        G_2 contentStyle = theme.c(composer, themeFlags).b();
        // (dirty >> 6) & 14 moves bodyContentText's group from bits 7-9 into bits 1-3, the
        // first-parameter slot. For example, dirty 0x100 gives 4.
        b1_2.b(this.val$bodyContentText, contentModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                contentStyle, composer, (this.val$dirty >> 6) & 14, 0, 65532);
        B_2 textDecoration = B_2.v.a();
        long textColor = q0.c_2.a(2131099717, composer, 0);
        G_2 clickStyle = theme.c(composer, themeFlags).a();
        h_2 clickModifier = H0.n_2.c(modifierCompanion, "txtClick", "");
        f8.a_2 onClick = this.val$navigateTo;
        composer.f(1157296644);
        boolean clickChanged = composer.M(onClick);
        Object clickHandler = composer.h();
        // A new ClickInvoker is built only when M reports onClick as changed or h() returns the
        // l_2.a.a() sentinel. Otherwise the stored handler is reused, so the same object is handed
        // to t.l_2.e across passes.
        if (clickChanged || clickHandler == l_2.a.a()) {
            clickHandler = new ClickInvoker(onClick);
            composer.z(clickHandler);
        }
        composer.F();
        h_2 clickableText = t.l_2.e(clickModifier, false, null, null, (f8.a_2) clickHandler, 7, null);
        // (dirty >> 9) & 14 moves bodyBtnText's group from bits 10-12 into bits 1-3, then ORs in
        // 0x30000.
        b1_2.b(this.val$bodyBtnText, clickableText, textColor, 0L, null, textDecoration, null, 0L, null, null, 0L, 0, false, 0, 0, null, clickStyle, composer,
                ((this.val$dirty >> 9) & 14) | 0x30000, 0, 65496);
        b0.b_2 arrowPainter = q0.f_2.d(2131230891, composer, 0);
        String contentDescription = this.val$bodyBtnText;
        h_2 arrowModifier = H0.n_2.c(modifierCompanion, "imgArrow", "");
        f8.a_2 onArrowClick = this.val$navigateTo;
        // The arrow repeats the same caching with ArrowClickInvoker. The text and the arrow
        // therefore keep separate handler objects that both call navigateTo.
        composer.f(1157296644);
        boolean arrowChanged = composer.M(onArrowClick);
        Object arrowHandler = composer.h();
        if (arrowChanged || arrowHandler == l_2.a.a()) {
            arrowHandler = new ArrowClickInvoker(onArrowClick);
            composer.z(arrowHandler);
        }
        composer.F();
        // (dirty >> 6) & 112 moves bodyBtnText's group from bits 10-12 into bits 4-6, the
        // second-parameter slot, which holds bodyBtnText as the content description. For example,
        // dirty 0x800 gives 32.
        x_2.a(arrowPainter, contentDescription, t.l_2.e(arrowModifier, false, null, null, (f8.a_2) arrowHandler, 7, null), null, null, 0.0f, null, composer,
                ((this.val$dirty >> 6) & 112) | 8, 120);
        if (n_2.M()) {
            n_2.W();
        }
    }
}
