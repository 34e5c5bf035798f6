/*
 * Composes the closed select field for a country value: a full-width row with a background and a
 * 16 inset, holding a layout whose content is CountryFieldContent. selectContent keeps three
 * objects in composer slots across passes: a C_2 layout state, an H0.l_2 scope, and a Boolean
 * state that starts false. It hands them to j_2.g, which returns the measure policy and the
 * closeMenu callback.
 */
package app.form;

import H0.C_2;
import H0.j_2;

import I.X_2;
import I.l_2;
import I.n_2;

import S7.o_2;
import S7.z_2;

import T.h_2;

import Y.C0_2;

import com.cyvitec.sm.model.FormUi;

import f8.p_2;

import g8.q_2;

import l0.F_2;
import l0.v_2;

import t.e_2;

import w.I_2;

final class FormFieldSelectContent extends q_2 implements p_2 {
    final FormUi.Value value;
    final X_2 expanded;
    final int index;

    FormFieldSelectContent(FormUi.Value value, X_2 expanded, int index) {
        super(2);
        this.value = value;
        this.expanded = expanded;
        this.index = index;
    }

    @Override
    public Object V(Object o, Object o1) {
        selectContent((l_2) o, ((Number) o1).intValue());
        return z_2.a;
    }

    public final void selectContent(l_2 composer, int i) {
        // When (i & 0xb) == 2 and composer.B() is true, the call does only composer.e().
        if ((i & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-1827234504, i, -1,
                        "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldSelectListCountry.<anonymous>.<anonymous> (FormFieldWrapper.kt:169)");
            }
            h_2 modifier = I_2.m(e_2.b(w.X_2.l(h_2.b, 0.0F, 1, null), C0_2.b.h(), null, 2, null), F0.h_2.m(16), 0.0F, 0.0F,
                    0.0F, 14, null);
            FormUi.Value currentValue = value;
            X_2 expandedState = expanded;
            int currentIndex = index;
            composer.f(-270267587);
            composer.f(-3687241);
            Object o = composer.h();
            l_2.a_2 companion = l_2.a;
            // Each of the three slots gets a new object only when composer.h() returns the
            // l_2.a.a() marker. Otherwise the stored object is reused, so the state, the scope and
            // the flag persist between passes.
            if (o == companion.a()) {
                o = new C_2();
                composer.z(o);
            }
            composer.F();
            C_2 layoutState = (C_2) o;
            composer.f(-3687241);
            Object o1 = composer.h();
            if (o1 == companion.a()) {
                o1 = new H0.l_2();
                composer.z(o1);
            }
            composer.F();
            H0.l_2 layoutScope = (H0.l_2) o1;
            composer.f(-3687241);
            Object o2 = composer.h();
            if (o2 == companion.a()) {
                o2 = I.C0_2.g(Boolean.FALSE, null, 2, null);
                composer.z(o2);
            }
            composer.F();
            // The same scope, flag state and layout state cached above go to j_2.g, so the measure
            // policy and the content work on shared objects. pair.a() is the policy and pair.b()
            // is closeMenu.
            o_2 pair = j_2.g(257, layoutScope, (X_2) o2, layoutState, composer, 4544);
            F_2 measurePolicy = (F_2) pair.a();
            f8.a_2 closeMenu = (f8.a_2) pair.b();
            // The semantics lambda gets the cached layoutState. CountryFieldContent gets
            // layoutScope, position 0, and currentIndex as its depth argument.
            v_2.a(r0.l_2.b(modifier, false, new CountrySemanticsBlock(layoutState), 1, null),
                    P.c_2.b(composer, -819894182, true,
                            new CountryFieldContent(layoutScope, 0, closeMenu, currentValue, expandedState, currentIndex)),
                    measurePolicy, composer, 48, 0);
            composer.F();
            if (n_2.M()) {
                n_2.W();
            }
        }
    }
}
