package app.location

import remote.ApiClientWrapper

/**
 * usecase.LocationFormUseCase under the name the view model factory imports.
 */
class LocationFormUseCase(apiClient: ApiClientWrapper) : usecase.LocationFormUseCase(apiClient)
