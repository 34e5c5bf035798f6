package u7

/**
 * The saved-search screen's name for app.savedsearch.usecase.UpdateAlertUseCase.
 */
typealias UpdateAlertUseCase = app.savedsearch.usecase.UpdateAlertUseCase
