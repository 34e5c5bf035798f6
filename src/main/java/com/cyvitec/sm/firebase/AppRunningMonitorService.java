/*
 * Android service that keeps a static table of NotificationType objects, one per entry in
 * Constants.NOTIFICATION_TYPES and keyed by that string. On shutdown it clears shown notifications
 * and calls AppLifecycleManager's onAppClosed.
 */
package com.cyvitec.sm.firebase;

import app.config.Constants;
import app.config.NotificationUtils;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import manager.AppLifecycleManager;

public class AppRunningMonitorService extends Service {
    public static Map notificationTypes;

    public static void createNotificationTypes() {
        // Replaces the whole map, so calling this again drops every existing counter and item map.
        notificationTypes = new HashMap();
        for (String str : Constants.NOTIFICATION_TYPES) {
            notificationTypes.put(str, new NotificationType(str));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The map is static, so it outlives a single service instance; it is built only when still
        // absent.
        if (notificationTypes == null) {
            createNotificationTypes();
        }
    }

    @Override
    public void onDestroy() {
        Object systemService = getSystemService("notification");
        if (systemService instanceof NotificationManager) {
            NotificationUtils.clearNotifications((NotificationManager) systemService);
        }
        AppLifecycleManager.getInstance().onAppClosed();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        // Stopping itself when the task is removed lets onDestroy clear the notifications and
        // signal the close.
        stopSelf();
    }
}
