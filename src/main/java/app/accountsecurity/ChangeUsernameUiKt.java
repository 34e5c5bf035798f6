/*
 * Builds two account screens for changing a username, and both hand their visible card to
 * bottomSheetChangeUsername. That function wraps the card in a scaffold whose sheet lists earlier
 * username requests through usernameRow. changeUsernameScreen reads the form state from
 * UsernameViewModel and, when fields exist, shows a title, a description, the form body, a submit
 * button and, when the view model reports eligibility, an OTP link; their callbacks lead back to
 * the view model. changeUsernamePendingScreen instead shows the old and new names of one
 * UsernameRequest with a footer button that runs the caller's onClick. Each public function
 * registers a block that calls it again with the same captured arguments.
 */
package app.accountsecurity;

import B.g_2;

import E.M_2;
import E.b1_2;
import E.i0_2;
import E.i_2;
import E.k_2;
import E.m_2;

import F0.h_2;
import F0.r_2;
import F0.t_2;

import H0.C_2;

import I.C0_2;
import I.K0_2;
import I.P0_2;
import I.X_2;
import I.l0_2;
import I.l_2;
import I.n_2;
import I.r0_2;
import I.t0_2;

import S7.o_2;
import S7.z_2;

import Y.D0_2;

import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.b0_2;

import com.cyvitec.sm.model.FormUi;
import com.cyvitec.sm.model.UsernameRequest;

import app.compose.utilities.ComposeUtilitiesKt;

import f8.p_2;

import formfields.FormFieldBodyKt;

import g8.q_2;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import l0.F_2;
import l0.v_2;

import r0.u_2;

import t.T_2;
import t.x_2;

import t0.G_2;

import app.changepassword.FormViewModel;
import app.changepassword.UsernameViewModel;

import w.E_2;
import w.I_2;
import w.K_2;
import w.S_2;
import w.V_2;
import w.a0_2;
import w.j_2;

import y0.B_2;

/**
 * Abstract holder of static functions and nested blocks; the only static fields are the INSTANCE
 * singletons of OffsetFinishedListener and DateConstraints, while per-screen values live in
 * remembered composer slots and block fields.
 */
