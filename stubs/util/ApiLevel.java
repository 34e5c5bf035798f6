// Stand-in for the platform version checks under the name util.ApiLevel, written from its callers (app/permissions/*); hands on to the served Play services PlatformVersion.
package util;

import com.google.android.gms.common.util.PlatformVersion;

public final class ApiLevel {

    private ApiLevel() {
    }

    public static boolean isAtLeastKitKat() {
        return PlatformVersion.isAtLeastKitKat();
    }

    public static boolean isAtLeastO() {
        return PlatformVersion.isAtLeastO();
    }
}
