/*
 * Hosts the profile gallery screen. After a login check it sets the layout, installs a toolbar
 * whose navigation icon acts as back, reads the profile from the launch intent, and adds the
 * gallery fragment only on a fresh start.
 */
package com.cyvitec.sm.ui.profilegallery;

import app.base.BaseActivity;
import app.config.UtilityMethods;

import parcel.ParcelableWrapper;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.cyvitec.sm.model.UserProfile;

public final class ProfileGalleryActivity extends BaseActivity {
    private UserProfile profile;

    private void readProfile() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("profile")) {
            // The extra is unwrapped from a parcelable wrapper; when the intent lacks it, profile
            // stays null and the fragment is created with null.
            profile = (UserProfile) ParcelableWrapper.unwrap(getIntent().getParcelableExtra("profile"));
        }
    }

    private void initLayout() {
        setContentView(2131558635);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(2131362949);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void showGallery(UserProfile profile) {
        getSupportFragmentManager().beginTransaction().add(2131362146, ProfileGalleryFragment.Companion.newInstance(profile)).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the helper reports a redirect, onCreate returns before any layout is set.
        if (UtilityMethods.INSTANCE.redirectToLoginIfNeeded(this)) {
            return;
        }
        initLayout();
        setupToolbar();
        readProfile();
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a second one.
        if (savedInstanceState == null) {
            showGallery(profile);
        }
    }
}