public abstract class ChangeUsernameUiKt {
    /**
     * Wraps content in a scaffold whose sheet lists usernames. usernames is read in three places
     * during one pass: the peek height, the empty check that decides whether the sheet draws
     * anything, and the data of the lazy list. changed is the caller's flag word, and its bits for
     * content are shifted down before content is invoked in the main area.
     */
    public static final void bottomSheetChangeUsername(final List usernames, final p_2 content, l_2 composer, final int changed) {
        g8.p_2.h(usernames, "usernames");
        g8.p_2.h(content, "content");
        // From here on the work goes through sheetComposer. The n_2.X trace call guarded by
        // n_2.M() is paired with the n_2.W() call after the scaffold, so a new early return would
        // also need its own W call.
        l_2 sheetComposer = composer.x(659775296);
        if (n_2.M()) {
            n_2.X(659775296, changed, -1,
                    "com.cyvitec.sm.ui.accountandsecurity.BottomSheetChangeUsername (ChangeUsernameUi.kt:194)");
        }
        // The scaffold state is built around a sheet state created with m_2.Collapsed. It is
        // captured by SheetContentBlock and handed to ArrowGraphicsLayerBlock, which tests
        // scaffoldState.a().i() to decide whether the arrow is rotated.
        final k_2 scaffoldState = i_2.k(null, i_2.l(m_2.Collapsed, null, null, sheetComposer, 6, 6), null, sheetComposer, 0, 5);
        // Value state built from 180 and the spec s.k_2.f(20). ArrowGraphicsLayerBlock reads it as
        // a float and passes it to the layer's v(...) while the sheet test passes; the arrow layer
        // gets no rotation value otherwise.
        final K0_2 arrowRotation = s.c_2.e(180.0F, s.k_2.f(20), 0.0F, null, null, sheetComposer, 54, 28);
        // Remembered flag that starts as true. The stored object is created only when the slot
        // still holds the l_2.a.a() sentinel, so later passes get the same state object back, and
        // SheetContentBlock's write of false sticks.
        sheetComposer.f(-492369756);
        Object rememberedOpen = sheetComposer.h();
        if (rememberedOpen == l_2.a.a()) {
            rememberedOpen = C0_2.g(Boolean.TRUE, null, 2, null);
            sheetComposer.z(rememberedOpen);
        }
        sheetComposer.F();
        final X_2 isOpen = (X_2) rememberedOpen;
        // Shape for the sheet: the first two corner arguments get 16 and the last two get 0, so
        // one edge of the sheet is rounded and the opposite edge stays square.
        float cornerRadius = 16;
        B.f_2 sheetShape = g_2.e(h_2.m(cornerRadius), h_2.m(cornerRadius), 0.0F, 0.0F, 12, null);
        // Peek height of the sheet: 48 when the list has at least one entry, 0 for an empty list.
        // Together with the empty check in SheetContentBlock, an empty list gives a zero-height
        // peek and an empty sheet body.
        float topBarHeight = h_2.m(!((Collection) usernames).isEmpty() ? (float) 48 : 0);
        // Sheet colour is read from a colour resource on this pass and passed positionally as the
        // scaffold's sheet background argument.
        long sheetBackgroundColor = q0.c_2.a(2131100563, sheetComposer, 0);
        // Sheet content block. It builds a box holding a column that contains a 12 spacer, a
        // header row (title and arrow), a 24 spacer and a lazy list of usernames. It captures
        // usernames, scaffoldState, arrowRotation and isOpen from the enclosing call, so a new
        // block object is made on each pass of bottomSheetChangeUsername.
        final class SheetContentBlock extends q_2 implements f8.q_2 {
            SheetContentBlock() {
                super(3);
            }

            /**
             * Reads the offset state as a plain float through s() on the stored dimension value.
             * It is used as the second offset argument of the arrow, the first being zero.
             */
            private float readOffsetState(K0_2 offsetState) {
                return ((h_2) offsetState.getValue()).s();
            }

            @Override
            public Object U(Object receiverArg, Object composerArg, Object changedArg) {
                invoke((w.p_2) receiverArg, (l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void invoke(w.p_2 $this$BottomSheetScaffold, l_2 innerComposer, int innerChanged) {
                g8.p_2.h($this$BottomSheetScaffold, "$this$BottomSheetScaffold");
                // Skip rule: when the change flags masked with 0x51 equal 16 and innerComposer.B()
                // is true, only e() is called. For example, flags 16 pass the mask test, while 17
                // fail it, because 17 & 0x51 is 17; bit 0 lies inside the mask.
                if ((innerChanged & 0x51) == 16 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    if (n_2.M()) {
                        n_2.X(1370733265, innerChanged, -1,
                                "com.cyvitec.sm.ui.accountandsecurity.BottomSheetChangeUsername.<anonymous> (ChangeUsernameUi.kt:208)");
                    }
                    // Everything inside the sheet is emitted only for a non-empty list. With no
                    // usernames the block emits no children, and the trace still closes with
                    // n_2.W() below.
                    if (!((Collection) usernames).isEmpty()) {
                        T.h_2.a_2 modifierCompanion = T.h_2.b;
                        T.h_2 boxModifier = ((w.X_2) null).F(((w.X_2) null).n(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
                        k_2 state = scaffoldState;
                        K0_2 rotation = arrowRotation;
                        X_2 openState = isOpen;
                        List items = usernames;
                        // Opens the box. The three f(...) calls and the A() call opened for the
                        // box are matched by the three F() calls and the G() call after the lazy
                        // list. Box, column and row are therefore closed in reverse order of
                        // opening, and moving any close would shift the later groups.
                        innerComposer.f(733328855);
                        T.b_2.a_2 alignment = T.b_2.a;
                        // Measure policy for the box from alignment.n() with false as the second
                        // argument. It is computed before the node calls because P0_2.c stores it
                        // through the updater below.
                        F_2 boxMeasurePolicy = ((w.h_2) null).h(alignment.n(), false, innerComposer, 0);
                        innerComposer.f(-1323940314);
                        // Density, layout direction and view configuration are read through
                        // innerComposer.J. They are written below through P0_2.c with the
                        // nodeFactory setters b(), c() and f(), after the measure policy set with
                        // d().
                        F0.e_2 boxDensity = (F0.e_2) innerComposer.J(b0_2.e());
                        r_2 boxLayoutDirection = (r_2) innerComposer.J(b0_2.j());
                        J1_2 boxViewConfiguration = (J1_2) innerComposer.J(b0_2.n());
                        n0.g_2.a_2 nodeFactory = n0.g_2.q;
                        f8.a_2 boxConstructor = nodeFactory.a();
                        f8.q_2 boxContent = v_2.b(boxModifier);
                        // If innerComposer.L() is not an I.f_2, I.i_2.c() is called before any
                        // node call is made.
                        if (!(innerComposer.L() instanceof I.f_2)) {
                            I.i_2.c();
                        }
                        innerComposer.A();
                        // On the r() branch, Q is handed the factory constructor from
                        // nodeFactory.a(); otherwise u() is called instead. Both paths then run
                        // the same four P0_2.c writes, so the measure policy, density, direction
                        // and configuration reach the node either way.
                        if (innerComposer.r()) {
                            innerComposer.Q(boxConstructor);
                        } else {
                            innerComposer.u();
                        }
                        innerComposer.H();
                        l_2 boxUpdater = P0_2.a(innerComposer);
                        P0_2.c(boxUpdater, boxMeasurePolicy, nodeFactory.d());
                        P0_2.c(boxUpdater, boxDensity, nodeFactory.b());
                        P0_2.c(boxUpdater, boxLayoutDirection, nodeFactory.c());
                        P0_2.c(boxUpdater, boxViewConfiguration, nodeFactory.f());
                        innerComposer.j();
                        // The block from v_2.b(boxModifier) runs with a wrapped composer before
                        // the box children are emitted. The column and row below repeat the same
                        // sequence with their own modifiers.
                        boxContent.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.f(2058660585);
                        j_2 boxScope = j_2.a;
                        innerComposer.f(-483455358);
                        w.d_2 arrangement = ((w.d_2) null).a;
                        F_2 columnMeasurePolicy = ((w.n_2) null).a(arrangement.h(), alignment.j(), innerComposer, 0);
                        innerComposer.f(-1323940314);
                        F0.e_2 columnDensity = (F0.e_2) innerComposer.J(b0_2.e());
                        r_2 columnLayoutDirection = (r_2) innerComposer.J(b0_2.j());
                        J1_2 columnViewConfiguration = (J1_2) innerComposer.J(b0_2.n());
                        f8.a_2 columnConstructor = nodeFactory.a();
                        f8.q_2 columnContent = v_2.b(modifierCompanion);
                        if (!(innerComposer.L() instanceof I.f_2)) {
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
                        P0_2.c(columnUpdater, columnMeasurePolicy, nodeFactory.d());
                        P0_2.c(columnUpdater, columnDensity, nodeFactory.b());
                        P0_2.c(columnUpdater, columnLayoutDirection, nodeFactory.c());
                        P0_2.c(columnUpdater, columnViewConfiguration, nodeFactory.f());
                        innerComposer.j();
                        columnContent.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.f(2058660585);
                        w.q_2 columnScope = ((w.q_2) null).a;
                        float smallSpacing = 12;
                        // 12 spacer above the header row. smallSpacing is reused below as the
                        // arrow's padding, so changing it moves both.
                        a0_2.a(((w.X_2) null).o(modifierCompanion, h_2.m(smallSpacing)), innerComposer, 6);
                        T.h_2 rowModifier = ((w.X_2) null).F(((w.X_2) null).n(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
                        w.d_2.e_2 rowArrangement = arrangement.e();
                        innerComposer.f(693286680);
                        // Row measure policy from arrangement.e() and alignment.k(). The row
                        // repeats the node-emission sequence used for the box and column, with
                        // rowModifier filling the width.
                        F_2 rowMeasurePolicy = S_2.a(rowArrangement, alignment.k(), innerComposer, 6);
                        innerComposer.f(-1323940314);
                        F0.e_2 rowDensity = (F0.e_2) innerComposer.J(b0_2.e());
                        r_2 rowLayoutDirection = (r_2) innerComposer.J(b0_2.j());
                        J1_2 rowViewConfiguration = (J1_2) innerComposer.J(b0_2.n());
                        f8.a_2 rowConstructor = nodeFactory.a();
                        f8.q_2 rowContent = v_2.b(rowModifier);
                        if (!(innerComposer.L() instanceof I.f_2)) {
                            I.i_2.c();
                        }
                        innerComposer.A();
                        if (innerComposer.r()) {
                            innerComposer.Q(rowConstructor);
                        } else {
                            innerComposer.u();
                        }
                        innerComposer.H();
                        l_2 rowUpdater = P0_2.a(innerComposer);
                        P0_2.c(rowUpdater, rowMeasurePolicy, nodeFactory.d());
                        P0_2.c(rowUpdater, rowDensity, nodeFactory.b());
                        P0_2.c(rowUpdater, rowLayoutDirection, nodeFactory.c());
                        P0_2.c(rowUpdater, rowViewConfiguration, nodeFactory.f());
                        innerComposer.j();
                        rowContent.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.f(2058660585);
                        V_2 rowScope = V_2.a;
                        // Start the arrow offset once, then let it animate back to zero
                        float offsetTarget;
                        // Trace: on the first pass isOpen reads true, so it is set to false and
                        // the target passed below is -10. Later passes read false and pass 0,
                        // because nothing in this file sets the flag back to true.
                        if (readVisibleState(openState)) {
                            writeVisibleState(openState, false);
                            offsetTarget = -10;
                        } else {
                            offsetTarget = 0;
                        }
                        // Built with spec s.k_2.i(0.2F, 0.0F, …) and the singleton
                        // OffsetFinishedListener.INSTANCE as the last lambda argument, so the same
                        // listener object is passed on every pass.
                        K0_2 offsetAnimation = s.c_2.c(h_2.m(offsetTarget), s.k_2.i(0.2F, 0.0F, null, 6, null), null, OffsetFinishedListener.INSTANCE, innerComposer, 3120,
                                4);
                        // Title text from a string resource. Its modifier gives 16 as the first
                        // padding argument and zero for the other three sides.
                        String title = q0.h_2.a(2131953141, innerComposer, 0);
                        B_2 titleWeight = B_2.v.a();
                        // Style from i0_2.a.c(...).f() and weight from B_2.v.a() are passed as
                        // separate arguments to the text call b1_2.b.
                        G_2 titleStyle = i0_2.a.c(innerComposer, i0_2.b).f();
                        b1_2.b(title, I_2.m(modifierCompanion, h_2.m(16), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, null, titleWeight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, titleStyle, innerComposer, 196656, 0, 65500);
                        // Arrow painter and content description come from resources. The arrow's
                        // modifier gives smallSpacing (12) as the third padding argument only.
                        b0.b_2 arrowPainter = q0.f_2.d(2131231676, innerComposer, 0);
                        String arrowDescription = q0.h_2.a(2131951923, innerComposer, 0);
                        T.h_2 arrowModifier = I_2.m(modifierCompanion, 0.0F, 0.0F, h_2.m(smallSpacing), 0.0F, 11, null);
                        innerComposer.f(511388516);
                        // The layer block is rebuilt only when M(state) or M(rotation) returns
                        // true or the slot holds the sentinel; otherwise the stored
                        // ArrowGraphicsLayerBlock is reused. The non-short-circuit | makes both M
                        // calls run on every pass, so neither key check is skipped.
                        boolean inputsChanged = innerComposer.M(state) | innerComposer.M(rotation);
                        Object graphicsLayerBlock = innerComposer.h();
                        if (inputsChanged || graphicsLayerBlock == l_2.a.a()) {
                            graphicsLayerBlock = new ArrowGraphicsLayerBlock(state, rotation);
                            innerComposer.z(graphicsLayerBlock);
                        }
                        innerComposer.F();
                        // Modifier chain for the arrow: padding, then the graphics-layer block,
                        // then an offset of zero and the current value of offsetAnimation. The
                        // D0_2 argument is built from a second colour resource.
                        x_2.a(arrowPainter, arrowDescription, E_2.b(androidx.compose.ui.graphics.c_2.a(arrowModifier, (f8.l_2) graphicsLayerBlock), h_2.m(0), readOffsetState(offsetAnimation)),
                                null, null, 0.0F, D0_2.a_2.b(D0_2.b, q0.c_2.a(2131100551, innerComposer, 0), 0, 2, null), innerComposer, 8,
                                56);
                        // These four calls pair with the row's opens: three F() calls for the
                        // three f(...) calls and G() for A(). The column is closed after the lazy
                        // list in the same pattern.
                        innerComposer.F();
                        innerComposer.G();
                        innerComposer.F();
                        innerComposer.F();
                        // 24 spacer between the header row and the lazy list, whose content comes
                        // from LazyColumnBlock(items).
                        a0_2.a(((w.X_2) null).o(modifierCompanion, h_2.m(24)), innerComposer, 6);
                        ((x.e_2) null)
                                .a(null, null, null, false, null, null, null, false, new LazyColumnBlock(items), innerComposer, 0, 255);
                        innerComposer.F();
                        innerComposer.G();
                        innerComposer.F();
                        innerComposer.F();
                        innerComposer.F();
                        innerComposer.G();
                        innerComposer.F();
                        innerComposer.F();
                    }
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }
        // Main-area block of the scaffold. It receives the padding value it, which is only
        // null-checked here and not applied to layout, and places the caller's content inside a
        // plain column.
        final class ScaffoldContentBlock extends q_2 implements f8.q_2 {
            ScaffoldContentBlock() {
                super(3);
            }

            @Override
            public Object U(Object paddingArg, Object composerArg, Object changedArg) {
                invoke((K_2) paddingArg, (l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void invoke(K_2 it, l_2 innerComposer, int innerChanged) {
                g8.p_2.h(it, "it");
                // Same skip rule as the sheet block: mask 0x51 must yield 16 and B() must be true.
                if ((innerChanged & 0x51) == 16 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    if (n_2.M()) {
                        n_2.X(-558372842, innerChanged, -1,
                                "com.cyvitec.sm.ui.accountandsecurity.BottomSheetChangeUsername.<anonymous> (ChangeUsernameUi.kt:261)");
                    }
                    p_2 body = content;
                    int outerChanged = changed;
                    innerComposer.f(-483455358);
                    T.h_2.a_2 modifierCompanion = T.h_2.b;
                    F_2 columnMeasurePolicy = ((w.n_2) null).a(((w.d_2) null).a.h(), T.b_2.a.j(), innerComposer, 0);
                    innerComposer.f(-1323940314);
                    F0.e_2 columnDensity = (F0.e_2) innerComposer.J(b0_2.e());
                    r_2 columnLayoutDirection = (r_2) innerComposer.J(b0_2.j());
                    J1_2 columnViewConfiguration = (J1_2) innerComposer.J(b0_2.n());
                    n0.g_2.a_2 nodeFactory = n0.g_2.q;
                    f8.a_2 columnConstructor = nodeFactory.a();
                    f8.q_2 columnContent = v_2.b(modifierCompanion);
                    if (!(innerComposer.L() instanceof I.f_2)) {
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
                    P0_2.c(columnUpdater, columnMeasurePolicy, nodeFactory.d());
                    P0_2.c(columnUpdater, columnDensity, nodeFactory.b());
                    P0_2.c(columnUpdater, columnLayoutDirection, nodeFactory.c());
                    P0_2.c(columnUpdater, columnViewConfiguration, nodeFactory.f());
                    innerComposer.j();
                    columnContent.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.f(2058660585);
                    w.q_2 columnScope = ((w.q_2) null).a;
                    // content receives (changed >> 3) & 0xe, which moves the caller's bits for
                    // content (mask 0x70) down into the first slot. With the 56 that both screens
                    // pass, 56 >> 3 = 7 and 7 & 0xe = 6.
                    body.V(innerComposer, outerChanged >> 3 & 0xe);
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
        // Arguments are positional. The sheet block goes first, and scaffoldState, sheetShape,
        // topBarHeight, sheetBackgroundColor and the main-area block sit in fixed slots. The two
        // P.c_2.b keys match the keys in the blocks' own trace calls.
        i_2.b(P.c_2.b(sheetComposer, 1370733265, true, new SheetContentBlock()), null, scaffoldState, null, null, null, 0, false, sheetShape, 0.0F, 0L, 0L, topBarHeight, null,
                false, null, 0.0F, 0L, 0L, 0L, sheetBackgroundColor, 0L, P.c_2.b(sheetComposer, -558372842, true, new ScaffoldContentBlock()), sheetComposer, 6, 0, 384,
                3141370);
        if (n_2.M()) {
            n_2.W();
        }
        // O() may return null. Only when it returns a scope is a block registered that calls this
        // function again with the same usernames and content, and with changed | 1 passed through
        // l0_2.a.
        r0_2 scopeUpdate = sheetComposer.O();
        if (scopeUpdate != null) {
            // Re-invocation block. Its forceFlags argument is not used; the flags come from the
            // captured changed.
            final class BottomSheetRecomposeBlock extends q_2 implements p_2 {
                BottomSheetRecomposeBlock() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 recomposer, int forceFlags) {
                    ChangeUsernameUiKt.bottomSheetChangeUsername(usernames, content, recomposer, l0_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new BottomSheetRecomposeBlock());
        }
    }

    /**
     * Reads the rotation state as a float. The stored value is cast to Number, so any numeric box
     * is accepted.
     */
    private static final float readRotationState(K0_2 rotationState) {
        return ((Number) rotationState.getValue()).floatValue();
    }

    /**
     * Unboxes the stored flag. A null value in the state would throw a NullPointerException during
     * unboxing.
     */
    private static final boolean readVisibleState(X_2 visibleState) {
        return (Boolean) visibleState.getValue();
    }

    /**
     * Writes the flag through setValue, boxing value to a Boolean.
     */
    private static final void writeVisibleState(X_2 visibleState, boolean value) {
        visibleState.setValue(value);
    }

    /**
     * Shows a pending username change. Both names of pendingUsernameChange must be non-empty, or
     * an IllegalArgumentException with the message "Failed requirement." is thrown before any node
     * call. The card goes into the sheet scaffold with usernames as the history list, and onClick
     * sits behind the footer button.
     */
    public static final void changeUsernamePendingScreen(final UsernameRequest pendingUsernameChange, final List usernames, final f8.a_2 onClick, l_2 composer, final int changed) {
        g8.p_2.h(pendingUsernameChange, "pendingUsernameChange");
        g8.p_2.h(usernames, "usernames");
        g8.p_2.h(onClick, "onClick");
        l_2 screenComposer = composer.x(-1617577567);
        if (n_2.M()) {
            n_2.X(-1617577567, changed, -1,
                    "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernamePendingScreen (ChangeUsernameUi.kt:102)");
        }
        // The checks run in order, so an empty new name such as "" throws at once and the old name
        // is not examined. A null name would fail on length() with a NullPointerException instead.
        if (!(pendingUsernameChange.getUsernameNew().length() > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(pendingUsernameChange.getUsernameOld().length() > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Fills the size with a background colour resource, then wraps it with T_2.d and T_2.a(0,
        // ...). changeUsernameScreen builds the same chain, so both screens share this backdrop.
        T.h_2 backgroundModifier = t.e_2.b(((w.X_2) null).j(((w.X_2) null).n(T.h_2.b, 0.0F, 1, null), 0.0F, 1, null),
                q0.c_2.a(2131099814, screenComposer, 0), null, 2, null);
        T.h_2 columnModifier = T_2.d(backgroundModifier, T_2.a(0, screenComposer, 0, 1), false, null, false, 14, null);
        screenComposer.f(-483455358);
        F_2 columnMeasurePolicy = ((w.n_2) null).a(((w.d_2) null).a.h(), T.b_2.a.j(), screenComposer, 0);
        screenComposer.f(-1323940314);
        F0.e_2 columnDensity = (F0.e_2) screenComposer.J(b0_2.e());
        r_2 columnLayoutDirection = (r_2) screenComposer.J(b0_2.j());
        J1_2 columnViewConfiguration = (J1_2) screenComposer.J(b0_2.n());
        n0.g_2.a_2 nodeFactory = n0.g_2.q;
        f8.a_2 columnConstructor = nodeFactory.a();
        f8.q_2 columnContent = v_2.b(columnModifier);
        if (!(screenComposer.L() instanceof I.f_2)) {
            I.i_2.c();
        }
        screenComposer.A();
        if (screenComposer.r()) {
            screenComposer.Q(columnConstructor);
        } else {
            screenComposer.u();
        }
        screenComposer.H();
        l_2 columnUpdater = P0_2.a(screenComposer);
        P0_2.c(columnUpdater, columnMeasurePolicy, nodeFactory.d());
        P0_2.c(columnUpdater, columnDensity, nodeFactory.b());
        P0_2.c(columnUpdater, columnLayoutDirection, nodeFactory.c());
        P0_2.c(columnUpdater, columnViewConfiguration, nodeFactory.f());
        screenComposer.j();
        columnContent.U(t0_2.a(t0_2.b(screenComposer)), screenComposer, 0);
        screenComposer.f(2058660585);
        w.q_2 columnScope = ((w.q_2) null).a;
        screenComposer.F();
        screenComposer.G();
        screenComposer.F();
        screenComposer.F();
        // Content block handed to the scaffold: a 32 spacer, then a rounded-corner column wrapping
        // PendingContentBlock. That block receives the pending request, onClick and the outer
        // changed flags.
        final class PendingScreenContentBlock extends q_2 implements p_2 {
            PendingScreenContentBlock() {
                super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg) {
                invoke((l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 innerComposer, int innerChanged) {
                // Skip rule for two-argument blocks: the flags masked with 0xb must equal 2 and
                // B() must be true. For example, 2 passes and 3 fails, because bit 0 lies inside
                // 0xb.
                if ((innerChanged & 0xb) == 2 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    if (n_2.M()) {
                        n_2.X(73119247, innerChanged, -1,
                                "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernamePendingScreen.<anonymous> (ChangeUsernameUi.kt:118)");
                    }
                    a0_2.a(((w.X_2) null).o(T.h_2.b, h_2.m(32)), innerComposer, 6);
                    ComposeUtilitiesKt.roundedCornerColumn(P.c_2.b(innerComposer, -718707646, true, new PendingContentBlock(pendingUsernameChange, onClick, changed)), innerComposer, 6);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }
        // 56 is the flag word given to bottomSheetChangeUsername. Its content bits, 56 & 0x70 =
        // 48, are the ones the main-area block shifts down to 6.
        bottomSheetChangeUsername(usernames, P.c_2.b(screenComposer, 73119247, true, new PendingScreenContentBlock()), screenComposer, 56);
        if (n_2.M()) {
            n_2.W();
        }
        // Registers re-invocation only when O() returns a scope; the block repeats this call with
        // all three captured arguments.
        r0_2 scopeUpdate = screenComposer.O();
        if (scopeUpdate != null) {
            // Captures pendingUsernameChange, usernames, onClick and changed. forceFlags is
            // ignored, as in the other re-invocation blocks.
            final class PendingScreenRecomposeBlock extends q_2 implements p_2 {
                PendingScreenRecomposeBlock() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 recomposer, int forceFlags) {
                    ChangeUsernameUiKt.changeUsernamePendingScreen(pendingUsernameChange, usernames, onClick, recomposer, l0_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new PendingScreenRecomposeBlock());
        }
    }

    /**
     * Draws the editable username form. The ui state flow from viewModel.getUiState() is collected
     * through C0_2.b and read on this pass. An empty field list ends the call early; otherwise
     * FormContentBlock builds the form and it goes into the sheet scaffold along with usernames.
     */
    public static final void changeUsernameScreen(final UsernameViewModel viewModel, final List usernames, l_2 composer, final int changed) {
        g8.p_2.h(viewModel, "viewModel");
        g8.p_2.h(usernames, "usernames");
        l_2 screenComposer = composer.x(-1612716370);
        if (n_2.M()) {
            n_2.X(-1612716370, changed, -1,
                    "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernameScreen (ChangeUsernameUi.kt:49)");
        }
        // value is final and captured by FormContentBlock, so the title, description and fields
        // drawn below all come from this one state object.
        final FormViewModel.FormsUiState value = (FormViewModel.FormsUiState) C0_2.b(viewModel.getUiState(), null, screenComposer, 8, 1).getValue();
        // Empty form: the trace is closed with W() and a re-invocation block is registered before
        // returning. No scaffold is drawn in this case, so the username history is not shown
        // either.
        if (value.getFormFields().isEmpty()) {
            if (n_2.M()) {
                n_2.W();
            }
            r0_2 scopeUpdate = screenComposer.O();
            if (scopeUpdate != null) {
                final class ChangeUsernameEmptyRecomposeBlock extends q_2 implements p_2 {
                    ChangeUsernameEmptyRecomposeBlock() {
                        super(2);
                    }

                    @Override
                    public Object V(Object composerArg, Object changedArg) {
                        invoke((l_2) composerArg, ((Number) changedArg).intValue());
                        return z_2.a;
                    }

                    public final void invoke(l_2 recomposer, int forceFlags) {
                        ChangeUsernameUiKt.changeUsernameScreen(viewModel, usernames, recomposer, l0_2.a(changed | 1));
                    }
                }
                scopeUpdate.a(new ChangeUsernameEmptyRecomposeBlock());
            }
            return;
        }
        // list is value.getFormFields() read a second time. It is handed to FormContentBlock next
        // to value and reaches FormFieldBody through r8.a_2.c.
        final List list = value.getFormFields();
        T.h_2 backgroundModifier = t.e_2.b(((w.X_2) null).j(((w.X_2) null).n(T.h_2.b, 0.0F, 1, null), 0.0F, 1, null),
                q0.c_2.a(2131099814, screenComposer, 0), null, 2, null);
        // Same backdrop chain as the pending screen: full size, background colour resource, then
        // T_2.d with T_2.a(0, ...).
        T.h_2 columnModifier = T_2.d(backgroundModifier, T_2.a(0, screenComposer, 0, 1), false, null, false, 14, null);
        screenComposer.f(-483455358);
        F_2 columnMeasurePolicy = ((w.n_2) null).a(((w.d_2) null).a.h(), T.b_2.a.j(), screenComposer, 0);
        screenComposer.f(-1323940314);
        F0.e_2 columnDensity = (F0.e_2) screenComposer.J(b0_2.e());
        r_2 columnLayoutDirection = (r_2) screenComposer.J(b0_2.j());
        J1_2 columnViewConfiguration = (J1_2) screenComposer.J(b0_2.n());
        n0.g_2.a_2 nodeFactory = n0.g_2.q;
        f8.a_2 columnConstructor = nodeFactory.a();
        f8.q_2 columnContent = v_2.b(columnModifier);
        if (!(screenComposer.L() instanceof I.f_2)) {
            I.i_2.c();
        }
        screenComposer.A();
        if (screenComposer.r()) {
            screenComposer.Q(columnConstructor);
        } else {
            screenComposer.u();
        }
        screenComposer.H();
        l_2 columnUpdater = P0_2.a(screenComposer);
        P0_2.c(columnUpdater, columnMeasurePolicy, nodeFactory.d());
        P0_2.c(columnUpdater, columnDensity, nodeFactory.b());
        P0_2.c(columnUpdater, columnLayoutDirection, nodeFactory.c());
        P0_2.c(columnUpdater, columnViewConfiguration, nodeFactory.f());
        screenComposer.j();
        columnContent.U(t0_2.a(t0_2.b(screenComposer)), screenComposer, 0);
        screenComposer.f(2058660585);
        w.q_2 columnScope = ((w.q_2) null).a;
        screenComposer.F();
        screenComposer.G();
        screenComposer.F();
        screenComposer.F();
        // Content for the scaffold: a 32 spacer, then a rounded-corner column holding
        // FormContentBlock built from value, list and viewModel.
        final class ChangeUsernameContentBlock extends q_2 implements p_2 {
            ChangeUsernameContentBlock() {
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
                        n_2.X(20326044, innerChanged, -1,
                                "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernameScreen.<anonymous> (ChangeUsernameUi.kt:67)");
                    }
                    a0_2.a(((w.X_2) null).o(T.h_2.b, h_2.m(32)), innerComposer, 6);
                    ComposeUtilitiesKt.roundedCornerColumn(P.c_2.b(innerComposer, 435144079, true, new FormContentBlock(value, list, viewModel)), innerComposer, 6);
                    if (n_2.M()) {
                        n_2.W();
                    }
                }
            }
        }
        // Same flag word 56 as the pending screen, so content is again invoked with 6 inside the
        // main-area block.
        bottomSheetChangeUsername(usernames, P.c_2.b(screenComposer, 20326044, true, new ChangeUsernameContentBlock()), screenComposer, 56);
        if (n_2.M()) {
            n_2.W();
        }
        // Re-invocation block for the normal path. It mirrors the one registered in the empty-form
        // branch and passes the same viewModel and usernames.
        r0_2 scopeUpdate = screenComposer.O();
        if (scopeUpdate != null) {
            final class ChangeUsernameRecomposeBlock extends q_2 implements p_2 {
                ChangeUsernameRecomposeBlock() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 recomposer, int forceFlags) {
                    ChangeUsernameUiKt.changeUsernameScreen(viewModel, usernames, recomposer, l0_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new ChangeUsernameRecomposeBlock());
        }
    }

    /**
     * Draws one history row of height 56. Status, old name, new name and request date are placed
     * by constraint blocks against four refs and a guideline at 0.4. A divider follows the texts
     * when index is less than lastIndex: index 1 with lastIndex 2 draws it, while index 2 with
     * lastIndex 2 does not.
     */
    public static final void usernameRow(final UsernameRequest username, final int index, final int lastIndex, l_2 composer, final int changed) {
        g8.p_2.h(username, "username");
        l_2 rowComposer = composer.x(-1063128440);
        if (n_2.M()) {
            n_2.X(-1063128440, changed, -1,
                    "com.cyvitec.sm.ui.accountandsecurity.UsernameRow (ChangeUsernameUi.kt:269)");
        }
        // Row modifier: full width from the n(...) call and a fixed height of 56 from o(...).
        T.h_2 rowModifier = ((w.X_2) null).o(((w.X_2) null).n(T.h_2.b, 0.0F, 1, null), h_2.m(56));
        // Three remembered objects follow: a C_2 used as refs for semantics, the H0.l_2 measurer,
        // and a flag state starting false. Each is created only when its slot holds the sentinel,
        // so one row keeps the same objects across passes.
        rowComposer.f(-270267587);
        rowComposer.f(-3687241);
        Object rememberedRefs = rowComposer.h();
        l_2.a_2 composerCompanion = l_2.a;
        if (rememberedRefs == composerCompanion.a()) {
            rememberedRefs = new C_2();
            rowComposer.z(rememberedRefs);
        }
        rowComposer.F();
        final C_2 refs = (C_2) rememberedRefs;
        rowComposer.f(-3687241);
        Object rememberedMeasurer = rowComposer.h();
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new H0.l_2();
            rowComposer.z(rememberedMeasurer);
        }
        rowComposer.F();
        final H0.l_2 measurer = (H0.l_2) rememberedMeasurer;
        rowComposer.f(-3687241);
        Object rememberedFlag = rowComposer.h();
        if (rememberedFlag == composerCompanion.a()) {
            rememberedFlag = C0_2.g(Boolean.FALSE, null, 2, null);
            rowComposer.z(rememberedFlag);
        }
        rowComposer.F();
        // H0.j_2.g gets 257, the measurer, the flag and refs, and returns a pair. a() is the
        // measure policy for the v_2.a call below, and b() is the callback invoked when the
        // measurer's d() value moves during content.
        o_2 measureResult = H0.j_2.g(257, measurer, (X_2) rememberedFlag, refs, rowComposer, 4544);
        F_2 measurePolicy = (F_2) measureResult.a();
        final f8.a_2 invalidateConstraint = (f8.a_2) measureResult.b();
        // Semantics block that passes refs to H0.E_2.a. It is created new on each pass and handed
        // to r0.l_2.b.
        final class UsernameRowSemanticsBlock extends q_2 implements f8.l_2 {
            public UsernameRowSemanticsBlock() {
                super(1);
            }

            @Override
            public Object Z(Object receiverArg) {
                invoke((u_2) receiverArg);
                return z_2.a;
            }

            public final void invoke(u_2 $this$semantics) {
                g8.p_2.h($this$semantics, "$this$semantics");
                H0.E_2.a($this$semantics, refs);
            }
        }
        final class UsernameRowContentBlock extends q_2 implements p_2 {
            public UsernameRowContentBlock() {
                super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg) {
                invoke((l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void invoke(l_2 innerComposer, int innerChanged) {
                // Written as (flags & 0xb ^ 2) == 0. Because & binds tighter than ^ in Java, this
                // equals (flags & 0xb) == 2, the same rule as the other two-argument blocks.
                if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.B()) {
                    innerComposer.e();
                } else {
                    // helpersHash stores measurer.d() before f() and the constraint blocks run. It
                    // is compared with a fresh d() at the end to decide whether
                    // invalidateConstraint is invoked.
                    int helpersHash = measurer.d();
                    measurer.f();
                    H0.l_2 layoutScope = measurer;
                    // createdRefs supplies four refs, a() to d(), assigned to status, old name,
                    // new name and date. The constraint blocks refer to each other only through
                    // these objects.
                    H0.l_2.b_2 createdRefs = layoutScope.j();
                    H0.f_2 statusRef = createdRefs.a();
                    H0.f_2 oldUsernameRef = createdRefs.b();
                    H0.f_2 newUsernameRef = createdRefs.c();
                    H0.f_2 dateRef = createdRefs.d();
                    // Guideline from layoutScope.b(0.4F). NewUsernameConstraints ties the new
                    // name's f() side to it, while status and old name are placed relative to the
                    // refs and the parent instead.
                    H0.i_2.c_2 guideline = layoutScope.b(0.4F);
                    String status = username.getStatus();
                    long statusSize = t_2.d(12);
                    B_2.a_2 fontWeights = B_2.v;
                    B_2 statusWeight = fontWeights.b();
                    E0.u_2.a_2 overflows = E0.u_2.a;
                    int statusOverflow = overflows.b();
                    T.h_2.a_2 modifierCompanion = T.h_2.b;
                    innerComposer.f(511388516);
                    // Remember keys are newUsernameRef and oldUsernameRef, the two refs
                    // StatusConstraints captures. If it captured another ref, that ref would also
                    // have to be checked here, or a stale block holding old refs would be reused.
                    boolean statusInputsChanged = innerComposer.M(newUsernameRef) | innerComposer.M(oldUsernameRef);
                    Object statusConstraints = innerComposer.h();
                    if (statusInputsChanged || statusConstraints == l_2.a.a()) {
                        statusConstraints = new StatusConstraints(newUsernameRef, oldUsernameRef);
                        innerComposer.z(statusConstraints);
                    }
                    innerComposer.F();
                    // Status text uses size t_2.d(12), weight b() and overflow b(). Its modifier
                    // from layoutScope.h ties it to statusRef with the remembered constraints.
                    b1_2.b(status, layoutScope.h(modifierCompanion, statusRef, (f8.l_2) statusConstraints), 0L, statusSize, null, statusWeight, null, 0L, null, null, 0L, statusOverflow, false, 1,
                            0, null, null, innerComposer, 199680, 3120, 120788);
                    // Old name uses size 13 and weight d(). Unlike the other three texts, it gets
                    // no overflow argument (0 in that slot).
                    String oldUsername = username.getUsernameOld();
                    long oldUsernameSize = t_2.d(13);
                    B_2 oldUsernameWeight = fontWeights.d();
                    innerComposer.f(511388516);
                    // Keys are statusRef and newUsernameRef, matching the refs
                    // OldUsernameConstraints captures.
                    boolean oldInputsChanged = innerComposer.M(statusRef) | innerComposer.M(newUsernameRef);
                    Object oldUsernameConstraints = innerComposer.h();
                    if (oldInputsChanged || oldUsernameConstraints == l_2.a.a()) {
                        oldUsernameConstraints = new OldUsernameConstraints(statusRef, newUsernameRef);
                        innerComposer.z(oldUsernameConstraints);
                    }
                    innerComposer.F();
                    b1_2.b(oldUsername, layoutScope.h(modifierCompanion, oldUsernameRef, (f8.l_2) oldUsernameConstraints), 0L, oldUsernameSize, null, oldUsernameWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, innerComposer, 199680, 0, 131028);
                    String newUsername = username.getUsernameNew();
                    long newUsernameSize = t_2.d(13);
                    B_2 newUsernameWeight = fontWeights.d();
                    int newUsernameOverflow = overflows.b();
                    innerComposer.f(1157296644);
                    // Single-key check on guideline, the only value NewUsernameConstraints
                    // captures.
                    boolean guidelineChanged = innerComposer.M(guideline);
                    Object newUsernameConstraints = innerComposer.h();
                    if (guidelineChanged || newUsernameConstraints == l_2.a.a()) {
                        newUsernameConstraints = new NewUsernameConstraints(guideline);
                        innerComposer.z(newUsernameConstraints);
                    }
                    innerComposer.F();
                    b1_2.b(newUsername, layoutScope.h(modifierCompanion, newUsernameRef, (f8.l_2) newUsernameConstraints), 0L, newUsernameSize, null, newUsernameWeight, null, 0L, null, null, 0L, newUsernameOverflow, false, 1,
                            0, null, null, innerComposer, 199680, 3120, 120788);
                    String dateText = username.getRequestDateText();
                    // Capitalize the first character
                    if (dateText.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char firstChar = dateText.charAt(0);
                        String firstText;
                        if (Character.isLowerCase(firstChar)) {
                            Locale locale = Locale.getDefault();
                            firstText = p8.a_2.e(firstChar, locale);
                        } else {
                            firstText = String.valueOf(firstChar);
                        }
                        StringBuilder withFirst = builder.append(firstText);
                        String rest = dateText.substring(1);
                        dateText = withFirst.append(rest).toString();
                    }
                    long dateSize = t_2.d(13);
                    B_2 dateWeight = fontWeights.b();
                    int dateOverflow = overflows.b();
                    // DateConstraints.INSTANCE captures nothing, so it needs no remember keys, and
                    // the same object serves every row.
                    b1_2.b(dateText, layoutScope.h(modifierCompanion, dateRef, DateConstraints.INSTANCE), 0L, dateSize, null, dateWeight, null, 0L, null, null, 0L, dateOverflow, false, 1, 0,
                            null, null, innerComposer, 199680, 3120, 120788);
                    innerComposer.f(-1722630748);
                    // The f(-1722630748) group around the divider is closed by the F() after the
                    // if, whether or not the divider is emitted.
                    if (index < lastIndex) {
                        float dividerPadding = 32;
                        // Divider with padding 32 given as the first and third arguments, wrapped
                        // by V.a_2.a(..., 0.5F).
                        M_2.a(V.a_2.a(I_2.m(modifierCompanion, h_2.m(dividerPadding), 0.0F, h_2.m(dividerPadding), 0.0F, 10, null), 0.5F), 0L, 0.0F, 0.0F, innerComposer,
                                6, 14);
                    }
                    innerComposer.F();
                    // If building the constraints changed measurer.d(), the callback from H0.j_2.g
                    // is invoked; otherwise the content ends without calling it.
                    if (measurer.d() != helpersHash) {
                        invalidateConstraint.z();
                    }
                }
            }
        }
        // Emits the row through v_2.a with the semantics block, the content block and the measure
        // policy. rowComposer.F() next matches the outer f(-270267587) opened before the three
        // remembers.
        v_2.a(r0.l_2.b(rowModifier, false, new UsernameRowSemanticsBlock(), 1, null), P.c_2.b(rowComposer, -819894182, true, new UsernameRowContentBlock()), measurePolicy, rowComposer, 48, 0);
        rowComposer.F();
        if (n_2.M()) {
            n_2.W();
        }
        r0_2 scopeUpdate = rowComposer.O();
        if (scopeUpdate != null) {
            final class UsernameRowRecomposeBlock extends q_2 implements p_2 {
                UsernameRowRecomposeBlock() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void invoke(l_2 recomposer, int forceFlags) {
                    ChangeUsernameUiKt.usernameRow(username, index, lastIndex, recomposer, l0_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new UsernameRowRecomposeBlock());
        }
    }

    /**
     * Layer block for the arrow. While scaffoldState.a().i() is true, it passes the current
     * rotation float to the layer's v(...); otherwise it leaves the layer untouched.
     * SheetContentBlock rebuilds it when either captured value fails its M check.
     */
    static final class ArrowGraphicsLayerBlock extends q_2 implements f8.l_2 {
        /**
         * Scaffold state whose a().i() result gates the rotation.
         */
        final k_2 scaffoldState;
        /**
         * State holding the rotation value, read through readRotationState.
         */
        final K0_2 rotation;

        ArrowGraphicsLayerBlock(k_2 scaffoldState, K0_2 rotation) {
            super(1);
            this.scaffoldState = scaffoldState;
            this.rotation = rotation;
        }

        @Override
        public Object Z(Object layerScope) {
            invoke((androidx.compose.ui.graphics.d_2) layerScope);
            return z_2.a;
        }

        public final void invoke(androidx.compose.ui.graphics.d_2 $this$graphicsLayer) {
            g8.p_2.h($this$graphicsLayer, "$this$graphicsLayer");
            if (scaffoldState.a().i()) {
                $this$graphicsLayer.v(readRotationState(rotation));
            }
        }
    }

    /**
     * Last lambda argument of the offset value call, shared as INSTANCE. Z unwraps its argument
     * with s() before invoke.
     */
    static final class OffsetFinishedListener extends q_2 implements f8.l_2 {
        public static final OffsetFinishedListener INSTANCE = new OffsetFinishedListener();

        OffsetFinishedListener() {
            super(1);
        }

        @Override
        public Object Z(Object offset) {
            invoke(((h_2) offset).s());
            return z_2.a;
        }

        public final void invoke(float offset) {
            h_2.m(0);
        }
    }

    /**
     * Content-type block for the lazy list: it returns null for any index, after
     * items.get(itemIndex), which throws IndexOutOfBoundsException for an index outside the list.
     */
    public static final class UsernameContentTypeBlock extends q_2 implements f8.l_2 {
        final List items;

        public UsernameContentTypeBlock(List items) {
            super(1);
            this.items = items;
        }

        @Override
        public Object Z(Object itemIndex) {
            return invoke(((Number) itemIndex).intValue());
        }

        public final Object invoke(int itemIndex) {
            items.get(itemIndex);
            return null;
        }
    }

    /**
     * Item block for the lazy list. It builds the change flags for the item scope and index, then
     * draws usernameRow for items.get(itemIndex) with allItems.size() passed as lastIndex.
     * LazyColumnBlock passes the same list for both fields.
     */
    public static final class UsernameItemBlock extends q_2 implements f8.r_2 {
        final List items;
        final List allItems;

        public UsernameItemBlock(List items, List allItems) {
            super(4);
            this.items = items;
            this.allItems = allItems;
        }

        @Override
        public Object A0(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
            invoke((x.g_2) scopeArg, ((Number) indexArg).intValue(), (l_2) composerArg, ((Number) changedArg).intValue());
            return z_2.a;
        }

        public final void invoke(x.g_2 $this$items, int itemIndex, l_2 itemComposer, int itemChanged) {
            g8.p_2.h($this$items, "$this$items");
            int dirty;
            // Fills the scope slot (mask 0xe) when the caller left it empty: 4 when M($this$items)
            // returns true, 2 when it returns false.
            if ((itemChanged & 0xe) == 0) {
                dirty = (itemComposer.M($this$items) ? 4 : 2) | itemChanged;
            } else {
                dirty = itemChanged;
            }
            // Fills the index slot (mask 0x70) the same way: 32 when k(itemIndex) returns true, 16
            // otherwise. When both checks return false, dirty gains 2 | 16 = 18.
            if ((itemChanged & 0x70) == 0) {
                dirty |= itemComposer.k(itemIndex) ? 32 : 16;
            }
            // Skip requires dirty & 0x2db to equal 146 (bits 1, 4 and 7) and B() to be true. For
            // example, dirty 18 gives 18 & 0x2db = 18, which is not 146, so usernameRow runs.
            if ((dirty & 0x2db) == 146 && itemComposer.B()) {
                itemComposer.e();
            } else {
                if (n_2.M()) {
                    n_2.X(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
                }
                // Only the index slot is forwarded: dirty & 0x70 keeps the index bits, which
                // already sit in usernameRow's second-parameter position, and | 8 sets bit 3. For
                // example, dirty 18 becomes 16 | 8 = 24.
                usernameRow((UsernameRequest) items.get(itemIndex), itemIndex, allItems.size(), itemComposer, dirty & 0x70 | 8);
                if (n_2.M()) {
                    n_2.W();
                }
            }
        }
    }

    /**
     * List content block: one entry per username, with count list.size(), null keys, the
     * content-type block, and the item block wrapped by P.c_2.c with the key used in its trace
     * call.
     */
    static final class LazyColumnBlock extends q_2 implements f8.l_2 {
        final List items;

        LazyColumnBlock(List items) {
            super(1);
            this.items = items;
        }

        @Override
        public Object Z(Object scopeArg) {
            invoke((x.B_2) scopeArg);
            return z_2.a;
        }

        public final void invoke(x.B_2 $this$LazyColumn) {
            g8.p_2.h($this$LazyColumn, "$this$LazyColumn");
            List list = items;
            $this$LazyColumn.a(list.size(), null, new UsernameContentTypeBlock(list),
                    P.c_2.c(-1091073711, true, new UsernameItemBlock(list, list)));
        }
    }

    /**
     * Shows the pending change as an outer row arranged by arrangement.f(), holding two inner
     * rows: the old-name label with request.getUsernameOld(), then the new-name label with
     * getUsernameNew(). Labels use weight d(); values use weight c() and a colour resource.
     */
    static final class PendingUsernamesRowsBlock extends q_2 implements p_2 {
        /**
         * Pending request whose two names are displayed. The screen has already checked that both
         * are non-empty.
         */
        final UsernameRequest request;

        PendingUsernamesRowsBlock(UsernameRequest request) {
            super(2);
            this.request = request;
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
                    n_2.X(940377020, innerChanged, -1,
                            "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernamePendingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChangeUsernameUi.kt:138)");
                }
                T.h_2.a_2 modifierCompanion = T.h_2.b;
                T.h_2 fillWidth = ((w.X_2) null).n(modifierCompanion, 0.0F, 1, null);
                w.d_2 arrangement = ((w.d_2) null).a;
                w.d_2.e_2 outerArrangement = arrangement.f();
                UsernameRequest pending = request;
                innerComposer.f(693286680);
                T.b_2.a_2 alignment = T.b_2.a;
                F_2 outerMeasurePolicy = S_2.a(outerArrangement, alignment.k(), innerComposer, 6);
                innerComposer.f(-1323940314);
                F0.e_2 outerDensity = (F0.e_2) innerComposer.J(b0_2.e());
                r_2 outerLayoutDirection = (r_2) innerComposer.J(b0_2.j());
                J1_2 outerViewConfiguration = (J1_2) innerComposer.J(b0_2.n());
                n0.g_2.a_2 nodeFactory = n0.g_2.q;
                f8.a_2 outerConstructor = nodeFactory.a();
                f8.q_2 outerContent = v_2.b(fillWidth);
                if (!(innerComposer.L() instanceof I.f_2)) {
                    I.i_2.c();
                }
                innerComposer.A();
                if (innerComposer.r()) {
                    innerComposer.Q(outerConstructor);
                } else {
                    innerComposer.u();
                }
                innerComposer.H();
                l_2 outerUpdater = P0_2.a(innerComposer);
                P0_2.c(outerUpdater, outerMeasurePolicy, nodeFactory.d());
                P0_2.c(outerUpdater, outerDensity, nodeFactory.b());
                P0_2.c(outerUpdater, outerLayoutDirection, nodeFactory.c());
                P0_2.c(outerUpdater, outerViewConfiguration, nodeFactory.f());
                innerComposer.j();
                outerContent.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                innerComposer.f(2058660585);
                // Label and value modifiers come from rowScope.b applied to the modifier
                // companion, with rowScope taken from V_2.a.
                w.U_2 rowScope = V_2.a;
                // Inner rows are arranged by arrangement.g() and aligned with alignment.h(), with
                // 48 as the flag argument of their measure-policy call.
                T.b_2.c_2 oldVerticalAlignment = alignment.h();
                innerComposer.f(693286680);
                F_2 oldMeasurePolicy = S_2.a(arrangement.g(), oldVerticalAlignment, innerComposer, 48);
                innerComposer.f(-1323940314);
                F0.e_2 oldDensity = (F0.e_2) innerComposer.J(b0_2.e());
                r_2 oldLayoutDirection = (r_2) innerComposer.J(b0_2.j());
                J1_2 oldViewConfiguration = (J1_2) innerComposer.J(b0_2.n());
                f8.a_2 oldConstructor = nodeFactory.a();
                f8.q_2 oldContent = v_2.b(modifierCompanion);
                if (!(innerComposer.L() instanceof I.f_2)) {
                    I.i_2.c();
                }
                innerComposer.A();
                if (innerComposer.r()) {
                    innerComposer.Q(oldConstructor);
                } else {
                    innerComposer.u();
                }
                innerComposer.H();
                l_2 oldUpdater = P0_2.a(innerComposer);
                P0_2.c(oldUpdater, oldMeasurePolicy, nodeFactory.d());
                P0_2.c(oldUpdater, oldDensity, nodeFactory.b());
                P0_2.c(oldUpdater, oldLayoutDirection, nodeFactory.c());
                P0_2.c(oldUpdater, oldViewConfiguration, nodeFactory.f());
                innerComposer.j();
                oldContent.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                innerComposer.f(2058660585);
                String oldLabel = q0.h_2.a(2131951645, innerComposer, 0);
                B_2.a_2 fontWeights = B_2.v;
                B_2 oldLabelWeight = fontWeights.d();
                i0_2 theme = i0_2.a;
                int themeChanged = i0_2.b;
                // Label and value styles both come from theme.c(innerComposer, themeChanged).a().
                // theme and themeChanged are reused for all four texts.
                G_2 oldLabelStyle = theme.c(innerComposer, themeChanged).a();
                b1_2.b(oldLabel, rowScope.b(modifierCompanion), 0L, 0L, null, oldLabelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, oldLabelStyle, innerComposer, 196608, 0,
                        65500);
                String oldUsername = pending.getUsernameOld();
                long oldValueColor = q0.c_2.a(2131099717, innerComposer, 0);
                B_2 oldValueWeight = fontWeights.c();
                G_2 oldValueStyle = theme.c(innerComposer, themeChanged).a();
                b1_2.b(oldUsername, rowScope.b(modifierCompanion), oldValueColor, 0L, null, oldValueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, oldValueStyle, innerComposer, 196608, 0,
                        65496);
                // Closes the old-name row (three F(), one G()). The new-name row below opens and
                // closes the same way, and the last four closes after it belong to the outer row.
                innerComposer.F();
                innerComposer.G();
                innerComposer.F();
                innerComposer.F();
                T.b_2.c_2 newVerticalAlignment = alignment.h();
                innerComposer.f(693286680);
                F_2 newMeasurePolicy = S_2.a(arrangement.g(), newVerticalAlignment, innerComposer, 48);
                innerComposer.f(-1323940314);
                F0.e_2 newDensity = (F0.e_2) innerComposer.J(b0_2.e());
                r_2 newLayoutDirection = (r_2) innerComposer.J(b0_2.j());
                J1_2 newViewConfiguration = (J1_2) innerComposer.J(b0_2.n());
                f8.a_2 newConstructor = nodeFactory.a();
                f8.q_2 newContent = v_2.b(modifierCompanion);
                if (!(innerComposer.L() instanceof I.f_2)) {
                    I.i_2.c();
                }
                innerComposer.A();
                if (innerComposer.r()) {
                    innerComposer.Q(newConstructor);
                } else {
                    innerComposer.u();
                }
                innerComposer.H();
                l_2 newUpdater = P0_2.a(innerComposer);
                P0_2.c(newUpdater, newMeasurePolicy, nodeFactory.d());
                P0_2.c(newUpdater, newDensity, nodeFactory.b());
                P0_2.c(newUpdater, newLayoutDirection, nodeFactory.c());
                P0_2.c(newUpdater, newViewConfiguration, nodeFactory.f());
                innerComposer.j();
                newContent.U(t0_2.a(t0_2.b(innerComposer)), innerComposer, 0);
                innerComposer.f(2058660585);
                String newLabel = q0.h_2.a(2131951646, innerComposer, 0);
                B_2 newLabelWeight = fontWeights.d();
                G_2 newLabelStyle = theme.c(innerComposer, themeChanged).a();
                b1_2.b(newLabel, rowScope.b(modifierCompanion), 0L, 0L, null, newLabelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, newLabelStyle, innerComposer, 196608, 0,
                        65500);
                String newUsername = pending.getUsernameNew();
                long newValueColor = q0.c_2.a(2131099717, innerComposer, 0);
                B_2 newValueWeight = fontWeights.c();
                G_2 newValueStyle = theme.c(innerComposer, themeChanged).a();
                b1_2.b(newUsername, rowScope.b(modifierCompanion), newValueColor, 0L, null, newValueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, newValueStyle, innerComposer, 196608, 0,
                        65496);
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

    /**
     * Body of the pending card: a header and description from string resources, then a status box
     * with a colour resource. The box gets ChangeUsernameSingletons lambdas 2 and 3 around the
     * PendingUsernamesRowsBlock content.
     */
    static final class PendingBodyBlock extends q_2 implements f8.q_2 {
        final UsernameRequest request;

        PendingBodyBlock(UsernameRequest request) {
            super(3);
            this.request = request;
        }

        @Override
        public Object U(Object receiverArg, Object composerArg, Object changedArg) {
            invoke((w.p_2) receiverArg, (l_2) composerArg, ((Number) changedArg).intValue());
            return z_2.a;
        }

        public final void invoke(w.p_2 $this$AccountChangesBodyParent, l_2 innerComposer, int innerChanged) {
            g8.p_2.h($this$AccountChangesBodyParent, "$this$AccountChangesBodyParent");
            // Same 0x51 and 16 skip rule as the sheet block.
            if ((innerChanged & 0x51) == 16 && innerComposer.B()) {
                innerComposer.e();
            } else {
                if (n_2.M()) {
                    n_2.X(415472449, innerChanged, -1,
                            "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernamePendingScreen.<anonymous>.<anonymous>.<anonymous> (ChangeUsernameUi.kt:121)");
                }
                AccountChangesUi.AccountChangesHeader(q0.h_2.a(2131953018, innerComposer, 0), innerComposer, 0);
                AccountChangesUi.AccountChangesBodyDesc(q0.h_2.a(2131951644, innerComposer, 0), innerComposer, 0);
                ChangeUsernameSingletons dimens = ChangeUsernameSingletons.INSTANCE;
                ComposeUtilitiesKt.accountStatusRoundedCornerBox(2131099817, dimens.getLambda2(), P.c_2.b(innerComposer, 940377020, true, new PendingUsernamesRowsBlock(request)), dimens.getLambda3(), innerComposer, 3504);
                if (n_2.M()) {
                    n_2.W();
                }
            }
        }
    }

    /**
     * Footer button that runs onClick. Its label lambda comes from
     * ChangeUsernameSingletons.getLambda4().
     */
    static final class PendingButtonBlock extends q_2 implements p_2 {
        final f8.a_2 onClick;
        /**
         * Flag word of the enclosing changeUsernamePendingScreen call, used only to derive the
         * button's flags.
         */
        final int changed;

        PendingButtonBlock(f8.a_2 onClick, int changed) {
            super(2);
            this.onClick = onClick;
            this.changed = changed;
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
                    n_2.X(-37777440, innerChanged, -1,
                            "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernamePendingScreen.<anonymous>.<anonymous>.<anonymous> (ChangeUsernameUi.kt:178)");
                }
                // changed >> 3 & 0x70 moves onClick's bits from its third slot (mask 0x380) in
                // changeUsernamePendingScreen to the second slot, then 0x180 is ORed in. For
                // example, changed 0x100 gives 0x20 | 0x180 = 0x1a0 (416).
                ComposeUtilitiesKt.buttonStandard(2131099717, onClick, ChangeUsernameSingletons.INSTANCE.getLambda4(), innerComposer, changed >> 3 & 0x70 | 0x180);
                if (n_2.M()) {
                    n_2.W();
                }
            }
        }
    }

    /**
     * Card contents for the pending screen, in order: the body parent with PendingBodyBlock, the
     * footer with PendingButtonBlock, then a 24 spacer.
     */
    static final class PendingContentBlock extends q_2 implements p_2 {
        /**
         * Pending request passed on to PendingBodyBlock.
         */
        final UsernameRequest request;
        final f8.a_2 onClick;
        /**
         * Flag word from the screen call, passed on to PendingButtonBlock to derive the button
         * flags.
         */
        final int changed;

        PendingContentBlock(UsernameRequest request, f8.a_2 onClick, int changed) {
            super(2);
            this.request = request;
            this.onClick = onClick;
            this.changed = changed;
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
                    n_2.X(-718707646, innerChanged, -1,
                            "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernamePendingScreen.<anonymous>.<anonymous> (ChangeUsernameUi.kt:120)");
                }
                AccountChangesUi.AccountChangesBodyParent(P.c_2.b(innerComposer, 415472449, true, new PendingBodyBlock(request)), innerComposer, 6);
                AccountChangesUi.AccountChangesFooter(P.c_2.b(innerComposer, -37777440, true, new PendingButtonBlock(onClick, changed)), innerComposer, 6);
                a0_2.a(((w.X_2) null).o(T.h_2.b, h_2.m(24)), innerComposer, 6);
                if (n_2.M()) {
                    n_2.W();
                }
            }
        }
    }

    /**
     * Function reference for form edits. invoke receives the field list and the edited field and
     * forwards both, in that order, to setFieldValue on the view model. The name strings given to
     * the superclass describe the reference and do not choose the method called.
     */
    static final class UpdateFormValueReference extends g8.m_2 implements f8.Function2 {
        UpdateFormValueReference(Object receiver) {
            super(2, receiver, UsernameViewModel.class, "onUpdateFormValue",
                    "onUpdateFormValue(Ljava/util/List;Lcom/cyvitec/sm/model/FormUi$FormFieldUi;)V", 0);
        }

        @Override
        public Object V(Object fieldsArg, Object fieldArg) {
            invoke((List) fieldsArg, (FormUi.FormFieldUi) fieldArg);
            return z_2.a;
        }

        /**
         * The cast to UsernameViewModel relies on the receiver passed at construction.
         * FormBodyBlock passes its viewModel field.
         */
        public final void invoke(List p0, FormUi.FormFieldUi p1) {
            g8.p_2.h(p0, "p0");
            g8.p_2.h(p1, "p1");
            ((UsernameViewModel) v).setFieldValue(p0, p1);
        }
    }

    /**
     * Third callback given to FormFieldBody. Calling it runs submitForm on the view model and
     * returns z_2.a.
     */
    static final class CheckValidationReference extends g8.m_2 implements f8.Function0 {
        CheckValidationReference(Object receiver) {
            super(0, receiver, UsernameViewModel.class, "onCheckValidation", "onCheckValidation()V", 0);
        }

        public final Object invoke() {
            ((UsernameViewModel) v).submitForm();
            return z_2.a;
        }

        @Override
        public Object z() {
            invoke();
            return z_2.a;
        }
    }

    /**
     * Fourth callback given to FormFieldBody. It calls submitAndNotify, the same method as
     * SubmitButtonReference, so the form's submit action and the footer button reach one
     * view-model method.
     */
    static final class SubmitFormReference extends g8.m_2 implements f8.Function0 {
        SubmitFormReference(Object receiver) {
            super(0, receiver, UsernameViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
        }

        public final Object invoke() {
            ((UsernameViewModel) v).submitAndNotify();
            return z_2.a;
        }

        @Override
        public Object z() {
            invoke();
            return z_2.a;
        }
    }

    /**
     * Same call as SubmitFormReference, but it implements f8.a_2 with a void invoke, the type
     * buttonStandard takes here; z() adapts it by returning z_2.a.
     */
    static final class SubmitButtonReference extends g8.m_2 implements f8.a_2 {
        SubmitButtonReference(Object receiver) {
            super(0, receiver, UsernameViewModel.class, "onSubmitForm", "onSubmitForm()V", 0);
        }

        public final void invoke() {
            ((UsernameViewModel) v).submitAndNotify();
        }

        @Override
        public Object z() {
            invoke();
            return z_2.a;
        }
    }

    /**
     * Footer block for the form: buttonStandard with a colour resource, a SubmitButtonReference
     * bound to viewModel, the label lambda getLambda1() and the flag word 384.
     */
    static final class SubmitButtonBlock extends q_2 implements p_2 {
        final UsernameViewModel viewModel;

        SubmitButtonBlock(UsernameViewModel viewModel) {
            super(2);
            this.viewModel = viewModel;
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
                    n_2.X(828435692, innerChanged, -1,
                            "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernameScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChangeUsernameUi.kt:83)");
                }
                ComposeUtilitiesKt.buttonStandard(2131099717, new SubmitButtonReference(viewModel), ChangeUsernameSingletons.INSTANCE.getLambda1(), innerComposer, 384);
                if (n_2.M()) {
                    n_2.W();
                }
            }
        }
    }

    /**
     * Action for the OTP link. It calls sendChangeOtp on the view model and is created only in the
     * eligible branch of FormBodyBlock.
     */
    static final class ClickOtpReference extends g8.m_2 implements f8.Function0 {
        ClickOtpReference(Object receiver) {
            super(0, receiver, UsernameViewModel.class, "onClickOtp", "onClickOtp()V", 0);
        }

        public final Object invoke() {
            ((UsernameViewModel) v).sendChangeOtp();
            return z_2.a;
        }

        @Override
        public Object z() {
            invoke();
            return z_2.a;
        }
    }

    /**
     * Body of the form card: title and description from the captured state, FormFieldBody over the
     * fields, the submit footer, and an OTP link when eligible. New reference objects are created
     * on each pass of this block: three for the form body, one inside the footer block, and one
     * more for the link when shown.
     */
    static final class FormBodyBlock extends q_2 implements f8.q_2 {
        /**
         * State object read once in changeUsernameScreen, which supplies the title and
         * description.
         */
        final FormViewModel.FormsUiState state;
        final List fields;
        final UsernameViewModel viewModel;

        FormBodyBlock(FormViewModel.FormsUiState state, List fields, UsernameViewModel viewModel) {
            super(3);
            this.state = state;
            this.fields = fields;
            this.viewModel = viewModel;
        }

        @Override
        public Object U(Object receiverArg, Object composerArg, Object changedArg) {
            invoke((w.p_2) receiverArg, (l_2) composerArg, ((Number) changedArg).intValue());
            return z_2.a;
        }

        public final void invoke(w.p_2 $this$AccountChangesBodyParent, l_2 innerComposer, int innerChanged) {
            g8.p_2.h($this$AccountChangesBodyParent, "$this$AccountChangesBodyParent");
            // Fills the receiver slot (mask 0xe) when it is empty: 4 when M returns true, 2
            // otherwise. Skipping then needs innerChanged & 0x5b to equal 18 (2 plus bit 4) with
            // B() true.
            if ((innerChanged & 0xe) == 0) {
                innerChanged |= innerComposer.M($this$AccountChangesBodyParent) ? 4 : 2;
            }
            if ((innerChanged & 0x5b) == 18 && innerComposer.B()) {
                innerComposer.e();
            } else {
                if (n_2.M()) {
                    n_2.X(1348055118, innerChanged, -1,
                            "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernameScreen.<anonymous>.<anonymous>.<anonymous> (ChangeUsernameUi.kt:70)");
                }
                AccountChangesUi.AccountChangesHeader(state.getTitle(), innerComposer, 0);
                AccountChangesUi.AccountChangesBodyDesc(state.getDescription(), innerComposer, 0);
                // fields pass through r8.a_2.c before reaching FormFieldBody. The references go in
                // the order value update, validation check, submit, followed by three null
                // arguments and the flag words 0 and 112.
                FormFieldBodyKt.FormFieldBody(r8.a_2.c((Iterable) fields), new UpdateFormValueReference(viewModel), new CheckValidationReference(viewModel), new SubmitFormReference(viewModel),
                        null, null, null, (I.Composer) innerComposer, 0, 112);
                AccountChangesUi.AccountChangesFooter(P.c_2.b(innerComposer, 828435692, true, new SubmitButtonBlock(viewModel)), innerComposer, 6);
                // Eligibility is collected from viewModel.getEligibilityState() and read on this
                // pass. The link appears only when it is true, and it receives the body receiver
                // with the scope flags innerChanged & 0xe.
                if ((Boolean) C0_2.b(viewModel.getEligibilityState(), null, innerComposer, 8, 1).getValue()) {
                    AccountChangesUi.OtpLink($this$AccountChangesBodyParent, new ClickOtpReference(viewModel), innerComposer, innerChanged & 0xe);
                }
                if (n_2.M()) {
                    n_2.W();
                }
            }
        }
    }

    /**
     * Wraps FormBodyBlock in AccountChangesBodyParent with the key 1348055118, which matches the
     * trace key in FormBodyBlock.
     */
    static final class FormContentBlock extends q_2 implements p_2 {
        final FormViewModel.FormsUiState state;
        final List fields;
        final UsernameViewModel viewModel;

        FormContentBlock(FormViewModel.FormsUiState state, List fields, UsernameViewModel viewModel) {
            super(2);
            this.state = state;
            this.fields = fields;
            this.viewModel = viewModel;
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
                    n_2.X(435144079, innerChanged, -1,
                            "com.cyvitec.sm.ui.accountandsecurity.ChangeUsernameScreen.<anonymous>.<anonymous> (ChangeUsernameUi.kt:69)");
                }
                AccountChangesUi.AccountChangesBodyParent(P.c_2.b(innerComposer, 1348055118, true, new FormBodyBlock(state, fields, viewModel)), innerComposer, 6);
                if (n_2.M()) {
                    n_2.W();
                }
            }
        }
    }

    /**
     * Places the status text: h() is linked to the new name's e(), b() to the old name's e(), and
     * f() to the parent's d() with margin 16, followed by j(...) with H0.w_2.a_5.a(). Status
     * therefore depends on both name refs.
     */
    static final class StatusConstraints extends q_2 implements f8.l_2 {
        final H0.f_2 newUsernameRef;
        final H0.f_2 oldUsernameRef;

        StatusConstraints(H0.f_2 newUsernameRef, H0.f_2 oldUsernameRef) {
            super(1);
            this.newUsernameRef = newUsernameRef;
            this.oldUsernameRef = oldUsernameRef;
        }

        @Override
        public Object Z(Object scopeArg) {
            invoke((H0.e_2) scopeArg);
            return z_2.a;
        }

        public final void invoke(H0.e_2 $this$constrainAs) {
            g8.p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.h(), newUsernameRef.e(), 0.0F, 0.0F, 6, null);
            H0.z_2.a_2.a($this$constrainAs.b(), oldUsernameRef.e(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), h_2.m(16), 0.0F, 4, null);
            $this$constrainAs.j(H0.w_2.a_5.a());
        }
    }

    /**
     * Places the old name between statusRef.a() and newUsernameRef.a(), with f() linked to the
     * parent's d() at 16. Unlike the other three constraint blocks, it sets no j(...).
     */
    static final class OldUsernameConstraints extends q_2 implements f8.l_2 {
        final H0.f_2 statusRef;
        final H0.f_2 newUsernameRef;

        OldUsernameConstraints(H0.f_2 statusRef, H0.f_2 newUsernameRef) {
            super(1);
            this.statusRef = statusRef;
            this.newUsernameRef = newUsernameRef;
        }

        @Override
        public Object Z(Object scopeArg) {
            invoke((H0.e_2) scopeArg);
            return z_2.a;
        }

        public final void invoke(H0.e_2 $this$constrainAs) {
            g8.p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.h(), statusRef.a(), 0.0F, 0.0F, 6, null);
            H0.z_2.a_2.a($this$constrainAs.b(), newUsernameRef.a(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), h_2.m(16), 0.0F, 4, null);
        }
    }

    /**
     * Places the new name against the parent's e() and a() with its f() on the 0.4 guideline and
     * its c() on the parent's b() at margin 16, then sets j(...).
     */
    static final class NewUsernameConstraints extends q_2 implements f8.l_2 {
        /**
         * Guideline from layoutScope.b(0.4F) in usernameRow, and the single remember key for this
         * block.
         */
        final H0.i_2.c_2 guideline;

        NewUsernameConstraints(H0.i_2.c_2 guideline) {
            super(1);
            this.guideline = guideline;
        }

        @Override
        public Object Z(Object scopeArg) {
            invoke((H0.e_2) scopeArg);
            return z_2.a;
        }

        public final void invoke(H0.e_2 $this$constrainAs) {
            g8.p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.f(), guideline, 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), h_2.m(16), 0.0F, 4, null);
            $this$constrainAs.j(H0.w_2.a_5.a());
        }
    }

    /**
     * Same parent links and margin as the new name, but without the guideline. Because it captures
     * nothing, one shared INSTANCE serves every row.
     */
    static final class DateConstraints extends q_2 implements f8.l_2 {
        public static final DateConstraints INSTANCE = new DateConstraints();

        DateConstraints() {
            super(1);
        }

        @Override
        public Object Z(Object scopeArg) {
            invoke((H0.e_2) scopeArg);
            return z_2.a;
        }

        public final void invoke(H0.e_2 $this$constrainAs) {
            g8.p_2.h($this$constrainAs, "$this$constrainAs");
            H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            H0.z_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
            H0.F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), h_2.m(16), 0.0F, 4, null);
            $this$constrainAs.j(H0.w_2.a_5.a());
        }
    }
}
