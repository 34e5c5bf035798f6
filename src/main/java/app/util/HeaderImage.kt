package app.util

import app.config.UtilityMethods
import com.cyvitec.sm.model.FormUi

/** True when a drawable is named after the field, so its step shows that image above the form. */
fun hasHeaderImage(field: FormUi.FormFieldUi): Boolean = UtilityMethods.getFormIconId(field.name) != null
