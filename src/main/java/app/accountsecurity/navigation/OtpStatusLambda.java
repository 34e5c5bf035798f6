/*
 * Draws one row holding a checkbox and a text label. The checkbox shows the Boolean in the shared
 * otpVisible state and, when toggled, writes the new value back through a SetValueLambda kept
 * across calls, so ChangeEmailScreenLambda sees the same value. The row's node is set up step by
 * step: a measure policy from S_2.a, then density, layout direction and view configuration read
 * from the composer, then the content.
 */
package app.accountsecurity.navigation;

import E.b1_2;
import E.i0_2;
import E.u_2;

import F0.r_2;

import I.P0_2;
import I.X_2;
import I.l_2;
import I.n_2;
import I.t0_2;

import S7.z_2;

import Y.C0_2;

import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.b0_2;

import f8.p_2;

import g8.q_2;

import l0.F_2;
import l0.v_2;

import w.I_2;
import w.S_2;
import w.V_2;

import y0.B_2;

final class OtpStatusLambda extends q_2 implements p_2 {
    final X_2 otpVisible;

    OtpStatusLambda(X_2 otpVisible) {
        super(2);
        this.otpVisible = otpVisible;
    }

    @Override
    public Object V(Object composer, Object changed) {
        addContent((l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }

    public final void addContent(l_2 composer, int changed) {
        // Values of changed of 2 or 6, with composer.B() true, skip the whole row after
        // composer.e().
        if ((changed & 11) == 2 && composer.B()) {
            composer.e();
            return;
        }
        if (n_2.M()) {
            n_2.X(429445086, changed, -1, "com.example.app.ui.accountandsecurity.navigation.addChangeEmailGraph.<anonymous>.<anonymous>.<anonymous> (NavGraphChangeEmail.kt:67)");
        }
        T.h_2.a_2 modifierCompanion = T.h_2.b;
        // The values 16, 0, 16 and 0 are passed here, with 10 and null passed as they are.
        T.h_2 paddedModifier = I_2.m(modifierCompanion, F0.h_2.m(16), 0.0f, F0.h_2.m(16), 0.0f, 10, null);
        T.b_2.c_2 verticalAlignment = T.b_2.a.h();
        X_2 checkedState = otpVisible;
        // Row holding the checkbox and its label
        composer.f(693286680);
        F_2 measurePolicy = S_2.a(w.d_2.a.g(), verticalAlignment, composer, 48);
        composer.f(-1323940314);
        F0.e_2 density = (F0.e_2) composer.J(b0_2.e());
        r_2 layoutDirection = (r_2) composer.J(b0_2.j());
        J1_2 viewConfiguration = (J1_2) composer.J(b0_2.n());
        n0.g_2.a_2 nodeCompanion = n0.g_2.q;
        f8.a_2 factory = nodeCompanion.a();
        f8.q_2 skippableContent = v_2.b(paddedModifier);
        // If composer.L() is not an I.f_2, I.i_2.c() is called first; the node setup below then
        // runs either way.
        if (!(composer.L() instanceof I.f_2)) {
            I.i_2.c();
        }
        composer.A();
        // composer.r() decides whether factory is passed to composer.Q or composer.u() is called
        // instead.
        if (composer.r()) {
            composer.Q(factory);
        } else {
            composer.u();
        }
        composer.H();
        // The four P0_2.c calls write measurePolicy, density, layoutDirection and
        // viewConfiguration, each paired with its own nodeCompanion member.
        l_2 updater = P0_2.a(composer);
        P0_2.c(updater, measurePolicy, nodeCompanion.d());
        P0_2.c(updater, density, nodeCompanion.b());
        P0_2.c(updater, layoutDirection, nodeCompanion.c());
        P0_2.c(updater, viewConfiguration, nodeCompanion.f());
        composer.j();
        skippableContent.U(t0_2.a(t0_2.b(composer)), composer, 0);
        composer.f(2058660585);
        V_2 rowScope = V_2.a;
        boolean booleanValue = ((Boolean) checkedState.getValue()).booleanValue();
        composer.f(1157296644);
        // A new SetValueLambda is built and stored with composer.z only when composer.M reports
        // checkedState as changed or composer.h returns l_2.a.a(). Otherwise the stored callback
        // is reused.
        boolean stateChanged = composer.M(checkedState);
        Object remembered = composer.h();
        if (stateChanged || remembered == l_2.a.a()) {
            remembered = new SetValueLambda(checkedState);
            composer.z(remembered);
        }
        composer.F();
        f8.l_2 onCheckedChange = (f8.l_2) remembered;
        u_2 checkboxDefaults = u_2.a;
        C0_2.a_2 colorCompanion = C0_2.b;
        long checkedColor = colorCompanion.c();
        long uncheckedColor = colorCompanion.e();
        long checkmarkColor = colorCompanion.j();
        int defaultsFlags = u_2.b;
        // Colors come from colorCompanion's c(), e() and j(), and 0L fills the two remaining color
        // arguments.
        E.v_2.a(booleanValue, onCheckedChange, null, true, null, checkboxDefaults.a(checkedColor, uncheckedColor, checkmarkColor, 0L, 0L, composer, (defaultsFlags << 15) | 438, 24), composer, 3072, 20);
        b1_2.b(q0.h_2.a(2131953137, composer, 0), null, 0L, 0L, null, B_2.v.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.a.c(composer, i0_2.b).d(), composer, 196608, 0, 65502);
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        if (n_2.M()) {
            n_2.W();
        }
    }
}
