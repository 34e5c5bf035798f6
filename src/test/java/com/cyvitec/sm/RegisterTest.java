package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.cyvitec.sm.ui.registration.RegisterSignUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import I.Screen;

/** A new user signs up from the login screen ("New user? Join now") through the step forms. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
        driver.launch();
        driver.current().findViewById(R.id.forgotButton).performClick();
        frames();
        assertEquals(RegisterSignUpActivity.class, driver.current().getClass());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void newUserGoesThroughTheSignUpSteps() throws Exception {
        field().type("Username", "demo");
        frames();
        pressNext();
        assertNotNull(field().find("Username"));
        assertNotEquals("", field().find("formFieldTextFieldError").text);

        next("Username", "newbie");
        pressNext();
        assertEquals("The email address must be at least 6 characters.", field().find("formFieldTextFieldError").text);
        next("Email", "newbie@example.com");
        next("Password", "secret123");
        Screen gender = field();
        assertEquals("I am", gender.find("formFieldLabel").text);
        gender.click("formFieldValue");
        gender.click("male");
        frames();
        assertEquals("", field().find("formFieldTextFieldError").text);
    }

    /** Types value into the field of the current step and presses Next; the next step shows. */
    private void next(String label, String value) throws Exception {
        field().type(label, value);
        frames();
        pressNext();
        assertNull(field().find(label));
    }

    /** The form field of the current step (drawn by the form composables the screen hosts). */
    private Screen field() throws Exception {
        for (int tries = 0; tries < 20; tries++) {
            List<Screen> hosted = Screen.hosted();
            for (int i = hosted.size() - 1; i >= 0; i--) {
                if (hosted.get(i).context() == driver.current()) return hosted.get(i);
            }
            frames();
        }
        throw new AssertionError("no form field on " + driver.current());
    }

    private void pressNext() throws Exception {
        View root = driver.current().getWindow().getDecorView();
        SemanticsNode button = find(composeRoot(root).getSemanticsOwner().getUnmergedRootSemanticsNode(), "registerBtn");
        ((kotlin.jvm.functions.Function0<?>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        frames();
    }

    /** Runs frames so that Compose recomposes and the server's replies arrive. */
    private void frames() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            driver.settle();
        }
    }

    private static SemanticsNode find(SemanticsNode node, String tag) {
        if (tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
