/*
 * Shows each option value as a platform single-choice row whose check mark follows the value's
 * isSelected flag. A click finds the row's current item and clears every other flag. It then
 * writes the choice into the option, redraws all rows, and only after that notifies the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitec.sm.ui.preferences.Preference
import com.cyvitec.sm.ui.preferences.PreferenceOptionFragment

/**
 * The values of one preference option as a single-choice list: picking a value marks it as the only
 * selected one, stores it on the option and hands the option's group, name and the value's key to
 * the listener.
 */
class OptionAdapter(
    private val options: List<PreferenceOptionFragment.OptionDetails>,
    private val option: Preference.Option,
    private val listener: OnSelectListener,
) : RecyclerView.Adapter<OptionAdapter.ViewHolder>() {

    interface OnSelectListener {
        fun onSelect(group: String, name: String, value: String)
    }

    class ViewHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = options[position]
        holder.textView.text = item.value
        holder.textView.isChecked = item.isSelected
        holder.textView.setOnClickListener {
            // bindingAdapterPosition is read at click time because the position from binding may
            // be out of date. A detached row gives -1, getOrNull returns null for it, and the
            // click is ignored.
            val selected = options.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            // Compares by identity, so values that merely look equal elsewhere in the list are
            // still unchecked.
            options.forEach { it.isSelected = it === selected }
            option.setValue(selected.key)
            // Every row must redraw because the previously checked row may be anywhere in the
            // list.
            notifyDataSetChanged()
            listener.onSelect(option.group, option.name, selected.key)
        }
    }
}
