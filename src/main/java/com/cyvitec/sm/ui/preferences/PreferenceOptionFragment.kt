/*
 * Shows the values of one preference option as a selectable list and saves the user's choice.
 * newInstance wraps the option with Parceler under "option". onCreate unwraps it and builds
 * OptionDetails rows, marking the row whose key equals the option's current value. onViewCreated
 * shows the description and gives the rows to an OptionAdapter. Each selection is saved through
 * the activity-scoped AccessViewModel from the fragment's lifecycleScope.
 */
package com.cyvitec.sm.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import adapters.OptionAdapter
import app.api2.ApiService
import app.base.BaseFragment
import app.binding.RecyclerLayoutBinding2
import extensions.setLinearLayoutWithDivider
import com.cyvitec.sm.SMApplication
import factory.AccessViewModelFactory
import kotlinx.coroutines.launch
import org.parceler.Parcels
import settings.SettingsClient
import viewmodel.AccessViewModel

class PreferenceOptionFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: RecyclerLayoutBinding2? = null
    private lateinit var preferenceOption: Preference.Option
    private lateinit var detailsList: List<OptionDetails>

    /**
     * The view model is shared with the host activity and its other fragments. The factory lambda
     * runs only if no instance exists yet for that activity.
     */
    private val viewModel: AccessViewModel by activityViewModels {
        val application = requireActivity()
        AccessViewModelFactory(application,
            SettingsClient(
                ApiService(SMApplication.instance.context)
            ))
    }

    private fun getBinding(): RecyclerLayoutBinding2 {
        return binding!!
    }
    // inflates the option list layout
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerLayoutBinding2.inflate(inflater, container, false)
        return getBinding().root
    }

    private fun initAdapters() {
        val options = getBinding().recyclerView
        options.setLinearLayoutWithDivider()
        options.adapter = OptionAdapter(
            detailsList,
            preferenceOption,
            object : OptionAdapter.OnSelectListener {
                override fun onSelect(group: String, name: String, value: String) {
                    // The coroutine is tied to the fragment's lifecycle, so a save still pending
                    // when the fragment is destroyed is cancelled.
                    lifecycleScope.launch {
                        viewModel.savePreference(group, name, value)
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.bindTitle()
        this.initAdapters()
    }

    private fun readOptionArgs() {
        // newInstance always sets the arguments; without them neither lateinit field is assigned.
        arguments?.let {
            preferenceOption = Parcels.unwrap(it.getParcelable("option"))
            // For values [("a","A"),("b","B")] with current value "b", only the second row starts
            // selected.
            detailsList = preferenceOption.valuesList.map { pair ->
                OptionDetails(
                    pair.first,
                    pair.second,
                    pair.first == preferenceOption.value) }.toMutableList()
        }
    }

    private fun bindTitle() {
        val descr = getBinding().emptyText
        // An empty description hides the text view instead of leaving a blank gap.
        descr.visibility = if(preferenceOption.description == "") View.GONE else View.VISIBLE
        descr.text = preferenceOption.description
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read in onCreate so both lateinit fields are set before onViewCreated
        // uses them.
        this.readOptionArgs()
    }

    /**
     * isSelected is a var so the selection mark of a row can be changed after the row is built.
     */
    data class OptionDetails(val key:String,val value:String,var isSelected:Boolean)

    companion object {
        // creates the fragment for the given preference option
        fun newInstance(option:Preference.Option): PreferenceOptionFragment {
            val fragment = PreferenceOptionFragment()
            val args = Bundle()
            args.putParcelable("option", Parcels.wrap(option))
            fragment.arguments = args
            return fragment
        }
    }

}
