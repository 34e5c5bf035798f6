/*
 * Lays out the account-change screen with Jetpack Compose. AccountChangesParent hands
 * AccountChangesBody a lambda that places ComposeUtilitiesKt.roundedCornerColumn between two
 * a0_2.a calls. That column's content goes through BodyParentComposable, AccountChangesBodyParent
 * and BodyParentContent, and ends in the header, description, footer and OtpLink methods here.
 * Every method has the same shape: it folds a check per argument into 3-bit slots of a flags int,
 * calls only e() when those flags and B() allow a skip, and finally gives the object from O(), if
 * non-null, a lambda that calls the method again with the same arguments. AccountChangesBody and
 * AccountChangesBodyParent each emit one node through a fixed sequence of composer calls and run
 * their content inside it.
 */
package app.accountsecurity;

import E.b1_2;
import E.i0_2;

import E0.k_2;

import F0.r_2;
import F0.t_2;

import I.P0_2;
import I.i_2;
import I.l0_2;
import I.l_2;
import I.n_2;
import I.r0_2;
import I.t0_2;

import S7.Unit;

import T.h_2;

import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.b0_2;

import f8.Function0;
import f8.Function2;
import f8.Function3;

import g8.Intrinsics;

import l0.F_2;
import l0.v_2;

import n0.g_2;

import t.T_2;

import t0.G_2;

import theme.AppFonts;

import app.compose.utilities.ClickDebounceKt;
import app.compose.utilities.ComposeUtilitiesKt;

import w.I_2;
import w.X_2;
import w.a0_2;

import y0.B_2;

/**
 * Composables shared by the account change screens.
 */
public abstract class AccountChangesUi {

