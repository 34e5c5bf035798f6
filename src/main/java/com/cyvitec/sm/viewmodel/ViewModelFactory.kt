package com.cyvitec.sm.viewmodel

import androidx.savedstate.SavedStateRegistryOwner
import settings.SettingsClient
import viewmodel.OptionsViewModelFactory

/**
 * OptionsViewModelFactory under the name the preferences list uses.
 */
class ViewModelFactory(owner: SavedStateRegistryOwner, settingsClient: SettingsClient) :
    OptionsViewModelFactory(owner, settingsClient)
