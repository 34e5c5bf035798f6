/*
 * Wraps LocalBroadcastManager registration. The protected constructor lets subclasses reuse it,
 * while callers normally go through getInstance.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Registers and removes receivers for broadcasts sent inside this process (the screens' session,
 * failure and verification notices).
 */
public class LocalBroadcasts {
    private final LocalBroadcastManager manager;

    protected LocalBroadcasts(Context context) {
        this.manager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * One manager per process backs every instance, so a receiver registered through one instance
     * can be removed through another.
     */
    public static LocalBroadcasts getInstance(Context context) {
        return new LocalBroadcasts(context);
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        // The receiver stays registered until unregister is called with the same object, so each
        // register needs a matching unregister.
        manager.registerReceiver(receiver, filter);
    }

    public void unregister(BroadcastReceiver receiver) {
        // Removes every filter registered for this receiver at once.
        manager.unregisterReceiver(receiver);
    }
}
