/*
 * Provides reusable Compose UI pieces: boxes and a column that wrap caller content, single and
 * paired buttons, a top bar with an optional dropdown, an animated progress bar, a background of
 * rotated hearts and circles, single-line and error text, a divider, and a yes/no dialog. Most
 * functions fold their arguments into a dirty bitmask of 3-bit slots built from changed. They may
 * bypass their body when each slot holds 2, otherwise they emit their layout, and then they
 * register a lambda that calls the same function again. The top bar uses the dropdown, the button
 * rows use buttonStandardCustom and buttonStandardText, the background uses shapeUi, and the
 * logout wrapper uses smDialog.
 */
package app.compose.utilities;

import D1.m_2;

import E.M_2;
import E.b1_2;
import E.c0_2;
import E.i0_2;
import E.o_2;
import E.q0_2;

import F0.r_2;
import F0.t_2;

import H0.C_2;

import I.P0_2;
import I.f_2;
import I.l0_2;
import I.l_2;
import I.n_2;
import I.r0_2;
import I.t0_2;

import S7.z_2;

import Y.C0_2;
import Y.e1_2;
import Y.f1_2;

import android.content.Context;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.window.DialogProperties;

import app.devices.DevicesViewModel;

import f8.p_2;
import f8.q_2;

import l0.F_2;
import l0.v_2;

import r0.u_2;

import shapes.HeartShape;

import t0.G_2;

import w.E_2;
import w.I_2;
import w.S_2;
import w.T_2;
import w.U_2;
import w.V_2;
import w.X_2;
import w.k_2;

import y0.B_2;

/**
 * Holds only static composable functions and no fields. Each function takes a composer and one or
 * more int flag words after its content parameters.
 */
