/*
 * Renders the email verification status screen. showStatusScreen reads three strings and the
 * shared leading, trailing and bottom content from AccountChangesUi.INSTANCE. It then builds a
 * StatusCards lambda that shows zero, one or two cards depending on the EmailDetails flags, and
 * passes it with a cached navigation action to AccountChangesParent. Each card is drawn by
 * showStatusBody, which gives every parameter a three-bit slot in changedFlags and hands three
 * content lambdas (header row with optional resend, content text, footer text) to
 * accountStatusRoundedCornerBox. The local classes capture the enclosing parameters, and both
 * functions register a restart lambda that calls them again with those same arguments.
 */
package app.verification.compose;

import E.b1_2;
import E.i0_2;

import E0.u_2;

import F0.r_2;

import I.P0_2;
import I.i_2;
import I.l0_2;
import I.l_2;
import I.n_2;
import I.r0_2;
import I.t0_2;

import S7.z_2;

import T.h_2;

import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.b0_2;

import app.accountsecurity.AccountRoute;
import app.compose.utilities.ComposeUtilitiesKt;

import com.cyvitec.sm.model.EmailDetails;

import g8.p_2;
import g8.q_2;

import l0.F_2;
import l0.v_2;

import n0.g_2;

import t.x_2;

import t0.G_2;

import w.I_2;
import w.S_2;
import w.V_2;
import w.X_2;

import y0.B_2;

/**
 * Compose screen and body content for presenting an email verification status.
 *
 * <p>This file supports two states:</p>
 * <ul>
 *     <li>verified/current email state</li>
 *     <li>pending or verifiable email state</li>
 * </ul>
 */
