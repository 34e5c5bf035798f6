/*
 * Drives one scenario end to end under Robolectric against the driver's server, with SocialState
 * reading stored messages and keys from that server. demo sends the template message from amira's
 * profile. A second Rpc session, logged in as amira, replies through the API. The test then walks
 * the UI from the tab bar to the inbox and into the conversation. Each test gets a fresh driver,
 * started in setUp and stopped in tearDown, so no messages carry over. The assertions compare what
 * the screens show with what the server holds.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.ui.messages.conversation.view.ConversationFragment;
import com.cyvitec.sm.ui.messages.conversation.view.CurrentMessageActivity;
import com.cyvitec.sm.ui.messages.template.TemplateMessageActivity;
import com.cyvitec.sm.ui.profile.view.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.messages.MessagesFragment;
import parcel.ParcelableWrapper;
import server.SocialState;

/** Messages between two seeded users: the first message by template, the conversation, the inbox (the notification reply: PushNotificationTest). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * The same text is typed into the template field and later expected on the server and among
     * the conversation's texts, so one constant keeps those checks in step.
     */
    private static final String TEMPLATE = "Hi, we seem to have a lot in common.";
    private AppDriver driver;
    private SocialState state;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
        // Built on the driver's server, so it must come after start(). It reads that server's
        // state directly, not through the screens.
        state = new SocialState(driver.server);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Lets the screen draw its next frames, so lists lay out the rows that arrived since. */
    private void frames() throws Exception {
        // Advances the paused main looper's clock by 100 ms, which runs frame callbacks and posted
        // work due in that window. The driver is then settled so that work they queued runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        driver.settle();
    }

    @Test
    public void firstMessageByTemplateAndReplyShowInConversationAndInbox() throws Exception {
        driver.logIn("demo", "demo1234");
        driver.open(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("string", ParcelableWrapper.wrap(state.key("amira"))));
        driver.tap(R.id.second_fab);
        assertTrue(driver.current().toString(), driver.current() instanceof TemplateMessageActivity);
        driver.type(R.id.search_field, TEMPLATE);
        driver.tap(R.id.title_text_3);
        // Checked straight after the tap, before any reply exists. amira's answer comes only over
        // the API below.
        assertEquals(List.of(TEMPLATE), state.messages("demo", "amira"));

        Rpc amira = new Rpc(driver);
        amira.call("api.login", "username", "amira", "password", "amira1234");
        amira.call("messaging.reply", "threadKey", state.threadKey("demo", "amira"), "text", "Hello demo");

        driver.current().finish(); // back from the profile to the tab bar
        driver.settle();
        // Tab index 3 is selected. MessagesFragment is then looked up among the driver's
        // fragments, and its view is taken as the inbox.
        LikesMessagesTest.selectTab(driver, driver.current().getWindow().getDecorView(), 3, null);
        View inbox = LikesMessagesTest.fragment(driver, MessagesFragment.class).getView();
        frames();
        List<String> threads = LikesMessagesTest.texts(inbox);
        assertTrue(threads.toString(), threads.contains("amira"));
        RecyclerView list = LikesMessagesTest.find(inbox, RecyclerView.class);
        // Clicks every visible row whose texts include amira. The rows exist only because frames()
        // let the list lay them out first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LikesMessagesTest.texts(list.getChildAt(i)).contains("amira")) list.getChildAt(i).performClick();
        }
        driver.settle();
        assertTrue(driver.current().toString(), driver.current() instanceof CurrentMessageActivity);
        View conversation = LikesMessagesTest.fragment(driver, ConversationFragment.class).getView();
        frames();
        List<String> shown = LikesMessagesTest.texts(conversation);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(TEMPLATE, "Hello demo")));
        // Rows carry their writer's headline (amira's, demo's), never "null".
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("\"Family first\"", "\"Looking for someone kind\""))
                && !shown.contains("\"null\""));

        // An empty reply is not sent; a written one is, and shows in the conversation.
        conversation.findViewById(R.id.saveButton).performClick();
        driver.settle();
        // Still two messages, the template and amira's reply, after send was tapped with an empty
        // field.
        assertEquals(2, state.messages("demo", "amira").size());
        LikesMessagesTest.find(conversation, EditText.class).setText("How are you?");
        conversation.findViewById(R.id.saveButton).performClick();
        frames();
        assertEquals(Arrays.asList(TEMPLATE, "Hello demo", "How are you?"), state.messages("demo", "amira"));
        assertTrue(LikesMessagesTest.texts(conversation).contains("How are you?"));
    }
}
