/*
 * These are type aliases only, so each name is the very same class as its target: there is no
 * wrapper, and instances pass freely between both names.
 */
package u7

// The saved-search use cases under the short package name search2.SavedSearchViewModel imports;
// they are the app.savedsearch.usecase classes.
typealias SavedSearchUseCase = app.savedsearch.usecase.SavedSearchUseCase
typealias UseSavedSearchUseCase = app.savedsearch.usecase.UseSavedSearchUseCase
typealias UpdateAlertUseCase = app.savedsearch.usecase.UpdateAlertUseCase
typealias DeleteSavedSearchUseCase = app.savedsearch.usecase.DeleteSavedSearchUseCase
typealias RenameSavedSearchUseCase = app.savedsearch.usecase.RenameSavedSearchUseCase
