/*
 * Drives the login flow against ApiService. Public methods start requests with this object as the
 * callback. Each reply comes back through onItemPositioned with a numeric code that selects a
 * handler, and errors arrive in onEvent. Handlers chain further requests: code 255 asks for
 * minimum versions, and code 247 compares a minimum version against the built-in one. A successful
 * login saves the profile to SessionManager and AppSessionHolder, then registers the device token,
 * reports the last location and requests account info. Outcomes are reported through
 * LoginListener.
 */
package app.login;

import app.api2.ApiService;
import app.config.AppSessionHolder;
import app.config.UtilityMethods;
import app.jsonrpc2.JsonRpcError;

import json.JsonObject;
import json.JsonString;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.AuthTokenHolder;

import callback.PositionedCallback;

import location.LocationClient;
import location.LocationClientFactory;

import playservices.PlayServicesAvailability;

import session.SessionTracker;

import tasks.AsyncResult;

public class LoginClient implements PositionedCallback {

    private final Context context;
    private final ApiService authHelper;
    private final LoginListener callback;

    /**
     * The activity is kept for string lookups and for starting activities, while ApiService is
     * built with the application context.
     */
    public LoginClient(Activity activity, LoginListener callback) {
        this.context = activity;
        this.authHelper = new ApiService(getAppContext());
        this.callback = callback;
    }

    public void loginWithProvider(String provider) {
        authHelper.loginGenerateOtp(provider, this);
    }

    public void loginWithCredentials(String provider, String password) {
        authHelper.login(provider, password, this);
    }

    public void requestLoginCode(String provider) {
        authHelper.forgotPassword(provider, this);
    }

    public void resetPassword(String number, String code) {
        authHelper.loginWithNumberGenerateOtp(number, code, this);
    }

    public void registerAccount(String number, String code, String password) {
        authHelper.loginWithNumber(number, code, password, true, this);
    }

    @Override
    public void onItemPositioned(Object body, int used) {
        // A null body means failure whatever the code, so no handler ever receives null.
        if (body == null) {
            this.callback.onFailure();
            return;
        }
        switch (used) {
            case 99:
                this.handleProfileResponse(body);
                break;
            case 101:
            case 267:
                this.handleLoginResponse(body);
                // Widgets refresh after the handler, but only for codes 101, 267 and 103.
                UtilityMethods.INSTANCE.updateWidgets(this.getAppContext());
                break;
            case 103:
                this.handleSessionResponse(body);
                UtilityMethods.INSTANCE.updateWidgets(this.getAppContext());
                break;
            case 118:
                this.handleAuthResult(body);
                break;
            case 159:
                this.handleProfileCheck(body);
                break;
            case 247:
                this.handleVersionCheck(body);
                break;
            // The body is not read here, but it must still be non-null to reach this case.
            case 255:
                this.handleFallback();
                break;
            case 265:
                this.handleStatusCheck(body);
                break;
            case 266:
                this.handleStatusUpdate(body);
                break;
            // Unlisted codes are ignored without any callback.
            default:
        }
    }

    @Override
    public void onEvent(JsonRpcError error) {
        // A null error is dropped silently.
        if (error != null) {
            callback.showMessage(error.getPlainMessage());
        }
    }

    private void handleVersionCheck(Object data) {
        if (!(data instanceof JsonObject)) {
            this.callback.onFailure();
            return;
        }
        // Compared with the server minimum. With a minimum of 300, 272 < 300 opens the store page
        // and no listener method runs. With 250, the flow goes on to request session state.
        int currentVersion = 272;
        // The key name comes from a string resource, and its value must be a primitive readable as
        // an int.
        int minRequiredVers =
                ((JsonObject) data)
                        .get(this.context.getString(2131952728))
                        .getAsPrimitive()
                        .getAsInt();

        if (currentVersion < minRequiredVers) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(
                    Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.example.app"));
            this.context.startActivity(intent);
        } else {
            this.requestPhoneVerification();
        }
    }

    private void handleProfileCheck(Object data) {
        if (!(data instanceof JsonObject)) {
            this.callback.onFailure();
            return;
        }
        // Verification is checked first, so a completed profile that still requires validation
        // reports onVerificationRequired rather than onFinished.
        if (this.needsVerification((JsonObject) data))
            this.callback.onVerificationRequired();
        else if (this.isProfileCompleted((JsonObject) data))
            this.callback.onFinished();
        else this.callback.onIncomplete();
    }

    private boolean needsVerification(JsonObject profile) {
        JsonObject verification = null;
        if (profile.has("verification"))
            verification = profile.get("verification").getAsObject();

        // A missing verification object counts as needing verification. When it is present, its
        // requiresValidation flag decides.
        return verification == null
                || verification.get("requiresValidation").getAsPrimitive().getAsBoolean();
    }

    private boolean isProfileCompleted(JsonObject profile) {
        return profile.get("isCompleted").getAsPrimitive().getAsBoolean();
    }

    private void requestPhoneVerification() {
        this.authHelper.getSessionState(false, this);
    }

    private void handleProfileResponse(Object data) {
        if (!(data instanceof JsonObject)) {
            this.callback.onFailure();
            return;
        }
        this.saveUserProfile((JsonObject) data);
        // The profile is saved before the logged-in check. If the user is not logged in, the flow
        // falls back to a stored token.
        if (SessionManager.getInstance().isLoggedIn()) {
            this.registerForPush();
            this.requestAccountInfo();
        } else this.loginWithStoredToken();
    }

