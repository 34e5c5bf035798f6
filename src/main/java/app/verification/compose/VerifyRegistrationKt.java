/*
 * Two composable entry points that fill a StatusCardKt.statusCard with slot lambdas.
 * showStatusBody builds the header, body and footer slots from its strings and callbacks, while
 * showVerifiedStatus builds only a header row and takes the body and footer from VerifiedButtons.
 * Each entry point folds per-parameter change checks into three-bit groups and may skip when every
 * group reads unchanged. Otherwise it builds the slots, which capture the final dirty value and
 * shift a parameter's group into the callee's slot. On both paths, a non-null O() result then
 * receives a restart lambda that calls the same function again with the original arguments. The
 * body row is laid out against one static constraint set from StatusBodyConstraintSet, shared by
 * every call.
 */
package app.verification.compose;

import E.b1_2;
import E.i0_2;

import F0.r_2;

import H0.C_2;
import H0.j_2;
import H0.p_2;

import I.C0_2;
import I.P0_2;
import I.l0_2;
import I.l_2;
import I.n_2;
import I.r0_2;
import I.t0_2;

import S7.z_2;

import T.h_2;

import V.i_2;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.b0_2;

import components.StatusCardKt;

import g8.q_2;

import l0.F_2;
import l0.v_2;

import n0.g_2;

import s.k_2;

import t.x_2;

import t0.G_2;

import w.S_2;
import w.V_2;
import w.X_2;

import y0.B_2;

public abstract class VerifyRegistrationKt {

    /**
     * Built once at class initialisation from the singleton. getConstraintSet hands out this same
     * instance, and StatusBodyContent passes it to j_2.h on every pass.
     */
    private static final p_2 constraintSet = j_2.a(StatusBodyConstraintSet.INSTANCE);

