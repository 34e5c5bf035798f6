/*
 * Builds one search-filter row inside rootView from a FormUi.FormFieldUi and reports the user's
 * choices through FilterListener. The constructor calls setupContent, which continues only when
 * p_2.c(type, "select") holds. A field named MinAge then gets the range layout with a
 * CrystalRangeSeekbar and coloured range text. Every other field gets the select layout with a
 * grid of options served by FilterSelectAdapter. Each view is reached through an h_2 field built
 * from an inner class whose invoke() inflates or finds that view and throws when it is missing.
 */
package app.search.filter;

import app.config.UtilityMethods;

import S7.h_2;
import S7.i_2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.FormUi;

import decoration.GridSpacingDecoration;

import app.navigation.SearchFormFieldsKt;

import g8.p_2;
import g8.q_2;

import java.util.List;
import java.util.Locale;

/**
 * All setup runs from the constructor. The only other public member is FilterListener, so
 * behaviour changes go through the private setup steps below.
 */
public final class SearchFilterField {

    /**
     * onValueSelected fires after the grid adapter reports a pick. onRangeChanged fires from the
     * seekbar's final-value listener, with both values passed through toString.
     */
    public interface FilterListener {
        void onValueSelected(FormUi.Value formFieldSelect);
        void onRangeChanged(String min, String max);
    }

    /**
     * Used only by the two Inflate classes, always with a null parent and no attach.
     */
    private final LayoutInflater inflater;
    /**
     * Both the parent that receives the inflated layout and the search root for every view lookup
     * except the recycler.
     */
    private final View rootView;
    /**
     * Its name and type choose the branch in setupContent and bindContent, and its value list
     * seeds the initial selection.
     */
    private final FormUi.FormFieldUi formFieldData;
    private final FilterListener listener;

    /**
     * Each getter below casts getValue() of one of these fields to the view type. Every field is
     * built by i_2.b from the inner class of matching name.
     */
    private final h_2 selectLayout = i_2.b(new InflateSelectLayout());
    private final h_2 rangeLayout = i_2.b(new InflateRangeLayout());
    private final h_2 headerParent = i_2.b(new FindHeaderParent());
    private final h_2 headerView = i_2.b(new FindHeaderView());
    /**
     * Unlike the other Find fields, this lookup searches the inflated select layout rather than
     * rootView.
     */
    private final h_2 recyclerView = i_2.b(new FindRecyclerView());
    private final h_2 selectValueView = i_2.b(new FindSelectValueView());
    private final h_2 arrowView = i_2.b(new FindArrowView());
    private final h_2 seekbar = i_2.b(new FindSeekbar());
    private final h_2 seekbarTextHeader = i_2.b(new FindSeekbarTextHeader());

    /**
     * Any setup failure, such as a missing view id, surfaces as an exception from this
     * constructor.
     */
    public SearchFilterField(LayoutInflater inflater, View rootView, FormUi.FormFieldUi formFieldData, FilterListener listener) {
        this.inflater = inflater;
        this.rootView = rootView;
        this.formFieldData = formFieldData;
        this.listener = listener;
        setupContent();
    }

    private View getSelectLayout() {
        return (View)selectLayout.getValue();
    }

    private View getRangeLayout() {
        return (View)rangeLayout.getValue();
    }

    private ConstraintLayout getHeaderParent() {
        return (ConstraintLayout)headerParent.getValue();
    }

    private TextView getHeaderView() {
        return (TextView)headerView.getValue();
    }

    private RecyclerView getRecyclerView() {
        return (RecyclerView)recyclerView.getValue();
    }

    private TextView getSelectValueView() {
        return (TextView)selectValueView.getValue();
    }

    private ImageView getArrowView() {
        return (ImageView)arrowView.getValue();
    }

    private CrystalRangeSeekbar getSeekbar() {
        return (CrystalRangeSeekbar)seekbar.getValue();
    }

    private TextView getSeekbarTextHeader() {
        return (TextView)seekbarTextHeader.getValue();
    }

