/*
 * Click callback for one country row. z() passes the Value at position index in entry's list to
 * onSelect, then stores that Value's id as the field value through the controller's item state,
 * keyed by the field name and the group id.
 */
package app.form;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import f8.a_2;
import f8.l_2;

import g8.q_2;

import java.util.List;
import java.util.Map;

final class CountryClickAction extends q_2 implements a_2 {
    final l_2 onSelect;
    final Map.Entry entry;
    final int index;
    final FormFieldWrapper controller;

    CountryClickAction(l_2 onSelect, Map.Entry entry, int index, FormFieldWrapper controller) {
        super(0);
        this.onSelect = onSelect;
        this.entry = entry;
        this.index = index;
        this.controller = controller;
    }

    public final void selectCountryItem() {
        // onSelect gets the Value before the stored field value changes.
        onSelect.Z(((List) entry.getValue()).get(index));
        controller.getItemState().updateFieldValue(controller.getFormField().getName(), controller.getFormFieldGroup().getId(),
                ((FormUi.Value) ((List) entry.getValue()).get(index)).getId());
    }

    @Override
    public Object z() {
        selectCountryItem();
        return z_2.a;
    }
}
