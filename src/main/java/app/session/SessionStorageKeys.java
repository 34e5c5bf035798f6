/*
 * Derives two storage names from the current process name. They are computed once in the static
 * initializer, so separate processes of the app get separate names.
 */
package app.session;

import android.util.Base64;

import p8.g_2;

public final class SessionStorageKeys {
    private static final String encodedProcessName;
    private static final String sessionDataPrefsName;
    private static final String sessionSettingsPrefsName;
    public static final SessionStorageKeys instance = new SessionStorageKeys();

    static {
        // Flags 10 are Base64.NO_WRAP | URL_SAFE. The encoded name therefore has no line breaks
        // and uses '-' and '_' instead of '+' and '/'.
        String strEncodeToString = Base64.encodeToString(g_2.h(ProcessDetailsLoader.instance.getProcessName()), 10);
        encodedProcessName = strEncodeToString;
        sessionDataPrefsName = "firebase_session_" + strEncodeToString + "_data";
        sessionSettingsPrefsName = "firebase_session_" + strEncodeToString + "_settings";
    }

    private SessionStorageKeys() {
    }

    public final String getSessionDataPrefsName() {
        return sessionDataPrefsName;
    }

    public final String getSessionSettingsPrefsName() {
        return sessionSettingsPrefsName;
    }
}
