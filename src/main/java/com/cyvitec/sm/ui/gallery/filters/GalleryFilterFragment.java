/*
 * Shows one filter field: a FormFieldUi read from the arguments is bound, with the inflated view,
 * into a SearchFilterField whose callbacks are forwarded to the host activity. The host must
 * implement OnFilterInteractionListener or onAttach throws; Companion.newInstance stores the field
 * under form_field_data and z0 reads it back into formField.
 */
package com.cyvitec.sm.ui.gallery.filters;

import R8.g_2;

import app.base.BaseFragment;

import app.search.filter.SearchFilterField;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.FormUi;

public final class GalleryFilterFragment extends BaseFragment {

    /**
     * Set in onAttach and cleared in H0; each callback checks it for null first.
     */
    private OnFilterInteractionListener listener;
    private FormUi.FormFieldUi formField;
    public static final Companion Companion = new Companion();

    private final void readFormFieldArgument() {
        Bundle it = this.o();
        // Without the argument formField stays null.
        if (it != null && it.containsKey("form_field_data")) {
            final Object unwrap = g_2.a(it.getParcelable("form_field_data"));
            this.formField = (FormUi.FormFieldUi) unwrap;
        }
    }

    private final void bindRangeWidget(View view) {
        final LayoutInflater layoutInflater = this.getLayoutInflater();
        final FormUi.FormFieldUi field = this.formField;
        // Range changes go to onAgeRangeSelected; single picks go to onFieldSelected keyed by this
        // fragment's field name.
        SearchFilterField.FilterListener filterListener = new SearchFilterField.FilterListener() {

            @Override
            public void onRangeChanged(String minValue, String maxValue) {
                GalleryFilterFragment.OnFilterInteractionListener currentListener = GalleryFilterFragment.this.listener;
                if (currentListener != null) {
                    currentListener.onAgeRangeSelected(minValue, maxValue);
                }
            }

            @Override
            public void onValueSelected(FormUi.Value fieldSelect) {
                GalleryFilterFragment.OnFilterInteractionListener currentListener = GalleryFilterFragment.this.listener;
                if (currentListener != null) {
                    FormUi.FormFieldUi currentField = GalleryFilterFragment.this.formField;
                    currentListener.onFieldSelected(fieldSelect, currentField.getName());
                }
            }
        };
        // The widget gets the view, field and listener; no reference to it is kept here.
        new SearchFilterField(layoutInflater, view, field, filterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the returned root to the
        // container.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131558487, container, false);
        binding.setVariable(49, SessionManager.getInstance().getUser());
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void H0() {
        super.H0();
        // After this, range and value callbacks are dropped instead of reaching the host.
        this.listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindRangeWidget(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast on a host that cannot receive choices.
        if (context instanceof OnFilterInteractionListener) {
            this.listener = (OnFilterInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnGalleryFilterFragmentInteractionListener");
        }
    }

    @Override
    public void z0(Bundle savedInstanceState) {
        super.z0(savedInstanceState);
        this.readFormFieldArgument();
    }

    public interface OnFilterInteractionListener {

        void onFieldSelected(FormUi.Value fieldSelect, String formFieldKey);

        void onAgeRangeSelected(String minValue, String maxValue);
    }

    public static final class Companion {

        /**
         * The field travels in the arguments Bundle rather than a constructor, so it is available
         * again when the framework recreates the fragment with its no-argument constructor.
         */
        public final GalleryFilterFragment newInstance(FormUi.FormFieldUi formFieldData) {
            final GalleryFilterFragment fragment = new GalleryFilterFragment();
            final Bundle args = new Bundle();
            args.putParcelable("form_field_data", g_2.c(formFieldData));
            fragment.K1(args);
            return fragment;
        }

        private Companion() {
        }
    }
}
