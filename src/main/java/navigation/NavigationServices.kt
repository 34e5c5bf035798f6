/*
 * Looks up the NotificationManager from any context; @JvmStatic lets Java call it as a static
 * method.
 */
package navigation

import android.app.NotificationManager
import android.content.Context

/**
 * System services the screens reach from a context.
 */
object NavigationServices {

    @JvmStatic
    fun notificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