    public static final void showStatusBody(final int status, final String bodyHeaderText, final String bodyContentText, final String bodyBtnText, final String bodyFooterText, final f8.a_2 onClickBodyFooter, final f8.a_2 navigateTo, l_2 composer, final int changed) {
        // Every reference parameter goes through g8.p_2.h with its own name. The int status has no
        // such check.
        g8.p_2.h(bodyHeaderText, "bodyHeaderText");
        g8.p_2.h(bodyContentText, "bodyContentText");
        g8.p_2.h(bodyBtnText, "bodyBtnText");
        g8.p_2.h(bodyFooterText, "bodyFooterText");
        g8.p_2.h(onClickBodyFooter, "onClickBodyFooter");
        g8.p_2.h(navigateTo, "navigateTo");
        l_2 startedComposer = composer.x(333916428);
        // Compose change flags, three bits per parameter
        int dirtyFlags = (changed & 14) == 0 ? (startedComposer.k(status) ? 4 : 2) | changed : changed;
        // The same rule repeats for each later parameter in groups shifted by 3. Masks 112 through
        // 3670016 cover bits 4-6 up to 19-21, and the stored values are 2 or 4 shifted likewise,
        // such as 16 or 32 for bodyHeaderText.
        if ((changed & 112) == 0) {
            dirtyFlags |= startedComposer.M(bodyHeaderText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirtyFlags |= startedComposer.M(bodyContentText) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirtyFlags |= startedComposer.M(bodyBtnText) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirtyFlags |= startedComposer.M(bodyFooterText) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            // The two callbacks are compared with o, while the strings use M.
            dirtyFlags |= startedComposer.o(onClickBodyFooter) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirtyFlags |= startedComposer.o(navigateTo) ? 1048576 : 524288;
        }
        // 2995931 keeps bit 0 plus the bits worth 2 and 8 in each of the seven groups. 599186
        // requires each group's 2-bit set, its 8-bit clear and bit 0 clear. A group reads 2 when
        // its check above returned false, so changed 0 with all seven checks false gives exactly
        // 2+16+128+1024+8192+65536+524288 = 599186. Only then, and only if B() is true, does e()
        // run instead of building the card.
        if ((dirtyFlags & 2995931) == 599186 && startedComposer.B()) {
            startedComposer.e();
        } else {
            if (n_2.M()) {
                n_2.X(333916428, dirtyFlags, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyRegistrationStatusBody (VerifyRegistration.kt:96)");
            }
            // dirtyFlags is reassigned above, so this final copy is needed for the local classes
            // to capture it. They read parameter groups from it by shifting.
            final int dirty = dirtyFlags;
            // Header slot. It draws bodyHeaderText with the B_2.v.e() weight and the f() style of
            // i0_2.a.c.
            final class HeaderText extends q_2 implements f8.p_2 {
                HeaderText() {
                    super(2);
                }

                @Override
                public Object V(Object obj, Object obj2) {
                    composeContent((l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }

                public final void composeContent(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.B()) {
                        innerComposer.e();
                        return;
                    }
                    if (n_2.M()) {
                        n_2.X(1148421352, innerChanged, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyRegistrationStatusBody.<anonymous> (VerifyRegistration.kt:107)");
                    }
                    B_2 fontWeight = B_2.v.e();
                    G_2 textStyle = i0_2.a.c(innerComposer, i0_2.b).f();
                    h_2 modifier = X_2.J(h_2.b, null, false, 3, null);
                    // (dirty >> 3) & 14 moves bodyHeaderText's group from bits 4-6 into bits 1-3,
                    // so a stored 32 becomes 4.
                    b1_2.b(bodyHeaderText, modifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, innerComposer, ((dirty >> 3) & 14) | 0x30030, 0, 65500);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
            // Body slot. It lays out VerifyBodyRowLambda's three tagged children against the
            // shared constraint set, taking one of two branches chosen by the remembered C_2.
            final class StatusBodyContent extends q_2 implements f8.p_2 {
                StatusBodyContent() {
                    super(2);
                }

                @Override
                public Object V(Object obj, Object obj2) {
                    composeContent((l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }

                public final void composeContent(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.B()) {
                        innerComposer.e();
                        return;
                    }
                    if (n_2.M()) {
                        n_2.X(260383815, innerChanged, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyRegistrationStatusBody.<anonymous> (VerifyRegistration.kt:115)");
                    }
                    p_2 constraintSet2 = VerifyRegistrationKt.getConstraintSet();
                    h_2.a_2 modifierCompanion = h_2.b;
                    h_2 fillModifier = X_2.l(modifierCompanion, 0.0f, 1, null);
                    // The row lambda is wrapped under key 1289566349, the same key that
                    // VerifyBodyRowLambda passes to n_2.X.
                    P.a_2 content = P.c_2.b(innerComposer, 1289566349, true, new VerifyBodyRowLambda(bodyContentText, dirty, navigateTo, bodyBtnText));
                    innerComposer.f(-270262697);
                    k_2.k(0, 0, null, 7, null);
                    innerComposer.f(-270260906);
                    innerComposer.f(-3687241);
                    Object rememberedState = innerComposer.h();
                    l_2.a_2 composerCompanion = l_2.a;
                    // The C0_2.g state and, below, the C_2 are created only when h() returns the
                    // sentinel, and are then stored with z. Later passes reuse them, each inside
                    // its own f(-3687241) and F() pair.
                    if (rememberedState == composerCompanion.a()) {
                        rememberedState = C0_2.g(0L, null, 2, null);
                        innerComposer.z(rememberedState);
                    }
                    innerComposer.F();
                    I.X_2 mutableState = (I.X_2) rememberedState;
                    innerComposer.f(-3687241);
                    Object rememberedConstraints = innerComposer.h();
                    if (rememberedConstraints == composerCompanion.a()) {
                        rememberedConstraints = new C_2();
                        innerComposer.z(rememberedConstraints);
                    }
                    innerComposer.F();
                    C_2 constraintState = (C_2) rememberedConstraints;
                    // The measure policy combines the remembered state, the constraint set and the
                    // C_2, and both branches below use it.
                    F_2 measurePolicy = j_2.h(257, mutableState, constraintSet2, constraintState, innerComposer, 4528);
                    constraintState.c(null);
                    // j() picks the branch. A non-NaN value takes the wrapped path, where that
                    // value also goes to i_2.a and to constraintState.h. NaN takes the direct
                    // path.
                    float forcedScale = constraintState.j();
                    if (!Float.isNaN(forcedScale)) {
                        innerComposer.f(-270260292);
                        h_2 scaledModifier = i_2.a(fillModifier, constraintState.j());
                        innerComposer.f(-1990474327);
                        F_2 boxMeasurePolicy = ((w.h_2) null).h(T.b_2.a.n(), false, innerComposer, 0);
                        innerComposer.f(1376089335);
                        F0.e_2 density = (F0.e_2) innerComposer.J(b0_2.e());
                        r_2 layoutDirection = (r_2) innerComposer.J(b0_2.j());
                        g_2.a_2 nodeCompanion = g_2.q;
                        f8.a_2 nodeFactory = nodeCompanion.a();
                        f8.q_2 skippableContent = v_2.b(modifierCompanion);
                        // When L() is not an I.f_2, I.i_2.c() runs before the node is started.
                        if (!(innerComposer.L() instanceof I.f_2)) {
                            I.i_2.c();
                        }
                        innerComposer.A();
                        // r() decides between creating the node from nodeFactory and calling u()
                        // instead.
                        if (innerComposer.r()) {
                            innerComposer.Q(nodeFactory);
                        } else {
                            innerComposer.u();
                        }
                        innerComposer.H();
                        l_2 updater = P0_2.a(innerComposer);
                        // The box measure policy, density and layout direction are set on the node
                        // through P0_2.c, each keyed by a nodeCompanion member.
                        P0_2.c(updater, boxMeasurePolicy, nodeCompanion.d());
                        P0_2.c(updater, density, nodeCompanion.b());
                        P0_2.c(updater, layoutDirection, nodeCompanion.c());
                        innerComposer.j();
                        skippableContent.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.f(2058660585);
                        innerComposer.f(-1253629305);
                        w.j_2 boxScope = ((w.j_2) null).a;
                        // constraintState reaches three places on this path: SemanticsApplier,
                        // BodyContentLambda's g call, and the h call that follows.
                        v_2.a(r0.l_2.b(scaledModifier, false, new SemanticsApplier(constraintState), 1, null),
                                P.c_2.b(innerComposer, -819900598, true, new BodyContentLambda(constraintState, content, 1572918)), measurePolicy, innerComposer, 48, 0);
                        constraintState.h(boxScope, forcedScale, innerComposer, 518);
                        // In reverse order, these close f(-1253629305), f(2058660585), A() via
                        // G(), f(1376089335) and f(-1990474327).
                        innerComposer.F();
                        innerComposer.F();
                        innerComposer.G();
                        innerComposer.F();
                        innerComposer.F();
                    } else {
                        // NaN path: no extra node is opened, fillModifier is used as is, and h is
                        // never called on constraintState.
                        innerComposer.f(-270259702);
                        v_2.a(r0.l_2.b(fillModifier, false, new SemanticsApplierAlt(constraintState), 1, null),
                                P.c_2.b(innerComposer, -819901122, true, new BodyContentLambdaAlt(constraintState, content, 1572918)), measurePolicy, innerComposer, 48, 0);
                    }
                    // These close the branch's own group, f(-270260292) or f(-270259702), then
                    // f(-270260906) and f(-270262697). Each branch must therefore leave exactly
                    // its own group open.
                    innerComposer.F();
                    innerComposer.F();
                    innerComposer.F();
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
            // Footer slot. An empty bodyFooterText draws nothing, though the n_2.X and n_2.W calls
            // still run.
            final class FooterText extends q_2 implements f8.p_2 {
                FooterText() {
                    super(2);
                }

                @Override
                public Object V(Object obj, Object obj2) {
                    composeContent((l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }

                public final void composeContent(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.B()) {
                        innerComposer.e();
                        return;
                    }
                    if (n_2.M()) {
                        n_2.X(-627653722, innerChanged, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyRegistrationStatusBody.<anonymous> (VerifyRegistration.kt:140)");
                    }
                    if (bodyFooterText.length() > 0) {
                        h_2.a_2 modifierCompanion = h_2.b;
                        innerComposer.f(-492369756);
                        // The interaction source is created only on the sentinel and then stored,
                        // so the clickable modifier gets the same one each pass. The click itself
                        // calls onClickBodyFooter.
                        Object interactionSource = innerComposer.h();
                        if (interactionSource == l_2.a.a()) {
                            interactionSource = ((v.j_2) null).a();
                            innerComposer.z(interactionSource);
                        }
                        innerComposer.F();
                        h_2 clickableModifier = t.l_2.c(modifierCompanion, (v.k_2) interactionSource, H.n_2.e(false, 0.0f, Y.C0_2.b.e(), innerComposer, 384, 3), false,
                                null, null, onClickBodyFooter, 28, null);
                        B_2 textDecoration = B_2.v.a();
                        long textColor = q0.c_2.a(2131099717, innerComposer, 0);
                        G_2 textStyle = i0_2.a.c(innerComposer, i0_2.b).a();
                        // (dirty >> 12) & 14 moves bodyFooterText's group from bits 13-15 into
                        // bits 1-3.
                        b1_2.b(bodyFooterText, clickableModifier, textColor, 0L, null, textDecoration, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, innerComposer, ((dirty >> 12) & 14) | 0x30000, 0, 65496);
                    }
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
            // dirtyFlags & 14 keeps status's own group in the first slot. Each slot lambda is
            // wrapped under the same key its body passes to n_2.X.
            StatusCardKt.statusCard(status, P.c_2.b(startedComposer, 1148421352, true, new HeaderText()), P.c_2.b(startedComposer, 260383815, true, new StatusBodyContent()),
                    P.c_2.b(startedComposer, -627653722, true, new FooterText()), startedComposer, (dirtyFlags & 14) | 0xdb0);
            if (n_2.M()) {
                n_2.W();
            }
        }
        // Runs after both the skip path and the build path. When O() returns null, no restart
        // lambda is registered.
        r0_2 scopeUpdate = startedComposer.O();
        if (scopeUpdate != null) {
            final class RestartStatusBody extends q_2 implements f8.p_2 {
                RestartStatusBody() {
                    super(2);
                }

                @Override
                public Object V(Object obj, Object obj2) {
                    composeContent((l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }

                public final void composeContent(l_2 innerComposer, int innerChanged) {
                    // Calls again with the captured original arguments and changed | 1, which sets
                    // bit 0 before it goes through l0_2.a. The dirty value computed in this call
                    // is not reused.
                    VerifyRegistrationKt.showStatusBody(status, bodyHeaderText, bodyContentText, bodyBtnText, bodyFooterText, onClickBodyFooter, navigateTo, innerComposer, l0_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new RestartStatusBody());
        }
    }

    /**
     * Same change-tracking pattern as showStatusBody with only two tracked parameters: status in
     * bits 1-3 and bodyHeaderText in bits 4-6.
     */
    public static final void showVerifiedStatus(final int status, final String bodyHeaderText, l_2 composer, final int changed) {
        g8.p_2.h(bodyHeaderText, "bodyHeaderText");
        l_2 startedComposer = composer.x(-2080008925);
        int dirtyFlags;
        if ((changed & 14) == 0) {
            dirtyFlags = (startedComposer.k(status) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 112) == 0) {
            dirtyFlags |= startedComposer.M(bodyHeaderText) ? 32 : 16;
        }
        // 91 keeps bit 0 and the 2- and 8-bits of both groups. 18 means both checks returned
        // false: changed 0 gives 2 | 16 = 18.
        if ((dirtyFlags & 91) == 18 && startedComposer.B()) {
            startedComposer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-2080008925, dirtyFlags, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyRegistrationStatusVerified (VerifyRegistration.kt:161)");
            }
            // Final copy for capture by VerifiedHeaderRow, since dirtyFlags is reassigned above.
            final int dirty = dirtyFlags;
            final class VerifiedHeaderRow extends q_2 implements f8.p_2 {
                VerifiedHeaderRow() {
                    super(2);
                }

                @Override
                public Object V(Object obj, Object obj2) {
                    composeContent((l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }

                /**
                 * Header row for the verified card: bodyHeaderText followed by an image, both
                 * placed in one row node measured by the policy from S_2.a.
                 */
                public final void composeContent(l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.B()) {
                        innerComposer.e();
                        return;
                    }
                    if (n_2.M()) {
                        n_2.X(1298255815, innerChanged, -1, "com.example.app.ui.accountandsecurity.compose.verification.VerifyRegistrationStatusVerified.<anonymous> (VerifyRegistration.kt:167)");
                    }
                    h_2.a_2 modifierCompanion = h_2.b;
                    h_2 rowModifier = X_2.n(modifierCompanion, 0.0f, 1, null);
                    w.d_2.e_2 arrangement = ((w.d_2) null).a.e();
                    T.b_2.c_2 alignment = T.b_2.a.h();
                    String headerText = bodyHeaderText;
                    int rowDirty = dirty;
                    innerComposer.f(693286680);
                    F_2 measurePolicy = S_2.a(arrangement, alignment, innerComposer, 54);
                    innerComposer.f(-1323940314);
                    F0.e_2 density = (F0.e_2) innerComposer.J(b0_2.e());
                    r_2 layoutDirection = (r_2) innerComposer.J(b0_2.j());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.J(b0_2.n());
                    g_2.a_2 nodeCompanion = g_2.q;
                    f8.a_2 nodeFactory = nodeCompanion.a();
                    f8.q_2 skippableContent = v_2.b(rowModifier);
                    // Same node setup as the body's wrapped path: I.i_2.c() when L() is not an
                    // I.f_2, then node creation or u() depending on r().
                    if (!(innerComposer.L() instanceof I.f_2)) {
                        I.i_2.c();
                    }
                    innerComposer.A();
                    if (innerComposer.r()) {
                        innerComposer.Q(nodeFactory);
                    } else {
                        innerComposer.u();
                    }
                    innerComposer.H();
                    l_2 updater = P0_2.a(innerComposer);
                    P0_2.c(updater, measurePolicy, nodeCompanion.d());
                    P0_2.c(updater, density, nodeCompanion.b());
                    P0_2.c(updater, layoutDirection, nodeCompanion.c());
                    // Unlike the body's wrapped path, this node also receives the
                    // ViewConfiguration.
                    P0_2.c(updater, viewConfiguration, nodeCompanion.f());
                    innerComposer.j();
                    skippableContent.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.f(2058660585);
                    V_2 rowScope = V_2.a;
                    B_2 fontWeight = B_2.v.a();
                    G_2 textStyle = i0_2.a.c(innerComposer, i0_2.b).f();
                    // (rowDirty >> 3) & 14 moves bodyHeaderText's group from bits 4-6 into bits
                    // 1-3, as in HeaderText.
                    b1_2.b(headerText, X_2.J(modifierCompanion, null, false, 3, null), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, innerComposer, ((rowDirty >> 3) & 14) | 0x30030, 0, 65500);
                    // The image's content description is a fixed string, not a parameter, so it
                    // never follows bodyHeaderText.
                    x_2.a(q0.f_2.d(2131230874, innerComposer, 0), "peogrk", null, null, null, 0.0f, null, innerComposer, 56, 124);
                    // In reverse order, these close f(2058660585), A() via G(), f(-1323940314) and
                    // f(693286680).
                    innerComposer.F();
                    innerComposer.G();
                    innerComposer.F();
                    innerComposer.F();
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
            // Only the header is built per call. The body and footer slots come from the
            // VerifiedButtons singleton.
            P.a_2 headerRow = P.c_2.b(startedComposer, 1298255815, true, new VerifiedHeaderRow());
            VerifiedButtons verifiedButtons = VerifiedButtons.INSTANCE;
            StatusCardKt.statusCard(status, headerRow, verifiedButtons.body(), verifiedButtons.footer(), startedComposer, (dirtyFlags & 14) | 0xdb0);
            if (n_2.M()) {
                n_2.W();
            }
        }
        r0_2 scopeUpdate = startedComposer.O();
        if (scopeUpdate != null) {
            final class RestartVerifiedStatus extends q_2 implements f8.p_2 {
                RestartVerifiedStatus() {
                    super(2);
                }

                @Override
                public Object V(Object obj, Object obj2) {
                    composeContent((l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }

                public final void composeContent(l_2 innerComposer, int innerChanged) {
                    // Calls again with the original status, bodyHeaderText and changed | 1, passed
                    // through l0_2.a.
                    VerifyRegistrationKt.showVerifiedStatus(status, bodyHeaderText, innerComposer, l0_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new RestartVerifiedStatus());
        }
    }

    /**
     * Returns the shared static instance built at class initialisation, not a fresh one per call.
     */
    public static final p_2 getConstraintSet() {
        return constraintSet;
    }
}
