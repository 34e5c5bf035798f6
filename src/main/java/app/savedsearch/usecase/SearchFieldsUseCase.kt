package app.savedsearch.usecase

import app.search3.SearchService

/**
 * usecase.SearchUseCase under the name the view model factory imports.
 */
class SearchFieldsUseCase(searchService: SearchService) : usecase.SearchUseCase(searchService)
