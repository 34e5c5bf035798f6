/*
 * Fetches the location form from the API: the five arguments go into a parameter map under fixed
 * keys, apiClient.getLocationForm answers with JSON, and a new FormDto is filled from that JSON.
 */
package location

import com.cyvitec.sm.model.FormDto
import remote.ApiClientWrapper

/**
 * The location fields for a place (forms.location), for the search filters.
 */
open class LocationUseCase(protected val apiClient: ApiClientWrapper) {

    suspend fun getLocationForm(
        countryCode: String,
        selectedArea: String,
        selectedCounty: String,
        withPlaceOfBirth: Boolean,
        withMdForm: Boolean
    ): FormDto {
        val params = mapOf<String, Any>(
            "countryCode" to countryCode,
            "area" to selectedArea,
            "county" to selectedCounty,
            "withPlaceOfBirth" to withPlaceOfBirth,
            "withMdForm" to withMdForm
        )
        // Each call builds a fresh FormDto, so nothing carries over from an earlier request.
        return FormDto().apply { fillFromJson(apiClient.getLocationForm(params)) }
    }
}
