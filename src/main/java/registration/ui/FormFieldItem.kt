/*
 * Wraps one registration field for drawing, turning the field body's callbacks into controller
 * calls scoped to this field's group. drawContent builds a single update callback used both for
 * typed edits and for select choices, keys the body on the field's name and, for selects, its
 * value, and passes per-field validate, submit and date handlers. The item keeps no state of its
 * own; each draw reads the field it was built with.
 */
package registration.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import app.changepassword.FormsViewModel.FormFieldGroup
import app.form.FormController
import com.cyvitec.sm.model.FormUi
import formfields.FormFieldBodyKt

/**
 * One field of a registration group, drawn by the form field body; edits (a choice in a select
 * too) go to the controller, leaving the field checks it, submitting from the last field runs
 * submit, and pressing a date field runs onDate (the form opens its date picker).
 */
class FormFieldItem(
    private val group: FormFieldGroup,
    private val field: FormUi.FormFieldUi,
    private val controller: FormController,
    private val isLast: Boolean,
    private val submit: () -> Unit,
    private val onDate: () -> Unit
) {
    @Composable
    fun drawContent() {
        // A choice in a select (a location field's dialog too) is an edit like any other.
        val update = object : f8.Function2<List<String>, FormUi.FormFieldUi, Unit> {
            // Only the first entry of the list is written, and an empty list writes an empty
            // value; for example ["a", "b"] stores "a" under the changed field's name in this
            // item's group.
            override fun invoke(p1: List<String>, p2: FormUi.FormFieldUi) =
                controller.updateValue(p2.name, group.groupName, p1.firstOrNull() ?: "")
        }
        // A select shows the value it was first drawn with, so a chosen value draws it afresh.
        key(field.name, if (field.isSelectable) field.value else null) {
            I.Screen.inside(currentComposer, I.Screen.Content { c, _ ->
                FormFieldBodyKt.FormFieldBody(
                    r8.a_2.c(listOf(field)),
                    update,
                    object : f8.Function0<Unit> {
                        override fun invoke() = controller.validateField(field.name)
                    },
                    object : f8.Function0<Unit> {
                        override fun invoke() {
                            // On any field but the last, the submit action does nothing.
                            if (isLast) submit()
                        }
                    },
                    null, update, object : f8.Function0<Unit> {
                        override fun invoke() = onDate()
                    }, c, 0, 16
                )
            })
        }
    }
}
