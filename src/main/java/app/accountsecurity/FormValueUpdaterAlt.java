/*
 * Same adapter as FormValueUpdater, but for ProfileFormViewModel: invoke casts the first argument
 * to a List and the second to FormUi.FormFieldUi, forwards both to setFieldValue and returns Unit.
 */
package app.accountsecurity;

import app.changepassword.ProfileFormViewModel;

import com.cyvitec.sm.model.FormUi;

import kotlin.Unit;
import f8.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class FormValueUpdaterAlt extends FunctionReferenceImpl implements Function2 {
    FormValueUpdaterAlt(Object obj) {
        super(2, obj, ProfileFormViewModel.class, "onUpdateFormValue", "onUpdateFormValue(Ljava/util/List;Lcom/cyvitec/sm/model/FormUi$FormFieldUi;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        updateFormValue((List) p1, (FormUi.FormFieldUi) p2);
        return Unit.INSTANCE;
    }

    /**
     * The null checks run before the receiver is used, so a null argument stops the call before
     * the view model sees it.
     */
    public final void updateFormValue(List<String> list, FormUi.FormFieldUi formFieldUi) {
        Intrinsics.checkNotNullParameter(list, "p0");
        Intrinsics.checkNotNullParameter(formFieldUi, "p1");
        ((ProfileFormViewModel) this.receiver).setFieldValue(list, formFieldUi);
    }
}
