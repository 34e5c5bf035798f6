/*
 * Keeps one process-wide holder, created by init and read through getInstance or getSession, that
 * splits the session between disk and memory. Only the auth token and the messages-screen flags go
 * to the session preferences file. The user, the pending notification JSON and the pending profile
 * key live in fields and are lost with the process. Writes use apply, which returns at once and
 * saves in the background, except close with flush, which commits before it returns.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import json.JsonObject;

/**
 * The stored login session: the auth token kept in shared preferences across restarts, plus the
 * signed-in user and a pending message notification held in memory.
 */
public class AppSessionHolder {
    private static final String PREFS_NAME = "session";
    private static final String KEY_AUTH_TOKEN = "authToken";

    /**
     * Null until init has run, so getInstance hands out null before then.
     */
    private static AppSessionHolder instance;

    private final SharedPreferences preferences;
    private JsonObject user;
    private String messageNotification;
    private String pendingKey;
    private boolean fromNotification;
    private SharedPreferences.Editor pendingFlags;

    private AppSessionHolder(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Called once from AppInitializer in Application.onCreate, before any screen or the
     * SessionManager asks for the holder.
     */
    public static synchronized void init(Context context) {
        // Only the first call creates the holder; later calls, with any context, are ignored.
        if (instance == null) {
            // The application context is kept, so the holder does not hold on to whichever
            // activity called init.
            instance = new AppSessionHolder(context.getApplicationContext());
        }
    }

    public static synchronized AppSessionHolder getInstance() {
        return instance;
    }

    /**
     * The same holder under the name the login presenters use.
     */
    public static AppSessionHolder getSession() {
        return getInstance();
    }

    /**
     * Looks for any key in the session file, such as firstTime once update has stored it.
     */
    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    /**
     * The stored token, or "" when there is none.
     */
    public String getSessionToken() {
        // Callers that test for emptiness use this one; getTokenFromSharedPrefs and getAuthToken
        // give null instead.
        return preferences.getString(KEY_AUTH_TOKEN, "");
    }

    /**
     * The stored token, or null when there is none.
     */
    public String getTokenFromSharedPrefs() {
        return preferences.getString(KEY_AUTH_TOKEN, null);
    }

    /**
     * Keeps the token of a login response; a response without one leaves the stored token as it
     * was.
     */
    public void saveLoginData(N4.j_2 json) {
        if (json.M(KEY_AUTH_TOKEN)) {
            preferences.edit().putString(KEY_AUTH_TOKEN, json.G(KEY_AUTH_TOKEN).j().m()).apply();
        }
    }

    public String getAuthToken() {
        return getTokenFromSharedPrefs();
    }

    /**
     * Keeps the auth token of a login answer, when it carries one, for the next start.
     */
    public void saveSession(JsonObject session) {
        if (session.has(KEY_AUTH_TOKEN)) {
            preferences.edit().putString(KEY_AUTH_TOKEN, session.get(KEY_AUTH_TOKEN).getAsPrimitive().getAsString()).apply();
        }
    }

    public void setUser(JsonObject user) {
        this.user = user;
    }

    public void setMessageNotification(String json) {
        this.messageNotification = json;
    }

    public String getNotificationJson() {
        return messageNotification;
    }

    /**
     * A message notification is waiting to be shown in its conversation.
     */
    public boolean isMessagePending() {
        return messageNotification != null;
    }

    /**
     * The user key of a profile a notification asked to show; the profile screen takes it once
     * and clears it.
     */
    public void setPendingKey(String key) {
        this.pendingKey = key;
    }

    public boolean hasPendingKey() {
        return pendingKey != null;
    }

    public String pendingKey() {
        return pendingKey;
    }

    public boolean isProfilePending() {
        return hasPendingKey();
    }

    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    public void clearPending() {
        pendingKey = null;
    }

    /**
     * Forgets the stored token and the signed-in user.
     */
    public void clearSession() {
        // apply removes the token in the background, while the in-memory user is dropped at once;
        // the pending notification and the pending key stay.
        preferences.edit().remove(KEY_AUTH_TOKEN).apply();
        user = null;
    }

    public void clear() {
        clearSession();
        // Beyond clearSession it drops the pending notification, but pendingKey stays, so a
        // profile request survives clear.
        messageNotification = null;
    }

    /**
     * Drops what is held in memory; the stored token stays.
     */
    public void release() {
        // Unlike clearSession, this keeps the token in the file, and pendingKey stays too.
        user = null;
        messageNotification = null;
    }

    /**
     * Used when the process is about to end: clearStored forgets the stored session, flush writes
     * the preferences to disk now rather than in the background.
     */
    public void close(boolean clearStored, boolean flush) {
        SharedPreferences.Editor editor = preferences.edit();
        if (clearStored) {
            editor.remove(KEY_AUTH_TOKEN);
        }
        if (flush) {
            // commit blocks until the file is written, so the token's removal is on disk before
            // the process can end.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * Session flags of the messages screens, kept with the session; update() stores them.
     */
    public void setFlags(boolean firstTime, boolean openedMessagesScreen) {
        // Only the editor is kept, and nothing is written until update; a second call replaces the
        // editor, so the first call's flags are never stored.
        pendingFlags = preferences.edit().putBoolean("firstTime", firstTime).putBoolean("openedMessagesScreen", openedMessagesScreen);
    }

    public void update() {
        if (pendingFlags != null) {
            // The editor is dropped after applying, so a second update without a new setFlags
            // writes nothing.
            pendingFlags.apply();
            pendingFlags = null;
        }
    }
}
