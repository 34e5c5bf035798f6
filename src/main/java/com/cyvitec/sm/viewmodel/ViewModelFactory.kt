/*
 * A plain factory that builds PreferencesViewModel over the client passed in; any class
 * PreferencesViewModel cannot be assigned to throws IllegalArgumentException.
 */
package com.cyvitec.sm.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import settings.SettingsClient

/**
 * Builds the preferences view model of the activity over the given settings client.
 */
class ViewModelFactory(
    private val activity: FragmentActivity,
    private val client: SettingsClient
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PreferencesViewModel::class.java)) {
            return PreferencesViewModel(client) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
