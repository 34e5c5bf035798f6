/*
 * Draws the chosen country inside a constrainAs layout scope: an optional flag image, the value
 * text and a clickable arrow. V() unpacks the composer and the int flags and calls
 * countryFieldContent. That method takes the three refs from scope.j() and attaches each child
 * through scope.h with its constraint lambda. The label's constraint object and the arrow's click
 * action are cached in composer slots and rebuilt only when their inputs change.
 */
package app.form;

import B.g_2;

import E.b1_2;
import E.i0_2;

import H0.f_2;
import H0.l_2;

import I.X_2;

import S7.z_2;

import T.h_2;

import Y.C0_2;

import androidx.compose.ui.platform.z1_2;

import com.cyvitec.sm.model.FormUi;

import f8.p_2;

import g8.q_2;

import t.i_2;
import t.x_2;

import t0.G_2;

public final class CountryFieldContent extends q_2 implements p_2 {
    final l_2 scope;
    final f8.a_2 closeMenu;
    final FormUi.Value value;
    final X_2 expanded;
    final int position;
    final int depth;

    public CountryFieldContent(l_2 scope, int position, f8.a_2 closeMenu,
                               FormUi.Value value, X_2 expanded, int depth) {
        super(2);
        this.scope = scope;
        this.closeMenu = closeMenu;
        this.value = value;
        this.expanded = expanded;
        this.depth = depth;
        this.position = position;
    }

    @Override
    public Object V(Object o, Object o1) {
        countryFieldContent((I.l_2) o, ((Number) o1).intValue());
        return z_2.a;
    }

    public final void countryFieldContent(I.l_2 composer, int i) {
        // Because & binds tighter than ^, this tests (i & 0xb) == 2; when that holds and
        // composer.B() is true, only composer.e() runs and nothing below is drawn.
        if ((i & 0xb ^ 2) == 0 && composer.B()) {
            composer.e();
        } else {
            // d1 is read before scope.f() so it can be compared with scope.d() after all children
            // are placed.
            int d1 = scope.d();
            scope.f();
            l_2 scopeRef = scope;
            l_2.b_2 refs = scopeRef.j();
            f_2 flagRef = refs.a();
            f_2 labelRef = refs.b();
            f_2 arrowRef = refs.c();
            composer.f(1088326731);
            // The flag is only shown once a real country with a flag drawable is selected
            if (!g8.p_2.c(value.getValue(), "Select Country") && value.getData().getCodeValue() != null) {
                Integer integer = value.getData().getCodeValue();
                // The fallback id is used only if getCodeValue() returns null on this second read.
                b0.b_2 painter = q0.f_2.d(integer != null ? integer.intValue() : 2131231158, composer, 0);
                // The flag is 32 in size, with a 0.1 border and corners rounded by 2, and is given
                // the tag string registerCountryImgFlag.
                x_2.a(painter, null,
                        z1_2.a(t.g_2.f(w.X_2.B(scopeRef.h(h_2.b, flagRef, FlagConstraints.INSTANCE), F0.h_2.m(32)),
                                i_2.a(F0.h_2.m((float) 0.1), C0_2.b.e()), g_2.c(F0.h_2.m(2))), "registerCountryImgFlag"), null,
                        null, 0.0F, null, composer, 56, 120);
            }
            composer.F();
            String s = value.getValue();
            h_2.a_2 b1 = h_2.b;
            composer.f(1157296644);
            boolean z1 = composer.M(flagRef);
            Object o = composer.h();
            // A new LabelConstraints is stored when composer.M(flagRef) returns true or the slot
            // holds the I.l_2.a.a() marker. Otherwise the cached one is reused, so the label stays
            // tied to the current flagRef.
            if (z1 || o == I.l_2.a.a()) {
                o = new LabelConstraints(flagRef);
                composer.z(o);
            }
            composer.F();
            h_2 labelModifier = z1_2.a(scopeRef.h(b1, labelRef, (f8.l_2) o), "registerCountryValue");
            G_2 color = i0_2.a.c(composer, i0_2.b).b();
            b1_2.b(s, labelModifier, q0.c_2.a(2131100553, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    color, composer, 0, 0, 65528);
            b0.b_2 arrowPainter = q0.f_2.d(2131231679, composer, 0);
            // The arrow is 24 in size and uses the shared ArrowConstraints.
            h_2 arrowModifier = w.X_2.x(scopeRef.h(b1, arrowRef, ArrowConstraints.INSTANCE), F0.h_2.m(24));
            composer.f(1157296644);
            boolean z2 = composer.M(expanded);
            Object o1 = composer.h();
            // The same slot rule applies here. A ToggleExpandedAction is made only when
            // composer.M(expanded) is true or the slot is empty.
            if (z2 || o1 == I.l_2.a.a()) {
                o1 = new ToggleExpandedAction(expanded);
                composer.z(o1);
            }
            composer.F();
            // Clicking the arrow flips expanded. Its content description is Select country code.
            x_2.a(arrowPainter, "Select country code",
                    z1_2.a(t.l_2.e(arrowModifier, true, null, null, (f8.a_2) o1, 6, null), "registerCountryImgArrow"),
                    null, null, 0.0F, null, composer, 56, 120);
            // If scope.d() changed while the children were drawn, closeMenu is invoked once.
            if (scope.d() != d1) {
                closeMenu.z();
            }
        }
    }
}
