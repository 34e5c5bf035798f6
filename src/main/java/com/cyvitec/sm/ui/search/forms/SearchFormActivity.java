/*
 * Shows the search form's categories, taken from the "form_categories" intent extra, as tabs over
 * a ViewPager2 with one fragment page per category. Each tab label counts the filled-out fields in
 * its category. The label is first set in configureTab and later refreshed from the view model's
 * category-count events. launchFilterActivity opens SearchFilterActivity for one field, and its
 * result either updates that field in the view model ("close") or is passed straight back to the
 * caller ("apply"). Apply returns every form field from the view model, while Cancel closes
 * without setting a result. onCreate must fill formCategories before building the pager, because
 * tab setup reads it.
 */
package com.cyvitec.sm.ui.search.forms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.ViewIds;
import com.cyvitec.sm.common.Event;
import com.cyvitec.sm.presentation.base.BaseActivity;
import com.cyvitec.sm.presentation.viewmodels.search.SearchFormViewModel;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormCategory;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldData;
import com.cyvitec.sm.ui.search.filters.SearchFilterActivity;
import com.cyvitec.sm.utilities.AppUtils;
import com.cyvitec.sm.utilities.ThemeColors;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class SearchFormActivity extends BaseActivity {
    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity reaches STARTED; every result comes back through onFilterActivityResult.
     */
    private final ActivityResultLauncher<Intent> filterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onFilterActivityResult(this, result)
    );
    /**
     * Indexed by tab position in configureTab and updateCategoryLabel, so its order must match the
     * adapter's category list.
     */
    private List<? extends FormCategory> formCategories;

    /**
     * Built on first getValue() and scoped to this activity's ViewModelStore, so the same instance
     * outlives configuration changes.
     */
    private final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SearchFormViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this)
    );
    private SearchFormViewModel getViewModel() {
        return (SearchFormViewModel) this.viewModel.getValue();
    }

    private void setupDataBinding() {
        // Sets the content view here, so this must run before any findViewById call in onCreate.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.search_select_filter_activity_new);
        binding.setVariable(45, SessionManager.getInstance().getUserData());
    }

    private void bindButtonClicks() {
        ((Button) findViewById(ViewIds.cancelButton)).setOnClickListener(view -> onCancelClick(this, view));
        ((Button) findViewById(ViewIds.applyButton)).setOnClickListener(view -> onApplyClick(this, view));
    }

    /**
     * Calls no setResult, so the launching screen gets the platform's default canceled result.
     */
    private static void onCancelClick(final SearchFormActivity this$0, final View v) {
        this$0.finish();
    }

    private static void onApplyClick(final SearchFormActivity this$0, final View v) {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        // The Parceler-wrapped list of all form fields, as the view model holds them at the moment
        // Apply is tapped.
        bundle.putParcelable("all_form_fields", Parcels.wrap(this$0.getViewModel().getAllFormFields()));
        returnIntent.putExtras(bundle);
        this$0.setResult(Activity.RESULT_OK, returnIntent);
        this$0.finish();
    }

    private void readFormCategories() {
        Bundle bundle = getIntent().getExtras();
        // Throws NullPointerException when the activity was started without extras.
        Objects.requireNonNull(bundle);
        Object decoded = Parcels.unwrap(bundle.getParcelable("form_categories"));
        formCategories = (List) decoded;
    }

    private void setupTabs() {
        new TabLayoutMediator(
                findViewById(ViewIds.tabLayout),
                findViewById(ViewIds.viewPager),
                (tab, position) -> configureTab(this, tab, position)
        ).attach();
    }

    /**
     * Counts the fields whose selected values are non-null and non-empty, leaving out the field
     * keyed "MaxHeight". For example, a category labelled "Basics" with selected values "a", ""
     * and null has a count of 1. The label then reads "Basics (1)". With a count of 0 the label is
     * the bare category name.
     */
    private static void configureTab(final SearchFormActivity this$0, final TabLayout.Tab tab, final int position) {
        FormCategory formCategory = this$0.formCategories.get(position);
        // Make tab label reflect the number of filled out fields for the category if any
        List<FormFieldData> formFields = formCategory.formFields;
        List<FormFieldData> filledOutFormFields = new ArrayList<>();
        for (final FormFieldData field : formFields) {
            CharSequence charSequence = field.getSelectedValues();
            boolean isEmpty = charSequence == null || charSequence.length() == 0;
            if (!isEmpty && !Objects.equals(field.key, "MaxHeight")) {
                filledOutFormFields.add(field);
            }
        }
        String label = filledOutFormFields.isEmpty() ? formCategory.label : String.format(Locale.getDefault(), "%s %s%s%s", formCategory.label, "(", filledOutFormFields.size(), ")");
        tab.setText(label);
        int drawableResource = 0;
        // The icons are fixed to positions 0 to 2. Any fourth category throws when the mediator
        // configures its tab, so at most three categories are supported.
        switch (position) {
            case 0:
                drawableResource = R.drawable.religion;
                break;
            case 1:
                drawableResource = R.drawable.graduation_hat;
                break;
            case 2:
                drawableResource = R.drawable.user;
                break;
            default:
                throw new IllegalArgumentException("Form category not found");
        }
        tab.setIcon(drawableResource);
    }

    private void observeViewModel() {
        /*
         Show form field count next to each category label
         */
        getViewModel().getCategoryCountEvent().observe(this, event -> {
            onCountUpdated(this, event);
        });
    }

    private static void onCountUpdated(final SearchFormActivity this$0, final Event<Pair<String, Integer>> event) {
        Pair<String, Integer> eventContent = event.getContentIfNotHandled();
        // When getContentIfNotHandled returns null, no tab label is changed.
        if (eventContent != null) {
            this$0.updateCategoryLabel(eventContent.getFirst(), eventContent.getSecond());
        }
    }

    private void setupViewPager() {
        Bundle bundle = getIntent().getExtras();
        Objects.requireNonNull(bundle);
        // Unwraps the categories from the extras again, separately from readFormCategories. The
        // pages come from this list, while the tab labels come from formCategories.
        Object decoded = Parcels.unwrap(bundle.getParcelable("form_categories"));
        List<? extends FormCategory> categories = (List) decoded;
        FormCategoryAdapter adapter = new FormCategoryAdapter(this, categories);
        ViewPager2 viewPager = findViewById(ViewIds.viewPager);
        // Keeps two pages alive on each side of the current one, so with three categories every
        // page stays created.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // The adapter must be set before the TabLayoutMediator attaches, because attach() throws
        // if the ViewPager2 has no adapter.
        setupTabs();
        registerPageChangeListener();
    }

    private void registerPageChangeListener() {
        ViewPager2 viewPager2 = findViewById(ViewIds.viewPager);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                int tabCount = ((TabLayout) findViewById(ViewIds.tabLayout)).getTabCount();
                if (tabCount > 0) {

                    for (int i = 0; i < tabCount; i++) {
                        TabLayout.Tab tab = ((TabLayout) findViewById(ViewIds.tabLayout)).getTabAt(i);
                        if (i == position) {
                            if (tab != null && tab.getIcon() != null) {
                                Drawable tabIcon = tab.getIcon();
                                Objects.requireNonNull(tabIcon);
                                int color = ThemeColors.getThemeColor();
                                tabIcon.setColorFilter(ContextCompat.getColor(SMApplication.Companion.getInstance().getAppContext(), color), PorterDuff.Mode.SRC_IN);
                            }
                        } else if (tab != null && tab.getIcon() != null) {
                            Drawable tabIcon = tab.getIcon();
                            Objects.requireNonNull(tabIcon);
                            int color = R.color.textDark;
                            tabIcon.setColorFilter(ContextCompat.getColor(SMApplication.Companion.getInstance().getAppContext(), color), PorterDuff.Mode.SRC_IN);
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates one fragment per category, on demand for each position; the page count equals the
     * size of the list.
     */
    public static final class FormCategoryAdapter extends FragmentStateAdapter {
        private final List<FormCategory> categories;

        public FormCategoryAdapter(final FragmentActivity fragmentActivity, final List<? extends FormCategory> formCategories) {
            super(fragmentActivity);
            this.categories = (List<FormCategory>) formCategories;
        }

        @Override
        public Fragment createFragment(final int position) {
            return LoginPagerAdapter.Companion.newInstance(categories.get(position));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }

    /**
     * Acts only on RESULT_OK results whose data carries a "click" extra. A "close" result that
     * carries "form_field" updates the view model, but only when both the field and the category
     * unwrap to non-null. An "apply" result passes the filter screen's whole intent on as this
     * activity's result and finishes. Any other click value is ignored.
     */
    private static void onFilterActivityResult(final SearchFormActivity this$0, final ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent resultIntent = result.getData();
            boolean hasExtra = resultIntent != null && resultIntent.hasExtra("click");
            if (hasExtra) {
                String extraClick = resultIntent.getStringExtra("click");
                if ((Objects.equals(extraClick, "close")) && resultIntent.hasExtra("form_field")) {
                    Bundle bundle = resultIntent.getExtras();
                    if (bundle != null) {
                        FormFieldData formField = (FormFieldData) Parcels.unwrap(bundle.getParcelable("form_field"));
                        FormCategory formCategory = (FormCategory) Parcels.unwrap(bundle.getParcelable("form_category"));
                        if (formField != null && formCategory != null) {
                            this$0.getViewModel().updateFormField(formField, formCategory);
                        }
                    }
                }
                if (Objects.equals(extraClick, "apply")) {
                    this$0.setResult(Activity.RESULT_OK, resultIntent);
                    this$0.finish();
                }
            }
        }
    }

    /**
     * Matches categories to tabs by label equality, so every category whose label equals CATEGORY
     * is updated. For example, ("Basics", 2) sets that tab to "Basics (2)", and a count of 0
     * restores the bare label. It reads formCategories at each tab index, so the list must have at
     * least as many entries as there are tabs.
     */
    private void updateCategoryLabel(final String CATEGORY, final int COUNT) {
        int tabCount = ((TabLayout) findViewById(ViewIds.tabLayout)).getTabCount();
        if (tabCount > 0) {
            for (int i = 0; i < tabCount; i++) {
                FormCategory formCategory = formCategories.get(i);
                boolean isCategory = Objects.equals(formCategory.label, CATEGORY);
                if (isCategory) {
                    String label = COUNT == 0 ? formCategory.label : String.format(Locale.getDefault(), "%s %s%s%s", formCategory.label, "(", COUNT, ")");
                    TabLayout.Tab tab = ((TabLayout) findViewById(ViewIds.tabLayout)).getTabAt(i);
                    if (tab != null) {
                        tab.setText(label);
                    }
                }
            }
        }
    }

    /**
     * Each value is Parceler-wrapped under its own key, including a snapshot of all form fields.
     * The filter screen's answer comes back through filterLauncher.
     */
    public final void launchFilterActivity(final FormFieldData formFieldData, final String HASH, final FormCategory formCategory) {
        Intent intent = new Intent(this, SearchFilterActivity.class);
        intent.putExtra("form_field", Parcels.wrap(formFieldData));
        intent.putExtra("all_form_fields", Parcels.wrap(getViewModel().getAllFormFields()));
        intent.putExtra("hash", Parcels.wrap(HASH));
        intent.putExtra("form_category", Parcels.wrap(formCategory));
        filterLauncher.launch(intent);
    }

    @Override
    public void onCreate(final Bundle SAVED_STATE_BUNDLE) {
        // The saved state is filtered before it reaches the superclass. If shouldSkipCreate
        // returns true, none of the view setup below runs.
        super.onCreate(AppUtils.filterSavedState(SAVED_STATE_BUNDLE));
        if (AppUtils.shouldSkipCreate(this)) {
            return;
        }

        // The order matters. Binding sets the content view before buttons are looked up, and
        // readFormCategories fills the list that tab configuration reads during setupViewPager.
        configureExitTransitions();
        setupDataBinding();
        bindButtonClicks();
        readFormCategories();
        setupViewPager();
        observeViewModel();
    }
}
