package devices

/**
 * The account screens' name for app.devices.DevicesViewModel, so the activity and its Compose
 * content share one instance.
 */
typealias DevicesViewModel = app.devices.DevicesViewModel
