/*
 * Logs in as amira, opens the recommendations from the first gallery card, dismisses the top card,
 * and checks both the screen and the server's search stream. The fixed phone-sized configuration
 * matters because the card's height, and so where its buttons sit relative to Close, depends on
 * the screen. A second session through Rpc confirms the dismissal was recorded by the server.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.ui.recommended.RecommendedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The recommended profiles a member reaches from the gallery's first card. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** On a phone-sized screen, whose height the card is sized from. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aDismissedCardLeavesTheRecommendations() throws Exception {
        driver.logIn("amira", "amira1234");
        RecyclerView gallery = driver.current().findViewById(R.id.recycler_view);
        // The first child of the gallery list is the first card; clicking it opens the
        // recommendations.
        gallery.getChildAt(0).performClick();
        driver.settle();
        RecommendedActivity recommended = (RecommendedActivity) driver.current();
        // Both names must show before the dismissal, so their later absence or presence means
        // something.
        assertTrue(driver.texts().toString(), driver.texts().contains("demo") && driver.texts().contains("omar"));

        // The top card (demo, the first recommendation) is dismissed with its cross.
        android.view.ViewGroup cards = recommended.findViewById(R.id.content_layout_4);
        // The card's buttons lie above the screen's Close button, not under it.
        int[] dismiss = new int[2], close = new int[2];
        cards.getChildAt(0).findViewById(R.id.dismiss_button).getLocationInWindow(dismiss);
        recommended.findViewById(R.id.button_close).getLocationInWindow(close);
        // Window y-coordinates: the dismiss button's top plus its height must not pass Close's
        // top, otherwise the Close button would overlap it.
        assertTrue(dismiss[1] + " " + close[1], dismiss[1] + cards.getChildAt(0).findViewById(R.id.dismiss_button).getHeight() <= close[1]);
        cards.getChildAt(0).findViewById(R.id.dismiss_button).performClick();
        driver.settle();
        // After the dismiss, work waits on the main looper's clock; idling two seconds runs it,
        // and settling again handles whatever it sent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        driver.settle();
        assertFalse(driver.texts().toString(), driver.texts().contains("demo"));
        assertTrue(driver.texts().toString(), driver.texts().contains("omar"));

        Rpc amira = new Rpc(driver);
        // A separate session logged in as amira reads the stream the server now builds for her.
        amira.call("api.login", "username", "amira", "password", "amira1234");
        String stream = amira.call("search.stream").toString();
        // The quoted "demo" matches only a JSON string equal to demo, so a longer value that
        // merely contains those letters cannot fail the check.
        assertTrue(stream, stream.contains("omar") && !stream.contains("\"demo\""));
    }
}