    private void loginWithStoredToken() {
        // Without an authToken entry there is nothing to retry with, so the listener gets
        // onFailure.
        if (AppSessionHolder.getInstance().hasKey("authToken"))
            this.loginWithToken(AppSessionHolder.getInstance().getAuthToken());
        else this.callback.onFailure();
    }

    private void loginWithToken(String token) {
        this.authHelper.loginWithToken(token, this);
    }

    private void handleSessionResponse(Object data) {
        // A string body of true does nothing, while false clears the saved session and reports
        // failure. Bodies of any other type are ignored.
        if (data instanceof JsonString) {
            if (!((JsonString) data).getAsPrimitive().getAsBoolean()) {
                AppSessionHolder.getInstance().clearSession();
                this.callback.onFailure();
            }
        } else if (data instanceof JsonObject) {

            // Follows the same save, register and account-info sequence as a successful login
            // object.
            JsonObject profile = (JsonObject) data;
            this.saveUserProfile(profile);
            AppSessionHolder.getInstance().saveSession(profile);
            this.registerForPush();
            this.requestAccountInfo();
        }
    }

    private void handleFallback() {
        this.requestAuthentication();
    }

    private void requestAuthentication() {
        this.authHelper.getMinimumRequiredVersions(this);
    }

    private void requestAccountInfo() {
        this.authHelper.checkCompilation(this);
    }

    private void handleAuthResult(Object body) {
        if (body instanceof JsonString) {

            JsonString messageBody = (JsonString) body;

            JsonString result = messageBody.getAsPrimitive();
            if (result.getAsBoolean()) {
                this.callback.onReady();
            } else {
                this.callback.onPending();
            }
        }
    }

    /**
     * Besides registering the token, this starts the location report and marks the session as
     * logged in. The token and location steps finish asynchronously, after onLogin has run.
     */
    private void registerForPush() {
        this.subscribeToTopics();
        this.requestLocationUpdates();
        SessionTracker.getInstance().onLogin();
    }

    private void subscribeToTopics() {
        // The completion handler, onTokenReceived, sends the resulting token to the server.
        FirebaseMessaging.n()
                .q()
                .addCompletionListener(this::onTokenReceived);
    }

    private void registerDeviceToken(String token) {
        // Sends the device token together with the token held by AuthTokenHolder.
        this.authHelper.registerNotifications(
                this, token, AuthTokenHolder.getInstance().getToken());
    }

    private void onTokenReceived(AsyncResult task) {
        // A failed task is only logged, and login continues without a registered device token.
        if (!task.isSuccessful()) {
            Log.e("LoginClient", "Firebase getInstanceId() failed", task.getException());
            return;
        }

        // The result is cast to String, and a null token is skipped.
        String token = (String) task.getResult();

        if (token != null) {
            this.registerDeviceToken(token);
        }
    }

    private void requestLocationUpdates() {
        if (!this.isPlayServicesAvailable()) {
            return;
        }
        // The client is created before the permission check, so it is discarded when that check
        // stops the method.
        LocationClient client = LocationClientFactory.create(this.context);
        // Any result other than 0 for the coarse-location permission stops here without a location
        // update.
        if (androidx.core.content.a_2.a(
                this.context,
                "android.permission.ACCESS_COARSE_LOCATION")
                != 0) {
            return;
        }
        client.getLastLocation().addSuccessListener(this::onLocationReceived);
    }

    private void onLocationReceived(Object location) {

        // getLastLocation can deliver null when no location is known, and then no update is sent.
        if (location != null) {
            this.updateLocation((Location) location);
        }
    }

    private void updateLocation(Location location) {
        // Coordinates are narrowed from double to float, which keeps about seven significant
        // digits, so 48.8566140 is sent as roughly 48.85661.
        this.authHelper.updatePosition(
                (float) location.getLatitude(), (float) location.getLongitude(), this);
    }

    private boolean isPlayServicesAvailable() {
        return PlayServicesAvailability.getInstance().checkAvailability(this.context) == 0;
    }

    private void saveUserProfile(JsonObject profile) {
        SessionManager.getInstance().handleLoginResponse(profile);
    }

    private Context getAppContext() {
        return SMApplication.Companion.getInstance().getApplicationContext();
    }

    private void handleStatusCheck(Object data) {
        // True maps to onVerified and false to onUnverified. Non-string bodies are ignored.
        if (data instanceof JsonString) {
            if (((JsonString) data).getAsPrimitive().getAsBoolean())
                this.callback.onVerified();
            else this.callback.onUnverified();
        }
    }

    private void handleStatusUpdate(Object data) {
        if (data instanceof JsonString) {
            if (((JsonString) data).getAsPrimitive().getAsBoolean())
                this.callback.onAccepted();
            else this.callback.onRejected();
        }
    }

    private void handleLoginResponse(Object body) {
        if (body instanceof JsonString) {

            JsonString buffer = (JsonString) body;

            JsonString isSuccess = buffer.getAsPrimitive();
            // A true string gives no callback; only false shows the retry message.
            if (!isSuccess.getAsBoolean()) {
                this.callback.showMessage("Login failed -- try again");
            }

        } else if (body instanceof JsonObject) {

            JsonObject buffer = (JsonObject) body;
            // Both resource-named keys must exist, and the second must hold a non-empty string.
            // Otherwise the object is ignored and the listener hears nothing.
            if (buffer.has(context.getString(2131952835))
                    && buffer.has(context.getString(2131951652))
                    && !buffer.get(context.getString(2131951652))
                    .getAsPrimitive().getAsString().isEmpty()) {
                this.saveUserProfile(buffer);
                AppSessionHolder.getInstance().saveSession(buffer);
                this.registerForPush();
                this.requestAccountInfo();
            }
        }
    }
}
