// Stand-in for the Play services availability check under the name common.PlayServicesChecker, written from its caller (app/base/BaseActivity.java); hands on to the served GoogleApiAvailability.
package common;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesChecker {

    private static final PlayServicesChecker instance = new PlayServicesChecker();

    protected PlayServicesChecker() {
    }

    public static PlayServicesChecker getInstance() {
        return instance;
    }

    /** 0 when Play services are available on the device, otherwise the ConnectionResult error code. */
    public int checkAvailability(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }
}
