/*
 * Presents a username-only login. The constructor signals the view with onStart2, onShowHint and
 * onRefresh, then builds a LoginClient whose AuthCallback2 maps outcomes onto the view.
 * loginWithUsername clears the view and asks that client for a login code. The select-one,
 * select-two, code-requested, code-unavailable and verified-account callbacks leave the view
 * untouched.
 */
package login2;

import app.config.AppSessionHolder;

import android.app.Activity;

import app.login.AuthCallback2;
import app.login.LoginClient;
import app.ui.fragments.QuestionCallbacks;

public class UsernameLoginPresenter {
    /**
     * Assigned by initController during construction, so it is set before loginWithUsername can be
     * called.
     */
    private LoginClient controller;
    private final Activity activity;
    private final QuestionCallbacks loginView;

    public UsernameLoginPresenter(Activity activity, QuestionCallbacks loginView) {
        super();
        this.activity = activity;
        this.loginView = loginView;
        loginView.onStart2();
        loginView.onShowHint();
        loginView.onRefresh();
        initController();
    }

    private void initController() {

        // Built eagerly, unlike the lazy client in LoginPresenter; it uses the activity and view
        // passed to the constructor.
        controller = new LoginClient(activity, new AuthCallback2() {
            @Override
            public void onSelectTwoPrompt() {
            }
            @Override
            public void onResetLinkSent() {
                // After a reset link is sent, onStop2 follows the message.
                loginView.onNext();
                loginView.onAnswer("A reset password link has been sent to the registered email");
                loginView.onStop2();
            }
            @Override
            public void onCodeRequested() {
            }
            @Override
            public void onLoginFailed(String str) {
                // Clears the session, then shows a fixed message instead of the controller's text
                // in str, and ends with onHideHint.
                AppSessionHolder.getSession().clearSession();
                loginView.onNext();
                loginView.onBack();
                loginView.onSkip();
                loginView.onAnswer("Login failed -- try again");
                loginView.onHideHint();
            }
            @Override
            public void onPasswordResetFailed() {
                AppSessionHolder.getSession().clearSession();
                loginView.onNext();
                loginView.onBack();
                loginView.onSkip();
                loginView.onAnswer("Password reset failed -- try again");
                loginView.onHideHint();
            }
            @Override
            public void onCodeUnavailable() {
            }
            @Override
            public void onVerifiedAccountRequired() {
            }
            @Override
            public void onFinished() {
                loginView.onNext();
                loginView.onFinish();
            }
            @Override
            public void onCompleted() {
                loginView.onNext();
            }
            @Override
            public void onSelectOnePrompt() {
            }
            @Override
            public void onRetryPrompt() {
                loginView.onNext();
                loginView.onRetry();
            }
        });
    }

    public void loginWithUsername(String username) {

        // username is passed on without a null check.
        loginView.onClear();
        controller.requestLoginCode(username);
    }
}
