/*
 * Packs the five arguments into a parameter map and asks the apiClient inherited from
 * LocationUseCase for the location form. It returns a FormDto filled from that answer.
 */
package usecase

import com.cyvitec.sm.model.FormDto
import location.LocationUseCase
import remote.ApiClientWrapper

/**
 * The location fields that follow from a chosen country or area (forms.location).
 */
open class LocationFormUseCase(apiClient: ApiClientWrapper) : LocationUseCase(apiClient) {

    suspend fun lookup(
        countryCode: String,
        area: String,
        predictions: String,
        isFilter: Boolean,
        enableAddress: Boolean
    ): FormDto {
        val params = mapOf<String, Any>(
            "countryCode" to countryCode,
            "area" to area,
            "predictions" to predictions,
            "isFilter" to isFilter,
            "enableAddress" to enableAddress
        )
        // The FormDto starts with empty strings and lists, so anything fillFromJson does not set
        // stays empty.
        return FormDto("", "", "", mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>(), mutableListOf<Any>()).apply { fillFromJson(apiClient.getLocationForm(params)) }
    }
}
