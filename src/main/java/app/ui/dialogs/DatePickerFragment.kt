/*
 * Shows an SMDatePickerDialog for one form field and reports outcomes through three optional
 * listener interfaces. newInstance packs the date string, the form field converted by g_2.c and
 * the showButtons flag into the arguments Bundle. onCreate reads them back before onCreateDialog
 * parses the date and builds the dialog. setupDialog then adjusts the window and installs a key
 * listener. Picking a date calls onDateSet, which forwards the dialog's dateStr and the stored
 * form field to the DateSetListener and then notifies the DateSelectionListener.
 */
package app.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager.LayoutParams
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.cyvitec.sm.model.FormUi
import com.cyvitec.sm.ui.customviews.SMDatePickerDialog
import R8.g_2
import java.util.Calendar
import java.util.Locale

class DatePickerFragment : DialogFragment(), DialogInterface.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Created in onCreateDialog; stays null when the date string does not split into exactly three
     * parts.
     */
    private var datePickerDialog: SMDatePickerDialog? = null
    /**
     * Expected as "year-month-day" with numeric parts; set to "" by onCreate when the argument is
     * missing.
     */
    private var date: String? = null
    /**
     * Assigned only in onCreate when arguments exist, and read back in onDateSet.
     */
    private lateinit var formField: FormUi.FormFieldUi
    /**
     * When false, onCreateDialog replaces both dialog buttons with null-labelled ones routed to
     * onClick.
     */
    private var showButtons: Boolean = false
    /**
     * Notified from onBackKeyPressed; the DateSelectionListener is notified from onCancel and
     * after a date is set.
     */
    private var listener: DatePickerFragment.DismissListener? = null
    private var dateSelectionListener: DatePickerFragment.DateSelectionListener? = null
    private var dateSetListener: DatePickerFragment.DateSetListener? = null



    /**
     * Replaces all window layout flags with a single value, clears another flag, and makes the
     * fragment non-cancelable.
     */
    private fun configureWindow() {
        val window: Window = this.dialog!!.window!!
        val params: LayoutParams = window.attributes
        params.flags = 32
        window.clearFlags(2)
        this.isCancelable = false
        // The modified params take effect only once they are assigned back to the window.
        window.attributes = params
    }

    private fun setupKeyListener() {
        val dialog = this.dialog
        if (dialog != null) {
            dialog.setOnKeyListener({ di: DialogInterface, i: Int, event: KeyEvent? -> this.onBackKeyPressed(di, i, event) })
        }
    }

    /**
     * For key code 4, informs the DismissListener if one is set and returns true to consume the
     * event. Every other key returns false so the dialog handles it normally; the dialog is not
     * dismissed here.
     */
    private fun onBackKeyPressed(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        var wasConsumed = false
        val keyCode = i
        if (keyCode == 4) {
            if (this.listener != null) {
                this.listener!!.onDismiss()
            }

            wasConsumed = true
        }

        return wasConsumed
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 18 years: the latest date that can be picked lies this far in the past
        val reminderInMillis: Long = 567993600000L
        var day: Int? = null
        var month: Int? = null
        var year: Int? = null
        val c = Calendar.getInstance()
        // The parts are read in order as year, month and day. For parts [year, "07", day], month
        // becomes 6 because Calendar months start at 0. Any other part count leaves all three
        // null, and a non-numeric part makes toInt throw.
        if (date != null && !date!!.isBlank()) {
            val elements = date!!.split("-")
            if (elements.size == 3) {
                day = elements[2].toInt()
                month = elements[1].toInt() - 1
                year = elements[0].toInt()
            }
        } else {
            // Without a date, start 25 years before today
            day = c.get(Calendar.DAY_OF_MONTH)
            month = c.get(Calendar.MONTH)
            year = c.get(Calendar.YEAR) - 25
        }

        if (year != null && month != null && day != null) {
            // Setting the calendar to the chosen date lets getDisplayName below return that
            // month's short name for the title.
            c[year, month] = day
            this.datePickerDialog = SMDatePickerDialog(this.context, 3, this as DatePickerDialog.OnDateSetListener, year, month, day)
            val month_name = c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
            val date = "$day, $month_name, $year"
            datePickerDialog?.setTitle(date)
            // The latest selectable moment is now minus the fixed offset, so the picker disables
            // every later date.
            datePickerDialog?.datePicker?.maxDate = System.currentTimeMillis() - reminderInMillis
            if (!this.showButtons) {
                // Both button slots get a null label and send clicks to onClick, which only logs.
                this.datePickerDialog?.setButton(-2, null as CharSequence?, this as DialogInterface.OnClickListener)
                this.datePickerDialog?.setButton(-1, null as CharSequence?, this as DialogInterface.OnClickListener)
            }

            val context: Context? = this.context
            // The icon comes from a fixed resource id and is set to null when no context is
            // attached.
            this.datePickerDialog?.setIcon(if (context != null) ContextCompat.getDrawable(context, 2131231540) else null)
        }
        // Throws a plain Exception instead of returning when the fragment has no activity.
        return if (this.activity != null) this.datePickerDialog as SMDatePickerDialog else throw Exception("No activity - unable to create date picker")
    }

    /**
     * Runs after onCreateDialog, so this.dialog is already set when configureWindow dereferences
     * it with !!.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        this.configureWindow()
        this.setupKeyListener()
    }


    /**
     * Called when the dialog is cancelled; reports it to the DateSelectionListener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (dateSelectionListener != null) {
            dateSelectionListener!!.onDismissed()
        }
    }

    /**
     * Only logs the button index; no dismissal or date delivery happens here.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        Log.d("rplog", "onClick $i")
        if (showButtons) {
            Log.d("rplog", "onClick")
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date = "$dayOfMonth, ${Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())}, $year"
        datePickerDialog?.setTitle(date)
        if (dateSetListener != null) {
            // The delivered string comes from the dialog's dateStr, not from the year, month and
            // dayOfMonth parameters.
            val finalDate = datePickerDialog!!.dateStr
            dateSetListener!!.onDateSelected(finalDate, formField)
        }
        // Runs after the DateSetListener call, so a consumer receives the date before the
        // dismissal notice.
        if (dateSelectionListener != null) {
            dateSelectionListener!!.onDismissed()
        }
    }

    fun setDateSelectionListener(dateSelectionListener: DatePickerFragment.DateSelectionListener?) {
        this.dateSelectionListener = dateSelectionListener
    }

    fun setDateSetListener(dateSetListener: DatePickerFragment.DateSetListener?) {
        this.dateSetListener = dateSetListener
    }

    fun setDismissListener(listener: DatePickerFragment.DismissListener?) {
        this.listener = listener
    }



    /**
     * Without arguments, date stays null and showButtons stays false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mArgs = this.arguments
        if (mArgs != null) {
            // A missing "date" key yields "", which onCreateDialog treats like null and falls back
            // to today's day and month, 25 years back.
            this.date = mArgs.getString("date", "")
            // Turns the stored parcelable back into a form field, paired with the g_2.c conversion
            // in newInstance.
            this.formField = g_2.a(mArgs.getParcelable("form_field"))
            showButtons = mArgs.getBoolean("show_buttons")

        }
    }

    /**
     * Fired when the key listener consumes key code 4.
     */
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Fired on cancel and after a date has been set.
     */
    interface DateSelectionListener {
        fun onDismissed()
    }

    /**
     * Receives the dialog's date string together with the field it was picked for.
     */
    interface DateSetListener {
        fun onDateSelected(date: String, formField: FormUi.FormFieldUi)
    }

    companion object {
        /**
         * The values travel in the arguments Bundle, which Android keeps when it recreates the
         * fragment, whereas plain fields are lost.
         */
        fun newInstance(
            date: String,
            formField: FormUi.FormFieldUi,
            showButtons: Boolean
        ): DatePickerFragment {
            val fragment = DatePickerFragment()
            val mArgs = Bundle()
            mArgs.putString("date", date)
            mArgs.putParcelable("form_field", g_2.c(formField))
            mArgs.putBoolean("show_buttons", showButtons)
            fragment.arguments = mArgs
            return fragment
        }
    }


}
