/*
 * Thin wrapper over LocalBroadcastManager. Every getInstance call builds a new BroadcastSender,
 * but LocalBroadcastManager.getInstance returns one manager per process, so all senders reach the
 * same receivers.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends broadcasts inside this process; the receivers are the ones registered through
 * LocalBroadcasts (or LocalBroadcastManager directly).
 */
public class BroadcastSender {
    private final LocalBroadcastManager manager;

    private BroadcastSender(Context context) {
        this.manager = LocalBroadcastManager.getInstance(context);
    }

    public static BroadcastSender getInstance(Context context) {
        return new BroadcastSender(context);
    }

    /**
     * Delivered asynchronously on the main thread to every matching registered receiver.
     */
    public void sendBroadcast(Intent intent) {
        manager.sendBroadcast(intent);
    }
}
