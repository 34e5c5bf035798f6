/*
 * Checks that the app's default uncaught exception handler sends a crash report to the test
 * server. setUp swaps in a security manager so that the handler's process exit throws instead of
 * ending the test JVM, and tearDown removes it before stopping the driver.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

/** An uncaught exception in the running app is reported to the server before the process ends. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private AppDriver driver;

    @Before
    @SuppressWarnings("removal")
    public void setUp() throws Exception {
        driver = new AppDriver().start();
        // The handler ends the process after reporting; the test keeps its JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Left empty so that every other permission check passes and only exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
    }

    @After
    @SuppressWarnings("removal")
    public void tearDown() {
        System.setSecurityManager(null);
        driver.stop();
    }

    @Test
    public void uncaughtExceptionIsReported() throws Exception {
        driver.logIn("demo", "demo1234");
        int before = driver.server.backend().crashReports().size();
        // The default handler is attached to the new thread explicitly, so the thread's exception
        // runs through it.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom in the app");
        });
        crashing.setUncaughtExceptionHandler(handler);
        crashing.start();
        // Waits at most 10 seconds; the report at index before is the one this crash added.
        crashing.join(10_000);
        assertEquals(before + 1, driver.server.backend().crashReports().size());
        assertTrue(driver.server.backend().crashReports().get(before).contains("boom in the app"));
    }
}
