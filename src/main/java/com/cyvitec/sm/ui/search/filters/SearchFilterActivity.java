/*
 * Shows one search filter field and returns the user's choice to the caller. It reads the field,
 * an optional category and an optional full field list from the intent, and puts the list into
 * FilterViewModel. For age and height keys it shows a range fragment; for other keys it shows a
 * selection fragment. Changes to the view model's location field swap in a location selection
 * fragment. Apply and back build the result intent from the view model, and onCreate's call order
 * matters because later steps read views and fields set by earlier ones.
 */
package com.cyvitec.sm.ui.search.filters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.ViewIds;
import com.cyvitec.sm.core.activity.BaseActivity;
import com.cyvitec.sm.core.fragment.BaseFragment;
import com.cyvitec.sm.core.viewmodel.search.FilterViewModel;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormCategory;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldData;
import com.cyvitec.sm.utilities.AppUtils;

import f.a0.b.a;
import f.a0.c.l;
import f.a0.c.s;

import h.b.g_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Activity containing a single  fragment to show the selections of a category of single field.
 */

public final class SearchFilterActivity extends BaseActivity {

	// Falls back to the activity's default factory when no shared factory is available
	private final f.h_2 viewModel = new ViewModelLazy(s.b(FilterViewModel.class), new ViewModelStoreProvider(this),
			ViewModelFactoryHolder.instance == null ? (a) new DefaultFactoryProvider(this) : (a) ViewModelFactoryHolder.instance);
	/**
	 * Set once in readIntentExtras; showSelectionFragment and onBackPressed read its key
	 * afterwards, so it must be assigned before either runs.
	 */
	private FormFieldData formField;
	/**
	 * True only when the "hash" extra unwraps to exactly "back"; it decides whether apply and back
	 * put a "click" extra in the result.
	 */
	private boolean isBackMode;
	/**
	 * Stays null unless the intent carries "form_category"; onBackPressed then leaves it out of
	 * the result.
	 */
	private FormCategory formCategory;

	/**
	 * INVISIBLE rather than GONE, so the button keeps its space in the layout while hidden.
	 */
	private final void setApplyButtonVisible(boolean visible) {
		((Button) findViewById(ViewIds.filter_apply)).setVisibility((visible ? View.VISIBLE : View.INVISIBLE));
	}

	/**
	 * ViewModelLazy creates the FilterViewModel on first access, using the store and factory
	 * passed at construction, and returns the same instance on later calls.
	 */
	private final FilterViewModel getViewModel() {
		return (FilterViewModel) viewModel.getValue();
	}

	/**
	 * Outside back mode, the back button keeps the icon that the layout gives it.
	 */
	private final void updateBackIcon() {
		if (isBackMode) {
			((ImageButton) findViewById(ViewIds.filter_back))
					.setImageResource(R.drawable.arrows_left);
		}
	}

	/**
	 * Called before readIntentExtras; bindFormField shows the button again, so it appears only
	 * after a field has been bound.
	 */
	private final void hideApplyButton() {
		setApplyButtonVisible(false);
	}

	/**
	 * Back and close both go through onBackPressed, so they build the same result there.
	 */
	private final void setupClickListeners() {
		((ImageButton) findViewById(ViewIds.filter_back)).setOnClickListener(view -> onBackButtonClicked(this, view));
		((Button) findViewById(ViewIds.filter_close)).setOnClickListener(view -> onCloseClicked(this, view));
		((Button) findViewById(ViewIds.filter_apply)).setOnClickListener(view -> onApplyClicked(this, view));
	}

	private static final void onBackButtonClicked(SearchFilterActivity this$0, View it) {
		l.e(this$0, "this$0");
		this$0.onBackPressed();
	}

	private static final void onCloseClicked(SearchFilterActivity this$0, View it) {
		l.e(this$0, "this$0");
		this$0.onBackPressed();
	}

