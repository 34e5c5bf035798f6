package app.search.repository

import app.search3.SavedSearchService

/**
 * The view model factory's name for SavedSearchService.
 */
typealias SavedSearchRepository = SavedSearchService
