/*
 * Presents the login flow for an AnswerCallbacks view. Each public action checks its arguments,
 * calls the view's onClear, then delegates to a LoginClient that is built lazily on first use. The
 * LoginClient reports outcomes through an AuthCallback2 whose handlers call onNext before any
 * other view call, and which clears the stored session on login or reset failure. Separately,
 * loginWithPhone fetches the phoneLogin form through ApiService and keeps the dial codes of its
 * phoneNumber field for getPhoneNumbers. userIdentifier is plain state that callers set and read.
 */
package login2;

import gson.JsonObject;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Activity;

import app.api2.ApiService;
import app.config.AppSessionHolder;
import app.jsonrpc2.JsonRpcError;
import app.login.AuthCallback2;
import app.login.LoginClient;
import app.ui.fragments.AnswerCallbacks;

import kotlin.collections.CollectionsKt;

import callback.PositionedCallback;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.FormDto;
import com.cyvitec.sm.model.FormUi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoginPresenter {

    /**
     * Set and read only through its accessors; no login method here uses it.
     */
    private String userIdentifier;
    private final ApiService repository;
    /**
     * Holds the dial codes from the last parsed phoneLogin form. It is null until a response
     * arrives, and it is reset to null when a parsed form lacks a phoneNumber field or that
     * field's extras.
     */
    private List phoneNumbers;
    private final Activity activity;
    private final AnswerCallbacks loginView;
    /**
     * Holds the LoginClient. ControllerFactory creates it on the first getController call, so no
     * client exists until a login action runs.
     */
    private final Lazy controller;

    public LoginPresenter(Activity activity, AnswerCallbacks loginView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(loginView, "loginView");
        this.activity = activity;
        this.loginView = loginView;
        // Built from the application-wide context of the SMApplication instance, not from the
        // activity.
        repository = new ApiService(SMApplication.Companion.getInstance().getContext());
        final class ControllerFactory extends Lambda implements Function0 {
            ControllerFactory() {
                super(0);
            }
            @Override
            public final LoginClient invoke() {
                // Every handler calls loginView.onNext before any other view call; the rest of
                // each handler picks the view reaction for that outcome.
                LoginClient result = new LoginClient(activity, new AuthCallback2() {
                    @Override
                    public void onSelectTwoPrompt() {
                        loginView.onNext();
                        loginView.onSelectTwo();
                    }
                    @Override
                    public void onResetLinkSent() {
                        loginView.onNext();
                        loginView.onAnswer("A reset password link has been sent to the registered email");
                        loginView.onReset();
                    }
                    @Override
                    public void onCodeRequested() {
                        loginView.onNext();
                        loginView.onAnswer("Enter the code we have sent to your email and/or mobile device");
                        loginView.onReset();
                    }
                    // The session is cleared before the view is updated, and the controller's
                    // message str is shown as it is.
                    @Override
                    public void onLoginFailed(String str) {
                        AppSessionHolder.getSession().clearSession();
                        loginView.onNext();
                        loginView.onBack();
                        loginView.onSkip();
                        loginView.onAnswer(str);
                    }
                    @Override
                    public void onPasswordResetFailed() {
                        AppSessionHolder.getSession().clearSession();
                        loginView.onNext();
                        loginView.onBack();
                        loginView.onSkip();
                        loginView.onAnswer("Password reset failed -- try again");
                    }
                    @Override
                    public void onCodeUnavailable() {
                        loginView.onNext();
                        loginView.onAnswer("Unable to generate a code for this number -- try again");
                    }
                    @Override
                    public void onVerifiedAccountRequired() {
                        loginView.onNext();
                        loginView.onAnswer("You do not have a verified account to be able to use a one-time password");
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
                        loginView.onNext();
                        loginView.onSelectOne();
                    }
                    @Override
                    public void onRetryPrompt() {
                        loginView.onNext();
                        loginView.onRetry();
                    }
                });
                return result;
            }
        }
        controller = LazyKt.lazy(new ControllerFactory());
    }

    /**
     * The first call runs ControllerFactory.invoke; later calls return that same LoginClient.
     */
    private final LoginClient getController() {

        return (LoginClient) controller.getValue();
    }

    private final void parseResponse(Object obj) {

        // Any response that is not a JsonObject, including null, is ignored and leaves
        // phoneNumbers unchanged.
        if (!(obj instanceof JsonObject)) {
            return;
        }
        FormDto formDto = new FormDto(null, null, null, null, null, null, null, 127, null);
        JsonObject asJsonObject = ((JsonObject) obj).getAsJsonObject();
        Intrinsics.checkNotNullExpressionValue(asJsonObject, "responseObj.asJsonObject");
        formDto.fillFromJson(asJsonObject);
        Iterable formFields = (Iterable) formDto.getFields();
        // Capacity is the size of the fields collection, or 10 when it is not a Collection.
        List formFieldModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(formFields, 10));
        // Each form field becomes a UI field tagged with the form's name; the search below scans
        // these.
        for (FormDto.FormFieldUi fieldUi : (Iterable<FormDto.FormFieldUi>) formFields) {
            formFieldModels.add(FormUi.FormFieldUi.Companion.fromFormField(fieldUi, formDto.getName()));
        }
        // First field named "phoneNumber", if any
        FormUi.FormFieldUi phoneField = null;
        Iterator it2 = formFieldModels.iterator();
        while (it2.hasNext()) {
            FormUi.FormFieldUi field = (FormUi.FormFieldUi) it2.next();
            if (Intrinsics.areEqual(field.getName(), "phoneNumber")) {
                phoneField = field;
                break;
            }
        }
        // list stays null when there is no phoneNumber field or that field has no extras. For
        // example, fields [email, phoneNumber with extras] yield that field's dial codes.
        List list = null;
        if (phoneField != null) {
            FormUi.ExtrasPhoneNumber extras = phoneField.getExtrasPhoneNumber();
            if (extras != null) {
                list = extras.getDialCodes();
            }
        }
        this.phoneNumbers = list;
    }

    public void loginWithPhone() {
        // Results come back through this callback: items go to parseResponse and errors become a
        // view message. The values false and 144 are passed to getForm unchanged.
        repository.getForm("phoneLogin", false, new PositionedCallback() {
            @Override
            public void onItemPositioned(Object object, int i) {
                parseResponse(object);
            }
            @Override
            public void onEvent(JsonRpcError error) {
                // A null error is ignored; otherwise its message is shown through onAnswer.
                if (error != null) {
                    loginView.onAnswer(error.getMessage().toString());
                }
            }
        }, 144);
    }

    public final List getPhoneNumbers() {
        return phoneNumbers;
    }

    public final String getUserIdentifier() {
        return userIdentifier;

    }

    /**
     * Hands the identifier to the controller's loginWithProvider; the outcome arrives through the
     * AuthCallback2 built in the constructor.
     */
    public void loginWithIdentifier(String str) {
        Intrinsics.checkNotNullParameter(str, "userIdentifier");
        loginView.onClear();
        getController().loginWithProvider(str);
    }

    public void loginWithPassword(String userName, String password) {
        Intrinsics.checkNotNullParameter(userName, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        loginView.onClear();
        getController().loginWithCredentials(userName, password);
    }

    /**
     * Region, number and code go to the controller's registerAccount.
     */
    public void loginWithCode(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "region");
        Intrinsics.checkNotNullParameter(str2, "number");
        Intrinsics.checkNotNullParameter(str3, "code");
        loginView.onClear();
        getController().registerAccount(str, str2, str3);
    }

    /**
     * Region and number are passed to the controller's resetPassword.
     */
    public void requestCode(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "region");
        Intrinsics.checkNotNullParameter(str2, "number");
        loginView.onClear();
        getController().resetPassword(str, str2);
    }

    /**
     * The username or email is passed to the controller's requestLoginCode.
     */
    public void resetPassword(String userNameOrEmail) {

        Intrinsics.checkNotNullParameter(userNameOrEmail, "userNameOrEmail");
        loginView.onClear();
        getController().requestLoginCode(userNameOrEmail);
    }

    public final void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }
}
