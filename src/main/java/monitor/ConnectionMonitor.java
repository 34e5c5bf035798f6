/*
 * A lazily created singleton holding one pending-request flag, which starts false. getInstance is
 * synchronized, so concurrent first calls share one instance.
 */
package monitor;

/**
 * Remembers whether a request is waiting for the session to come back; SessionManager drops it
 * when the server reports the user logged out.
 */
public class ConnectionMonitor {
    private static ConnectionMonitor instance;
    private boolean pendingRequest;

    public static synchronized ConnectionMonitor getInstance() {
        if (instance == null) {
            instance = new ConnectionMonitor();
        }
        return instance;
    }

    public boolean hasPendingRequest() {
        return pendingRequest;
    }

    public void clearPendingRequest() {
        pendingRequest = false;
    }
}
