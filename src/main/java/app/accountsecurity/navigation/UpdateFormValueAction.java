/*
 * Wraps a FormViewModel as a two-argument callback for FormFieldBody. Each invoke receives a List
 * and a FormUi.FormFieldUi and forwards both, in that order, to setFieldValue on the receiver in
 * v.
 */
package app.accountsecurity.navigation;

import S7.z_2;

import app.changepassword.FormViewModel;

import com.cyvitec.sm.model.FormUi;

import f8.Function2;

import g8.Intrinsics;
import g8.m_2;

import java.util.List;

/* compiled from: NavGraphDeleteProfile.kt */
final class UpdateFormValueAction extends m_2 implements Function2 {
    UpdateFormValueAction(Object receiver) {
        super(2, receiver, FormViewModel.class, "onUpdateFormValue", "onUpdateFormValue(Ljava/util/List;Lcom/cyvitec/sm/model/FormUi$FormFieldUi;)V", 0);
    }

    @Override // f8.Function2
    public Object V(Object p1, Object p2) {
        invoke((List) p1, (FormUi.FormFieldUi) p2);
        return z_2.a;
    }

    /**
     * Both arguments go through Intrinsics.h before being forwarded; V casts p1 to List and p2 to
     * FormFieldUi.
     */
    public final void invoke(List p0, FormUi.FormFieldUi p1) {
        Intrinsics.h(p0, "p0");
        Intrinsics.h(p1, "p1");
        ((FormViewModel) this.v).setFieldValue(p0, p1);
    }
}
