/*
 * Supplies CreationExtras for a fragment's ViewModel lookup: the producer's result when the
 * producer exists and returns non-null, otherwise the hosting activity's default extras.
 * MembershipDetailsFragment passes a null producer, so it gets the activity's defaults.
 */
package com.cyvitec.sm.ui.membership;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CreationExtrasFetcher extends Lambda implements Function0 {
   final Function0 extrasProducer;
   final Fragment fragment;

   public CreationExtrasFetcher(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final CreationExtras invoke() {
      CreationExtras extras;
      Function0 producer = this.extrasProducer;
      if (producer != null) {
         CreationExtras produced = (CreationExtras)producer.invoke();
         if (produced != null) {
            extras = produced;
            return extras;
         }
      }

      // requireActivity throws if the fragment is not attached, so this must be invoked only after
      // attach.
      extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      return extras;
   }
}
