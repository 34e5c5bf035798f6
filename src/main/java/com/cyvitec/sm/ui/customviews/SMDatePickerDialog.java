/*
 * Adds no behaviour to SpinnerDatePickerDialog; its one constructor hands the theme, listener and
 * starting year, month and day straight to the parent.
 */
package com.cyvitec.sm.ui.customviews;

import android.content.Context;

import datepicker.SpinnerDatePickerDialog;

/**
 * The spinner date picker dialog under the name the date fields use.
 */
public class SMDatePickerDialog extends SpinnerDatePickerDialog {

    public SMDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
    }
}
