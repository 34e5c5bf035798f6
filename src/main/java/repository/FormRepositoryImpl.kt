/*
 * Fetches the form JSON through ApiClientWrapper and fills an empty FormDto from it; a
 * JsonRpcException from the wrapper propagates to the caller.
 */
package repository

import com.cyvitec.sm.model.FormDto
import remote.ApiClientWrapper

open class FormRepositoryImpl(private val apiService: ApiClientWrapper) : FormRepository {

    override suspend fun getForm(formName: String, removeOptions: Boolean): FormDto {
        val json = apiService.getForm(formName, removeOptions)
        return FormDto("", "", "", mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>()).apply { fillFromJson(json) }
    }
}
