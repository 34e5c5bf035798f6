package com.cyvitec.sm.ui.formfieldselect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvitec.sm.R;
import com.cyvitec.sm.shared.list.adapter.ExpandableSelectAdapter;
import com.cyvitec.sm.ui.editmyprofile.EditMyProfileActivity;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldData;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldSelect;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldSubSelect;
import com.cyvitec.sm.utilities.UrlConfig;

import h.b.g_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Activity that implements the select part of dynamic forms (i.e. Spinner or Radio select).
 */
public class FormFieldSelectActivity extends AppCompatActivity {

    /**
     * Header view.
     */
    private TextView headerView;

    /**
     * Description view.
     */
    private TextView descriptionView;

    /**
     * Standard List view.
     */
    private ListView listView;

    /**
     * Expanded list view.
     */
    private ExpandableListView expandableListView;

    /**
     * If the select field has sub values or not.
     */
    private boolean hasSubValues = false;

    /**
     * Form field label.
     */
    private String label;

    /**
     * Form field.
     */
    private FormFieldData formField;

    /**
     * Selected value.
     */
    private String selectedValue;

    /**
     * Group titles used in case field has sub values.
     */
    private List<String> groupTitles = new ArrayList<>();

    /**
     * Child items used in case field has sub values.
     */
    private HashMap<String, List<String>> childrenByGroup = new HashMap<>();

    /**
     * Flag indicating if this Select is actually for 'Accept' or not.
     */
    private boolean isAcceptField = false;

