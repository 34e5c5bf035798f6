/*
 * Shows the blocked users as a grid. It watches the users LiveData of the BlockedUsersViewModel
 * held in the activity's store. Each update registers the fragment as listener on
 * PeopleSearchResults, rebuilds the RecyclerView with a fresh FeedAdapter, and switches between
 * the list and the empty-state container. An adapter item callback saves the scroll offset and
 * asks for a reload; the next rebuild re-applies that offset. onValue refreshes the current
 * adapter on the main thread.
 */
package com.cyvitec.sm.ui.blockedusers;

import blocked.BlockedUsersViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.ApiService;
import app.base.BaseFragment;
import app.binding.ListScreenBinding3;
import app.config.UtilityMethods;
import app.jsonrpc2.JsonRpcError;

import callback.UserListCallbacks;
import callback.ValueCallback;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.PeopleSearchResults;

import functions.Function0;
import functions.Function1;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import search.FeedAdapter;

import fragment.FragmentViewModelLazyKt;

import viewmodel.ViewModelFactory;

import repository.Repository;

public final class BlockedUsersFragment extends BaseFragment implements ValueCallback {
	/**
	 * Store and extras come from the host activity, so this resolves the same instance the
	 * activity created or will create.
	 */
	private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(BlockedUsersViewModel.class),
            new FragmentViewModelStoreSupplier(this),
            new FragmentCreationExtrasSupplier(null,this),
            new ViewModelFactoryProvider());

	private ListScreenBinding3 binding;
	public static final int STABILITY = 8;
	// Vertical scroll offset restored after a reload; negative when there is none
	private int scrollOffset = -1;

	public static final Companion Companion = new Companion(null);

	public static final class Companion {

		private Companion() {
		}

		public final BlockedUsersFragment create() {
			return new BlockedUsersFragment();
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * Valid only between onCreateView and onDestroyView; anywhere else checkNotNull throws.
	 */
	private ListScreenBinding3 getBinding() {
		ListScreenBinding3 binding = this.binding;
		Intrinsics.checkNotNull(binding);
		return binding;
	}

	private BlockedUsersViewModel getViewModel() {
		return (BlockedUsersViewModel) viewModel.getValue();
	}

	@Override // androidx.fragment.app.Fragment
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		binding = ListScreenBinding3.inflate(layoutInflater, viewGroup, false);
		View root = getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}

	@Override // androidx.fragment.app.Fragment
	public void onDestroyView() {
		super.onDestroyView();
		// Drops the view reference so the fragment, which can outlive its view, does not keep the
		// destroyed hierarchy alive.
		binding = null;
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        observeState();
    }

    private void setupRecycler(UserListCallbacks users) {
		// A detached fragment or null users leave the current list untouched.
		if (getContext() == null || users == null) {
			return;
		}

        int targetItemWidth = getResources().getDimensionPixelSize(R.dimen.blue_cell_width);
        int columnCount = UtilityMethods.instance.columnCount(requireContext(), targetItemWidth);

		int maxCardWidthPx = -1;
		// Clamps the column count to the range 2 to 4. If the helper returns 1, the grid still
		// uses 2 columns and cards are capped at half the screen width minus 16dp. For example,
		// 1080px wide at density 3 gives 540 - 48 = 492px. If it returns 6, the grid uses 4
		// columns and maxCardWidthPx stays -1.
		if (columnCount < 2) {
			columnCount = 2;
			maxCardWidthPx = getResources().getDisplayMetrics().widthPixels / 2 - UtilityMethods.instance.dpToPx(requireContext(), 16);
		} else if (columnCount > 4) {
			columnCount = 4;
		}

		RecyclerView recycler = getBinding().recycler;
		recycler.setLayoutManager(new GridLayoutManager(getContext(), columnCount));

        FeedAdapter adapter = new FeedAdapter(
				getContext(),
				users,
				null,
                21001,
				false,
				false,
				true,
				false,
				maxCardWidthPx,
                false);
        // Any item callback saves the scroll position and reloads; the resulting users update
        // rebuilds this adapter.
        adapter.setListener((position, item) -> reloadPreservingScroll());
		recycler.setAdapter(adapter);

        // A new adapter starts at the top, so the offset saved before the last reload is scrolled
        // back. Once set, the offset stays non-negative and is applied on every later rebuild.
        if (scrollOffset >= 0) {
            getBinding().recycler.scrollBy(0, scrollOffset);
        }
    }

	private void updateEmptyState(UserListCallbacks users) {
		if (users.getCount() > 0) {
			getBinding().recycler.setVisibility(View.VISIBLE);
			getBinding().container.setVisibility(View.GONE);
		} else {
			getBinding().recycler.setVisibility(View.GONE);
			getBinding().container.setVisibility(View.VISIBLE);
		}
	}

	private void observeState() {
        // Observing with the view lifecycle owner ties the subscription to the current view, so
        // each recreated view starts one new observer instead of piling them up.
        getViewModel().getUsers().observe(getViewLifecycleOwner(), new BlockedUsersFragmentObserver(new UsersObserver()));
    }
	private class UsersObserver extends Lambda implements Function1<UserListCallbacks, Unit> {
		UsersObserver() {
			super(1);
		}

		@Override
		public Unit invoke(UserListCallbacks value) {
			onUsersChanged(value);
			return Unit.INSTANCE;
		}

		void onUsersChanged(UserListCallbacks users) {
			if (users instanceof PeopleSearchResults) {
				((PeopleSearchResults) users).setListener(BlockedUsersFragment.this);
			}
			setupRecycler(users);
			updateEmptyState(users);
		}
	}

	private void reloadPreservingScroll() {
		if (isAdded()) {
			// Read before the reload so the rebuild triggered by the new data can restore it.
			// isAdded skips callbacks that arrive after detaching.
			scrollOffset = getBinding().recycler.computeVerticalScrollOffset();
			getViewModel().reload();
		}
	}

	@Override
	public void onValue(Object obj) {
		Intrinsics.checkNotNullParameter(obj, "response");
		ListScreenBinding3 current = binding;
		// Only refreshes when there is a live view with an adapter set.
		if (getContext() != null && current != null && current.recycler.getAdapter() != null) {
			requireActivity().runOnUiThread(() -> {
				// The binding is read again inside the posted task because the view may be
				// destroyed before the task runs.
				ListScreenBinding3 posted = binding;
				RecyclerView.Adapter adapter = posted != null ? posted.recycler.getAdapter() : null;
				if (adapter != null) {
				    adapter.notifyDataSetChanged();
                }
			});
		}
	}

	@Override
	public void onEvent(JsonRpcError jsonRpcError) {
		Intrinsics.checkNotNullParameter(jsonRpcError, "error");
	}

    private class ViewModelFactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ApiService service = new ApiService(SMApplication.Companion.getInstance().getContext());
            return new ViewModelFactory(activity, new Repository(service));
        }
    }
}
