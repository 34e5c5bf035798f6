/*
 * Constraint block for the error text in DateEntryField. It links the element's b(), f() and c()
 * anchors, choosing the f() target by form name, and sets one dimension from w_2.a_5.
 */
package formfields;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

import g8.p_2;
import g8.q_2;

final class DateEntryErrorConstraints extends q_2 implements f8.l_2 {
    final FormFieldUi formField;
    final H0.f_2 titleRef;

    DateEntryErrorConstraints(FormFieldUi formField, H0.f_2 titleRef) {
        super(1);
        this.formField = formField;
        this.titleRef = titleRef;
    }

    @Override
    public Object Z(Object arg) {
        applyErrorConstraints((H0.e_2) arg);
        return z_2.a;
    }

    public final void applyErrorConstraints(H0.e_2 scope) {
        p_2.h(scope, "$this$constrainAs");
        H0.z_2.a_2.a(scope.b(), scope.e().a(), F0.h_2.m(4), 0.0F, 4, null);
        // The p_2.c test of getFormName() against "editPersonalInfo" picks scope.e().d() as the
        // f() target; any other result picks titleRef.b(). Both use margin 8.
        F_2.a_2.a(scope.f(), p_2.c(formField.getFormName(), "editPersonalInfo") ? scope.e().d() : titleRef.b(), F0.h_2.m(8), 0.0F, 4, null);
        F_2.a_2.a(scope.c(), scope.e().b(), F0.h_2.m(8), 0.0F, 4, null);
        scope.j(w_2.a_5.a());
    }
}
