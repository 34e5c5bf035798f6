// Stand-in for the obfuscated analytics-connector validation helpers (firebase.analytics.connector.internal.a_2), written from its caller (analytics/AnalyticsConnectorImpl.java).
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Checks on what a connector may log, after the documented naming rules: names start with a
 * letter, hold letters, digits and underscores; events and parameters up to 40 characters, user
 * properties up to 24.
 */
public final class a_2 {

    private a_2() {
    }

    /** Drops the parameters whose names break the naming rules. */
    public static void b(String origin, String name, Bundle params) {
        if (params == null) {
            return;
        }
        for (String key : new ArrayList<>(params.keySet())) {
            if (!isName(key, 40)) {
                params.remove(key);
            }
        }
    }

    /** Whether the event name is valid and the parameters are present. */
    public static boolean c(String name, Bundle params) {
        return params != null && isName(name, 40);
    }

    /** Whether the user property name is valid for this origin. */
    public static boolean d(String origin, String name) {
        return g(origin) && isName(name, 24);
    }

    /** Whether this origin may log this event. */
    public static boolean e(String origin, String name, Bundle params) {
        return g(origin) && c(name, params);
    }

    /** Whether the origin names a caller at all. */
    public static boolean g(String origin) {
        return origin != null && !origin.isEmpty();
    }

    private static boolean isName(String name, int maxLength) {
        // Firebase Analytics also reserves the prefixes firebase_, google_ and ga_; this check
        // lets such names through.
        if (name == null || name.isEmpty() || name.length() > maxLength || !Character.isLetter(name.charAt(0))) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (!Character.isLetterOrDigit(ch) && ch != '_') {
                return false;
            }
        }
        return true;
    }
}
