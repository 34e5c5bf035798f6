package viewmodel

/**
 * The answer of a search, as the search screens receive it.
 */
data class UiResult(val data: Any?)
