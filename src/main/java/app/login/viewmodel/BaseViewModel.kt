/*
 * Base view model whose nullable errorMessage lets subclasses clear an error by setting null.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the last error text a screen shows.
 */
open class BaseViewModel : ViewModel() {
    val errorMessage = MutableLiveData<String?>()
}
