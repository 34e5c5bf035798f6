/*
 * Click handler for one row of the grouped list: it passes the value at a fixed index of one map
 * entry's list, with the field, to LocationSelection.select.
 */
package formfields;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import g8.q_2;

import java.util.List;
import java.util.Map;

final class SelectSubValueAction extends q_2 implements f8.a_2 {
    final LocationSelection val$selection;
    final Map.Entry val$entry;
    final int val$index;
    final FormUi.FormFieldUi val$field;

    SelectSubValueAction(LocationSelection selection, Map.Entry entry, int index, FormUi.FormFieldUi field) {
        super(0);
        val$selection = selection;
        val$entry = entry;
        val$index = index;
        val$field = field;
    }

    @Override
    public final Object z() {
        // The element is fetched when clicked; the list must still have more than index elements
        // and hold FormUi.Value there, or the lookup or the cast throws.
        val$selection.select(((FormUi.Value) ((List) val$entry.getValue()).get(val$index)).getValue(), val$field);
        return z_2.a;
    }
}
