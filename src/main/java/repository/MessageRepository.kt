package repository

import app.api2.ApiService

/**
 * app.repository.MessageRepository under the name the notifications screen imports.
 */
class MessageRepository(serviceClient: ApiService) : app.repository.MessageRepository(serviceClient)
