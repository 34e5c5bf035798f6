/*
 * Click callback for one plain-list row. z() stores item's id as the field value for the
 * controller's field name and group id, then calls validateField for that name.
 */
package app.form;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import f8.a_2;

import g8.q_2;

final class ItemSelectAction extends q_2 implements a_2 {
    final FormFieldWrapper controller;
    final FormUi.Value item;

    ItemSelectAction(FormFieldWrapper controller, FormUi.Value item) {
        super(0);
        this.controller = controller;
        this.item = item;
    }

    public final void selectItem() {
        controller.getItemState().updateFieldValue(controller.getFormField().getName(), controller.getFormFieldGroup().getId(), item.getId());
        // Validation runs after the update, so it sees the id just stored.
        controller.getItemState().validateField(controller.getFormField().getName());
    }

    @Override
    public Object z() {
        selectItem();
        return z_2.a;
    }
}
