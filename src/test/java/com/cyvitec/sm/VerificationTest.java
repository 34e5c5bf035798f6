/*
 * Registers a new account by posting a JSON-RPC request straight to the test server, then logs the
 * app in with it. It verifies the email by fetching the mailed link and the phone number through
 * the app's verification screens. The codes are read from the server's backend with lastCode,
 * filed by channel and user key. The screens are I.Screen objects hosted on the current activity:
 * screen and screenWith poll them while frames advances the main looper and the driver. press
 * reaches a Compose button through its semantics tree instead.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.cyvitec.sm.ui.registration.RegisterSignUpActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import I.Screen;

/** A new account verifies its email (the link mailed) and its phone number (the code sent by SMS). */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // Resumed before the driver starts as well, since the dispatcher outlives a test and may
        // still hold a dispatch from an earlier one.
        ComposeDispatch.resume();
        driver = new AppDriver().start();
    }

    /** Compose's main dispatcher outlives the test: let its posted dispatch run (see ComposeDispatch). */
    @After
    public void tearDown() throws Exception {
        driver.stop();
        // Idling once lets the work posted by stop run, then resume, then idling again runs the
        // dispatch that resume lets go, all before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ComposeDispatch.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void emailAndPhoneAreVerifiedWithTheCodesSent() throws Exception {
        JsonObject values = new JsonObject();
        values.addProperty("username", "newbie");
        values.addProperty("emailAddress", "newbie@example.com");
        values.addProperty("confirmEmail", "newbie@example.com");
        values.addProperty("password", "secret123");
        values.addProperty("gender", "female");
        values.addProperty("DOB", "1995-04-02");
        values.addProperty("Country", "GB");
        JsonObject params = new JsonObject();
        params.add("formValues", values);
        // Sent outside the app with an empty path, so it goes to the server's base URL. post also
        // parses the reply as JSON, so a non-JSON answer fails here.
        post("", "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"register.register\",\"params\":" + params + "}");

        // The new account logs in; the app asks for verification first.
        driver.logIn("newbie", "secret123");
        // If logIn did not end on RegisterSignUpActivity, the app is launched again, and the next
        // line checks where that launch lands.
        if (!(driver.current() instanceof RegisterSignUpActivity)) driver.launch();
        // The composableType extra names the step the activity shows; register_verification is the
        // verification step.
        assertEquals("register_verification", driver.current().getIntent().getStringExtra("composableType"));
        // A second login over Rpc reads the user key the server gave the account, because the
        // codes are filed under that key.
        String key = new Rpc(driver).call("api.login", "username", "newbie", "password", "secret123").getAsJsonObject()
                .getAsJsonObject("user").get("userKey").getAsString();

        // The email: the link of the welcome mail (in the server's log) confirms it.
        String page = get("app/webview/page/verify?code=" + driver.server.backend().lastCode("email:" + key));
        assertTrue(page, page.contains("Email confirmed"));

        // The phone number: entered, then the code sent to it.
        screen(text(R.string.number_not_verified)).click(text(R.string.change_phone_number_button_text));
        frames();
        Screen number = screen(text(R.string.send_code));
        number.type("formFieldTextField", "7700900777");
        number.click(text(R.string.send_code));
        // Running frames after each click lets the RPC reply and the recomposition land before the
        // next screen is looked for.
        frames();
        Screen code = screen(text(R.string.verify_code));
        // The phone code is filed as phone:, then the user key, then country and number joined, so
        // GB and 7700900777 give GB7700900777.
        code.type("Code", driver.server.backend().lastCode("phone:" + key + ":GB7700900777"));
        code.click(text(R.string.verify_code));
        // Two rounds of frames, each 10 steps of 50 ms, give the verify reply and its screen
        // change time to arrive.
        frames();
        frames();

        // Both verified texts are looked for on one screen, so email and phone must show as done
        // at the same time.
        assertNotNull(screen(text(R.string.number_verified)).find(text(R.string.email_verified)));
        JsonObject verification = new Rpc(driver).call("api.login", "username", "newbie", "password", "secret123")
                .getAsJsonObject().getAsJsonObject("verification");
        // The server's view is checked as well, through a fresh login whose reply carries the
        // verification object.
        assertTrue(verification.get("verified").getAsBoolean());
        // Continue goes on to the registration step forms (the first shows its title).
        press(text(R.string.continue_text));
        assertNotNull(screenWith("About you"));
    }

    private String text(int id) {
        return driver.current().getString(id);
    }

    /** The stand-in screen (Java composables) on the current activity that shows key. */
    private Screen screen(String key) throws Exception {
        Screen s = screenWith(key);
        if (s == null) {
            StringBuilder shown = new StringBuilder();
            // Only screens hosted on the current activity go into the failure message.
            for (Screen h : Screen.hosted()) if (h.context() == driver.current()) shown.append(h.dump()).append('\n');
            throw new AssertionError("no \"" + key + "\" on " + driver.current() + "\n" + shown);
        }
        return s;
    }

    private Screen screenWith(String key) throws Exception {
        // Up to 20 rounds, each of 10 steps of 50 ms, so a screen has about 10 s of looper time to
        // show the key before null is returned.
        for (int tries = 0; tries < 20; tries++) {
            List<Screen> hosted = Screen.hosted();
            // Searched newest first, so when several screens on the activity show the key, the
            // last one hosted wins.
            for (int i = hosted.size() - 1; i >= 0; i--) {
                if (hosted.get(i).context() == driver.current() && hosted.get(i).find(key) != null) return hosted.get(i);
            }
            frames();
        }
        return null;
    }

    /** Presses the Compose button that shows text. */
    private void press(String text) throws Exception {
        View decor = driver.current().getWindow().getDecorView();
        // Starts from the unmerged root, so each clickable node and the texts beneath it are seen
        // on their own rather than merged into a parent.
        SemanticsNode button = clickableWith(ComposeDispatch.composeRoot(decor).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        if (button == null) throw new AssertionError("no button " + text);
        ((kotlin.jvm.functions.Function0<?>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        frames();
    }

    private static SemanticsNode clickableWith(SemanticsNode node, String text) {
        // Children are tried before the node itself, so the deepest clickable node showing the
        // text is chosen over a clickable ancestor.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWith(child, text);
            if (found != null) return found;
        }
        // A node counts only if it has an onClick action and it or one of its descendants shows
        // the text.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, text)) return node;
        return null;
    }

    private static boolean shows(SemanticsNode node, String text) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // Only the first text entry is compared, and it must match exactly. A node without a text
        // property gets null and falls through to its children.
        if (texts != null && !texts.isEmpty() && text.equals(texts.get(0).toString())) return true;
        for (SemanticsNode child : node.getChildren()) {
            if (shows(child, text)) return true;
        }
        return false;
    }

    private void frames() throws Exception {
        // Ten steps of 50 ms, each followed by driver.settle, so one call advances the main looper
        // by 500 ms.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            driver.settle();
        }
    }

    private String get(String path) throws Exception {
        // A null body makes post send a plain GET and skip the JSON check.
        return post(path, null);
    }

    /** A request of the user's own mail client or of another device (not of the app). */
    private String post(String path, String body) throws Exception {
        String base = driver.server.getBaseUrl();
        // A slash is added only when the base lacks one, so a base ending in / and the path
        // app/webview join with a single slash.
        HttpURLConnection c = (HttpURLConnection) new URL((base.endsWith("/") ? base : base + "/") + path).openConnection();
        if (body != null) {
            // POST with setDoOutput makes getOutputStream send the body. Without a body the
            // connection stays a GET.
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The reply is parsed only so that a non-JSON answer fails; the string is returned as
            // read. GET pages are HTML and are not parsed.
            if (body != null) JsonParser.parseString(reply);
            return reply;
        }
    }
}
