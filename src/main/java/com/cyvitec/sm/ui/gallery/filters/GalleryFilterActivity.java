/*
 * Screen that shows one filter fragment per form field and collects the user's choices into
 * selectedFilters. onCreate inflates the layout, reads the field list and any earlier selections
 * from the intent, folds the MaxAge field into MinAge, adds fragments on first creation and wires
 * the buttons. Fragments report choices through onFieldSelected and onAgeRangeSelected, which
 * store them by key; the apply button returns the map as the result when it holds anything and
 * finishes, and the cancel button just finishes.
 */
package com.cyvitec.sm.ui.gallery.filters;

import app.base.BaseActivity;

import app.binding.UserActionsBinding;

import app.config.UtilityMethods;

import T7.q_2;

import R8.g_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.FormUi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class GalleryFilterActivity extends BaseActivity implements GalleryFilterFragment.OnFilterInteractionListener {

    /**
     * Keyed by field name in insertion order; replaced by the intent's selected map when that
     * extra exists.
     */
    private Map<String, FormUi.Value> selectedFilters = new LinkedHashMap<>();
    private List<FormUi.FormFieldUi> formFields;
    private UserActionsBinding binding;

    private final void setupClickListeners() {
        this.binding.secondButton.setOnClickListener(view -> onCancelClicked(this, view));
        this.binding.firstButton.setOnClickListener(view -> onApplyClicked(this, view));
    }

    private static final void onCancelClicked(GalleryFilterActivity this$0, View view) {
        this$0.finish();
    }

    private static final void onApplyClicked(GalleryFilterActivity this$0, View view) {
        // With nothing selected no result is set, so the caller gets the default RESULT_CANCELED.
        if (!this$0.selectedFilters.isEmpty()) {
            final Intent intent = new Intent();
            final Bundle data = new Bundle();
            data.putParcelable("filters", g_2.c(this$0.selectedFilters));
            intent.putExtras(data);
            // -1 is Activity.RESULT_OK.
            this$0.setResult(-1, intent);
        }
        this$0.finish();
    }

    private void readIntentExtras() {
        // Each extra is read only when present; the casts take the unwrapped objects to be the
        // field list and the selection map.
        if (getIntent() != null && getIntent().hasExtra("arrayList")) {
            final Bundle extras = getIntent().getExtras();
            final Parcelable parcelable = extras != null ? extras.getParcelable("arrayList") : null;
            final Object unwrap = g_2.a(parcelable);
            formFields = (List<FormUi.FormFieldUi>) unwrap;
        }
        if (getIntent() != null && getIntent().hasExtra("selected")) {
            final Bundle extras = getIntent().getExtras();
            final Parcelable parcelable = extras != null ? extras.getParcelable("selected") : null;
            final Object unwrap = g_2.a(parcelable);
            selectedFilters = (Map<String, FormUi.Value>) unwrap;
        }
    }

    // Links the MaxAge field to the MinAge field so both are edited by one range widget
    private void updateAgeRange() {
        // Linear search for the first field named MinAge, null when none.
        List<FormUi.FormFieldUi> fields = this.formFields;
        Iterator iterator = fields.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Objects.equals(((FormUi.FormFieldUi) candidate).getName(), "MinAge"));
        final FormUi.FormFieldUi minAge = (FormUi.FormFieldUi) candidate;
        fields = this.formFields;
        // Position of MinAge, so the rebuilt entry can replace it in place.
        final int minIndex = q_2.c0(fields, minAge);
        fields = this.formFields;
        iterator = fields.iterator();
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Objects.equals(((FormUi.FormFieldUi) candidate).getName(), "MaxAge"));
        final FormUi.FormFieldUi maxAge = (FormUi.FormFieldUi) candidate;
        // Only when both fields exist; otherwise formFields is kept unchanged.
        if (minAge != null && maxAge != null) {
            fields = this.formFields;
            // Rebuilds MinAge through copyWithDefaults with maxAge passed in, then writes it at
            // minIndex of a list made from the current one, which becomes the new formFields.
            final FormUi.FormFieldUi item = FormUi.FormFieldUi.copyWithDefaults(minAge
                    , null
                    , null
                    , false
                    , null
                    , null
                    , null
                    , false
                    , false
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , maxAge
                    , false
                    , false
                    , false
                    , 1966079
                    , null
            );
            (this.formFields = q_2.z0((Collection) fields)).set(minIndex, item);
        }
    }

    private void initBinding() {
        this.binding = UserActionsBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        // Binds the session's current user into the layout.
        this.binding.setVariable(49, SessionManager.getInstance().getUser());
    }

    private void addFilterFragments() {
        List<FormUi.FormFieldUi> fields = this.formFields;

        // MaxAge is edited together with MinAge, so it gets no fragment of its own
        final ArrayList<FormUi.FormFieldUi> list = new ArrayList<>();
        for (FormUi.FormFieldUi field : fields) {
            if (!Objects.equals(field.getName(), "MaxAge")) {
                list.add(field);
            }
        }
        // Each remaining field gets its own fragment in its own transaction, placed in the
        // container with buttonRow's id in list order; nothing is added once the activity is
        // finishing or destroyed.
        for (FormUi.FormFieldUi item : list) {
            if (!this.isDestroyed() && !this.isFinishing()) {
                final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                transaction.add(this.binding.buttonRow.getId(), GalleryFilterFragment.Companion.newInstance(item)).commit();
            }
        }
    }

    @Override
    public void onFieldSelected(FormUi.Value fieldSelect, String formFieldKey) {
        // A later choice for the same key replaces the earlier one.
        this.selectedFilters.put(formFieldKey, fieldSelect);
    }

    @Override
    public void onAgeRangeSelected(String minValue, String maxValue) {
        // Both bounds are stored together under the MinAge and MaxAge keys, each string filling
        // two argument slots.
        this.selectedFilters.put("MinAge", new FormUi.Value(minValue, "item", minValue, null, 8, null));
        this.selectedFilters.put("MaxAge", new FormUi.Value(maxValue, "item", maxValue, null, 8, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initBinding();
        this.readIntentExtras();
        // Must run after readIntentExtras fills formFields and before addFilterFragments, so
        // MaxAge is already folded into MinAge.
        this.updateAgeRange();
        // After recreation the fragment manager restores the fragments already added, so adding
        // them again would duplicate them.
        if (savedInstanceState == null) {
            this.addFilterFragments();
        }

        this.setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation.
        UtilityMethods.instance.logAnalyticsEvent("gallery_filters_show");
    }
}
