package app.navigation

import com.cyvitec.sm.model.FormUi

/**
 * Copy of a form field with only the named parts changed: Kotlin callers name the parts they
 * change, which the field's own copy (a Java method) does not allow. The placeholder is kept.
 */
fun FormUi.FormFieldUi.copy(
    name: String? = this.name,
    type: String? = this.type,
    required: Boolean = this.required,
    label: String? = this.label,
    description: String? = this.description,
    error: String? = this.error,
    isSelectable: Boolean = this.isSelectable,
    isSelectableGroup: Boolean = this.isSelectableGroup,
    options: List<FormUi.FormFieldUi.Option>? = this.options,
    areaOptions: List<FormUi.FormFieldUi.Option>? = this.areaOptions,
    countyOptions: List<FormUi.FormFieldUi.Option>? = this.countyOptions,
    value: List<String>? = this.value,
    valueToRevert: List<String>? = this.valueToRevert,
    formName: String? = this.formName,
    extrasPhoneNumber: FormUi.ExtrasPhoneNumber? = this.extrasPhoneNumber,
    extrasValidation: FormUi.ExtrasValidation? = this.extrasValidation,
    maxFormField: FormUi.FormFieldUi? = this.maxFormField,
    isSearchMainDisplay: Boolean = this.isSearchMainDisplay,
    isSearchFilterDisplay: Boolean = this.isSearchFilterDisplay,
    isSearchQuickClearable: Boolean = this.isSearchQuickClearable,
): FormUi.FormFieldUi = FormUi.FormFieldUi.copyWithDefaults(
    this, name, type, required, label, description, error, isSelectable, isSelectableGroup,
    options, areaOptions, countyOptions, null, value, valueToRevert, formName, extrasPhoneNumber,
    extrasValidation, maxFormField, isSearchMainDisplay, isSearchFilterDisplay,
    isSearchQuickClearable, 2048, null,
)
