package viewmodel

/**
 * A value a view model hands its screen once.
 */
data class ViewModelResult<T>(val data: T)
