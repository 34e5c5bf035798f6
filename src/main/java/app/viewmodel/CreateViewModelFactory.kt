/*
 * Returns an anonymous ViewModelProvider.Factory that builds VerificationCheckViewModel itself and
 * hands every other class to a factory made by viewModelFactory.
 */
package app.viewmodel

import account.SessionStateRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api2.ApiService
import app.auth.phone.VerificationCheckViewModel
import com.cyvitec.sm.SMApplication
import viewmodel.viewModelFactory

/**
 * The account view-model factory as the verification graph uses it; isInContext is the factory's
 * sendOnInit (as ComposeBridgeFragment passes it to viewModelFactory). It also builds the
 * verification status check.
 */
fun createViewModelFactory(isInContext: Boolean = false) = object : ViewModelProvider.Factory {
    // Created once per returned factory, so all requests for other view models share it.
    private val accountFactory = viewModelFactory(isInContext)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom matches the class itself or any supertype of it, and every match
            // gets a new repository over a new ApiService.
            modelClass.isAssignableFrom(VerificationCheckViewModel::class.java) -> VerificationCheckViewModel(
                SessionStateRepository(ApiService(SMApplication.instance))
            ) as T

            else -> accountFactory.create(modelClass)
        }
    }
}
