/*
 * One SettingsClient serves both view models. Only OptionsViewModel gets the SavedStateHandle,
 * while AccessViewModel is built without it.
 */
package viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.viewmodel.OptionsViewModel
import settings.SettingsClient

/**
 * Builds the preferences screen's and the option screens' view models over one SettingsClient.
 */
open class OptionsViewModelFactory(owner: SavedStateRegistryOwner, private val settingsClient: SettingsClient) :
    AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The branches are checked in order with isAssignableFrom, so a request for a supertype of
        // OptionsViewModel gets OptionsViewModel; any unmatched class throws
        // IllegalArgumentException.
        return when {
            modelClass.isAssignableFrom(OptionsViewModel::class.java) -> OptionsViewModel(settingsClient, handle) as T
            modelClass.isAssignableFrom(AccessViewModel::class.java) -> AccessViewModel(settingsClient) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
