package app.apiclient

import app.api2.ApiService

/**
 * remote.ApiClientWrapper under the name this package's callers import.
 */
class ApiClientWrapper(serviceClient: ApiService) : remote.ApiClientWrapper(serviceClient)
