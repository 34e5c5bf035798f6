/*
 * Adds loadForm, a default method that passes both arguments unchanged to the inherited getForm.
 */
package app.form

import com.cyvitec.sm.model.FormDto

/**
 * repository.FormRepository under the name the quick search imports, which loads forms by
 * loadForm.
 */
interface FormRepository : repository.FormRepository {
    suspend fun loadForm(formName: String, removeOptions: Boolean): FormDto = getForm(formName, removeOptions)
}
