/*
 * Fetches the "galleryFilter" form through a FormRepositoryImpl built on the given client and
 * converts its fields with UtilityMethods.convertFields; the second constructor first wraps an
 * ApiService in an ApiClientWrapper.
 */
package filters

import app.api2.ApiService
import app.config.UtilityMethods
import com.cyvitec.sm.model.FormUi
import remote.ApiClientWrapper
import repository.FormRepositoryImpl

/**
 * The fields the gallery can be filtered by: the form "galleryFilter".
 */
class FilterRepository(apiClient: ApiClientWrapper) {

    private val formRepository = FormRepositoryImpl(apiClient)

    constructor(serviceClient: ApiService) : this(ApiClientWrapper(serviceClient))

    suspend fun loadFilterFields(): List<FormUi.FormFieldUi> =
        UtilityMethods.convertFields(formRepository.getForm(FORM_NAME, false))

    private companion object {
        const val FORM_NAME = "galleryFilter"
    }
}
