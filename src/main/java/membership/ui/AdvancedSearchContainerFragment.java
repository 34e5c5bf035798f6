/*
 * Hosts the search form as Compose content and turns search results into a launch of
 * SearchResultsActivity. The form, the loading flag and the result stream all come from one
 * SearchViewModel kept in the activity's ViewModelStore, so the form and the observers here share
 * state. Observers start in onViewCreated and are bound to the view lifecycle. The close action
 * handed to the form pops a back stack entry of J()'s child FragmentManager.
 */
package membership.ui;

import E.c1_2;
import E.j0_2;

import I.Composer;
import I.ComposerKt;

import P.ComposableLambdaKt;

import S7.Lazy;
import S7.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import S7.Unit;

import app.base.BaseFragment;

import app.binding.TabsBaseBinding;

import app.search.nav.SearchContentKt;

import app.navigation.ActivityLauncher;

import search2.SearchViewModel;

import theme.AppTheme;

import viewmodel.Event;
import viewmodel.ViewModelHelpersKt;

import f8.Function0;
import f8.Function2;

import g8.DefaultConstructorMarker;
import g8.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.ui.search.results.SearchResultsActivity;

public final class AdvancedSearchContainerFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_FLAGS = 8;

    private TabsBaseBinding binding;

    private final Lazy searchViewModel$delegate;

    public AdvancedSearchContainerFragment() {
        // Built on first use, and requireActivity throws if the fragment is not attached at that
        // moment. The factory made with "searchQuick" is consulted only when the activity's store
        // has no SearchViewModel yet; otherwise the existing instance is returned.
        this.searchViewModel$delegate = LazyKt.lazy(() -> {
            ViewModelProvider.Factory factory = ViewModelHelpersKt.formViewModelFactory("searchQuick");
            return (SearchViewModel) new ViewModelProvider(requireActivity(), factory).get(SearchViewModel.class);
        });
    }

    private final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) this.searchViewModel$delegate.getValue();
    }

    private final void observeLoading() {
        getSearchViewModel().getLoading().observe(getViewLifecycleOwner(), new LiveDataObserver(value -> {
            Boolean isLoading = (Boolean) value;
            // Loading updates are dropped whenever p0() returns false.
            if (p0()) {
                showLoading(isLoading);
            }
            return Unit.INSTANCE;
        }));
    }

    private final void observeViewModel() {
        observeResults();
        observeLoading();
    }

    private final void observeResults() {
        getSearchViewModel().getLiveState().observe(getViewLifecycleOwner(), new LiveDataObserver(value -> {
            Event event = (Event) value;
            if (p0()) {
                // Each Event yields its content through getContentIfNotHandled, and a null content
                // leads to no navigation.
                N4.j_2 result = (N4.j_2) event.getContentIfNotHandled();
                if (result != null) {
                    navigateToResults(result);
                }
            }
            return Unit.INSTANCE;
        }));
    }

    private final void showLoading(boolean isLoading) {
        if (isLoading) {
            showProgressSafely();
        } else {
            hideProgressSafely();
        }
    }

    private final void navigateToResults(N4.j_2 result) {
        // Both extras are keyed by localized strings. The first holds the result's toString. The
        // second holds the parameters built by R8.g_2.c from the field map, and is sent as null
        // whenever the fields contain a "UserName" key.
        Pair[] extras = new Pair[]{TuplesKt.to(getString(com.cyvitec.sm.R.string.search_results), result.toString()), TuplesKt.to(getString(com.cyvitec.sm.R.string.search_parameters), getSearchViewModel().getFields().containsKey("UserName") ? null : R8.g_2.c(getSearchViewModel().getFields()))};
        ActivityLauncher.startActivity(requireActivity(), SearchResultsActivity.class, extras);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        // Keeps the composition alive until the view lifecycle is destroyed, matching the lifetime
        // of the observers.
        composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(getViewLifecycleOwner()));
        // The colour set follows the gender in the current session user's profile. The lambda is
        // the form's close action: it pops the top back stack entry of J()'s child FragmentManager
        // and does nothing when either is null.
        SearchContentKt.setSearchContent(composeView, AppTheme.colorsForGender(SessionManager.getInstance().getUser().profile.getGender()), getSearchViewModel(), () -> {
            Fragment parent = this.J();
            if (parent != null) {
                FragmentManager fragmentManager = parent.getChildFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        return composeView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered against getViewLifecycleOwner, so they are removed when the
        // view is destroyed and registered anew for the next view.
        observeViewModel();
    }

    public static final class Companion {
        private Companion() {
        }

        public final AdvancedSearchContainerFragment create() {
            return new AdvancedSearchContainerFragment();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
