package u7

/**
 * The saved-search screen's name for app.savedsearch.usecase.UseSavedSearchUseCase.
 */
typealias UseSavedSearchUseCase = app.savedsearch.usecase.UseSavedSearchUseCase
