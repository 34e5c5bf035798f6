/*
 * Creates ProfileViewModel through the saved-state factory, giving each instance a new ApiService
 * over the application context; the SavedStateHandle is not passed on.
 */
package com.cyvitec.sm.ui.profile.view

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.api2.ApiService
import app.profile.likes.ProfileViewModel
import com.cyvitec.sm.SMApplication

/**
 * Builds the profile screen's view model over the app's API client, for the activity and the
 * pages it hosts.
 */
class ViewModelFactory(owner: SavedStateRegistryOwner) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // isAssignableFrom also accepts a request for a supertype of ProfileViewModel; any other
        // class throws.
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(ApiService(SMApplication.getInstance().context)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
