/*
 * Callback contract that receives one boolean, which BlockedResultKt takes from a returned
 * result's "isBlocked" extra.
 */
package app.activity.result;

public interface BlockedCallback {
    void onResult(boolean isBlocked);
}
