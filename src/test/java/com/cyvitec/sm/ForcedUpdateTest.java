/*
 * Raises the server's minimum version and starts AutoLoginActivity with the launcher intent. It
 * then polls until an ACTION_VIEW intent is started and checks that intent's URL and the latest
 * toast. tearDown destroys the activity the test built.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyvitec.sm.ui.autologin.AutoLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A server that requires a newer build than this app's sends the user to the store page. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {
    private AppDriver driver;
    private ActivityController<AutoLoginActivity> start;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        start.pause().stop().destroy();
        driver.stop();
    }

    @Test
    public void tooOldVersionGoesToStore() throws Exception {
        driver.server.backend().setMinimumVersion(273);
        Intent main = AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName());
        // setup drives the activity through create, start and resume, as the launcher would.
        start = Robolectric.buildActivity(AutoLoginActivity.class, main).setup();
        Intent store = null;
        // Runs up to 500 rounds with a 20 ms sleep each, about 10 seconds of waiting. Each round
        // runs queued main-looper work and reads the next started activity, keeping only an
        // ACTION_VIEW one. Other started intents are consumed and skipped.
        for (int i = 0; i < 500 && store == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) store = next;
            Thread.sleep(20);
        }
        assertNotNull("no store page started", store);
        assertEquals("https://play.google.com/store/apps/details?id=com.cyvitec.sm", store.getDataString());
        assertEquals(AppDriver.app().getString(R.string.forceUpdateMsgVersion), ShadowToast.getTextOfLatestToast());
    }
}
