package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyvitec.sm.ui.photoaccess.PhotoAccessActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A pushed gallery request becomes a notification whose tap opens the photo-access screen. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void galleryRequestNotificationOpensPhotoAccess() throws Exception {
        driver.logIn("demo", "demo1234");
        driver.launch();
        RemoteMessage message = new RemoteMessage.Builder("sm@fcm")
                .addData("type", "gallery")
                .addData("visitor", "{\"username\":\"amira\",\"key\":\"u2\",\"gender\":\"Female\",\"imageURL\":\"\"}")
                .build();
        FirebaseMessagingService.deliver(AppDriver.app(), message);

        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if ((n.flags & Notification.FLAG_GROUP_SUMMARY) == 0) shown.add(n);
        }
        assertEquals(1, shown.size());
        Intent[] tap = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        Intent top = tap[tap.length - 1];
        assertEquals(PhotoAccessActivity.class.getName(), top.getComponent().getClassName());
        PhotoAccessActivity screen = Robolectric.buildActivity(PhotoAccessActivity.class, top).setup().get();
        assertFalse(screen.isFinishing());
    }
}
