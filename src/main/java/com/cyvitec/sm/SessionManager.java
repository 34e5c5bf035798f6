/*
 * Process-wide singleton that keeps the latest session state reported by the server: login flag,
 * counters, unseen tutorials, profile stream, user and verification. fetchUserData asks ApiService
 * for the session state and hands the received item to handleLoginResponse, which updates those
 * fields and then calls the single registered ResultCallback. startRefresh repeats fetchUserData
 * on a timer. The first getInstance call must come after SMApplication.onCreate has set its
 * instance, since the constructor takes its context from there.
 */
package com.cyvitec.sm;

import app.api2.ApiService;
import app.config.UtilityMethods;
import app.jsonrpc2.JsonRpcError;
import callback.PositionedCallback;
import callback.ResultCallback;
import monitor.ConnectionMonitor;

import json.JsonObject;

import com.cyvitec.sm.model.AuthTokenHolder;
import com.cyvitec.sm.model.Counters;
import com.cyvitec.sm.model.DeviceTokenHolder;
import com.cyvitec.sm.model.ProfileStream;
import com.cyvitec.sm.model.UnseenTutorials;
import com.cyvitec.sm.model.User;
import com.cyvitec.sm.model.Verification;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SessionManager {
    private static SessionManager instance;
    private ScheduledExecutorService scheduler;

    /**
     * Only one listener is kept; setListener replaces any earlier one.
     */
    private ResultCallback listener;

    private final Context context;
    private final ApiService api;
    private User user;
    /**
     * Each of these keeps its last parsed value; a response without the matching key leaves it
     * unchanged rather than clearing it.
     */
    private Counters counters = null;
    private UnseenTutorials unseenTutorials = null;
    private ProfileStream profileStream = null;
    private boolean loggedIn;
    private Verification verification = null;

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * Stores ANDROID_ID in AuthTokenHolder, or a random UUID when the platform returns null; that
     * UUID is not saved here, so it changes each time the singleton is built in a new process.
     */
    private void registerDeviceId() {
        // Get the device ID
        Context context = SMApplication.Companion.getInstance();
        String deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // If the device ID is null, generate a new random ID
        if (deviceID == null) {
            deviceID = UUID.randomUUID().toString();
        }

        AuthTokenHolder.getInstance().setToken(deviceID);
    }

    /**
     * Only fills DeviceTokenHolder when it holds null, so a value set earlier survives; the test
     * address is chosen when logging is enabled.
     */
    private void configureBaseUrl() {
        if (DeviceTokenHolder.getInstance().getToken() == null) {
            if (UtilityMethods.INSTANCE.isLoggingEnabled()) {
                DeviceTokenHolder.getInstance().setToken("https://api.test.service.example/api/");
            } else {
                DeviceTokenHolder.getInstance().setToken("https://api.service.example/api/");
            }
        }
    }

    private SessionManager() {
        registerDeviceId();
        configureBaseUrl();
        this.context = SMApplication.getInstance();
        this.api = new ApiService(context);
    }


    public Counters getCounters() {
        return counters;
    }

    public ProfileStream getProfileStream() {
        return profileStream;
    }

    public UnseenTutorials getUnseenTutorials() {
        return unseenTutorials;
    }

    public User getUser() {
        return user;
    }

    public Verification getVerification () {
        return verification;
    }


    /**
     * Shutting down the old executor stops its future periodic runs under the default
     * ScheduledThreadPoolExecutor policy. The first fetch runs 10 seconds after the call, then
     * every seconds: with 60, at 10, 70 and 130 s. A seconds value of zero or less makes
     * scheduleAtFixedRate throw IllegalArgumentException after the old scheduler is already shut
     * down.
     */
    public void startRefresh(int seconds) {
        if (scheduler != null) {
            scheduler.shutdown(); // Stop existing scheduler if running
        }
        scheduler = Executors.newScheduledThreadPool(5);
        scheduler.scheduleAtFixedRate(this::fetchUserData, 10, seconds, TimeUnit.SECONDS);
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Null input is ignored and notifies nobody. Counters and tutorials are read whatever the
     * login flag, while profile stream, user and verification are read only when logged in; the
     * listener is notified once, after all updates.
     */
    public void handleLoginResponse(N4.j_2 object) {
        if (object != null) {
            loggedIn = object.getAsJsonPrimitive(context.getString(R.string.logged_in)).getAsBoolean();
            if (object.has(context.getString(R.string.counters))) {
                counters = new Counters(context, object.get(context.getString(R.string.counters)).getAsJsonObject());
            }
            if (object.has(context.getString(R.string.unseen_tutorials))) {
                unseenTutorials = new UnseenTutorials(context, object.get(context.getString(R.string.unseen_tutorials)).getAsJsonArray());
            }
            if (loggedIn) {
                if (object.has(context.getString(R.string.profile_stream_times))) {
                    profileStream = new ProfileStream(context, object.get(context.getString(R.string.profile_stream_times)).getAsJsonObject());
                }
                if (object.has(context.getString(R.string.user))) {
                    user = new User(context, object.get(context.getString(R.string.user)).getAsJsonObject());
                }

                // The instanceof check skips a verification value that is absent or not a JSON
                // object.
                if (object.has("verification") && object.get("verification") instanceof JsonObject) {
                    JsonObject verificationObj = object.get("verification").getAsJsonObject();
                    verification = new Verification();
                    verification.parseVerification(verificationObj);
                }

            } else {
                // When logged out, any request ConnectionMonitor reports as pending is cleared.
                if (ConnectionMonitor.getInstance().hasPendingRequest()) {
                    ConnectionMonitor.getInstance().clearPendingRequest();

                }
            }
            notifyListener();
        }
    }

    public void startDefaultRefresh() {
        startRefresh(60);
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public void notifyListener() {
        if (listener != null) {
            listener.onResult(this);
        }
    }

    public synchronized void fetchUserData() {
        api.getSessionState(false,new PositionedCallback() {
            @Override
            public void onEvent(JsonRpcError error) {

            }
            @Override
            public void onItemPositioned(Object item, int pos) {
                JsonObject json = (JsonObject) item;

                handleLoginResponse(json);
            }
        });
    }
}
