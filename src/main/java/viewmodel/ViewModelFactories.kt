package viewmodel

import androidx.lifecycle.ViewModelProvider

/**
 * viewModelFactory() under the name the account screens use.
 */
fun createDefaultViewModelFactory(): ViewModelProvider.Factory = viewModelFactory()

/**
 * formViewModelFactory(formName) under the name the account screens use.
 */
fun createKeyedViewModelFactory(formName: String): ViewModelProvider.Factory = formViewModelFactory(formName)
