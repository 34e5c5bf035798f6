package callback;

/**
 * Marks an object that a RetryScheduler retries on its behalf.
 */
public interface SyncCallback {
}
