/*
 * Callback pair reporting either success or an error message.
 */
package app.login;

public interface AuthCallback {

    public void onSuccess();

    public void onError(String error);
}
