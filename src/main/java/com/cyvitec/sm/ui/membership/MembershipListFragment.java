/*
 * Shows the membership options in a grid, with a card for upgrading. The view model lives in the
 * host activity's store and is built on first use from an ApiService, a MembershipRepository and a
 * ViewModelFactory. Each onResume, and each time the fragment is shown again after being hidden,
 * asks the view model to reload. The observed memberships LiveData then feeds updateAdapter, which
 * submits the list and, after the next layout, shows or hides the upgrade card based on the
 * session's current user. The binding exists only between onCreateView and onDestroyView.
 */
package com.cyvitec.sm.ui.membership;

import app.config.UtilityMethods;

import viewmodel.ViewModelFactory;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.base.BaseFragment;

import app.binding.MembershipListBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.Membership;
import com.cyvitec.sm.model.Membership2;
import com.cyvitec.sm.model.User;
import com.cyvitec.sm.ui.membership.helpers.RecyclerWithEmptyView;
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import adapters.MembershipAdapter;
import app.api2.ApiService;
import app.navigation.ActivityLauncher;
import app.navigation.RecyclerViewExtensionsKt;
import membership.data.MembershipRepository;
import membership.viewmodel.MembershipViewModel;

import java.util.List;

public final class MembershipListFragment extends BaseFragment {
    /**
     * Non-null only from onCreateView until onDestroyView; read it through getBinding.
     */
    private MembershipListBinding binding;
    /**
     * Resolved on the first getValue, which must happen while the fragment is attached, because
     * both the store supplier and the factory call requireActivity.
     */
    private final Lazy viewModel;

    public static final Factory Companion = new Factory(null);
    public static final int $stable = 8;

