/*
 * List item for one element of the flat list: it reads the FormUi.Value at its index, checks its
 * value with LocationSelection.isSelected against the field name, and draws FormFieldSelectRow
 * with a SelectValueAction for that value.
 */
package formfields;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import f8.r_2;

import app.navigation.SearchFormFieldsKt;

import g8.p_2;
import g8.q_2;

final class ValueItem extends q_2 implements r_2 {
    final r8.b_2 val$values;
    final LocationSelection val$selection;
    final FormUi.FormFieldUi val$field;

    ValueItem(r8.b_2 values, LocationSelection selection, FormUi.FormFieldUi field) {
        super(4);
        val$values = values;
        val$selection = selection;
        val$field = field;
    }

    @Override
    public Object A0(Object itemScope, Object index, Object composer, Object changed) {
        render((x.g_2) itemScope, ((Number) index).intValue(), (I.l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }

    public final void render(x.g_2 itemScope, int index, I.l_2 composer, int changed) {
        p_2.h(itemScope, "$this$items");
        // Same skip test as the grouped items: the index slot is filled from composer.k when
        // empty, and the result & 0x2d1 must equal 144 with composer.B() true.
        if ((((changed & 0x70) == 0 ? (composer.k(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144
                && composer.B()) {
            composer.e();
        } else {
            if (I.n_2.M()) {
                I.n_2.X(751142705, changed, -1,
                        "com.cyvitec.sm.ui.forms.formfields.LazyColumnForValuesFullScreen.<anonymous>.<anonymous> (Select.kt:344)");
            }
            // index comes from the item count LazyColumnForValuesFullScreen set from
            // values.size().
            FormUi.Value value = (FormUi.Value) val$values.get(index);
            boolean selected = val$selection.isSelected(value.getValue(), val$field.getName());
            boolean searchFilter = SearchFormFieldsKt.isSearchPage(val$field);
            FormFieldSelectKt.FormFieldSelectRow(value, new SelectValueAction(val$selection, value, val$field)::z, selected, true,
                    searchFilter, (I.Composer) composer, 3072);
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
    }
}
