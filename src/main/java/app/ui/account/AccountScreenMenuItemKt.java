/*
 * Renders one account-menu row: a clickable frame holding a leading icon, a single-line title and
 * a trailing action image, placed by constraint rules. A tap forwards the item's destination to
 * navigateToMenuItem, but only when that destination is not null. AccountMenuItem keeps three
 * layout objects in composer slots and derives a measure policy and a remeasure callback from
 * them. The content lambda places the children through IconConstraints, TitleConstraints and
 * SubtitleConstraints, calling the remeasure callback if the scope changed while it ran. A restart
 * block then calls the function again with the same item and callback.
 */
package app.ui.account;

import H0.C_2;
import H0.E_2;
import H0.f_2;
import H0.j_2;

import I.C0_2;
import I.l0_2;
import I.n_2;
import I.r0_2;

import S7.o_2;
import S7.z_2;

import T.h_2;

import accountmenu.BaseJsonModel;

import app.compose.utilities.ComposeUtilitiesKt;

import f8.l_2;

import g8.p_2;
import g8.q_2;

import l0.F_2;
import l0.v_2;

import r0.u_2;

import t.x_2;

import w.X_2;

public abstract class AccountScreenMenuItemKt {

    /**
     * Both object arguments must be non-null. changed is the caller's change mask; it goes to the
     * trace call, and to the restart block with its low bit forced on.
     */
    public static final void AccountMenuItem(final BaseJsonModel subItem, final l_2 navigateToMenuItem, I.l_2 composer, final int changed) {
        p_2.h(subItem, "subItem");
        p_2.h(navigateToMenuItem, "navigateToMenuItem");
        I.l_2 restartComposer = composer.x(1642686460);
        if (n_2.M()) {
            n_2.X(1642686460, changed, -1, "com.cyvitec.sm.ui.accountandsecurity.ui.accountscreen.AccountScreenMenuItemUi (AccountScreenMenuItem.kt:30)");
        }
        // Runs on tap. A null destination makes the tap a no-op, so a row without a destination is
        // still clickable but never navigates.
        final class ClickAction extends q_2 implements f8.a_2 {
            ClickAction() {
                super(0);
            }

            public final void onClick() {
                if (subItem.getDestination() != null) {
                    navigateToMenuItem.Z(subItem.getDestination());
                }
            }

            @Override
            public Object z() {
                onClick();
                return z_2.a;
            }
        }
        // The click handler is on the outer frame that wraps the whole layout, so a tap anywhere
        // in the row navigates, not only a tap on the trailing image.
        h_2 frameClickable = t.l_2.e(X_2.n(h_2.b, 0.0f, 1, null), true, null, null, new ClickAction(), 6, null);
        restartComposer.f(-270267587);
        restartComposer.f(-3687241);
        Object rememberedMeasurer = restartComposer.h();
        I.l_2.a_2 composerCompanion = I.l_2.a;
        // Measurer, scope and remeasure flag are each created only when the slot read returns the
        // companion's empty marker, and are then stored. Later recompositions therefore reuse the
        // same three instances.
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new C_2();
            restartComposer.z(rememberedMeasurer);
        }
        restartComposer.F();
        final C_2 measurer = (C_2) rememberedMeasurer;
        restartComposer.f(-3687241);
        Object rememberedScope = restartComposer.h();
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new H0.l_2();
            restartComposer.z(rememberedScope);
        }
        restartComposer.F();
        final H0.l_2 scope = (H0.l_2) rememberedScope;
        restartComposer.f(-3687241);
        Object rememberedRemeasureState = restartComposer.h();
        if (rememberedRemeasureState == composerCompanion.a()) {
            rememberedRemeasureState = C0_2.g(Boolean.FALSE, null, 2, null);
            restartComposer.z(rememberedRemeasureState);
        }
        restartComposer.F();
        // Yields a pair: the measure policy passed to the layout call below, and a callback the
        // content block invokes when its scope value changes during placement.
        o_2 measureResult = j_2.g(257, scope, (I.X_2) rememberedRemeasureState, measurer, restartComposer, 4544);
        F_2 measurePolicy = (F_2) measureResult.a();
        final f8.a_2 remeasureBlock = (f8.a_2) measureResult.b();
        final class SemanticsBlock extends q_2 implements l_2 {
            public SemanticsBlock() {
                super(1);
            }

            @Override
            public Object Z(Object obj) {
                applySemantics((u_2) obj);
                return z_2.a;
            }

            public final void applySemantics(u_2 $this$semantics) {
                p_2.h($this$semantics, "$this$semantics");
                // Gives the semantics receiver the same measurer instance that the measure policy
                // was built from.
                E_2.a($this$semantics, measurer);
            }
        }
        final class ContentBlock extends q_2 implements f8.p_2 {
            public ContentBlock() {
                super(2);
            }

            @Override
            public Object V(Object obj, Object obj2) {
                content((I.l_2) obj, ((Number) obj2).intValue());
                return z_2.a;
            }

            public final void content(I.l_2 inner, int i) {
                // Skip check: with i = 2, (2 & 0xb) ^ 2 is 0, so the body is skipped if inner.B()
                // also holds. With i = 3 the result is 1, and the children are placed again.
                if (((i & 0xb) ^ 2) == 0 && inner.B()) {
                    inner.e();
                } else {
                    // Read before the children are placed and compared afterwards. If the value
                    // differs, the remeasure callback runs.
                    int constraintLayoutId = scope.d();
                    scope.f();
                    H0.l_2 composableScope = scope;
                    // The third reference, named subtitle, anchors the trailing action image
                    // rather than any text.
                    H0.l_2.b_2 refs = composableScope.j();
                    f_2 icon = refs.a();
                    f_2 title = refs.b();
                    f_2 subtitle = refs.c();
                    b0.b_2 iconPainter = q0.f_2.d(subItem.getIconRes(), inner, 0);
                    h_2.a_2 modifierCompanion = h_2.b;
                    h_2 iconModifier = composableScope.h(modifierCompanion, icon, IconConstraints.INSTANCE);
                    float dimen = 32;
                    x_2.a(iconPainter, null, X_2.B(iconModifier, F0.h_2.m(dimen)), null, null, 0.0f, null, inner, 56, 120);
                    String titleText = q0.h_2.a(subItem.getTitleRes(), inner, 0);
                    inner.f(511388516);
                    // The title constraints are rebuilt only when the icon or subtitle reference
                    // changes or the slot is empty. Otherwise the cached instance is reused.
                    boolean invalid$iv$iv$iv = inner.M(icon) | inner.M(subtitle);
                    Object it$iv$iv$iv = inner.h();
                    if (invalid$iv$iv$iv || it$iv$iv$iv == I.l_2.a.a()) {
                        it$iv$iv$iv = new TitleConstraints(icon, subtitle);
                        inner.z(it$iv$iv$iv);
                    }
                    inner.F();
                    ComposeUtilitiesKt.textSingleLine(titleText, composableScope.h(modifierCompanion, title, (l_2) it$iv$iv$iv), null, inner, 384);
                    b0.b_2 actionPainter = q0.f_2.d(2131230891, inner, 0);
                    inner.f(1157296644);
                    // The trailing constraints depend only on the icon reference, so only that
                    // reference invalidates the cached instance.
                    boolean invalid$iv$iv$iv2 = inner.M(icon);
                    Object it$iv$iv$iv2 = inner.h();
                    if (invalid$iv$iv$iv2 || it$iv$iv$iv2 == I.l_2.a.a()) {
                        it$iv$iv$iv2 = new SubtitleConstraints(icon);
                        inner.z(it$iv$iv$iv2);
                    }
                    inner.F();
                    x_2.a(actionPainter, "Click", X_2.B(composableScope.h(modifierCompanion, subtitle, (l_2) it$iv$iv$iv2), F0.h_2.m(dimen)), null, null, 0.0f, null, inner, 56, 120);
                    if (scope.d() != constraintLayoutId) {
                        remeasureBlock.z();
                    }
                }
            }
        }
        v_2.a(r0.l_2.b(frameClickable, false, new SemanticsBlock(), 1, null), P.c_2.b(restartComposer, -819894182, true, new ContentBlock()), measurePolicy, restartComposer, 48, 0);
        restartComposer.F();
        if (n_2.M()) {
            n_2.W();
        }
        r0_2 endRestartGroup = restartComposer.O();
        if (endRestartGroup != null) {
            final class RestartBlock extends q_2 implements f8.p_2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Object V(Object obj, Object obj2) {
                    restart((I.l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }

                public final void restart(I.l_2 restartedComposer, int force) {
                    // Re-enters with the original arguments. changed | 1 sets the low bit, so 6
                    // becomes 7.
                    AccountMenuItem(subItem, navigateToMenuItem, restartedComposer, l0_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartBlock());
        }
    }
}
