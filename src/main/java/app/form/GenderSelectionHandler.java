/*
 * Handles a selection event for one gender button. The C0_2 argument is unwrapped to a long and
 * not used further. If the stored gender's entry in GenderState is PRESSED, its code is written as
 * the field value. onClickNext then receives the names of every field in the controller's group.
 */
package app.form;

import I.X_2;

import S7.z_2;

import Y.C0_2;

import com.cyvitec.sm.model.FormUi;

import f8.l_2;

import g8.q_2;

import registration.ui.Gender;
import registration.ui.GenderState;
import registration.ui.PressState;

import java.util.ArrayList;
import java.util.Collection;

final class GenderSelectionHandler extends q_2 implements l_2 {
    final Gender gender;
    final X_2 genderState;
    final FormFieldWrapper controller;

    GenderSelectionHandler(Gender gender, X_2 genderState, FormFieldWrapper controller) {
        super(1);
        this.gender = gender;
        this.genderState = genderState;
        this.controller = controller;
    }

    @Override
    public Object Z(Object o) {
        handleGenderSelection(((C0_2) o).y());
        return z_2.a;
    }

    /**
     * Only gender and the current GenderState decide the outcome; l is never read.
     */
    public final void handleGenderSelection(long l) {
        // The field value is "1" for a pressed male button and "2" for a pressed female button
        if (gender == Gender.MALE && ((GenderState) genderState.getValue()).getMaleState().getValue() == PressState.PRESSED) {
            controller.getItemState().updateFieldValue(controller.getFormField().getName(), controller.getFormFieldGroup().getId(), "1");
            FormController formController = controller.getItemState();
            Iterable iterable = (Iterable) controller.getFormFieldGroup().getFields();
            // The field names are collected in iteration order into a list whose initial capacity
            // comes from T7.q_2.t(iterable, 10), then turned into a String array.
            Collection collection = new ArrayList<>(T7.q_2.t(iterable, 10));
            for (FormUi.FormFieldUi field : (Iterable<FormUi.FormFieldUi>) iterable) {
                collection.add(field.getName());
            }
            formController.onClickNext((String[]) collection.toArray(new String[0]));
        }
        // If the matching state is not PRESSED, neither the value nor onClickNext is touched.
        if (gender == Gender.FEMALE && ((GenderState) genderState.getValue()).getFemaleState().getValue() == PressState.PRESSED) {
            controller.getItemState().updateFieldValue(controller.getFormField().getName(), controller.getFormFieldGroup().getId(), "2");
            FormController formController = controller.getItemState();
            Iterable iterable = (Iterable) controller.getFormFieldGroup().getFields();
            Collection collection = new ArrayList<>(T7.q_2.t(iterable, 10));
            for (FormUi.FormFieldUi field : (Iterable<FormUi.FormFieldUi>) iterable) {
                collection.add(field.getName());
            }
            formController.onClickNext((String[]) collection.toArray(new String[0]));
        }
    }
}
