/*
 * Builds a scrolling page of quick-list sections and routes taps to search screens. The list from
 * SearchViewModel2's getErrorMessageLiveData inflates or refreshes one section per QuickList,
 * tagged with its name. The list from getSelectedFilters wires each section's "btn"-prefixed
 * action button. A button tap looks up that list's SearchResultPage in getFilterLabels and opens
 * SearchResultsFragment, while a container tap opens AdvancedSearchContainerFragment; both hide
 * this fragment in J()'s child FragmentManager and go on the back stack. Buttons are found by tag,
 * so a section must exist before its button can be wired.
 */
package membership.ui;

import adapters.QuickListAdapter;

import app.api2.ApiService;

import app.base.BaseFragment;

import app.config.UtilityMethods;

import app.binding.ContentScrollBinding;
import app.binding.MembershipBinding;

import decoration.GridSpacingItemDecoration;

import app.login.viewmodel.PreferenceViewModel;
import app.login.viewmodel.RemoteRepository;

import search.SearchResultsFragment;

import search2.SearchViewModel2;

import androidx.fragment.app.FragmentViewModelLazyKt;

import viewmodel.RepositoryViewModelFactory;
import viewmodel.ViewModelFactory;

import S7.Lazy;
import S7.LazyKt;
import S7.Unit;

import T7.CollectionsKt;
import T7.IntIterator;

import p8.CharsKt;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.QuickList;
import com.cyvitec.sm.model.SearchResultPage;
import com.cyvitec.sm.ui.membership.helpers.RecyclerWithEmptyViewListAdapter;

