package u7

/**
 * The saved-search screen's name for app.savedsearch.usecase.DeleteSavedSearchUseCase.
 */
typealias DeleteSavedSearchUseCase = app.savedsearch.usecase.DeleteSavedSearchUseCase