    /**
     * Static bridge so the anonymous adapter listener can reach the private view model getter.
     */
    public static final MembershipViewModel viewModelOf(MembershipListFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Static bridge so the local observer function can reach the private updateAdapter.
     */
    public static final void bindMemberships(MembershipListFragment fragment, List list) {
        fragment.updateAdapter(list);
    }

    /**
     * Returns false only when the session has a user whose membership and its status are both set,
     * and either the status is not exactly "Active" or upgrades are not allowed. A missing user,
     * membership or status gives true. For example, "Active" with upgrades allowed gives true,
     * while "Active" with upgrades disallowed gives false.
     */
    private final boolean canUpgrade() {
        User user;
        user = SessionManager.getInstance().getUser();
        if (user != null) {
            Membership membership;
            membership = user.profile.membership;
            if (membership != null && membership.getStatus() != null && (!Intrinsics.areEqual(user.profile.membership.getStatus(), "Active") || !user.profile.membership.isAllowUpgrades())) {
                return false;
            }
        }
        return true;
    }

    private final MembershipListBinding getBinding() {
        MembershipListBinding current;
        current = binding;
        // Throws when called outside the view's lifetime, for example from a callback that arrives
        // after onDestroyView.
        Intrinsics.checkNotNull(current);
        return current;
    }

    private final MembershipViewModel getViewModel() {
        return (MembershipViewModel) viewModel.getValue();
    }

    private final void updateAdapter(List list) {
        RecyclerWithEmptyView recyclerWithEmptyView;
        recyclerWithEmptyView = getBinding().recyclerView;
        // The grid layout and adapter are set up once, for the first list; later calls reuse them
        // and only submit new data.
        if (recyclerWithEmptyView.getAdapter() == null) {
            Intrinsics.checkNotNullExpressionValue(recyclerWithEmptyView, "initAdapter$lambda$2");
            RecyclerViewExtensionsKt.setGridLayout(recyclerWithEmptyView);
            recyclerWithEmptyView.setAdapter(new MembershipAdapter(new MembershipAdapter.Listener() {
                @Override
                public void onMembershipSelected(Membership2 membershipOption) {
                    Intrinsics.checkNotNullParameter(membershipOption, "membership");
                    // A selected option is handed to the view model; the list shown here changes
                    // only when the LiveData emits again.
                    MembershipListFragment.viewModelOf(MembershipListFragment.this).updateMembership(membershipOption);
                }
            }));
        }
        RecyclerView.Adapter adapter;
        adapter = recyclerWithEmptyView.getAdapter();
        // If an adapter of another type was set, the list is not submitted.
        MembershipAdapter membershipAdapter = adapter instanceof MembershipAdapter ? (MembershipAdapter)adapter : null;
        if (membershipAdapter != null) {
            membershipAdapter.submitList(list);
        }
        // Runs once after the next layout pass, then removes itself.
        recyclerWithEmptyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutReady(MembershipListFragment.this, recyclerWithEmptyView, this);
            }
        });
    }

    private static final void onLayoutReady(MembershipListFragment fragment, RecyclerWithEmptyView recyclerWithEmptyView, ViewTreeObserver.OnGlobalLayoutListener listener) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(recyclerWithEmptyView, "$this_with");
        // The layout pass can complete after the fragment has been removed, so the card is updated
        // only while the fragment is still added.
        if (fragment.isAdded()) {
            fragment.updateUpgradeButton();
        }
        // Calling remove on an observer that is no longer alive throws IllegalStateException, so
        // the listener is removed only while the observer is alive.
        if (recyclerWithEmptyView.getViewTreeObserver().isAlive()) {
            recyclerWithEmptyView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    private final void updateUpgradeButton() {
        int i;

        // Reads the old visibility before the update; 0 is View.VISIBLE and 8 is View.GONE.
        i = getBinding().cardView.getVisibility();
        getBinding().cardView.setVisibility(this.canUpgrade() ? 0 : 8);
        // Scrolls back to the top only if the card was already visible before this update; a card
        // that appears for the first time does not trigger a scroll.
        if (i == 0) {
            this.scrollToTop();
        }
        // The click listener is attached only when an upgrade is possible; otherwise the card has
        // just been hidden.
        if (this.canUpgrade()) {
            getBinding().cardView.setOnClickListener(view -> {
                handleUpgradeClick(MembershipListFragment.this, view);
            });
        }
    }

    private static final void handleUpgradeClick(MembershipListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.launchUpgrade();
    }

    private final void launchUpgrade() {
        // Logs the analytics event first, then opens UpgradeActivity with the extra
        // calling_activity set to membership.
        UtilityMethods.instance.logAnalyticsEvent("payment_source_membership");
        Pair[] extras = {TuplesKt.to("calling_activity", "membership")};
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ActivityLauncher.startActivity(activity, UpgradeActivity.class, extras);
    }

    /**
     * Observes with the view lifecycle owner, so updates stop arriving once this fragment's view
     * is gone.
     */
    private final void observeMemberships() {
        LiveData memberships;
        memberships = getViewModel().getMemberships();
        FragmentActivity activity = requireActivity();
        // Local Function1 that forwards each emitted list to updateAdapter through
        // bindMemberships; a null emission fails the not-null check.
        final class MembershipsLoadedFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                onMembershipsLoaded((List) value);
                return Unit.INSTANCE;
            }

            public final void onMembershipsLoaded(List list) {
                MembershipListFragment fragment = MembershipListFragment.this;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                MembershipListFragment.bindMemberships(fragment, list);
            }

            MembershipsLoadedFunction() {
                super(1);
            }
        }
        MembershipsLoadedFunction onLoaded = new MembershipsLoadedFunction();
        // The FunctionObserver wraps the local function, so each new view registers its own
        // observer here.
        memberships.observe(getViewLifecycleOwner(), new FunctionObserver(onLoaded));
    }

    private final void scrollToTop() {
        // canScrollVertically(-1) is true only when the list has scrolled away from the top, so a
        // list already at the top is left alone.
        if (getBinding().recyclerView.canScrollVertically(-1)) {
            getBinding().recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        RelativeLayout relativeLayout;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = MembershipListBinding.inflate(inflater, group, false);
        relativeLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
        return relativeLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view hierarchy; any later getBinding call
        // throws.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call onResume, so reappearing after being hidden also
        // triggers a reload here.
        if (!hidden) {
            getViewModel().loadMemberships();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, including the first time after creation.
        getViewModel().loadMemberships();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Observation starts only once the view exists, because every update goes straight to the
        // binding.
        observeMemberships();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Observation starts in onViewCreated, so it is registered once per view and removed with
        // that view.
        super.onCreate(bundle);
    }

    public MembershipListFragment() {
        // Builds the factory on the first view model access, creating a new ApiService from the
        // application context and wrapping it in a MembershipRepository for ViewModelFactory.
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public final ViewModelProvider.Factory invoke() {
                FragmentActivity activity = MembershipListFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Context context = SMApplication.Companion.getInstance().getContext();
                ApiService apiService = new ApiService(context);
                MembershipRepository repository = new MembershipRepository(apiService);
                return new ViewModelFactory(activity, repository);
            }

            ViewModelFactoryProducer() {
                super(0);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // Both the store and the extras come from the activity, so other fragments of the same
        // activity that request MembershipViewModel the same way can share this instance.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MembershipViewModel.class), new FragmentViewModelStoreSupplier(this), new FragmentCreationExtrasSupplier(null, this), factoryProducer);
    }

    public static final class Factory {
        private Factory() {
        }
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the fragment with no arguments; all of its data comes from the view model.
         */
        public final MembershipListFragment newInstance() {
            return new MembershipListFragment();
        }
    }
}
