/*
 * Only the first getContentIfNotHandled call on an instance returns its content, even when that
 * content is itself null.
 */
package viewmodel

/**
 * A value that observers act on once: getContentIfNotHandled hands the content out the first time
 * and null after that, so a LiveData redelivery (rotation, view rebuild) does not repeat the action.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }
}