	/**
	 * The result code -1 equals Activity.RESULT_OK. "click"="apply" is added only in back mode,
	 * and "all_form_fields" only when the view model's list is non-empty. For example, back mode
	 * with an empty list returns an intent holding just click=apply.
	 */
	private static final void onApplyClicked(SearchFilterActivity this$0, View it) {
		l.e(this$0, "this$0");
		Intent data = new Intent();
		if (this$0.isBackMode) {
			data.putExtra("click", "apply");
		}
		if (!this$0.getViewModel().getAllFormFields().isEmpty()) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("all_form_fields", g_2.c(this$0.getViewModel().getAllFormFields()));
			data.putExtras(bundle);
		}
		this$0.setResult(-1, data);
		this$0.finish();
	}

	/**
	 * The field is bound to the title and description right after it is read, before the optional
	 * category and field list are handled.
	 */
	private final void readIntentExtras() {
		Object parcelableExtra = g_2.a(getIntent().getParcelableExtra("hash"));
		l.d(parcelableExtra, "unwrap(intent.getParcelableExtra(\"hash\"))");
		isBackMode = l.a((String) parcelableExtra, "back");

		Bundle extras = getIntent().getExtras();
		Object unwrapped = g_2.a(extras == null ? null : extras.getParcelable("form_field"));
		l.d(unwrapped, "unwrap(intent.extras?.getParcelable(\"form_field\"))");
		FormFieldData field = (FormFieldData) unwrapped;
		formField = field;
		if (field == null) {
			l.r("mFormField");
			field = null;
		}
		bindFormField(field);
		boolean hasCategory = false;
		Bundle extras2 = getIntent().getExtras();
		// Checking containsKey first keeps formCategory null when the caller sent no category.
		if (extras2 != null && extras2.containsKey("form_category")) {
			hasCategory = true;
		}
		if (hasCategory) {
			Bundle extras3 = getIntent().getExtras();
			formCategory = (FormCategory) g_2.a(extras3 == null ? null : extras3.getParcelable("form_category"));
		}
		Bundle extras4 = getIntent().getExtras();
		// Copying the list into the view model lets onApplyClicked return it later, including any
		// changes the fragments make to it.
		if (extras4 != null && extras4.containsKey("all_form_fields")) {
			FilterViewModel viewModel = getViewModel();
			Bundle extras5 = getIntent().getExtras();
			Object allFields = g_2.a(extras5 == null ? null : extras5.getParcelable("all_form_fields"));
			l.d(allFields, "unwrap(intent.extras?.ge\u2026lable(\"all_form_fields\"))");
			viewModel.setAllFormFields((List) allFields);
		}
	}


	/**
	 * Must run before any findViewById call in onCreate, because every view looked up here comes
	 * from this layout.
	 */
	private final void bindLayout() {
		// Set the content view through data binding and bind the session's model to it
		androidx.databinding.DataBindingUtil.setContentView(this, (int) R.layout.search_filter_activity_new)
				.O(45, SessionManager.getInstance().getBindingModel());
	}

	/**
	 * Each new location field replaces the shown fragment through showLocationSelection, with this
	 * activity passed to h alongside the callback.
	 */
	private final void observeFormField() {
		getViewModel().getLocationFormField().h(this, data -> onFormFieldChanged(this, (FormFieldData) data));
	}

	private static final void onFormFieldChanged(SearchFilterActivity this$0, FormFieldData it) {
		l.e(this$0, "this$0");
		l.d(it, "it");
		this$0.showLocationSelection(it);
	}

	private final void observeLoading() {
		getViewModel().isLoading().h(this, it -> onLoadingChanged(this, (Boolean) it));
	}

	private static final void onLoadingChanged(SearchFilterActivity this$0, Boolean it) {
		l.e(this$0, "this$0");
		l.d(it, "isLoading");
		if (it) {
			this$0.showLoading();
		} else {
			this$0.hideLoading();
		}
	}

	private final void observeMessages() {
		getViewModel().getMessage().h(this, message -> showMessage(this, message));
	}

	/**
	 * A message may be a literal String or an Integer string resource id that is resolved with
	 * getString; values of any other type show nothing.
	 */
	private static final void showMessage(SearchFilterActivity this$0, Object it) {
		l.e(this$0, "this$0");
		if (it instanceof String) {
			AppUtils.showToast((String) it);
		}
		if (it instanceof Integer) {
			AppUtils.showToast(this$0.getString(((Number) it).intValue()));
		}
	}

	/**
	 * Called after readIntentExtras, so the view model already holds any passed field list when
	 * these callbacks are attached.
	 */
	private final void observeViewModel() {
		observeLoading();
		observeMessages();
		observeFormField();
	}

	/**
	 * Compares the field key with each of four range keys using f.f0.e_2.t and stops at the first
	 * match. A match picks RangeSelectionFragment; no match picks SelectionFragment.
	 */
	private final void showSelectionFragment() {
		boolean isRangeKey;
		List<String> isMinMaxKey = f.v.h_2.f(new String[]{"MinAge", "MaxAge", "MinHeight", "MaxHeight"});
		if (!(isMinMaxKey instanceof Collection) || !isMinMaxKey.isEmpty()) {
			Iterator<String> it = isMinMaxKey.iterator();
			while (true) {
				if (!it.hasNext()) {
					isRangeKey = false;
					break;
				}

				String rangeKey = (String) it.next();
				FormFieldData field = formField;
				if (field == null) {
					l.r("mFormField");
					field = null;
				}
				String fieldKey = field.key;
				l.d(fieldKey, "mFormField.key");
				if (f.f0.e_2.t(fieldKey, rangeKey, false, 2, null)) {
					isRangeKey = true;
					break;
				}
			}
		} else {
			isRangeKey = false;
		}
		// The first fragment is added without a back stack entry, so a back press with nothing on
		// the stack finishes the activity instead of leaving an empty container.
		FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
		if (isRangeKey) {
			RangeSelectionFragment.Companion rangeCompanion = RangeSelectionFragment.Companion;
			FormFieldData formFieldData = formField;
			if (formFieldData == null) {
				l.r("mFormField");
				formFieldData = null;
			}
			fragment = fragment.add(R.id.search_selection_container, (BaseFragment) rangeCompanion.newInstance(formFieldData));
		} else {
			SelectionFragment.Companion selectionCompanion = SelectionFragment.Companion;
			FormFieldData formFieldData2 = formField;
			if (formFieldData2 == null) {
				l.r("mFormField");
				formFieldData2 = null;
			}
			fragment = fragment.add(R.id.search_selection_container, (BaseFragment) selectionCompanion.newInstance(formFieldData2));
		}

		fragment.commit();
	}

	/**
	 * Overwrites the passed field's label with the location string. The fragment goes on the back
	 * stack, so back pops to the previous selection instead of closing the activity.
	 */
	private final void showLocationSelection(FormFieldData formFieldData) {
		formFieldData.label = getString(R.string.form_label_location);
		FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
		fragment
				.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
				.replace(R.id.search_selection_container, (BaseFragment) SelectionFragment.Companion.newInstance(formFieldData))
				.addToBackStack(null)
				.commit();
	}

	/**
	 * Order: layout first, so views exist; the apply button is hidden until binding; the extras
	 * are read before the back icon and the fragment, which depend on isBackMode and formField.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(AppUtils.filterSavedInstanceState(savedInstanceState));

		// When AppUtils.shouldFinishEarly returns true, none of the setup below runs.
		if (AppUtils.shouldFinishEarly(this)) {
			return;
		}
		setupActivity();
		bindLayout();
		setupClickListeners();
		hideApplyButton();
		readIntentExtras();
		updateBackIcon();
		observeViewModel();
		showSelectionFragment();
	}

	/**
	 * For the keys "Area" and "County" no result is set here. For other keys in back mode, the
	 * result is click=close, plus the selected field and category when the view model has a
	 * selection. For example, key "MinAge" with no selection returns only click=close.
	 * super.onBackPressed runs in every case, so a back stack entry is popped before the activity
	 * finishes.
	 */
	@Override
	public void onBackPressed() {
		FormFieldData field = formField;
		if (field == null) {
			l.r("mFormField");
			field = null;
		}
		if (!l.a(field.key, "Area")) {
			FormFieldData field2 = formField;
			if (field2 == null) {
				l.r("mFormField");
				field2 = null;
			}
			if (!l.a(field2.key, "County")) {
				if (isBackMode) {
					Intent data = new Intent();
					if (getViewModel().getSelectedFormField() != null) {
						Bundle bundle = new Bundle();
						bundle.putParcelable("form_field", g_2.c(getViewModel().getSelectedFormField()));
						FormCategory category = this.formCategory;
						if (category != null) {
							bundle.putParcelable("form_category", g_2.c(category));
						}
						data.putExtras(bundle);
					}
					data.putExtra("click", "close");
					setResult(-1, data);
				}

			}
		}
		super.onBackPressed();
	}

	/**
	 * "Area" and "County" get the left arrow; any other key gets the remove icon.
	 */
	public final void updateBackIconForField(FormFieldData formFieldData) {
		l.e(formFieldData, "_formField");
		((ImageButton) findViewById(ViewIds.filter_back)).setImageResource(
				!l.a(formFieldData.key, "Area") && !l.a(formFieldData.key, "County") ? R.drawable.arrows_remove : R.drawable.arrows_left);
	}

	/**
	 * Description priority: the field's own non-empty description, then fixed texts for the keys
	 * Country, Area and County, then a multi-choice or single-choice hint chosen by
	 * isMultiSelectType.
	 */
	public final void bindFormField(FormFieldData formFieldData) {
		l.e(formFieldData, "formFieldData");
		((TextView) findViewById(ViewIds.filter_title)).setText(formFieldData.getLabel(this));
		TextView filter_desc = (TextView) findViewById(ViewIds.filter_desc);
		if (!(formFieldData.description == null || formFieldData.description.length() == 0)) {
			filter_desc.setText(formFieldData.description);
		} else if (l.a(formFieldData.key, "Country")) {
			((TextView) findViewById(ViewIds.filter_desc)).setText(getString(R.string.search_select_country));
		} else if (l.a(formFieldData.key, "Area")) {
			((TextView) findViewById(ViewIds.filter_desc)).setText(getString(R.string.search_select_area));
		} else if (l.a(formFieldData.key, "County")) {
			((TextView) findViewById(ViewIds.filter_desc)).setText(getString(R.string.search_select_county));
		} else if (formFieldData.isMultiSelectType()) {
			((TextView) findViewById(ViewIds.filter_desc)).setText(getString(R.string.search_multiple_choices));
		} else {
			((TextView) findViewById(ViewIds.filter_desc)).setText(getString(R.string.search_single_choice));
		}

		// Showing the apply button here pairs with hideApplyButton in onCreate.
		setApplyButtonVisible(true);
	}
}
