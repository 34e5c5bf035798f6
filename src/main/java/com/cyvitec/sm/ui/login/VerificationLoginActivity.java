package com.cyvitec.sm.ui.login;

import app.base.BaseActivity;
import app.config.NotificationUtils;
import app.config.UtilityMethods;
import app.ui.fragments.AnswerCallbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.DialCode;
import com.cyvitec.sm.ui.registration.RegisterSignUpActivity;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity;

import login2.LoginPresenter;

import java.util.List;

/**
 * Login with a one-time code: the code goes to the phone number, or to the email and phone of a
 * username or email address; the code then signs in. Implements AnswerCallbacks so the presenter
 * can call back into it.
 */
public class VerificationLoginActivity
        extends BaseActivity
        implements AnswerCallbacks {

    private LoginPresenter presenter;
    private TextView titleText;
    private TextView messageText;
    private EditText identifierInput;
    private EditText codeInput;
    private Button actionButton;

    /**
     * Phone mode sends the code to a number, email mode to a username or email address.
     */
    private boolean emailModeOn;
    /**
     * Set once a code went out; the action button then signs in with the code.
     */
    private boolean codeSent;
    /**
     * The number or identifier the code was sent for, kept for the sign-in that follows.
     */
    private String identifier;

    private void bindViews() {
        titleText = findViewById(R.id.verification_title);
        messageText = findViewById(R.id.verification_message);
        identifierInput = findViewById(R.id.identifier_input);
        codeInput = findViewById(R.id.code_input);
        actionButton = findViewById(R.id.verification_action);
        findViewById(R.id.email_tab).setOnClickListener(v -> showMode(true));
        findViewById(R.id.phone_tab).setOnClickListener(v -> showMode(false));
        actionButton.setOnClickListener(v -> onAction());
    }

    private void showMode(boolean emailMode) {
        emailModeOn = emailMode;
        codeSent = false;
        titleText.setText(emailMode ? R.string.login_screen_email_title : R.string.login_screen_phone_title);
        messageText.setText(emailMode ? R.string.login_screen_message : R.string.login_screen_phone_message);
        identifierInput.setText("");
        identifierInput.setHint(emailMode ? R.string.login_screen_email : R.string.login_screen_phone);
        identifierInput.setEnabled(true);
        codeInput.setText("");
        // In email mode the account's password can be given at once instead of a code.
        codeInput.setHint(emailMode ? R.string.login_password_or_code : R.string.login_code_hint);
        codeInput.setVisibility(emailMode ? View.VISIBLE : View.GONE);
        actionButton.setText(emailMode ? R.string.action_sign_in_short : R.string.login_action_send_code);
    }

    private void showCodeStep() {
        codeSent = true;
        messageText.setText(emailModeOn ? R.string.login_screen_almost_last_step : R.string.login_screen_phone_message_second);
        identifierInput.setEnabled(false);
        codeInput.setVisibility(View.VISIBLE);
        codeInput.requestFocus();
        actionButton.setText(R.string.login_action_verify_code);
    }

    private void onAction() {
        if (!NotificationUtils.isNetworkConnected()) {
            onAnswer(getString(R.string.no_network_connection));
        } else if (!codeSent && !(emailModeOn && codeInput.length() > 0)) {
            requestCode();
        } else {
            submitCode();
        }
    }

    private void requestCode() {
        identifier = identifierInput.getText().toString().trim();
        if (identifier.isEmpty()) {
            onAnswer(getString(emailModeOn ? R.string.login_enter_username_email : R.string.login_screen_phone_sub_title));
        } else if (emailModeOn) {
            presenter.loginWithIdentifier(identifier);
        } else {
            presenter.requestCode(getRegion(), identifier);
        }
    }

    private void submitCode() {
        String code = codeInput.getText().toString().trim();
        if (code.isEmpty()) {
            onAnswer(getString(R.string.login_screen_phone_almost_last_step));
        } else if (emailModeOn) {
            // A one-time code stands in for the password of that account.
            identifier = identifierInput.getText().toString().trim();
            presenter.loginWithPassword(identifier, code);
        } else {
            presenter.loginWithCode(getRegion(), identifier, code);
        }
    }

    /**
     * The region of the first dial code of the phone login form, or "" (any region) while the form
     * has none.
     */
    private String getRegion() {
        List dialCodes = presenter.getPhoneNumbers();
        if (dialCodes == null || dialCodes.isEmpty()) {
            return "";
        }
        return ((DialCode) dialCodes.get(0)).getRegion();
    }

    private void openRegistration(String step) {
        Intent intent = new Intent(this, RegisterSignUpActivity.class);
        intent.putExtra("composableType", step);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBack() {
        codeInput.setText("");
    }

    @Override
    public void onNext() {
        super.hideProgressSafely();
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(this, TabBarActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSkip() {
        codeInput.requestFocus();
    }

    /**
     * Signed in, but the account still has to be verified.
     */
    @Override
    public void onSelectOne() {
        openRegistration("register_verification");
    }

    /**
     * Signed in, but the profile form is not complete.
     */
    @Override
    public void onSelectTwo() {
        openRegistration("register_step_forms");
    }

    @Override
    public void onAnswer(String message) {
        UtilityMethods.instance.showToastIfNotEmpty(message);
    }

    /**
     * A code was sent.
     */
    @Override
    public void onReset() {
        showCodeStep();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClear() {
        super.showProgressSafely();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_login);
        bindViews();
        showMode(false);
        presenter = new LoginPresenter(this, this);
        // Loads the dial codes of the phone login form.
        presenter.loginWithPhone();
    }
}
