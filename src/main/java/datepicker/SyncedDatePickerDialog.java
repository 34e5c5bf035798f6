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
 * Like SpinnerDatePickerDialog, but it also reports each distinct selected date to a
 * DateChangeListener as a key string.
 */
public class SyncedDatePickerDialog extends DatePickerDialog {

    private static final String LOG_TAG = "b";

    private final int year;
    private final int month;
    private final int day;
    private final DateChangeListener listener;

    private final Context context;

    private String formattedDate;

    public SyncedDatePickerDialog(final Context context, int themeResId,
                                  final OnDateSetListener listener,
                                  int year, int month,
                                  int dayOfMonth, final DateChangeListener changeListener) {
        super(context, themeResId, listener, year, month, dayOfMonth);

        this.context = context;
        this.year = year;
        this.month = month;
        this.day = dayOfMonth;
        this.listener = changeListener;

        UtilityMethods instance = UtilityMethods.INSTANCE;
        formattedDate = instance.buildDateKey(instance.pad2Digits(dayOfMonth), instance.padTwoDigits(month + 1), year);
        // The listener gets the preset date once during construction, before the spinner fix runs;
        // a null changeListener throws here.
        changeListener.onSelectionChanged(formattedDate);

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
            return null;
        }
    }

    private void applySpinnerFix() {
        // Only when SDK_INT is exactly 24; other levels keep the picker built by the superclass.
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
                // The delegate is replaced only when it exists and is not already the spinner
                // delegate.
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
                    // The old field is cleared and the views removed first, so the new delegate
                    // builds the only view tree the picker holds.
                    mDelegate_field.set(mDP, c_DatePickerSpinnerDelegate.newInstance(mDP, context, null,
                            android.R.attr.datePickerStyle, 0));

                    if(mDP != null) {
                        // The fresh delegate holds no date or listener, so the preset date and
                        // this dialog as listener are set again.
                        mDP.init(year, month, day, this);
                        mDP.setCalendarViewShown(false);
                        mDP.setSpinnersShown(true);
                    }
                }
            } catch(Exception ex) {
                // Any reflection failure is only logged, and the dialog stays usable with the
                // picker the superclass created.
                Log.e(LOG_TAG, "Date picker error -- " + ex.getLocalizedMessage());
                ex.printStackTrace();
            }
        }
    }

    public String getFormattedDate() { return formattedDate; }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);

        // The title is day, short month name in the default locale, then year.
        String newTitle = day + ", "
                + ( new GregorianCalendar(year, month, day)).getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                + ", " + year;
        this.setTitle(newTitle);

        UtilityMethods instance = UtilityMethods.INSTANCE;
        String newMonth = instance.padTwoDigits(month + 1);

        String formattedDate_ = instance.buildDateKey(instance.pad2Digits(day), newMonth, year);

        // The listener fires only when the key differs from the last one, so repeated events for
        // the same date cause no second callback.
        if(!this.formattedDate.equals(formattedDate_)) {
            this.formattedDate = formattedDate_;
            this.listener.onSelectionChanged(formattedDate_);
        }
    }

    public interface DateChangeListener {
        void onSelectionChanged(final String newDate);
    }
}
