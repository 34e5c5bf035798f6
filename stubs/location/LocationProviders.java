// Stand-in for the fused location entry point under the name its caller uses (location.LocationProviders in app/base/BaseActivity.java), written from its caller.
package location;

import android.content.Context;

public class LocationProviders {

    public static LocationClient getClient(Context context) {
        return new LocationClient(context);
    }
}
