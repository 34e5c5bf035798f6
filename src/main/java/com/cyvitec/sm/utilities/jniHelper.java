package com.cyvitec.sm.utilities;

import com.cyvitec.sm.model.AuthTokenHolder;
import com.cyvitec.sm.model.TimestampHolder;

/**
 * Wraps the native methods of the 'native-lib' library.
 */
public class  jniHelper
{
    /**
     * Native entry point. It receives the auth token, the subtype and both the current time and a
     * stored timestamp, and it returns an array.
     */
    private native String[] doodle(String loadAuthToken,String subtype,long currentTime,long timestamp);

    private native String sum();

    // Loads the 'native-lib' library when this class is initialised.
    static {
        System.loadLibrary("native-lib");

    }

    /**
     * Builds a new instance on every call. The token and timestamp are read from their holders at
     * call time, so each call sees the latest values.
     */
    public static String  [] generateDoodles(String subType)
    {
        return new jniHelper().doodle(AuthTokenHolder.getInstance().getToken(),subType,System.currentTimeMillis(), TimestampHolder.getInstance().getTimestamp());
    }

    public static String computeSum() {
        return new jniHelper().sum();
    }
}
