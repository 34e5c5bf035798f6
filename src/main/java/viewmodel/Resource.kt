package viewmodel

/**
 * The outcome of a request as a screen observes it: its data, or a failure.
 */
open class Resource(val data: Any?, val isError: Boolean)