public abstract class VerifyEmailKt {
    /**
     * Renders the shared email-status card body used by the screen.
     *
     * @param icon_res_id color resource for the status box
     * @param bodyHeaderText header text
     * @param bodyContentText content text under the header
     * @param bodyFooterText footer text beneath the content text
     * @param display_resend_button whether the resend control should be shown
     * @param onClickResend resend callback
     * @param composer Compose runtime composer
     * @param changed Compose change flags
     */
    public static final void showStatusBody(int icon_res_id, String bodyHeaderText, String bodyContentText, String bodyFooterText, boolean display_resend_button, f8.a_2 onClickResend, l_2 composer, int changed) {
        // Built up below with one three-bit slot per parameter, in declaration order: icon 0xe,
        // header 0x70, content 0x380, footer 0x1c00, resend flag 0xe000, callback 0x70000.
        int changedFlags;
        p_2.h(bodyHeaderText, "bodyHeaderText");
        p_2.h(bodyContentText, "bodyContentText");
        p_2.h(bodyFooterText, "bodyFooterText");
        p_2.h(onClickResend, "onClickResend");
        // This key matches the one passed to n_2.X below. The returned group is used for every
        // later call in this method, not the composer argument.
        l_2 group = composer.x(1431587535);
        // A slot is only computed when the caller left it zero. Otherwise the caller's bits are
        // kept as they are. Because changedFlags starts from changed in both branches, later slots
        // that the caller already filled stay in place.
        if ((changed & 0xe) == 0) {
            if (group.k(icon_res_id)) {
                // The true result gives 4, the false result gives 2. Each later slot uses the same
                // pair shifted left by three bits per parameter: 32/16, 256/128, 2048/1024,
                // 16384/8192, 131072/65536.
                changedFlags = 4;
            } else {
                changedFlags = 2;
            }

            changedFlags |= changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x70) == 0) {
            int bit;
            if (group.M(bodyHeaderText)) {
                bit = 32;
            } else {
                bit = 16;
            }

            changedFlags |= bit;
        }
        if ((changed & 0x380) == 0) {
            int bit;
            if (group.M(bodyContentText)) {
                bit = 256;
            } else {
                bit = 128;
            }

            changedFlags |= bit;
        }
        if ((changed & 0x1c00) == 0) {
            int bit;
            if (group.M(bodyFooterText)) {
                bit = 2048;
            } else {
                bit = 1024;
            }

            changedFlags |= bit;
        }
        if ((changed & 0xe000) == 0) {
            int bit;
            if (group.c(display_resend_button)) {
                bit = 16384;
            } else {
                bit = 8192;
            }

            changedFlags |= bit;
        }
        if ((changed & 0x70000) == 0) {
            int bit;
            if (group.o(onClickResend)) {
                bit = 131072;
            } else {
                bit = 65536;
            }

            changedFlags |= bit;
        }
        // The mask keeps bit 0 and the low two bits of each slot. 74898 equals
        // 2|16|128|1024|8192|65536, which is exactly what results when all six checks take the
        // false branch and bit 0 is clear. Only in that case, and when group.B() is true, is the
        // body replaced by group.e().
        if ((0x5b6db & changedFlags) == 74898 && group.B()) {
            group.e();
        } else {
            if (n_2.M()) {
                n_2.X(1431587535, changedFlags, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyEmailStatusBody (VerifyEmail.kt:77)");
            }
            // Copied into a local so the local lambda classes below can capture the computed
            // flags.
            int flags = changedFlags;

            // Header row: header text plus the optional clickable resend control.
            final class HeaderRow extends q_2 implements f8.p_2 {
                HeaderRow() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o1) {
                    content((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }

                public final void content(l_2 innerComposer, int innerChanged) {
                    // The 0xb mask keeps bits 0, 1 and 3. An innerChanged of 2 can skip to
                    // innerComposer.e(); an innerChanged of 3 masks to 3 and always runs the full
                    // body.
                    if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(-732752269, innerChanged, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyEmailStatusBody.<anonymous> (VerifyEmail.kt:87)");
                        }
                        h_2.a_2 modifierCompanion = h_2.b;
                        h_2 rowModifier = X_2.n(modifierCompanion, 0.0F, 1, null);
                        w.d_2 arrangement = w.d_2.a;
                        w.d_2.e_2 rowArrangement = arrangement.e();
                        T.b_2.a_2 alignmentCompanion = T.b_2.a;
                        T.b_2.c_2 rowAlignment = alignmentCompanion.h();
                        String headerText = bodyHeaderText;
                        int headerFlags = flags;
                        f8.a_2 resendCallback = onClickResend;
                        boolean showResend = display_resend_button;
                        // Opens the outer row. Each f() here is closed by an F() and each A() by a
                        // G(), in reverse order, in the run of closing calls at the end of this
                        // method. Any group added or removed must keep that pairing.
                        innerComposer.f(693286680);
                        F_2 rowMeasurePolicy = S_2.a(rowArrangement, rowAlignment, innerComposer, 54);
                        innerComposer.f(-1323940314);
                        F0.e_2 density = (F0.e_2) innerComposer.J(b0_2.e());
                        r_2 layoutDirection = (r_2) innerComposer.J(b0_2.j());
                        J1_2 viewConfiguration = (J1_2) innerComposer.J(b0_2.n());
                        g_2.a_2 nodeCompanion = g_2.q;
                        f8.a_2 nodeFactory = nodeCompanion.a();
                        f8.q_2 skippableUpdate = v_2.b(rowModifier);
                        // Calls i_2.c() whenever innerComposer.L() is not an I.f_2, before the
                        // node is started.
                        if (!(innerComposer.L() instanceof I.f_2)) {
                            i_2.c();
                        }
                        innerComposer.A();
                        // When r() is true the row node is created through nodeFactory. Otherwise
                        // u() is called instead, and the node is not created.
                        if (innerComposer.r()) {
                            innerComposer.Q(nodeFactory);
                        } else {
                            innerComposer.u();
                        }
                        innerComposer.H();
                        l_2 updater = P0_2.a(innerComposer);
                        // Stores the measure policy, density, layout direction and view
                        // configuration on the node through the four companion keys. The resend
                        // row repeats the same steps.
                        P0_2.c(updater, rowMeasurePolicy, nodeCompanion.d());
                        P0_2.c(updater, density, nodeCompanion.b());
                        P0_2.c(updater, layoutDirection, nodeCompanion.c());
                        P0_2.c(updater, viewConfiguration, nodeCompanion.f());
                        innerComposer.j();
                        skippableUpdate.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.f(2058660585);
                        V_2 rowScope = V_2.a;
                        B_2.a_2 fontWeightCompanion = B_2.v;
                        B_2 headerWeight = fontWeightCompanion.a();
                        i0_2 theme = i0_2.a;
                        int themeKey = i0_2.b;
                        G_2 headerStyle = theme.c(innerComposer, themeKey).f();
                        // headerFlags >> 3 & 0xe moves the header's slot (bits 4–6) down to slot 0
                        // of the text call. For example, a header bit of 32 becomes 4, and 16
                        // becomes 2.
                        b1_2.b(headerText, X_2.J(modifierCompanion, null, false, 3, null), 0L, 0L, null, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, innerComposer, headerFlags >> 3 & 0xe | 0x30030, 0, 65500);
                        // Cached click wrapper. A new ResendEmailAction is created and stored only
                        // when M(resendCallback) is true or h() returns the l_2.a.a() marker.
                        // Otherwise the stored instance is reused, so the modifier gets the same
                        // object while the callback is unchanged.
                        innerComposer.f(1157296644);
                        boolean callbackChanged = innerComposer.M(resendCallback);
                        Object clickAction = innerComposer.h();
                        if (callbackChanged || clickAction == l_2.a.a()) {
                            clickAction = new ResendEmailAction(resendCallback);
                            innerComposer.z(clickAction);
                        }
                        innerComposer.F();
                        // The whole inner row carries the click handler, so the handler is
                        // attached even when showResend is false and the row has no children.
                        h_2 clickableModifier = t.l_2.e(modifierCompanion, false, null, null, (f8.a_2) clickAction, 7, null);
                        w.d_2.d_3 resendArrangement = arrangement.c();
                        T.b_2.c_2 resendAlignment = alignmentCompanion.h();
                        innerComposer.f(693286680);
                        F_2 resendMeasurePolicy = S_2.a(resendArrangement, resendAlignment, innerComposer, 54);
                        innerComposer.f(-1323940314);
                        F0.e_2 resendDensity = (F0.e_2) innerComposer.J(b0_2.e());
                        r_2 resendLayoutDirection = (r_2) innerComposer.J(b0_2.j());
                        J1_2 resendViewConfiguration = (J1_2) innerComposer.J(b0_2.n());
                        f8.a_2 resendNodeFactory = nodeCompanion.a();
                        f8.q_2 resendSkippableUpdate = v_2.b(clickableModifier);
                        if (!(innerComposer.L() instanceof I.f_2)) {
                            i_2.c();
                        }
                        innerComposer.A();
                        if (innerComposer.r()) {
                            innerComposer.Q(resendNodeFactory);
                        } else {
                            innerComposer.u();
                        }
                        innerComposer.H();
                        l_2 resendUpdater = P0_2.a(innerComposer);
                        P0_2.c(resendUpdater, resendMeasurePolicy, nodeCompanion.d());
                        P0_2.c(resendUpdater, resendDensity, nodeCompanion.b());
                        P0_2.c(resendUpdater, resendLayoutDirection, nodeCompanion.c());
                        P0_2.c(resendUpdater, resendViewConfiguration, nodeCompanion.f());
                        innerComposer.j();
                        resendSkippableUpdate.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.f(2058660585);
                        // This group wraps only the conditional resend label and icon, so both
                        // branches of showResend pass through the same f()/F() pair.
                        innerComposer.f(-181527005);
                        if (showResend) {
                            B_2 resendWeight = fontWeightCompanion.a();
                            // Reads the label colour from a resource through q0.c_2.a with the
                            // current composer.
                            long resendColor = q0.c_2.a(2131099717, innerComposer, 0);
                            G_2 resendStyle = theme.c(innerComposer, themeKey).a();
                            b1_2.b("RESEND", I_2.m(modifierCompanion, 0.0F, 0.0F, F0.h_2.m(8), 0.0F, 11, null), resendColor, 0L, null, resendWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, resendStyle, innerComposer, 196662, 0, 65496);
                            // Icon drawn after the "RESEND" label in the same clickable row. It
                            // has the "Resend email" content description and a size argument of 32
                            // passed through X_2.B.
                            x_2.a(q0.f_2.d(2131230891, innerComposer, 0), "Resend email", X_2.B(modifierCompanion, F0.h_2.m(32)), null, null, 0.0F, null, innerComposer, 440, 120);
                        }
                        innerComposer.F();
                        innerComposer.F();
                        innerComposer.G();
                        innerComposer.F();
                        innerComposer.F();
                        innerComposer.F();
                        innerComposer.G();
                        innerComposer.F();
                        innerComposer.F();
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }

            // Content text shown under the header.
            final class ContentText extends q_2 implements f8.p_2 {
                ContentText() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o1) {
                    content((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }

                public final void content(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(552310260, innerChanged, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyEmailStatusBody.<anonymous> (VerifyEmail.kt:122)");
                        }
                        int textAlign = u_2.a.b();
                        B_2 contentWeight = B_2.v.d();
                        G_2 contentStyle = i0_2.a.c(innerComposer, i0_2.b).a();
                        // flags >> 6 & 0xe moves the content slot (bits 7–9) into slot 0. A
                        // content bit of 256 becomes 4 and 128 becomes 2.
                        b1_2.b(bodyContentText, null, 0L, 0L, null, contentWeight, null, 0L, null, null, 0L, textAlign, false, 1, 0, null, contentStyle, innerComposer, flags >> 6 & 0xe | 0x30000, 3120, 55262);
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }

            // Footer text shown at the bottom of the card.
            final class FooterText extends q_2 implements f8.p_2 {
                FooterText() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o1) {
                    content((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }

                public final void content(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(1837372789, innerChanged, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyEmailStatusBody.<anonymous> (VerifyEmail.kt:130)");
                        }
                        // flags >> 9 & 0xe moves the footer slot (bits 10–12) into slot 0. A
                        // footer bit of 2048 becomes 4 and 1024 becomes 2.
                        b1_2.b(bodyFooterText, null, 0L, 0L, null, B_2.v.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, flags >> 9 & 0xe | 0x30000, 0, 131038);
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }

            // Each lambda is wrapped with the same key used in its own n_2.X trace call. Only slot
            // 0 (the icon) is forwarded from changedFlags; the remaining bits are the fixed
            // constant 0xdb0.
            ComposeUtilitiesKt.accountStatusRoundedCornerBox(icon_res_id, P.c_2.b(group, -732752269, true, new HeaderRow()), P.c_2.b(group, 552310260, true, new ContentText()), P.c_2.b(group, 1837372789, true, new FooterText()), group, 0xdb0 | changedFlags & 0xe);
            if (n_2.M()) {
                n_2.W();
            }
        }
        // A restart lambda is registered only when O() returns a non-null scope.
        r0_2 scope = group.O();
        if (scope != null) {
            // Restart scope: re-invokes this composable on recomposition.
            final class RestartStatusBody extends q_2 implements f8.p_2 {
                RestartStatusBody() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o1) {
                    restart((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }

                public final void restart(l_2 innerComposer, int innerChanged) {
                    // Passes the original changed with bit 0 set, not the computed changedFlags.
                    // Every slot is therefore recomputed on restart unless the caller had filled
                    // it.
                    VerifyEmailKt.showStatusBody(icon_res_id, bodyHeaderText, bodyContentText, bodyFooterText, display_resend_button, onClickResend, innerComposer, l0_2.a(changed | 1));
                }
            }
            scope.a(new RestartStatusBody());
        }
    }

    /**
     * Renders the verified status card and/or the pending or verifiable status card
     * based on the supplied {@link EmailDetails}.
     *
     * @param emailStatus email verification status model
     * @param onClickResend action invoked when the user taps resend
     * @param navigateTo navigation callback used to open the email-change route
     * @param composer Compose runtime composer
     * @param changed Compose change flags
     */
    public static final void showStatusScreen(EmailDetails emailStatus, f8.a_2 onClickResend, f8.l_2 navigateTo, l_2 composer, int changed) {
        p_2.h(emailStatus, "emailStatus");
        p_2.h(onClickResend, "onClickResend");
        p_2.h(navigateTo, "navigateTo");
        // Uses a different key from showStatusBody. This method computes no per-parameter slots
        // and runs its body on every call.
        l_2 group = composer.x(-1658270322);
        if (n_2.M()) {
            n_2.X(-1658270322, changed, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyEmailStatusScreen (VerifyEmail.kt:36)");
        }
        String titleText = q0.h_2.a(2131953184, group, 0);
        String descriptionText = q0.h_2.a(2131953147, group, 0);
        String buttonText = q0.h_2.a(2131951829, group, 0);
        AccountChangesUi singletons = AccountChangesUi.INSTANCE;
        // The leading, trailing and bottom slots all come from the shared AccountChangesUi
        // instance. Only the status content and the button action are built here.
        f8.Function2 leadingContent = singletons.getLeadingContent();

        // Status cards: the verified email and/or the pending or verifiable email.
        final class StatusCards extends q_2 implements f8.p_2 {
            StatusCards() {
                super(2);
            }

            @Override
            public Object V(Object o, Object o1) {
                content((l_2) o, ((Number) o1).intValue());
                return z_2.a;
            }

            /**
             * Uses the same 0xb skip test as the status body lambdas. When it is not skipped, the
             * card choice below is re-evaluated from emailStatus on every run.
             */
            public final void content(l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    if (n_2.M()) {
                        n_2.X(830613406, innerChanged, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyEmailStatusScreen.<anonymous> (VerifyEmail.kt:45)");
                    }
                    innerComposer.f(1335990383);
                    // Verified card: no resend control, so it passes false and the shared
                    // NoOpDismissAction. 221184 is 0x36000, which fills slots 4 and 5, so
                    // showStatusBody skips its checks for these two constant arguments.
                    if (emailStatus.isVerified()) {
                        VerifyEmailKt.showStatusBody(2131099807, q0.h_2.a(2131953142, innerComposer, 0), emailStatus.getDisplay(), q0.h_2.a(2131953143, innerComposer, 0), false, NoOpDismissAction.INSTANCE, innerComposer, 221184);
                    }
                    innerComposer.F();
                    // Cases: verified with no pending shows only the verified card. Verified with
                    // pending shows both cards, and the second uses getPendingDisplay. Unverified
                    // and verifiable shows only this card with getDisplay. Unverified, not
                    // verifiable and no pending shows no card.
                    if (emailStatus.isHasPending() || !emailStatus.isVerified() && emailStatus.isVerifiable()) {
                        // changed << 12 & 0x70000 moves this method's onClickResend slot (bits
                        // 4–6) into showStatusBody's callback slot (bits 16–18). 0x6000 fills the
                        // resend-flag slot, so the constant true is not checked there.
                        VerifyEmailKt.showStatusBody(2131099817, q0.h_2.a(2131953144, innerComposer, 0), emailStatus.isHasPending() ? emailStatus.getPendingDisplay() : emailStatus.getDisplay(), q0.h_2.a(2131953145, innerComposer, 0), true, onClickResend, innerComposer, changed << 12 & 0x70000 | 0x6000);
                    }
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }

        P.a_2 statusContent = P.c_2.b(group, 830613406, true, new StatusCards());
        f8.Function2 trailingContent = singletons.getTrailingContent();
        f8.Function2 bottomContent = singletons.getBottomContent();
        // Same caching pattern as the resend wrapper. A new NavigateToChangeEmail is stored only
        // when M(navigateTo) is true or the slot holds the l_2.a.a() marker.
        group.f(1157296644);
        boolean navigateChanged = group.M(navigateTo);
        Object changeEmailAction = group.h();
        if (navigateChanged || changeEmailAction == l_2.a.a()) {
            // Opens the email-change route.
            final class NavigateToChangeEmail extends q_2 implements f8.Function0 {
                NavigateToChangeEmail() {
                    super(0);
                }

                public final void navigate() {
                    // Passes the path of the shared VerifyEmailChangeRoute instance to the
                    // captured navigateTo callback.
                    navigateTo.Z(AccountRoute.VerifyEmailChangeRoute.INSTANCE.getPath());
                }

                @Override
                public Object invoke() {
                    navigate();
                    return z_2.a;
                }
            }
            changeEmailAction = new NavigateToChangeEmail();
            group.z(changeEmailAction);
        }
        group.F();
        // The cached navigation wrapper is passed as the button action, and
        // NoOpCallbackAction.INSTANCE fills the following callback slot. The two trailing integers
        // are fixed constants and do not depend on changed.
        app.accountsecurity.AccountChangesUi.AccountChangesParent(titleText, descriptionText, leadingContent, statusContent, trailingContent, true, buttonText, bottomContent, false, (f8.Function0) changeEmailAction, NoOpCallbackAction.INSTANCE, group, 113470848, 6);
        if (n_2.M()) {
            n_2.W();
        }
        // As in showStatusBody, a restart lambda is registered only when O() returns a non-null
        // scope.
        r0_2 scope = group.O();
        if (scope != null) {
            // Restart scope: re-invokes this composable on recomposition.
            final class RestartStatusScreen extends q_2 implements f8.p_2 {
                RestartStatusScreen() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o1) {
                    restart((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }

                public final void restart(l_2 innerComposer, int innerChanged) {
                    // Calls the method again with the same captured emailStatus and callbacks and
                    // with bit 0 of changed set.
                    VerifyEmailKt.showStatusScreen(emailStatus, onClickResend, navigateTo, innerComposer, l0_2.a(changed | 1));
                }
            }
            scope.a(new RestartStatusScreen());
        }
    }
}
