/*
 * Sets the fragment's recycler view field from the given root view at construction, and sets it
 * back to null in a(). The target reference is dropped on the first a(), so a second call throws
 * instead of clearing again.
 */
package com.cyvitec.sm.ui.profilegallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitec.sm.R;

public class ProfileGalleryFragment_ViewBinding implements Unbinder {

    private ProfileGalleryFragment target;

    public ProfileGalleryFragment_ViewBinding(ProfileGalleryFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if no view with this id exists or if it is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lbl_profile_gallery_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void a() {
        ProfileGalleryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
