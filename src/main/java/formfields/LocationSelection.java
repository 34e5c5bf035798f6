/*
 * Tracks the selected values of a form field in a list created by C0_2.d() and seeded from the
 * constructor. select sends multi-valued fields to a toggle. Other fields go to single-value
 * logic, except location fields, which keep country, area and county at fixed positions and may
 * call onLocationRefresh. isSelected and getSelectedValues read through selection.y(), and
 * getSelection returns the list itself.
 */
package formfields;

import I.C0_2;

import R.s_2;

import com.cyvitec.sm.model.FormUi.FormFieldUi;

import f8.q_2;

import g8.p_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.navigation.SearchFormFieldsKt;

public final class LocationSelection {
    private final q_2 onLocationRefresh;
    private s_2 selection;
	private final List selectedValues;

    public LocationSelection(List selected, q_2 onLocationRefresh) {
        p_2.h(selected, "selected");
        p_2.h(onLocationRefresh, "onLocationRefresh");
        this.selectedValues = selected;
        this.onLocationRefresh = onLocationRefresh;
        // The new list is cleared and then filled with every element of selected, in order.
        this.selection = C0_2.d();
        this.selection.clear();
        this.selection.addAll((Collection) selected);
    }

    private void updateSingleSelection(String value, FormFieldUi formField) {
        // Deselecting is allowed unless the field is a quick search that is not quick-clearable.
        boolean canDeselect = !SearchFormFieldsKt.isQuickSearch(formField) || formField.isSearchQuickClearable();
        // For a non-location field, if deselecting is not allowed, the list is replaced by value.
        // If value is already present, the list is cleared. Otherwise it is replaced by value.
        // Example: with ["A"], selecting "A" gives [] and selecting "B" gives ["B"].
        if (!SearchFormFieldsKt.isLocationField(formField)) {
            if (!canDeselect) {
                this.selection.clear();
                this.selection.add(value);
                return;
            } else if (!canDeselect || this.selection.contains(value)) {
                this.selection.clear();
                return;
            } else {
                this.selection.clear();
                this.selection.add(value);
                return;
            }
        }
        updateHierarchy(value, formField);
    }

    // Keeps country, area and county at positions 0, 1 and 2; after a country or area change,
    // asks for a refresh unless some position still holds "0".
    private void updateHierarchy(String value, FormFieldUi formField) {
        // A country choice resets the hierarchy. Example: "FR" gives ["FR", "", ""].
        if (p_2.c(formField.getName(), "Country")) {
            this.selection.clear();
            this.selection.add(0, value);
            this.selection.add(1, "");
            this.selection.add(2, "");
        }
        if (p_2.c(formField.getName(), "Area")) {
            // The area replaces position 1 and the county position is reset.
            setAt(1, value);
            setAt(2, "");
        }
        if (p_2.c(formField.getName(), "County")) {
            // The county is placed at position 2.
            setAt(2, value);
        }
        // The refresh is considered only after a Country or Area change, never after County, and
        // it runs only if no entry equals "0".
        if (T7.k_2.D(new String[]{"Country", "Area"}, formField.getName())) {
            s_2 current = this.selection;
            Collection collection = current;
            boolean noZeroEntry = true;
            if (!(collection instanceof Collection) || !collection.isEmpty()) {
                Iterator it = current.iterator();
                loop0:
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (p_2.c((String) it.next(), "0")) {
                        noZeroEntry = false;
                        break loop0;
                    }
                }
            }
            if (noZeroEntry) {
                q_2 callback = this.onLocationRefresh;
                // A position for which a0 yields null is sent as "0". Example: ["FR", "", ""]
                // calls back with ("FR", "", "").
                String country = (String) T7.q_2.a0(this.selection, 0);
                String fallback = "0";
                if (country == null) {
                    country = fallback;
                }
                String area = (String) T7.q_2.a0(this.selection, 1);
                if (area == null) {
                    area = fallback;
                }
                String county = (String) T7.q_2.a0(this.selection, 2);
                if (county != null) {
                    fallback = county;
                }
                callback.U(country, area, fallback);
            }
        }
    }

    /**
     * The list is padded with "" until its size reaches index. The value then replaces an existing
     * entry or is appended. Example: setAt(2, "x") on [] gives ["", "", "x"].
     */
    private void setAt(int index, String value) {
        while (this.selection.size() < index) {
            this.selection.add("");
        }
        if (index < this.selection.size()) {
            this.selection.set(index, value);
        } else {
            this.selection.add(index, value);
        }
    }

    /**
     * The value is removed if present, otherwise appended at the end. This is used for every
     * multi-valued field.
     */
    private void toggleValue(String value) {
        if (this.selection.contains(value)) {
            this.selection.remove(value);
        } else {
            this.selection.add(value);
        }
    }

    public final void select(String value, FormFieldUi formField) {
        p_2.h(value, "value");
        p_2.h(formField, "formField");
        if (SearchFormFieldsKt.isMultiValued(formField)) {
            toggleValue(value);
        } else {
            updateSingleSelection(value, formField);
        }
    }

    /**
     * Any earlier selection is replaced by exactly two entries, min first.
     */
    public final void setAgeRange(String minAge, String maxAge) {
        p_2.h(minAge, "minAge");
        p_2.h(maxAge, "maxAge");
        this.selection.clear();
        this.selection.add(minAge);
        this.selection.add(maxAge);
    }

    public final boolean isSelected(String value, String key) {
        p_2.h(value, "value");
        p_2.h(key, "key");
        // The switch matches on hashCode and then confirms the key with equals before using a
        // position check.
        switch (key.hashCode()) {
            case -1672482954:
                if (key.equals("Country")) {
                    return p_2.c(T7.q_2.a0(getSelectedValues(), 0), value);
                }
                break;
            case 2049197:
                if (key.equals("Area")) {
                    return p_2.c(T7.q_2.a0(getSelectedValues(), 1), value);
                }
                break;
            case 2024258922:
                if (key.equals("County")) {
                    // A two-entry list is treated as holding the county at position 1. Example:
                    // ["FR", "12"] with "12" returns true.
                    return p_2.c(getSelectedValues().size() == 2 ? T7.q_2.a0(getSelectedValues(), 1) : T7.q_2.a0(getSelectedValues(), 2), value);
                }
                break;
        }
        // Keys other than Country, Area and County, and hash collisions that fail equals, fall
        // back to a membership test.
        return getSelectedValues().contains(value);
    }

    public final List getSelectedValues() {
        return this.selection.y();
    }

    public final s_2 getSelection() {
        return this.selection;
    }
}
