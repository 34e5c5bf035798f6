/*
 * Shows a date picker for one form field in a dialog fragment and reports picked dates back
 * through DateSelectionListener. A caller builds it with create, which stores the date, the form
 * field and a button flag as arguments. onCreate reads them back before onCreateDialog parses the
 * date and builds a SyncedDatePickerDialog. Picks reach the listener both from the dialog's own
 * change callback and from onDateSet. setupDialog then makes the window non-modal and undimmed and
 * sends the back key to DismissListener.
 */
package app.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.cyvitec.sm.R
import com.cyvitec.sm.model.FormUi
import datepicker.SyncedDatePickerDialog
import org.parceler.Parcels
import java.util.Calendar
import java.util.Locale

class DatePickerFragment : DialogFragment(), DialogInterface.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Built in onCreateDialog and kept so that onDateSet can retitle it and read its formatted
     * date; it stays null when a stored date does not split into exactly three parts.
     */
    private var datePickerDialog: SyncedDatePickerDialog? = null

    /**
     * Expected as year, month and day joined by dashes, e.g. "1990-07-15"; a null or blank value
     * means the picker opens on a default date instead.
     */
    private var date: String? = null
    /**
     * Set only in onCreate from the arguments, so the fragment has to be made through create, or
     * any read of it throws.
     */
    private lateinit var formField: FormUi.FormFieldUi
    /**
     * When false, onCreateDialog sets both dialog buttons to null labels.
     */
    private var showButtons: Boolean = false

    var dismissListener: DismissListener? = null
    var dateSelectionListener: DateSelectionListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    interface DateSelectionListener {
        fun onDateSelected(date: String, formField: FormUi.FormFieldUi)
    }

    /**
     * Returning true consumes the back key, so the dialog does not handle it itself; only
     * DismissListener is told, and it is left to react.
     */
    private fun setupKeyListener() {
        dialog?.setOnKeyListener { dialog: DialogInterface, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissListener?.onDismiss()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Assigning flags replaces every existing window flag with FLAG_NOT_TOUCH_MODAL alone, so
     * touches outside the dialog go to the windows behind it; dimming is cleared too, and the
     * attributes are then written back.
     */
    private fun configureWindow() {
        dialog!!.window!!.let { window ->
            val p = window.attributes
            p.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            showsDialog = false
            window.attributes = p
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        var year : Int? = null
        var month : Int? = null
        var day : Int? = null

        // For "1990-07-15" the split gives day 15, month 6 (July, zero-based) and year 1990; any
        // other number of dash-separated parts leaves all three null.
        if(!date.isNullOrBlank()) {
            val split = date?.split("-")
            if (split?.size == 3) {
                day = split[2].toInt()
                month = split[1].toInt() - 1 // Month is 0…11
                year = split[0].toInt()
            }
        } else {
            day = c[Calendar.DAY_OF_MONTH]
            month = c[Calendar.MONTH]
            year = c[Calendar.YEAR] - 25
        }

        // A dialog is built only when all three parts are known; c is moved to that date so that
        // the month name in the title matches it.
        if (year != null && !(month == null || day == null)) {
            c[year, month] = day
            datePickerDialog = SyncedDatePickerDialog(
                context,
                DatePickerDialog.THEME_HOLO_LIGHT,
                this@DatePickerFragment,
                year,
                month,
                day,
                object : SyncedDatePickerDialog.DateChangeListener {
                    // Forwards each non-null change that the dialog reports, so the listener hears
                    // of changes from here as well as through onDateSet.
                    override fun onSelectionChanged(changedDate: String?) {
                        changedDate?.let {
                            dateSelectionListener?.onDateSelected(
                                changedDate,
                                formField
                            )
                        }
                    }
                })

            val month_date =
                c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
            // The title reads e.g. "15, Jul, 1990" in an English locale.
            val dateStr = "$day, $month_date, $year"
            datePickerDialog?.setTitle(dateStr)
            // Latest selectable date lies 6574 days (18 years) back
            datePickerDialog?.datePicker?.maxDate = System.currentTimeMillis() - 567_993_600_000L

            // Both buttons get null labels, and their clicks go to onClick, which only logs.
            if (!showButtons) {
                datePickerDialog?.setButton(DatePickerDialog.BUTTON_NEGATIVE, null, this)
                datePickerDialog?.setButton(DatePickerDialog.BUTTON_POSITIVE, null, this)
            }

            datePickerDialog?.setIcon(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.birthday_cake
                    )
                }
            )
        }

        // This check comes after the dialog is built, so a fragment with no host activity fails
        // here with a plain Exception.
        if (activity == null) {
            throw Exception("No activity - unable to create date picker")
        }

        return datePickerDialog as SyncedDatePickerDialog
    }

    /**
     * Runs after onCreateDialog, so the dialog exists when the window flags and the key listener
     * are applied.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        configureWindow()
        setupKeyListener()
    }

    override fun onCancel(dialog: DialogInterface)
    {
        super.onCancel(dialog)
    }

    override fun onClick(di: DialogInterface?, i: Int) {
        Log.d("rplog", "onClick $i")
        if(showButtons) {
            Log.d("rplog", "onClick")
        }
    }

    /**
     * The month arrives zero-based, as Calendar expects, so the title is built as in
     * onCreateDialog; the listener is given the dialog's getFormattedDate, not these arguments.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val c = Calendar.getInstance()
        c[year, month] = dayOfMonth
        val month_date = c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
        val dateStr = "$dayOfMonth, $month_date, $year"
        datePickerDialog?.setTitle(dateStr)
        dateSelectionListener?.let {
            val fd = datePickerDialog!!.getFormattedDate()
            it.onDateSelected(fd, formField)
        }
    }

    /**
     * Arguments are read here, before onCreateDialog needs date, formField and showButtons; the
     * keys must match the ones create writes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            date = it.getString("date", "")
            formField = Parcels.unwrap(it.getParcelable("form_field"))
            showButtons = it.getBoolean("show_buttons")
        }
    }

    companion object {
        /**
         * The only place formField is supplied; Parceler wraps the form field so that it can
         * travel in the arguments Bundle.
         */
        fun create(date: String, formField: FormUi.FormFieldUi, showButtons: Boolean) : DatePickerFragment {
            return DatePickerFragment().apply {
                arguments = Bundle().apply {
                    putString("date", date)
                    putParcelable("form_field", Parcels.wrap(formField))
                    putBoolean("show_buttons", showButtons)
                }
            }
        }
    }
}
