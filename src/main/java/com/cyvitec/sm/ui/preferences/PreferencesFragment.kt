/*
 * Builds a settings screen from a map of preference groups. The activity-scoped view model loads
 * preferences in onStart, and the observer registered in onViewCreated passes each new map to
 * setPreferences, which clears the root layout and rebuilds every section. Each group gets a
 * header plus a container of option rows. Rows whose ruleType is "boolean" get a switch that flips
 * the value between "0" and "1", relabels the row and sends the change through the view model;
 * other rows show an arrow and open PreferencesActivity.showOption on click. Companion helpers
 * take the fragment explicitly and run in its scope.
 */
package com.cyvitec.sm.ui.preferences

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import app.api2.ApiService
import app.base.BaseFragment
import app.binding.SimpleLayoutBinding
import app.config.UtilityMethods
import settings.SettingsClient
import com.cyvitec.sm.viewmodel.PreferencesViewModel
import com.cyvitec.sm.viewmodel.ViewModelFactory
import kotlinx.coroutines.launch

class PreferencesFragment : BaseFragment() {

    companion object {
        fun newInstance() = PreferencesFragment()

        /**
         * Entry point used by the observer; it forwards straight to the private setPreferences.
         */
        fun applyPreferences(c: PreferencesFragment, map: Map<String?, Preference>?) = c.setPreferences(map)

        private fun onOptionClicked(fragment: PreferencesFragment, option: Preference.Option, view: View) = with(fragment) {
            // The host activity must be a PreferencesActivity, or this cast throws.
            val preferencesActivity = requireActivity() as PreferencesActivity
            preferencesActivity.showOption(option)
        }

        private fun addSectionView(fragment: PreferencesFragment, group: View) = with(fragment) {
            // Requires a live view, since binding is null after onDestroyView.
            binding!!.rootLayout.addView(group)
        }

        private fun addSectionGroup(fragment: PreferencesFragment, subHeader: View) = with(fragment) {
            binding!!.rootLayout.addView(subHeader)
        }

        private fun addRowToContainer(fragment: PreferencesFragment, view: View) = with(fragment) {
            // optionsContainer holds whichever section buildSections inflated last, so rows land
            // in the group being built.
            optionsContainer!!.addView(view)
        }

        private fun expandTouchArea(fragment: PreferencesFragment, switch: View, view: View) = with(fragment) {
            if (context != null) {
                val rect = Rect()
                switch.getHitRect(rect)
                val pixels = UtilityMethods.screenWidth(SMApplication.getInstance())
                // Pushes the hit rect left by a full screen width, so a touch anywhere left of the
                // switch in its parent reaches it; with left 900 and width 1080, left becomes
                // -180.
                rect.left -= pixels
                view.touchDelegate = TouchDelegate(rect, switch)
            }
        }

        private fun onSwitchChanged(fragment: PreferencesFragment, compoundButton: CompoundButton, isChecked: Boolean) = with(fragment) {
            // Only switches tagged with an Option in bindSwitch get past these checks.
            val tag = compoundButton.tag ?: return@with
            if (tag !is Preference.Option) return@with
            val option = tag
            // Scans every row to find the one whose tag equals this option, since the row, not the
            // switch, holds the value text.
            for (optionView in subHeaderViews!!) {
                if (optionView.tag == option) {
                    val valueView = optionView.findViewById<TextView>(R.id.option_value)
                    // Boolean options toggle between "0" and "1"
                    val value = if (option.value == "0")
                        "1" else
                        "0"
                    val labels = option.valuesList.filter { v -> v.first == value }
                    // Takes the first pair whose key matches the new value; with no match the text
                    // is cleared to null.
                    val label = if (labels.isEmpty()) null else labels[0].second
                    valueView.text = label
                    if (context != null) {
                        valueView.setTextColor(ContextCompat.getColor(requireActivity(), if (isChecked) R.color.selection else R.color.labels))
                    }
                    // Written back before launching the update so the coroutine sends the new
                    // value.
                    option.value = value
                    optionView.tag = option
                    // Runs in the fragment's lifecycleScope, so the update is cancelled if the
                    // fragment is destroyed first.
                    lifecycleScope.launch {
                        viewModel.updatePreference(option.group, option.name, option.value)
                    }
                }
            }
        }

    }


