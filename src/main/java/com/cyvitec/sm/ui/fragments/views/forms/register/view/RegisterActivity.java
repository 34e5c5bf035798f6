/*
 * Entry screen for registration that decides, from server responses, whether to show the welcome
 * page, a profile form or the main tab screen. onCreate sets up the layout, toolbar and
 * JsonRpcClient, asks for identity data and wires the form scroll view's listeners. Responses
 * return to onResult with an int tag: the identity response updates SessionManager and either
 * clears preferences and shows WelcomeFragment or requests the profile status, and that status
 * either opens TabBarActivityKot or adds ProfileFormFragment. Scroll events are forwarded to the
 * container fragment when it is a BaseFormBuilder. Any non-null request error shows a toast and
 * goes to login.
 */
package com.cyvitec.sm.ui.fragments.views.forms.register.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.callbacks.ResponseCallback;
import com.cyvitec.sm.api.JsonRpcClient;
import com.cyvitec.sm.screens.base.BaseActivity;
import com.cyvitec.sm.screens.main.profile.edit.view.ProfileFormFragment;
import com.cyvitec.sm.network.jsonrpc.JsonRpcError;
import com.cyvitec.sm.ui.activities.login.view.LoginActivityNew;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.view.BaseFormBuilder;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivityKot;
import com.cyvitec.sm.ui.verification.VerificationActivity;
import com.cyvitec.sm.ui.verification.fragments.ConfirmCodeFragment;
import com.cyvitec.sm.utilities.AppPreferences;
import com.cyvitec.sm.utilities.AppUtils;

import java.util.Objects;

public class RegisterActivity extends BaseActivity implements ResponseCallback {
    /**
     * Static, so it outlives this activity instance; it is set only when the session reports a
     * logged-in user.
     */
    public static boolean registrationComplete;
    @BindView(R.id.container)
    FrameLayout container;
    private JsonRpcClient presenter;

    private void loadFormData() {
        // The reply arrives through onResult because this activity is passed as the callback.
        presenter.requestIdentity(false, this);
    }

    private void clearUserCache() {
        AppPreferences.getInstance().clear();
    }

