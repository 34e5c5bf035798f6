package u7

/**
 * The saved-search screen's name for app.savedsearch.usecase.SavedSearchUseCase.
 */
typealias SavedSearchUseCase = app.savedsearch.usecase.SavedSearchUseCase
