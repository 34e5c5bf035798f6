/*
 * Sealed with one subclass, so a when over it needs only the Content branch.
 */
package app.content

/**
 * A screen content to show in place of the current one: Content carries the name of the form to
 * edit.
 */
sealed class ContentState {
    class Content(val text: String) : ContentState()
}
