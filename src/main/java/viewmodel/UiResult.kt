package viewmodel

/**
 * The answer of a search, as the search screens receive it: an Event, so the results screen opens
 * once per answer.
 */
class UiResult(val data: Any?) : Event<Any?>(data)
