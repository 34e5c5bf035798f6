/*
 * Shows one list of preference countries with a search box and a status icon; the block type
 * passed in the fragment's arguments selects the list. A view model from the host activity's store
 * emits whole country lists, single additions, single removals and clear-search requests. The
 * adapter changes only for events whose type equals this fragment's blockType. onCreate reads the
 * block type, onCreateView inflates the binding, onViewCreated sets up the recycler, touch
 * listener, observers and search, and onDestroyView drops the binding. The adapter is replaced on
 * every list emission, and getAdapter always reads it again from the recycler.
 */
package com.cyvitec.sm.ui.blockedcountries;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animators.RecyclerItemAnimator;
import app.api2.ApiService;
import app.base.BaseFragment;
import app.preference.country.PreferenceCountryAdapter;
import country.PreferenceCountryRepository;
import country.PreferenceCountryViewModel;
import app.binding.SearchListBaseBinding;
import listener.ItemClickTouchListener;
import app.config.UtilityMethods;
import viewmodel.ViewModelFactory;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.PreferenceCountry;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class BlockedCountriesFragment extends BaseFragment {
    /**
     * Holds the newInstance factory, and its private constructor makes this static instance the
     * only one.
     */
    public static final Companion Companion = new Companion();
    /**
     * Non-null only between onCreateView and onDestroyView, and getBinding throws
     * NullPointerException outside that window.
     */
    private SearchListBaseBinding binding;
    /**
     * Set in onCreate from the "block_type" argument, with the empty string when the key is
     * missing, and left null when there are no arguments at all. It is package-visible so that
     * CountryItemTouchListener can read it.
     */
    String blockType;
    /**
     * Resolved on the first getViewModel call rather than here, because the store provider needs
     * an attached activity, which a freshly constructed fragment does not have.
     */
    private final Lazy viewModel$delegate;

    public BlockedCountriesFragment() {
        // The repository uses an ApiService built on the application instance's context, not the
        // fragment's context.
        Function0<ViewModelProvider.Factory> factoryProducer = () -> new ViewModelFactory(
                new PreferenceCountryRepository(new ApiService(SMApplication.Companion.getInstance().getContext())),
                this, null);
        // Both the store and the extras come from the host activity, so every fragment of this
        // class in that activity gets the same PreferenceCountryViewModel instance.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PreferenceCountryViewModel.class), new FragmentStoreProvider(this),
                new FragmentCreationExtrasProvider(null, this), factoryProducer);
    }

    private void observeSearchQuery() {
        LiveData clearSearch = getViewModel().getClearSearch();
        LifecycleOwner owner = getViewLifecycleOwner();
        clearSearch.observe(owner, new FragmentFunctionObserver(value -> {
            String type = (String) value;
            // A clear request carries a block type, and only the fragment with the matching type
            // clears its box.
            if (Objects.equals(type, blockType)) {
                Handler handler = new Handler(Looper.getMainLooper());
                // The clear runs 200 ms later on the main looper, and the view may be destroyed by
                // then. That is why the field is checked for null here instead of calling
                // getBinding, which would throw.
                handler.postDelayed(() -> {
                    if (binding != null) {
                        binding.searchInput.getText().clear();
                    }
                }, 200L);
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Every observer is registered with the view lifecycle owner, so this must run after the view
     * exists, and the observers are removed when the view is destroyed.
     */
    private void setupObservers() {
        observeCountryLists();
        observeSelections();
        observeUpdates();
        observeSearchQuery();
    }

    /**
     * Returns null when no adapter is set yet or the recycler holds another adapter type, so
     * callers must handle null.
     */
    PreferenceCountryAdapter getAdapter() {
        RecyclerView.Adapter adapter = getBinding().recyclerView.getAdapter();
        return adapter instanceof PreferenceCountryAdapter ? (PreferenceCountryAdapter) adapter : null;
    }

    private SearchListBaseBinding getBinding() {
        SearchListBaseBinding current = binding;
        Objects.requireNonNull(current);
        return current;
    }

    PreferenceCountryViewModel getViewModel() {
        return (PreferenceCountryViewModel) viewModel$delegate.getValue();
    }

    /**
     * Does nothing for a null list or while blockType is unset. Otherwise a new adapter replaces
     * any existing one, and the old adapter's contents and filter are dropped with it.
     */
    private void showCountries(List countries) {
        if (countries != null && blockType != null) {
            RecyclerView view = getBinding().recyclerView;
            String type = blockType;
            Objects.requireNonNull(type);
            view.setAdapter(new PreferenceCountryAdapter(countries, type));
        }
    }

    private void setupSearch() {
        TextView view = getBinding().searchInput;
        // The listener calls getAdapter on every keystroke, so it keeps working after
        // showCountries swaps in a new adapter. Typing before any adapter exists is ignored.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                PreferenceCountryAdapter adapter = getAdapter();
                if (adapter != null) {
                    Filter filter = adapter.getFilter();
                    if (filter != null) {
                        String text = String.valueOf(sequence);
                        Locale locale = Locale.getDefault();
                        // The query is lower-cased in the default locale before filtering, so
                        // typing "FRa" filters with "fra".
                        String query = text.toLowerCase(locale);
                        filter.filter(query);
                    }
                }
            }
        });
    }

    /**
     * Picks the search icon drawable by block type. "allowed" and "ask_me" share one resource id,
     * and any other type, including the empty default, leaves the icon unchanged.
     */
    private void updateStatusIcon() {
        String type = blockType;
        if (type != null) {
            AppCompatImageView view;
            Drawable drawable;
            switch (type) {
                case "blocked":
                    view = getBinding().searchIcon;
                    drawable = ResourcesCompat.getDrawable(getResources(), 2131230918, null);
                    break;
                case "allowed":
                    view = getBinding().searchIcon;
                    drawable = ResourcesCompat.getDrawable(getResources(), 2131230917, null);
                    break;
                case "ask_me":
                    view = getBinding().searchIcon;
                    drawable = ResourcesCompat.getDrawable(getResources(), 2131230917, null);
                    break;
                default:
                    return;
            }
            view.setImageDrawable(drawable);
        }
    }

    private void setupRecycler() {
        RecyclerView view = getBinding().recyclerView;
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.setItemAnimator(new RecyclerItemAnimator());
    }

    private void setupTouchListener() {
        RecyclerView view = getBinding().recyclerView;
        // Touch handling is registered only when the activity and its base context are available;
        // otherwise rows never react to touches.
        ContextWrapper activity = getActivity();
        if (activity != null) {
            Context baseContext = activity.getBaseContext();
            if (baseContext != null) {
                // Receives this fragment so it can reach the adapter, the view model and blockType
                // when a row is touched.
                CountryItemTouchListener listener = new CountryItemTouchListener(view, this);
                view.addOnItemTouchListener(new ItemClickTouchListener(baseContext, view, listener));
            }
        }
    }

    /**
     * With fewer than two rows the empty container replaces the list; for example, a count of 1
     * hides the recycler. In that case keepSearch false also hides the search box. Two or more
     * rows show the list and the search box again. An adapter must already be set, or
     * requireNonNull throws NullPointerException.
     */
    private void updateVisibility(boolean keepSearch) {
        PreferenceCountryAdapter adapter = getAdapter();
        Integer count;
        if (adapter != null) {
            count = adapter.getItemCount();
        } else {
            count = null;
        }
        Objects.requireNonNull(count);
        if (count.intValue() < 2) {
            getBinding().recyclerView.setVisibility(View.GONE);
            getBinding().container.setVisibility(View.VISIBLE);
            if (!keepSearch) {
                getBinding().searchInput.setVisibility(View.GONE);
            }
        } else {
            getBinding().recyclerView.setVisibility(View.VISIBLE);
            getBinding().container.setVisibility(View.GONE);
            getBinding().searchInput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles single additions, where each event is a Pair of block type and country. A matching
     * type adds the country to the current adapter and refreshes visibility while keeping the
     * search box shown.
     */
    private void observeSelections() {
        LiveData addedCountry = getViewModel().getAddedCountry();
        LifecycleOwner owner = getViewLifecycleOwner();
        addedCountry.observe(owner, new FragmentFunctionObserver(value -> {
            Pair pair = (Pair) value;
            String type = (String) pair.getFirst();
            PreferenceCountry country = (PreferenceCountry) pair.getSecond();
            if (Objects.equals(type, blockType)) {
                PreferenceCountryAdapter adapter = getAdapter();
                if (adapter != null) {
                    adapter.addCountry(country);
                }
                updateVisibility(true);
            }
            return Unit.INSTANCE;
        }));
    }

    private void observeCountryLists() {
        LiveData countryLists = getViewModel().getCountryLists();
        LifecycleOwner owner = getViewLifecycleOwner();
        countryLists.observe(owner, new FragmentFunctionObserver(value -> {
            ArrayMap map = (ArrayMap) value;
            // The map is keyed by block type. An empty map, or one without this fragment's type,
            // is ignored and the current list stays as it is.
            if (map != null && map.size() > 0 && map.get(blockType) != null) {
                // The adapter is installed before updateVisibility, because updateVisibility reads
                // the new adapter's item count.
                showCountries((List) map.get(blockType));
                updateStatusIcon();
                updateVisibility(true);
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Handles single removals, which use the same Pair shape as additions. When the matching
     * adapter's item list ends up empty, the search box is hidden as well.
     */
    private void observeUpdates() {
        LiveData removedCountry = getViewModel().getRemovedCountry();
        LifecycleOwner owner = getViewLifecycleOwner();
        removedCountry.observe(owner, new FragmentFunctionObserver(value -> {
            Pair pair = (Pair) value;
            String type = (String) pair.getFirst();
            PreferenceCountry country = (PreferenceCountry) pair.getSecond();
            if (Objects.equals(type, blockType)) {
                PreferenceCountryAdapter adapter = getAdapter();
                if (adapter != null) {
                    adapter.removeCountry(country);
                }
                PreferenceCountryAdapter current = getAdapter();
                if (current != null) {
                    List items = current.getItems();
                    if (items != null && items.size() == 0) {
                        updateVisibility(false);
                    }
                }
            }
            // Unlike the adapter update, clearing the search text and hiding the keyboard happen
            // for every removal event, whatever its type.
            getBinding().searchInput.getText().clear();
            UtilityMethods utils = UtilityMethods.INSTANCE;
            Context context = requireView().getContext();
            utils.hideKeyboard(context);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SearchListBaseBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding because the fragment can outlive its view. Code that runs later,
        // such as the delayed clear, must check the binding for null.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each setup step reads the binding, which exists only from onCreateView onward, so none
        // of these steps could run in onCreate.
        setupRecycler();
        setupTouchListener();
        setupObservers();
        setupSearch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Runs before onCreateView, so blockType is already set when the observers compare
            // event types against it.
            blockType = arguments.getString("block_type", "");
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Stores the block type under the "block_type" key that onCreate reads back. Fragment
         * arguments survive recreation of the fragment, unlike a constructor parameter.
         */
        public final BlockedCountriesFragment newInstance(String blockType) {
            BlockedCountriesFragment fragment = new BlockedCountriesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("block_type", blockType);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
