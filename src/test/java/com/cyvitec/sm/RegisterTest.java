/*
 * Walks the Compose sign-up form from the login screen one step at a time, then checks the account
 * the server ends up holding. setUp opens sign-up through the login screen's forgotButton. The
 * step helper finds the hosted Screen of the current activity that shows a field. The header and
 * pressNext helpers read and press the real compose semantics tree by test tag. The frames helper
 * advances the main looper and the driver, and it must run after every action or the next lookup
 * sees the previous composition.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.cyvitec.sm.ui.registration.RegisterSignUpActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import I.Fn;
import I.Screen;
import I.UiNode;

/** A new user signs up from the login screen ("New user? Join now") through the step forms. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        ComposeDispatch.resume();
        driver = new AppDriver().start();
        driver.launch();
        // The view with id forgotButton is the login screen's link into sign-up.
        driver.current().findViewById(R.id.forgotButton).performClick();
        frames();
        assertEquals(RegisterSignUpActivity.class, driver.current().getClass());
    }

    /** Compose's main dispatcher outlives the test: let its posted dispatch run (see ComposeDispatch). */
    @After
    public void tearDown() throws Exception {
        driver.stop();
        // Idles once so work posted during stop runs, then resumes ComposeDispatch and idles again
        // so the dispatch it releases runs before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ComposeDispatch.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void newUserFillsTheStepsAndIsRegistered() throws Exception {
        // A taken username keeps the step with the server's message.
        step("Username").type("Username", "amira");
        frames();
        pressNext();
        assertEquals("Username", header());
        assertEquals("This username is taken.", step("Username").find("formFieldTextFieldError").text);

        next("Username", "newbie");
        step("Email").type("Email", "newbie@example.com");
        step("Confirm email").type("Confirm email", "newbie@example.com");
        frames();
        pressNext();
        assertEquals("Password", header());
        next("Password", "secret123");

        Screen gender = step("I am");
        // formFieldValue opens the gender list; clicking male picks it, and the step must then
        // show male.
        gender.click("formFieldValue");
        gender.click("male");
        frames();
        assertNotNull(step("I am").find("male"));
        pressNext();

        // The date-of-birth step opens the date picker, which sets the date turned to.
        assertEquals("Date of birth", header());
        // Reaching this step opens the picker fragment tagged dob_picker.
        assertNotNull(((AppCompatActivity) driver.current()).getSupportFragmentManager().findFragmentByTag("dob_picker"));
        // LocalDate.toString gives the yyyy-MM-dd form, which both the step's text and the
        // server's dateOfBirth are compared in.
        String dob = LocalDate.now().minusYears(25).toString();
        assertNotNull(step("Date of birth").find(dob));
        pressNext();

        // The location field opens its dialog from the box drawn around it.
        Screen country = step("Country");
        // The first layout node with an onClick is taken as the box, and only that one is called;
        // recompose then draws the list it opened.
        for (UiNode box : country.root().all("layout")) {
            if (box.onClick != null) {
                Fn.call(box.onClick);
                break;
            }
        }
        country.recompose();
        country.click("United Kingdom");
        frames();
        pressNext();

        // Registered and logged in: the app goes on to verification.
        assertEquals("register_verification", driver.current().getIntent().getStringExtra("composableType"));
        Rpc rpc = new Rpc(driver);
        // A separate session proves the account exists: it logs in with the new credentials and
        // reads the session's user.
        rpc.call("api.login", "username", "newbie", "password", "secret123");
        JsonObject user = rpc.call("api.sessionState").getAsJsonObject().getAsJsonObject("user");
        assertEquals("newbie", user.get("user").getAsString());
        assertEquals(dob, user.get("dateOfBirth").getAsString());
    }

    @Test
    public void emptyRequiredFieldShowsItsError() throws Exception {
        next("Username", "newbie");
        pressNext();
        assertEquals("Email", header());
        // Only the username was filled in, so Next must move to Email and show a non-empty error
        // for the blank email.
        assertNotEquals("", step("Email").find("formFieldTextFieldError").text);
    }

    /** Types value into the field of the current step and presses Next; the next step shows. */
    private void next(String label, String value) throws Exception {
        step(label).type(label, value);
        frames();
        pressNext();
        // If the step did not change, the typed value was rejected.
        assertNotEquals(label, header());
    }

    /** The form field drawn with this label (or text) on the current screen. */
    private Screen step(String key) throws Exception {
        // Gives the screen up to 20 frame rounds to appear. Newer hosted screens are tried first,
        // and only those drawn in the current activity count.
        for (int tries = 0; tries < 20; tries++) {
            List<Screen> hosted = Screen.hosted();
            for (int i = hosted.size() - 1; i >= 0; i--) {
                if (hosted.get(i).context() == driver.current() && hosted.get(i).find(key) != null) return hosted.get(i);
            }
            frames();
        }
        // The message names the current heading, which shows which step the form stopped on.
        throw new AssertionError("no \"" + key + "\" on " + driver.current() + " (step " + header() + ")");
    }

    /** The heading of the current step. */
    private String header() {
        SemanticsNode node = find(root(), "registerTxtHeader");
        if (node == null) return null;
        List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // Returns null when no header is drawn or it has no text, so comparisons with expected
        // headings fail instead of throwing.
        return text == null || text.isEmpty() ? null : text.get(0).toString();
    }

    private void pressNext() throws Exception {
        // find returns null when no registerBtn is drawn, so this presumes the button is on
        // screen.
        SemanticsNode button = find(root(), "registerBtn");
        ((kotlin.jvm.functions.Function0<?>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        frames();
    }

    private SemanticsNode root() {
        View decor = driver.current().getWindow().getDecorView();
        // The unmerged tree keeps each node's own test tag, which a merged tree could fold into a
        // parent.
        return ComposeDispatch.composeRoot(decor).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Runs frames so that Compose recomposes and the server's replies arrive. */
    private void frames() throws Exception {
        // Ten rounds of 20 ms give about 200 ms of main-looper time per call, with the driver
        // settled after each round.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            driver.settle();
        }
    }

    private static SemanticsNode find(SemanticsNode node, String tag) {
        // Depth-first, so the first match in pre-order is returned.
        if (tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) return found;
        }
        return null;
    }
}
