package app.collections

import com.cyvitec.sm.model.FormUi

/**
 * The form's fields as the immutable list the form body takes, so an unchanged list can be skipped.
 */
fun formFieldList(formFields: List<FormUi.FormFieldUi>): r8.b_2<FormUi.FormFieldUi> =
    r8.a_2.c(formFields)
