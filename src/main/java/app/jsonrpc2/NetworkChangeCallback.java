/*
 * Registers itself for changes of the default network and only logs them; nothing here retries or
 * pauses requests.
 */
package app.jsonrpc2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

/**
 * Watches the default network and logs when it comes and goes; requests made while it is gone
 * fail and reach their callbacks as errors.
 */
public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Callbacks arrive only after register; a missing ConnectivityManager is ignored and a
     * registration that throws is logged, so the caller never sees a failure.
     */
    public void register(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            manager.registerDefaultNetworkCallback(this);
        } catch (RuntimeException e) {
            Log.w("NetworkChangeCallback", "Cannot watch the network", e);
        }
    }

    @Override
    public void onAvailable(Network network) {
        Log.d("NetworkChangeCallback", "Network available: " + network);
    }

    @Override
    public void onLost(Network network) {
        Log.d("NetworkChangeCallback", "Network lost: " + network);
    }
}
