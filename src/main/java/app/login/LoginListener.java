/*
 * Declares the eleven outcomes a LoginClient request can report; AuthCallback2 gives defaults for
 * all but onFinished, so presenters implement its narrower steps instead.
 */
package app.login;

/**
 * Outcome of a LoginClient request, one method for each answer LoginClient reads.
 */
public interface LoginListener {

    public void onFailure();

    public void showMessage(String message);

    public void onVerificationRequired();

    public void onFinished();

    public void onIncomplete();

    public void onReady();

    public void onPending();

    public void onVerified();

    public void onUnverified();

    public void onAccepted();

    public void onRejected();
}
