package registration.ui

import androidx.compose.runtime.MutableState
import app.register.ViewEvent
import app.form.FormController
import com.cyvitec.sm.model.FormUi
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the controller's current key again from the fields captured when the collector was made,
 * not from the latest state.
 */
internal class FormEventCollector(private val formState: MutableState<FormController>,
                                  private val fields: List<FormUi.FormFieldUi>
) : FlowCollector<ViewEvent> {
    override suspend fun emit(value: ViewEvent) {
        // Every event other than ShowErrors (the form was rebuilt from the server reply) is dropped.
        if (value !is ViewEvent.ShowErrors) return

        formState.value.resetFields(this.fields)
    }
}
