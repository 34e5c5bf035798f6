/*
 * Activity counterpart of CreationExtrasFetcher: returns the producer's extras when the producer
 * exists and yields non-null, else the owner activity's default extras.
 */
package com.cyvitec.sm.ui.membership;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   final Function0 extrasProducer;
   final ComponentActivity owner;

   public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity owner) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.owner = owner;
   }

   @Override
   @NotNull
   public final CreationExtras invoke() {
      CreationExtras extras;
      Function0 producer = this.extrasProducer;
      if (producer != null) {
         CreationExtras produced = (CreationExtras)producer.invoke();
         // A producer that returns null falls through to the defaults, the same as a missing
         // producer; MembershipActivity passes null for the producer.
         if (produced != null) {
            extras = produced;
            return extras;
         }
      }

      extras = this.owner.getDefaultViewModelCreationExtras();
      return extras;
   }
}
