package viewmodel

import app.api2.ApiService

/**
 * Base of the repositories that call the back end through one ApiService.
 */
abstract class BaseRepository(serviceClient: ApiService)
