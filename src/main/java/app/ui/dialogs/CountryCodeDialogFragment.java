/*
 * Shows a full-screen dialog listing dial codes with a search box, and reports the picked code to
 * its host. Factory.newInstance stores the list in the arguments; onAttach requires the host
 * context to implement OnCountryCodeSelectedListener; onCreateView inflates the binding;
 * onViewCreated unwraps the list, builds the RecyclerView and then wires the search field. Each
 * keystroke is lowercased with the default locale and passed to the adapter's filter. Tapping a
 * code notifies the listener and dismisses. The binding is valid only between onCreateView and
 * onDestroyView, and the listener only between onAttach and onDetach.
 */
package app.ui.dialogs;

import app.binding.SearchScreenBinding;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Filter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import countrycodes.CountryCodeAdapter;

import com.cyvitec.sm.model.DialCode;

import parcel.ParcelableWrapper;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class CountryCodeDialogFragment extends DialogFragment {

    /**
     * Shared factory; callers create the dialog through Companion.newInstance so the list travels
     * in the arguments.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Argument key under which the wrapped dial-code list is stored and later read.
     */
    private static final String DIAL_CODES = "dial_codes";

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are torn down.
     */
    private SearchScreenBinding binding;
    private OnCountryCodeSelectedListener listener;

    /**
     * Returns null when no adapter is set, which happens if the fragment had no arguments and
     * setupList never ran.
     */
    private CountryCodeAdapter findCountryAdapter() {
        RecyclerView.Adapter adapter = getBinding().recyclerView.getAdapter();
        if (adapter instanceof CountryCodeAdapter)
            return (CountryCodeAdapter) adapter;
        return null;
    }

    /**
     * Throws when called outside the view lifecycle, since the field is null before onCreateView
     * and after onDestroyView.
     */
    private SearchScreenBinding getBinding() {
        SearchScreenBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Builds the adapter whose click handler reports the tapped code, then configures layout,
     * divider and adapter on the list.
     */
    private void setupList(final List<DialCode> dialCodes) {

        CountryCodeAdapter adapter = new CountryCodeAdapter(dialCodes, new CountryCodeAdapter.OnDialCodeClickListener() {
            @Override
            public void onDialCodeClick(DialCode dialCode) {
                Intrinsics.checkNotNullParameter(dialCode, "dialCode");
                // The listener is null after onDetach, so a late click only dismisses.
                if (listener != null) {
                    listener.onCountryCodeSelected(dialCode);
                }
                // Dismisses whether or not a listener was notified.
                dismiss();
            }
        });

        final RecyclerView recyclerView = getBinding().recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Declares that item changes do not alter the RecyclerView's own size, letting it skip
        // some layout passes.
        recyclerView.setHasFixedSize(true);

        // Add a divider between list items
        DividerItemDecoration itemDecorator = new DividerItemDecoration(
                recyclerView.getContext(),
                LinearLayoutManager.VERTICAL
        );
        recyclerView.addItemDecoration(itemDecorator);

        // Attaching the adapter last means it is in place once the search watcher starts looking
        // it up.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs even without arguments, so the watcher checks for a missing adapter and a missing
     * filter before filtering.
     */
    private void setupSearch() {
        TextView searchEditText = getBinding().searchEditText;
        Intrinsics.checkNotNullExpressionValue(searchEditText, "binding.dialogPhoneNumberCountrySelectSearch");
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence chs, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence chs, int start, int before, int count) {
                CountryCodeAdapter adapter = findCountryAdapter();
                if (adapter != null) {
                    Filter filter = adapter.getFilter();
                    if (filter != null) {
                        // String.valueOf turns a null sequence into "null" rather than failing.
                        String charSequence = String.valueOf(chs);
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        // Lowercased with the default locale, e.g. "Ger" becomes "ger", before it
                        // reaches the filter.
                        String str = charSequence.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                        filter.filter(str);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is created against container without attaching to it; the fragment framework
        // attaches the returned root.
        this.binding = SearchScreenBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here makes any later getBinding call fail fast instead of touching dead views.
        this.binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the detached host.
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        //noinspection ConstantConditions
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Both dimensions are set to MATCH_PARENT so the dialog window fills the screen; done here
        // because the dialog exists by onResume.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The stored Parcelable is unwrapped back to the list placed by Factory.newInstance.
            Object dialCodeListObject = ParcelableWrapper.unwrap(bundle.getParcelable(DIAL_CODES));
            Intrinsics.checkNotNullExpressionValue(dialCodeListObject, "unwrap(it.getParcelable(DIAL_CODES))");
            // Unchecked cast; the arguments are expected to come from newInstance, which stores a
            // List of DialCode.
            setupList((List<DialCode>) dialCodeListObject);
        }
        setupSearch();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context itself must be the listener; any other context fails attachment.
        if (context instanceof OnCountryCodeSelectedListener) {
            this.listener = (OnCountryCodeSelectedListener) context;
        } else {
            // Thrown from onAttach, so a host lacking the interface fails as soon as the dialog is
            // attached.
            throw new RuntimeException(context + " must implement OnDialogCountryCodeSelectedListener");
        }
    }

    public interface OnCountryCodeSelectedListener {
        void onCountryCodeSelected(DialCode dialCode);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Wraps the list so it can travel in a Bundle and survive fragment recreation through the
         * arguments.
         */
        public final CountryCodeDialogFragment newInstance(final List<DialCode> list) {
            Intrinsics.checkNotNullParameter(list, "dialCodes");
            CountryCodeDialogFragment fragment = new CountryCodeDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(CountryCodeDialogFragment.DIAL_CODES, ParcelableWrapper.wrap(list));
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Extra constructor taking a marker argument, used only to build the Companion instance.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
