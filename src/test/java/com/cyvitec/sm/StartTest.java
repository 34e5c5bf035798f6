/*
 * Starts the app through AppDriver under Robolectric and checks which activity the launch reaches:
 * once as is, and once with no active network. setUp makes a fresh driver for each test and
 * tearDown stops it, so the network change made in one test does not carry into the other.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cyvitec.sm.network.jsonrpc.ConnectivityActivity;
import com.cyvitec.sm.ui.login.view.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: a new install lands on the login screen; offline, on the connectivity screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void newInstallLandsOnLogin() throws Exception {
        assertEquals(LoginActivity.class, driver.launch().getClass());
    }

    @Test
    public void offlineShowsConnectivityScreen() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. It is set before launch, so the
        // app's start already sees no network.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(ConnectivityActivity.class, driver.launch().getClass());
    }
}
