package registration.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.form.FormController
import app.changepassword.FormsViewModel.FormFieldGroup

/**
 * Click action of the submit button: clears focus and hands the group's field keys to the form,
 * reversed when the form's selected key is set and is not the first of them.
 */
internal class SortAction(
    private val focusManager: FocusManager,
    private val fieldGroup: FormFieldGroup,
    private val parentFormState: MutableState<FormController>
) {
    /**
     * Focus is cleared first so the keyboard closes before the fields are handed over.
     */
    fun sortAndSelect() {
        focusManager.clearFocus()
        var sortedKeys = fieldGroup.formFields.map { it.name }
        // Only lists of two or more can be reversed, and an empty selection keeps the original
        // order.
        if (sortedKeys.size > 1
            && parentFormState.value.selectedKey.isNotEmpty() &&
            parentFormState.value.selectedKey != sortedKeys[0]
        ) {
            sortedKeys = sortedKeys.reversed()
        }
        parentFormState.value.onClickNext(sortedKeys.toTypedArray())
    }
}
