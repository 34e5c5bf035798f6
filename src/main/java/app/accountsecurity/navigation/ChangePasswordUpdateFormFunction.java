/*
 * Adapts a ChangePasswordViewModel to a two-argument callback. V casts its arguments to a List and
 * a FormUi.FormFieldUi, and callUpdateFormValue passes both to setFieldValue.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.changepassword.ChangePasswordViewModel;

import f8.p_2;

import g8.m_2;

import com.cyvitec.sm.model.FormUi;

import java.util.List;

final class ChangePasswordUpdateFormFunction extends m_2 implements f8.Function2 {
    ChangePasswordUpdateFormFunction(Object obj) {
        super(2, obj, ChangePasswordViewModel.class, "onUpdateFormValue", "onUpdateFormValue(Ljava/util/List;Lcom/example/app/model/FormUi$FormFieldUi;)V", 0);
    }

    @Override
    public Object V(Object list, Object field) {
        callUpdateFormValue((List) list, (FormUi.FormFieldUi) field);
        return z_2.a;
    }

    public final void callUpdateFormValue(List list, FormUi.FormFieldUi formFieldUi) {
        // Each argument goes to g8.p_2.h with its label, "p0" then "p1", before the view model is
        // called.
        g8.p_2.h(list, "p0");
        g8.p_2.h(formFieldUi, "p1");
        ((ChangePasswordViewModel) this.v).setFieldValue(list, formFieldUi);
    }
}
