/*
 * Composes the device screen. DeviceScreen reads the list from DevicesViewModel and hands it to
 * DeviceList, which lays out a titled column holding a LazyColumn whose items reach DeviceRow
 * through DeviceRowDelegate. Each row places an icon, a name, a subtitle and last-seen text using
 * this package's constrainAs blocks, with a DeviceDetailsNavigation as the callback on its
 * modifier. DeviceScreen, DeviceList and DeviceRow each open with composer.x(key). At the end,
 * each registers a block with the scope from O() that calls the same function again with the same
 * arguments.
 */
package app.devices.ui;

import E.M_2;
import E.b1_2;
import E.i0_2;

import F0.r_2;
import F0.t_2;

import H0.C_2;
import H0.E_2;

import I.C0_2;
import I.P0_2;
import I.f_2;
import I.i_2;
import I.l0_2;
import I.n_2;
import I.r0_2;
import I.t0_2;

import S7.o_2;
import S7.z_2;

import T.h_2;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.devices.DevicesViewModel;

import com.cyvitec.sm.model.DeviceSessionUi;

import f8.l_2;
import f8.q_2;

import g8.p_2;

import java.util.List;

import l0.F_2;
import l0.v_2;

import n0.g_2;

import r0.u_2;

import t.e_2;
import t.x_2;

import w.I_2;
import w.X_2;
import w.d_2;
import w.j_2;

import y0.B_2;

public abstract class DeviceUiKt {
    /**
     * Only forwards to the private DeviceRow, so that DeviceItemContent and DeviceRow's own
     * restart block can reach it.
     */
    public static final void DeviceRowDelegate(final int index, final DeviceSessionUi device, final int devicesCount, final f8.a_2 navigateToDetails, I.l_2 composer, final int changed) {
        DeviceRow(index, device, devicesCount, navigateToDetails, composer, changed);
    }

