/*
 * Renders the verification status body directly through Screen.show with two counting callbacks.
 * It then checks the title and footer texts, and that clicking the footer reaches only the footer
 * callback. The composer comes from Screen.show's lambda and is passed straight on.
 */
package app.verification.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import I.Screen;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A decompiled composable of the verification screens runs on the compose stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatusCardScreenTest {
    @Test
    public void statusBodyShowsItsTextsAndTheFooterReachesItsHandler() {
        // Separate counters tell the footer handler apart from the navigation handler, so a click
        // routed to the wrong one fails an assertion.
        AtomicInteger footerClicks = new AtomicInteger();
        AtomicInteger navigations = new AtomicInteger();
        Screen screen = Screen.show(RuntimeEnvironment.getApplication(), (composer, changed) ->
                VerifyRegistrationKt.showStatusBody(0, "Verify your email", "We sent you a link", "Continue",
                        "Send the link again", () -> footerClicks.incrementAndGet(), () -> navigations.incrementAndGet(), composer, 0));

        assertTrue(screen.texts().contains("Verify your email"));
        assertTrue(screen.texts().contains("Send the link again"));
        screen.click("Send the link again");
        assertEquals(1, footerClicks.get());
        // Navigation must stay at zero, proving the footer click was not also passed to the other
        // handler.
        assertEquals(0, navigations.get());
    }
}
