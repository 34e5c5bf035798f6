/*
 * Hosts the edit-my-profile flow in one container, switching among a main section list, one
 * section's form, a personal-info view and a personal-info editor. Opened with a hash extra, it
 * fetches the editable profile over JSON-RPC and stores the sections in ProfileFormFragment's
 * static fields. It then jumps to the section whose form name matches; without a hash it shows the
 * main list. Screen changes after onSaveInstanceState are skipped but recorded in currentScreen
 * and the static pending fields, and onRestart replays them.
 */
package com.cyvitec.sm.ui.editmyprofile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.listeners.ResponseCallback;
import com.cyvitec.sm.network.jsonrpc.JsonRpcError;
import com.cyvitec.sm.rpc.JsonRpcClient;
import com.cyvitec.sm.screens.base.BaseActivity;
import com.cyvitec.sm.screens.settings.profile.edit.forms.PersonalInfoEditFragment;
import com.cyvitec.sm.screens.settings.profile.edit.forms.ProfileFormFragment;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.view.BaseFormBuilder;
import com.cyvitec.sm.ui.fragments.views.forms.register.view.CustomAppBarLayoutBehaviourNestedScrollDoubleClickBug;
import com.cyvitec.sm.ui.fragments.views.forms.register.view.RegisterActivity;
import com.cyvitec.sm.utilities.AppUtils;

import h.b.g_2;

import java.util.Objects;

public class EditMyProfileActivity extends BaseActivity implements View.OnClickListener {

    private AppBarLayout appBar;
    private Toolbar toolbar;
    private static String pendingSection;
    /**
     * Static, so the pending section and personal info outlive this instance; restorePendingScreen
     * reads and clears them.
     */
    private static JsonObject pendingPersonalInfo;
    /**
     * Holds "section_update", "personal_info_update" or "personal_info_view", telling
     * restorePendingScreen which screen to show again.
     */
    private String currentScreen = null;
    private String hash;
    private boolean hasHash;
    /**
     * True from resetFlags in onCreate until onDestroy, and shared by every instance of the
     * activity.
     */
    public static boolean active = false;
    /**
     * Set by onSaveInstanceState; the next show call skips its transaction and clears the flag.
     */
    private boolean stateSaved;

    /**
     * Returns the position, as a string, of the first section whose "form" equals formName.
     * Returns null if sections are unset or none match. For example, with sections
     * [{form:"a"},{form:"b"}], "b" gives "1".
     */
    private String findFormIndex(String formName) {
        if (ProfileFormFragment.sections != null) {
            for (int index = 0; index < ProfileFormFragment.sections.size(); index++) {
                JsonObject section = ProfileFormFragment.sections.get(index).getAsJsonObject();
                if (section.has("form") && section.get("form").getAsString().equals(formName)) {
                    return String.valueOf(index);
                }
            }
        }
        return null;
    }

    private String getHashExtra() {
        if (getIntent() != null && getIntent().hasExtra("hash")) {
            return (String) g_2.a(getIntent().getParcelableExtra(getString(R.string.bundleExtraHash)));}
        return null;
    }

    private void setupAppBarBehaviour() {
        // The cast throws unless the app bar's layout params come from a CoordinatorLayout parent.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        params.setBehavior(new CustomAppBarLayoutBehaviourNestedScrollDoubleClickBug());
    }

    /**
     * Writes static flags of RegisterActivity and BaseFormBuilder on each creation, and marks this
     * activity active.
     */
    private void resetFlags() {
        RegisterActivity.registrationComplete = true;
        active = true;
        BaseFormBuilder.useDebugLayout = false;
    }

    private void loadContent() {
        // Without a hash the main section list is shown at once; with one, nothing is shown until
        // fetchProfile answers.
        if (hash == null) {
            showMainFragment();
        } else {
            fetchProfile();
        }
    }

