// Stand-in for the fused location entry point under the name its caller uses (location.LocationClientFactory in app/login/LoginClient.java); the same thing as location.LocationProviders, which it extends.
package location;

import android.content.Context;

public class LocationClientFactory extends LocationProviders {

    public static LocationClient create(Context context) {
        return getClient(context);
    }
}
