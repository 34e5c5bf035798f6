package photos

import app.api2.ApiService

/**
 * app.photos.PhotoRepository under the name the tab bar imports.
 */
class PhotoRepository(serviceClient: ApiService) : app.photos.PhotoRepository(serviceClient)
