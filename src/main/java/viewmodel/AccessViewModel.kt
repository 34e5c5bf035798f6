package viewmodel

import com.cyvitec.sm.viewmodel.PreferencesViewModel
import settings.SettingsClient

/**
 * PreferencesViewModel for the option screens, which save a choice by savePreference.
 */
class AccessViewModel(settingsClient: SettingsClient) : PreferencesViewModel(settingsClient) {

    fun savePreference(group: String, name: String, value: String) = updatePreference(group, name, value)
}