    private var binding: SimpleLayoutBinding? = null
    /**
     * Resolved on first use, which must come after the fragment is attached to an activity.
     */
    private val inflater: LayoutInflater by lazy {
        requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    /**
     * Rows of every section, recreated by each buildSections call and searched by onSwitchChanged.
     */
    private var subHeaderViews: MutableList<View>? = null
    private var optionsContainer: LinearLayout? = null
    private var preferenceMap: Map<String?, Preference>? = null

    /**
     * Shared with the host activity and its other fragments; the factory runs only when the model
     * is first created.
     */
    private val viewModel: PreferencesViewModel by activityViewModels {
        ViewModelFactory(requireActivity(), SettingsClient(ApiService(SMApplication.getInstance().context)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SimpleLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the fragment starts; the result reaches the screen through the
        // observer, not this call.
        lifecycleScope.launch {
            viewModel.loadPreferences()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(getString(R.string.notifications_bar_title))
        observeOptions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun bindOptionClick(view: View, option: Preference.Option, isCrossFragment: Boolean) {
        // Only non-boolean rows get a click handler; boolean rows clear it and rely on the switch
        // and its touch delegate.
        if (isCrossFragment) {
            view.setOnClickListener { onOptionClicked(this, option, it) }
        } else {
            view.setOnClickListener(null)
        }
    }

    private fun addSectionHeader(entry: Map.Entry<String?, Preference>) {
        val group = inflater.inflate(R.layout.pref_section_view, null)
        val header = group.findViewById<TextView>(R.id.section_header)
        header.text = entry.value.name
        header.tag = entry.value
        // On the main thread this runs at once, so the header is added before its option group.
        requireActivity().runOnUiThread {
            addSectionView(this, group)
        }

    }

    private fun bindOptionLabel(option: Preference.Option, valueView: TextView) {
        // With valuesList [("0","Off"),("1","On")] and value "1", the row shows "On".
        val labels = option.valuesList.filter { v -> v.first == option.value }
        val label = if (labels.isEmpty()) null else labels[0].second
        valueView.text = label
    }

    private fun bindSwitch(option: Preference.Option, switchView: Switch, valueView: TextView) {
        switchView.tag = option
        // A switch is on when its value is "1", as the toggle writes it.
        switchView.isChecked = option.value == "1"
        if (context != null) {
            valueView.setTextColor(ContextCompat.getColor(requireActivity(), if (switchView.isChecked) R.color.selection else R.color.labels))
        }
        switchView.visibility = View.VISIBLE
        // Set after isChecked so the initial state does not fire onSwitchChanged and send an
        // update.
        setSwitchListener(switchView)
        // Posted so the hit rect is read once the parent has been laid out.
        attachTouchDelegate(switchView)
    }

    private fun addPreferenceRow(optEntry: Map.Entry<String?, Preference.Option>) {
        val option = optEntry.value
        val optionView = inflater.inflate(R.layout.pref_sub_header_entry, null)
        val label = optionView.findViewById<TextView>(R.id.option_label)
        val valueView = optionView.findViewById<TextView>(R.id.option_value)
        val switchView = optionView.findViewById<Switch>(R.id.option_switch)
        val arrow = optionView.findViewById<ImageView>(R.id.option_arrow)
        label.text = option.label
        bindOptionLabel(option, valueView)
        val rule = option.ruleType
        if ("boolean" == rule) {
            bindSwitch(option, switchView, valueView)
        } else {
            arrow.visibility = View.VISIBLE
        }
        optionView.tag = option
        // True for every ruleType other than "boolean".
        val isCrossFragment = "boolean" != rule
        bindOptionClick(optionView, option, isCrossFragment)
        // Needs the list created at the start of buildSections.
        subHeaderViews!!.add(optionView)
        requireActivity().runOnUiThread {
            addRowToContainer(this, optionView)
        }
    }

    private fun attachTouchDelegate(switchView: View) {
        val parentView = switchView.parent as View
        parentView.post {
            expandTouchArea(this, switchView, parentView)
        }
    }

    private fun buildSections() {
        // A fresh list per rebuild, so old rows are no longer matched by switch changes.
        subHeaderViews = ArrayList()
        preferenceMap?.entries?.forEach { entry: Map.Entry<String?, Preference> ->
            addSectionHeader(entry)

            val group = inflater.inflate(R.layout.pref_sub_header_view, null)
            // Reassigned for each group before its rows are added to it.
            optionsContainer = group.findViewById(R.id.sub_header_options)

            for (optEntry in entry.value.options.entries) {
                addPreferenceRow(optEntry)
            }
            // Appended after the header and after all its rows are in the container, so each
            // section appears as header then options.
            requireActivity().runOnUiThread {
                addSectionGroup(this, group)
            }
        }
    }

    private fun setSwitchListener(switchButton: Switch) {
        switchButton.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            onSwitchChanged(this, compoundButton, isChecked)
        }
    }

    private fun observeOptions() {
        // Observes with the view's lifecycle owner, registered in onViewCreated; each new map
        // rebuilds all sections.
        viewModel.preferences.observe(viewLifecycleOwner) { map: Map<String?, Preference>? ->
            applyPreferences(this, map)
        }
    }

    /**
     * Every call removes the existing views from the root layout and appends a full new set.
     */
    private fun setPreferences(map: Map<String?, Preference>?) {
        preferenceMap = map
        // Clears old sections first; without it each map would append a duplicate set.
        binding?.rootLayout?.removeAllViews()
        buildSections()
    }
}
