/*
 * Builds a data-driven form inside a fragment: a FormPresenter holds the field list, input values,
 * display values and the error map, and this class inflates a view for each recognised field type,
 * tags that view with its FormFieldData and keeps it in formViews. Loading runs through
 * loadFormFields or loadFormFieldsWithCallback, which hand the created fields to the UI thread,
 * store them in the presenter and call buildFormFields. The presenter then calls back through the
 * FormCallbacks methods to show or clear errors, tips and headers, move focus and enable the
 * footer. Select and multi-line fields round-trip through separate activities under request codes
 * 1001 and 1002 and are applied in onActivityResult. The footer button validates first and then
 * dispatches to a presenter call chosen by its text and by the concrete subclass type.
 */
package com.cyvitec.sm.ui.fragments.views.forms.formbuilder.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.app.fragments.BaseFragment;
import com.cyvitec.sm.app.fragments.views.forms.builder.presenter.FormPresenter;
import com.cyvitec.sm.app.fragments.views.forms.builder.text.PasswordMaskTransformation;
import com.cyvitec.sm.app.fragments.views.forms.profile.PersonalInfoEditFragment;
import com.cyvitec.sm.app.fragments.views.forms.profile.ProfileFormFragment;
import com.cyvitec.sm.callbacks.ResponseCallback;
import com.cyvitec.sm.model.FormFieldItem;
import com.cyvitec.sm.ui.accountchanges.AccountChangesActivity;
import com.cyvitec.sm.ui.accountchanges.AccountChangesActivityFragment;
import com.cyvitec.sm.ui.customviews.FormFieldTextWatcher;
import com.cyvitec.sm.ui.customviews.SMDateText;
import com.cyvitec.sm.ui.customviews.SMTextView;
import com.cyvitec.sm.ui.editmyprofile.EditMyProfileActivity;
import com.cyvitec.sm.ui.edittextmultiline.EditTextMultiLineActivity;
import com.cyvitec.sm.ui.formfieldselect.FormFieldSelectActivity;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldData;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldSelect;
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldSubSelect;
import com.cyvitec.sm.ui.fragments.views.forms.register.view.RegisterActivity;
import com.cyvitec.sm.ui.fragments.views.forms.register.view.WelcomeFragment;
import com.cyvitec.sm.utilities.AppUtils;
import com.cyvitec.sm.utilities.ButtonHelper;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BaseFormBuilder extends BaseFragment implements FormCallbacks, View.OnFocusChangeListener {

    private static final String logTag = BaseFormBuilder.class.getSimpleName();

    /**
     * Divisor for the registration progress bar width in showFormProgress: width = screenWidth *
     * step factor / columnCount. It is static and public, so every form instance shares it, and a
     * change made by one instance affects the next progress bar drawn anywhere.
     */
    public static int columnCount = 8;

    /**
     * Static, so one lock is shared by all instances; disableFocusHandling sets it and
     * enableFocusHandling clears it, and onFocusChange returns early while it is true. A lock left
     * set in one fragment therefore also silences focus handling in the next one.
     */
    private static boolean focusLocked = false;

    public static boolean useDebugLayout = false;

    /**
     * Container that buildFormFields adds the field views to; onActivityResult searches it by tag
     * to find the field a picker or editor result belongs to.
     */
    @BindView(R.id.fragment_base_form_form_field_list) protected LinearLayout mFormFieldListHolder;

    /**
     * Footer button; its current label decides which branch of footerButtonPressed runs, so
     * setFooterText and setFooterTextAndStyle also choose the action.
     */
    @BindView(R.id.fragment_base_form_footer_btn) Button mFormFooterBtn;

    @BindView(R.id.fragment_base_form_parent) ConstraintLayout mFormParent;
    @BindView(R.id.fragment_base_form_progress) View          mFormProgress;

    /**
     * Views in the order they were built. It is null before the first build and again after
     * onDestroyView, which is why most callbacks check for null first. requestFormFocus and
     * showNextFieldError index it with positions taken from the presenter's field list, so those
     * positions line up only when every field produced a view.
     */
    private List<View> formViews;

    protected FormPresenter formPresenter;
    private           boolean layoutFlag;
    /**
     * Kept from onCreateView so clearFormFields can find the field list again.
     */
    private           View    rootView;
    /**
     * Set in onActivityResult when Country or Area is chosen; the next buildFormFields collapses
     * the app bar, scrolls to the first address field and clears it. While it is true,
     * onFocusChange ignores all focus events.
     */
    private           boolean pendingRefocus;
    /**
     * One-shot flag set by scrollToField so the focus event caused by its own requestFocus is
     * swallowed by onFocusChange and does not open a picker or validate.
     */
    private           boolean ignoreFocusChange;

    /**
     * checks if a field key has already been added to the form
     *
     * @param key the key to check
     * @return boolean true if exists or false if not
     */
    private boolean hasFieldKey(String key) {
        // Linear scan over the built views; callers use it to tell whether an error key belongs to
        // a field on this form or to another step.
        if (formViews != null) {
            for (View view : formViews) {
                // buildFormFields sets the FormFieldData tag before a view is added to formViews,
                // so the cast holds for every entry.
                if (((FormFieldData) view.getTag()).key.equals(key)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Applies margins to a given view
     *
     * @param view the view being modified
     */
    private void applyFieldMargins(View view) {

        // MATCH_PARENT width so the field spans the list holder; only WelcomeFragment forms get
        // these margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The margin resources are read as dp values and converted to pixels with the application
        // context, so they scale with screen density.
        int leftRightMargin = AppUtils.dpToPx(SMApplication.Companion.getInstance().getAppContext(), getResources().getInteger(R.integer.form_base_form_field_margin_width));
        int topBottomMargin = AppUtils.dpToPx(SMApplication.Companion.getInstance().getAppContext(), getResources().getInteger(R.integer.form_base_form_field_margin_height));

        params.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin);
        view.setLayoutParams(params);
    }

    /**
     * finds the first address view (country or area)
     *
     * @return View tagged to a form field key, else null
     */
    private View findAddressView() {
        View addressView = null;

        if (formViews != null) {
            // Returns the first view in form order whose key is the country key or the area key,
            // whichever comes first; null when neither field was built.
            for (View view : formViews) {
                FormFieldData data = (FormFieldData) view.getTag();
                if (data.key.equals(getString(R.string.serviceKeyAddressCountry))) {
                    return view;
                }

                if (data.key.equals(getString(R.string.serviceKeyAddressArea))) {
                    return view;
                }
            }
        }

        return addressView;
    }

    /**
     * returns the first field view in a view list that is not filled out
     *
     * @return View first empty form field
     */
    private View findFirstEmptyField() {
        View view = null;

        if (formViews != null) {
            for (View field : formViews) {
                FormFieldData data = (FormFieldData) field.getTag();
                // Emptiness is judged from the presenter's input values, not from the view text: a
                // missing key and an empty string both count as empty. requestFormFocus uses this
                // after the last field to jump back to the first gap.
                String text = (String) formPresenter.getInputValues().get(data.key);
                if (text == null || text.equals("")) {
                    return field;
                }
            }
        }

        return view;
    }

    /**
     * Utility function for generating an information alert dialog
     *
     * @return AlertDialog a gender information alert dialog
     */
    private AlertDialog buildInfoDialog() {

        // requireNonNull throws when the fragment is detached, unlike buildPasswordReminderDialog,
        // which returns null instead.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        alertDialogBuilder.setTitle(getString(R.string.menu_information));
        alertDialogBuilder.setMessage(buildGenderErrorText());
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_dialog_ok), (dialog, which) -> {
            // OK
        });
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_dialog_ok), null);

        return alertDialogBuilder.create();
    }

    /**
     * Utility function for hiding a Registration subtitle when it should not be visible
     */
    private void hideRegisterSubtitle() {
        if (getActivity() instanceof RegisterActivity) {
            ((TextView) getActivity().findViewById(R.id.activity_register_tv_header_subtitle)).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Utility function for building a password reminder dialog on register
     *
     * @return AlertDialog the password reminder alert dialog
     */
    private AlertDialog buildPasswordReminderDialog() {

        // Returns null when detached; buildFormFields checks for that before showing it.
        if (getActivity() == null) {
            return null;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getString(R.string.menu_information));
        alertDialogBuilder.setMessage(getString(R.string.password_to_email_reminder));
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_dialog_ok), null);

        return alertDialogBuilder.create();
    }

    /**
     * Sizes and animates the progress bar for the current step
     *
     * @param progressView the progress view
     */
    private void showFormProgress(View progressView) {
        // Example: with a 1080 px screen, registration not complete and
        // WelcomeFragment.currentStep 2, calc is 1080 * 2 / 8 = 270 px. The bar height is 4 dp.
        double calc = (AppUtils.getScreenWidth(
                SMApplication.Companion.getInstance().getAppContext()) * computeFieldWidth()) / columnCount;

        ViewGroup.LayoutParams progressParams = new ConstraintLayout.LayoutParams(
                (int) calc,
                AppUtils.dpToPx(SMApplication.Companion.getInstance().getAppContext(), 4));

        progressView.setLayoutParams(progressParams);
        progressView.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorPrimary));
        progressView.startAnimation(ButtonHelper.progressAnimation());
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a form given field data and form type
     */
    private void buildFormFields() {

        // Fields may arrive after the fragment has been detached; building then would fail on
        // getLayoutInflater and resource lookups, so the build is dropped.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // A new list is started on each build, so views from an earlier build are no longer
        // tracked by the callbacks.
        formViews = new ArrayList<>();
        int pos = 0;
        // Declared outside the loop; an unknown field type resets it to null, so no view is added
        // for that field.
        View view = null;
        LayoutInflater inflater = getLayoutInflater();

        // The field order from the presenter is the on-screen order and the order requestFormFocus
        // walks.
        for (FormFieldData addField : formPresenter.getFields()) {

            // Determine the type of view to add and add it to our layout.
            switch (addField.type) {
                case "text":
                case "email":
                case "password":
                    // text, email and password share one builder, which then picks the input type
                    // from addField.type.
                    view = createEmailPasswordField(inflater, addField);
                    break;
                case "textbox":
                    view = createTextField(inflater, addField);
                    break;
                case "tel":
                    view = createPhoneField(inflater, addField);
                    break;
                case "select":
                case "checkbox":
                    // select and checkbox share the picker builder; both open
                    // FormFieldSelectActivity on click.
                    view = createSelectField(inflater, addField);
                    break;
                case "date":
                    view = createDateField(inflater, addField);
                    break;
                default:
                    view = null;
                    break;
            }

            pos++;
            // When a field has an unknown type, view is null. The resulting NPE is only logged.
            try {
                view.setTag(addField);
            } catch (NullPointerException npe) {
                Log.e(logTag, npe.getMessage(), npe);
            }

            // Views are added to the holder and to formViews in the same step, so the two stay in
            // the same order.
            if (view != null) {
                if (this instanceof WelcomeFragment) {
                    applyFieldMargins(view);
                }

                mFormFieldListHolder.addView(view);
                formViews.add(view);

                if (this instanceof WelcomeFragment) {
                    WelcomeFragment.applyFieldStyle(view);
                }
            }

            if (pos == formPresenter.getFields().size()) {
                break;
            }
        }

        // Both this call and the collapse in the address branch below post to the app bar, so when
        // the refocus path runs, the collapse is queued after this expand and wins.
        setAppBarExpanded(true);
        if (this instanceof WelcomeFragment) {
            // Clearing every error state before reapplying the presenter's errors keeps a rebuilt
            // form from showing stale error boxes.
            refreshErrorStates();
            refreshFieldErrors();
        }

        if (getActivity() instanceof RegisterActivity) {
            showFormProgress(mFormProgress);
        }

        if (getActivity() instanceof RegisterActivity) {
            TextView headerTv = getActivity().findViewById(R.id.activity_register_tv_header_subtitle);
            headerTv.startAnimation(ButtonHelper.subtitleAnimation());
            headerTv.setVisibility(View.VISIBLE);
        }

        if (this instanceof ProfileFormFragment && getActivity() instanceof RegisterActivity) {
            ((NestedScrollView) getActivity().findViewById(R.id.parent_interactive_nestedscroll)).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.generic_light_grey_registration));
        }

        // Diversion for address views
        if (pendingRefocus) {
            final View addVw = findAddressView();
            if (addVw != null) {
                setAppBarExpanded(false);

                scrollToField(addVw);

                // Reset refocus flag
                pendingRefocus = false;
            }
        }

        if (this instanceof WelcomeFragment) {
            // Step 2 of the welcome flow shows the password reminder each time its fields are
            // built.
            if (WelcomeFragment.currentStep == 2) {

                // Load Reminder dialog
                AlertDialog alertDialog = buildPasswordReminderDialog();
                if (alertDialog != null) {
                    alertDialog.show();
                }
            }
        }
    }

    /**
     * Utility for computing the progress width factor of the current step
     *
     * @return the double width factor
     */
    private double computeFieldWidth() {
        // Before registration completes the factor is the welcome step; afterwards it is the
        // profile form position plus 3. Example: currentPosition 1 after registration gives 4, so
        // on a 1080 px screen the bar is 1080 * 4 / 8 = 540 px.
        return (RegisterActivity.registrationComplete) ?
                ProfileFormFragment.currentPosition + 2 + 1 : WelcomeFragment.currentStep;
    }

    /**
     * returns the name of a form at a specific position in the Register Steps
     *
     * @param position the current step
     * @return String the name of the step at a position
     */
    private String getFormNameAt(int position) {

        String name = null;

        // Reads the "form" member of the JSON object at the given position in the static forms
        // array; the name stays null when forms is unset or the object has no such member.
        if (ProfileFormFragment.forms != null) {
            JsonObject object = ProfileFormFragment.forms.get(
                    position)
                    .getAsJsonObject();

            if (object.has("form")) {
                name = object.get("form").getAsString();
            }
        }

        return name;
    }

    /**
     * Opens the soft keypad
     *
     * @param view the focused view field
     */
    private void showKeyboard(View view) {
        if (getActivity() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the IME may decline.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * builds a spannable gender error message
     *
     * @return SpannableString a formatted gender error message
     */
    private SpannableString buildGenderErrorText() {

        SpannableString errorText = new SpannableString(getString(R.string.please_check_gender));
        // The bold range is fixed character offsets into the localised string, so that string must
        // be at least 28 characters long or setSpan throws.
        int start = 22;
        int end = 28;
        errorText.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);

        return errorText;
    }

    /**
     * displays the error message for a form
     *
     * @param layout    the views display layout
     * @param fieldData the FormFieldData for a particular field
     */
    private void showFieldError(ConstraintLayout layout, FormFieldData fieldData) {

        // Layouts without a FormFieldData tag are logged and left unchanged.
        if (layout.getTag() == null) {
            Log.e(logTag, "No layout to update errors");
            return;
        }

        if (!(layout.getTag() instanceof FormFieldData)) {
            Log.e(logTag, "Layout tag does not contain FormFieldData");
            return;
        }

        // toggle error display only when necessary
        if (((FormFieldData) layout.getTag()).key.equals(fieldData.key)) {
            // During registration the field background is a GradientDrawable whose fill colour is
            // changed in place, which keeps its shape; after registration the whole background is
            // replaced with a plain colour. clearFieldError makes the same choice when restoring
            // white.
            if (!RegisterActivity.registrationComplete) {

                // Build the error box
                GradientDrawable drawable = (GradientDrawable) layout.getBackground();
                drawable.setColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.registration_background_error));
            } else {
                layout.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.registration_background_error));
            }

            // Load error data
            View errorVw = layout.findViewById(R.id.form_error);
            errorVw.setVisibility(View.VISIBLE);

            TextView errorTv = errorVw.findViewById(R.id.lbl_error);
            // The message comes from the presenter's error map under the field key; the view only
            // shows what validation stored there.
            errorTv.setText(formPresenter.getError(fieldData.key));
        }
    }

    /**
     * @param vg The root ViewGroup to search from.
     * @param tag The tag to compare to.
     * @return A list of child views having a specific tag.
     */
    private static ArrayList<View> findViewsByTag(ViewGroup vg, Object tag) {
        // Depth-first walk: a child group's matching descendants are added before the child
        // itself. Tags are compared with equals, not identity.
        ArrayList<View> views = new ArrayList<>();
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                // Recursive call.
                views.addAll(findViewsByTag((ViewGroup) child, tag));
            }
            final Object tagObj = child.getTag();
            if (tagObj != null && tagObj.equals(tag)) {
                views.add(child);
            }
        }
        return views;
    }

    /**
     * Shows loading and disables the footer and all fields
     *
     * @param view the footer
     */
    private void lockFooter(View view) {
        // Shows loading, then disables all fields and the footer so the user cannot edit or
        // resubmit while the request runs; enableFields, enableFooter and onResume undo it.
        showLoading();
        disableFields();
        view.setEnabled(false);
    }

    /**
     * Indicates whether a particular ViewGroup has EditText. This is used for checking if the
     * animation is valid.
     *
     * @param vg The ViewGroup derivative with various Views to be searched.
     * @return True if the ViewGroup has EditText else false
     */
    private boolean hasEditText(ViewGroup vg) {
        // Only direct children are checked, not nested ones; toggleFieldHeader animates the header
        // only when this returns true.
        boolean edit = false;

        for (int i = 0; i < vg.getChildCount(); i++) {
            View view = vg.getChildAt(i);
            if (view instanceof EditText) {
                edit = true;
            }
        }

        return edit;
    }

    /**
     * Hides the soft keypad
     *
     * @param view the view
     */
    private void hideKeyboard(View view) {

        if (getActivity() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A detached view has no window token, and hiding the keyboard then is skipped.
        if (imm != null && view.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Handles confirmation of profile deletion dialog
     *
     * @param value the entered password
     * @param dialog the current dialog
     * @param which sub-action
     */
    private void onDeleteConfirmed(String value, DialogInterface dialog, int which) {

        // The dialog is dismissed before loading is shown; if no password was entered,
        // requireNonNull throws and deleteProfile is not called.
        dialog.dismiss();
        showLoading();
        Objects.requireNonNull(value);
        formPresenter.deleteProfile(value);
    }

    /**
     * Applies a list of loaded Form fields and builds them
     *
     * @param fields the Form fields from the server
     */
    private void applyFieldsOnUi(final List<FormFieldData> fields) {

        // Fields must be stored in the presenter before buildFormFields, which reads them back
        // through getFields.
        formPresenter.setFields(fields);

        // Build Form Fields
        buildFormFields();

        // Loading shown by loadFormFields is hidden only after the views exist.
        hideLoading();
    }

    /**
     * Applies loaded fields on the UI thread
     */
    private void onFieldsLoaded(final List<FormFieldData> fields) {
        if (getActivity() != null) {
            // runOnUiThread posts when called from another thread and runs at once on the UI
            // thread; when the fragment is detached the fields are dropped.
            getActivity().runOnUiThread(() -> applyFieldsOnUi(fields));
        }
    }

    /**
     * Callback for field load with an init callback
     *
     * @param fields the Form fields from the server
     * @param callback the call back the notify the loader
     */
    private void onFieldsLoadedWithCallback(final List<FormFieldData> fields, final ResponseCallback callback) {

        formPresenter.setFields(fields);

        // Build Form Fields
        buildFormFields();

        hideLoading();

        // Callback to init
        callback.onComplete();
    }

    /**
     * Allows a build callback for a set of fields
     *
     * @param callback the callback utility
     * @param fields the list of fields
     */
    private void loadFieldsAndNotify(final ResponseCallback callback, final List<FormFieldData> fields) {
        // Unlike onFieldsLoaded, this throws when the fragment is detached instead of silently
        // dropping the result.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> onFieldsLoadedWithCallback(fields, callback));
    }

    /**
     * Opens the FormFieldSelect screen for a select field
     *
     * @param fieldData the field data object
     * @param view the view captured
     */
    private void openSelectField(FormFieldData fieldData, View view) {

        if (getActivity() == null) {
            return;
        }

        Intent selectIntent = new Intent(getActivity(), FormFieldSelectActivity.class);
        // The field data travels as a Parceler parcel; onActivityResult unwraps it from the same
        // "form_field_data" extra to find the view to update.
        selectIntent.putExtra("form_field_data", Parcels.wrap(fieldData));

        // Pre-Select values
        if (formPresenter.getInputValues() != null && formPresenter.getInputValues()
                .containsKey(fieldData.key)) {
            // Pre-selection is sent only when an input value exists for the key, but the value
            // sent is the display value (the label shown to the user), not the stored id.
            selectIntent.putExtra("forms_value_key", fieldData.key);
            selectIntent.putExtra("forms_value_value", (String) formPresenter.getDisplayValues()
                    .get(fieldData.key));
        }

        // Start Activity and Set Result
        if (getActivity() != null) {
            // Request code 1001 is matched by the select branch of onActivityResult.
            getActivity().startActivityForResult(selectIntent, 1001);
        }
    }

    /**
     * Opens the multi line editor for a textbox field
     *
     * @param fieldData the field data object
     * @param view the view captured
     */
    private void openMultiLineEdit(FormFieldData fieldData, View view) {

        if (getActivity() == null) {
            return;
        }

        Intent selectIntent = new Intent(getActivity(), EditTextMultiLineActivity.class);
        selectIntent.putExtra("form_field_data", Parcels.wrap(fieldData));

        String input = (String) formPresenter.getInputValues()
                .get(fieldData.key);
        // Already entered value
        if (input != null) {
            // A stored value equal to the label is not passed on, so the editor does not open with
            // the label as its text.
            if (!input.equals(fieldData.label)) {
                selectIntent.putExtra("user_entered_value", input);
            }
        }

        if (getActivity() != null) {
            // Request code 1002 is matched by the edit branch of onActivityResult.
            getActivity().startActivityForResult(selectIntent, 1002);
        }
    }

    /**
     * checks for editor actions on the form field view
     *
     * @param layout the EditText form field to handle
     * @param data the field data object
     * @param view the target edit text view in the current Registration Form
     * @param actionId the action
     * @param event the event type
     * @return whether the call was handled or not
     */
    private boolean onTextEditorAction(final View layout, final FormFieldData data, final TextView view, int actionId, KeyEvent event) {

        boolean handled = false;

        switch (actionId) {
            // On Done the keyboard is hidden, the field's tips are hidden by showTooltipFor, the
            // field is validated and focus moves on; other actions return false so the system
            // default applies.
            case EditorInfo.IME_ACTION_DONE:
                hideKeyboard(layout);
                showTooltipFor(data);
                formPresenter.validateField(data);
                requestFormFocus(view);
                handled = true;
                break;
            default:
                break;
        }

        return handled;
    }

    /**
     * Visibly update field errors to notify the user that there is an error
     */
    private void refreshFieldErrors() {

        if (formViews == null) {
            return;
        }

        for (View field : formViews) {

            // Views that are not ConstraintLayouts are skipped, but a layout without a
            // FormFieldData tag stops the whole pass.
            if (!(field instanceof ConstraintLayout)) {
                continue;
            }

            ConstraintLayout layout = (ConstraintLayout) field;

            if (layout.getTag() == null) {
                Log.e(logTag, "No layout to update errors");
                return;
            }

            if (!(layout.getTag() instanceof FormFieldData)) {
                Log.e(logTag, "Layout tag does not contain FormFieldData");
                return;
            }

            // Only fields whose key is in the presenter error map are marked; clearing the rest is
            // done separately by refreshErrorStates.
            if (formPresenter.getErrors().containsKey(((FormFieldData) layout.getTag()).key)) {
                showFieldError(layout, (FormFieldData) layout.getTag());
            }
        }
    }

    /**
     * Validates and filters editor actions for the phone Number type
     *
     * @param layout   the phone form field to handle
     * @param data the FormFieldData wrapping the phone form views
     * @param view     the target edit text view in the current Registration Form
     * @param actionId the action
     * @param event    the event type
     * @return whether the call was handled or not
     */
    private boolean onPhoneEditorAction(final View layout, final FormFieldData data, final TextView view, int actionId, KeyEvent event) {
        boolean handled = false;

        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                hideKeyboard(layout);
                // Unlike the text handler, a phone field clears its old error box before
                // validating again.
                hideFieldError(data);
                showTooltipFor(data);
                formPresenter.validateField(data);
                requestFormFocus(view);
                handled = true;
                break;
            default:
                break;
        }

        return handled;
    }

    /**
     * Applies a default value for form fields
     *
     * @param data the form field data
     */
    private void applyDefaultValue(FormFieldData data) {
        if (data.defaultValue != null) {

            // The default is written only when no input value exists yet, so values entered by the
            // user or loaded earlier survive a rebuild.
            if (!formPresenter.getInputValues()
                    .containsKey(data.key)) {
                formPresenter.putDefaultValue(data.key, data.defaultValue);
            }
        }
    }

    /**
     * Expands touches outside the target field to trigger a click
     *
     * @param field the Field to focus on
     */
    private void expandTouchArea(final View field) {
        // Makes trigger touches outside field
        final View parent = (View) field.getParent();
        // Posted so the hit rect is read after the parent has laid out the field; read earlier,
        // the rect would be empty.
        parent.post(() -> {
            Rect rect = new Rect();
            field.getHitRect(rect);

            // Set the buffers
            int buffXY = 40;
            // The offsets are in raw pixels, not dp. Example: a hit rect of (100, 50)-(400, 110)
            // becomes (-200, 10)-(700, 150).
            int buffWH = 300;

            rect.top -= buffXY;
            rect.bottom += buffXY;
            rect.left -= buffWH;
            rect.right += buffWH;

            // A parent holds a single TouchDelegate, so the last field posted for a given parent
            // is the one whose area is expanded.
            parent.setTouchDelegate(new TouchDelegate(rect, field));
        });
    }

    /**
     * Clears the error display of all built fields
     */
    private void refreshErrorStates() {
        if (formPresenter.getFields() == null) {
            return;
        }

        // Each field is matched against each built view by equals on the tag; a view that matches
        // is cast to ConstraintLayout, so field views are expected to be ConstraintLayouts.
        for (FormFieldData fieldData : formPresenter.getFields()) {

            if (formViews == null) {
                continue;
            }

            for (View view : formViews) {
                if (view.getTag().equals(fieldData)) {
                    clearFieldError((ConstraintLayout) view, fieldData);
                }
            }
        }
    }

    /**
     * resets the background of a field and hides its error view
     *
     * @param layout the layout holding the error view
     * @param data the FormFieldData value on the target field
     */
    private void clearFieldError(ConstraintLayout layout, FormFieldData data) {

        if (!RegisterActivity.registrationComplete) {

            // Build the normal box
            GradientDrawable drawable = (GradientDrawable) layout.getBackground();
            drawable.setColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.generic_white));
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.generic_white));
        }

        // Hide error data
        View errorVw = layout.findViewById(R.id.form_error);
        // INVISIBLE keeps the error row's space, unlike hideFieldError, which uses GONE and lets
        // the layout shrink.
        errorVw.setVisibility(View.INVISIBLE);
    }

    /**
     * scrolls to the bottom of the form, incase there is no empty fields found
     */
    private void scrollToBottom() {

        if (getActivity() instanceof RegisterActivity || getActivity() instanceof EditMyProfileActivity) {
            NestedScrollView scrollView = getActivity().findViewById(R.id.parent_interactive_nestedscroll);
            // Scrolling by the form's full height carries the scroll view at least to the end of
            // this form; posting runs it after pending layout.
            final int scrollAmt = mFormParent.getHeight();
            scrollView.post(() -> scrollView.scrollBy(0, scrollAmt));
        }
    }

    /**
     * hides the field tips on a layout view
     *
     * @param layout the layout to update
     */
    private void hideFieldTips(ConstraintLayout layout) {
        layout.findViewById(R.id.form_tips)
                .setVisibility(View.INVISIBLE);
    }

    /**
     * Programmatically scrolls to a selected field inside the Registration form
     *
     * @param field the field to focus on
     */
    private void scrollToField(final View field) {

        // Set before any focus request so the focus event raised by the scroll below is swallowed
        // once in onFocusChange.
        ignoreFocusChange = true;

        final NestedScrollView scrollView = Objects.requireNonNull(getActivity())
                .findViewById(R.id.parent_interactive_nestedscroll);

        final ViewTreeObserver observer = mFormParent.getViewTreeObserver();
        // The field's position is read on the next global layout pass, when it is final. Example:
        // a field at window y 900 with height 120 is scrolled to 780, leaving one field height
        // above it. The listener removes itself so it runs once.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                field.getLocationInWindow(location);
                scrollView.post(() -> {
                    scrollView.smoothScrollTo(0, location[1] - field.getMeasuredHeight());
                    field.requestFocus();
                });

                observer.removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * finds a field value out of a matching value id
     *
     * @param key the key string
     * @param valueId value of the id
     * @return String the associated field value
     */
    private String findOptionValue(String key, Object valueId) {

        for (FormFieldData fieldData : formPresenter.getFields()) {

            // The key "County" never matches, because this check skips every field for it, so
            // County always gets an empty label.
            if (key.equals("County")) {
                continue;
            }

            if (fieldData.key.equals(key)) {

                // Fields with no default value are skipped, so their stored id is not turned into
                // a label.
                if (fieldData.defaultValue == null) {
                    continue;
                }

                // single select
                if (fieldData.subValues == null) {
                    if (fieldData.value != null) {
                        for (FormFieldSelect fieldSelect : fieldData.value) {

                            // select id of our choice
                            if (fieldSelect.id.equals(valueId)) {
                                return fieldSelect.value;
                            }
                        }
                    }
                } else {
                    // multi select types
                    for (FormFieldSubSelect subSelect : fieldData.subValues) {

                        for (FormFieldSelect fieldSelect : subSelect.values) {

                            // select id of our choice
                            if (fieldSelect.id.equals(valueId)) {
                                return fieldSelect.value;
                            }
                        }
                    }
                }
            }
        }

        // An empty string is the result when no option id matches, and createSelectField then
        // stores that empty label.
        return "";
    }

    /**
     * Expands or collapses the Registration app bar
     */
    private void setAppBarExpanded(boolean isOpen) {
        if (getActivity() instanceof RegisterActivity) {
            AppBarLayout appBarLayout = getActivity().findViewById(R.id.activity_register_appbar);
            // Posted so the change applies after the current layout pass; calls made in a row run
            // in the order posted.
            appBarLayout.post(() -> appBarLayout.setExpanded(isOpen));
        }
    }

    /**
     * disables form fields just onces it's started an update call
     */
    private void disableFields() {
        if (formViews == null) {
            return;
        }

        // disable fields
        for (View form : formViews) {
            form.setEnabled(false);

            // Each form view is cast to ViewGroup and only its direct children are disabled;
            // deeper views keep their state.
            ViewGroup group = (ViewGroup) form;
            for (int i = 0; i < group.getChildCount(); i++) {
                View fields = group.getChildAt(i);
                fields.setEnabled(false);
            }
        }
    }

    @Override
    public void onArrayResult(Object array) {

    }

    public void setFormMap(HashMap<String, Object> formValues) {
        // Replaces the presenter's whole input value map; updateLocationFields uses it after
        // blanking County.
        formPresenter.setInputValues(formValues);
    }

    @Override
    public void refreshForm() {
        // Refreshing here only hides loading; the field views are left as they are.
        hideLoading();
    }

    public void notifyAccountChange(String parentKey) {
        if (getActivity() instanceof AccountChangesActivity) {
            ((AccountChangesActivity) getActivity()).setToolbarTitle(parentKey);
        }
    }

    @Override
    public void onItemSelected(Object elements) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView, so it exists for every later
        // callback and build.
        formPresenter = new FormPresenter(getActivity(), this);
    }

    @Override
    public void replaceFragment(int containerId, Fragment fragment) {
        // Added to the back stack so Back returns to this form.
        Objects.requireNonNull(getActivity()).getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }

    // ------- Form Presenter Proxy Calls --------

    public HashMap<String, String> getErrorMap() {
        return formPresenter.getErrors();
    }

    public View createSelectField(final LayoutInflater inflater, final FormFieldData fieldData) {

        // Check of pre-selected values
        if (formPresenter.getInputValues()
                .containsKey(fieldData.key) && RegisterActivity.registrationComplete) {

            String selectedValue = findOptionValue(
                    fieldData.key,
                    formPresenter.getInputValues()
                            .get(fieldData.key));

            HashMap<String, Object> formData = new HashMap<>();

            if (formPresenter.getDisplayValues() != null) {
                // When the presenter already has display values, that map itself is updated and
                // then set back.
                formData = formPresenter.getDisplayValues();
            }

            formData.put(fieldData.key, selectedValue);

            formPresenter.setDisplayValues(formData);
        }

        // Inflate onto view from xml
        FormFieldItem fieldItem = new FormFieldItem(
                inflater,
                fieldData,
                formPresenter.getDisplayValues());

        View view = fieldItem.buildView();
        TextView tv = view.findViewById(R.id.form_text);
        // The click opens the picker; the focus listener also triggers that click after gaining
        // focus, via onFocusChange.
        expandTouchArea(tv);

        tv.setOnClickListener(v -> {
            openSelectField(fieldData, v);
        });


        tv.setOnFocusChangeListener(this);

        return view;
    }

    public void loadFormFields(Object value) {
        // Loading is shown before the asynchronous field creation; applyFieldsOnUi hides it after
        // the build.
        showLoading();

        // Load fields of user
        FormFieldData.createFormFields(value, fields -> onFieldsLoaded(fields));
    }

    @Override
    public void setHeaderImage(int position) {
        // position is 1-based: position 1 uses the first drawable, and position 0 would index -1
        // and throw.
        Drawable[] backgrounds = AppUtils.getHeaderDrawables(SMApplication.Companion.getInstance().getAppContext());
        ((ImageView) Objects.requireNonNull(getActivity()).findViewById(R.id.activity_register_iv_header)).setBackground(backgrounds[position - 1]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // AccountChangesActivityFragment uses the recycler layout when its static sharedArgument
        // equals "Change Username"; that argument must be non-null for this check.
        rootView = inflater.inflate(this instanceof AccountChangesActivityFragment && AccountChangesActivityFragment.sharedArgument.equals("Change Username") ?
                R.layout.base_form_builder_fragment_recycler : R.layout.base_form_builder_fragment, container, false);
        // ButterKnife fills the @BindView fields from rootView, so those fields are usable only
        // after this call.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    public void loadFormFieldsWithCallback(Object value, ResponseCallback callback) {
        showLoading();
        FormFieldData.createFormFields(value, fields -> loadFieldsAndNotify(callback, fields));
    }

    public View createDateField(LayoutInflater inflater, FormFieldData fieldData) {

        // Date and text fields are filled from input values, while select fields use display
        // values.
        FormFieldItem fieldItem = new FormFieldItem(
                inflater,
                fieldData,
                formPresenter.getInputValues());

        View view = fieldItem.buildView();
        SMDateText tv = view.findViewById(R.id.form_text);
        expandTouchArea(tv);

        // Register date data
        tv.setDateListener(formPresenter);
        tv.setOnFocusChangeListener(this);

        return view;
    }

    public HashMap<String, Object> getFormValues() {
        return formPresenter.getDisplayValues();
    }

    public View createTextField(LayoutInflater inflater, FormFieldData fieldData) {

        FormFieldItem fieldItem = new FormFieldItem(
                inflater,
                fieldData,
                formPresenter.getInputValues());

        View view = fieldItem.buildView();
        TextView tv = view.findViewById(R.id.form_text);
        expandTouchArea(tv);
        // Focusable in touch mode so a tap gives focus, which onFocusChange turns into a click
        // that opens the multi-line editor.
        tv.setFocusableInTouchMode(true);

        // Content opener
        tv.setOnClickListener(v -> {
            openMultiLineEdit(fieldData, v);
        });

        tv.setOnFocusChangeListener(this);

        return view;
    }

    @Override
    public void clearFormFields() {
        ((LinearLayout) rootView.findViewById(R.id.fragment_base_form_form_field_list)).removeAllViews();
    }


    public View createEmailPasswordField(LayoutInflater inflater, final FormFieldData fieldData) {

        // The default is stored before inflating so FormFieldItem already sees it among the input
        // values.
        applyDefaultValue(fieldData);

        FormFieldItem fieldItem = new FormFieldItem(
                inflater,
                fieldData,
                formPresenter.getInputValues());
        final View formItemVw = fieldItem.buildView();

        final EditText editText = formItemVw.findViewById(R.id.form_text);
        expandTouchArea(editText);

        if (fieldData.type.equals("email")) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        if (fieldData.type.equals("text")) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (fieldData.type.equals("password")) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(new PasswordMaskTransformation());
        }

        // Every editable field uses Done, which the editor action handler turns into
        // validate-and-advance.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener((v, actionId, event) -> onTextEditorAction(formItemVw, fieldData, editText, actionId, event));

        // The watcher keeps the presenter's values in step with the typed text.
        editText.addTextChangedListener(new FormFieldTextWatcher(fieldData, 0, formPresenter));
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setOnFocusChangeListener(this);

        return formItemVw;
    }

    @Override
    public void requestFormFocus(View view) {

        // Views without a FormFieldData tag cannot be placed in the field order, so no focus move
        // happens.
        if (view.getTag() == null) {
            Log.e(logTag, "No view to request form focus");
            return;
        }

        if (!(view.getTag() instanceof FormFieldData)) {
            Log.e(logTag, "No view to request form focus");
            return;
        }

        FormFieldData fieldData = (FormFieldData) view.getTag();

        if (formPresenter.getInputValues() == null) {
            return;
        }

        HashMap<String, Object> inputValues = formPresenter.getInputValues();
        // Choosing a RegistrationReason other than the fixed code "165" shows the gender
        // information dialog before focus moves on.
        if (fieldData.key.equals("RegistrationReason")) {
            String selRegOpt = (String) inputValues.get(fieldData.key);

            if (selRegOpt != null && !selRegOpt.equals("165")) {
                buildInfoDialog().show();
            }
        }

        if (formPresenter.getFields() == null) {
            return;
        }

        List<FormFieldData> flds = formPresenter.getFields();
        // A field not found in the list gives -1, so focus moves to the first field.
        int nextIdx = flds.indexOf(fieldData);

        // After the last field, focus jumps back to the first empty field, or the form scrolls to
        // the bottom when none is empty.
        if (nextIdx == flds.size() - 1) {

            View firstEmptyVw = findFirstEmptyField();
            setAppBarExpanded(false);

            if (firstEmptyVw == null) {
                scrollToBottom();
            } else {
                firstEmptyVw.requestFocus();
            }
            return;
        }

        if (nextIdx > flds.size() - 2) {
            return;
        }

        FormFieldData targetData = flds.get(nextIdx + 1);
        String targetFieldKey = targetData.key;
        String currentKey = fieldData.key;

        // On profile forms, focus after Country and Area is left to the address refocus that runs
        // when the location fields are rebuilt.
        if (this instanceof ProfileFormFragment && (currentKey.equals("Country") || currentKey.equals("Area"))) {
            return;
        }

        // Decide when skip next
        if (inputValues.containsKey(targetFieldKey)
                && !targetData.type.equals("text")) {

            String currentData = (String) inputValues.get(targetFieldKey);

            if (currentData != null && !currentData.equals("")) {
                return;
            }
        }

        // Focus on form field data
        final View targetView = formViews.get(nextIdx + 1);
        targetView.post(targetView::requestFocus);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With formViews null, callbacks arriving after the view is gone return early instead of
        // touching dead views.
        formViews = null;
        hideRegisterSubtitle();
    }

    public View createPhoneField(LayoutInflater inflater, final FormFieldData fieldData) {

        applyDefaultValue(fieldData);

        FormFieldItem fieldItem = new FormFieldItem(
                inflater,
                fieldData,
                formPresenter.getInputValues());
        View formItemVw = fieldItem.buildView();

        final EditText editText = formItemVw.findViewById(R.id.form_text);
        expandTouchArea(editText);
        // TYPE_CLASS_PHONE brings up the dial-pad keyboard.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener((v, actionId, event) ->
                onPhoneEditorAction(
                        formItemVw,
                        fieldData,
                        editText,
                        actionId,
                        event));

        editText.addTextChangedListener(new FormFieldTextWatcher(fieldData, 0, formPresenter));
        editText.setOnFocusChangeListener(this);

        return formItemVw;
    }

    public HashMap<String, Object> getFormValuesMap() {
        return formPresenter.getInputValues();
    }

    @Override
    public void onEditProfileRefresh() {
        if (getActivity() instanceof EditMyProfileActivity) {
            ((EditMyProfileActivity) getActivity()).returnToMain();
        }
    }

    public List<View> getFormViews() {
        return formViews;
    }

    @Override
    public void onAccountChangeStart() {
        if (this instanceof AccountChangesActivityFragment) {
            ((AccountChangesActivity) Objects.requireNonNull(getActivity())).logoutToLogin();
        }
    }

    @Override
    public void showMessage(String notification) {
        AppUtils.showToast(notification);
    }

    @Override
    public void onAccountChangeEnd() {
        if (this instanceof AccountChangesActivityFragment) {
            ((AccountChangesActivity) Objects.requireNonNull(getActivity())).replaceFragment();
        }
    }

    public void updateLocationFields(FormFieldData fieldData) {

        // The key is read with requireNonNull, so a field without a key throws here.
        String key = (String) Objects.requireNonNull(fieldData.key, "FormFieldData must not be null");

        String lookupKey = getFormNameAt(ProfileFormFragment.currentPosition);
        // Locations are reloaded only on the personal-info profile step or in
        // PersonalInfoEditFragment.
        if ((lookupKey != null && lookupKey.equals("editPersonalInfo")) || this instanceof PersonalInfoEditFragment) {

            // Select Country case
            HashMap<String, String> searchValues = new HashMap<>();
            HashMap<String, Object> enteredValues = getFormValuesMap();

            if (key.equals(Objects.requireNonNull(getActivity(), "Activity must not be null").getString(R.string.serviceKeyAddressCountry))) {

                String selectedCountry = (String) enteredValues.get(Objects.requireNonNull(getActivity(), "Activity must not be null").getString(R.string.serviceKeyAddressCountry));
                // Choosing a country resets area and county to "0" in the search values.
                searchValues.put("countryCode", selectedCountry);
                searchValues.put("areaCode", "0");
                searchValues.put("countyCode", "0");
            }

            // Select Area case
            if (key.equals(Objects.requireNonNull(getActivity(), "Activity must not be null").getString(R.string.serviceKeySearchArea))) {
                // Choosing an area keeps the country, passes the area, resets county and blanks
                // the stored County value.
                String selectedCountry = (String) enteredValues.get(Objects.requireNonNull(getActivity(), "Activity must not be null").getString(R.string.serviceKeyAddressCountry));
                String selectedArea = (String) enteredValues.get(Objects.requireNonNull(getActivity(), "Activity must not be null").getString(R.string.serviceKeySearchArea));
                searchValues.put("countryCode", selectedCountry);
                searchValues.put("areaCode", selectedArea);
                searchValues.put("countyCode", "0");

                // Remove County entry
                enteredValues.put("County", "");
                setFormMap(enteredValues);
            }

            // For any other key the search map stays empty and is still passed to loadLocations.
            formPresenter.loadLocations(searchValues);
        }
    }

    @Override
    public void setLoading(boolean isShowing) {
        this.layoutFlag = isShowing;
    }

    @Override
    public void setLinkColor(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorPrimary));
    }

    @Override
    public void onViewResult(Object view) {

    }

    @Override
    public void refreshErrorMessages() {
        if (formPresenter.getErrors() == null) {
            return;
        }

        // Each error key is checked against every built view; a view without a FormFieldData tag
        // ends the pass.
        for (Map.Entry<String, String> error : formPresenter.getErrors().entrySet()) {

            for (View field : formViews) {

                if (!(field instanceof ConstraintLayout)) {
                    continue;
                }

                ConstraintLayout layout = (ConstraintLayout) field;

                if (layout.getTag() == null) {
                    Log.e(logTag, "No layout to update errors");
                    return;
                }

                if (!(layout.getTag() instanceof FormFieldData)) {
                    Log.e(logTag, "Layout tag does not contain FormFieldData");
                    return;
                }

                // Error search
                boolean hasError;
                FormFieldData fieldData = (FormFieldData) layout.getTag();

                for (int x = 0; x < layout.getChildCount(); x++) {
                    hasError = error.getKey()
                            .equals(fieldData.key);

                    if (hasError) {
                        showFieldError(layout, (FormFieldData) layout.getTag());
                    }
                }
            }
        }
    }

    @Override
    public void resetFormState() {
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // lockFooter disables the footer during a request; returning to a RegisterActivity form
        // re-enables it.
        if (getActivity() instanceof RegisterActivity && !mFormFooterBtn.isEnabled()) {
            mFormFooterBtn.setEnabled(true);
        }
    }

    @Override
    public void clearFieldValue(FormFieldData fieldData) {

        if (formViews == null) {
            return;
        }

        for (View view : formViews) {

            // Every view is cast to ConstraintLayout; only the visible text is cleared, not the
            // presenter's value.
            ConstraintLayout layout = (ConstraintLayout) view;

            if (layout != null && layout.getTag() != null) {
                if (fieldData.equals(layout.getTag())) {

                    TextView inputTv = layout.findViewById(R.id.form_text);
                    inputTv.setText("");
                }
            }
        }
    }

    @Override
    public void onRegisterRetry() {
        if (getActivity() instanceof RegisterActivity) {
            ((RegisterActivity) getActivity()).goToVerification();
        }
    }

    @Override
    public void showFieldErrorFor(FormFieldData fieldData) {

        // Handle failure
        if (fieldData == null) {
            Log.e(logTag, "No data to update errors");
            return;
        }

        if (formViews == null) {
            Log.e(logTag, "No views to update errors");
            return;
        }

        for (View field : formViews) {

            if (!(field instanceof ConstraintLayout)) {
                continue;
            }

            ConstraintLayout layout = (ConstraintLayout) field;

            if (layout.getTag() == null) {
                Log.e(logTag, "No layout to update errors");
                return;
            }

            if (!(layout.getTag() instanceof FormFieldData)) {
                Log.e(logTag, "Layout tag does not contain FormFieldData");
                return;
            }

            // Error search
            boolean hasError;
            FormFieldData currFieldData = (FormFieldData) layout.getTag();

            for (int x = 0; x < layout.getChildCount(); x++) {
                // Matching uses FormFieldData.equals, whereas showTooltipFor matches by key.
                hasError = fieldData.equals(currFieldData);

                if (hasError) {
                    showFieldError(layout, fieldData);
                }
            }
        }
    }

    @Override
    public void enableFooter() {
        // The button is null before ButterKnife binds it and the check guards that case.
        if (mFormFooterBtn != null && !mFormFooterBtn.isEnabled()) {
            mFormFooterBtn.setEnabled(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A loading indicator left from an earlier request is hidden when the fragment starts
        // again.
        if (isLoading()) {
            hideLoading();
        }
    }

    @Override
    public void onCollectionResult(Object collection) {

    }

    @Override
    public void onEditProfileSaved() {
        if (this instanceof PersonalInfoEditFragment) {
            ((EditMyProfileActivity) Objects.requireNonNull(getActivity())).reloadPersonalInfo();
        }
    }

    @Override
    public void setFieldLargeText(FormFieldData fieldData) {

        if (formViews == null) {
            return;
        }

        for (View view : formViews) {

            ConstraintLayout layout = (ConstraintLayout) view;

            if (layout != null && layout.getTag() != null) {
                if (fieldData.equals(layout.getTag())) {

                    TextView inputTv = layout.findViewById(R.id.form_text);
                    // setTextSize(float) uses scaled pixels, so 16 follows the user's font scale.
                    inputTv.setTextSize(16);
                }
            }
        }
    }

    @Override
    public void putFormValue(String key, String value) {
        formPresenter.putValue(key, value);
    }

    @OnClick(R.id.fragment_base_form_footer_btn)
    public void footerButtonPressed(Button btn) {
        // The keyboard is hidden first so the snackbar and the fields stay visible.
        hideKeyboard(mFormParent);

        // The view-level check runs first; on failure the invalid fields are highlighted and the
        // presenter's validateForm is not run.
        boolean noErrors = formPresenter.areFieldsValid(formViews);

        if (!noErrors) {
            formPresenter.highlightInvalidFields(formViews);
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(
                    mFormParent,
                    getResources().getString(R.string.messageFormErrors),
                    0).show();
            return;
        }

        // Error map
        formPresenter.validateForm();

        if (formPresenter.getErrors()
                .size() > 0) {
            for (Map.Entry<String, String> error : formPresenter.getErrors()
                    .entrySet()) {
                // Only errors whose key belongs to a field on this form stop the press; errors for
                // keys of other steps are ignored here.
                if (hasFieldKey(error.getKey()
                        .toString())) {
                    showSnackbar(getString(R.string.messageFormErrors));

                    return;
                }
            }
        }

        // Network available
        if (AppUtils.isNetworkAvailable()) {

            // Continue button
            if (btn.getId() ==
                    R.id.fragment_base_form_footer_btn && btn.getText()
                    .equals(getString(R.string.btn_continue))) {

                HashMap<String, Object> fieldValues = formPresenter.getInputValues();
                // The final step is recognised when the number of stored input values equals the
                // welcome flow's total field count.
                boolean isFinalStep = fieldValues.size() == WelcomeFragment.totalFieldCount;

                if (isFinalStep && WelcomeFragment.currentStep ==
                        2) {
                    String acceptsTos = (String) fieldValues
                            .get(getString(R.string.serviceKeyAccept));

                    // A missing accept value does not stop submission here; only a stored value
                    // other than "1" does.
                    if (acceptsTos != null && !acceptsTos.equals("1")) {
                        AppUtils.showToast(getResources().getString(R.string.warningTOS));
                        return;
                    }

                    if (formPresenter.getErrors()
                            .size() > 0) {
                        HashMap<String, String> errorMap = formPresenter.getErrors();
                        for (Map.Entry<String, String> entry : errorMap
                                .entrySet()) {
                            // Error messages are blanked, but their keys stay in the map.
                            errorMap.put(entry.getKey(), "");
                        }
                    }

                    lockFooter(btn);
                    formPresenter.submitRegistration(fieldValues);
                }

                // registration step processing
                lockFooter(btn);
                formPresenter.processStep(btn);
                int step = WelcomeFragment.currentStep;

                // A new step is loaded while the welcome step is below 2.
                if (step < 2) {
                    formPresenter.loadStep(step);
                }
            }

            if (btn.getText()
                    .equals(getString(R.string.btn_register))) {
                int currPos = ProfileFormFragment.currentPosition;

                // The position is checked against the forms array bounds before the profile form
                // is registered.
                if (currPos >= 0 && currPos < ProfileFormFragment.forms.size()) {
                    lockFooter(btn);
                    formPresenter.registerProfileForm(ProfileFormFragment.currentPosition);
                }
            }

            // Update Registration
            if (btn.getText()
                    .equals(getString(R.string.btn_update))) {

                // Progressive registration
                if (this instanceof ProfileFormFragment) {
                    lockFooter(btn);
                    formPresenter.updateProfileForm(ProfileFormFragment.currentPosition);
                }

                if (this instanceof AccountChangesActivityFragment) {
                    lockFooter(btn);
                    formPresenter.submitAccountChange();
                }

                // Personal Info edit
                if (this instanceof PersonalInfoEditFragment) {
                    lockFooter(btn);
                    formPresenter.updatePersonalInfo();
                }
            }

            // Account Changes Pending Cancel
            if (btn
                    .getText()
                    .equals(getString(R.string.btn_cancel_request)) && this instanceof AccountChangesActivityFragment) {
                lockFooter(btn);
                formPresenter.cancelRequest();
            }

            // Profile Deletion
            if (btn
                    .getText()
                    .equals(getString(R.string.btn_delete_profile)) && this instanceof AccountChangesActivityFragment) {

                // Get the entered password
                String pwdText = (String) formPresenter.getInputValues()
                        .get("password");

                // Dialogue safety conditions
                if (getActivity() == null) {
                    return;
                }

                // The activity is checked before building and again before showing, so no dialog
                // window is opened for an activity that is finishing or destroyed.
                if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }

                // Delete processing
                AlertDialog.Builder deleteDialogBuilder = new AlertDialog.Builder(
                        getActivity(),
                        R.style.SMAlertDialog);

                deleteDialogBuilder.setTitle(getString(R.string.app_name));
                deleteDialogBuilder.setMessage(getString(R.string.delete_profile_confirmation));

                deleteDialogBuilder.setPositiveButton(getString(R.string.yes), (dialog, which) -> onDeleteConfirmed(pwdText, dialog, which));

                deleteDialogBuilder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());

                Dialog deleteDialog = deleteDialogBuilder.create();

                if (getActivity() == null) {
                    return;
                }

                if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }

                deleteDialog.show();
            }
        } else {
            AppUtils.showToast(getResources().getString(R.string.messageNoNetworkConnection));
        }
    }

    @Override
    public void showTooltipFor(FormFieldData fieldData) {

        // Handle failure
        if (fieldData == null) {
            Log.e(logTag, "No data to update tooltips");
            return;
        }

        if (formViews == null) {
            Log.e(logTag, "No views to update tooltips");
            return;
        }

        for (View field : formViews) {

            if (!(field instanceof ConstraintLayout)) {
                continue;
            }

            ConstraintLayout layout = (ConstraintLayout) field;

            if (layout.getTag() == null) {
                Log.e(logTag, "No layout to update errors");
                return;
            }

            if (!(layout.getTag() instanceof FormFieldData)) {
                Log.e(logTag, "Layout tag does not contain FormFieldData");
                return;
            }

            // Matching field search
            boolean showable;
            FormFieldData currFieldData = (FormFieldData) layout.getTag();

            // Matches by key, so a field data copy with the same key still finds its layout; the
            // matching field's tips are hidden.
            showable = currFieldData.key.equals(fieldData.key);
            if (showable) {
                hideFieldTips(layout);
            }
        }
    }

    @Override
    public void hideFieldError(FormFieldData fieldData) {

        if (formViews == null) {
            return;
        }

        // Look for an error
        for (View view : formViews) {

            ConstraintLayout layout = (ConstraintLayout) view;

            if (layout != null && layout.getTag() != null) {
                if (fieldData.equals(layout.getTag())) {

                    // error blocks
                    View error = layout.findViewById(R.id.form_error);
                    // GONE removes the error row from the layout, so the field shrinks.
                    boolean hideable = error.getVisibility() == View.VISIBLE;
                    if (hideable) {
                        error.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void toggleFieldHeader(FormFieldData fieldData, boolean isVisible) {

        if (formViews == null) {
            return;
        }

        for (View view : formViews) {

            ConstraintLayout layout = (ConstraintLayout) view;

            if (layout != null && layout.getTag() != null) {
                if (fieldData.equals(layout.getTag())) {

                    View header = layout.findViewById(R.id.form_header);
                    int visibility = header.getVisibility();

                    if (isVisible) {
                        // The header changes only when its visibility actually changes, and is
                        // animated only when the layout has a direct EditText child.
                        if (visibility == View.GONE) {

                            // Slide the header up into view
                            if (hasEditText((ViewGroup) layout)) {
                                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_view_slide_up);
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });

                                header.startAnimation(animation);
                            }

                            // Visibility is set regardless of whether an animation ran.
                            header.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (visibility == View.VISIBLE) {

                            // The slide down animation is prepared but not started
                            if (hasEditText((ViewGroup) layout)) {
                                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_view_slide_down);
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }

                            header.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void finishActivity() {
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void showFieldErrorLayout(FormFieldData fieldData) {

        // Handle failure
        if (fieldData == null) {
            Log.e(logTag, "No data to update errors");
            return;
        }

        if (formViews == null) {
            Log.e(logTag, "No views to update errors");
            return;
        }

        for (View field : formViews) {

            if (!(field instanceof ConstraintLayout)) {
                continue;
            }

            final ConstraintLayout layout = (ConstraintLayout) field;

            if (layout.getTag() == null) {
                Log.e(logTag, "No layout to update errors");
                return;
            }

            if (!(layout.getTag() instanceof FormFieldData)) {
                Log.e(logTag, "Layout tag does not contain FormFieldData");
                return;
            }

            // Matching field search
            boolean hasError;
            FormFieldData currFieldData = (FormFieldData) layout.getTag();

            for (int x = 0; x < layout.getChildCount(); x++) {
                hasError = fieldData.equals(currFieldData);

                if (hasError) {
                    // Despite the method name, a matching layout has its error state cleared and
                    // its background restored to white.
                    clearFieldError(layout, fieldData);
                }
            }
        }
    }

    @Override
    public void showCharacterCount(FormFieldData fieldData, int extras) {

        if (formViews == null) {
            return;
        }

        for (View view : formViews) {

            ConstraintLayout layout = (ConstraintLayout) view;

            if (layout != null && layout.getTag() != null) {
                if (fieldData.equals(layout.getTag())) {

                    // Display error box
                    View errorVw = layout.findViewById(R.id.form_error);
                    TextView errorTv = errorVw.findViewById(R.id.lbl_error);

                    // Update character display
                    errorVw.setVisibility(View.VISIBLE);
                    // The error row is reused for a remaining-character count, and the text is
                    // fixed English.
                    errorTv.setText(String.format("%s characters remaining", String.valueOf(extras)));
                }
            }
        }
    }

    @Override
    public void showSnackbar(String message) {
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(mFormParent, message, 0).show();
    }

    @Override
    public void setFieldSmallText(FormFieldData fieldData) {

        if (formViews == null) {
            return;
        }

        for (View view : formViews) {

            ConstraintLayout layout = (ConstraintLayout) view;

            if (layout != null && layout.getTag() != null) {
                if (fieldData.equals(layout.getTag())) {

                    TextView inputTv = layout.findViewById(R.id.form_text);
                    inputTv.setTextSize(14);
                }
            }
        }
    }

    @Override
    public void openRegisterFragment() {
        if (getActivity() != null) {
            // POP_BACK_STACK_INCLUSIVE pops every entry down to and including the one named
            // "RegisterFragment".
            getActivity().getSupportFragmentManager().popBackStack("RegisterFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onFormsResult(JsonArray forms, int position) {

    }

    public void setSearchValues(HashMap<String, String> searchValues) {
        // Replaces the presenter's error map; onActivityResult uses it to store the map with
        // location errors removed.
        formPresenter.setErrors(searchValues);
    }

    public void showFooter() {

        if (mFormParent == null) {
            return;
        }

        if (getActivity() instanceof EditMyProfileActivity) {
            return;
        }

        // The footer slides in with an animation; forms in EditMyProfileActivity keep their footer
        // unchanged.
        View view = mFormParent.findViewById(R.id.fragment_base_form_footer);
        view.startAnimation(ButtonHelper.footerAnimation());
        view.setVisibility(View.VISIBLE);
    }

    public void setFooterText(String text) {
        if (mFormFooterBtn == null) {
            return;
        }

        mFormFooterBtn.setText(text);
    }

    @Override
    public void showNextFieldError(final FormFieldData fieldData) {

        if (fieldData == null) {
            return;
        }

        if (formViews == null) {
            return;
        }

        // Compute position
        for (int x = 0; x < formViews.size(); x++) {
            if (formViews.get(x)
                    .getTag() == null) {
                return;
            }

            if (!(formViews.get(x)
                    .getTag() instanceof FormFieldData)) {
                return;
            }

            // Positions up to size - 3 are matched, so when fieldData is one of the last two
            // fields nothing happens. Example: with 5 views x matches 0 to 2, and a match at x
            // clears the error of view x + 1.
            if (x < formViews.size() - 2 && formViews.get(x)
                    .getTag()
                    .equals(fieldData)) {
                showFieldErrorLayout((FormFieldData) formViews.get(x + 1)
                        .getTag());
            }
        }
    }

    public void hideFooter() {

        if (getActivity() instanceof EditMyProfileActivity) {
            return;
        }

        if (mFormParent == null) {
            return;
        }

        View view = mFormParent.findViewById(R.id.fragment_base_form_footer);
        if (view.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the footer's space, so the form does not jump.
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void setFooterTextAndStyle(String text) {
        if (mFormFooterBtn == null) {
            return;
        }

        mFormFooterBtn.setText(text);

        if (this instanceof WelcomeFragment) {
            // WelcomeFragment footers also get the light grey registration background.
            mFormFooterBtn.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.generic_light_grey_registration));
        }

        if (!mFormFooterBtn.isEnabled()) {
            mFormFooterBtn.setEnabled(true);
        }
    }

    @Override
    public void onObjectResult(Object object) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (getActivity() == null) {
            return;
        }

        // Receive select values
        if (resultCode == Activity.RESULT_OK) {

            // -1 is the fallback if a select_header extra is present but unreadable; select_result
            // falls back to 0.
            int targetResult = -1;
            int selectHeader = -1;
            int selectResult = -1;

            // 1001 comes from openSelectField and 1002 from openMultiLineEdit; other request codes
            // are ignored.
            if (requestCode == 1001 || requestCode == 1002) {

                if (data == null) {
                    return;
                }

                if (!data.hasExtra("form_field_data")) {
                    return;
                }

                FormFieldData fieldData = Parcels.unwrap(data.getParcelableExtra("form_field_data"));

                if (mFormFieldListHolder == null) {
                    return;
                }

                // Find target views
                List<View> targetViews = findViewsByTag(mFormFieldListHolder, fieldData);

                // Has source view
                if (targetViews == null) {
                    return;
                }

                // Find target view
                ViewGroup targetVg = mFormFieldListHolder.findViewWithTag(fieldData);

                if (targetVg == null) {
                    return;
                }

                // Field header
                TextView headerTv = targetVg.findViewById(R.id.form_entry);

                // Process select values
                switch (requestCode) {
                    case 1001:

                        // Grouped option lists return a header index along with the selected
                        // result.
                        boolean usesHeader = data.hasExtra("select_header");

                        // Select headers
                        if (usesHeader) {
                            selectHeader = data.getIntExtra("select_header", targetResult);
                        }

                        selectResult = data.getIntExtra("select_result", 0);

                        for (View output : targetViews) {
                            // Only SMTextView outputs receive the selection.
                            if (output instanceof SMTextView) {
                                if (usesHeader) {
                                    formPresenter.applyHeaderSelection(selectHeader, selectResult, (TextView) output, headerTv);
                                } else {
                                    formPresenter.applySelection(selectResult, (TextView) output, headerTv);
                                }
                            }
                        }

                        if (fieldData != null) {

                            // After registration, or in PersonalInfoEditFragment, changing any
                            // location field drops all three location errors from the error map.
                            if (RegisterActivity.registrationComplete || this instanceof PersonalInfoEditFragment) {

                                if (fieldData.key.equals("Country") || fieldData.key.equals("Area") || fieldData.key.equals("County")) {

                                    // Removes all previous location errors
                                    HashMap<String, String> errorMap = getErrorMap();
                                    errorMap.remove("Country");
                                    errorMap.remove("Area");
                                    errorMap.remove("County");

                                    setSearchValues(errorMap);
                                }

                                // Reloads the dependent location fields
                                if (fieldData.key.equals("Country") || fieldData.key.equals("Area")) {
                                    // Only Country and Area reload the dependent lists;
                                    // pendingRefocus makes the rebuild scroll back to the address
                                    // fields.
                                    pendingRefocus = true;
                                    updateLocationFields(fieldData);
                                }
                            }
                        }
                        break;
                    case 1002:

                        if (!data.hasExtra("edit_result")) {
                            return;
                        }

                        // extract input from the editor
                        String input = data.getStringExtra("edit_result");

                        // Update views with edited text
                        for (View output : targetViews) {
                            if (output instanceof TextView) {
                                // The edited text is applied to every TextView tagged with this
                                // field.
                                formPresenter.applyEditResult(input, (TextView) output, headerTv);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public void enableFocusHandling() {
        focusLocked = false;
    }

    public void disableAccountFooter() {
        if (this instanceof AccountChangesActivityFragment) {
            mFormFooterBtn.setEnabled(false);
            mFormFooterBtn.setBackground(null);
        }
    }

    @Override
    public void enableFields() {

        if (formViews == null) {
            return;
        }

        // enable fields
        for (View form : formViews) {
            form.setEnabled(true);

            ViewGroup group = (ViewGroup) form;
            // Mirrors disableFields: each form view and its direct children are re-enabled.
            for (int i = 0; i < group.getChildCount(); i++) {
                View fields = group.getChildAt(i);
                fields.setEnabled(true);
            }
        }
    }

    public void disableFocusHandling() {
        focusLocked = true;
    }

    public void setFormValues(HashMap<String, Object> formValues) {
        formPresenter.setDisplayValues(formValues);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        // Swallows the single focus event caused by scrollToField, then resets so the next event
        // is handled.
        if (ignoreFocusChange) {
            ignoreFocusChange = false;
            return;
        }

        if (focusLocked) {
            return;
        }

        if (view.getTag() == null) {
            Log.e(logTag, "No view to handle focus change");
            return;
        }

        if (!(view.getTag() instanceof FormFieldData)) {
            Log.e(logTag, "No view data to handle focus change");
            return;
        }

        // Determine action
        FormFieldData data = (FormFieldData) view.getTag();
        if (data == null) {
            return;
        }

        // While address fields are being rebuilt, focus events neither open pickers nor validate.
        if (pendingRefocus) {
            return;
        }

        switch (data.type) {
            case "select":
            case "textbox":
            case "date":
            case "checkbox":

                // Open the field's picker shortly after it gains focus
                if (hasFocus) {
                    // The 200 ms delay lets the focus change finish before the click opens the
                    // picker or editor activity.
                    view.postDelayed(view::callOnClick, 200L);
                }

                break;
            case "text":
            case "password":
            case "email":
            case "tel":

                // Text fields show the keyboard on focus and are validated when focus leaves.
                if (hasFocus) {
                    showKeyboard(view);
                } else {
                    formPresenter.validateField(data);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void setSmallText(TextView textView) {
        textView.setTextSize(14);
    }

    @Override
    public void initFormViews() {
        // Starts an empty view list, so callbacks that check formViews for null now run over no
        // views.
        formViews = new ArrayList<>();
    }

    public void setFormStep(int step) {
        formPresenter.setStep(step);
    }

    @Override
    public void showFieldTips(FormFieldData fieldData) {

        if (formViews == null) {
            return;
        }

        for (View view : formViews) {

            ConstraintLayout layout = (ConstraintLayout) view;

            if (layout != null && layout.getTag() != null) {
                if (fieldData.equals(layout.getTag())) {

                    View tipsVw = layout.findViewById(R.id.form_tips);
                    int tipsVisibility = tipsVw.getVisibility();

                    // Tips appear only from GONE; hideFieldTips uses INVISIBLE, so tips hidden
                    // that way are not shown again here.
                    boolean displayable = tipsVisibility == View.GONE;
                    if (displayable) {
                        tipsVw.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public void clearFormData() {
        // Hands clearing to the presenter, which owns the stored form data.
        formPresenter.clearData();
    }
}
