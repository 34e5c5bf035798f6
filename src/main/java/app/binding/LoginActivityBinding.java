/*
 * Abstract data-binding base for the login screen. It holds final references to the screen's
 * icons, buttons, input fields, video background, pager and layouts, plus two bindable variables
 * for a click handler and a toggle state. A concrete subclass supplies the views through the
 * constructor and implements the two setters declared here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvitec.sm.ui.login.helpers.LoginScreenLayout;
import com.cyvitec.sm.ui.login.helpers.LoginVideoView;
import com.cyvitec.sm.ui.login.view.LoginActivity;
import com.cyvitec.sm.ui.login.view.NoSwipeViewPager;

public abstract class LoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView facebookIcon;

    @NonNull
    public final ImageView googleIcon;

    @NonNull
    public final ImageView twitterIcon;

    @NonNull
    public final ImageView appleIcon;

    @NonNull
    public final ImageView emailIcon;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final ImageView passwordIcon;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final LoginVideoView backgroundVideo;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button signupButton;

    @NonNull
    public final Button forgotButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final ImageView showPasswordIcon;

    @NonNull
    public final LoginScreenLayout screenLayout;

    @NonNull
    public final NoSwipeViewPager viewPager;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    protected LoginActivity.ClickHandler mLoginHandler;

    /**
     * Current toggle state for the screen, bound in the same way as the handler.
     */
    @Bindable
    protected LoginActivity.ToggleState mToggleState;

    /**
     * Receives views already located by the subclass from the inflated layout; _localFieldCount is
     * the number of observable slots the subclass watches and is passed straight to
     * ViewDataBinding.
     */
    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, ImageView facebookIcon, ImageView googleIcon, ImageView twitterIcon,
            ImageView appleIcon, ImageView emailIcon, ImageView phoneIcon, ImageView passwordIcon,
            ImageView eyeIcon, LoginVideoView backgroundVideo, Button loginButton,
            Button signupButton, Button forgotButton, TextInputEditText emailInput,
            TextInputEditText passwordInput, ImageView showPasswordIcon,
            LoginScreenLayout screenLayout, NoSwipeViewPager viewPager, TextInputLayout emailLayout,
            TextInputLayout passwordLayout, TextView errorText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.facebookIcon = facebookIcon;
        this.googleIcon = googleIcon;
        this.twitterIcon = twitterIcon;
        this.appleIcon = appleIcon;
        this.emailIcon = emailIcon;
        this.phoneIcon = phoneIcon;
        this.passwordIcon = passwordIcon;
        this.eyeIcon = eyeIcon;
        this.backgroundVideo = backgroundVideo;
        this.loginButton = loginButton;
        this.signupButton = signupButton;
        this.forgotButton = forgotButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.showPasswordIcon = showPasswordIcon;
        this.screenLayout = screenLayout;
        this.viewPager = viewPager;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.errorText = errorText;
        this.rootLayout = rootLayout;
    }

    /**
     * Left to the subclass; null is accepted, so the handler can be cleared.
     */
    public abstract void setLoginHandler(@Nullable LoginActivity.ClickHandler loginHandler);

    /**
     * Left to the subclass; null is accepted, as for the handler.
     */
    public abstract void setToggleState(@Nullable LoginActivity.ToggleState toggleState);
}
