/*
 * A Robolectric shadow: wherever a test configuration installs it, calls to
 * GoogleApiAvailability.isGooglePlayServicesAvailable run this method instead of the library's.
 */
package com.cyvitec.sm;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The test device has Play services: its availability check answers success. */
@Implements(GoogleApiAvailability.class)
public class PlayServicesPresent {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        // 0 is ConnectionResult.SUCCESS in Play services.
        return 0;
    }
}
