/*
 * List item for one element of one group in the grouped list. It reads the element by index from
 * the entry's list, asks LocationSelection whether that value is selected for the field name, and
 * draws FormFieldSelectRow with a SelectSubValueAction that selects it on click.
 */
package formfields;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import f8.r_2;

import app.navigation.SearchFormFieldsKt;

import g8.p_2;
import g8.q_2;

import java.util.List;
import java.util.Map;

final class SubValueItem extends q_2 implements r_2 {
    final Map.Entry val$entry;
    final LocationSelection val$selection;
    final FormUi.FormFieldUi val$field;

    SubValueItem(Map.Entry entry, LocationSelection selection, FormUi.FormFieldUi field) {
        super(4);
        val$entry = entry;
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
        // If the index slot (0x70) is zero it is filled from composer.k(index): 32 when true, 16
        // otherwise. The item skips only when the result & 0x2d1 equals 144 and composer.B() is
        // true; e.g. changed = 128 with composer.k false gives 16 | 128 = 144.
        if ((((changed & 0x70) == 0 ? (composer.k(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144
                && composer.B()) {
            composer.e();
        } else {
            if (I.n_2.M()) {
                I.n_2.X(170656918, changed, -1,
                        "com.cyvitec.sm.ui.forms.formfields.LazyColumnForSubValuesFullScreen.<anonymous>.<anonymous>.<anonymous> (Select.kt:314)");
            }
            FormUi.Value value = (FormUi.Value) ((List) val$entry.getValue()).get(index);
            // isSelected receives the element's value string and the field's name, not the field
            // object.
            boolean selected = val$selection.isSelected(
                    ((FormUi.Value) ((List) val$entry.getValue()).get(index)).getValue(), val$field.getName());
            boolean searchFilter = SearchFormFieldsKt.isSearchPage(val$field);
            // The fourth argument is fixed at true and searchFilter comes from isSearchPage; a new
            // click handler is built on every pass.
            FormFieldSelectKt.FormFieldSelectRow(value, new SelectSubValueAction(val$selection, val$entry, index, val$field)::z,
                    selected, true, searchFilter, (I.Composer) composer, 3072);
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
    }
}
