/*
 * Constraint block that DateEntryField applies to the label text. It gives f() margin 16 toward a
 * target chosen by form name, gives c() margin 4, and sets one dimension from w_2.a_5.
 */
package formfields;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

import g8.p_2;
import g8.q_2;

final class DateEntryValueConstraints extends q_2 implements f8.l_2 {
    final FormFieldUi formField;
    final H0.f_2 supportRef;
    final H0.f_2 titleRef;

    DateEntryValueConstraints(FormFieldUi formField, H0.f_2 supportRef, H0.f_2 titleRef) {
        super(1);
        this.formField = formField;
        this.supportRef = supportRef;
        this.titleRef = titleRef;
    }

    @Override
    public Object Z(Object arg) {
        applyValueConstraints((H0.e_2) arg);
        return z_2.a;
    }

    public final void applyValueConstraints(H0.e_2 scope) {
        p_2.h(scope, "$this$constrainAs");
        H0.z_2.a_2.a(scope.h(), scope.e().e(), 0.0F, 0.0F, 6, null);
        // b() depends on the value list: an empty list links it to scope.e().a(), and a non-empty
        // one links it to supportRef.e(), the element that holds the first value.
        H0.z_2.a_2.a(scope.b(), formField.getValue().isEmpty() ? scope.e().a() : supportRef.e(), 0.0F, 0.0F, 6, null);
        F_2.a_2.a(scope.f(), p_2.c(formField.getFormName(), "editPersonalInfo") ? scope.e().d() : titleRef.b(), F0.h_2.m(16), 0.0F, 4, null);
        F_2.a_2.a(scope.c(), scope.e().b(), F0.h_2.m(4), 0.0F, 4, null);
        scope.j(w_2.a_5.a());
    }
}