public abstract class ComposeUtilitiesKt {
    /**
     * Lays out content inside one box. The modifier chain gets 64 through X_2.o, 4 on two sides
     * through I_2.m, a radius-6 shape from B.g_2.c and the color C0_2.b.j(). Only the content
     * lambda varies between calls, so its slot is the only one tracked.
     */
    public static final void roundedCornerBoxRegistration(p_2 content, l_2 parentComposer, int changed) {
        g8.p_2.h(content, "content");
        l_2 composer = parentComposer.x(-1298329166);
        int dirty;
        // When the caller left slot 0 (bits 1 to 3, mask 0xe) empty, composer.o(content) decides
        // it: true gives 4, false gives 2, and OR-ing changed back in keeps the caller's other
        // bits. A caller that already filled the slot has its value taken as is.
        if ((changed & 0xe) == 0) {
            dirty = (composer.o(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0xb reads bit 0 plus the bit worth 2 and the bit worth 8 within slot 0. Example:
        // changed = 0 and o false gives dirty = 2, so 2 & 0xb = 2 and the body is bypassed when
        // composer.B() also returns true. With o true, dirty = 4, 4 & 0xb = 0, and the body runs.
        // Flags with bit 0 set never pass this test.
        if ((dirty & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            // n_2.X here and n_2.W at the end both run only when n_2.M() returns true, so on each
            // path an X is matched by one W.
            if (n_2.M()) {
                n_2.X(-1298329166, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.RoundedCornerBoxRegistration (ComposeUtilities.kt:209)");
            }
            // X_2.n gets mask 1, so its float argument falls back to its default. Throughout this
            // file the int before a trailing null is such a mask, with bit i standing for the i-th
            // optional argument.
            T.h_2 sizeModifier = X_2.o(X_2.n(T.h_2.b, 0.0F, 1, null), F0.h_2.m(64));
            float horizontalPadding = 4;
            // I_2.m gets mask 10 (binary 1010), so its second and fourth floats are defaulted and
            // only the first and third take horizontalPadding. t.e_2.b gets mask 2, which leaves
            // its third argument defaulted.
            T.h_2 boxModifier = t.e_2.b(V.d_2.a(I_2.m(sizeModifier, F0.h_2.m(horizontalPadding), 0.0F,
                    F0.h_2.m(horizontalPadding), 0.0F, 10, null), B.g_2.c(F0.h_2.m(6))), C0_2.b.j(), null, 2, null);
            // The openings f(733328855), f(-1323940314), A() and f(2058660585) are closed later in
            // reverse order by F, G, F and F. Adding or removing an opening needs the matching
            // closing call at the mirrored position.
            composer.f(733328855);
            F_2 measurePolicy = w.h_2.h(T.b_2.a.n(), false, composer, 0);
            composer.f(-1323940314);
            F0.e_2 density = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 layoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            // Density, layout direction and view configuration are read through composer.J on
            // every run and stored on the node below.
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            n0.g_2.a_2 uiNode = n0.g_2.q;
            f8.a_2 constructor = uiNode.a();
            q_2 layoutContent = v_2.b(boxModifier);
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                // The constructor from uiNode.a() is handed to Q only when composer.r() returns
                // true. Otherwise u() is called instead and the constructor is not passed anywhere
                // on that path.
                composer.Q(constructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 updater = P0_2.a(composer);
            // Each value is paired with its own uiNode accessor: the measure policy with d(),
            // density with b(), layout direction with c() and view configuration with f().
            // Swapping accessors would store a value under the wrong property.
            P0_2.c(updater, measurePolicy, uiNode.d());
            P0_2.c(updater, density, uiNode.b());
            P0_2.c(updater, layoutDirection, uiNode.c());
            P0_2.c(updater, viewConfiguration, uiNode.f());
            composer.j();
            layoutContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            w.j_2 boxScope = w.j_2.a;
            // Slot 0 of dirty is forwarded unchanged as slot 0 of the content call, so the content
            // sees the same 4 or 2 this function computed.
            content.V(composer, dirty & 0xe);
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        }
        // This tail runs on both the bypassed and the full path. When composer.O() returns a
        // scope, a lambda is registered that calls this same function with the captured arguments.
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            // A two-argument function object. V unboxes the composer and the Number flag, forwards
            // them to invoke and returns z_2.a. invoke passes the original changed with bit 0
            // added, through l0_2.a.
            final class RoundedCornerBoxRegistrationWrapper extends g8.q_2 implements p_2 {
                RoundedCornerBoxRegistrationWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.roundedCornerBoxRegistration(content, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new RoundedCornerBoxRegistrationWrapper());
        }
    }

    /**
     * Draws a full-width outer shape filled and outlined with the color resource colorRes. Inside
     * it, a second shape offset by 10 holds status, body and footer in a column spaced 16 apart.
     * colorRes is resolved through q0.c_2.a three times per run: twice for the outer fill and
     * outline, and once inside the inner lambda.
     */
    public static final void accountStatusRoundedCornerBox(int colorRes, p_2 statusContent, p_2 bodyContent,
            p_2 footerContent, l_2 parentComposer, int changed) {
        int flags = changed;
        g8.p_2.h(statusContent, "statusContent");
        g8.p_2.h(bodyContent, "bodyContent");
        g8.p_2.h(footerContent, "footerContent");
        l_2 composer = parentComposer.x(231943383);
        // Four arguments map to four 3-bit slots: colorRes in 0xe (4 or 2 from composer.k),
        // statusContent in 0x70 (32 or 16), bodyContent in 0x380 (256 or 128) and footerContent in
        // 0x1c00 (2048 or 1024). Each test reads the caller's changed, not the running flags.
        if ((changed & 0xe) == 0) {
            flags = (composer.k(colorRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer.o(statusContent) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= composer.o(bodyContent) ? 256 : 128;
        }
        int dirty = (changed & 0x1c00) == 0 ? flags | (composer.o(footerContent) ? 2048 : 1024) : flags;
        // 0x16db keeps bit 0 and, within each of the four slots, the bit worth 2 and the bit worth
        // 8. 1170 is 2 + 16 + 128 + 1024, so the body is bypassed only when every slot has its
        // 2-bit set and its 8-bit clear and composer.B() returns true.
        if ((dirty & 0x16db) == 1170 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(231943383, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.AccountStatusRoundedCornerBox (ComposeUtilities.kt:311)");
            }
            T.h_2.a_2 modifierCompanion = T.h_2.b;
            // X_2.n with mask 1 and X_2.F with mask 3 leave every optional argument of both calls
            // at its default.
            T.h_2 boxModifier = X_2.F(X_2.n(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
            composer.f(733328855);
            F_2 measurePolicy = w.h_2.h(T.b_2.a.n(), false, composer, 0);
            composer.f(-1323940314);
            F0.e_2 density = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 layoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            n0.g_2.a_2 uiNode = n0.g_2.q;
            f8.a_2 constructor = uiNode.a();
            q_2 layoutContent = v_2.b(boxModifier);
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                composer.Q(constructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 updater = P0_2.a(composer);
            P0_2.c(updater, measurePolicy, uiNode.d());
            P0_2.c(updater, density, uiNode.b());
            P0_2.c(updater, layoutDirection, uiNode.c());
            P0_2.c(updater, viewConfiguration, uiNode.f());
            composer.j();
            layoutContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            w.j_2 boxScope = w.j_2.a;
            // The shared horizontalPadding of 32 goes to the first and third floats of I_2.m, with
            // mask 10 defaulting the other two.
            float horizontalPadding = 32;
            T.h_2 paddedModifier = I_2.m(modifierCompanion, F0.h_2.m(horizontalPadding), 0.0F,
                    F0.h_2.m(horizontalPadding), 0.0F, 10, null);
            float cornerRadius = 12;
            T.h_2 clippedModifier = V.d_2.a(paddedModifier, B.g_2.c(F0.h_2.m(cornerRadius)));
            // colorFlags keeps only the colorRes slot. Both q0.c_2.a calls in the outer modifier
            // therefore see the flags this function computed for colorRes.
            int colorFlags = dirty & 0xe;
            // A three-argument content lambda whose first argument is the w.l_2 receiver. It does
            // not take the outer dirty, statusContent, bodyContent, footerContent or colorRes as
            // arguments; it reads them as captured from the enclosing call.
            final class BoxContent extends g8.q_2 implements q_2 {
                BoxContent() {
                    super(3);
                }

                @Override
                public Object U(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((w.l_2) scopeArg, (l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(w.l_2 $this$BoxWithConstraints, l_2 innerComposer, int innerChanged) {
                    g8.p_2.h($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // 0x51 covers bits 0, 4 and 6, and the value 16 means bit 4 set with bits 0
                    // and 6 clear. Example: innerChanged = 16 passes, and 48 also passes because
                    // bit 5 is not tested, but 17 fails on bit 0.
                    if ((innerChanged & 0x51) == 16 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(359457715, innerChanged, -1,
                                    "com.cyvitec.sm.utilities.compose.AccountStatusRoundedCornerBox.<anonymous>.<anonymous> (ComposeUtilities.kt:335)");
                        }
                        T.h_2.a_2 innerModifierCompanion = T.h_2.b;
                        T.h_2 wrapModifier = X_2.F(X_2.n(innerModifierCompanion, 0.0F, 1, null), null, false, 3,
                                null);
                        float innerPadding = 10;
                        // I_2.m gets mask 11 (binary 1011), so only its third float, 10, is set.
                        // E_2.c gets 10 as its first float, with mask 2 defaulting the second.
                        T.h_2 offsetModifier = E_2.c(I_2.m(wrapModifier, 0.0F, 0.0F, F0.h_2.m(innerPadding), 0.0F,
                                11, null), F0.h_2.m(innerPadding), 0.0F, 2, null);
                        float noRadius = 0;
                        float backgroundTopStart = F0.h_2.m(noRadius);
                        float backgroundBottomStart = F0.h_2.m(noRadius);
                        float innerRadius = 12;
                        // B.g_2.d takes four radii: the first and fourth are 0 and the middle two
                        // are 12. The same four values are passed again for the outline on the
                        // next step, so fill and outline use matching corners.
                        T.h_2 backgroundModifier = t.e_2.b(V.d_2.a(offsetModifier, B.g_2.d(backgroundTopStart,
                                F0.h_2.m(innerRadius), F0.h_2.m(innerRadius), backgroundBottomStart)), C0_2.b.j(),
                                null, 2, null);
                        // The outline uses 1.5 and the colorRes color. It is resolved with the
                        // outer dirty's colorRes slot, because innerChanged carries no slot for
                        // colorRes.
                        t.h_2 border = new t.h_2(F0.h_2.m((float) 1.5),
                                new f1_2(q0.c_2.a(colorRes, innerComposer, dirty & 0xe), null), null);
                        float borderTopStart = F0.h_2.m(noRadius);
                        float borderBottomStart = F0.h_2.m(noRadius);
                        T.h_2 borderedModifier = t.g_2.f(backgroundModifier, border, B.g_2.d(borderTopStart,
                                F0.h_2.m(innerRadius), F0.h_2.m(innerRadius), borderBottomStart));
                        // These local copies bring captured arguments into names used by the
                        // nested column. All are effectively final, as Java requires for use
                        // inside a local class.
                        p_2 status = statusContent;
                        int outerDirty = dirty;
                        p_2 body = bodyContent;
                        p_2 footer = footerContent;
                        innerComposer.f(733328855);
                        T.b_2.a_2 alignment = T.b_2.a;
                        F_2 boxMeasurePolicy = w.h_2.h(alignment.n(), false, innerComposer, 0);
                        innerComposer.f(-1323940314);
                        F0.e_2 boxDensity = (F0.e_2) innerComposer.J(androidx.compose.ui.platform.b0_2.e());
                        r_2 boxLayoutDirection = (r_2) innerComposer.J(androidx.compose.ui.platform.b0_2.j());
                        ViewConfiguration boxViewConfiguration = (ViewConfiguration) innerComposer
                                .J(androidx.compose.ui.platform.b0_2.n());
                        n0.g_2.a_2 innerUiNode = n0.g_2.q;
                        f8.a_2 boxConstructor = innerUiNode.a();
                        q_2 boxLayout = v_2.b(borderedModifier);
                        if (!(innerComposer.L() instanceof f_2)) {
                            I.i_2.c();
                        }
                        innerComposer.A();
                        if (innerComposer.r()) {
                            innerComposer.Q(boxConstructor);
                        } else {
                            innerComposer.u();
                        }
                        innerComposer.H();
                        l_2 boxUpdater = P0_2.a(innerComposer);
                        P0_2.c(boxUpdater, boxMeasurePolicy, innerUiNode.d());
                        P0_2.c(boxUpdater, boxDensity, innerUiNode.b());
                        P0_2.c(boxUpdater, boxLayoutDirection, innerUiNode.c());
                        P0_2.c(boxUpdater, boxViewConfiguration, innerUiNode.f());
                        innerComposer.j();
                        boxLayout.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.f(2058660585);
                        w.j_2 innerBoxScope = w.j_2.a;
                        w.d_2 arrangement = w.d_2.a;
                        float spacing = 16;
                        // The gap passed to arrangement.o and the value passed to I_2.i both come
                        // from spacing. Changing spacing alters the gap between the three children
                        // and the inset around them together.
                        w.d_2.e_2 spacedBy = arrangement.o(F0.h_2.m(spacing));
                        T.h_2 columnModifier = I_2.i(innerModifierCompanion, F0.h_2.m(spacing));
                        innerComposer.f(-483455358);
                        F_2 columnMeasurePolicy = w.n_2.a(spacedBy, alignment.j(), innerComposer, 6);
                        innerComposer.f(-1323940314);
                        F0.e_2 columnDensity = (F0.e_2) innerComposer.J(androidx.compose.ui.platform.b0_2.e());
                        r_2 columnLayoutDirection = (r_2) innerComposer.J(androidx.compose.ui.platform.b0_2.j());
                        ViewConfiguration columnViewConfiguration = (ViewConfiguration) innerComposer
                                .J(androidx.compose.ui.platform.b0_2.n());
                        f8.a_2 columnConstructor = innerUiNode.a();
                        q_2 columnLayout = v_2.b(columnModifier);
                        if (!(innerComposer.L() instanceof f_2)) {
                            I.i_2.c();
                        }
                        innerComposer.A();
                        if (innerComposer.r()) {
                            innerComposer.Q(columnConstructor);
                        } else {
                            innerComposer.u();
                        }
                        innerComposer.H();
                        l_2 columnUpdater = P0_2.a(innerComposer);
                        P0_2.c(columnUpdater, columnMeasurePolicy, innerUiNode.d());
                        P0_2.c(columnUpdater, columnDensity, innerUiNode.b());
                        P0_2.c(columnUpdater, columnLayoutDirection, innerUiNode.c());
                        P0_2.c(columnUpdater, columnViewConfiguration, innerUiNode.f());
                        innerComposer.j();
                        columnLayout.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.f(2058660585);
                        w.q_2 columnScope = w.q_2.a;
                        // Each caller lambda gets its own slot moved down to slot 0: status from
                        // bits 4-6 (shift 3), body from bits 7-9 (shift 6) and footer from bits
                        // 10-12 (shift 9). They are called in this order, which is the order they
                        // enter the column.
                        status.V(innerComposer, outerDirty >> 3 & 0xe);
                        body.V(innerComposer, outerDirty >> 6 & 0xe);
                        footer.V(innerComposer, outerDirty >> 9 & 0xe);
                        // Two closing runs follow: F, G, F, F for the column opened with
                        // f(-483455358), then F, G, F, F for the inner box opened with
                        // f(733328855).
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
            // k_2.a receives the outer chain: a clip at radius 12, a fill, and a 1.5 outline in
            // the same color and radius. It also gets BoxContent wrapped by P.c_2.b under
            // 359457715, the same number its own n_2.X call uses. Mask 6 defaults the null and
            // false arguments.
            k_2.a(t.g_2.f(t.e_2.b(clippedModifier, q0.c_2.a(colorRes, composer, colorFlags), null, 2, null),
                    new t.h_2(F0.h_2.m((float) 1.5), new f1_2(q0.c_2.a(colorRes, composer, colorFlags), null), null),
                    B.g_2.c(F0.h_2.m(cornerRadius))),
                    null, false, P.c_2.b(composer, 359457715, true, new BoxContent()), composer, 3072, 6);
            // These four calls close the outer box, whose openings ran before BoxContent was
            // defined.
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class AccountStatusRoundedCornerBoxContent extends g8.q_2 implements p_2 {
                AccountStatusRoundedCornerBoxContent() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    // Passes colorRes and the three lambdas exactly as received, with changed plus
                    // bit 0 going through l0_2.a.
                    ComposeUtilitiesKt.accountStatusRoundedCornerBox(colorRes, statusContent, bodyContent,
                            footerContent, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new AccountStatusRoundedCornerBoxContent());
        }
    }

    /**
     * Draws one full-width button 48 high, inset 88 on both sides, clipped to radius 20 and tagged
     * btnStandard, with all three elevation values 0. The caller's content is placed inside it.
     */
    public static final void buttonStandard(int id, f8.a_2 onClick, p_2 content, l_2 parentComposer, int changed) {
        int flags = changed;
        g8.p_2.h(onClick, "onClick");
        g8.p_2.h(content, "content");
        l_2 composer = parentComposer.x(839542798);
        // id has no slot test. onClick sits in slot 1 (32 or 16) and content in slot 2 (256 or
        // 128); composer.o computes each only when the caller left that slot empty.
        if ((changed & 0x70) == 0) {
            flags = (composer.o(onClick) ? 32 : 16) | changed;
        }
        int dirty = (changed & 0x380) == 0 ? flags | (composer.o(content) ? 256 : 128) : flags;
        // 0x2d1 tests bit 0 and the 2-bit and 8-bit of slots 1 and 2. 144 is 16 + 128, meaning
        // both slots have their 2-bit set. The id slot takes no part apart from bit 0.
        if ((dirty & 0x2d1) == 144 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(839542798, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.ButtonStandard (ComposeUtilities.kt:378)");
            }
            T.h_2 heightModifier = X_2.o(X_2.n(T.h_2.b, 0.0F, 1, null), F0.h_2.m(48));
            float horizontalPadding = 88;
            // I_2.m receives 88 as its first and third floats with mask 10, and B.g_2.c gets 20
            // for the clip shape. The tag string is applied last in the chain.
            T.h_2 buttonModifier = androidx.compose.ui.platform.z1_2.a(V.d_2.a(I_2.m(heightModifier, F0.h_2.m(horizontalPadding), 0.0F,
                    F0.h_2.m(horizontalPadding), 0.0F, 10, null), B.g_2.c(F0.h_2.m(20))), "btnStandard");
            o_2 buttonDefaults = o_2.a;
            float noElevation = 0;
            final class ButtonContent extends g8.q_2 implements q_2 {
                ButtonContent() {
                    super(3);
                }

                @Override
                public Object U(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((U_2) scopeArg, (l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(U_2 $this$Button, l_2 innerComposer, int innerChanged) {
                    g8.p_2.h($this$Button, "$this$Button");
                    if ((innerChanged & 0x51) == 16 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(1154592286, innerChanged, -1,
                                    "com.cyvitec.sm.utilities.compose.ButtonStandard.<anonymous> (ComposeUtilities.kt:390)");
                        }
                        // The content slot moves from slot 2 down to slot 0 (dirty >> 6 & 0xe).
                        // dirty is the outer value captured by this lambda, not innerChanged.
                        content.V(innerComposer, dirty >> 6 & 0xe);
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }
            // buttonDefaults.b gets three zero values, with mask 24 defaulting its fourth and
            // fifth floats. E.q_2.a gets onClick's slot moved from slot 1 to slot 0. Mask 492
            // (binary 111101100) defaults its false argument and five nulls, leaving onClick, the
            // modifier, the elevation and the content set.
            E.q_2.a(onClick, buttonModifier, false, null,
                    buttonDefaults.b(F0.h_2.m(noElevation), F0.h_2.m(noElevation), F0.h_2.m(noElevation), 0.0F, 0.0F,
                            composer, o_2.l << 15 | 0x1b6, 24),
                    null, null, null, null, P.c_2.b(composer, 1154592286, true, new ButtonContent()), composer,
                    dirty >> 3 & 0xe | 0x30000000, 492);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class ButtonStandardWrapper extends g8.q_2 implements p_2 {
                ButtonStandardWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.buttonStandard(id, onClick, content, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new ButtonStandardWrapper());
        }
    }

    /**
     * Shows a full-width progress bar clipped to radius 20 and tagged registerProgressIndicator.
     * The bar is not handed progress directly: it gets the float read from the state object that
     * s.c_2.e returns.
     */
    public static final void linearProgressIndicator(float progress, l_2 parentComposer, int changed) {
        l_2 composer = parentComposer.x(1707600309);
        int dirty;
        // progress uses slot 0, which composer.i(progress) fills as 4 or 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.i(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            // Both calls below use mask 28 (binary 11100). s.c_2.e keeps progress and q0_2.a.a()
            // and defaults its third to fifth arguments. E.r0_2.a keeps the value and modifier and
            // defaults its 0L, 0L and 0 arguments.
            if (n_2.M()) {
                n_2.X(1707600309, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.LinearProgressIndicator (ComposeUtilities.kt:742)");
            }
            // The displayed progress is animated towards the target value
            E.r0_2.a(((Number) s.c_2.e(progress, q0_2.a.a(), 0.0F, null, null, composer, dirty & 0xe, 28).getValue())
                    .floatValue(),
                    androidx.compose.ui.platform.z1_2.a(V.d_2.a(X_2.n(T.h_2.b, 0.0F, 1, null), B.g_2.c(F0.h_2.m(20))),
                            "registerProgressIndicator"),
                    0L, 0L, 0, composer, 0, 28);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class LinearProgressIndicatorWrapper extends g8.q_2 implements p_2 {
                LinearProgressIndicatorWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.linearProgressIndicator(progress, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new LinearProgressIndicatorWrapper());
        }
    }

    /**
     * Builds a bar from three lambdas: the title text, an icon button that runs onBackPressed, and
     * an action area that shows topAppBarDropdownMenu only when showMenu is true. The background
     * color comes from a fixed color resource, and the elevation value is 0.
     */
    public static final void smTopAppBar(String topAppBarText, f8.a_2 onBackPressed, f8.a_2 onMenuClick,
            boolean showMenu, l_2 parentComposer, int changed) {
        int flags = changed;
        g8.p_2.h(topAppBarText, "topAppBarText");
        g8.p_2.h(onBackPressed, "onBackPressed");
        g8.p_2.h(onMenuClick, "onMenuClick");
        l_2 composer = parentComposer.x(829847328);
        // Slots: topAppBarText in 0 (composer.M), onBackPressed in 1, onMenuClick in 2 and
        // showMenu in 3 (composer.c). The bypass test below uses 0x16db and 1170, as in
        // accountStatusRoundedCornerBox.
        if ((changed & 0xe) == 0) {
            flags = (composer.M(topAppBarText) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer.o(onBackPressed) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= composer.o(onMenuClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= composer.c(showMenu) ? 2048 : 1024;
        }
        if ((flags & 0x16db) == 1170 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(829847328, flags, -1, "com.cyvitec.sm.utilities.compose.SMTopAppBar (ComposeUtilities.kt:88)");
            }
            long backgroundColor = q0.c_2.a(2131100563, composer, 0);
            float elevation = F0.h_2.m(0);
            // flags was reassigned above, so Java cannot capture it in the local classes. dirty is
            // an effectively final copy for them to read.
            int dirty = flags;
            final class TitleText extends g8.q_2 implements p_2 {
                TitleText() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(391133668, innerChanged, -1,
                                    "com.cyvitec.sm.utilities.compose.SMTopAppBar.<anonymous> (ComposeUtilities.kt:95)");
                        }
                        // Slot 0 carries topAppBarText's flags straight through, and 0x30000 fills
                        // the slot of the B_2.v.a() argument. Mask 131038 marks every optional
                        // argument except the text and that argument as defaulted.
                        b1_2.b(topAppBarText, null, 0L, 0L, null, B_2.v.a(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, innerComposer, dirty & 0xe | 0x30000, 0, 131038);
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }
            final class NavigationIcon extends g8.q_2 implements p_2 {
                NavigationIcon() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(-1396736154, innerChanged, -1,
                                    "com.cyvitec.sm.utilities.compose.SMTopAppBar.<anonymous> (ComposeUtilities.kt:103)");
                        }
                        // onBackPressed's slot moves from slot 1 to slot 0. Mask 10 defaults the
                        // two nulls, so true and the icon lambda from ComposeUtilitiesSingletons
                        // are passed explicitly.
                        c0_2.a(onBackPressed, null, true, null, ComposeUtilitiesSingletons.INSTANCE.getBackIconLambda(),
                                innerComposer, dirty >> 3 & 0xe | 0x6180, 10);
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }
            final class MenuActions extends g8.q_2 implements q_2 {
                MenuActions() {
                    super(3);
                }

                @Override
                public Object U(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((U_2) scopeArg, (l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(U_2 $this$TopAppBar, l_2 innerComposer, int innerChanged) {
                    g8.p_2.h($this$TopAppBar, "$this$TopAppBar");
                    if ((innerChanged & 0x51) == 16 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(-1231262769, innerChanged, -1,
                                    "com.cyvitec.sm.utilities.compose.SMTopAppBar.<anonymous> (ComposeUtilities.kt:116)");
                        }
                        // showMenu is fixed for the life of this lambda object, which is built
                        // anew on each run of smTopAppBar. onMenuClick's slot moves from slot 2 to
                        // slot 0.
                        if (showMenu) {
                            ComposeUtilitiesKt.topAppBarDropdownMenu(onMenuClick, innerComposer, dirty >> 6 & 0xe);
                        }
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }
            // E.f_2.b gets mask 34 (binary 100010), defaulting its second argument (null) and
            // sixth (0L). Each lambda is wrapped by P.c_2.b under the same number its own n_2.X
            // call uses.
            E.f_2.b(P.c_2.b(composer, 391133668, true, new TitleText()), null,
                    P.c_2.b(composer, -1396736154, true, new NavigationIcon()),
                    P.c_2.b(composer, -1231262769, true, new MenuActions()), backgroundColor, 0L, elevation, composer,
                    1576326, 34);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class SMTopAppBarWrapper extends g8.q_2 implements p_2 {
                SMTopAppBarWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.smTopAppBar(topAppBarText, onBackPressed, onMenuClick, showMenu,
                            restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new SMTopAppBarWrapper());
        }
    }

    /**
     * Shows an icon button that opens a dropdown with one item. The open state lives in a holder
     * obtained through the composer, and the item's click wraps that holder and onMenuClick in a
     * ResetFlagAndInvoke.
     */
    public static final void topAppBarDropdownMenu(f8.a_2 onMenuClick, l_2 parentComposer, int changed) {
        g8.p_2.h(onMenuClick, "onMenuClick");
        l_2 composer = parentComposer.x(-1179126261);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.o(onMenuClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-1179126261, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.TopAppBarDropdownMenu (ComposeUtilities.kt:125)");
            }
            // A holder starting at FALSE is built only when composer.h() returns the l_2.a.a()
            // marker. Any other value h() returns is reused as the holder, so a later run does not
            // reset it to FALSE.
            composer.f(-492369756);
            Object rememberedExpanded = composer.h();
            l_2.a_2 composerCompanion = l_2.a;
            if (rememberedExpanded == composerCompanion.a()) {
                rememberedExpanded = I.C0_2.g(Boolean.FALSE, null, 2, null);
                composer.z(rememberedExpanded);
            }
            composer.F();
            I.X_2 expanded = (I.X_2) rememberedExpanded;
            T.h_2.a_2 modifierCompanion = T.h_2.b;
            T.b_2.a_2 alignment = T.b_2.a;
            // X_2.H receives alignment.m(), with mask 2 defaulting its boolean.
            T.h_2 boxModifier = X_2.H(modifierCompanion, alignment.m(), false, 2, null);
            composer.f(733328855);
            F_2 measurePolicy = w.h_2.h(alignment.n(), false, composer, 0);
            composer.f(-1323940314);
            F0.e_2 density = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 layoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            n0.g_2.a_2 uiNode = n0.g_2.q;
            f8.a_2 constructor = uiNode.a();
            q_2 layoutContent = v_2.b(boxModifier);
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                composer.Q(constructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 updater = P0_2.a(composer);
            P0_2.c(updater, measurePolicy, uiNode.d());
            P0_2.c(updater, density, uiNode.b());
            P0_2.c(updater, layoutDirection, uiNode.c());
            P0_2.c(updater, viewConfiguration, uiNode.f());
            composer.j();
            layoutContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            w.j_2 boxScope = w.j_2.a;
            composer.f(1157296644);
            // The expand action is rebuilt when composer.M(expanded) returns true or nothing is
            // stored yet. It only sets the holder to TRUE.
            boolean expandChanged = composer.M(expanded);
            Object rememberedExpand = composer.h();
            if (expandChanged || rememberedExpand == composerCompanion.a()) {
                final class ExpandAction extends g8.q_2 implements f8.a_2 {
                    ExpandAction() {
                        super(0);
                    }

                    public final void invoke() {
                        expanded.setValue(Boolean.TRUE);
                    }

                    @Override
                    public Object z() {
                        invoke();
                        return z_2.a;
                    }
                }
                rememberedExpand = new ExpandAction();
                composer.z(rememberedExpand);
            }
            composer.F();
            // Mask 14 defaults the null, false and null arguments, leaving the expand action and
            // the icon lambda from ComposeUtilitiesSingletons.
            c0_2.a((f8.a_2) rememberedExpand, null, false, null, ComposeUtilitiesSingletons.INSTANCE.getMoreMenuLambda(),
                    composer, 24576, 14);
            // These calls close the box before the dropdown is emitted, so the dropdown call below
            // comes after the box rather than inside it.
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            // isExpanded is read after the box closes and is passed by value. The dropdown gets
            // the holder's value at this run, while the actions write to the holder itself.
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.f(1157296644);
            boolean collapseChanged = composer.M(expanded);
            Object rememberedCollapse = composer.h();
            // Uses the same rebuild rule as the expand action. This action sets the holder to
            // FALSE and is given to the dropdown as its second argument.
            if (collapseChanged || rememberedCollapse == composerCompanion.a()) {
                final class CollapseAction extends g8.q_2 implements f8.a_2 {
                    CollapseAction() {
                        super(0);
                    }

                    public final void invoke() {
                        expanded.setValue(Boolean.FALSE);
                    }

                    @Override
                    public Object z() {
                        invoke();
                        return z_2.a;
                    }
                }
                rememberedCollapse = new CollapseAction();
                composer.z(rememberedCollapse);
            }
            composer.F();
            int menuDirty = dirty;
            final class MenuItems extends g8.q_2 implements q_2 {
                MenuItems() {
                    super(3);
                }

                @Override
                public Object U(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((w.p_2) scopeArg, (l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(w.p_2 $this$DropdownMenu, l_2 innerComposer, int innerChanged) {
                    g8.p_2.h($this$DropdownMenu, "$this$DropdownMenu");
                    if ((innerChanged & 0x51) == 16 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(1457713661, innerChanged, -1,
                                    "com.cyvitec.sm.utilities.compose.TopAppBarDropdownMenu.<anonymous> (ComposeUtilities.kt:147)");
                        }
                        I.X_2 expandedState = expanded;
                        f8.a_2 menuClick = onMenuClick;
                        innerComposer.f(511388516);
                        // The click object is rebuilt when innerComposer.M returns true for either
                        // the holder or onMenuClick, so a new onMenuClick is picked up even when
                        // the holder is unchanged. The two results are joined with | rather than
                        // ||, so M runs for both keys on every pass.
                        boolean inputsChanged = innerComposer.M(expandedState) | innerComposer.M(menuClick);
                        Object rememberedClick = innerComposer.h();
                        if (inputsChanged || rememberedClick == l_2.a.a()) {
                            rememberedClick = new ResetFlagAndInvoke(expandedState, menuClick);
                            innerComposer.z(rememberedClick);
                        }
                        innerComposer.F();
                        // Mask 30 defaults the four arguments after the click object. The item's
                        // content is the logout lambda from ComposeUtilitiesSingletons.
                        E.d_2.b((f8.a_2) rememberedClick, null, false, null, null,
                                ComposeUtilitiesSingletons.INSTANCE.getLogoutLambda(), innerComposer, 196608, 30);
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }
            // Mask 28 defaults the null, 0L and null arguments. isExpanded is the first argument
            // and the collapse action the second.
            E.d_2.a(isExpanded, (f8.a_2) rememberedCollapse, null, 0L, null,
                    P.c_2.b(composer, 1457713661, true, new MenuItems()), composer, 196608, 28);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class TopAppBarDropdownMenuWrapper extends g8.q_2 implements p_2 {
                TopAppBarDropdownMenuWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.topAppBarDropdownMenu(onMenuClick, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new TopAppBarDropdownMenuWrapper());
        }
    }

    /**
     * Fills the available space with a fixed color resource and places seven shapes through a
     * constraint layout: three HeartShape instances and four circles from B.g_2.f(). shapeUi draws
     * each shape with its own size, color resource, alpha, rotation and offset.
     */
    public static final void heartsBackground(l_2 parentComposer, int changed) {
        l_2 composer = parentComposer.x(93080369);
        // There are no parameter slots, so the body is bypassed only when changed is exactly 0 and
        // composer.B() returns true.
        if (changed == 0 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(93080369, changed, -1,
                        "com.cyvitec.sm.utilities.compose.HeartsBackground (ComposeUtilities.kt:576)");
            }
            T.h_2 backgroundModifier = t.e_2.b(X_2.l(T.h_2.b, 0.0F, 1, null), q0.c_2.a(2131099812, composer, 0), null,
                    2, null);
            // Decorative hearts and circles placed in a constraint layout
            composer.f(-270267587);
            // Three objects are kept with the same create-if-marker pattern: a C_2 measurer, an
            // H0.l_2 scope and a holder starting at FALSE. All three are passed to H0.j_2.g, so
            // they must exist before that call.
            composer.f(-3687241);
            Object rememberedMeasurer = composer.h();
            l_2.a_2 composerCompanion = l_2.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new C_2();
                composer.z(rememberedMeasurer);
            }
            composer.F();
            C_2 measurer = (C_2) rememberedMeasurer;
            composer.f(-3687241);
            Object rememberedScope = composer.h();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new H0.l_2();
                composer.z(rememberedScope);
            }
            composer.F();
            H0.l_2 constraintScope = (H0.l_2) rememberedScope;
            composer.f(-3687241);
            Object rememberedRemeasure = composer.h();
            if (rememberedRemeasure == composerCompanion.a()) {
                rememberedRemeasure = I.C0_2.g(Boolean.FALSE, null, 2, null);
                composer.z(rememberedRemeasure);
            }
            composer.F();
            // H0.j_2.g returns a pair. a() gives the measure policy handed to v_2.a below, and b()
            // gives the action HeartsContent runs when the scope's d() value changes while the
            // shapes are placed.
            S7.o_2 measureResult = H0.j_2.g(257, constraintScope, (I.X_2) rememberedRemeasure, measurer, composer,
                    4544);
            F_2 measurePolicy = (F_2) measureResult.a();
            f8.a_2 onHelpersChanged = (f8.a_2) measureResult.b();
            final class SemanticsBlock extends g8.q_2 implements f8.l_2 {
                public SemanticsBlock() {
                    super(1);
                }

                @Override
                public Object Z(Object receiver) {
                    invoke((u_2) receiver);
                    return z_2.a;
                }

                public final void invoke(u_2 $this$semantics) {
                    g8.p_2.h($this$semantics, "$this$semantics");
                    // The same measurer object held by the composer is handed to H0.E_2.a together
                    // with the semantics receiver.
                    H0.E_2.a($this$semantics, measurer);
                }
            }
            final class HeartsContent extends g8.q_2 implements p_2 {
                public HeartsContent() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 innerComposer, int innerChanged) {
                    // Java evaluates & before ^, so the test reads ((innerChanged & 0xb) ^ 2) ==
                    // 0. That is the same as (innerChanged & 0xb) == 2 used elsewhere in this
                    // file.
                    if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        // helpersHash is read before f() and compared with d() after all seven
                        // shapes are placed. When they differ, onHelpersChanged.z(), the second
                        // value from H0.j_2.g, is called.
                        int helpersHash = constraintScope.d();
                        constraintScope.f();
                        H0.l_2 layoutScope = constraintScope;
                        // j() yields one refs object whose a() to g() give seven references, one
                        // per shape. Each reference is bound to a modifier through layoutScope.h
                        // together with a constraint singleton.
                        H0.l_2.b_2 refs = layoutScope.j();
                        H0.f_2 topHeartRef = refs.a();
                        H0.f_2 middleHeartRef = refs.b();
                        H0.f_2 lowerHeartRef = refs.c();
                        H0.f_2 solidCircleRef = refs.d();
                        H0.f_2 smallCircleRef = refs.e();
                        H0.f_2 faintCircleRef = refs.f();
                        H0.f_2 largeCircleRef = refs.g();
                        T.h_2.a_2 modifierCompanion = T.h_2.b;
                        T.h_2 topHeartModifier = layoutScope.h(modifierCompanion, topHeartRef,
                                ConstrainTopStartEnd.instance);
                        float largeSize = 88;
                        float topHeartSize = F0.h_2.m(largeSize);
                        float smallSize = 32;
                        float topHeartOffsetX = -F0.h_2.m(smallSize);
                        // Changed value 221568 (0x36180) puts 6 in the size, alpha and rotation
                        // slots, so shapeUi does not query those arguments. Defaults 128 marks
                        // only offsetY, which shapeUi sets to 0. This heart is 88 across, rotated
                        // 315 and moved by -32 on x.
                        ComposeUtilitiesKt.shapeUi(new HeartShape(), topHeartModifier, topHeartSize, 2131099802, 0.03F,
                                315.0F, topHeartOffsetX, 0.0F, innerComposer, 221568, 128);
                        T.h_2 middleHeartModifier = layoutScope.h(modifierCompanion, middleHeartRef,
                                ConstrainTopStartOffset.instance);
                        float mediumSize = 64;
                        float middleHeartSize = F0.h_2.m(mediumSize);
                        // Defaults 192 (128 + 64) marks offsetX and offsetY, so both become 0
                        // inside shapeUi. The size is 64 and the rotation 45.
                        ComposeUtilitiesKt.shapeUi(new HeartShape(), middleHeartModifier, middleHeartSize, 2131099802,
                                0.03F, 45.0F, 0.0F, 0.0F, innerComposer, 221568, 192);
                        T.h_2 lowerHeartModifier = layoutScope.h(modifierCompanion, lowerHeartRef,
                                ConstrainTopStartOffsetSmall.instance);
                        // 124 across, rotation 330 and x offset 96, with offsetY defaulted by 128.
                        float lowerHeartSize = F0.h_2.m(124);
                        float lowerHeartOffsetX = F0.h_2.m(96);
                        ComposeUtilitiesKt.shapeUi(new HeartShape(), lowerHeartModifier, lowerHeartSize, 2131099802,
                                0.03F, 330.0F, lowerHeartOffsetX, 0.0F, innerComposer, 221568, 128);
                        T.h_2 solidCircleModifier = layoutScope.h(modifierCompanion, solidCircleRef,
                                ConstrainTopStart.instance);
                        float solidCircleSize = F0.h_2.m(largeSize);
                        float solidCircleOffsetX = -F0.h_2.m(mediumSize);
                        float solidCircleOffsetY = F0.h_2.m(48);
                        // Circles use changed 24960 (0x6180), which fills only the size and alpha
                        // slots. This one has defaults 32, so shapeUi sets rotation to 0 but keeps
                        // the -64 and 48 offsets and alpha 0.7.
                        ComposeUtilitiesKt.shapeUi(B.g_2.f(), solidCircleModifier, solidCircleSize, 2131099822, 0.7F,
                                0.0F, solidCircleOffsetX, solidCircleOffsetY, innerComposer, 24960, 32);
                        T.h_2 smallCircleModifier = layoutScope.h(modifierCompanion, smallCircleRef,
                                ConstrainTopOffsetStart.instance);
                        float smallCircleSize = F0.h_2.m(smallSize);
                        // Defaults 224 (128 + 64 + 32) marks rotation, offsetX and offsetY, so
                        // only size 32 and alpha 0.05 shape this circle.
                        ComposeUtilitiesKt.shapeUi(B.g_2.f(), smallCircleModifier, smallCircleSize, 2131099802, 0.05F,
                                0.0F, 0.0F, 0.0F, innerComposer, 24960, 224);
                        T.h_2 faintCircleModifier = layoutScope.h(modifierCompanion, faintCircleRef,
                                ConstrainTopOffsetEnd.instance);
                        float faintCircleSize = F0.h_2.m(largeSize);
                        float faintCircleOffsetX = F0.h_2.m(mediumSize);
                        // Defaults 160 (128 + 32) keeps offsetX at 64 but zeroes rotation and
                        // offsetY.
                        ComposeUtilitiesKt.shapeUi(B.g_2.f(), faintCircleModifier, faintCircleSize, 2131099802, 0.02F,
                                0.0F, faintCircleOffsetX, 0.0F, innerComposer, 24960, 160);
                        T.h_2 largeCircleModifier = layoutScope.h(modifierCompanion, largeCircleRef,
                                ConstrainTopEnd.instance);
                        float largeCircleSize = F0.h_2.m(200);
                        float largeCircleOffsetX = F0.h_2.m(300);
                        float largeCircleOffsetY = -F0.h_2.m(mediumSize);
                        // Defaults 32 zeroes only rotation. The size is 200, with x offset 300 and
                        // y offset -64.
                        ComposeUtilitiesKt.shapeUi(B.g_2.f(), largeCircleModifier, largeCircleSize, 2131099822, 0.6F,
                                0.0F, largeCircleOffsetX, largeCircleOffsetY, innerComposer, 24960, 32);
                        if (constraintScope.d() != helpersHash) {
                            onHelpersChanged.z();
                        }
                    }
                }
            }
            // r0.l_2.b attaches the semantics block to backgroundModifier, with mask 1 defaulting
            // its false argument. HeartsContent is wrapped under -819894182, and the measure
            // policy from H0.j_2.g completes the v_2.a call.
            v_2.a(r0.l_2.b(backgroundModifier, false, new SemanticsBlock(), 1, null),
                    P.c_2.b(composer, -819894182, true, new HeartsContent()), measurePolicy, composer, 48, 0);
            // Closes f(-270267587), the opening placed before the three kept objects.
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class HeartsBackgroundWrapper extends g8.q_2 implements p_2 {
                HeartsBackgroundWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.heartsBackground(restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new HeartsBackgroundWrapper());
        }
    }

    /**
     * Uses the same box structure as roundedCornerBoxRegistration, but 128 high and filled with a
     * color resource instead of C0_2.b.j(). The side inset of 4 and radius of 6 are unchanged.
     */
    public static final void roundedCornerBoxMultiRegistration(p_2 content, l_2 parentComposer, int changed) {
        g8.p_2.h(content, "content");
        l_2 composer = parentComposer.x(-885477251);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.o(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-885477251, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.RoundedCornerBoxMultiRegistration (ComposeUtilities.kt:275)");
            }
            T.h_2 sizeModifier = X_2.o(X_2.n(T.h_2.b, 0.0F, 1, null), F0.h_2.m(128));
            float horizontalPadding = 4;
            // The color resource is resolved with flags 0 on each run, independent of dirty.
            T.h_2 boxModifier = t.e_2.b(V.d_2.a(I_2.m(sizeModifier, F0.h_2.m(horizontalPadding), 0.0F,
                    F0.h_2.m(horizontalPadding), 0.0F, 10, null), B.g_2.c(F0.h_2.m(6))),
                    q0.c_2.a(2131099822, composer, 0), null, 2, null);
            composer.f(733328855);
            F_2 measurePolicy = w.h_2.h(T.b_2.a.n(), false, composer, 0);
            composer.f(-1323940314);
            F0.e_2 density = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 layoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            n0.g_2.a_2 uiNode = n0.g_2.q;
            f8.a_2 constructor = uiNode.a();
            q_2 layoutContent = v_2.b(boxModifier);
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                composer.Q(constructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 updater = P0_2.a(composer);
            P0_2.c(updater, measurePolicy, uiNode.d());
            P0_2.c(updater, density, uiNode.b());
            P0_2.c(updater, layoutDirection, uiNode.c());
            P0_2.c(updater, viewConfiguration, uiNode.f());
            composer.j();
            layoutContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            w.j_2 boxScope = w.j_2.a;
            // content receives slot 0 of dirty unchanged, as in the other box helpers.
            content.V(composer, dirty & 0xe);
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class RoundedCornerBoxMultiRegistrationWrapper extends g8.q_2 implements p_2 {
                RoundedCornerBoxMultiRegistrationWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.roundedCornerBoxMultiRegistration(content, restartComposer,
                            l0_2.a(changed | 1));
                }
            }
            restartScope.a(new RoundedCornerBoxMultiRegistrationWrapper());
        }
    }

    /**
     * 128 high like roundedCornerBoxMultiRegistration, but with a side inset of 32, radius 20 and
     * another color resource. The slot handling and node setup match the other single-content
     * boxes.
     */
    public static final void roundedCornerBoxWithBorderMulti(p_2 content, l_2 parentComposer, int changed) {
        g8.p_2.h(content, "content");
        l_2 composer = parentComposer.x(-1074582862);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.o(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-1074582862, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.RoundedCornerBoxWithBorderMulti (ComposeUtilities.kt:261)");
            }
            T.h_2 sizeModifier = X_2.o(X_2.n(T.h_2.b, 0.0F, 1, null), F0.h_2.m(128));
            float horizontalPadding = 32;
            // The fill color comes from its own fixed resource and is resolved with flags 0.
            T.h_2 boxModifier = t.e_2.b(V.d_2.a(I_2.m(sizeModifier, F0.h_2.m(horizontalPadding), 0.0F,
                    F0.h_2.m(horizontalPadding), 0.0F, 10, null), B.g_2.c(F0.h_2.m(20))),
                    q0.c_2.a(2131099811, composer, 0), null, 2, null);
            composer.f(733328855);
            F_2 measurePolicy = w.h_2.h(T.b_2.a.n(), false, composer, 0);
            composer.f(-1323940314);
            F0.e_2 density = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 layoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            n0.g_2.a_2 uiNode = n0.g_2.q;
            f8.a_2 constructor = uiNode.a();
            q_2 layoutContent = v_2.b(boxModifier);
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                composer.Q(constructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 updater = P0_2.a(composer);
            P0_2.c(updater, measurePolicy, uiNode.d());
            P0_2.c(updater, density, uiNode.b());
            P0_2.c(updater, layoutDirection, uiNode.c());
            P0_2.c(updater, viewConfiguration, uiNode.f());
            composer.j();
            layoutContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            w.j_2 boxScope = w.j_2.a;
            content.V(composer, dirty & 0xe);
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class RoundedCornerBoxWithBorderMultiWrapper extends g8.q_2 implements p_2 {
                RoundedCornerBoxWithBorderMultiWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.roundedCornerBoxWithBorderMulti(content, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new RoundedCornerBoxWithBorderMultiWrapper());
        }
    }

    /**
     * Matches roundedCornerBoxWithBorderMulti except for the size step: X_2.F with mask 3 replaces
     * X_2.o with 128.
     */
    public static final void roundedCornerBoxWithBorderWrap(p_2 content, l_2 parentComposer, int changed) {
        g8.p_2.h(content, "content");
        l_2 composer = parentComposer.x(1068919925);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.o(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(1068919925, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.RoundedCornerBoxWithBorderWrap (ComposeUtilities.kt:297)");
            }
            // Both optional arguments of X_2.F are defaulted (mask 3), as in
            // accountStatusRoundedCornerBox.
            T.h_2 wrapModifier = X_2.F(X_2.n(T.h_2.b, 0.0F, 1, null), null, false, 3, null);
            float horizontalPadding = 32;
            T.h_2 boxModifier = t.e_2.b(V.d_2.a(I_2.m(wrapModifier, F0.h_2.m(horizontalPadding), 0.0F,
                    F0.h_2.m(horizontalPadding), 0.0F, 10, null), B.g_2.c(F0.h_2.m(20))),
                    q0.c_2.a(2131099811, composer, 0), null, 2, null);
            composer.f(733328855);
            F_2 measurePolicy = w.h_2.h(T.b_2.a.n(), false, composer, 0);
            composer.f(-1323940314);
            F0.e_2 density = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 layoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            n0.g_2.a_2 uiNode = n0.g_2.q;
            f8.a_2 constructor = uiNode.a();
            q_2 layoutContent = v_2.b(boxModifier);
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                composer.Q(constructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 updater = P0_2.a(composer);
            P0_2.c(updater, measurePolicy, uiNode.d());
            P0_2.c(updater, density, uiNode.b());
            P0_2.c(updater, layoutDirection, uiNode.c());
            P0_2.c(updater, viewConfiguration, uiNode.f());
            composer.j();
            layoutContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            w.j_2 boxScope = w.j_2.a;
            content.V(composer, dirty & 0xe);
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class RoundedCornerBoxWithBorderWrapWrapper extends g8.q_2 implements p_2 {
                RoundedCornerBoxWithBorderWrapWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.roundedCornerBoxWithBorderWrap(content, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new RoundedCornerBoxWithBorderWrapWrapper());
        }
    }

    /**
     * Stacks content in a column instead of a box. The modifier chain has a side inset of 16,
     * radius 12 and the color C0_2.b.j(), and the column's measure policy comes from w.d_2.a.h()
     * and T.b_2.a.j().
     */
    public static final void roundedCornerColumn(p_2 content, l_2 parentComposer, int changed) {
        g8.p_2.h(content, "content");
        l_2 composer = parentComposer.x(-1325165812);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.o(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-1325165812, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.RoundedCornerColumn (ComposeUtilities.kt:247)");
            }
            T.h_2 wrapModifier = X_2.F(X_2.n(T.h_2.b, 0.0F, 1, null), null, false, 3, null);
            float horizontalPadding = 16;
            T.h_2 columnModifier = t.e_2.b(V.d_2.a(I_2.m(wrapModifier, F0.h_2.m(horizontalPadding), 0.0F,
                    F0.h_2.m(horizontalPadding), 0.0F, 10, null), B.g_2.c(F0.h_2.m(12))), C0_2.b.j(), null, 2, null);
            // The column opens with f(-483455358) where the boxes use f(733328855). The closing F,
            // G, F, F sequence is the same.
            composer.f(-483455358);
            F_2 measurePolicy = w.n_2.a(w.d_2.a.h(), T.b_2.a.j(), composer, 0);
            composer.f(-1323940314);
            F0.e_2 density = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 layoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            n0.g_2.a_2 uiNode = n0.g_2.q;
            f8.a_2 constructor = uiNode.a();
            q_2 layoutContent = v_2.b(columnModifier);
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                composer.Q(constructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 updater = P0_2.a(composer);
            P0_2.c(updater, measurePolicy, uiNode.d());
            P0_2.c(updater, density, uiNode.b());
            P0_2.c(updater, layoutDirection, uiNode.c());
            P0_2.c(updater, viewConfiguration, uiNode.f());
            composer.j();
            layoutContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            w.q_2 columnScope = w.q_2.a;
            // content receives slot 0 unchanged, inside the column's w.q_2 scope.
            content.V(composer, dirty & 0xe);
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class RoundedCornerColumnWrapper extends g8.q_2 implements p_2 {
                RoundedCornerColumnWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.roundedCornerColumn(content, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new RoundedCornerColumnWrapper());
        }
    }

    /**
     * Places two buttons in a row aligned by boxScope at alignment.c(). buttonStandardCustom
     * builds each button with its own click action and color, and buttonStandardText labels it.
     * bottomPadding and buttonPadding are optional: bits 0x100 and 0x200 of defaults replace them
     * with 16 and 32.
     */
    public static final void twoButtonsStandard(w.i_2 boxScope, String btn1Name, String btn2Name, long btn1Color,
            long btn2Color, long btn1TextColor, long btn2TextColor, f8.a_2 onClick1, f8.a_2 onClick2,
            float bottomPadding, float buttonPadding, l_2 parentComposer, int changed, int changed1, int defaults) {
        int dirty = changed;
        g8.p_2.h(boxScope, "$this$TwoButtonsStandard");
        g8.p_2.h(btn1Name, "btn1Name");
        g8.p_2.h(btn2Name, "btn2Name");
        g8.p_2.h(onClick1, "onClick1");
        g8.p_2.h(onClick2, "onClick2");
        l_2 composer = parentComposer.x(877214803);
        // Defaults bits follow the parameter order after the receiver: bit 0 is btn1Name and bit 9
        // is buttonPadding, while the receiver uses bit 31. A defaulted argument gets slot value 6
        // without querying the composer.
        if ((0x80000000 & defaults) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.M(boxScope) ? 4 : 2) | changed;
        }
        if ((defaults & 1) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.M(btn1Name) ? 32 : 16;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.M(btn2Name) ? 256 : 128;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.l(btn1Color) ? 2048 : 1024;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.l(btn2Color) ? 16384 : 8192;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.l(btn1TextColor) ? 131072 : 65536;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.l(btn2TextColor) ? 1048576 : 524288;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 12582912;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.o(onClick1) ? 8388608 : 4194304;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= composer.o(onClick2) ? 67108864 : 33554432;
        }
        // Ten slots fill bits 1 to 30 of dirty, so buttonPadding goes to slot 0 of dirty1, which
        // is built from changed1.
        int bottomPaddingDefault = defaults & 0x100;
        if (bottomPaddingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.i(bottomPadding) ? 536870912 : 268435456;
        }
        int buttonPaddingDefault = defaults & 0x200;
        int dirty1;
        if (buttonPaddingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.i(buttonPadding) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 0x5b6db6db tests bit 0 and the 2-bit and 8-bit of all ten slots; 306783378 (0x12492492)
        // has the 2-bit in each. dirty1 must also pass its one-slot test before the body is
        // bypassed.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            // The defaults are substituted only after the bypass test. The restart lambda
            // therefore captures the replaced values when the body ran and the raw ones when it
            // was bypassed.
            if (bottomPaddingDefault != 0) {
                bottomPadding = F0.h_2.m(16);
            }
            if (buttonPaddingDefault != 0) {
                buttonPadding = F0.h_2.m(32);
            }
            if (n_2.M()) {
                n_2.X(877214803, dirty, dirty1,
                        "com.cyvitec.sm.utilities.compose.TwoButtonsStandard (ComposeUtilities.kt:463)");
            }
            // Two equal-width buttons in a row aligned to the bottom of the enclosing box
            T.h_2.a_2 modifierCompanion = T.h_2.b;
            // I_2.m receives bottomPadding as its fourth float, with mask 7 defaulting the first
            // three.
            T.h_2 paddedModifier = I_2.m(X_2.n(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, bottomPadding, 7,
                    null);
            T.b_2.a_2 alignment = T.b_2.a;
            T.h_2 rowModifier = boxScope.a(paddedModifier, alignment.c());
            w.d_2.e_2 rowArrangement = w.d_2.a.f();
            composer.f(693286680);
            F_2 measurePolicy = S_2.a(rowArrangement, alignment.k(), composer, 6);
            composer.f(-1323940314);
            F0.e_2 density = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 layoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            n0.g_2.a_2 uiNode = n0.g_2.q;
            f8.a_2 constructor = uiNode.a();
            q_2 layoutContent = v_2.b(rowModifier);
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                composer.Q(constructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 updater = P0_2.a(composer);
            P0_2.c(updater, measurePolicy, uiNode.d());
            P0_2.c(updater, density, uiNode.b());
            P0_2.c(updater, layoutDirection, uiNode.c());
            P0_2.c(updater, viewConfiguration, uiNode.f());
            composer.j();
            layoutContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            V_2 rowScope = V_2.a;
            // T_2.a gives the first button weight 1.0, with mask 2 defaulting its boolean.
            // buttonPadding goes to the first and third floats of I_2.m.
            T.h_2 firstButtonModifier = T_2.a(rowScope, I_2.m(modifierCompanion, buttonPadding, 0.0F, buttonPadding,
                    0.0F, 10, null), 1.0F, false, 2, null);
            float cornerRadius = 32;
            B.f_2 firstButtonShape = B.g_2.c(F0.h_2.m(cornerRadius));
            // dirty was reassigned above, so these effectively final copies are what the local
            // label classes capture.
            int firstDirty = dirty;
            final class FirstButtonContent extends g8.q_2 implements p_2 {
                FirstButtonContent() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(2128867927, innerChanged, -1,
                                    "com.cyvitec.sm.utilities.compose.TwoButtonsStandard.<anonymous>.<anonymous> (ComposeUtilities.kt:489)");
                        }
                        String name = btn1Name;
                        long textColor = btn1TextColor;
                        int outerDirty = firstDirty;
                        // Moves btn1Name from slot 1 to slot 0 (shift 3) and btn1TextColor from
                        // slot 5 to slot 1 (shift 12, mask 0x70). This matches the text and color
                        // parameters of buttonStandardText, and defaults 0 keeps both arguments.
                        ComposeUtilitiesKt.buttonStandardText(name, textColor, innerComposer,
                                outerDirty >> 3 & 0xe | outerDirty >> 12 & 0x70, 0);
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }
            P.a_2 firstButtonContent = P.c_2.b(composer, 2128867927, true, new FirstButtonContent());
            int secondDirty = dirty;
            // onClick1 moves from slot 7 to slot 1 (dirty >> 18 & 0x70) and btn1Color from slot 3
            // to slot 4 (dirty << 3 & 0xe000). 0x30006 puts 6 in the receiver and content slots.
            // Defaults 0 means the given shape and color are kept.
            buttonStandardCustom(rowScope, onClick1, firstButtonModifier, firstButtonShape, btn1Color,
                    firstButtonContent, composer, dirty >> 18 & 0x70 | 0x30006 | dirty << 3 & 0xe000, 0);
            final class SecondButtonContent extends g8.q_2 implements p_2 {
                SecondButtonContent() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(-2035786098, innerChanged, -1,
                                    "com.cyvitec.sm.utilities.compose.TwoButtonsStandard.<anonymous>.<anonymous> (ComposeUtilities.kt:499)");
                        }
                        String name = btn2Name;
                        long textColor = btn2TextColor;
                        int outerDirty = secondDirty;
                        // btn2Name moves from slot 2 to slot 0 (shift 6) and btn2TextColor from
                        // slot 6 to slot 1 (shift 15).
                        ComposeUtilitiesKt.buttonStandardText(name, textColor, innerComposer,
                                outerDirty >> 6 & 0xe | outerDirty >> 15 & 0x70, 0);
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }
            // onClick2 moves from slot 8 to slot 1 (shift 21). btn2Color already sits in slot 4
            // and passes through with & 0xe000. The shape here is a new radius-32 object, not
            // firstButtonShape.
            buttonStandardCustom(rowScope, onClick2, T_2.a(rowScope, I_2.m(modifierCompanion, buttonPadding, 0.0F,
                    buttonPadding, 0.0F, 10, null), 1.0F, false, 2, null),
                    B.g_2.c(F0.h_2.m(cornerRadius)), btn2Color,
                    P.c_2.b(composer, -2035786098, true, new SecondButtonContent()), composer,
                    secondDirty >> 21 & 0x70 | 0x30006 | secondDirty & 0xe000, 0);
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            // bottomPadding and buttonPadding may have been replaced above, so effectively final
            // copies are captured. defaults is passed on too, so the next call substitutes them
            // again if their bits are set.
            float restartBottomPadding = bottomPadding;
            float restartButtonPadding = buttonPadding;
            final class TwoButtonsStandardWrapper extends g8.q_2 implements p_2 {
                TwoButtonsStandardWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    // Only the first flag word gets bit 0 added; changed1 goes through l0_2.a as
                    // it was.
                    ComposeUtilitiesKt.twoButtonsStandard(boxScope, btn1Name, btn2Name, btn1Color, btn2Color,
                            btn1TextColor, btn2TextColor, onClick1, onClick2, restartBottomPadding,
                            restartButtonPadding, restartComposer, l0_2.a(changed | 1), l0_2.a(changed1), defaults);
                }
            }
            restartScope.a(new TwoButtonsStandardWrapper());
        }
    }

    /**
     * Like twoButtonsStandard, but each button sits in its own half of the row, inside an r.c_2.c
     * call driven by btn1Visible or btn2Visible. Bottom padding is fixed at 56, and button inset
     * and radius at 32. TextContentPrimary and TextContentSecondary supply the labels.
     */
    public static final void twoButtonsStandardVisibility(w.i_2 boxScope, String btn1Name, String btn2Name,
            long btn1Color, long btn2Color, long btn1TextColor, long btn2TextColor, boolean btn1Visible,
            boolean btn2Visible, f8.a_2 onClick1, f8.a_2 onClick2, l_2 parentComposer, int changed, int changed1) {
        int flags = changed;
        g8.p_2.h(boxScope, "$this$TwoButtonsStandardVisibility");
        g8.p_2.h(btn1Name, "btn1Name");
        g8.p_2.h(btn2Name, "btn2Name");
        g8.p_2.h(onClick1, "onClick1");
        g8.p_2.h(onClick2, "onClick2");
        l_2 composer = parentComposer.x(1207118397);
        // Ten slots hold boxScope, the two names, four colors, the two visibility flags
        // (composer.c) and onClick1 in slot 9. onClick2 takes slot 0 of dirty1. There is no
        // defaults word, so every argument is used as given.
        if ((changed & 0xe) == 0) {
            flags = (composer.M(boxScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer.M(btn1Name) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= composer.M(btn2Name) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= composer.l(btn1Color) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            flags |= composer.l(btn2Color) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            flags |= composer.l(btn1TextColor) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            flags |= composer.l(btn2TextColor) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            flags |= composer.c(btn1Visible) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            flags |= composer.c(btn2Visible) ? 67108864 : 33554432;
        }
        int dirty = (0x70000000 & changed) == 0 ? flags | (composer.o(onClick1) ? 536870912 : 268435456) : flags;
        int dirty1;
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.o(onClick2) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((0x5b6db6db & dirty) == 306783378 && (dirty1 & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(1207118397, dirty, dirty1,
                        "com.cyvitec.sm.utilities.compose.TwoButtonsStandardVisibility (ComposeUtilities.kt:506)");
            }
            T.h_2.a_2 modifierCompanion = T.h_2.b;
            T.h_2 paddedModifier = I_2.m(X_2.n(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, F0.h_2.m(56), 7,
                    null);
            T.b_2.a_2 alignment = T.b_2.a;
            T.h_2 rowModifier = boxScope.a(paddedModifier, alignment.c());
            w.d_2 arrangement = w.d_2.a;
            w.d_2.e_2 rowArrangement = arrangement.f();
            composer.f(693286680);
            F_2 rowMeasurePolicy = S_2.a(rowArrangement, alignment.k(), composer, 6);
            composer.f(-1323940314);
            F0.e_2 rowDensity = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 rowLayoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            n0.g_2.a_2 uiNode = n0.g_2.q;
            f8.a_2 rowConstructor = uiNode.a();
            q_2 rowLayout = v_2.b(rowModifier);
            int onClick2Flags = dirty1;
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                composer.Q(rowConstructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 rowUpdater = P0_2.a(composer);
            P0_2.c(rowUpdater, rowMeasurePolicy, uiNode.d());
            P0_2.c(rowUpdater, rowDensity, uiNode.b());
            P0_2.c(rowUpdater, rowLayoutDirection, uiNode.c());
            P0_2.c(rowUpdater, rowViewConfiguration, uiNode.f());
            composer.j();
            rowLayout.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            U_2 rowScope = V_2.a;
            // The half is emitted whether or not btn1Visible is true; only the content inside
            // r.c_2.c depends on it. Both halves get weight 1.0, with mask 2 defaulting T_2.a's
            // boolean.
            T.h_2 firstHalfModifier = X_2.n(T_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null);
            composer.f(693286680);
            F_2 firstHalfMeasurePolicy = S_2.a(arrangement.g(), alignment.k(), composer, 0);
            composer.f(-1323940314);
            F0.e_2 firstHalfDensity = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 firstHalfLayoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            ViewConfiguration firstHalfViewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            f8.a_2 firstHalfConstructor = uiNode.a();
            q_2 firstHalfLayout = v_2.b(firstHalfModifier);
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                composer.Q(firstHalfConstructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 firstHalfUpdater = P0_2.a(composer);
            P0_2.c(firstHalfUpdater, firstHalfMeasurePolicy, uiNode.d());
            P0_2.c(firstHalfUpdater, firstHalfDensity, uiNode.b());
            P0_2.c(firstHalfUpdater, firstHalfLayoutDirection, uiNode.c());
            P0_2.c(firstHalfUpdater, firstHalfViewConfiguration, uiNode.f());
            composer.j();
            firstHalfLayout.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            // The enter value is r.j_2.u with 0.3 and mask 1 defaulting its first argument. The
            // exit value joins r.j_2.C, with all four arguments defaulted (mask 15), and r.j_2.w,
            // with both defaulted (mask 3), through .b.
            r.k_2 enterTransition = r.j_2.u(null, 0.3F, 1, null);
            r.m_2 exitTransition = r.j_2.C(null, null, false, null, 15, null).b(r.j_2.w(null, 0.0F, 3, null));
            final class FirstVisibleButton extends g8.q_2 implements q_2 {
                FirstVisibleButton() {
                    super(3);
                }

                @Override
                public Object U(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((r.d_2) scopeArg, (l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(r.d_2 $this$AnimatedVisibility, l_2 innerComposer, int innerChanged) {
                    g8.p_2.h($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (n_2.M()) {
                        n_2.X(-291410723, innerChanged, -1,
                                "com.cyvitec.sm.utilities.compose.TwoButtonsStandardVisibility.<anonymous>.<anonymous>.<anonymous> (ComposeUtilities.kt:532)");
                    }
                    U_2 buttonScope = rowScope;
                    f8.a_2 onClick = onClick1;
                    T.h_2.a_2 buttonModifierCompanion = T.h_2.b;
                    float padding = 32;
                    T.h_2 buttonModifier = I_2.m(buttonModifierCompanion, F0.h_2.m(padding), 0.0F, F0.h_2.m(padding),
                            0.0F, 10, null);
                    B.f_2 buttonShape = B.g_2.c(F0.h_2.m(padding));
                    long buttonColor = btn1Color;
                    P.a_2 buttonText = P.c_2.b(innerComposer, -627367555, true,
                            new TextContentPrimary(btn1Name, btn1TextColor, dirty));
                    // 6 & 0xe is 6, so baseFlags is 0x30186: 6 in the receiver, modifier and
                    // content slots of buttonStandardCustom.
                    int baseFlags = 6 & 0xe | 0x30180;
                    int outerDirty = dirty;
                    // onClick1 moves from slot 9 to slot 1 (dirty >> 24 & 0x70) and btn1Color from
                    // slot 3 to slot 4 (dirty << 3 & 0xe000).
                    ComposeUtilitiesKt.buttonStandardCustom(buttonScope, onClick, buttonModifier, buttonShape,
                            buttonColor, buttonText, innerComposer,
                            baseFlags | outerDirty >> 24 & 0x70 | outerDirty << 3 & 0xe000, 0);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
            P.a_2 firstButton = P.c_2.b(composer, -291410723, true, new FirstVisibleButton());
            U_2 firstHalfScope = rowScope;
            // btn1Visible moves from slot 7 to slot 1 (dirty >> 18 & 0x70). Mask 18 (binary 10010)
            // defaults the two null arguments, leaving the visibility, enter, exit and content.
            r.c_2.c(firstHalfScope, btn1Visible, null, enterTransition, exitTransition, null, firstButton, composer,
                    0x186c06 | dirty >> 18 & 0x70, 18);
            // Closes the first half before the second half opens, so the two halves are siblings
            // in the outer row.
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            // T_2.a is called on firstHalfScope, which is the same rowScope object, so the second
            // half is also a child of the outer row.
            T.h_2 secondHalfModifier = X_2.n(T_2.a(firstHalfScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1,
                    null);
            composer.f(693286680);
            F_2 secondHalfMeasurePolicy = S_2.a(arrangement.g(), alignment.k(), composer, 0);
            composer.f(-1323940314);
            F0.e_2 secondHalfDensity = (F0.e_2) composer.J(androidx.compose.ui.platform.b0_2.e());
            r_2 secondHalfLayoutDirection = (r_2) composer.J(androidx.compose.ui.platform.b0_2.j());
            ViewConfiguration secondHalfViewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
            f8.a_2 secondHalfConstructor = uiNode.a();
            q_2 secondHalfLayout = v_2.b(secondHalfModifier);
            if (!(composer.L() instanceof f_2)) {
                I.i_2.c();
            }
            composer.A();
            if (composer.r()) {
                composer.Q(secondHalfConstructor);
            } else {
                composer.u();
            }
            composer.H();
            l_2 secondHalfUpdater = P0_2.a(composer);
            P0_2.c(secondHalfUpdater, secondHalfMeasurePolicy, uiNode.d());
            P0_2.c(secondHalfUpdater, secondHalfDensity, uiNode.b());
            P0_2.c(secondHalfUpdater, secondHalfLayoutDirection, uiNode.c());
            P0_2.c(secondHalfUpdater, secondHalfViewConfiguration, uiNode.f());
            composer.j();
            secondHalfLayout.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            final class SecondVisibleButton extends g8.q_2 implements q_2 {
                SecondVisibleButton() {
                    super(3);
                }

                @Override
                public Object U(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((r.d_2) scopeArg, (l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(r.d_2 $this$AnimatedVisibility, l_2 innerComposer, int innerChanged) {
                    g8.p_2.h($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (n_2.M()) {
                        n_2.X(973168788, innerChanged, -1,
                                "com.cyvitec.sm.utilities.compose.TwoButtonsStandardVisibility.<anonymous>.<anonymous>.<anonymous> (ComposeUtilities.kt:551)");
                    }
                    U_2 buttonScope = rowScope;
                    f8.a_2 onClick = onClick2;
                    T.h_2.a_2 buttonModifierCompanion = T.h_2.b;
                    float padding = 32;
                    // onClick2's flags come from slot 0 of dirty1, moved to slot 1 by
                    // onClick2Flags << 3 & 0x70. btn2Color already sits in slot 4.
                    ComposeUtilitiesKt.buttonStandardCustom(buttonScope, onClick, I_2.m(buttonModifierCompanion,
                            F0.h_2.m(padding), 0.0F, F0.h_2.m(padding), 0.0F, 10, null),
                            B.g_2.c(F0.h_2.m(padding)), btn2Color,
                            P.c_2.b(innerComposer, 241200436, true,
                                    new TextContentSecondary(btn2Name, btn2TextColor, dirty)),
                            innerComposer, 6 & 0xe | 0x30180 | onClick2Flags << 3 & 0x70 | 0xe000 & dirty, 0);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
            // btn2Visible moves from slot 8 to slot 1 (dirty >> 21 & 0x70). The enter and exit
            // values are built anew here with the same arguments as for the first half.
            r.c_2.c(rowScope, btn2Visible, null, r.j_2.u(null, 0.3F, 1, null),
                    r.j_2.C(null, null, false, null, 15, null).b(r.j_2.w(null, 0.0F, 3, null)), null,
                    P.c_2.b(composer, 973168788, true, new SecondVisibleButton()), composer,
                    0x186c06 | dirty >> 21 & 0x70, 18);
            // Eight closings: F, G, F, F for the second half, then F, G, F, F for the outer row.
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class TwoButtonsStandardVisibilityWrapper extends g8.q_2 implements p_2 {
                TwoButtonsStandardVisibilityWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.twoButtonsStandardVisibility(boxScope, btn1Name, btn2Name, btn1Color,
                            btn2Color, btn1TextColor, btn2TextColor, btn1Visible, btn2Visible, onClick1, onClick2,
                            restartComposer, l0_2.a(changed | 1), l0_2.a(changed1));
                }
            }
            restartScope.a(new TwoButtonsStandardVisibilityWrapper());
        }
    }

    /**
     * Draws text at size 16 with the B_2.v.a() argument. Bit 1 of defaults replaces color with
     * C0_2.b.j(). Bit 0 only fills text's slot with 6; text itself is always used as given.
     */
    public static final void buttonStandardText(String text, long color, l_2 parentComposer, int changed,
            int defaults) {
        g8.p_2.h(text, "text");
        l_2 composer = parentComposer.x(-1903709960);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.M(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.l(color) ? 32 : 16;
        }
        // 0x5b tests bit 0 and the 2-bit and 8-bit of slots 0 and 1; 18 is 2 + 16.
        if ((dirty & 0x5b) == 18 && composer.B()) {
            composer.e();
        } else {
            color = colorDefault != 0 ? C0_2.b.j() : color;
            if (n_2.M()) {
                n_2.X(-1903709960, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.ButtonStandardText (ComposeUtilities.kt:567)");
            }
            // text's slot passes through, and color moves from slot 1 to slot 2 (dirty << 3 &
            // 0x380) to line up with the third argument. 0x30c00 fills the slots of the size and
            // B_2.v.a() arguments with 6.
            b1_2.b(text, null, color, t_2.d(16), null, B_2.v.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0x30c00 | dirty & 0xe | dirty << 3 & 0x380, 0, 131026);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            // color may have been replaced above, so an effectively final copy is captured.
            // defaults is passed on as well, so bit 1 still forces C0_2.b.j() on the next call.
            long textColor = color;
            final class ButtonStandardTextWrapper extends g8.q_2 implements p_2 {
                ButtonStandardTextWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.buttonStandardText(text, textColor, restartComposer, l0_2.a(changed | 1),
                            defaults);
                }
            }
            restartScope.a(new ButtonStandardTextWrapper());
        }
    }

    /**
     * Draws a button whose modifier extends the caller's with full width, height 48, a V.j_2.b
     * step with 12 and the shape, a clip to the same shape and the tag btnStandard. o_2.a.a builds
     * the colors from the given color, and the content runs inside the button. Bit 2 of defaults
     * gives a radius-20 shape, and bit 3 gives the color from i0_2.a.a(composer, i0_2.b).j().
     */
    public static final void buttonStandardCustom(U_2 rowScope, f8.a_2 onClick, T.h_2 modifier, e1_2 shape,
            long color, p_2 content, l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        g8.p_2.h(rowScope, "$this$ButtonStandard");
        g8.p_2.h(onClick, "onClick");
        g8.p_2.h(modifier, "modifier");
        g8.p_2.h(content, "content");
        l_2 composer = parentComposer.x(-575577688);
        // onClick is bit 0 of defaults but slot 1 of dirty, because the receiver takes slot 0.
        // modifier is bit 1 and slot 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty = (composer.o(onClick) ? 32 : 16) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.M(modifier) ? 256 : 128;
        }
        e1_2 buttonShape;
        // When shape or color is defaulted, its slot gets 1024 or 8192 (value 2) instead of an
        // answer from the composer, so that slot can pass the bypass test.
        if ((changed & 0x1c00) == 0) {
            int shapeFlag;
            if ((defaults & 4) == 0) {
                buttonShape = shape;
                if (composer.M(shape)) {
                    shapeFlag = 2048;
                } else {
                    shapeFlag = 1024;
                }
            } else {
                buttonShape = shape;
                shapeFlag = 1024;
            }
            dirty |= shapeFlag;
        } else {
            buttonShape = shape;
        }
        if ((0xe000 & changed) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && composer.l(color)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        int contentFlag;
        if ((defaults & 0x10) != 0) {
            contentFlag = 196608;
            dirty |= contentFlag;
        } else if ((0x70000 & changed) == 0) {
            contentFlag = composer.o(content) ? 131072 : 65536;
            dirty |= contentFlag;
        }
        // 74896 (0x12490) asks for the 2-bit in slots 1 to 5. The receiver slot lies outside mask
        // 0x5b6d1 apart from bit 0.
        if ((0x5b6d1 & dirty) == 74896 && composer.B()) {
            composer.e();
        } else {
            // w() and I() bracket the default handling. With bit 0 of changed set and composer.t()
            // false, the defaults are not recomputed: the passed shape and color stand and only
            // their slot bits are cleared. Otherwise the defaults are computed in the else branch.
            composer.w();
            if ((changed & 1) != 0 && !composer.t()) {
                composer.e();
                if ((defaults & 4) != 0) {
                    // Clearing a defaulted slot makes later shifts forward 0 for it. For color,
                    // dirty >> 12 & 0xe then hands o_2.a.a an empty first slot.
                    dirty &= ~0x1c00;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Default shape and color when the caller does not supply them
                if ((defaults & 4) != 0) {
                    buttonShape = B.g_2.c(F0.h_2.m(20));
                    dirty &= ~0x1c00;
                }
                if ((defaults & 8) != 0) {
                    color = i0_2.a.a(composer, i0_2.b).j();
                    dirty &= ~0xe000;
                }
            }
            composer.I();
            if (n_2.M()) {
                n_2.X(-575577688, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.ButtonStandard (ComposeUtilities.kt:414)");
            }
            // V.j_2.b gets mask 28, defaulting its false and two 0L arguments, so only 12 and
            // buttonShape are set. The same buttonShape is then used for V.d_2.a.
            T.h_2 buttonModifier = androidx.compose.ui.platform.z1_2.a(V.d_2.a(V.j_2.b(X_2.o(X_2.n(modifier, 0.0F, 1, null), F0.h_2.m(48)),
                    F0.h_2.m(12), buttonShape, false, 0L, 0L, 28, null), buttonShape), "btnStandard");
            // color's slot moves from slot 4 to slot 0 (dirty >> 12 & 0xe), and mask 14 defaults
            // the three 0L arguments.
            E.n_2 buttonColors = o_2.a.a(color, 0L, 0L, 0L, composer, dirty >> 12 & 0xe | o_2.l << 12, 14);
            int contentDirty = dirty;
            final class CustomButtonContent extends g8.q_2 implements q_2 {
                CustomButtonContent() {
                    super(3);
                }

                @Override
                public Object U(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((U_2) scopeArg, (l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(U_2 $this$Button, l_2 innerComposer, int innerChanged) {
                    g8.p_2.h($this$Button, "$this$Button");
                    if ((innerChanged & 0x51) == 16 && innerComposer.B()) {
                        innerComposer.e();
                    } else {
                        if (n_2.M()) {
                            n_2.X(895366072, innerChanged, -1,
                                    "com.cyvitec.sm.utilities.compose.ButtonStandard.<anonymous> (ComposeUtilities.kt:430)");
                        }
                        // content's slot moves from slot 5 to slot 0 (contentDirty >> 15 & 0xe).
                        content.V(innerComposer, contentDirty >> 15 & 0xe);
                        if (n_2.M()) {
                            n_2.W();
                        }
                    }
                }
            }
            // onClick's slot moves from slot 1 to slot 0. Mask 380 (binary 101111100) defaults the
            // false and five null arguments, leaving onClick, buttonModifier, buttonColors and the
            // content lambda.
            E.q_2.a(onClick, buttonModifier, false, null, null, null, null, buttonColors, null,
                    P.c_2.b(composer, 895366072, true, new CustomButtonContent()), composer,
                    dirty >> 3 & 0xe | 0x30000000, 380);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            // The restart lambda takes the shape and color as they stand after default handling,
            // and passes defaults again.
            e1_2 restartShape = buttonShape;
            long restartColor = color;
            final class ButtonStandardCustomWrapper extends g8.q_2 implements p_2 {
                ButtonStandardCustomWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.buttonStandardCustom(rowScope, onClick, modifier, restartShape, restartColor,
                            content, restartComposer, l0_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new ButtonStandardCustomWrapper());
        }
    }

    /**
     * Draws one box sized by size and filled with colorRes. A graphics-layer block built from
     * myShape, alpha, rotation, offsetX and offsetY shapes, fades, rotates and moves it. modifier,
     * rotation and the two offsets are substituted through bits 1, 5, 6 and 7 of defaults; the
     * other defaults bits only fill their slots with 6.
     */
    public static final void shapeUi(e1_2 myShape, T.h_2 modifier, float size, int colorRes, float alpha,
            float rotation, float offsetX, float offsetY, l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        g8.p_2.h(myShape, "myShape");
        l_2 composer = parentComposer.x(-1659112438);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.M(myShape) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        T.h_2 shapeModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            shapeModifier = modifier;
        } else {
            shapeModifier = modifier;
            if ((changed & 0x70) == 0) {
                dirty |= composer.M(modifier) ? 32 : 16;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.i(size) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.k(colorRes) ? 2048 : 1024;
        }
        if ((0x10 & defaults) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.i(alpha) ? 16384 : 8192;
        }
        int rotationDefault = defaults & 0x20;
        if (rotationDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.i(rotation) ? 131072 : 65536;
        }
        int offsetXDefault = defaults & 0x40;
        if (offsetXDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.i(offsetX) ? 1048576 : 524288;
        }
        int offsetYDefault = 0x80 & defaults;
        if (offsetYDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.i(offsetY) ? 8388608 : 4194304;
        }
        // 0x16db6db checks bit 0 and all eight slots. 4793490 (0x492492) is the 2-bit in each of
        // slots 0 to 7.
        if ((dirty & 0x16db6db) == 4793490 && composer.B()) {
            composer.e();
        } else {
            // Substitution happens only on the run path, and the restart lambda then captures the
            // substituted values.
            if (modifierDefault != 0) {
                shapeModifier = T.h_2.b;
            }
            if (rotationDefault != 0) {
                rotation = 0.0F;
            }
            if (offsetXDefault != 0) {
                offsetX = 0.0F;
            }
            if (offsetYDefault != 0) {
                offsetY = 0.0F;
            }
            if (n_2.M()) {
                n_2.X(-1659112438, dirty, -1, "com.cyvitec.sm.utilities.compose.ShapeUi (ComposeUtilities.kt:627)");
            }
            // size is passed to both X_2.B and X_2.o, so one value controls both calls.
            T.h_2 sizedModifier = X_2.o(X_2.B(shapeModifier, size), size);
            // Five keys decide whether the block is rebuilt. Each is boxed into the array and
            // checked with composer.M, and the results are OR-ed so every key is checked. size and
            // colorRes are not keys; the block does not read them.
            Object[] keys = {myShape, alpha, rotation, offsetX, offsetY};
            composer.f(-568225417);
            boolean keysChanged = false;
            for (int index = 0; index < 5; index++) {
                keysChanged |= composer.M(keys[index]);
            }
            Object rememberedBlock = composer.h();
            if (keysChanged || rememberedBlock == l_2.a.a()) {
                // Copies to effectively final locals, because rotation and the offsets may have
                // been reassigned above.
                float layerRotation = rotation;
                float layerOffsetX = offsetX;
                float layerOffsetY = offsetY;
                final class GraphicsLayerBlock extends g8.q_2 implements f8.l_2 {
                    GraphicsLayerBlock() {
                        super(1);
                    }

                    @Override
                    public Object Z(Object receiver) {
                        invoke((androidx.compose.ui.graphics.d_2) receiver);
                        return z_2.a;
                    }

                    public final void invoke(androidx.compose.ui.graphics.d_2 $this$graphicsLayer) {
                        g8.p_2.h($this$graphicsLayer, "$this$graphicsLayer");
                        $this$graphicsLayer.G(myShape);
                        $this$graphicsLayer.b(alpha);
                        // The true passed to d0 is fixed and does not depend on any parameter.
                        $this$graphicsLayer.d0(true);
                        $this$graphicsLayer.g(layerRotation);
                        $this$graphicsLayer.n(layerOffsetX);
                        $this$graphicsLayer.j(layerOffsetY);
                    }
                }
                GraphicsLayerBlock block = new GraphicsLayerBlock();
                composer.z(block);
                rememberedBlock = block;
            }
            composer.F();
            // colorRes moves from slot 3 to slot 0 (dirty >> 9 & 0xe) for q0.c_2.a. The layer
            // block is applied before t.e_2.b in the chain.
            w.h_2.a(t.e_2.b(androidx.compose.ui.graphics.c_2.a(sizedModifier, (f8.l_2) rememberedBlock),
                    q0.c_2.a(colorRes, composer, dirty >> 9 & 0xe), null, 2, null), composer, 0);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            T.h_2 restartModifier = shapeModifier;
            float restartRotation = rotation;
            float restartOffsetX = offsetX;
            float restartOffsetY = offsetY;
            final class ShapeUiWrapper extends g8.q_2 implements p_2 {
                ShapeUiWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.shapeUi(myShape, restartModifier, size, colorRes, alpha, restartRotation,
                            restartOffsetX, restartOffsetY, restartComposer, l0_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new ShapeUiWrapper());
        }
    }

    /**
     * Draws a divider on modifier, extended by X_2.j with its float defaulted and X_2.B with 0.1,
     * in a fixed color resource.
     */
    public static final void dividerForm(T.h_2 modifier, l_2 parentComposer, int changed) {
        g8.p_2.h(modifier, "modifier");
        l_2 composer = parentComposer.x(-401171070);
        // The slot is computed inline: the caller's slot 0 is kept if filled, otherwise
        // composer.M(modifier) gives 4 or 2. The result feeds the 0xb test directly without being
        // stored.
        if ((((changed & 0xe) == 0 ? (composer.M(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-401171070, changed, -1,
                        "com.cyvitec.sm.utilities.compose.DividerForm (ComposeUtilities.kt:730)");
            }
            long dividerColor = q0.c_2.a(2131099819, composer, 0);
            // Mask 12 defaults the two 0.0F arguments.
            M_2.a(X_2.B(X_2.j(modifier, 0.0F, 1, null), F0.h_2.m((float) 0.1)), dividerColor, 0.0F, 0.0F, composer,
                    0, 12);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class DividerFormWrapper extends g8.q_2 implements p_2 {
                DividerFormWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.dividerForm(modifier, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new DividerFormWrapper());
        }
    }

    /**
     * Draws text with modifier and a style; a null style falls back to G_2.d.a(). The call passes
     * E0.u_2.a.b(), false and 1 as fixed values.
     */
    public static final void textSingleLine(String text, T.h_2 modifier, G_2 style, l_2 parentComposer,
            int changed) {
        int dirty = changed;
        g8.p_2.h(text, "text");
        g8.p_2.h(modifier, "modifier");
        l_2 composer = parentComposer.x(-476258421);
        if ((changed & 0xe) == 0) {
            dirty = (composer.M(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.M(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.M(style) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128: all three slots must have their 2-bit set.
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-476258421, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.TextSingleLine (ComposeUtilities.kt:158)");
            }
            // dirty & 0x7e hands over text's and modifier's slots unchanged, since they are the
            // first two arguments of b1_2.b. style's slot is not forwarded.
            b1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, E0.u_2.a.b(), false, 1, 0, null,
                    style == null ? G_2.d.a() : style, composer, dirty & 0x7e, 3120, 55292);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class TextSingleLineWrapper extends g8.q_2 implements p_2 {
                TextSingleLineWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.textSingleLine(text, modifier, style, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new TextSingleLineWrapper());
        }
    }

    /**
     * Draws error at size 11 in the color C0_2.b.g(), with the B_2.v.d() argument and
     * E0.j_2.g(E0.j_2.b.a()), on modifier tagged formFieldTextFieldError.
     */
    public static final void textError(String error, T.h_2 modifier, l_2 parentComposer, int changed) {
        int flags = changed;
        g8.p_2.h(error, "error");
        g8.p_2.h(modifier, "modifier");
        l_2 composer = parentComposer.x(-2076613783);
        if ((changed & 0xe) == 0) {
            flags = (composer.M(error) ? 4 : 2) | changed;
        }
        int dirty = (changed & 0x70) == 0 ? flags | (composer.M(modifier) ? 32 : 16) : flags;
        if ((dirty & 0x5b) == 18 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-2076613783, dirty, -1,
                        "com.cyvitec.sm.utilities.compose.TextError (ComposeUtilities.kt:167)");
            }
            T.h_2 taggedModifier = androidx.compose.ui.platform.z1_2.a(modifier, "formFieldTextFieldError");
            long errorColor = C0_2.b.g();
            B_2 fontWeight = B_2.v.d();
            // Only error's slot is forwarded. The modifier slot stays 0 because the call gets
            // taggedModifier, and 0x30d80 fills the color, size and B_2.v.d() slots with 6.
            b1_2.b(error, taggedModifier, errorColor, t_2.d(11), null, fontWeight, null, 0L, null,
                    E0.j_2.g(E0.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30d80, 0,
                    130512);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class TextErrorWrapper extends g8.q_2 implements p_2 {
                TextErrorWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.textError(error, modifier, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new TextErrorWrapper());
        }
    }

    /**
     * Shows a dialog with a title, the message text and two buttons 88 wide. A dismiss request
     * calls navController.X(). The first button gets ConfirmDismissAction(navController,
     * yesAction) and the second the package-level DismissAction(navController).
     */
    public static final void smDialog(m_2 navController, String text, f8.a_2 yesAction, l_2 parentComposer,
            int changed) {
        g8.p_2.h(navController, "navController");
        g8.p_2.h(text, "text");
        g8.p_2.h(yesAction, "yesAction");
        l_2 composer = parentComposer.x(90957684);
        // No slots are computed and there is no bypass test, so the whole body runs on every call.
        // The action and lambda objects below are created anew each time.
        if (n_2.M()) {
            n_2.X(90957684, changed, -1, "com.cyvitec.sm.utilities.compose.SMDialog (ComposeUtilities.kt:654)");
        }
        // context is read once here and captured by the label and title lambdas.
        Context context = (Context) composer.J(androidx.compose.ui.platform.K_2.g());
        DialogProperties properties = new DialogProperties();
        B.f_2 shape = B.g_2.c(F0.h_2.m(16));
        // Inside this method this local class shadows the package class of the same name, so the
        // second button below names app.compose.utilities.DismissAction in full.
        final class DismissAction extends g8.q_2 implements f8.a_2 {
            DismissAction() {
                super(0);
            }

            public final void invoke() {
                navController.X();
            }

            @Override
            public Object z() {
                invoke();
                return z_2.a;
            }
        }
        DismissAction dismissAction = new DismissAction();
        final class ConfirmDismissContent extends g8.q_2 implements p_2 {
            ConfirmDismissContent() {
                super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg) {
                invoke((l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    if (n_2.M()) {
                        n_2.X(-1599805908, innerChanged, -1,
                                "com.cyvitec.sm.utilities.compose.SMDialog.<anonymous> (ComposeUtilities.kt:673)");
                    }
                    T.h_2 widthModifier = X_2.B(T.h_2.b, F0.h_2.m(88));
                    o_2 buttonDefaults = o_2.a;
                    C0_2.a_2 colorCompanion = C0_2.b;
                    // o_2.a.a takes C0_2.b.j() and C0_2.b.d(), with mask 12 defaulting the two 0L
                    // arguments. The other button builds its colors with the same values.
                    E.n_2 buttonColors = buttonDefaults.a(colorCompanion.j(), colorCompanion.d(), 0L, 0L,
                            innerComposer, o_2.l << 12 | 0x36, 12);
                    // Mask 364 (binary 101101100) defaults the false and the nulls in the fourth,
                    // sixth, seventh and ninth positions. The null in the fifth position is passed
                    // explicitly.
                    E.q_2.a(new ConfirmDismissAction(navController, yesAction), widthModifier, false, null, null, null,
                            null, buttonColors, null,
                            P.c_2.b(innerComposer, -1388048324, true, new YesButtonLabel(context)),
                            innerComposer, 805330992, 364);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }
        P.a_2 confirmButton = P.c_2.b(composer, -1599805908, true, new ConfirmDismissContent());
        final class DismissContent extends g8.q_2 implements p_2 {
            DismissContent() {
                super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg) {
                invoke((l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    if (n_2.M()) {
                        n_2.X(1077720938, innerChanged, -1,
                                "com.cyvitec.sm.utilities.compose.SMDialog.<anonymous> (ComposeUtilities.kt:692)");
                    }
                    T.h_2 widthModifier = X_2.B(T.h_2.b, F0.h_2.m(88));
                    o_2 buttonDefaults = o_2.a;
                    C0_2.a_2 colorCompanion = C0_2.b;
                    E.n_2 buttonColors = buttonDefaults.a(colorCompanion.j(), colorCompanion.d(), 0L, 0L,
                            innerComposer, o_2.l << 12 | 0x36, 12);
                    E.q_2.a(new app.compose.utilities.DismissAction(navController), widthModifier, false, null, null, null, null,
                            buttonColors, null,
                            P.c_2.b(innerComposer, 1289478522, true, new NoButtonLabel(context)),
                            innerComposer, 805330992, 364);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }
        P.a_2 dismissButton = P.c_2.b(composer, 1077720938, true, new DismissContent());
        final class TitleContent extends g8.q_2 implements p_2 {
            TitleContent() {
                super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg) {
                invoke((l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    if (n_2.M()) {
                        n_2.X(-1878482935, innerChanged, -1,
                                "com.cyvitec.sm.utilities.compose.SMDialog.<anonymous> (ComposeUtilities.kt:661)");
                    }
                    // The title is a string resource read from context on each run, styled with
                    // f() of i0_2.a.c(innerComposer, i0_2.b).
                    String appName = context.getString(2131951777);
                    g8.p_2.g(appName, "context.getString(R.string.app_name)");
                    b1_2.b(appName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            i0_2.a.c(innerComposer, i0_2.b).f(), innerComposer, 0, 0, 65534);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }
        P.a_2 title = P.c_2.b(composer, -1878482935, true, new TitleContent());
        final class MessageContent extends g8.q_2 implements p_2 {
            MessageContent() {
                super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg) {
                invoke((l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    if (n_2.M()) {
                        n_2.X(-539719512, innerChanged, -1,
                                "com.cyvitec.sm.utilities.compose.SMDialog.<anonymous> (ComposeUtilities.kt:667)");
                    }
                    // text sits in slot 1 of this function's changed, with navController in slot
                    // 0, so changed >> 3 & 0xe moves it to slot 0 for the message.
                    b1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            innerComposer, changed >> 3 & 0xe, 0, 131070);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }
        P.a_2 message = P.c_2.b(composer, -539719512, true, new MessageContent());
        // Mask 388 (binary 110000100) defaults the null and the two 0L arguments. properties is a
        // new DialogProperties, and shape has radius 16.
        E.c_2.a(dismissAction, confirmButton, null, dismissButton, title, message, shape, 0L, 0L, properties,
                composer, 805530672, 388);
        if (n_2.M()) {
            n_2.W();
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class SMDialogWrapper extends g8.q_2 implements p_2 {
                SMDialogWrapper() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.smDialog(navController, text, yesAction, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new SMDialogWrapper());
        }
    }

    /**
     * Opens smDialog with dialogText and a yes action that calls
     * devicesViewModel.logout(sessionId, position). The action object is built anew on each run.
     */
    public static final void logoutDialogWrapper(DevicesViewModel devicesViewModel, m_2 navController,
            String dialogText, String sessionId, int position, l_2 parentComposer, int changed) {
        g8.p_2.h(devicesViewModel, "devicesViewModel");
        g8.p_2.h(navController, "navController");
        g8.p_2.h(dialogText, "dialogText");
        g8.p_2.h(sessionId, "sessionId");
        l_2 composer = parentComposer.x(656339748);
        if (n_2.M()) {
            n_2.X(656339748, changed, -1,
                    "com.cyvitec.sm.utilities.compose.LogoutDialogWrapper (ComposeUtilities.kt:714)");
        }
        final class LogoutAction extends g8.q_2 implements f8.a_2 {
            LogoutAction() {
                super(0);
            }

            public final void invoke() {
                devicesViewModel.logout(sessionId, position);
            }

            @Override
            public Object z() {
                invoke();
                return z_2.a;
            }
        }
        // dialogText sits in slot 2 here and moves to smDialog's text slot, slot 1, through
        // changed >> 3 & 0x70. 8 is added as a constant.
        smDialog(navController, dialogText, new LogoutAction(), composer, changed >> 3 & 0x70 | 8);
        if (n_2.M()) {
            n_2.W();
        }
        r0_2 restartScope = composer.O();
        if (restartScope != null) {
            final class LogoutDialogWrapperContent extends g8.q_2 implements p_2 {
                LogoutDialogWrapperContent() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ComposeUtilitiesKt.logoutDialogWrapper(devicesViewModel, navController, dialogText, sessionId,
                            position, restartComposer, l0_2.a(changed | 1));
                }
            }
            restartScope.a(new LogoutDialogWrapperContent());
        }
    }
}