    private void setContentLayout() {
        setContentView(R.layout.edit_my_profile_activity);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void setupBackNavigation() {
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
    }

    private void findViews() {
        appBar = findViewById(R.id.appbar);
        toolbar = findViewById(R.id.toolbar);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Opened from a hash, the activity finishes; otherwise it goes back to the main list.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (hasHash) {
            finish();
        } else {
            returnToMain();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read first because loadContent and the exit paths branch on it.
        hash = getHashExtra();
        hasHash = (hash != null);

        // The layout is set before findViews, and views are found before the toolbar and app bar
        // are configured, since those steps dereference them.
        setContentLayout();
        findViews();
        setupToolbar();
        setupBackNavigation();
        resetFlags();
        setupAppBarBehaviour();
        loadContent();
    }

    private void fetchProfile() {
        JsonRpcClient rpcClient = new JsonRpcClient(SMApplication.Companion.demandApplication().getApiService());

        rpcClient.getEditProfile(new ResponseCallback() {
            @Override
            public void onFailure(JsonRpcError error) {
                AppUtils.showAlert("", getString(R.string.messageOperationFailed));
                finish();
            }

            @Override
            public void onResponse(Object result, int tag) {
                if (result instanceof JsonObject) {
                    JsonObject response = (JsonObject) result;
                    if (response.has("editProfile")) {
                        // Appends "editPersonalInfo" as the last element of the "editProfile"
                        // array. The static form state is then reset to section 0 and marked for
                        // reload and refresh before any fragment is shown.
                        JsonArray form = response.get("editProfile").getAsJsonArray();
                        if (response.has("editPersonalInfo")) {
                            form.add(response.get("editPersonalInfo"));
                        }

                        ProfileFormFragment.sections = form;
                        ProfileFormFragment.sectionIndex = 0;
                        ProfileFormFragment.reloadRequired = true;
                        ProfileFormFragment.refreshRequired = true;
                        // Only a hash that matches a section's form name opens a screen.
                        // "editPersonalInfo" opens the view fragment; any other match opens that
                        // section's form.
                        String index = findFormIndex(hash);
                        if (index != null) {
                            if (hash.equals("editPersonalInfo")) {
                                showPersonalInfoView();
                            } else {
                                showSection(index);
                            }
                            return;
                        }
                    }
                }
                // Reached for a non-object result, a missing "editProfile" key or an unmatched
                // hash; the activity then alerts and closes.
                AppUtils.showAlert("", getString(R.string.messageOperationFailed));
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle arg0) {
        super.onSaveInstanceState(arg0);
        // Fragment transactions are deferred until the activity is restarted
        stateSaved = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        restorePendingScreen();
    }

    private void showPersonalInfoEdit(JsonObject info) {
        // Recorded before the stateSaved check, so a skipped transaction can be replayed from
        // onRestart.
        pendingPersonalInfo = info;
        currentScreen = "personal_info_update";
        if (!stateSaved) {
            PersonalInfoEditFragment fragment = PersonalInfoEditFragment.newInstance(info);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
        // Cleared after every call, so one saved state suppresses only the next transaction.
        stateSaved = false;
    }

    private void showPersonalInfoView() {
        if (!isDestroyed() && !isFinishing()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // When the FragmentManager has already saved state, nothing is shown or recorded,
            // unlike the stateSaved flag path.
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                currentScreen = "personal_info_view";
                if (!stateSaved) {
                    PersonalInfoFragment fragment = PersonalInfoFragment.newInstance();
                    if (!fragmentManager.isStateSaved()) {
                        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
                    }
                }
                stateSaved = false;
            }
        }
    }

    private void showSection(String selectedSectionIndex) {
        if (!isDestroyed() && !isFinishing()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                currentScreen = "section_update";
                // Kept even when the transaction runs; restorePendingScreen clears it after
                // replaying.
                pendingSection = selectedSectionIndex;
                if (!stateSaved) {
                    // The chosen section is set on the static index before the new fragment is
                    // created. parseInt throws if the string is not a number.
                    ProfileFormFragment.sectionIndex = Integer.parseInt(selectedSectionIndex);
                    ProfileFormFragment fragment = new ProfileFormFragment();
                    if (!fragmentManager.isStateSaved()) {
                        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
                        // The title follows the static sectionIndex just set.
                        updateTitle();
                    }
                }
                stateSaved = false;
            }
        }
    }

    /**
     * Called from onRestart to replay the screen recorded by the last show call, then clear the
     * pending section or info. A null or unknown currentScreen does nothing.
     */
    private void restorePendingScreen() {
        if (currentScreen != null) {
            switch (currentScreen) {
                case "section_update":
                    if (pendingSection != null) {
                        showSection(pendingSection);
                        pendingSection = null;
                    }
                    break;

                case "personal_info_update":
                    if (pendingPersonalInfo != null) {
                        showPersonalInfoEdit(pendingPersonalInfo);
                        pendingPersonalInfo = null;
                    }
                    break;

                case "personal_info_view":
                    showPersonalInfoView();
                    break;
            }
        }
    }

    private void updateTitle() {
        if (ProfileFormFragment.sections != null) {
            // Skips the title when the index is past the end; otherwise the section's "name"
            // becomes the title.
            if (ProfileFormFragment.sectionIndex < ProfileFormFragment.sections.size()) {
                String title = String.valueOf(ProfileFormFragment.sections.get(ProfileFormFragment.sectionIndex).getAsJsonObject().get("name").getAsString());
                // Titles containing "Office" are cut before the first "-" and the character in
                // front of it, e.g. "Office - Details" becomes "Office". Titles with no "-" past
                // their first character are kept whole.
                if (title.contains("Office") && title.indexOf("-") > 0) {
                    title = title.substring(0, title.indexOf("-") - 1);
                }
                setTitle(title);
            }
        }
    }

    private void confirmDiscard() {
        // Yes runs onExitConfirmed; No only dismisses, leaving the form open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.SMAlertDialog);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.edit_my_profile_confirm_exit_without_saving));
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> onExitConfirmed(dialog, which));
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss()).create().show();
    }

    public void returnToMain() {
        // With a hash the activity was opened straight onto one section, so there is no list to
        // return to.
        if (hasHash) {
            finish();
        } else {
            BaseFormBuilder.useDebugLayout = false;
            showMainFragment();
            setTitle(getString(R.string.settings_edit_my_profile));
        }
    }

    public void reloadPersonalInfo() {
        showPersonalInfoView();
    }

    public void showMainFragment() {
        EditProfileFragment profileFragment = EditProfileFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, profileFragment).commit();
    }

    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Once finishing or destroyed, the result is dropped, including the super call.
        if (!isFinishing() && !isDestroyed()) {
            Fragment registerFragment = (getSupportFragmentManager().findFragmentById(R.id.container));
            // A BaseFormBuilder in the container gets the result directly before super runs.
            if (registerFragment instanceof BaseFormBuilder) {
                BaseFormBuilder baseFormBuilder = (BaseFormBuilder) getSupportFragmentManager().findFragmentById(R.id.container);
                if (baseFormBuilder != null) {
                    baseFormBuilder.onActivityResult(requestCode, resultCode, data);
                }
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = (getSupportFragmentManager().findFragmentById(R.id.container));

        // A section form asks before leaving when useDebugLayout is set, and otherwise returns to
        // the list. The personal info editor goes back to the view, and any other screen finishes.
        if (fragment instanceof  ProfileFormFragment) {
            AppUtils.hideKeyboard(this);
            if(BaseFormBuilder.useDebugLayout) {
                confirmDiscard();
            }
            else
               returnToMain();
        } else if (fragment instanceof PersonalInfoEditFragment) {
            AppUtils.hideKeyboard(this);
            showPersonalInfoView();
        } else
        {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.form_edit_profile_header_tv) {
            // Header tags hold the section index; the form name at that index picks the personal
            // info view or the section form.
            String sectionIndex = ((Object) v.getTag()).toString();
            if (ProfileFormFragment.sections != null) {
                if (ProfileFormFragment.sections.get(Integer.parseInt(sectionIndex)).getAsJsonObject().get("form").getAsString().equals("editPersonalInfo")) {
                    showPersonalInfoView();
                } else {
                    showSection(sectionIndex);
                }
            }

        } else {

            if (v.getId() == R.id.fragment_edit_profile_personal_info_btn) {
                // The button's tag carries the personal info JsonObject to edit; a tag of another
                // type does nothing.
                if (v.getTag() instanceof JsonObject) {
                    JsonObject obj = (JsonObject) v.getTag();
                    showPersonalInfoEdit(obj);
                }
            } else {
                // Any other clicked view shows a fixed failure toast.
                Toast.makeText(this, "Operation failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
