/*
 * Shows one membership passed in through its arguments and forwards a button tap to
 * MembershipViewModel. The membership travels as a Parceler-wrapped Parcelable under the key
 * membership, so instances must come from Companion.newInstance, because requireArguments throws
 * when no arguments are set. The view model comes from the hosting activity's ViewModelStore, so
 * selectMembership reaches the same instance that MembershipActivity observes.
 */
package com.cyvitec.sm.ui.membership;

import app.api2.ApiService;
import app.base.BaseFragment;
import app.binding.BaseFragmentBinding;

import membership.data.MembershipRepository;
import membership.viewmodel.MembershipViewModel;

import viewmodel.ViewModelFactory;

import org.parceler.Parcels;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.Membership2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MembershipDetailsFragment extends BaseFragment {
   @NotNull
   public static final MembershipDetailsFragment.Companion Companion = new MembershipDetailsFragment.Companion((DefaultConstructorMarker)null);
   public static final int $stable;
   /**
    * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
    */
   private BaseFragmentBinding binding;
   @NotNull
   private final Lazy viewModel$delegate;

   static {
      $stable = 8;
   }

   private final BaseFragmentBinding getBinding() {
      BaseFragmentBinding currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      return currentBinding;
   }

   private final MembershipViewModel getViewModel() {
      return (MembershipViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * On each tap, reads the membership again from the arguments instead of keeping a copy, and
    * hands it to selectMembership.
    */
   private static final void onCreateView$lambda$0(MembershipDetailsFragment this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getViewModel().selectMembership((Membership2)Parcels.unwrap(this$0.requireArguments()
         .getParcelable("membership")));
   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      this.binding = BaseFragmentBinding.inflate(inflater, container, false);
      BaseFragmentBinding currentBinding = this.getBinding();
      Parcelable wrappedMembership = this.requireArguments().getParcelable("membership");
      currentBinding.setVariable(24, Parcels.unwrap(wrappedMembership));
      this.getBinding().includedLayout.dataInclude.button.setOnClickListener(view -> onCreateView$lambda$0(this, view));
      currentBinding = this.getBinding();
      View root = currentBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops the binding so the fragment holds no reference to the destroyed view while it waits
      // on the back stack.
      this.binding = null;
   }

   /**
    * Builds a lazy view model holder scoped to the activity's store. The factory runs only on
    * first access, after attach, when requireActivity can succeed, and it passes the activity to
    * ViewModelFactory.
    */
   public MembershipDetailsFragment() {
      final class FactoryProducer extends Lambda implements Function0 {
         FactoryProducer() {
            super(0);
         }

         @Override
         @NotNull
         public final ViewModelProvider.Factory invoke() {
            return new ViewModelFactory(
               MembershipDetailsFragment.this.requireActivity(), new MembershipRepository(new ApiService(SMApplication.Companion.getInstance().getContext()))
            );
         }
      }

      Function0 factoryProducer = new FactoryProducer();
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
         this,
         Reflection.getOrCreateKotlinClass(MembershipViewModel.class),
         new ViewModelStoreFetcher(this),
         new CreationExtrasFetcher(null, this),
         factoryProducer
      );
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Wraps the membership with Parcels and stores it under the key membership, the same key
       * that onCreateView and the click handler read; changing one key without the others breaks
       * unwrapping.
       */
      @NotNull
      public final MembershipDetailsFragment newInstance(@NotNull Membership2 membership) {
         Intrinsics.checkNotNullParameter(membership, "membership");
         MembershipDetailsFragment fragment = new MembershipDetailsFragment();
         Bundle args = new Bundle();
         Parcelable wrappedMembership = Parcels.wrap(membership);
         args.putParcelable("membership", wrappedMembership);
         fragment.setArguments(args);
         return fragment;
      }

      /**
       * Used by the static Companion field initializer; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
