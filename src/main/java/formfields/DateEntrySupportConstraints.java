/*
 * Constraint block for the value text that DateEntryField shows when the field has at least one
 * value. h(), b() and c() link to scope.e() anchors without margin, f() links with margin 16 to a
 * target chosen by form name, and one dimension is set from w_2.a_5.
 */
package formfields;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

import g8.p_2;
import g8.q_2;

final class DateEntrySupportConstraints extends q_2 implements f8.l_2 {
    final FormFieldUi formField;
    final H0.f_2 titleRef;

    DateEntrySupportConstraints(FormFieldUi formField, H0.f_2 titleRef) {
        super(1);
        this.formField = formField;
        this.titleRef = titleRef;
    }

    @Override
    public Object Z(Object arg) {
        applySupportConstraints((H0.e_2) arg);
        return z_2.a;
    }

    public final void applySupportConstraints(H0.e_2 scope) {
        p_2.h(scope, "$this$constrainAs");
        H0.z_2.a_2.a(scope.h(), scope.e().e(), 0.0F, 0.0F, 6, null);
        H0.z_2.a_2.a(scope.b(), scope.e().a(), 0.0F, 0.0F, 6, null);
        // The p_2.c test against "editPersonalInfo" picks scope.e().d() as the target; otherwise
        // titleRef.b() is used.
        F_2.a_2.a(scope.f(), p_2.c(formField.getFormName(), "editPersonalInfo") ? scope.e().d() : titleRef.b(), F0.h_2.m(16), 0.0F, 4, null);
        F_2.a_2.a(scope.c(), scope.e().b(), 0.0F, 0.0F, 6, null);
        scope.j(w_2.a_5.a());
    }
}
