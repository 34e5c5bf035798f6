package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.cyvitec.sm.R
import com.cyvitec.sm.model.FormUi
import datepicker.SyncedDatePickerDialog
import java.util.Calendar

/**
 * Date picker for a date form field of the account screens. It opens 25 years back, allows no
 * date later than 18 years ago, and reports the chosen date with its form field to the
 * date-selected listener; cancelling and dismissing are reported to their own listeners.
 */
class DatePickerDialog : DialogFragment(), android.app.DatePickerDialog.OnDateSetListener {

    interface OnCancelListener {
        fun onCancel()
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: String, formField: FormUi.FormFieldUi)
    }

    private var title: String? = null
    private var formField: FormUi.FormFieldUi? = null
    private var showButtons = false
    private var pickerDialog: SyncedDatePickerDialog? = null

    private var onCancelListener: OnCancelListener? = null
    private var onDismissListener: OnDismissListener? = null
    private var onDateSelectedListener: OnDateSelectedListener? = null

    fun setOnCancelListener(listener: OnCancelListener?) {
        onCancelListener = listener
    }

    fun setOnDismissListener(listener: OnDismissListener?) {
        onDismissListener = listener
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        onDateSelectedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
            showButtons = it.getBoolean("show_buttons")
            formField = it.getParcelable("form_field")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val dialog = SyncedDatePickerDialog(
            requireContext(),
            android.app.DatePickerDialog.THEME_HOLO_LIGHT,
            this,
            c[Calendar.YEAR] - 25,
            c[Calendar.MONTH],
            c[Calendar.DAY_OF_MONTH],
            object : SyncedDatePickerDialog.DateChangeListener {
                override fun onSelectionChanged(changedDate: String?) {}
            })
        dialog.setTitle(title)
        // Latest selectable date lies 18 years back
        dialog.datePicker.maxDate = System.currentTimeMillis() - 567_993_600_000L
        if (!showButtons) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, null, null as DialogInterface.OnClickListener?)
        }
        dialog.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.birthday_cake))
        pickerDialog = dialog
        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val field = formField ?: return
        val date = pickerDialog?.getFormattedDate() ?: return
        // A picker restored after its activity was recreated reports to the new activity.
        (onDateSelectedListener ?: activity as? OnDateSelectedListener)?.onDateSelected(date, field)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.onCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss that comes with the host's destroy, after its state was saved, is not
        // reported: the host could no longer remove the picker, and a recreated host restores it.
        if (!isStateSaved) onDismissListener?.onDismiss()
    }

    companion object {
        fun newInstance(title: String, formField: FormUi.FormFieldUi, showButtons: Boolean): DatePickerDialog =
            DatePickerDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putParcelable("form_field", formField)
                    putBoolean("show_buttons", showButtons)
                }
            }
    }
}
