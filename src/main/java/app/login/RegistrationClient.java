/*
 * Ends a session for the given user. run first does local cleanup when the id equals the current
 * auth token, then sends one of three requests chosen by the request type. Replies arrive in
 * onItemPositioned. A true string reply leads to a full local logout, or, for a non-current user
 * after code 240, only to the callback. Any other reply shows a generic error toast. Widgets are
 * refreshed after every reply.
 */
package app.login;

import app.api2.ApiService;
import app.config.AppSessionHolder;
import app.config.NotificationUtils;
import app.config.UtilityMethods;
import app.jsonrpc2.JsonRpcError;

import json.JsonString;

import android.app.NotificationManager;
import android.content.Context;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.messaging.MessagingManager;
import com.cyvitec.sm.model.AuthTokenHolder;

import callback.PositionedCallback;

import java.util.Objects;

import session.SessionTracker;

public class RegistrationClient implements PositionedCallback {

    private final ApiService authHelper;
    private final int requestType;
    private final AuthCallback callback;
    private final boolean isCurrentUser;
    private String userId;

    public RegistrationClient(int request, String userId, AuthCallback callback) {
        this.authHelper = new ApiService(this.getContext());
        this.requestType = request;
        this.callback = callback;
        this.userId = userId;
        // Computed once; userId must be non-null, or equals throws here.
        this.isCurrentUser = this.userId.equals(AuthTokenHolder.getInstance().getToken());
    }

    public void run() {
        if (isCurrentUser) {
            // Local cleanup runs before the server request: notifications are unregistered with
            // the current token, shown notifications are cleared and thread sync is reset.
            updateLocalUser(AuthTokenHolder.getInstance().getToken());

            clearNotifications();
            updateCurrentUserStatus();
        }
        this.dispatchByType();
    }

    private void dispatchByType() {
        // Types 4, 3 and 5 each start one request. Any other type sends nothing, so no reply and
        // no callback follow.
        switch (this.requestType) {
            case 4:
                this.sendPendingMessage();
                break;
            case 3:
                this.openInbox();
                break;
            case 5:
                this.logoutAllDevices();
                break;
            default:
        }
    }

    private void updateCurrentUserStatus() {
        if (this.isCurrentUser)
            MessagingManager.getInstance().getThreadSync().reset();
    }

    private void clearNotifications() {
        Object ctx = getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The instanceof check also skips a null service.
        if (ctx instanceof NotificationManager) {
            NotificationUtils.clearAll((NotificationManager) ctx);
        }
    }

    private void updateLocalUser(String token) {
        this.authHelper.unregisterNotifications(this, token);
    }

    @Override
    public void onItemPositioned(Object body, int used) {
        switch (used) {
            case 102:
                {
                    this.handleResponse(body);
                    break;
                }
            case 242:
                this.handleResponse(body);
                break;
            case 240:
                this.handleVerified(body);
                break;
            default:
        }
        // Runs for every code, including unlisted ones and after an error toast.
        UtilityMethods.INSTANCE.updateWidgets(this.getContext());
    }

    /**
     * Full local logout, used for every true reply except code 240 for another user.
     */
    private void onSuccess() {
        SessionTracker.getInstance().onLogout();
        this.clearPendingState();
        UtilityMethods.INSTANCE.showToastIfNotEmpty(this.getStatusText());
        this.callback.onSuccess();
    }

    private void sendPendingMessage() {
        this.authHelper.deleteSession(this.userId, this);
    }

    private Context getContext() {
        return SMApplication.Companion.getInstance().getApplicationContext();
    }

    private void clearPendingState() {
        AppSessionHolder.getInstance().clearSession();
    }

    private String getStatusText() {
        // Type 5 selects one status string, and any other type selects the other.
        return this.requestType != 5
                ? this.getContext().getString(2131952309)
                : this.getContext().getString(2131952322);
    }

    private void openInbox() {
        this.authHelper.logout(this);
    }

    private void logoutAllDevices() {
        this.authHelper.logoutAllDevices(this);
    }

    private void handleVerified(Object body) {
        // A null body throws NullPointerException before any callback runs.
        Objects.requireNonNull(body);
        if (body instanceof JsonString && ((JsonString) body).getAsBoolean()) {
            // For another user only the caller is told, and the local session stays.
            if (isCurrentUser) this.onSuccess();
            else callback.onSuccess();
        } else this.showGenericError();
    }

    private void handleResponse(Object body) {
        Objects.requireNonNull(body);
        if (body instanceof JsonString && ((JsonString) body).getAsBoolean()) this.onSuccess();
        else this.showGenericError();
    }

    private void showGenericError() {
        UtilityMethods.INSTANCE
                .showToastIfNotEmpty(this.getContext().getString(2131952314));
    }

    @Override
    public void onEvent(JsonRpcError error) {
        // Only the error's message text reaches the caller.
        this.callback.onError(error.getMessage());
    }
}
