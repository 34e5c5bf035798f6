/*
 * Boots the app through AppDriver and launches it, then prints the class of the activity it lands
 * on and every text the driver reads from that screen before it tries to save a screenshot.
 */
package com.cyvitec.sm;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): `mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the replacement server, the Application and the launcher activity, lets the app settle,
 * then prints the screen it lands on and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver().start();
        try {
            Activity screen = driver.launch();
            System.out.println("== Landed on " + screen.getClass().getName());
            for (String text : driver.texts()) System.out.println("   " + text);
            // screenshot returns false when nothing could be drawn, so the run still passes and
            // only the printed message changes.
            boolean saved = driver.screenshot("target/start-screen.png");
            System.out.println(saved ? "== Screenshot: target/start-screen.png" : "== No screenshot (Robolectric could not draw)");
        } finally {
            // stop runs in finally, so the driver is torn down even when launch or the screenshot
            // throws.
            driver.stop();
        }
    }
}
