/*
 * Turns an edit text into a tap-to-pick date field. Taps open a date picker dialog instead of the
 * keyboard. The dialog is seeded from the current text when it reads as day/month/year, and
 * otherwise from today's date 25 years back. The chosen date goes to a registered
 * DateSelectionListener, and the view does not write it into its own text. The dialog's latest
 * selectable date is capped in the past.
 */
package com.cyvitec.sm.ui.customviews;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class SMDateText extends AppCompatEditText implements View.OnClickListener {

    private DateSelectionListener dateListener = null;

    public interface DateSelectionListener {
        void onDateSelected(SMDateText view, int year, int month, int day);
    }

    /**
     *
     * @param context Current context
     * @param attrs AttributeSet
     */
    public SMDateText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        setFocusableInTouchMode(true);
        setOnClickListener(this);
        // TYPE_NULL keeps the soft keyboard from typing into the field.
        setInputType(InputType.TYPE_NULL);
        clearFocus();
    }

    private boolean isKeyboardVisible() {
        Rect rect = new Rect();

        getWindowVisibleDisplayFrame(rect);
        // Treats the gap in pixels between the root view height and the visible window frame as
        // the keyboard; a gap above 100 counts as shown.
        int keyboardHeight = getRootView().getHeight() - rect.height();
        return keyboardHeight > 100;
    }

    private void dispatchDateSelected(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (dateListener != null) {
            // The month is passed on as the DatePicker gives it, zero-based, so March arrives as
            // 2.
            dateListener.onDateSelected(this, year, monthOfYear, dayOfMonth);
        }
    }

    private void showDatePicker() {
        if (isKeyboardVisible()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(getWindowToken(), 0);
        }

        if (getText() == null) {
            return;
        }

        final Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        // The default is today's day and month, 25 years ago, used whenever the text holds no
        // usable date.
        int year = calendar.get(Calendar.YEAR) - 25;

        // Determine whether to use existing dob if present
        String existingDateStr = getText().toString();

        if (existingDateStr.contains("/")) {

            String[] parts = existingDateStr.split("/");
            // Check for format
            if (parts.length == 3) {
                // All three parts must be non-empty and digits only; otherwise the defaults stay.
                if ((!parts[0].isEmpty()) && (!parts[1].isEmpty()) && (!parts[2].isEmpty())) {
                    if (TextUtils.isDigitsOnly(parts[0])
                            && TextUtils.isDigitsOnly(parts[1])
                            && TextUtils.isDigitsOnly(parts[2])) {

                        // Parts are read as day/month/year. For "07/03/1990" this gives day 7,
                        // month 2 (Calendar months start at 0) and year 1990.
                        day = Integer.valueOf(parts[0]);
                        month = Integer.valueOf(parts[1]) - 1;
                        year = Integer.valueOf(parts[2]);
                    }
                }
            }
        }

        // Set only so the title below can read the month's short name; the dialog itself gets the
        // separate year, month and day.
        calendar.set(year, month, day);

        DatePickerDialog datePickerDialog = new SMDatePickerDialog(
                getContext(), AlertDialog.THEME_HOLO_LIGHT,
                (view, year1, monthOfYear, dayOfMonth) -> dispatchDateSelected(view, year1, monthOfYear, dayOfMonth),
                year, month, day);

        // For example "7, Mar, 1990" in an English locale.
        String title = day + ", " + calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + ", " + year;
        datePickerDialog.setTitle(title);
        // Latest selectable date lies 6574 days (about 18 years) before now
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 567993600000L);
        datePickerDialog.show();
    }

    @Override
    public void onClick(View view) {
        showDatePicker();
    }

    /**
     *
     * @param dateListener   The listener
     */
    public void setDateListener(DateSelectionListener dateListener) {
        this.dateListener = dateListener;
    }


}
