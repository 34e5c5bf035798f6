package factory

import androidx.savedstate.SavedStateRegistryOwner
import settings.SettingsClient
import viewmodel.OptionsViewModelFactory

/**
 * OptionsViewModelFactory under the name the option screens use.
 */
class AccessViewModelFactory(owner: SavedStateRegistryOwner, settingsClient: SettingsClient) :
    OptionsViewModelFactory(owner, settingsClient)
