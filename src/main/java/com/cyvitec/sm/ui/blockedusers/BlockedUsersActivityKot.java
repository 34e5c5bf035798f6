/*
 * Shows the blocked-users screen. The activity inflates its view binding, sets up a toolbar whose
 * back arrow finishes, and hosts BlockedUsersFragment in R.id.container. A view model is created
 * lazily from the activity's ViewModelStore, with a factory wired to a JsonRpcClient over the
 * application's API service. It reloads the blocked list on every resume and feeds loading state
 * and toast messages back through LiveData observers.
 */
package com.cyvitec.sm.ui.blockedusers;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.databinding.ActivityBlockedUsersBinding;
import com.cyvitec.sm.factory.BlockedUsersViewModelFactory;
import com.cyvitec.sm.rpc.JsonRpcClient;
import com.cyvitec.sm.screens.base.BaseActivity;
import com.cyvitec.sm.ui.blockedusers.repository.BlockedUsersRepository;
import com.cyvitec.sm.ui.blockedusers.viewmodel.BlockedUsersViewModel;
import com.cyvitec.sm.utilities.AppUtils;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class BlockedUsersActivityKot extends BaseActivity {

    private ActivityBlockedUsersBinding binding;

    /**
     * Nothing is built until getValue is first called; the store supplier and factory lambda then
     * run once. The model lives in the activity's ViewModelStore, so a recreated activity gets the
     * same instance back.
     */
    private final Lazy<BlockedUsersViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(BlockedUsersViewModel.class),
            new ViewModelStoreOwnerSupplier(this),
            () -> new BlockedUsersViewModelFactory(
                    BlockedUsersActivityKot.this,
                    new BlockedUsersRepository(
                            new JsonRpcClient(SMApplication.Companion.demandApplication().getApiService())
                    )
            )
    );

    private BlockedUsersViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before any view exists when redirectIfNeeded reports true, so binding stays null
        // and no observers are attached for this instance.
        if (AppUtils.redirectIfNeeded(this)) {
            return;
        }

        initBinding();
        setupToolbar();
        observeViewModel();

        // Only a fresh start adds the fragment. After recreation the FragmentManager restores the
        // one already in the container, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            showBlockedUsersList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, including right after onCreate, so the list is
        // fetched again whenever the screen becomes visible.
        getViewModel().loadBlockedUsers();
    }

    private void initBinding() {
        binding = ActivityBlockedUsersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void observeViewModel() {
        observeLoading();
        observeMessages();
    }

    private void observeLoading() {
        getViewModel().getLoading().observe(this, isLoading -> {
            if (isLoading) {
                showLoading();
            } else {
                hideLoading();
            }
        });
    }

    private void observeMessages() {
        // Messages arrive either as plain text or as a string resource id
        getViewModel().getMessage().observe(this, message -> {
            // Any other message type is ignored, and a String or an Integer produces one toast.
            if (message instanceof String) {
                AppUtils.showToast((String) message);
            }
            if (message instanceof Integer) {
                AppUtils.showToast(getString((Integer) message));
            }
        });
    }

    private void showBlockedUsersList() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.container, BlockedUsersFragment.Companion.create(), null);
        transaction.commit();
    }
}
