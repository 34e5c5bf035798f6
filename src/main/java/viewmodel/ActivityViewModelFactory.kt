/*
 * Only LoginViewModel is supported: create builds it from ServiceApi and SessionStateUseCase, and
 * any other class throws IllegalArgumentException.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.ServiceApi
import app.api2.ApiService
import login.LoginViewModel
import usecase.SessionStateUseCase

/**
 * Builds the view models of a screen; the context is the activity that asks.
 */
class ActivityViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches a request for any supertype of LoginViewModel.
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                // Both dependencies go through one ApiService.
                val apiService = ApiService(context.applicationContext)
                // The application context, not the asking activity, goes into ApiService, so the
                // dependencies are not handed the activity.
                LoginViewModel(
                    ServiceApi(apiService),
                    SessionStateUseCase(apiService)
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
