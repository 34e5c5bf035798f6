/*
 * The single shared instance holds no state. Each renderFilters call rebuilds the container from
 * scratch, inflating one simple_list_item_1 text view per field of the SavedSearch, in the fields'
 * order.
 */
package ui.searchfilters;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvitec.sm.model.SavedSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the filters of a saved search as one line per field ("label: value, value") in a
 * container; the container's old lines are removed first.
 */
public final class SavedSearchFilterRenderer {

    public static final SavedSearchFilterRenderer instance = new SavedSearchFilterRenderer();

    private SavedSearchFilterRenderer() {
    }

    /** A missing container or a search without fields leaves nothing to show. */
    public void renderFilters(SavedSearch savedSearch, LayoutInflater inflater, LinearLayout container) {
        if (container == null) {
            return;
        }
        // The container is cleared before the null check, so a null search empties it rather than
        // leaving the previous search's lines.
        container.removeAllViews();
        if (savedSearch == null || savedSearch.getFields() == null) {
            return;
        }
        for (SavedSearch.SearchField field : savedSearch.getFields()) {
            List<String> names = new ArrayList<>();
            // A field with null values still gets a line with only its label, e.g. "Age: ". Values
            // Berlin and Paris give "City: Berlin, Paris".
            if (field.getValues() != null) {
                for (SavedSearch.SearchField.FieldValue value : field.getValues()) {
                    names.add(value.getName());
                }
            }
            TextView line = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, container, false);
            line.setText(field.getLabel() + ": " + String.join(", ", names));
            container.addView(line);
        }
    }
}
