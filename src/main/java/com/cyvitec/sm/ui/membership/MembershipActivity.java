/*
 * Lists memberships and lets the user open one, then either follow an external cancel link or
 * confirm a join through MembershipViewModel. The view model is created lazily in this activity's
 * ViewModelStore, and MembershipDetailsFragment reads that same store, so both work with one
 * instance. Clicks reach the view model, whose LiveData events observeViewModel turns into
 * navigation, dialogs and toasts. onCreate must inflate the binding before the toolbar,
 * navigation, back stack listener and observers are set up, since each reads it; the list fragment
 * is added only on a fresh start.
 */
package com.cyvitec.sm.ui.membership;

import app.api2.ApiService;
import app.base.BaseActivity;
import app.binding.ToolbarBinding;
import app.navigation.FragmentExtensionsKt;
import app.config.UtilityMethods;

import membership.data.MembershipRepository;
import membership.viewmodel.MembershipViewModel;

import viewmodel.Event;
import viewmodel.ViewModelFactory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.Membership2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MembershipActivity extends BaseActivity {
   /**
    * Set by inflateBinding; readers throw the uninitialized-property exception while it is null.
    */
   private ToolbarBinding binding;
   @NotNull
   private final Lazy viewModel$delegate;

   /**
    * The first call creates the view model through viewModel$delegate; later calls return that
    * same instance.
    */
   private final MembershipViewModel getViewModel() {
      return (MembershipViewModel)this.viewModel$delegate.getValue();
   }

   private final void inflateBinding() {
      ToolbarBinding inflated = ToolbarBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      ToolbarBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      CoordinatorLayout root = currentBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      this.setContentView(root);
   }

   /**
    * Shows a two-button dialog. The positive button dismisses it and passes the membership's hash
    * code value to joinMembership, whose outcome comes back later through getJoinResult. The
    * negative button only dismisses.
    */
   private final void showCancelConfirmation(Membership2 membership) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this, 2132017529);
      builder.setTitle(this.getString(2131951777));
      builder.setMessage(this.getString(2131952305));
      builder.setPositiveButton(
         this.getString(2131953217),
         (dialog, id) -> showCancelConfirmation$lambda$4(this, membership, dialog, id)
      );
      builder.setNegativeButton(
         this.getString(2131952465),
         (dialog, id) -> showCancelConfirmation$lambda$5(dialog, id)
      );
      Dialog createdDialog = builder.create();
      Intrinsics.checkNotNullExpressionValue(createdDialog, "builder.create()");
      createdDialog.show();
   }

   private static final void showCancelConfirmation$lambda$4(
      MembershipActivity this$0, Membership2 $membership, DialogInterface dialog, int id
   ) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($membership, "$membership");
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.dismiss();
      this$0.getViewModel().joinMembership($membership.getHashCodeValue());
   }

   private static final void showCancelConfirmation$lambda$5(DialogInterface dialog, int id) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.dismiss();
   }

   /**
    * Any back stack change, push or pop, retitles the toolbar from whichever fragment now fills
    * the frame layout.
    */
   private final void initFragmentListener() {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      fragmentManager.addOnBackStackChangedListener(() -> refreshTitle(this));
   }

   /**
    * Shows the cancel instructions as a toast when they are non-empty, then opens the cancel URL
    * with a VIEW intent. An empty URL opens nothing and shows a string resource toast instead, so
    * non-empty instructions with an empty URL give two toasts and no navigation.
    */
   private final void openExternalLink(Membership2 membership) {
      if (membership.getRemoteCancelInstructions().length() > 0) {
         UtilityMethods.instance.showToastIfNotEmpty(membership.getRemoteCancelInstructions());
      }

      Intent intent = new Intent("android.intent.action.VIEW");
      if (membership.getRemoteCancelUrl().length() == 0) {
         UtilityMethods.instance.showToastIfNotEmpty(this.getString(2131952320));
      } else {
         intent.setData(Uri.parse(membership.getRemoteCancelUrl()));
         this.startActivity(intent);
      }
   }

   /**
    * Only installs the toolbar and its up arrow; what the arrow does is set separately in
    * setupNavigation.
    */
   private final void setupToolbar() {
      ToolbarBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      this.setSupportActionBar(currentBinding.toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

   }

   private final void setupNavigation() {
      ToolbarBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.toolbar.setNavigationOnClickListener(view -> setupNavigation$lambda$8(this, view));
   }

   /**
    * When the list fragment fills the frame, the up arrow leaves the activity; with any other
    * fragment it pops one back stack entry synchronously, which also fires the title listener.
    */
   private static final void setupNavigation$lambda$8(MembershipActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      FragmentManager fragmentManager = this$0.getSupportFragmentManager();
      ToolbarBinding currentBinding = this$0.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      Fragment mCurrentFragment = fragmentManager.findFragmentById(currentBinding.frameLayout.getId());
      if (mCurrentFragment instanceof MembershipListFragment) {
         this$0.finish();
      } else {
         this$0.getSupportFragmentManager().popBackStackImmediate();
      }

   }

   /**
    * Registers four observers on the view model, all bound to this activity's lifecycle.
    */
   private final void observeViewModel() {
      this.getViewModel()
         .getResult()
         .observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
               // A String result is shown as it is, and an Integer is first resolved as a string
               // resource id; any other type is ignored.
               if (it instanceof String) {
                  UtilityMethods.instance.showToastIfNotEmpty((String)it);
               }

               if (it instanceof Integer) {
                  UtilityMethods.instance.showToastIfNotEmpty(MembershipActivity.this.getString(((Number)it).intValue()));
               }

            }
         });
      LiveData liveData = this.getViewModel().getErrorMessage();

      final class OpenMembershipDetails extends Lambda implements Function1 {
         OpenMembershipDetails() {
            super(1);
         }

         @Override
         public Object invoke(Object event) {
            this.openMembershipDetails((Event)event);
            return Unit.INSTANCE;
         }

         public final void openMembershipDetails(Event event) {
            // The LiveData from getErrorMessage carries Membership2 events here. A non-null one
            // puts a details fragment for that membership into the frame layout through
            // replaceFragment, and null content leaves the screen as it is.
            Membership2 membership = (Membership2)event.getContentIfNotHandled();
            if (membership != null) {
               MembershipActivity activity = MembershipActivity.this;
               MembershipDetailsFragment fragment = MembershipDetailsFragment.Companion.newInstance(membership);
               ToolbarBinding activityBinding = MembershipActivity.access$getBinding$p(activity);
               if (activityBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  activityBinding = null;
               }

               FragmentExtensionsKt.replaceFragment(activity, fragment, activityBinding.frameLayout.getId(), "Membership Details");
            }

         }
      }

      OpenMembershipDetails openMembershipDetails = new OpenMembershipDetails();
      liveData.observe(this, new FunctionObserver(openMembershipDetails));
      liveData = this.getViewModel().getSelectedMembership();

      final class DispatchMembership extends Lambda implements Function1 {
         DispatchMembership() {
            super(1);
         }

         @Override
         public Object invoke(Object event) {
            this.dispatchMembership((Event)event);
            return Unit.INSTANCE;
         }

         public final void dispatchMembership(Event event) {
            // Each non-null selected membership goes to onMembershipSelected, which picks the link
            // path or the dialog path.
            Membership2 membership = (Membership2)event.getContentIfNotHandled();
            if (membership != null) {
               MembershipActivity.this.onMembershipSelected(membership);
            }

         }
      }

      DispatchMembership dispatchMembership = new DispatchMembership();
      liveData.observe(this, new FunctionObserver(dispatchMembership));
      liveData = this.getViewModel().getJoinResult();

      final class HandlePaymentResult extends Lambda implements Function1 {
         HandlePaymentResult() {
            super(1);
         }

         @Override
         public Object invoke(Object event) {
            this.onPaymentResult((Event)event);
            return Unit.INSTANCE;
         }

         public final void onPaymentResult(Event event) {
            // Only a true result acts: it shows the success string toast and pops one back stack
            // entry. False or null content does nothing here.
            Boolean success = (Boolean)event.getContentIfNotHandled();
            if (success != null) {
               MembershipActivity activity = MembershipActivity.this;
               boolean joined = success;
               if (joined) {
                  UtilityMethods.instance
                     .showToastIfNotEmpty(joined ? activity.getString(2131952315) : activity.getString(2131952316));
                  activity.getSupportFragmentManager().popBackStackImmediate();
               }
            }

         }
      }

      HandlePaymentResult handlePaymentResult = new HandlePaymentResult();
      liveData.observe(this, new FunctionObserver(handlePaymentResult));
   }

   /**
    * Adds the list fragment with the tag Memberships, which updateTitle later shows as the toolbar
    * title. It is not put on the back stack, so it stays as the bottom fragment.
    */
   private final void showMembershipsFragment() {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(this.binding.frameLayout.getId(), MembershipListFragment.Companion.newInstance(), "Memberships");
      transaction.commit();
   }

   /**
    * Reloads the membership list each time onSessionUpdated is called.
    */
   @Override
   public void onSessionUpdated() {
      this.getViewModel().loadMemberships();
   }

   /**
    * Memberships whose payment module is googlePlayPayments open their external cancel link; every
    * other module gets the confirmation dialog that calls joinMembership.
    */
   public final void onMembershipSelected(@NotNull Membership2 membership) {
      Intrinsics.checkNotNullParameter(membership, "membership");
      if (Intrinsics.areEqual(membership.getPaymentModule(), "googlePlayPayments")) {
         this.openExternalLink(membership);
      } else {
         this.showCancelConfirmation(membership);
      }

   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.inflateBinding();
      this.setupToolbar();
      this.setupNavigation();
      this.initFragmentListener();
      this.observeViewModel();
      // On recreation the FragmentManager restores the list fragment, so adding it again would
      // duplicate it.
      if (savedInstanceState == null) {
         this.showMembershipsFragment();
      }

   }

   /**
    * Static accessor that the local OpenMembershipDetails class uses to read the private binding;
    * it returns null before inflateBinding has run.
    */
   public static final ToolbarBinding access$getBinding$p(MembershipActivity $this) {
      return $this.binding;
   }

   /**
    * Only builds the lazy view model holder, and nothing is created until getViewModel is first
    * called. The factory builds a MembershipRepository over an ApiService made from the
    * application context. The store comes from this activity, so the instance lasts across
    * configuration changes.
    */
   public MembershipActivity() {
      final class FactoryProducer extends Lambda implements Function0 {
         FactoryProducer() {
            super(0);
         }

         @Override
         @NotNull
         public final ViewModelProvider.Factory invoke() {
            return new ViewModelFactory(MembershipActivity.this,
               new MembershipRepository(new ApiService(SMApplication.Companion.getInstance().getContext())));
         }
      }

      Function0 factoryProducer = new FactoryProducer();
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MembershipViewModel.class),
         new ViewModelStoreProvider(this), factoryProducer,
         new CreationExtrasProvider(null, this));
   }

   /**
    * Public static entry point for the back stack listener; it delegates to updateTitle.
    */
   public static void refreshTitle(@NotNull MembershipActivity activity) {
      updateTitle(activity);
   }

   /**
    * Sets the toolbar title to the tag of the fragment now in the frame layout, for example
    * Memberships for the list fragment. An empty frame or an untagged fragment leaves the title
    * unchanged, and the options menu is invalidated in every case.
    */
   private static final void updateTitle(MembershipActivity this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      FragmentManager fragmentManager = this$0.getSupportFragmentManager();
      ToolbarBinding currentBinding = this$0.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      Fragment currentFragment = fragmentManager.findFragmentById(currentBinding.frameLayout.getId());
      if (currentFragment != null) {
         String title = currentFragment.getTag();
         if (title != null) {
            currentBinding = this$0.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               currentBinding = null;
            }

            currentBinding.toolbar.setTitle(title);
         }
      }

      this$0.invalidateOptionsMenu();
   }
}