    /**
     * The arguments are tracked in two flag ints. $changed has a 3-bit slot per argument, from
     * headerText in bits 1-3 (mask 14) up to onClickDefaultBtn in bits 28-30 (mask 1879048192),
     * and bit 0 is kept apart from the slots. $changed1 holds onClickOtp in its first slot. A slot
     * passed in as non-zero is kept as is, and a zero slot is filled below.
     */
    public static final void AccountChangesParent(final String headerText, final String bodyDescription, final Function2 bodyHeaderContent, final Function2 bodyContent, final Function2 bodyExtraContent, final boolean showFooter, final String btnText, final Function2 btnExtraContent, final boolean showOtpLink, final Function0 onClickDefaultBtn, final Function0 onClickOtp, l_2 $composer, final int $changed, final int $changed1) {
        int $dirty;
        // bodyDescription is the only String left out of these Intrinsics.h calls, and
        // BodyParentContent tests it for null before using it.
        Intrinsics.h(headerText, "headerText");
        Intrinsics.h(bodyHeaderContent, "bodyHeaderContent");
        Intrinsics.h(bodyContent, "bodyContent");
        Intrinsics.h(bodyExtraContent, "bodyExtraContent");
        Intrinsics.h(btnText, "btnText");
        Intrinsics.h(btnExtraContent, "btnExtraContent");
        Intrinsics.h(onClickDefaultBtn, "onClickDefaultBtn");
        Intrinsics.h(onClickOtp, "onClickOtp");
        // Every later call in this method goes through the composer returned here; its key
        // 1126811413 is the same one given to n_2.X below.
        l_2 iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR = $composer.x(1126811413);
        int $dirty2 = $changed;
        // For each zero slot, the composer's check sets 4 when it returns true and 2 otherwise;
        // Strings use M, lambdas use o and booleans use c. Example: with $changed = 0 and every
        // check false, all ten slots hold 2, so $dirty2 = 2 + 16 + 128 + ... + 268435456 =
        // 306783378.
        if (($changed & 14) == 0) {
            $dirty2 |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.M(headerText) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty2 |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.M(bodyDescription) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty2 |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.o(bodyHeaderContent) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty2 |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.o(bodyContent) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty2 |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.o(bodyExtraContent) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty2 |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.c(showFooter) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty2 |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.M(btnText) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty2 |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.o(btnExtraContent) ? 8388608 : 4194304;
        }
        if (($changed & 234881024) == 0) {
            $dirty2 |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.c(showOtpLink) ? 67108864 : 33554432;
        }
        if (($changed & 1879048192) == 0) {
            $dirty2 |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.o(onClickDefaultBtn) ? 536870912 : 268435456;
        }
        // onClickOtp has no room left in $changed, so its slot lives in the low bits of $changed1
        // and the result goes to the separate $dirty.
        if (($changed1 & 14) == 0) {
            $dirty = $changed1 | (iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.o(onClickOtp) ? 4 : 2);
        } else {
            $dirty = $changed1;
        }
        // Mask 1533916891 keeps bit 0 and the 2 and 8 bits of each slot, so the body is skipped
        // only if every slot reads 2, onClickOtp passes the same test under 11, and B() is true.
        // In the example above, 306783378 & 1533916891 = 306783378, so B() alone decides; a slot
        // holding 4 masks to 0 there and forces the body to run.
        if (($dirty2 & 1533916891) != 306783378 || ($dirty & 11) != 2 || !iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.B()) {
            // n_2.X runs only when n_2.M() returns true. It receives the method's key, both flag
            // ints and a source label, and a matching n_2.W() call closes the branch.
            if (n_2.M()) {
                n_2.X(1126811413, $dirty2, $dirty, "example.app.ui.accountandsecurity.AccountChangesParent (AccountChangesUi.kt:43)");
            }
            // $dirty2 is reassigned above, so it is copied to a final local that the anonymous
            // lambda can capture; $dirty is assigned exactly once and is captured directly.
            final int $$dirty = $dirty2;
            // P.c_2.b wraps the lambda under key -80564614, which is also the key of the lambda's
            // own n_2.X call; the wrapped lambda becomes AccountChangesBody's content, passed with
            // flags 6.
            AccountChangesBody(P.c_2.b(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, -80564614, true, new Function2() {
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(l_2 $composer2, int $changed2) {
                    // This is the same skip test with one slot: flags & 11 equals 2 only when bit
                    // 0 is clear and the slot reads 2, and then B() decides.
                    if (($changed2 & 11) != 2 || !$composer2.B()) {
                        if (n_2.M()) {
                            n_2.X(-80564614, $changed2, -1, "example.app.ui.accountandsecurity.AccountChangesParent.<anonymous> (AccountChangesUi.kt:56)");
                        }
                        // The rounded column sits between two a0_2.a calls. The first is sized
                        // with F0.h_2.m(32); the second chains X_2.n with F0.h_2.m(16).
                        a0_2.a(X_2.o(h_2.b, F0.h_2.m(32)), $composer2, 6);
                        // All thirteen values BodyParentContent needs are copied into
                        // BodyParentComposable, which passes them on unchanged. They include both
                        // flag ints: $$dirty carries the slots of $changed and $dirty carries
                        // onClickOtp's slot. The key -851327897 matches that class's n_2.X call.
                        ComposeUtilitiesKt.roundedCornerColumn(P.c_2.b($composer2, -851327897, true, new BodyParentComposable(headerText, $$dirty, bodyDescription, bodyHeaderContent, bodyContent, bodyExtraContent, showFooter, btnExtraContent, showOtpLink, onClickOtp, $dirty, onClickDefaultBtn, btnText)), $composer2, 6);
                        a0_2.a(X_2.o(X_2.n(h_2.b, 0.0f, 1, (Object) null), F0.h_2.m(16)), $composer2, 6);
                        if (n_2.M()) {
                            n_2.W();
                        }
                    } else {
                        $composer2.e();
                    }
                }
            }), iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 6);
            if (n_2.M()) {
                n_2.W();
            }
        } else {
            // When the skip test passes, e() is the only call and no child is run.
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.e();
        }
        // This runs on both paths. A non-null O() result gets a lambda that calls
        // AccountChangesParent again with the captured arguments, passing $changed with bit 0 set
        // and $changed1 unchanged, each through l0_2.a.
        r0_2 scopeUpdateScope = iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.O();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(l_2 $composer2, int $force) {
                    AccountChangesUi.AccountChangesParent(headerText, bodyDescription, bodyHeaderContent, bodyContent, bodyExtraContent, showFooter, btnText, btnExtraContent, showOtpLink, onClickDefaultBtn, onClickOtp, $composer2, l0_2.a($changed | 1), l0_2.a($changed1));
                }
            });
        }
    }

    /**
     * Wraps content in a single node; content's slot is bits 1-3 of $changed, and flags & 14 is
     * forwarded when content runs.
     */
    public static final void AccountChangesBody(final Function2 content, l_2 $composer, final int $changed) {
        int $dirty;
        Intrinsics.h(content, "content");
        l_2 iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR = $composer.x(-36420416);
        if (($changed & 14) == 0) {
            $dirty = $changed | (iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.o(content) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) != 2 || !iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.B()) {
            if (n_2.M()) {
                n_2.X(-36420416, $dirty, -1, "example.app.ui.accountandsecurity.AccountChangesBody (AccountChangesUi.kt:96)");
            }
            // The modifier starts from h_2.b and passes through two X_2 calls, t.e_2.b with the
            // value of resource 2131099814, and T_2.d with T_2.a(0, ...). Trailing ints such as
            // the 1 in X_2.n and the 2 in t.e_2.b mark which arguments are placeholders.
            h_2 modifier = T_2.d(t.e_2.b(X_2.j(X_2.n(h_2.b, 0.0f, 1, (Object) null), 0.0f, 1, (Object) null), q0.c_2.a(2131099814, iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 0), null, 2, (Object) null), T_2.a(0, iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 0, 1), false, null, false, 14, (Object) null);
            // The three f(...) calls here, keyed -483455358, -1323940314 and 2058660585, match the
            // three F() calls after content, and A() matches G(). Keep these pairs balanced when
            // adding or moving children.
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.f(-483455358);
            // w.n_2.a combines w.d_2.a.h() and T.b_2.a.j() into the F_2 that is stored first on
            // the node below.
            F_2 measurePolicy = w.n_2.a(w.d_2.a.h(), T.b_2.a.j(), iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 0);
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.f(-1323940314);
            // These three values are read through J() with keys from b0_2 and are written onto the
            // node further down, after the measure policy.
            F0.e_2 density = (F0.e_2) iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.J(b0_2.e());
            r_2 layoutDirection = (r_2) iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.J(b0_2.j());
            J1_2 viewConfiguration = (J1_2) iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.J(b0_2.n());
            g_2.a_2 companion = g_2.q;
            Function0 constructor = companion.a();
            Function3 materialized = v_2.b(modifier);
            if (!(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.L() instanceof I.f_2)) {
                i_2.c();
            }
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.A();
            // r() selects between Q(constructor) and u(); either branch lies between A() and H().
            if (iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.r()) {
                iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.Q(constructor);
            } else {
                iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.u();
            }
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.H();
            // Each P0_2.c call pairs a value with a member of g_2.q. The pairs are: measure policy
            // with d(), density with b(), layout direction with c(), and view configuration with
            // f().
            l_2 iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR2 = P0_2.a(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR);
            P0_2.c(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR2, measurePolicy, companion.d());
            P0_2.c(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR2, density, companion.b());
            P0_2.c(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR2, layoutDirection, companion.c());
            P0_2.c(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR2, viewConfiguration, companion.f());
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.j();
            // materialized comes from v_2.b(modifier) and runs before the f(2058660585) group
            // opens, so the modifier chain built above is handed over before any child call.
            materialized.invoke(t0_2.a(t0_2.b(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR)), iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 0);
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.f(2058660585);
            // content runs inside the innermost open group and receives only its own slot, flags &
            // 14.
            content.invoke(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, $dirty & 14);
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.F();
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.G();
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.F();
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.F();
            if (n_2.M()) {
                n_2.W();
            }
        } else {
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.e();
        }
        // The restart lambda is the same as in AccountChangesParent: the same content is passed
        // again with bit 0 of $changed set.
        r0_2 scopeUpdateScope = iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.O();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(l_2 $composer2, int $force) {
                    AccountChangesUi.AccountChangesBody(content, $composer2, l0_2.a($changed | 1));
                }
            });
        }
    }

    /**
     * Follows the same node sequence as AccountChangesBody. Here content takes three arguments,
     * and its first argument is w.q_2.a.
     */
    public static final void AccountChangesBodyParent(final Function3 content, l_2 $composer, final int $changed) {
        int $dirty;
        Intrinsics.h(content, "content");
        l_2 iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR = $composer.x(193447947);
        if (($changed & 14) == 0) {
            $dirty = $changed | (iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.o(content) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) != 2 || !iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.B()) {
            if (n_2.M()) {
                n_2.X(193447947, $dirty, -1, "example.app.ui.accountandsecurity.AccountChangesBodyParent (AccountChangesUi.kt:123)");
            }
            // In I_2.m, the trailing 5 (binary 101) marks the first and third values, both 0.0f,
            // as placeholders, so only the second and fourth (8 and 32 units) are set. t.e_2.b
            // reads resource 2131099822 here, not the 2131099814 used by AccountChangesBody.
            h_2 modifier = I_2.m(t.e_2.b(X_2.F(X_2.n(h_2.b, 0.0f, 1, (Object) null), null, false, 3, (Object) null), q0.c_2.a(2131099822, iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 0), null, 2, (Object) null), 0.0f, F0.h_2.m(8), 0.0f, F0.h_2.m(32), 5, (Object) null);
            // The arrangement is built from 16 units through w.d_2.a.o and is passed to w.n_2.a
            // with flags 6; AccountChangesBody passes 0 at that point.
            w.d_2.e_2 spaceEvenly$default = w.d_2.a.o(F0.h_2.m(16));
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.f(-483455358);
            F_2 measurePolicy = w.n_2.a(spaceEvenly$default, T.b_2.a.j(), iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 6);
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.f(-1323940314);
            F0.e_2 density = (F0.e_2) iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.J(b0_2.e());
            r_2 layoutDirection = (r_2) iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.J(b0_2.j());
            J1_2 viewConfiguration = (J1_2) iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.J(b0_2.n());
            g_2.a_2 companion = g_2.q;
            Function0 constructor = companion.a();
            Function3 materialized = v_2.b(modifier);
            if (!(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.L() instanceof I.f_2)) {
                i_2.c();
            }
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.A();
            if (iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.r()) {
                iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.Q(constructor);
            } else {
                iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.u();
            }
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.H();
            l_2 iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR2 = P0_2.a(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR);
            P0_2.c(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR2, measurePolicy, companion.d());
            P0_2.c(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR2, density, companion.b());
            P0_2.c(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR2, layoutDirection, companion.c());
            P0_2.c(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR2, viewConfiguration, companion.f());
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.j();
            materialized.invoke(t0_2.a(t0_2.b(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR)), iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 0);
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.f(2058660585);
            w.q_2 this_$iv = w.q_2.a;
            // In content's flags, 6 fills the receiver's slot, and this method's own content slot
            // moves from bits 1-3 to bits 4-6. For example, a $dirty of 4 gives (4 << 3) & 112 =
            // 32, and 32 | 6 = 38.
            content.invoke(this_$iv, iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, Integer.valueOf((($dirty << 3) & 112) | 6));
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.F();
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.G();
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.F();
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.F();
            if (n_2.M()) {
                n_2.W();
            }
        } else {
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.e();
        }
        r0_2 scopeUpdateScope = iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.O();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(l_2 $composer2, int $force) {
                    AccountChangesUi.AccountChangesBodyParent(content, $composer2, l0_2.a($changed | 1));
                }
            });
        }
    }

    /**
     * Passes title to b1_2.b. Its modifier is X_2.n followed by I_2.m with 16 units in the first
     * three positions; I_2.m's mask 8 marks the fourth value, 0.0f, as a placeholder.
     */
    public static final void AccountChangesHeader(final String title, l_2 $composer, final int $changed) {
        int $dirty;
        Intrinsics.h(title, "title");
        l_2 iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR = $composer.x(-948277518);
        if (($changed & 14) == 0) {
            $dirty = $changed | (iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.M(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) != 2 || !iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.B()) {
            if (n_2.M()) {
                n_2.X(-948277518, $dirty, -1, "example.app.ui.accountandsecurity.AccountChangesHeader (AccountChangesUi.kt:109)");
            }
            // 1769472 is 6 << 15 plus 6 << 18, which fills the slots of the sixth and seventh
            // arguments, B_2.v.a() and the app font family. The mask 65432 sets bits 3, 4 and 7 to
            // 15, which line up with the 0L, null and zero placeholders. Bit 16 is clear, so the
            // value from i0_2 is used.
            b1_2.b(title, I_2.m(X_2.n(h_2.b, 0.0f, 1, (Object) null), F0.h_2.m(16), F0.h_2.m(16), F0.h_2.m(16), 0.0f, 8, (Object) null), q0.c_2.a(2131099802, iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 0), 0L, null, B_2.v.a(), AppFonts.defaultFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.a.c(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, i0_2.b).e(), iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, ($dirty & 14) | 1769472, 0, 65432);
            if (n_2.M()) {
                n_2.W();
            }
        } else {
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.e();
        }
        r0_2 scopeUpdateScope = iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.O();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(l_2 $composer2, int $force) {
                    AccountChangesUi.AccountChangesHeader(title, $composer2, l0_2.a($changed | 1));
                }
            });
        }
    }

    public static final void AccountChangesBodyDesc(final String title, l_2 $composer, final int $changed) {
        int $dirty;
        Intrinsics.h(title, "title");
        l_2 iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR = $composer.x(-910221972);
        if (($changed & 14) == 0) {
            $dirty = $changed | (iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.M(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) != 2 || !iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.B()) {
            if (n_2.M()) {
                n_2.X(-910221972, $dirty, -1, "example.app.ui.accountandsecurity.AccountChangesBodyDesc (AccountChangesUi.kt:137)");
            }
            // 199728 is 6 << 3 + 6 << 9 + 6 << 15, which flags the slots of the modifier,
            // t_2.d(15) and B_2.v.d(). The mask 131028 includes bit 2 and bit 16, so unlike the
            // header this call uses neither the 0L in the third position nor the final null.
            b1_2.b(title, I_2.m(h_2.b, F0.h_2.m(16), 0.0f, F0.h_2.m(16), 0.0f, 10, (Object) null), 0L, t_2.d(15), null, B_2.v.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, ($dirty & 14) | 199728, 0, 131028);
            if (n_2.M()) {
                n_2.W();
            }
        } else {
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.e();
        }
        r0_2 scopeUpdateScope = iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.O();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(l_2 $composer2, int $force) {
                    AccountChangesUi.AccountChangesBodyDesc(title, $composer2, l0_2.a($changed | 1));
                }
            });
        }
    }

    /**
     * Adds nothing of its own: it runs content with flags & 14, so everything the footer shows
     * comes from the caller's lambda.
     */
    public static final void AccountChangesFooter(final Function2 content, l_2 $composer, final int $changed) {
        int $dirty;
        Intrinsics.h(content, "content");
        l_2 iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR = $composer.x(1522962169);
        if (($changed & 14) == 0) {
            $dirty = $changed | (iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.o(content) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) != 2 || !iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.B()) {
            if (n_2.M()) {
                n_2.X(1522962169, $dirty, -1, "example.app.ui.accountandsecurity.AccountChangesFooter (AccountChangesUi.kt:147)");
            }
            content.invoke(iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, $dirty & 14);
            if (n_2.M()) {
                n_2.W();
            }
        } else {
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.e();
        }
        r0_2 scopeUpdateScope = iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.O();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(l_2 $composer2, int $force) {
                    AccountChangesUi.AccountChangesFooter(content, $composer2, l0_2.a($changed | 1));
                }
            });
        }
    }

    /**
     * An extension on the scope w.p_2. The receiver takes slot 0 (mask 14) and onClick takes slot
     * 1 (mask 112), so the skip test with 91 and 18 requires both slots to read 2.
     */
    public static final void OtpLink(final w.p_2 $this$OtpLink, final Function0 onClick, l_2 $composer, final int $changed) {
        int $dirty;
        Intrinsics.h($this$OtpLink, "<this>");
        Intrinsics.h(onClick, "onClick");
        l_2 iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR = $composer.x(826810145);
        if (($changed & 14) == 0) {
            $dirty = $changed | (iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.M($this$OtpLink) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.o(onClick) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.B()) {
            if (n_2.M()) {
                n_2.X(826810145, $dirty, -1, "example.app.ui.accountandsecurity.OtpLink (AccountChangesUi.kt:152)");
            }
            // The receiver's b() receives h_2.b and T.b_2.a.f(), so the starting modifier depends
            // on the scope that BodyParentContent passes in.
            h_2 modifier = $this$OtpLink.b(h_2.b, T.b_2.a.f());
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.f(1157296644);
            // M(onClick) is evaluated before h() reads the stored value, and f(1157296644) with
            // the F() below brackets this lookup.
            boolean invalid = iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.M(onClick);
            Object it$iv = iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.h();
            // Remembered click handler, recreated only when onClick changes
            if (invalid || it$iv == l_2.a.a()) {
                it$iv = new Function0() {
                    public Object invoke() {
                        onClick.invoke();
                        return Unit.a;
                    }
                };
                // The new wrapper goes to z(); h() returns the value that the next pass compares
                // against l_2.a.a().
                iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.z(it$iv);
            }
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.F();
            // clickableSingleDefault receives true and the wrapper; its mask 6 marks the two nulls
            // as placeholders. I_2.m's mask 10 (binary 1010) leaves only the first and third
            // positions, 16 units each, set.
            h_2 modifier2 = ClickDebounceKt.clickableSingleDefault(modifier, true, null, null, (Function0) it$iv, 6, null);
            h_2 modifier3 = I_2.m(modifier2, F0.h_2.m(16), 0.0f, F0.h_2.m(16), 0.0f, 10, (Object) null);
            // Resource id 2131953174 gives the link text. The id 2131099717 is the same one the
            // footer passes to buttonStandard, so changing that resource affects both.
            String text = q0.h_2.a(2131953174, iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 0);
            long color = q0.c_2.a(2131099717, iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 0);
            long fontSize = t_2.d(16);
            B_2 fontWeight = B_2.v.d();
            k_2 decoration = k_2.b.d();
            // The font family is taken from the G_2 read through J(b1_2.c()) and put into a new
            // G_2 along with the k_2.b.d() decoration; the remaining constructor arguments are
            // placeholders.
            y0.k_2 fontFamily = ((G_2) iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.J(b1_2.c())).j();
            // 199680 is 6 << 9 + 6 << 15, which flags only the fontSize and fontWeight slots. The
            // mask 65488 leaves bit 16 clear, so the G_2 built here is used.
            b1_2.b(text, modifier3, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new G_2(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, decoration, null, null, null, 0L,
                    null, null, null, null, null, 4190175, null), iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR, 199680, 0, 65488);
            if (n_2.M()) {
                n_2.W();
            }
        } else {
            iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.e();
        }
        // The restart lambda calls OtpLink again with the same receiver and onClick.
        r0_2 scopeUpdateScope = iTermViewerImpl$DrawLoop$ControlChars$write$1WaitingKeepLinefeedAfterDelayedCR.O();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                public Object invoke(Object p1, Object p2) {
                    invoke((l_2) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void invoke(l_2 $composer2, int $force) {
                    AccountChangesUi.OtpLink($this$OtpLink, onClick, $composer2, l0_2.a($changed | 1));
                }
            });
        }
    }
}
