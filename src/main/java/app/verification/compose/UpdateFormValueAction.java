/*
 * Adapts a PhoneLoginViewModel to a two-argument callable: V casts its arguments and hands both
 * through updateFormValue to the view model's setFieldValue.
 */
package app.verification.compose;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import f8.p_2;

import g8.m_2;

import java.util.List;

import app.auth.phone.PhoneLoginViewModel;

final class UpdateFormValueAction extends m_2 implements f8.Function2 {
    UpdateFormValueAction(Object obj) {
        super(2, obj, PhoneLoginViewModel.class, "onUpdateFormValue", "onUpdateFormValue(Ljava/util/List;Lcom/cyvitec/sm/model/FormUi$FormFieldUi;)V", 0);
    }

    public final void updateFormValue(List list, FormUi.FormFieldUi field) {
        g8.p_2.h(list, "p0");
        g8.p_2.h(field, "p1");
        ((PhoneLoginViewModel) v).setFieldValue(list, field);
    }

    @Override
    public Object V(Object obj, Object obj2) {
        // Order matters: the first argument must be the List and the second the
        // FormUi.FormFieldUi, or the casts throw ClassCastException.
        updateFormValue((List) obj, (FormUi.FormFieldUi) obj2);
        return z_2.a;
    }
}
