/*
 * Hosts the photo-upload screen and passes events on to the UploadPhotoFragmentKot found in
 * R.id.container. A camera permission result with request code 1002 becomes a granted flag for
 * that fragment. Every other result goes to the superclass. On restart the fragment reloads its
 * photos.
 */
package com.cyvitec.sm.ui.fragments.views.forms.uploadphoto;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvitec.sm.R;
import com.cyvitec.sm.base.activity.BaseActivity;
import com.cyvitec.sm.utilities.AppUtils;

public class UploadPhotoActivity
extends BaseActivity
{
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Returning here leaves no content view, so later lookups of R.id.container find no
        // fragment and those handlers do nothing.
        if (AppUtils.shouldSkipCreate(this))
            return;
        setContentView(R.layout.activity_upload_photo);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only the lower 16 bits carry the request code
        if ((requestCode & 0xFFFF) == 1002 && grantResults.length > 0)
        {
            // A value of 0 equals PackageManager.PERMISSION_GRANTED, and only the first permission
            // in the request is checked.
            handleCameraPermission(grantResults[0] == 0);
        }
        else
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected void onRestart()
    {
        super.onRestart();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof UploadPhotoFragmentKot)
            ((UploadPhotoFragmentKot)fragment).reloadPhotos();
    }

    private void handleCameraPermission(boolean isGranted)
    {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment instanceof UploadPhotoFragmentKot) {
            ((UploadPhotoFragmentKot)fragment).onPermissionResult(isGranted, "android.permission.CAMERA", UploadPhotoFragmentKot.class.getSimpleName());
        }
    }
}
