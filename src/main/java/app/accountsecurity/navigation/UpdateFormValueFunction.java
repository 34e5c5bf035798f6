/*
 * Adapts an EmailChangeViewModel to a two-argument callback. V casts its arguments to a List and a
 * FormUi.FormFieldUi, and callUpdateFormValue hands both to setFieldValue.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.auth.phone.EmailChangeViewModel;

import f8.p_2;

import g8.m_2;

import com.cyvitec.sm.model.FormUi;

import java.util.List;

final class UpdateFormValueFunction extends m_2 implements f8.Function2 {
    UpdateFormValueFunction(Object obj) {
        super(2, obj, EmailChangeViewModel.class, "onUpdateFormValue", "onUpdateFormValue(Ljava/util/List;Lcom/example/app/model/FormUi$FormFieldUi;)V", 0);
    }

    @Override
    public Object V(Object list, Object field) {
        callUpdateFormValue((List) list, (FormUi.FormFieldUi) field);
        return z_2.a;
    }

    public final void callUpdateFormValue(List list, FormUi.FormFieldUi formFieldUi) {
        // Each argument is passed to g8.p_2.h with label "p0" then "p1" before the view model is
        // reached.
        g8.p_2.h(list, "p0");
        g8.p_2.h(formFieldUi, "p1");
        ((EmailChangeViewModel) this.v).setFieldValue(list, formFieldUi);
    }
}
