/*
 * Hosts the blocked-users screen: it sets up a toolbar layout, adds BlockedUsersFragment into its
 * container, and reacts to the loading flag and messages of BlockedUsersViewModel. The view model
 * is created lazily in the activity's own store from a factory wrapping a Repository over a new
 * ApiService. The fragment resolves it from that same store, so both work on one instance. The
 * list is reloaded on every resume.
 */
package com.cyvitec.sm.ui.blockedusers;

import blocked.BlockedUsersViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.api2.ApiService;
import app.base.BaseActivity;
import app.binding.ScreenToolbarBinding;
import app.config.UtilityMethods;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import functions.Function0;
import functions.Function1;

import internal.Lambda;
import internal.Reflection;

import viewmodel.ViewModelFactory;

import repository.Repository;

public final class BlockedUsersActivity extends BaseActivity {
	/**
	 * Built on the first getValue and then cached. The factory is only consulted if the activity's
	 * store does not already hold a BlockedUsersViewModel.
	 */
	private final Lazy viewModel = new ViewModelLazy<>(
			Reflection.getOrCreateKotlinClass(BlockedUsersViewModel.class),
	        new ActivityViewModelStoreSupplier(this),
            new ViewModelFactoryProvider(),
            new ActivityCreationExtrasSupplier(null,this));
	private ScreenToolbarBinding binding;

	private BlockedUsersViewModel getViewModel() {
		return (BlockedUsersViewModel) viewModel.getValue();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Stops setup here when the helper has sent the user to login, so no layout, observers or
		// fragment are created.
		if (UtilityMethods.instance.redirectToLoginIfNeeded(this)) {
			return;
		}

		initBinding();
		setupToolbar();
		observeViewModel();

		// On recreation the FragmentManager restores the fragment by itself; adding it again would
		// stack a second copy in the container.
		if (savedInstanceState == null) {
			showFragment();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reload the list every time the screen resumes
		getViewModel().reload();
	}

	private void initBinding() {
		binding = ScreenToolbarBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	private void setupToolbar() {
		setSupportActionBar(binding.toolbar);
		//noinspection DataFlowIssue
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		binding.toolbar.setNavigationOnClickListener(view -> finish());
	}

	private void observeViewModel() {
		observeLoading();
		observeMessages();
	}

	private void observeLoading() {
		getViewModel().getLoading().observe(this, new BlockedUsersActivityObserver(new LoadingObserver()));
	}

	/**
	 * Expects a non-null Boolean, since unboxing null in the check would throw.
	 */
	private class LoadingObserver extends Lambda implements Function1<Boolean, Unit> {
		LoadingObserver() {
			super(1);
		}

		@Override
		public Unit invoke(Boolean aBoolean) {
			onLoadingChanged(aBoolean);
			return Unit.INSTANCE;
		}

		void onLoadingChanged(Boolean isLoading) {
			if (isLoading) {
				showProgressSafely();
			} else {
				hideProgressSafely();
			}
		}
    }

	private void observeMessages() {
		getViewModel().getMessages().observe(this, new Observer<Object>() {
			@Override
			public void onChanged(Object message) {
				// A String is shown as it is and an Integer is read as a string resource id; a
				// value of any other type shows nothing.
				if (message instanceof String) {
					UtilityMethods.instance.showToastIfNotEmpty((String) message);
				}
				if (message instanceof Integer) {
					UtilityMethods.instance.showToastIfNotEmpty(getString((Integer) message));
				}
			}
		});
	}

	private void showFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(R.id.container, BlockedUsersFragment.Companion.create(), null);
		transaction.commit();
	}

    private class ViewModelFactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            ApiService service = new ApiService(SMApplication.Companion.getInstance().getContext());
            return new ViewModelFactory(BlockedUsersActivity.this, new Repository(service));
        }
    }
}
