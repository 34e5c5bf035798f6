/*
 * Binds the views of a ProfileActivity to its fields and clears them again. The constructor finds
 * each of the six views by id in the given source view and casts it to its expected type, and
 * fails if any view is absent or of the wrong type. unbind drops the target reference and sets the
 * same six fields to null, so each binding can be cleared only once.
 */
package com.cyvitec.sm.ui.profile.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvitec.sm.R;
import com.cyvitec.sm.ui.viewpager.ProfileViewPager;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'mViewPager'", ProfileViewPager.class);
    target.mFabBlock = Utils.findRequiredViewAsType(source, R.id.fab_report_block, "field 'mFabBlock'", FloatingActionButton.class);
    target.mFabMessage = Utils.findRequiredViewAsType(source, R.id.fab_message, "field 'mFabMessage'", FloatingActionButton.class);
    target.mFabLike = Utils.findRequiredViewAsType(source, R.id.fab_like, "field 'mFabLike'", FloatingActionButton.class);
    target.mFabPrevious = Utils.findRequiredViewAsType(source, R.id.fab_previous, "field 'mFabPrevious'", FloatingActionButton.class);
    target.mFabNext = Utils.findRequiredViewAsType(source, R.id.fab_next, "field 'mFabNext'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind call finds target already null and throws, so clearing twice cannot pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mFabBlock = null;
    target.mFabMessage = null;
    target.mFabLike = null;
    target.mFabPrevious = null;
    target.mFabNext = null;
  }
}
