/*
 * Turns each LoginListener outcome into a presenter step through default methods, so a presenter
 * implements the steps declared here plus onFinished and never the raw outcomes. A LoginClient
 * answer calls the inherited method, whose default forwards to exactly one step. Two code
 * outcomes, onVerified and onAccepted, share onCodeRequested.
 */
package app.login;

/**
 * The LoginListener as the login presenters see it: each LoginClient outcome is handed on to the
 * presenter step that belongs to it. onFinished (logged in, profile complete) is LoginListener's
 * own; onCompleted is not reached from LoginClient.
 */
public interface AuthCallback2 extends LoginListener {

    /**
     * Reached from onIncomplete; onSelectOnePrompt is the matching step for
     * onVerificationRequired.
     */
    public void onSelectTwoPrompt();

    public void onResetLinkSent();

    public void onCodeRequested();

    /**
     * Receives the text from showMessage unchanged.
     */
    public void onLoginFailed(String error);

    public void onPasswordResetFailed();

    public void onCodeUnavailable();

    public void onVerifiedAccountRequired();

    public void onCompleted();

    public void onSelectOnePrompt();

    /**
     * The only step reached from onFailure; a presenter that overrides onFailure itself bypasses
     * it.
     */
    public void onRetryPrompt();

    @Override
    default void onFailure() {
        onRetryPrompt();
    }

    /**
     * An error from the server, or a refused login.
     */
    @Override
    default void showMessage(String message) {
        onLoginFailed(message);
    }

    /**
     * Logged in; the account still has to be verified.
     */
    @Override
    default void onVerificationRequired() {
        onSelectOnePrompt();
    }

    /**
     * Logged in; the profile form is not complete yet.
     */
    @Override
    default void onIncomplete() {
        onSelectTwoPrompt();
    }

    /**
     * api.forgotPassword answered true.
     */
    @Override
    default void onReady() {
        onResetLinkSent();
    }

    @Override
    default void onPending() {
        onPasswordResetFailed();
    }

    /**
     * api.loginGenerateOTP answered true.
     */
    @Override
    default void onVerified() {
        onCodeRequested();
    }

    @Override
    default void onUnverified() {
        onVerifiedAccountRequired();
    }

    /**
     * api.loginWithNumberGenerateOTP answered true.
     */
    @Override
    default void onAccepted() {
        onCodeRequested();
    }

    @Override
    default void onRejected() {
        onCodeUnavailable();
    }
}
