/*
 * Gives a fragment's view model lookup the hosting activity's ViewModelStore, so the fragment
 * shares its view model with the activity. requireActivity throws if the fragment is not attached.
 */
package com.cyvitec.sm.ui.membership;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreFetcher extends Lambda implements Function0 {
   final Fragment fragment;

   public ViewModelStoreFetcher(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }
}
