/*
 * Wraps LocationFormViewModel.onValueSelected as a two-argument function, which
 * EditPersonalInfoScreen hands to FormFieldBody as a second value callback; invoke casts to List
 * and FormUi.FormFieldUi, forwards both and returns Unit.
 */
package app.accountsecurity;

import app.changepassword.LocationFormViewModel;

import com.cyvitec.sm.model.FormUi;

import kotlin.Unit;
import f8.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class LocationFormValueUpdater extends FunctionReferenceImpl implements Function2 {
    LocationFormValueUpdater(Object obj) {
        super(2, obj, LocationFormViewModel.class, "onUpdateLocationFormValue", "onUpdateLocationFormValue(Ljava/util/List;Lcom/cyvitec/sm/model/FormUi$FormFieldUi;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        updateLocationFormValue((List) p1, (FormUi.FormFieldUi) p2);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null list or a null field before onValueSelected runs.
     */
    public final void updateLocationFormValue(List<String> list, FormUi.FormFieldUi formFieldUi) {
        Intrinsics.checkNotNullParameter(list, "p0");
        Intrinsics.checkNotNullParameter(formFieldUi, "p1");
        ((LocationFormViewModel) this.receiver).onValueSelected(list, formFieldUi);
    }
}
