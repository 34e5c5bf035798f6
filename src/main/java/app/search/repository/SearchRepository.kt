package app.search.repository

import app.search3.SearchService

/**
 * The view model factory's name for SearchService.
 */
typealias SearchRepository = SearchService
