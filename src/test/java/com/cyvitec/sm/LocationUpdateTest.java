/*
 * Grants coarse location, gives the shadow location manager a last known network position, logs
 * demo in and launches again. It then reads the latitude and longitude the server stored for demo.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** After log in, the device's last position reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class LocationUpdateTest {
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
    public void lastPositionReachesServer() throws Exception {
        // The permission and the last position are set before logIn, so they are in place whenever
        // the app asks for them.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.05);
        here.setLongitude(31.25);
        LocationManager manager = (LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        driver.logIn("demo", "demo1234");
        // A second launch after logging in; the stored coordinates are read only after it.
        driver.launch();
        double[] position = driver.server.backend().position("demo");
        // Index 0 is latitude and index 1 is longitude; a delta of 1e-4 degrees tolerates small
        // floating point differences.
        assertEquals(30.05, position[0], 1e-4);
        assertEquals(31.25, position[1], 1e-4);
    }
}
