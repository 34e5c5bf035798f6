/*
 * Adapts LocationFormViewModel.setFieldValue to a two-argument function so FormFieldBody can
 * report edits: invoke casts its arguments to a List and a FormUi.FormFieldUi, forwards them and
 * returns Unit.
 */
package app.accountsecurity;

import app.changepassword.LocationFormViewModel;

import com.cyvitec.sm.model.FormUi;

import kotlin.Unit;
import f8.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class FormValueUpdater extends FunctionReferenceImpl implements Function2 {
    FormValueUpdater(Object obj) {
        super(2, obj, LocationFormViewModel.class, "onUpdateFormValue", "onUpdateFormValue(Ljava/util/List;Lcom/cyvitec/sm/model/FormUi$FormFieldUi;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        updateFormValue((List) p1, (FormUi.FormFieldUi) p2);
        return Unit.INSTANCE;
    }

    /**
     * Both arguments are null-checked before forwarding, so a null list or field throws at once
     * instead of reaching the view model.
     */
    public final void updateFormValue(List<String> list, FormUi.FormFieldUi formFieldUi) {
        Intrinsics.checkNotNullParameter(list, "p0");
        Intrinsics.checkNotNullParameter(formFieldUi, "p1");
        ((LocationFormViewModel) this.receiver).setFieldValue(list, formFieldUi);
    }
}
