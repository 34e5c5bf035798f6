/*
 * One suspend call returns a form definition by name and flag.
 */
package repository

import com.cyvitec.sm.model.FormDto

/**
 * Form definitions for the form screens.
 */
interface FormRepository {
    suspend fun getForm(formName: String, removeOptions: Boolean): FormDto
}
