// Stand-in for the fused location client under the name its callers use (location.LocationClient in app/base/BaseActivity.java and app/login/LoginClient.java), written from its callers over android.location.LocationManager.
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/** The last known location of the device, from the newest fix of any enabled provider. */
public class LocationClient {

    private final Context context;

    public LocationClient(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Reads the newest cached fix of the enabled providers at once, on the calling thread; the
     * fused client instead answers through a Task that completes later and picks the fix itself.
     */
    public LastLocation lastLocation() {
        return new LastLocation(findLastLocation());
    }

    public LastLocation getLastLocation() {
        return lastLocation();
    }

    /** Callers check the location permission first; without it the provider throws. */
    @SuppressLint("MissingPermission")
    private Location findLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** The answer of a request; the listener gets the location (null when none is known) on the main thread. */
    public static class LastLocation {

        private final Location location;

        LastLocation(Location location) {
            this.location = location;
        }

        public LastLocation whenSuccessful(SuccessListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(location));
            return this;
        }

        public LastLocation addSuccessListener(SuccessListener listener) {
            return whenSuccessful(listener);
        }
    }

    public interface SuccessListener {
        void onSuccess(Object location);
    }
}
