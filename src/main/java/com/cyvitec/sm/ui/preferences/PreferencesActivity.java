/*
 * Shows the preferences screen: it sends the user to login when needed, inflates a layout with a
 * toolbar, shows the preference list fragment, and swaps in an option fragment when showOption is
 * called. An OptionsViewModel is obtained lazily through a ViewModelLazy built from
 * ViewModelStoreProvider, a factory that wires a SettingsClient over an ApiService, and
 * CreationExtrasProvider. The view model's loading flag drives the progress indicator, and its
 * result messages are shown as toasts. setupBinding must run before setupToolbar and
 * setupNavigation, since both read the binding.
 */
package com.cyvitec.sm.ui.preferences;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.api2.ApiService;
import app.base.BaseActivity;
import app.binding.CoordinatorFrameBinding;
import app.config.UtilityMethods;
import app.viewmodel.OptionsViewModel;

import com.cyvitec.sm.SMApplication;

import functions.Function0;
import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import settings.SettingsClient;

import viewmodel.OptionsViewModelFactory;

public final class PreferencesActivity extends BaseActivity {

    /**
     * Resolved on the first getViewModel call, which here happens in observeViewModel; the store,
     * factory and extras are fetched only at that point.
     */
    private final Lazy viewModelLazy;

    private CoordinatorFrameBinding binding;

    public PreferencesActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return new OptionsViewModelFactory(PreferencesActivity.this, new SettingsClient(new ApiService(SMApplication.Companion.getInstance().getContext())));
            }

            FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // A null producer makes CreationExtrasProvider fall back to the activity's default
        // creation extras.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OptionsViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the helper returns true the method stops here, so this instance gets no layout,
        // fragment or observers.
        if (UtilityMethods.INSTANCE.redirectToLoginIfNeeded(this)) {
            return;
        }
        setupBinding();
        setupToolbar();
        setupNavigation();
        // Only on first creation; after recreation the fragment manager restores the fragments it
        // already held, and adding another would put a second list on top.
        if (bundle == null) {
            showPreferences();
        }
        observeViewModel();
    }

    private OptionsViewModel getViewModel() {
        return (OptionsViewModel) this.viewModelLazy.getValue();
    }

    private void setupBinding() {
        CoordinatorFrameBinding inflated = CoordinatorFrameBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        CoordinatorLayout view = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.setContentView(view);
    }

    private void setupNavigation() {
        CoordinatorFrameBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        PreferencesActivity activity = this;
        // The toolbar arrow acts like the system back key, which pops an option fragment off the
        // back stack or leaves the screen.
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(activity, view));
    }

    private static void onNavigationClicked(PreferencesActivity preferencesActivity, View view) {
        Intrinsics.checkNotNullParameter(preferencesActivity, "this$0");
        preferencesActivity.onBackPressed();
    }

    private void setupToolbar() {
        CoordinatorFrameBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Shows the up arrow whose clicks setupNavigation handles.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void observeLoading() {
        LiveData loading = getViewModel().getLoading();
        final class LoadingObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onLoadingChanged((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void onLoadingChanged(Boolean isLoading) {
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                if (isLoading) {
                    PreferencesActivity.this.showProgressSafely();
                } else {
                    PreferencesActivity.this.hideProgressSafely();
                }
            }

            LoadingObserver() {
                super(1);
            }
        }
        LoadingObserver loadingObserver = new LoadingObserver();
        // Bound to this activity's lifecycle, so updates arrive only while it is started, and the
        // observer is removed when it is destroyed.
        loading.observe(this, new FunctionObserver(loadingObserver));
    }

    private void observeMessages() {
        // A result may be plain text or an Integer string resource id; an Integer is turned into
        // text with getString before the toast, and other types are ignored.
        getViewModel().getResult().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                if (o instanceof String) {
                    UtilityMethods.INSTANCE.showToastIfNotEmpty((String) o);
                }
                if (o instanceof Integer) {
                    UtilityMethods.INSTANCE.showToastIfNotEmpty(PreferencesActivity.this.getString(((Number) o).intValue()));
                }
            }
        });
    }

    private void observeViewModel() {
        observeLoading();
        observeMessages();
    }

    private void showPreferences() {
        getSupportFragmentManager().beginTransaction().add(2131362146, PreferencesFragment.Companion.newInstance()).commit();
    }

    public final void showOption(Preference.Option option) {
        Intrinsics.checkNotNullParameter(option, "option");
        // Replaces the current fragment rather than adding to it, and records the change on the
        // back stack so back returns to the list.
        getSupportFragmentManager().beginTransaction().replace(2131362146, PreferenceOptionFragment.Companion.newInstance(option)).addToBackStack(null).commit();
    }
}