    /**
     * Returns a colour resource id, not a colour value, so every caller converts it through
     * ContextCompat.getColor. With no user or no profile it falls back to defaultColor. Otherwise
     * gender 0 picks the purple accent and any other value picks pink.
     */
    private int getAccentColor() {
        if (SessionManager.getInstance().getUser() == null || SessionManager.getInstance().getUser().profile == null)
            return R.color.defaultColor;
        return SessionManager.getInstance().getUser().getProfile().getGender() == 0 ?
                R.color.md_purple_A100 : R.color.md_pink_A100;
    }

    /**
     * Fills the age-range string resource with min and max, then gives each number an accent
     * colour span and a bold span. Each span start is computed again by repeating the same p8.g_2
     * call, and the end is that start plus the string's length.
     */
    private SpannableString buildRangeText(String min, String max) {
        String textToFormat = String.format(Locale.getDefault(),
                SMApplication.Companion.getInstance().getContext().getResources().getString(R.string.search_filter_age_range),
                min,
                max);
        SpannableString spannableString = new SpannableString(textToFormat);
        // The span runs from the first occurrence of min to its end. If min appears earlier in the
        // format string, for
        // example inside other text, the wrong place is highlighted.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SMApplication.Companion.getInstance().getContext(), getAccentColor())),
                p8.g_2.I(spannableString, min, 0, false, 6, null), p8.g_2.I(spannableString, min, 0, false, 6, null) + min.length(), 0);
        // The max spans use p8.g_2.N, while the min spans above use p8.g_2.I.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SMApplication.Companion.getInstance().getContext(), getAccentColor())),
                p8.g_2.N(spannableString, max, 0, false, 6, null), p8.g_2.N(spannableString, max, 0, false, 6, null) + max.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), p8.g_2.I(spannableString, min, 0, false, 6, null), p8.g_2.I(spannableString, min, 0, false, 6, null) + min.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), p8.g_2.N(spannableString, max, 0, false, 6, null), p8.g_2.N(spannableString, max, 0, false, 6, null) + max.length(), 0);
        return spannableString;
    }

    /**
     * Brand and MinAge get localised titles from string resources. Any other field shows its raw
     * name.
     */
    private void setTitle() {
        String name = formFieldData.getName();
        if (p_2.c(name, "Brand")) {
            getHeaderView().setText(SMApplication.Companion.getInstance().getContext().getResources().getString(R.string.search_filter_brand_title));
        } else if (p_2.c(name, "MinAge")) {
            getHeaderView().setText(SMApplication.Companion.getInstance().getContext().getResources().getString(R.string.search_filter_age_title));
        } else {
            getHeaderView().setText(formFieldData.getName());
        }
    }

    /**
     * A Gender grid stays open after a pick. Every other grid collapses.
     */
    private void hideRecyclerIfNotGender() {
        if (!p_2.c(formFieldData.getName(), "Gender"))
            getRecyclerView().setVisibility(View.GONE);
    }

    private void showSelectedValue() {
        // Reads element 0 of the field's value list, or null when the list is empty. A stored id
        // that matches no option leaves the text null while the view is still shown.
        FormUi.Value formValue = SearchFormFieldsKt.collectRangeOptions(formFieldData)
                .stream()
                .filter(i -> p_2.c(i.getId(), T7.q_2.a0(formFieldData.getValue(), 0)))
                .findFirst()
                .orElse(null);
        // When no option matches, the text is set to null while the view is still made visible on
        // the next line.
        getSelectValueView().setText(formValue != null ? formValue.getValue() : null);
        getSelectValueView().setVisibility(View.VISIBLE);
    }

    private void showArrow() {
        getArrowView().setVisibility(View.VISIBLE);
    }

    /**
     * The slider's lower bound comes from element 1 of the option list, so element 0 is skipped.
     * The upper bound comes from the last element. Each bound, and each selected value, falls back
     * to a default string resource when it is absent.
     */
    private void setupAgeRange() {
        Context context = SMApplication.Companion.getInstance().getContext();
        List<FormUi.Value> ageOptions = SearchFormFieldsKt.collectRangeOptions(formFieldData);
        FormUi.Value minOption = (FormUi.Value) T7.q_2.a0(ageOptions, 1);
        String minRangeText = minOption != null ? minOption.getValue() : null;
        if (minRangeText == null)
            minRangeText = context.getResources().getString(R.string.search_filter_default_min_age);
        // Float.parseFloat throws NumberFormatException for any non-numeric option or resource
        // text. This aborts construction.
        float minRange = Float.parseFloat(minRangeText);
        FormUi.Value maxOption = (FormUi.Value) T7.q_2.a0(ageOptions, ageOptions.size() - 1);
        String maxRangeText = maxOption != null ? maxOption.getValue() : null;
        if (maxRangeText == null)
            maxRangeText = context.getResources().getString(R.string.search_filter_default_max_age);
        float maxRange = Float.parseFloat(maxRangeText);
        // The stored minimum is element 0 of this field's value list. The stored maximum is read
        // from the companion max field below.
        String minSelectedText = (String) T7.q_2.a0(formFieldData.getValue(), 0);
        float minSelected = minSelectedText != null
                ? Float.parseFloat(minSelectedText)
                : Float.parseFloat(context.getResources().getString(R.string.search_filter_default_min_age));
        FormUi.FormFieldUi maxFormField = formFieldData.getMaxFormField();
        // maxFormField is dereferenced on the next line, so an age field without a max field
        // cannot pass this point.
        p_2.e(maxFormField);
        String maxSelectedText = (String) T7.q_2.a0(maxFormField.getValue(), 0);
        if (maxSelectedText == null)
            maxSelectedText = context.getResources().getString(R.string.search_filter_default_max_age);
        float maxSelected = Float.parseFloat(maxSelectedText);
        // Example: when both stored values are absent, both thumbs parse the default max string.
        // The check below then moves only the lower thumb to 95.
        float defaultMax = Float.parseFloat(context.getResources().getString(R.string.search_filter_default_max_age));
        // Both thumbs at the default maximum: start the lower thumb at 95
        if (minSelected == maxSelected && minSelected == defaultMax)
            minSelected = 95;
        // The single accent colour feeds all three colour setters in the builder chain. The chain
        // ends with d() after the bounds and thumb positions are given.
        final int accentColor = getAccentColor();
        getSeekbar().h0(minRange)
                .e0(maxRange)
                .f0(minSelected)
                .c0(maxSelected)
                .b0(ContextCompat.getColor(context, accentColor))
                .i0(ContextCompat.getColor(context, accentColor))
                .a0(ContextCompat.getColor(context, accentColor))
                .d();
        // Rewrites the header text on every reported change. Null values are skipped, so the text
        // keeps its last state.
        getSeekbar().setOnRangeSeekbarChangeListener((minVal, maxVal) -> {
            if (minVal != null && maxVal != null)
                getSeekbarTextHeader().setText(buildRangeText(minVal.toString(), maxVal.toString()));
        });
        // Only the final value reaches the FilterListener. The header text is left to the change
        // listener above.
        getSeekbar().setOnRangeSeekbarFinalValueListener((minVal, maxVal) -> listener.onRangeChanged(minVal.toString(), maxVal.toString()));
        // The initial text is read back from the seekbar after the builder chain, so it shows what
        // the seekbar holds rather than the parsed floats.
        getSeekbarTextHeader().setText(buildRangeText(
                getSeekbar().getSelectedMinValue().toString(),
                getSeekbar().getSelectedMaxValue().toString()));
    }

    /**
     * Tapping the header toggles the grid. The arrow image is chosen from the visibility before
     * the toggle. A visible grid gets down_arrow and is hidden, and a hidden grid gets the left
     * arrow and is shown.
     */
    private void bindArrowClick() {
        getHeaderParent().setOnClickListener(view -> {
            getArrowView().setImageResource(getRecyclerView().getVisibility() == View.VISIBLE ? R.drawable.down_arrow : R.drawable.ic_baseline_keyboard_arrow_left_24);
            getRecyclerView().setVisibility(getRecyclerView().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * The layout must be attached before setTitle and the other rootView lookups, because those
     * views are searched for under rootView. When rootView is not a ViewGroup, nothing is added.
     */
    private void addSelectView() {
        ViewGroup parent = rootView instanceof ViewGroup ? (ViewGroup)rootView : null;
        if (parent != null)
            parent.addView(getSelectLayout());
    }

    /**
     * Same attachment rule as addSelectView, for the range layout used by the MinAge field.
     */
    private void addRangeView() {
        ViewGroup parent = rootView instanceof ViewGroup ? (ViewGroup)rootView : null;
        if (parent != null)
            parent.addView(getRangeLayout());
    }

    /**
     * Shared by Gender and every other select field. Only the column count differs.
     */
    private void setupRecycler() {
        RecyclerView recycler = getRecyclerView();
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new GridLayoutManager(SMApplication.Companion.getInstance().getContext(),
                p_2.c(formFieldData.getName(), "Gender") ? 3 : 2));
        // The decoration gets the same column count as the layout manager, so its spacing of 16
        // lines up with the grid's columns.
        recycler.addItemDecoration(new GridSpacingDecoration(
                16,
                p_2.c(formFieldData.getName(), "Gender") ? 3 : 2
        ));
        // An empty or null stored id becomes "", so the adapter starts with nothing checked.
        // An empty value list is treated the same way.
        String selectedId = (String) T7.q_2.a0(formFieldData.getValue(), 0);
        String checkedId = selectedId == null || selectedId.length() == 0 ? "" : selectedId;
        // The adapter receives the same option list that showSelectedValue searches, so both agree
        // on which ids exist.
        recycler.setAdapter(new FilterSelectAdapter(checkedId, SearchFormFieldsKt.collectRangeOptions(formFieldData), new FilterSelectAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(FormUi.Value formFieldSelect) {
                // UI updates run before the listener call, so the listener sees the row already
                // showing the new choice and the grid collapsed for non-Gender fields.
                getSelectValueView().setText(formFieldSelect.getValue());
                getArrowView().setImageResource(R.drawable.down_arrow);
                hideRecyclerIfNotGender();
                listener.onValueSelected(formFieldSelect);
            }
        }));
    }

    /**
     * Order matters: the layout is added before any lookup that searches rootView. For Gender the
     * value text, arrow and header click are not set up, and the grid is forced visible after
     * setupRecycler.
     */
    private void bindContent() {
        if (p_2.c(formFieldData.getName(), "MinAge")) {
            addRangeView();
            setTitle();
            setupAgeRange();
        } else {
            addSelectView();
            setTitle();
            if (!p_2.c(formFieldData.getName(), "Gender")) {
                showSelectedValue();
                showArrow();
                bindArrowClick();
            }
            setupRecycler();
            if (p_2.c(formFieldData.getName(), "Gender"))
                getRecyclerView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * A field whose type fails the "select" check gets no layout at all. It only triggers a toast
     * through UtilityMethods.
     */
    private void setupContent() {
        if (p_2.c(formFieldData.getType(), "select"))
            bindContent();
        else
            UtilityMethods.instance.showToastIfNotEmpty(SMApplication.Companion.getInstance().getString(R.string.search_field_not_supported));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so it never fails, and the original throwable
        // propagates unchanged. The method never returns normally. Its RuntimeException return
        // type lets callers write throw sneakyThrow(...) so the compiler accepts the branch.
        throw (T) thrown;
    }

    /**
     * Inflates the select layout detached. addSelectView attaches it to rootView afterwards.
     */
    private final class InflateSelectLayout extends q_2 implements f8.a_2 {
        InflateSelectLayout() {
            super(0);
        }

        /**
         * Delegates to invoke() and rethrows whatever it throws unchanged, so the checked
         * Exception escapes without a throws clause.
         */
        @Override
        public View z() {
            try {
                return invoke();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public View invoke() throws Exception {
            View it = inflater.inflate(R.layout.search_filter_select, null, false);
            if (it != null) {
                return it;
            } else {
                // The message carries the class's simple name, the same pattern every lookup class
                // below follows.
                throw new Exception(SearchFilterField.class.getSimpleName() + " Select layout not found");
            }
        }
    }

    /**
     * Inflates the range layout detached. addRangeView attaches it to rootView.
     */
    private final class InflateRangeLayout extends q_2 implements f8.a_2 {
        InflateRangeLayout() {
            super(0);
        }

        @Override
        public View z() {
            try {
                return invoke();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public View invoke() throws Exception {
            View it = inflater.inflate(R.layout.search_filter_range, null, false);
            if (it != null) {
                return it;
            } else {
                throw new Exception(SearchFilterField.class.getSimpleName() + " Range layout not found");
            }
        }
    }

    /**
     * Finds the click target for bindArrowClick. Because it searches rootView, it works only once
     * the select layout is attached or rootView already holds this id.
     */
    private final class FindHeaderParent extends q_2 implements f8.a_2 {
        FindHeaderParent() {
            super(0);
        }

        @Override
        public ConstraintLayout z() {
            try {
                return invoke();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public ConstraintLayout invoke() throws Exception {
            // The cast throws ClassCastException if this id belongs to a view that is not a
            // ConstraintLayout.
            ConstraintLayout it = (ConstraintLayout)rootView.findViewById(R.id.searchFilterHeaderParent);
            if (it != null) {
                return it;
            } else {
                throw new Exception(SearchFilterField.class.getSimpleName() + " Header parent view not found");
            }
        }
    }

    /**
     * Used by setTitle on both branches, so both the select layout and the range layout need this
     * id under rootView.
     */
    private final class FindHeaderView extends q_2 implements f8.a_2 {
        FindHeaderView() {
            super(0);
        }

        @Override
        public TextView z() {
            try {
                return invoke();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public TextView invoke() throws Exception {
            TextView it = (TextView)rootView.findViewById(R.id.searchFilterTitle);
            if (it != null) {
                return it;
            } else {
                throw new Exception(SearchFilterField.class.getSimpleName() + " Header view not found");
            }
        }
    }

    /**
     * Depends on getSelectLayout, so reaching the recycler always goes through the select layout
     * field, even before that layout is attached.
     */
    private final class FindRecyclerView extends q_2 implements f8.a_2 {
        FindRecyclerView() {
            super(0);
        }

        @Override
        public RecyclerView z() {
            try {
                return invoke();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public RecyclerView invoke() throws Exception {
            RecyclerView it = (RecyclerView)getSelectLayout().findViewById(R.id.searchFilterRecycler);
            if (it != null) {
                return it;
            } else {
                throw new Exception(SearchFilterField.class.getSimpleName() + " Recycler view not found");
            }
        }
    }

    /**
     * Holds the chosen option's text, set by showSelectedValue and again on each adapter pick.
     */
    private final class FindSelectValueView extends q_2 implements f8.a_2 {
        FindSelectValueView() {
            super(0);
        }

        @Override
        public TextView z() {
            try {
                return invoke();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public TextView invoke() throws Exception {
            TextView it = (TextView)rootView.findViewById(R.id.searchFilterValue);
            if (it != null) {
                return it;
            } else {
                throw new Exception(SearchFilterField.class.getSimpleName() + " Select value view not found");
            }
        }
    }

    /**
     * Shown only for non-Gender fields. Its image is swapped by the header click and by adapter
     * picks.
     */
    private final class FindArrowView extends q_2 implements f8.a_2 {
        FindArrowView() {
            super(0);
        }

        @Override
        public ImageView z() {
            try {
                return invoke();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public ImageView invoke() throws Exception {
            ImageView it = (ImageView)(rootView.findViewById(R.id.searchFilterArrow));
            if (it != null) {
                return it;
            } else {
                throw new Exception(SearchFilterField.class.getSimpleName() + " Arrow click view not found");
            }
        }
    }

    /**
     * Used only on the MinAge branch, after addRangeView has attached the range layout.
     */
    private final class FindSeekbar extends q_2 implements f8.a_2 {
        FindSeekbar() {
            super(0);
        }

        @Override
        public CrystalRangeSeekbar z() {
            try {
                return invoke();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public CrystalRangeSeekbar invoke() throws Exception {
            CrystalRangeSeekbar it = (CrystalRangeSeekbar)rootView.findViewById(R.id.searchFilterSeekbar);
            if (it != null) {
                return it;
            } else {
                throw new Exception(SearchFilterField.class.getSimpleName() + " Seekbar not found");
            }
        }
    }

    /**
     * Receives the spanned text from buildRangeText at startup and on every seekbar change.
     */
    private final class FindSeekbarTextHeader extends q_2 implements f8.a_2 {
        FindSeekbarTextHeader() {
            super(0);
        }

        @Override
        public TextView z() {
            try {
                return invoke();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public TextView invoke() throws Exception {
            TextView it = (TextView)rootView.findViewById(R.id.searchFilterRangeValue);
            if (it != null) {
                return it;
            } else {
                throw new Exception(SearchFilterField.class.getSimpleName() + " Seekbar text header not found");
            }
        }
    }
}
