/*
 * Delivers Firebase pushes under Robolectric after logging in, then checks the notifications they
 * post and what tapping or answering them does. A fresh AppDriver is started in setUp and stopped
 * in tearDown. The push helper builds and delivers a message, then picks the notification it
 * posted from the notification manager's shadow. The tapped helper reads the intent a
 * notification's tap would open. SocialState then reads what the server recorded, so the reply is
 * checked at the server and not only on screen.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.cyvitec.sm.ui.photoaccess.PhotoAccessActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.SocialState;

/**
 * Pushes that arrive while the tab bar is open become notifications: a gallery request opens the
 * photo-access screen, a message can be answered from its reply action, a like opens the Likes tab.
 */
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

    /** Delivers a push of the type with one data entry and returns the notification it posted. */
    private static Notification push(String type, String key, String value) {
        // The type entry is always present because the posted notification is later matched by a
        // channel id equal to it.
        RemoteMessage.Builder message = new RemoteMessage.Builder("sm@fcm").addData("type", type);
        // A null key sends the message with its type alone, as the like push below does.
        FirebaseMessagingService.deliver(AppDriver.app(), key == null ? message.build() : message.addData(key, value).build());
        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = null;
        // Group summaries are skipped, and the last match on the type's channel wins, so with
        // several pushes of one type the one returned is whichever the manager lists last.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if ((n.flags & Notification.FLAG_GROUP_SUMMARY) == 0 && type.equals(n.getChannelId())) posted = n;
        }
        // Fails here with the push type in the message, rather than with a null dereference later
        // in the test.
        assertNotNull("no " + type + " notification", posted);
        return posted;
    }

    private static Intent tapped(Notification n) {
        // A content intent can save several intents as a back stack; the last one is the screen
        // shown on top after the tap.
        Intent[] tap = shadowOf(n.contentIntent).getSavedIntents();
        return tap[tap.length - 1];
    }

    @Test
    public void pushesWhileTabBarIsOpenPostNotifications() throws Exception {
        driver.logIn("demo", "demo1234");
        SocialState state = new SocialState(driver.server);

        Notification gallery = push("gallery", "visitor", "{\"username\":\"amira\",\"key\":\"u2\",\"gender\":\"Female\",\"imageURL\":\"\"}");
        Intent top = tapped(gallery);
        assertEquals(PhotoAccessActivity.class.getName(), top.getComponent().getClassName());
        // The activity is built from the tapped intent and run through its lifecycle; isFinishing
        // being false shows it did not close itself on that intent.
        PhotoAccessActivity screen = Robolectric.buildActivity(PhotoAccessActivity.class, top).setup().get();
        assertFalse(screen.isFinishing());

        // A message from layla shows her as the sender, and its reply action answers her thread.
        Notification message = push("messages", "thread", "{\"threadKey\":\"" + state.threadKey("demo", "layla")
                + "\",\"lastMessageContent\":\"Hello! I liked your profile.\",\"them\":{\"username\":\"layla\",\"key\":\""
                + state.key("layla") + "\",\"gender\":\"Female\",\"imageURL\":\"\"}}");
        // The message notification must use MessagingStyle, or the extraction below has no
        // messages to read.
        NotificationCompat.MessagingStyle style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(message);
        assertEquals("layla", style.getMessages().get(0).getPerson().getName().toString());
        Notification.Action reply = message.actions[0];
        Bundle typed = new Bundle();
        // The reply text goes under the remote input's own result key, which is where the
        // receiving side looks for typed input.
        typed.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "Thanks, you too");
        Intent answer = new Intent();
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), answer, typed);
        // Sends the reply action's pending intent with the filled-in intent, as the system does
        // when the user presses send.
        reply.actionIntent.send(AppDriver.app(), 0, answer);
        // Lets the reply reach the server before the thread is read back.
        driver.settle();
        List<String> texts = state.messages("demo", "layla");
        // The newest message in the demo–layla thread must be the reply.
        assertEquals(texts.toString(), "Thanks, you too", texts.get(texts.size() - 1));

        // A like opens the tab bar on its Likes tab.
        driver.open(tapped(push("liked", null, null)));
        // Tab position 2 is the Likes tab that the like push's tap should select.
        assertEquals(2, ((TabLayout) driver.current().findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }
}
