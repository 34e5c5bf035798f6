/*
 * Holds the constraint for the label of a location field, and it changes with the field's state.
 * While the value list is empty, the second link targets the parent's a(). Otherwise it targets
 * the e() side of the area reference, so the label follows the value text that FormFieldLocation
 * adds only in that case.
 */
package formfields;

import H0.F_2;
import H0.w_2;

import S7.z_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

import g8.p_2;
import g8.q_2;

final class CityConstraint extends q_2 implements f8.l_2 {

    /**
     * These are read on each constrain call, so an instance is tied to one field and one
     * reference. FormFieldLocation rebuilds it when either of them changes.
     */
    final FormFieldUi formField;
    final H0.f_2 areaRef;

    CityConstraint(final FormFieldUi formField, final H0.f_2 areaRef) {
        super(1);
        this.formField = formField;
        this.areaRef = areaRef;
    }

    public final void constrain(H0.e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        H0.z_2.a_2.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        // Example: with value [] the target is e().a(), and with ["12"] it is areaRef.e(). Both
        // use a zero margin.
        H0.z_2.a_2.a($this$constrainAs.b(), formField.getValue().isEmpty() ? $this$constrainAs.e().a() : this.areaRef.e(), 0.0f, 0.0f, 6, null);
        F_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), F0.h_2.m((float) 16), 0.0f, 4, null);
        F_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), F0.h_2.m((float) 4), 0.0f, 4, null);
        $this$constrainAs.j(w_2.a_5.a());
    }

    @Override
    public Object Z(Object p0) {
        constrain((H0.e_2) p0);
        return z_2.a;
    }
}
