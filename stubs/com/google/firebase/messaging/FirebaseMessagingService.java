// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the base of the app's messaging service); deliver() hands a message to the service the manifest registers.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.List;

/**
 * Base of the app's push service. There is no push channel: a test or run calls
 * {@link #deliver(Context, RemoteMessage)}, which creates the service declared in the manifest
 * for {@value #MESSAGING_EVENT}, gives it the message and destroys it again.
 */
public abstract class FirebaseMessagingService extends Service {

    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Delivers the message to the app's registered messaging service, on the calling thread. */
    public static void deliver(Context context, RemoteMessage message) {
        Intent intent = new Intent(MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            throw new IllegalStateException("No service is registered for " + MESSAGING_EVENT);
        }
        String className = services.get(0).serviceInfo.name;
        FirebaseMessagingService service;
        try {
            service = (FirebaseMessagingService) Class.forName(className, true, context.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
        service.attachBaseContext(context.getApplicationContext() == null ? context : context.getApplicationContext());
        service.onCreate();
        try {
            // FCM calls onMessageReceived on a background thread of a long-lived service; here it
            // runs on the caller's thread and the instance is destroyed right after.
            service.onMessageReceived(message);
        } finally {
            service.onDestroy();
        }
    }
}
