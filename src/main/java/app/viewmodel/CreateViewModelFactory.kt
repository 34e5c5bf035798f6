package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import viewmodel.viewModelFactory

/**
 * The account view-model factory under the name the verification graph uses; isInContext is the
 * factory's sendOnInit (as ComposeBridgeFragment passes it to viewModelFactory).
 */
fun createViewModelFactory(isInContext: Boolean = false): ViewModelProvider.Factory =
    viewModelFactory(isInContext)
