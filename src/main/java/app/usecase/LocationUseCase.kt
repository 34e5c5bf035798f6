/*
 * Adds a suspending execute that passes its five arguments to the inherited lookup in the same
 * order and returns the result.
 */
package app.usecase

import remote.ApiClientWrapper

/**
 * usecase.LocationFormUseCase under the name the registration steps import, which look a place up
 * by execute.
 */
class LocationUseCase(apiClient: ApiClientWrapper) : usecase.LocationFormUseCase(apiClient) {

    suspend fun execute(countryCode: String, area: String, predictions: String, isFilter: Boolean, enableAddress: Boolean) =
        lookup(countryCode, area, predictions, isFilter, enableAddress)
}