import g8.DefaultConstructorMarker;
import g8.Intrinsics;
import g8.Reflection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class QuickSearchFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Companion.create under the name Kotlin callers use (they cannot reach the Companion field,
     * which the nested Companion class hides).
     */
    public static QuickSearchFragment newInstance() {
        return Companion.create();
    }
    public static final int DEFAULT_FLAGS = 8;
    private ContentScrollBinding binding;
    private final Lazy quickSearchViewModel$delegate;
    private final kotlin.Lazy searchViewModel$delegate;

    public QuickSearchFragment() {
        // SearchViewModel2 lives in the activity's store, so its lists outlive this fragment's
        // view. ViewModelFactory(this) is used only when no instance exists yet.
        this.quickSearchViewModel$delegate = LazyKt.lazy(() -> (SearchViewModel2) new ViewModelProvider(requireActivity(), new ViewModelFactory(this)).get(SearchViewModel2.class));
        // PreferenceViewModel also lives in the activity's store and uses the activity's creation
        // extras. The factory lambda runs only when the store lacks an instance, and it builds a
        // RemoteRepository over an ApiService on the application context.
        this.searchViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PreferenceViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(),
                () -> {
                    Context context = SMApplication.Companion.getInstance().getContext();
                    RemoteRepository repository = new RemoteRepository(new ApiService(context));
                    return new RepositoryViewModelFactory(repository, requireActivity(), null);
                });
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * checkNotNull throws.
     */
    private final ContentScrollBinding getBinding() {
        ContentScrollBinding contentScrollBinding = this.binding;
        Intrinsics.checkNotNull(contentScrollBinding);
        return contentScrollBinding;
    }

    private final PreferenceViewModel getSearchViewModel() {
        return (PreferenceViewModel) this.searchViewModel$delegate.getValue();
    }

    private final SearchViewModel2 getQuickSearchViewModel() {
        return (SearchViewModel2) this.quickSearchViewModel$delegate.getValue();
    }

    private final void setupListeners() {
        getBinding().container.setOnClickListener(view -> openAdvancedSearch());
    }

    private final void addQuickListButtons(List<QuickList> list) {
        // Only lists whose section refreshQuickLists has already inflated have a button to find.
        // For the others, findViewWithTag returns null and the list is skipped on this pass.
        for (final QuickList quickList : list) {
            Button button = (Button) getBinding().list.findViewWithTag(buildButtonTag(quickList.getName()));
            if (button != null) {
                button.setOnClickListener(view -> onQuickListButtonClick(this, quickList, view));
            }
        }
    }

    private final void observeViewModelState() {
        // Each observer is added only when that LiveData has no observer at all. View-bound
        // observers are removed when the view is destroyed, so a new view registers again rather
        // than stacking a second observer.
        if (!getQuickSearchViewModel().getErrorMessageLiveData().hasObservers()) {
            observeRecentLists();
        }
        if (!getQuickSearchViewModel().getSelectedFilters().hasObservers()) {
            observeQuickLists();
        }
    }

    private final void observeRecentLists() {
        // This LiveData delivers the QuickList list that builds or refreshes the sections; null
        // emissions are ignored.
        getQuickSearchViewModel().getErrorMessageLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(value -> {
            List list = (List) value;
            if (list != null) {
                refreshQuickLists(list);
            }
            return Unit.INSTANCE;
        }));
    }

    private final void observeQuickLists() {
        // Emissions here wire the action buttons of sections that are already built.
        getQuickSearchViewModel().getSelectedFilters().observe(getViewLifecycleOwner(), new LiveDataObserver(value -> {
            List list = (List) value;
            if (list != null) {
                addQuickListButtons(list);
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Caps the users at maxItems. With 20 users and a cap of 12 it returns subList(0, 12), a view
     * backed by the original list; with 5 users it returns that same list unchanged.
     */
    private final List takeFirstItems(QuickList quickList, int maxItems) {
        int size = quickList.getUsers().size();
        List searchList = quickList.getUsers();
        if (size >= maxItems) {
            return searchList.subList(0, maxItems);
        }
        return searchList;
    }

    private static final void onQuickListButtonClick(QuickSearchFragment quickSearchFragment, QuickList quickList, View view) {
        // The page to show is looked up by list name in the map from getFilterLabels. A missing
        // map or a missing entry ends in a toast from a string resource instead of navigation.
        Map searchValuesToUse = (Map) quickSearchFragment.getQuickSearchViewModel().getFilterLabels().getValue();
        SearchResultPage searchResultPage = searchValuesToUse != null ? (SearchResultPage) searchValuesToUse.get(quickList.getName()) : null;
        if (searchResultPage != null) {
            String str = quickList.getName();
            // Capitalise the first letter for the results title
            if (str.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char firstChar = str.charAt(0);
                // Only a lowercase first letter is titlecased, using the default locale, so
                // "recent" becomes "Recent" while "Near Me" is unchanged.
                str = sb.append(Character.isLowerCase(firstChar) ? String.valueOf(CharsKt.titlecase(firstChar, Locale.getDefault())) : String.valueOf(firstChar)).append(str.substring(1)).toString();
            }
            quickSearchFragment.openSearchResults(str, quickList.getMoreHash(), searchResultPage);
            return;
        }
        UtilityMethods.INSTANCE.showToastIfNotEmpty(quickSearchFragment.getString(2131952659));
    }

    private final void openAdvancedSearch() {
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        Fragment parent = J();
        // A null anywhere in this chain (no J() fragment, no manager or no transaction) drops the
        // navigation without any message.
        if (parent != null && (fragmentManager = parent.getChildFragmentManager()) != null && (transaction = fragmentManager.beginTransaction()) != null) {
            // This fragment is hidden, not removed, so its view and sections stay built. Popping
            // the "frag_advanced_search" entry reverses both the hide and the add.
            FragmentTransaction hiddenTransaction = transaction.hide(this);
            if (hiddenTransaction != null) {
                FragmentTransaction addedTransaction = hiddenTransaction.add(2131362810, AdvancedSearchContainerFragment.Companion.create());
                if (addedTransaction != null) {
                    FragmentTransaction backStackTransaction = addedTransaction.addToBackStack("frag_advanced_search");
                    if (backStackTransaction != null) {
                        backStackTransaction.commit();
                    }
                }
            }
        }
    }

    private final void openSearchResults(String title, String hash, SearchResultPage page) {
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        Fragment parent = J();
        if (parent != null && (fragmentManager = parent.getChildFragmentManager()) != null && (transaction = fragmentManager.beginTransaction()) != null) {
            FragmentTransaction hiddenTransaction = transaction.hide(this);
            if (hiddenTransaction != null) {
                // Same hide-and-add into the same container as openAdvancedSearch, but the back
                // stack entry is unnamed.
                FragmentTransaction addedTransaction = hiddenTransaction.add(2131362810, SearchResultsFragment.Companion.create(title, hash, page));
                if (addedTransaction != null) {
                    FragmentTransaction backStackTransaction = addedTransaction.addToBackStack(null);
                    if (backStackTransaction != null) {
                        backStackTransaction.commit();
                    }
                }
            }
        }
    }

    private final boolean hasQuickListView(String tag) {
        // Section roots are tagged with the bare list name, while buttons carry the "btn" prefix,
        // so a name lookup finds the section.
        return (ConstraintLayout) getBinding().list.findViewWithTag(tag) != null;
    }

    private final void refreshQuickLists(List list) {
        // Walks by index because the last index decides whether the divider is hidden.
        Iterator iterator = CollectionsKt.getIndices((Collection) list).iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            final QuickList quickList = (QuickList) list.get(index);
            // Lowercasing with Locale.ROOT keeps the "area" match independent of the device
            // locale, so "AREA" and "Area" both match.
            String strToLowerCase = quickList.getName().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
            // The area list is shown as "Near Me"
            if (Intrinsics.areEqual(strToLowerCase, "area")) {
                // The rename changes the QuickList object itself before tagging. As a result, the
                // section tag, header text, button tag and icon lookup all use "Near Me".
                quickList.setName("Near Me");
            }
            // Sections are matched by tag: an unknown name inflates a new section, and a known
            // name only gets fresh items.
            if (!hasQuickListView(quickList.getName())) {
                MembershipBinding membershipBinding = MembershipBinding.inflate(getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(membershipBinding, "inflate(layoutInflater)");
                membershipBinding.getRoot().setTag(quickList.getName());
                // Type 4 is LayoutTransition.CHANGING, which animates changes in the layout of the
                // section's children that happen without views being added or removed.
                membershipBinding.getRoot().getLayoutTransition().enableTransitionType(4);
                RecyclerWithEmptyViewListAdapter recyclerWithEmptyViewListAdapter = membershipBinding.listAdapter;
                Intrinsics.checkNotNullExpressionValue(recyclerWithEmptyViewListAdapter, "bindingQuickList.searchS\u2026ryQuicklistRecyclerLatest");
                ConstraintLayout constraintLayout = membershipBinding.includedHeader.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "bindingQuickList.searchS\u2026klistEmptyViewLatest.root");
                setupRecyclerView(quickList, recyclerWithEmptyViewListAdapter, constraintLayout);
                bindQuickListHeader(quickList, membershipBinding);
                // Only a newly built section at the last index hides its divider, using INVISIBLE
                // (4), which keeps the space; with three lists, only index 2 does this.
                if (index == list.size() - 1) {
                    membershipBinding.divider.setVisibility(4);
                }
                getBinding().list.addView(membershipBinding.getRoot());
            } else {
                // An existing section keeps its header, icon and divider. Only the
                // QuickListAdapter inside the view with id 2131362844 gets the first 12 users, and
                // any other view or adapter type leaves the section untouched.
                View quickListView = getBinding().list.findViewWithTag(quickList.getName());
                if (quickListView instanceof ConstraintLayout) {
                    View recyclerView = quickListView.findViewById(2131362844);
                    if (recyclerView instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) recyclerView).getAdapter();
                        QuickListAdapter quickListAdapter = adapter instanceof QuickListAdapter ? (QuickListAdapter) adapter : null;
                        if (quickListAdapter != null) {
                            quickListAdapter.submitList(takeFirstItems(quickList, 12));
                        }
                    }
                }
            }
        }
    }

    private final void setupRecyclerView(QuickList quickList, final RecyclerWithEmptyViewListAdapter recyclerWithEmptyViewListAdapter, View view) {
        // Three columns, orientation 1 (vertical), not reversed, built with the application
        // context.
        recyclerWithEmptyViewListAdapter.setLayoutManager(new GridLayoutManager(SMApplication.Companion.getInstance().getContext(), 3, 1, false));
        // The spacing decoration is added only when none is present, so repeated setup on the same
        // view does not add spacing twice.
        if (recyclerWithEmptyViewListAdapter.getItemDecorationCount() == 0) {
            recyclerWithEmptyViewListAdapter.addItemDecoration(new GridSpacingItemDecoration(8, 3));
        }
        recyclerWithEmptyViewListAdapter.setEmptyView(view);
        recyclerWithEmptyViewListAdapter.setAdapter(new QuickListAdapter(new QuickListAdapter.Listener() {
            @Override
            public void onUserClick(String userKey) {
                Intrinsics.checkNotNullParameter(userKey, "userKey");
                // Tapping a user saves their key through PreferenceViewModel with a null second
                // argument; no navigation happens here.
                QuickSearchFragment.this.getSearchViewModel().saveUserKey(userKey, null);
            }

            @Override
            public void onListChanged() {
                // Keeps the empty view in step with each list change that the adapter reports.
                recyclerWithEmptyViewListAdapter.updateEmptyState();
            }
        }));
        RecyclerView.Adapter adapter = recyclerWithEmptyViewListAdapter.getAdapter();
        QuickListAdapter quickListAdapter = adapter instanceof QuickListAdapter ? (QuickListAdapter) adapter : null;
        if (quickListAdapter != null) {
            // The adapter was set just above, so this submit fills the new section with at most 12
            // users.
            quickListAdapter.submitList(takeFirstItems(quickList, 12));
        }
    }

    private final void bindQuickListHeader(QuickList quickList, MembershipBinding membershipBinding) {
        TextView textView = membershipBinding.emptyText;
        String str = quickList.getName();
        // Unlike the results title, the header titlecases the first character whatever its case,
        // using the default locale; an empty name is shown as it is.
        if (str.length() > 0) {
            char firstChar = str.charAt(0);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String str2 = String.valueOf(CharsKt.titlecase(firstChar, locale));
            String strSubstring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            str = str2 + strSubstring;
        }
        textView.setText(str);
        // This tag is what addQuickListButtons later searches for.
        membershipBinding.actionButton.setTag(buildButtonTag(quickList.getName()));
        // The icon is loaded by list name; when none is found, the layout's own image stays.
        Drawable drawable = UtilityMethods.INSTANCE.loadDrawableByNameFromDevice(quickList.getName());
        if (drawable != null) {
            membershipBinding.icon.setImageDrawable(drawable);
        }
    }

    private final String buildButtonTag(String name) {
        // Yields "btn" followed by the name, so "Near Me" gives "btnNear Me".
        String str = String.format(Locale.getDefault(), "%s%s", Arrays.copyOf(new Object[]{"btn", name}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    @Override
    public boolean shouldShowProgress() {
        // Direction -1 asks whether the view can scroll up. At the top, nothing happens and false
        // is returned; otherwise the view smooth-scrolls back to the top and true is returned.
        if (!getBinding().scrollView.canScrollVertically(-1)) {
            return false;
        }
        getBinding().scrollView.smoothScrollTo(0, 0, 200);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = ContentScrollBinding.inflate(inflater, container, false);
        RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the destroyed view hierarchy from being held; getBinding
        // throws after this point.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        observeViewModelState();
        setupListeners();
    }

    public static final class Companion {
        private Companion() {
        }

        public final QuickSearchFragment create() {
            return new QuickSearchFragment();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
