package datepicker;

import app.config.UtilityMethods;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.DatePicker;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Date picker dialog that, on API 24 only, swaps the picker's delegate for a spinner delegate by
 * reflection and keeps the current date as a key string for getFormattedDate.
 */
public class SpinnerDatePickerDialog extends DatePickerDialog {

    private final static String LOG_TAG = "a";

    private final int year;
    private final int month;
    private final int day;

    private final Context context;

    private String formattedDate;

    // constructor
    public SpinnerDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);

        this.context = context;

        //  store the preset date
        this.year = year;
        this.month = month;
        this.day = dayOfMonth;

        UtilityMethods instance = UtilityMethods.INSTANCE;
        // Month is zero based, so it is shifted by one before padding; for example 5 March 2021
        // arrives as month 2 and is built from "05", "03" and 2021.
        formattedDate = instance.buildDateKey(instance.pad2Digits(dayOfMonth), instance.padTwoDigits(month + 1), year);

        // fix the spinner issue
        applySpinnerFix();
    }

    /**
     * Looks up the declared field {@code fieldName} of {@code topClass}. If there is no such field, the first
     * declared field of {@code topClass} with the type {@code fieldType} is used instead.
     *
     * @param topClass    The class to search in
     * @param fieldType   The type of the field to fall back to.
     * @param fieldName   The name of the field to find.
     * @return The found field, or {@code null}.
     */
    private Field findField(Class<?> topClass, Class<?> fieldType, String fieldName) {
        try {
            // The exact field name is tried first; if it is not found, the first declared field of
            // the wanted type is used instead.
            Field field = topClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch(NoSuchFieldException ex) {
            Log.e(LOG_TAG, "Date picker error -- " + ex.getLocalizedMessage());
            ex.printStackTrace();

            Field[] fields = topClass.getDeclaredFields();
            for(Field field : fields) {
                if(field.getType() == fieldType) {
                    field.setAccessible(true);
                    return field;
                }
            }
            // Reached only when neither the name nor the type matches; callers wrap the result in
            // requireNonNull, so this ends in the catch in applySpinnerFix.
            return null;
        }
    }

    private void applySpinnerFix() {
        // Runs only when SDK_INT is exactly 24; every other level keeps the delegate the
        // superclass created.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            try {
                // get the hidden date picker--  with date picker spinner inside
                Field mDP_field = findField(DatePickerDialog.class, DatePicker.class, "mDatePicker");
                mDP_field = Objects.requireNonNull(mDP_field);
                DatePicker mDP = (DatePicker) mDP_field.get(this);

                // get the underlying date picker spinner delegate
                Field mDelegate_field = findField(DatePicker.class,
                        Class.forName("android.widget.DatePicker$DatePickerDelegate"), "mDelegate");
                mDelegate_field = Objects.requireNonNull(mDelegate_field);
                Object datePicker_delegate = mDelegate_field.get(mDP);

                // test if the delegate's class is ok
                Class<?> expected_delegate_class = Class.forName("android.widget.DatePickerSpinnerDelegate");
                // A null delegate, or one that is already the spinner class, is left unchanged.
                if(datePicker_delegate != null && datePicker_delegate.getClass() != expected_delegate_class) {
                    // assign the delegate a proper one if it is not OK
                    // clear delegate field first
                    mDelegate_field.set(mDP, null);

                    // then remove all views from DatePicker
                    if(mDP != null)
                      mDP.removeAllViews();

                    // then call new DatePickerSpinnerDelegate to re-initialize
                    Constructor<?> c_DatePickerSpinnerDelegate = expected_delegate_class.getDeclaredConstructor(DatePicker.class,
                            Context.class, AttributeSet.class, int.class, int.class);
                    c_DatePickerSpinnerDelegate.setAccessible(true);
                    // The delegate field must be cleared and the old views removed before this, so
                    // the new delegate's views are the only children of the picker.
                    mDelegate_field.set(mDP, c_DatePickerSpinnerDelegate.newInstance(mDP, context, null,
                            android.R.attr.datePickerStyle, 0));

                    if(mDP != null) {
                        // The new delegate starts without a date or listener, so the preset date
                        // and this dialog as listener are applied again here.
                        mDP.init(year, month, day, this);
                        mDP.setCalendarViewShown(false);
                        mDP.setSpinnersShown(true);
                    }
                }
            } catch(Exception ex) {
                // Every reflection failure lands here and is only logged, so the dialog still
                // opens with the picker the superclass created.
                Log.e(LOG_TAG, "Date picker error -- " + ex.getLocalizedMessage());
                ex.printStackTrace();
            }
        }
    }

    public String getFormattedDate() { return formattedDate; }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);

        // The title reads day, short month name in the default locale, then year, for example "5,
        // Mar, 2021" when the locale is English.
        String newTitle = day + ", "
                + ( new GregorianCalendar(year, month, day)).getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                + ", " + year;
        this.setTitle(newTitle);

        UtilityMethods instance = UtilityMethods.INSTANCE;
        String newMonth = instance.padTwoDigits(month + 1);

        // Overwritten on every change, even when the date is the same.
        formattedDate = instance.buildDateKey(instance.pad2Digits(day), newMonth, year);
    }
}
