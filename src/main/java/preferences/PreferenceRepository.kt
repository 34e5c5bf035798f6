package preferences

import app.api2.ApiService
import app.login.viewmodel.RemoteRepository

/**
 * RemoteRepository under the name the tab bar imports.
 */
class PreferenceRepository(serviceClient: ApiService) : RemoteRepository(serviceClient)
