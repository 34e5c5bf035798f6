/*
 * Gives the notification code one static array of type names, which is NotificationConfig's
 * channel array itself rather than a copy.
 */
package app.config;

import config.NotificationConfig;

/**
 * Constants the notification code reads.
 */
public final class Constants {

    /**
     * The notification types; each type is also the id of its notification channel, so this is
     * the channel list of NotificationConfig.
     */
    public static final String[] NOTIFICATION_TYPES = NotificationConfig.NOTIFICATION_CHANNELS;

    private Constants() {
    }
}
