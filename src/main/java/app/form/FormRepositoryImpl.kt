/*
 * Reuses repository.FormRepositoryImpl so it also serves as this package's FormRepository.
 */
package app.form

import remote.ApiClientWrapper

class FormRepositoryImpl(apiService: ApiClientWrapper) : repository.FormRepositoryImpl(apiService), FormRepository
