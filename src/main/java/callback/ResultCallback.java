/*
 * Callback that hands a SessionManager instance to the implementer as its result.
 */
package callback;

import com.cyvitec.sm.SessionManager;

public interface ResultCallback {

    void onResult(SessionManager result);
}
