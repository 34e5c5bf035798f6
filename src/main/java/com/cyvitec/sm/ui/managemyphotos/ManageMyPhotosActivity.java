/*
 * Hosts a single MyPhotosFragment in a container layout under a toolbar whose up arrow closes the
 * screen. onCreate first lets UtilityMethods redirect to login, and only when that call returns
 * false does it inflate the binding, wire the toolbar and, on a fresh start, add the fragment.
 * Every later step reads the binding field, so inflateBinding must run before any of them. When
 * the activity comes back to the foreground, onRestart asks the fragment in the container to
 * refresh its photos.
 */
package com.cyvitec.sm.ui.managemyphotos;

import app.base.BaseActivity;
import app.binding.ActivityContainerBinding;
import app.config.UtilityMethods;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManageMyPhotosActivity extends BaseActivity {
   /**
    * Set once by inflateBinding; every reader throws the uninitialized-property exception while it
    * is still null.
    */
   private ActivityContainerBinding binding;

   private final void inflateBinding() {
      ActivityContainerBinding inflated = ActivityContainerBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      ActivityContainerBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      this.setContentView(currentBinding.getRoot());
   }

   /**
    * Needs binding to be set. Installs the bound toolbar as the support action bar, turns on its
    * up arrow, and makes a tap on that arrow finish the activity.
    */
   private final void setupToolbar() {
      ActivityContainerBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      this.setSupportActionBar(currentBinding.toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.toolbar.setNavigationOnClickListener(view -> setupToolbar$lambda$0(this, view));
   }

   private static final void setupToolbar$lambda$0(ManageMyPhotosActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   /**
    * Puts a new MyPhotosFragment into the container view without a back stack entry, so back
    * leaves the activity rather than removing the fragment.
    */
   private final void addPhotosFragment() {
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      ActivityContainerBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      transaction.add(currentBinding.container.getId(), MyPhotosFragment.Companion.newInstance()).commit();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // When this returns true, the rest of setup is skipped and binding stays null.
      if (!UtilityMethods.instance.redirectToLoginIfNeeded(this)) {
         this.inflateBinding();
         this.setupToolbar();
         // Only on a fresh start: after recreation the FragmentManager restores the existing
         // fragment, and adding another would stack a second copy in the container.
         if (savedInstanceState == null) {
            this.addPhotosFragment();
         }

      }
   }

   /**
    * Adds nothing beyond the non-null parameter checks and the superclass call.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   protected void onRestart() {
      super.onRestart();
      // Reads binding, so it relies on onCreate having inflated it.
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      ActivityContainerBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      Fragment mCurrentFragment = fragmentManager.findFragmentById(currentBinding.container.getId());
      // Only a MyPhotosFragment is refreshed; an empty container or any other fragment leaves
      // nothing to do.
      if (mCurrentFragment instanceof MyPhotosFragment) {
         ((MyPhotosFragment)mCurrentFragment).refreshPhotos();
      }

   }
}
