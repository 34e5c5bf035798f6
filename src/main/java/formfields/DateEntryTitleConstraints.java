/*
 * Constraint block that DateEntryField applies to its clickable background element. The reference
 * stored here as supportRef is the one DateEntryField names titleRef. All four anchors link
 * without margin, with the f() target chosen by form name, and both dimensions are set from
 * w_2.a_5.
 */
package formfields;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

import g8.p_2;
import g8.q_2;

final class DateEntryTitleConstraints extends q_2 implements f8.l_2 {
    final FormFieldUi formField;
    final H0.f_2 supportRef;

    DateEntryTitleConstraints(FormFieldUi formField, H0.f_2 supportRef) {
        super(1);
        this.formField = formField;
        this.supportRef = supportRef;
    }

    @Override
    public Object Z(Object arg) {
        applyTitleConstraints((H0.e_2) arg);
        return z_2.a;
    }

    public final void applyTitleConstraints(H0.e_2 scope) {
        p_2.h(scope, "$this$constrainAs");
        H0.z_2.a_2.a(scope.h(), scope.e().e(), 0.0F, 0.0F, 6, null);
        H0.z_2.a_2.a(scope.b(), scope.e().a(), 0.0F, 0.0F, 6, null);
        F_2.a_2.a(scope.f(), p_2.c(formField.getFormName(), "editPersonalInfo") ? scope.e().d() : supportRef.b(), 0.0F, 0.0F, 6, null);
        F_2.a_2.a(scope.c(), scope.e().b(), 0.0F, 0.0F, 6, null);
        w_2.b_2 dimension = w_2.a_5;
        scope.j(dimension.a());
        scope.i(dimension.a());
    }
}
