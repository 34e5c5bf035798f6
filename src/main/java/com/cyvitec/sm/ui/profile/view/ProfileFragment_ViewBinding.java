/*
 * Binds the fragment's scroll view and profile layout fields to views found by id in the inflated
 * root, and sets both fields to null on unbind. The fragment creates this binding through
 * ButterKnife.bind in onCreateView and releases it in K1. A second unbind throws
 * IllegalStateException because the target is already cleared.
 */
package com.cyvitec.sm.ui.profile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitec.sm.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.profile_scroll_layout, "field 'mScrollView'", ScrollView.class);
    target.mProfileLayout = Utils.findRequiredViewAsType(source, R.id.profile_layout, "field 'mProfileLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mProfileLayout = null;
  }
}