    /**
     * Lays out a column holding the title text and a box that contains the LazyColumn. An empty
     * list gives zero items, so only the title and the empty box are composed.
     */
    public static final void DeviceList(final List devices, final l_2 navigateToMenuItem, I.l_2 composer, final int changed) {
        p_2.h(devices, "devices");
        p_2.h(navigateToMenuItem, "navigateToMenuItem");
        I.l_2 restartComposer = composer.x(1458041280);
        if (n_2.M()) {
            n_2.X(1458041280, changed, -1, "com.example.app.ui.devices.ui.DeviceList (DeviceUi.kt:62)");
        }
        h_2.a_2 modifierCompanion = h_2.b;
        h_2 columnModifier = e_2.b(X_2.n(X_2.j(modifierCompanion, 0.0f, 1, null), 0.0f, 1, null), q0.c_2.a(2131099811, restartComposer, 0), null, 2, null);
        restartComposer.f(-483455358);
        d_2.l_2 verticalArrangement = d_2.a.h();
        T.b_2.a_2 alignmentCompanion = T.b_2.a;
        // Measure policy for the column, built from d_2.a.h() and alignmentCompanion.j(). It is
        // written into the node below through P0_2.c, with density, layout direction and view
        // configuration under their matching nodeCompanion keys.
        F_2 columnMeasurePolicy = w.n_2.a(verticalArrangement, alignmentCompanion.j(), restartComposer, 0);
        restartComposer.f(-1323940314);
        F0.e_2 density = (F0.e_2) restartComposer.J(CompositionLocalsKt.getLocalDensity());
        r_2 layoutDirection = (r_2) restartComposer.J(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.J(CompositionLocalsKt.getLocalViewConfiguration());
        g_2.a_2 nodeCompanion = g_2.q;
        f8.a_2 nodeFactory = nodeCompanion.a();
        q_2 skippableUpdate = v_2.b(columnModifier);
        // Checks that L() holds an f_2 before any node is set up; when it does not, i_2.c() runs
        // first.
        if (!(restartComposer.L() instanceof f_2)) {
            i_2.c();
        }
        restartComposer.A();
        // r() chooses between creating the node with nodeFactory and calling u(). The P0_2.c
        // writes after H() run on both paths.
        if (restartComposer.r()) {
            restartComposer.Q(nodeFactory);
        } else {
            restartComposer.u();
        }
        restartComposer.H();
        I.l_2 updater = P0_2.a(restartComposer);
        P0_2.c(updater, columnMeasurePolicy, nodeCompanion.d());
        P0_2.c(updater, density, nodeCompanion.b());
        P0_2.c(updater, layoutDirection, nodeCompanion.c());
        P0_2.c(updater, viewConfiguration, nodeCompanion.f());
        restartComposer.j();
        // The skippable update built from columnModifier runs here, after j() and before any of
        // the column's children.
        skippableUpdate.U(t0_2.a(t0_2.b(restartComposer)), restartComposer, 0);
        restartComposer.f(2058660585);
        w.q_2 columnScope = w.q_2.a;
        // The value 16 is shared by the title's I_2.i call and by three of the four edge arguments
        // of I_2.m on the list box; the remaining edge gets 0.
        float padding = (float) 16;
        h_2 titleModifier = I_2.i(modifierCompanion, F0.h_2.m(padding));
        // The title is the literal "Active Devices", styled with i0_2.a.c(...).e() and B_2.v.a().
        b1_2.b("Active Devices", titleModifier, 0L, 0L, null, B_2.v.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.a.c(restartComposer, i0_2.b).e(), restartComposer, 196662, 0, 65500);
        h_2 listModifier = e_2.b(V.d_2.a(I_2.m(X_2.F(X_2.n(modifierCompanion, 0.0f, 1, null), null, false, 3, null), F0.h_2.m(padding), 0.0f, F0.h_2.m(padding), F0.h_2.m(padding), 2, null), B.g_2.c(F0.h_2.m(12))), q0.c_2.a(2131099694, restartComposer, 0), null, 2, null);
        restartComposer.f(733328855);
        // The box repeats the column's node setup, step for step, with its own measure policy and
        // modifier.
        F_2 boxMeasurePolicy = w.h_2.h(alignmentCompanion.n(), false, restartComposer, 0);
        restartComposer.f(-1323940314);
        F0.e_2 boxDensity = (F0.e_2) restartComposer.J(CompositionLocalsKt.getLocalDensity());
        r_2 boxLayoutDirection = (r_2) restartComposer.J(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration boxViewConfiguration = (ViewConfiguration) restartComposer.J(CompositionLocalsKt.getLocalViewConfiguration());
        f8.a_2 boxNodeFactory = nodeCompanion.a();
        q_2 boxSkippableUpdate = v_2.b(listModifier);
        if (!(restartComposer.L() instanceof f_2)) {
            i_2.c();
        }
        restartComposer.A();
        if (restartComposer.r()) {
            restartComposer.Q(boxNodeFactory);
        } else {
            restartComposer.u();
        }
        restartComposer.H();
        I.l_2 boxUpdater = P0_2.a(restartComposer);
        P0_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
        P0_2.c(boxUpdater, boxDensity, nodeCompanion.b());
        P0_2.c(boxUpdater, boxLayoutDirection, nodeCompanion.c());
        P0_2.c(boxUpdater, boxViewConfiguration, nodeCompanion.f());
        restartComposer.j();
        boxSkippableUpdate.U(t0_2.a(t0_2.b(restartComposer)), restartComposer, 0);
        restartComposer.f(2058660585);
        j_2 boxScope = j_2.a;
        // Builds the LazyColumn contents from DeviceList's captured devices and
        // navigateToMenuItem. One a(...) call registers list.size() items, each drawn by
        // DeviceItemContent with DeviceKeyLookup as its per-index callback.
        final class LazyContent extends g8.q_2 implements l_2 {
            LazyContent() {
                super(1);
            }

            @Override
            public Object Z(Object lazyListScope) {
                appendItems((x.B_2) lazyListScope);
                return z_2.a;
            }

            public final void appendItems(x.B_2 lazyColumn) {
                p_2.h(lazyColumn, "$this$LazyColumn");
                List list = devices;
                l_2 navigate = navigateToMenuItem;
                // The key -1091073711 is the same one DeviceItemContent passes to n_2.X. The list
                // is passed twice: once to read each device, and once for the size that decides
                // which rows get a divider.
                lazyColumn.a(list.size(), null, new DeviceKeyLookup(list), P.c_2.c(-1091073711, true, new DeviceItemContent(list, list, navigate)));
            }
        }
        x.e_2.a(null, null, null, false, null, null, null, false, new LazyContent(), restartComposer, 0, 255);
        // Closes what was opened above, innermost first: six F() calls match the six f(...) calls,
        // and two G() calls match the two A() calls. Adding, dropping or reordering one breaks
        // that balance.
        restartComposer.F();
        restartComposer.G();
        restartComposer.F();
        restartComposer.F();
        restartComposer.F();
        restartComposer.G();
        restartComposer.F();
        restartComposer.F();
        if (n_2.M()) {
            n_2.W();
        }
        // O() may return null, and a restart block is registered only when it does not.
        r0_2 recomposeScope = restartComposer.O();
        if (recomposeScope != null) {
            final class RecomposeDeviceList extends g8.q_2 implements f8.p_2 {
                RecomposeDeviceList() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    recompose((I.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void recompose(I.l_2 nextComposer, int force) {
                    // The int argument is ignored. The same devices and callback are passed, with
                    // changed | 1 run through l0_2.a.
                    DeviceUiKt.DeviceList(devices, navigateToMenuItem, nextComposer, l0_2.a(changed | 1));
                }
            }
            recomposeScope.a(new RecomposeDeviceList());
        }
    }

    /**
     * Draws one device row and, below it, a divider for every row but the last. rowModifier hands
     * navigateToDetails to t.l_2.e and then chains X_2.m with 1.0f and X_2.o with 64. The four
     * f(...) calls in this method are matched by the four F() calls that follow them.
     */
    private static final void DeviceRow(final int index, final DeviceSessionUi device, final int devicesCount, final f8.a_2 navigateToDetails, I.l_2 composer, final int changed) {
        I.l_2 restartComposer = composer.x(-1082106461);
        if (n_2.M()) {
            n_2.X(-1082106461, changed, -1, "com.example.app.ui.devices.ui.DeviceRow (DeviceUi.kt:116)");
        }
        h_2 rowModifier = X_2.o(X_2.m(t.l_2.e(h_2.b, true, null, null, navigateToDetails, 6, null), 1.0f), F0.h_2.m((float) 64));
        restartComposer.f(-270267587);
        restartComposer.f(-3687241);
        // Each of the three slots below is read with h(). A new object is built and stored with
        // z() only when h() returns composerCompanion.a(); otherwise whatever h() returned is
        // reused.
        Object rememberedScope = restartComposer.h();
        I.l_2.a_2 composerCompanion = I.l_2.a;
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new C_2();
            restartComposer.z(rememberedScope);
        }
        restartComposer.F();
        final C_2 constraintScope = (C_2) rememberedScope;
        restartComposer.f(-3687241);
        Object rememberedMeasurer = restartComposer.h();
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new H0.l_2();
            restartComposer.z(rememberedMeasurer);
        }
        restartComposer.F();
        final H0.l_2 measurer = (H0.l_2) rememberedMeasurer;
        restartComposer.f(-3687241);
        Object rememberedState = restartComposer.h();
        if (rememberedState == composerCompanion.a()) {
            // The third slot holds the object from C0_2.g(Boolean.FALSE, ...), which is passed to
            // H0.j_2.g as an I.X_2.
            rememberedState = C0_2.g(Boolean.FALSE, null, 2, null);
            restartComposer.z(rememberedState);
        }
        restartComposer.F();
        // Returns a pair: a() is the measure policy handed to v_2.a below, and b() is the callback
        // renderRow invokes when the measurer's d() value changes.
        o_2 measureResult = H0.j_2.g(257, measurer, (I.X_2) rememberedState, constraintScope, restartComposer, 4544);
        final F_2 measurePolicy = (F_2) measureResult.a();
        final f8.a_2 remeasure = (f8.a_2) measureResult.b();
        // Attached to rowModifier through r0.l_2.b. It hands the remembered constraintScope to
        // E_2.a on the semantics receiver.
        final class SemanticsBlock extends g8.q_2 implements l_2 {
            public SemanticsBlock() {
                super(1);
            }

            @Override
            public Object Z(Object receiver) {
                applySemantics((u_2) receiver);
                return z_2.a;
            }

            public final void applySemantics(u_2 semantics) {
                p_2.h(semantics, "$this$semantics");
                E_2.a(semantics, constraintScope);
            }
        }
        final class RowContent extends g8.q_2 implements f8.p_2 {
            public RowContent() {
                super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg) {
                renderRow((I.l_2) composerArg, ((Number) changedArg).intValue());
                return z_2.a;
            }

            public final void renderRow(I.l_2 content, int contentChanged) {
                // Example: contentChanged 2 with B() true takes the early return. Any other value
                // under mask 11, such as 0 or 3, draws the row.
                if ((contentChanged & 11) == 2 && content.B()) {
                    content.e();
                    return;
                }
                // Snapshot of d() taken before f() runs and before any child is placed; it is
                // compared after the last text.
                int helpersHashCode = measurer.d();
                measurer.f();
                H0.l_2 layoutScope = measurer;
                // The four references come from j() as a() through d() and are used as the icon,
                // title, subtitle and details.
                H0.l_2.b_2 refs = layoutScope.j();
                H0.f_2 arrowRef = refs.a();
                H0.f_2 titleRef = refs.b();
                H0.f_2 subtitleRef = refs.c();
                H0.f_2 detailsRef = refs.d();
                // The painter is loaded from the device's icon resource id under the description
                // "An arrow". Its modifier attaches ArrowConstraints to arrowRef and then applies
                // X_2.B with 32.
                b0.b_2 arrowPainter = q0.f_2.d(device.getIconResId(), content, 0);
                h_2.a_2 modifierCompanion = h_2.b;
                x_2.a(arrowPainter, "An arrow", X_2.B(layoutScope.h(modifierCompanion, arrowRef, ArrowConstraints.INSTANCE), F0.h_2.m((float) 32)), null, null, 0.0f, null, content, 56, 120);
                String name = device.getName();
                B_2.a_2 fontWeightCompanion = B_2.v;
                B_2 titleWeight = fontWeightCompanion.d();
                E0.u_2.a_2 overflowCompanion = E0.u_2.a;
                int titleOverflow = overflowCompanion.b();
                content.f(511388516);
                // The non-short-circuit | makes both M calls run on every pass. With ||, the
                // second call would be skipped whenever the first returned true.
                boolean titleKeysChanged = content.M(arrowRef) | content.M(subtitleRef);
                Object titleConstraints = content.h();
                if (titleKeysChanged || titleConstraints == I.l_2.a.a()) {
                    // The second argument is subtitleRef, so TitleConstraints ties the title to
                    // the subtitle through its $detailsRef field.
                    titleConstraints = new TitleConstraints(arrowRef, subtitleRef);
                    content.z(titleConstraints);
                }
                content.F();
                b1_2.b(name, layoutScope.h(modifierCompanion, titleRef, (l_2) titleConstraints), 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, null, content, 196608, 3120, 120796);
                String deviceUI = device.getDevice();
                long subtitleSize = t_2.d(12);
                B_2 subtitleWeight = fontWeightCompanion.e();
                content.f(511388516);
                // Same rebuild rule as the title: a fresh SubtitleConstraints is built when either
                // reference reports a change or the slot is still empty.
                boolean subtitleKeysChanged = content.M(arrowRef) | content.M(titleRef);
                Object subtitleConstraints = content.h();
                if (subtitleKeysChanged || subtitleConstraints == I.l_2.a.a()) {
                    subtitleConstraints = new SubtitleConstraints(arrowRef, titleRef);
                    content.z(subtitleConstraints);
                }
                content.F();
                b1_2.b(deviceUI, layoutScope.h(modifierCompanion, subtitleRef, (l_2) subtitleConstraints), 0L, subtitleSize, null, subtitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 199680, 0, 131028);
                // The details text shares titleOverflow's value through overflowCompanion.b() and
                // uses size 12, like the subtitle.
                String details = device.getLastSeenText();
                long detailsSize = t_2.d(12);
                B_2 detailsWeight = fontWeightCompanion.b();
                int detailsOverflow = overflowCompanion.b();
                content.f(1157296644);
                boolean detailsKeysChanged = content.M(subtitleRef);
                Object detailsConstraints = content.h();
                if (detailsKeysChanged || detailsConstraints == I.l_2.a.a()) {
                    detailsConstraints = new DetailsConstraints(subtitleRef);
                    content.z(detailsConstraints);
                }
                content.F();
                b1_2.b(details, layoutScope.h(modifierCompanion, detailsRef, (l_2) detailsConstraints), 0L, detailsSize, null, detailsWeight, null, 0L, null, null, 0L, detailsOverflow, false, 1, 0, null, null, content, 199680, 3120, 120788);
                // the constraint helpers changed while composing, so measure again
                if (measurer.d() != helpersHashCode) {
                    remeasure.z();
                }
            }
        }
        v_2.a(r0.l_2.b(rowModifier, false, new SemanticsBlock(), 1, null), P.c_2.b(restartComposer, -819894182, true, new RowContent()), measurePolicy, restartComposer, 48, 0);
        restartComposer.F();
        // devicesCount is the list size minus one, so with 3 devices it is 2: rows 0 and 1 get a
        // divider and row 2 does not.
        if (index < devicesCount) {
            M_2.a(null, 0L, F0.h_2.m((float) 0.3d), 0.0f, restartComposer, 384, 11);
        }
        if (n_2.M()) {
            n_2.W();
        }
        // Same restart pattern as DeviceList, but it calls back through DeviceRowDelegate with the
        // captured index, device, count and callback.
        r0_2 recomposeScope = restartComposer.O();
        if (recomposeScope != null) {
            final class RecomposeDeviceRow extends g8.q_2 implements f8.p_2 {
                RecomposeDeviceRow() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    recompose((I.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void recompose(I.l_2 nextComposer, int force) {
                    DeviceUiKt.DeviceRowDelegate(index, device, devicesCount, navigateToDetails, nextComposer, l0_2.a(changed | 1));
                }
            }
            recomposeScope.a(new RecomposeDeviceRow());
        }
    }

    /**
     * Calls getDevices() on every pass and hands the result to DeviceList. 8 | (changed & 112)
     * keeps the caller's bits for navigateToMenuItem and sets 8; for example, changed 48 gives 56.
     */
    public static final void DeviceScreen(final DevicesViewModel devicesViewModel, final l_2 navigateToMenuItem, I.l_2 composer, final int changed) {
        p_2.h(devicesViewModel, "devicesViewModel");
        p_2.h(navigateToMenuItem, "navigateToMenuItem");
        I.l_2 restartComposer = composer.x(2069737979);
        if (n_2.M()) {
            n_2.X(2069737979, changed, -1, "com.example.app.ui.devices.ui.DeviceScreen (DeviceUi.kt:54)");
        }
        DeviceList(devicesViewModel.getDevices(), navigateToMenuItem, restartComposer, 8 | (changed & 112));
        if (n_2.M()) {
            n_2.W();
        }
        r0_2 recomposeScope = restartComposer.O();
        if (recomposeScope != null) {
            final class RecomposeDeviceScreen extends g8.q_2 implements f8.p_2 {
                RecomposeDeviceScreen() {
                    super(2);
                }

                @Override
                public Object V(Object composerArg, Object changedArg) {
                    recompose((I.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }

                public final void recompose(I.l_2 nextComposer, int force) {
                    DeviceUiKt.DeviceScreen(devicesViewModel, navigateToMenuItem, nextComposer, l0_2.a(changed | 1));
                }
            }
            recomposeScope.a(new RecomposeDeviceScreen());
        }
    }
}
