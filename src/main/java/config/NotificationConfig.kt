/*
 * Two parallel arrays, exposed to Java as static fields through @JvmField.
 */
package config

/**
 * Notification channels, one per notification type: NotificationBuilder uses the type as the
 * channel id. Names are at the same index as their channel id.
 */
object NotificationConfig {

    @JvmField
    val NOTIFICATION_CHANNELS = arrayOf(
        "messages",
        "liked",
        "match",
        "view",
        "login",
        "gallery",
        "profile_stream",
        "profile"
    )

    /**
     * Must keep the same length and order as NOTIFICATION_CHANNELS; e.g. index 5, "gallery", is
     * shown as "Photo access".
     */
    @JvmField
    val NOTIFICATION_CHANNEL_NAMES = arrayOf(
        "Messages",
        "Likes",
        "Matches",
        "Profile views",
        "Logins",
        "Photo access",
        "Daily profiles",
        "Profile"
    )
}
