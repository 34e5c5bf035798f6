/*
 * Shows countries for one block type in a RecyclerView, with a description header at adapter
 * position 0 and the country rows after it, so list index i sits at position i + 1. While a search
 * is active, items holds the full list and visibleItems holds the filtered result. addCountry,
 * removeCountry and the filter all swap or edit these two lists and then notify the adapter. Rows
 * are bound through data binding, and the header is bound by setting text chosen from the block
 * type.
 */
package app.preference.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvitec.sm.BR
import com.cyvitec.sm.R
import com.cyvitec.sm.model.PreferenceCountry
import java.util.Locale

class PreferenceCountryAdapter(originalList: MutableList<PreferenceCountry>, private val countryBlockType: String) : RecyclerView.Adapter<RecyclerView.ViewHolder?>(), Filterable {
    class PreferenceCountryHolder internal constructor(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(preferenceCountry: PreferenceCountry, countryBlockType: String) {
            binding.setVariable(BR.pref, preferenceCountry)
            binding.setVariable(BR.countryBlockType, countryBlockType)
            binding.executePendingBindings()
        }
    }

    class DescriptionHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        val descriptionView: TextView

        init {
            descriptionView = v.findViewById(R.id.txt_country_desc)
        }
    }

    /**
     * The list currently shown below the header; it is the same object as items unless a search
     * with a non-empty pattern has replaced it.
     */
    var visibleItems: MutableList<PreferenceCountry>
    /**
     * The full list that searches run against; it stays fixed while filtering is true so each new
     * query starts from all countries, not from the previous result.
     */
    var items: MutableList<PreferenceCountry>
    private var filtering = false

    /**
     * Both fields start as the same list object, so a change made through one is seen through the
     * other until a filter result replaces visibleItems.
     */
    init {
        items = originalList
        visibleItems = originalList
    }

    /**
     * Called during a search, this removes the country from the full list, ends the search and
     * shows the whole list again; otherwise it removes only the visible row.
     */
    fun removeCountry(preferenceCountry: PreferenceCountry) {
        if (filtering) {
            filtering = false
            val idx = items.indexOf(preferenceCountry)
            items.removeAt(idx)
            visibleItems = items
            notifyDataSetChanged()
        } else {
            val idx = visibleItems.indexOf(preferenceCountry)
            visibleItems.removeAt(idx)

            //data set change
            notifyItemRemoved(idx + 1)
            // itemCount is read after the removal, so it already counts one row less.
            notifyItemRangeChanged(idx + 1, itemCount)
        }
    }

    override fun getItemCount(): Int {
        //add country description
        return visibleItems.size + 1
    }

    /**
     * Sorts the full list by name and shows all of it again, so any filtered view is replaced.
     */
    fun addCountry(preferenceCountry: PreferenceCountry) {
        items.add(preferenceCountry)
        if (items.size > 1) items.sortWith(CountryNameComparator())

        visibleItems = items
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The first query of a search saves the list shown at that moment as items. An empty
             * pattern ends the search and returns that full list.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                if (!filtering) {
                    items = visibleItems
                    filtering = true
                }

                val filterPattern = constraint.toString()

                val newList: MutableList<PreferenceCountry>
                if (filterPattern.isEmpty()) {
                    filtering = false
                    newList = items
                } else {
                    newList = items
                        .filter { pref -> matchesFilter(pref, filterPattern) }
                        .toMutableList()
                }

                val filterResults = FilterResults()
                filterResults.values = newList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The filter always returns a MutableList of PreferenceCountry, which is why this
                // cast holds.
                visibleItems = results.values as MutableList<PreferenceCountry>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Immutable countries never match. For example, under "ask_me" a country matches only when it
     * is neither accepted nor blocked and its lowercased name contains the pattern.
     */
    private fun matchesFilter(pref: PreferenceCountry, filterPattern: String): Boolean {
        val searchText = pref.name.lowercase(Locale.getDefault())

        when (countryBlockType) {
            "allowed" -> return !pref.isImmutable
                    && pref.isAccepted && searchText.contains(filterPattern)

            "ask_me" -> return !pref.isImmutable && !pref.isAccepted && !pref.isBlocked
                    && searchText.contains(filterPattern)

            // every other block type is filtered as "blocked"
            else -> return !pref.isImmutable
                    && pref.isBlocked && searchText.contains(filterPattern)
        }
    }

    /**
     * Type 0 is the single description header and type 1 is a country row; onCreateViewHolder uses
     * the same values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DescriptionHolder) bindDescription(holder)
        else if (holder is PreferenceCountryHolder) bindCountryRow(holder, position)
    }

    private fun bindCountryRow(
        holder: PreferenceCountryHolder,
        position: Int
    ) {
        // Subtracts one for the header, so adapter position 1 shows visibleItems[0].
        val country = visibleItems[position - 1]
        holder.bind(country, countryBlockType)
    }

    private fun bindDescription(holder: DescriptionHolder) {
        // For any other block type no text is set, so the header keeps whatever its layout
        // defines.
        when (countryBlockType) {
            "blocked" -> holder.descriptionView.setText(R.string.country_only_blocked)
            "allowed" -> holder.descriptionView.setText(R.string.alloow_sms)
            "ask_me" -> holder.descriptionView.setText(R.string.ask_me)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.country_list_desc, parent, false)
            return DescriptionHolder(view)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.preference_country_row_view,
                parent,
                false
            )
            return PreferenceCountryHolder(binding)
        }
    }


    internal class CountryNameComparator : Comparator<PreferenceCountry> {
        override fun compare(left: PreferenceCountry, right: PreferenceCountry): Int {
            return compareValues(left.name, right.name)
        }
    }

    companion object
}
