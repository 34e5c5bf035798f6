package app.navigation

/**
 * Base of the companion objects of the app's activities.
 */
abstract class ActivityCompanion