    /**
     * Flag indicating if the first entry of the simple list was removed.
     */
    private boolean firstEntryRemoved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLayout();
        readIntentExtras();
        computeFlags();
        bindViews();
        setHeaderText();
        showDescription();
        showList();
    }

    /**
     * Shows the list based on whether it has 'subvalues' or not.
     */
    private void showList() {
        if (!hasSubValues) {
            // show normal Select list
            listView.setVisibility(View.VISIBLE);
            setupSimpleList();
        } else {
            // show expandable list
            expandableListView.setVisibility(View.VISIBLE);
            setupExpandableList();
        }
    }

    /**
     * Reads passed Intent extras.
     */
    private void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }

        // The form field extra is read without a check; if it is missing, formField is null and
        // the read of formField.label below throws.
        formField = (FormFieldData) g_2.a(getIntent().getParcelableExtra("form_field_data"));
        // The presence check uses the key "forms_value_key", but the value is read from
        // "forms_value_value".
        if(getIntent().hasExtra("forms_value_key")){
            selectedValue = getIntent().getStringExtra("forms_value_value");
        }
        label = formField.label;
    }

    /**
     * Shows description if needed.
     */
    private void showDescription() {
        if(isAcceptField){
            String description = formField.description;
            if (description != null) {
                descriptionView.setText(description);
                linkifyDescription();
                descriptionView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns the terms and privacy phrases of the description into links to their web pages.
     */
    private void linkifyDescription(){
        // Every regex match is accepted; the transform filters below then replace each matched
        // phrase with a fixed page URL.
        Linkify.MatchFilter matchFilter = new Linkify.MatchFilter() {
            @Override
            public boolean acceptMatch(CharSequence s, int start, int end) {
                return true;
            }
        };
        Linkify.TransformFilter localHostTransformFilter = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String url) {
                return UrlConfig.getBaseUrl() + "/app/webview/page/terms_and_conditions";
            }
        };

        Linkify.TransformFilter localHostPrivacyTransFilter = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String url) {
                return UrlConfig.getBaseUrl() + "/app/webview/page/privacy_security";
            }
        };
        // The link phrases come from string resources and are compiled as regular expressions, so
        // any regex metacharacters in them are interpreted.
        Pattern firstFilter = Pattern.compile(getString(R.string.registration_ts_and_cs));
        Pattern secondFilter = Pattern.compile(getString(R.string.registration_privacy_policy));
        Linkify.addLinks(descriptionView, firstFilter, "http://", matchFilter, localHostTransformFilter);
        Linkify.addLinks(descriptionView, secondFilter, "http://", matchFilter, localHostPrivacyTransFilter);
    }

    /**
     * Sets the header text.
     */
    private void setHeaderText() {
        headerView.setText(label);
        headerView.setTag(formField);
    }

    /**
     * Populates the header and children lists to be used by the expandable list.
     */
    private void populateGroups() {
        List<FormFieldSubSelect> subValues = formField.subValues;

        // With no sub values both collections stay empty and the expandable list shows nothing.
        if (subValues == null) {
            return;
        }

        for (FormFieldSubSelect subSelect : subValues) {
            groupTitles.add(subSelect.name);
            List<FormFieldSelect> selects = subSelect.values;
            List<String> selectList = new ArrayList<>();
            for (FormFieldSelect select : selects) {
                // Entries whose value starts with "Select" are left out of the children, so child
                // positions do not match the source list indexes.
                if (!select.value.startsWith("Select")) {
                    selectList.add(select.value);
                }
            }
            childrenByGroup.put(subSelect.name, selectList);
        }
    }

    /**
     * Shows the layout.
     */
    private void showLayout() {
        setContentView(R.layout.activity_select);
    }

    /**
     * Sets up an expandable list with sub values.
     */
    private void setupExpandableList() {
        ExpandableListView mylist = findViewById(R.id.activity_select_exp_list);
        ExpandableSelectAdapter adapter;

        populateGroups();
        adapter = new ExpandableSelectAdapter(FormFieldSelectActivity.this,
                groupTitles, childrenByGroup, selectedValue);
        mylist.setAdapter(adapter);
        mylist.setGroupIndicator(null);
        mylist.setOnChildClickListener((expandableListView,
                                        view, i, i1, l) -> onChildClicked(expandableListView, view, i, i1, l));
    }

    /**
     * Computes flags used throughout activity life.
     */
    private void computeFlags() {
        // The accept flag is only computed for plain lists with values; in all other cases it
        // stays false.
        hasSubValues = formField.subValues != null;

        if(!hasSubValues && formField.value != null){
            // Throws NullPointerException if key is null.
            isAcceptField = formField.key.equals("Accept");
        }
    }

    /**
     * Sets up simple select list with no sub values.
     */
    private void setupSimpleList() {
        List<FormFieldSelect> selects = formField.value;
        if (selects == null) {
            return;
        }

        // The first entry is removed from the list itself, not a copy, unless there is only one
        // entry or the field name is "Accept". onItemClicked adds 1 back so the returned index
        // refers to the original list.
        if(selects.size() > 1 && !formField.name.equals("Accept")) {
            // drop the first entry
            selects.remove(0);
            firstEntryRemoved = true;
        }

        SelectAdapter adapter = new SelectAdapter(this,
                0, selects, selectedValue, formField);

        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((adapterView, view, i, l) -> onItemClicked(adapterView, view, i, l));
    }

    /**
     * Binds the list views and other views.
     */
    private void bindViews() {
        headerView = findViewById(R.id.activity_select_header);
        descriptionView = findViewById(R.id.activity_select_description);
        listView = findViewById(R.id.activity_select_list);
        expandableListView = findViewById(R.id.activity_select_exp_list);
    }

    /**
     * Called when a child item in the expandable list is clicked.
     *
     * @param expandableListView ExpandableListView containing the groups and children.
     * @param view View that was clicked.
     * @param group Clicked group.
     * @param child Clicked child.
     * @param l Row id.
     * @return Return true to indicate the click was handled.
     */
    private boolean onChildClicked(ExpandableListView expandableListView, View view, int group, int child, long l) {
        // Group 0 is shifted by one to make up for a removed first entry, but only when a value
        // was already chosen or EditMyProfileActivity is not active.
        if ((selectedValue != null || !EditMyProfileActivity.active) && group == 0) {
            child += 1;
        }
        returnSubSelection(group, child);
        finish();
        return true;
    }

    /**
     * Called when an item is clicked.
     *
     * @param adapterView AdapterView where the click happened.
     * @param view View that was clicked.
     * @param index The position of the view in the list.
     * @param l The row id of the item that was clicked.
     */
    private void onItemClicked(AdapterView adapterView, View view, int index, long l) {
        // Example: when the first item was removed, a click on row 0 returns index 1, the original
        // position of that entry.
        returnSelection(firstEntryRemoved ? index + 1 : index);
        finish();
    }

    /**
     * Returns the index of the selected item.
     *
     * @param index Selected index.
     */
    private void returnSelection(int index) {
        // An index of 0 or more always becomes RESULT_OK; the cancel branch is only reached for a
        // negative index.
        if (index >= 0) {
            Intent result = new Intent();
            result.putExtra("select_result", index);
            result.putExtra("form_field_data", g_2.c(headerView.getTag()));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Returns selected sub value in dynamic form.
     *
     * @param headerIndex Index of header Select option
     * @param childIndex Index of child Select option
     */
    private void returnSubSelection(int headerIndex, int childIndex) {
        if (headerIndex >= 0 && childIndex >= 0) {
            Intent result = new Intent();
            result.putExtra("select_header", headerIndex);
            result.putExtra("select_result", childIndex);
            result.putExtra("form_field_data", g_2.c(headerView.getTag()));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Adapter class for select List items.
     */
    class SelectAdapter extends ArrayAdapter<FormFieldSelect> {

        /**
         * Selected value.
         */
        private final String selectedValue;

        /**
         * Form field.
         */
        private final FormFieldData formField;

        SelectAdapter(Context context, int textViewResourceId, List<FormFieldSelect> textViewResourceObjects,
                      String selectedValue, FormFieldData formField) {
            super(context, textViewResourceId, textViewResourceObjects);

            this.selectedValue = selectedValue;
            this.formField = formField;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            FormFieldSelect select = getItem(position);
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                // Each row is inflated fresh and convertView is never reused, so highlighting from
                // one item cannot carry over into another row.
                convertView = inflater.inflate(R.layout.select_list_row, null);

                if (select != null) {
                    // select.value is dereferenced without a check; a selected value that is null
                    // never matches.
                    if (select.value.equals(selectedValue)) {
                        convertView.setBackgroundResource(R.color.colorPrimary);
                    }
                }

            }

            TextView state = null;
            ImageView tick = null;
            if (convertView != null) {
                state = convertView.findViewById(R.id.select_list_value);
                tick = convertView.findViewById(R.id.select_list_iv);
            }
            if (state != null) {
                // requireNonNull throws if getItem returned null for this position.
                state.setText(Objects.requireNonNull(select).value);
                if (select.value.equals(selectedValue)) {
                    state.setTextColor(androidx.core.content.a.d(getContext(), R.color.generic_white));
                    // tick is assumed present whenever state is, since both come from the same row
                    // layout.
                    tick.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }
    }
}
