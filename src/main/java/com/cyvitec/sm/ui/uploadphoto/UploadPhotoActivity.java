/*
 * Hosts the photo upload screen. After the login check it sets the profile layout. Each time the
 * activity restarts from the stopped state, it asks an UploadPhotoFragment found in
 * R.id.profile_activity_container to reload its photos.
 */
package com.cyvitec.sm.ui.uploadphoto;

import app.base.BaseActivity;
import app.config.UtilityMethods;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvitec.sm.R;

public class UploadPhotoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before any layout is set when a login redirect is started.
        if ( UtilityMethods.instance.redirectToLoginIfNeeded(this))
            return;

        setContentView(R.layout.profile_layout);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        Fragment generalFragment =
                getSupportFragmentManager().findFragmentById(R.id.profile_activity_container);

        if (generalFragment instanceof UploadPhotoFragment)
            ((UploadPhotoFragment)generalFragment).reloadPhotos();
    }
}
