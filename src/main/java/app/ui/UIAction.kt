package app.ui

/**
 * One-off actions a form view model asks its screen to take.
 */
sealed class UIAction {
    /** The request went through; the screen closes. */
    object Done : UIAction()
}
