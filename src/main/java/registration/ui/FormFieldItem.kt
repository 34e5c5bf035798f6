package registration.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.changepassword.FormsViewModel.FormFieldGroup
import app.form.FormController
import com.cyvitec.sm.model.FormUi
import formfields.FormFieldBodyKt

/**
 * One field of a registration group, drawn by the form field body; edits go to the controller,
 * leaving the field checks it, and submitting from the last field runs submit.
 */
class FormFieldItem(
    private val group: FormFieldGroup,
    private val field: FormUi.FormFieldUi,
    private val controller: FormController,
    private val isLast: Boolean,
    private val submit: () -> Unit
) {
    @Composable
    fun drawContent() {
        I.Screen.inside(currentComposer, I.Screen.Content { c, _ ->
            FormFieldBodyKt.FormFieldBody(
                r8.a_2.c(listOf(field)),
                object : f8.Function2<List<String>, FormUi.FormFieldUi, Unit> {
                    override fun invoke(p1: List<String>, p2: FormUi.FormFieldUi) =
                        controller.updateValue(p2.name, group.groupName, p1.firstOrNull() ?: "")
                },
                object : f8.Function0<Unit> {
                    override fun invoke() = controller.validateField(field.name)
                },
                object : f8.Function0<Unit> {
                    override fun invoke() {
                        if (isLast) submit()
                    }
                },
                null, null, null, c, 0, 112
            )
        })
    }
}
