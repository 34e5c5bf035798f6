/*
 * Shows a profile gallery screen. onCreate runs the base setup check first, then inflates the
 * layout and makes the toolbar's up arrow act as Back. On a fresh start only, it adds a gallery
 * fragment built from the "profile" intent extra.
 */
package com.cyvitec.sm.ui.profilegallery;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.UserProfile;
import com.cyvitec.sm.base.activity.BaseActivity;
import com.cyvitec.sm.utilities.AppUtils;

public final class ProfileGalleryActivityKot extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the utility says setup should be skipped, onCreate returns before any layout,
        // toolbar or fragment exists.
        if (AppUtils.shouldSkipSetup(this)) {
            return;
        }

        inflateLayout();
        setupToolbar();

        // Only on first creation: after recreation the fragment manager restores the fragment it
        // already holds, so adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            loadProfileFromIntent();
        }
    }

    private void inflateLayout() {
        setContentView(R.layout.profile_gallery_activity);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void loadProfileFromIntent() {
        // Without a "profile" extra nothing is added and the container stays empty.
        if (getIntent() != null && getIntent().hasExtra("profile")) {
            UserProfile profileView = (UserProfile) h.b.g_2.a(getIntent().getParcelableExtra("profile"));
            showGallery(profileView);
        }
    }

    private void showGallery(UserProfile profileView) {
        getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.container, ProfileGalleryFragmentKot.Companion.newInstance(profileView))
            .commit();
    }
}