    private boolean hasRegistrationFragment() {
        boolean hasRegistrationFragment = false;
        // Looks at every fragment in the manager, not only the container, and reports true if any
        // one matches.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFormFragment) {
                hasRegistrationFragment = true;
            }
        }
        return hasRegistrationFragment;
    }

    private boolean hasVerificationFragment() {
        boolean hasVerificationFragment = false;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmCodeFragment) {
                hasVerificationFragment = true;
            }
        }
        return hasVerificationFragment;
    }

    private boolean hasWelcomeFragment() {
        boolean hasWelcomeFragment = false;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WelcomeFragment) {
                hasWelcomeFragment = true;
            }
        }
        return hasWelcomeFragment;
    }

    private void bindFormListeners() {
        InteractiveNestedScrollView scroll = findViewById(R.id.parent_interactive_nestedscroll);
        scroll.setOnBottomReachedListener(() -> onBottomReachedForm());
        scroll.setScrollChangedListener(() -> onFormScrollChanged());
        scroll.setOnScrollStoppedListener(scroll_y -> onFormScrollStopped(scroll_y));
        scroll.setOnScrollUpListener(() -> onFormScrollUp());
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.activity_register_toolbar);
        toolbar.setTitle(null);
        setSupportActionBar(toolbar);
    }

    private boolean isProfileCompleted(JsonObject response) {
        return response.get("isCompleted").getAsJsonPrimitive().getAsBoolean();
    }

    private void onBottomReachedForm() {
        // Each scroll handler acts only when the container fragment is a BaseFormBuilder; other
        // fragments ignore scroll events.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BaseFormBuilder) {
            ((BaseFormBuilder) Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.container))).showFooter();
        }
    }

    private void onFormScrollChanged() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BaseFormBuilder) {
            ((BaseFormBuilder) Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.container))).hideFooter();
        }
    }

    private void onFormScrollStopped(int scroll) {
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BaseFormBuilder) {
            ((BaseFormBuilder) Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.container))).enableFocusHandling();
        }
    }

    private void onFormScrollUp() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BaseFormBuilder) {
            ((BaseFormBuilder) Objects.requireNonNull(getSupportFragmentManager().findFragmentById(R.id.container))).disableFocusHandling();
        }
    }

    private void handleEditProfile(Object obj) {
        if ((obj instanceof JsonObject)) {

            final JsonObject json = (JsonObject) obj;
            // A response without editProfile is ignored and no fragment is shown.
            if (json.has("editProfile")) {
                final JsonArray editProfile = json.get("editProfile").getAsJsonArray();
                if (json.has("editPersonalInfo")) {
                    // editPersonalInfo is appended as the last element of the editProfile array
                    // taken from the response.
                    editProfile.add(json.get("editPersonalInfo"));
                }
                ProfileFormFragment.formFields = editProfile;
                // Example: 4 editProfile entries give a column count of 4 + 2 + 1 = 7.
                BaseFormBuilder.columnCount = editProfile.size() + 2 + 1;
                // These static values are set before the replace below, starting the form at step
                // 0 in registration flow.
                ProfileFormFragment.currentStep = 0;
                ProfileFormFragment.isRegistrationFlow = true;
                ProfileFormFragment.isFormLoaded = true;
                getSupportFragmentManager().W0("VerificationFragment", 1);
                replaceFragment(R.id.container, new ProfileFormFragment());

            }
        }
    }

    private void handleProfileCheck(JsonObject response) {
        // A completed profile leaves this activity for the tab screen; otherwise the profile form
        // is added.
        if (isProfileCompleted(response)) {
            goToTabBar();
        } else {
            addFragment(new ProfileFormFragment());
        }
    }

    private void handleIdentityCheck(Object obj) {
        if (obj == null) {
            return;
        }

        if ((obj instanceof JsonObject)) {

            final SessionManager sessionManager = SessionManager.getInstance();
            // The session is updated from the response before isLoggedIn is checked, so the check
            // sees the new data.
            sessionManager.update((JsonObject) obj);
            if (!sessionManager.isLoggedIn()) {
                // Preferences are cleared before the welcome page is shown to a user who is not
                // logged in.
                clearUserCache();
                addFragment(new WelcomeFragment());
            } else {
                registrationComplete = true;
                // Its reply comes back through onResult and is routed to handleProfileCheck.
                presenter.requestProfileStatus(this);
            }
        }
    }

    private void setUpCollapsingLayout() {
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.activity_register_collapsing);
        int screenWidth = AppUtils.getScreenWidth(SMApplication.getInstance().getAppContext());
        ViewGroup.LayoutParams params = collapsingToolbarLayout.getLayoutParams();
        // Example: a 1080 px wide screen gives a height of 360 and a bottom title margin of 90.
        params.height = screenWidth / 3;
        collapsingToolbarLayout.setLayoutParams(params);
        collapsingToolbarLayout.setExpandedTitleMarginBottom(screenWidth / 12);
    }

    private void initPresenter() {
        presenter = new JsonRpcClient(SMApplication.Companion.get().getAppContext());
    }

    public void goToLogin() {
        startActivity(new Intent(this, LoginActivityNew.class));
        finish();
    }

    public void goToVerification() {
        startActivity(new Intent(this, VerificationActivity.class));
        finish();
    }

    public void onRequestFailed(JsonRpcError error) {
        // No toast or navigation occurs for a null error or while the activity is finishing or
        // destroyed.
        if (error == null || isFinishing() || isDestroyed()) {
            return;
        }
        AppUtils.showToast(getString(R.string.messageOperationFailed));
        goToLogin();
    }

    public void goToTabBar() {
        startActivity(new Intent(this, TabBarActivityKot.class));
        finish();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Results are forwarded only to a BaseFormBuilder in the container, after this activity's
        // own handling.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BaseFormBuilder) {
            BaseFormBuilder baseFormBuilder = (BaseFormBuilder) getSupportFragmentManager().findFragmentById(R.id.container);
            if (baseFormBuilder != null) {
                baseFormBuilder.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onBackPressed() {
        // Back does nothing offline except show a toast.
        if (!AppUtils.isNetworkAvailable()) {
            AppUtils.showToast(getString(R.string.messageNoNetworkConnection));
            return;
        }
        // Back is ignored while any ConfirmCodeFragment exists, or a ProfileFormFragment exists at
        // step 0; otherwise the welcome page on page 1 closes the activity, and every other case
        // takes the default back action.
        if (!(hasVerificationFragment() || (hasRegistrationFragment() && ProfileFormFragment.currentStep == 0))) {
            if (!hasWelcomeFragment() || WelcomeFragment.currentPage != 1) {
                super.onBackPressed();
            } else {
                finish();
            }
        }
    }

    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        // Binding must follow setContentView so the container view exists.
        ButterKnife.bind(this);
        setUpToolbar();
        // The client must exist before loadFormData uses it.
        initPresenter();
        loadFormData();
        setUpCollapsingLayout();
        bindFormListeners();
    }


    @SuppressLint({"SwitchIntDef"})
    public void onResult(Object obj, int tag) {
        // Null results, and results that arrive after the activity is finishing or destroyed, are
        // dropped.
        if (obj == null || isFinishing() || isDestroyed()) {
            return;
        }
        switch (tag) {
            case 99:
                handleIdentityCheck(obj);
                return;
            case 107:
                handleEditProfile(obj);
                return;
            case 159:
                // Tag 159 is cast directly, so a result that is not a JsonObject throws
                // ClassCastException.
                handleProfileCheck((JsonObject) obj);
                return;
            default:
                return;
        }
    }
}
