/*
 * Builds the profile's detail section as a column of expandable cards inside profileLayout, one
 * card per detail of every contact group, with a Registration Reason group injected first.
 * buildTabs inflates each card, binds it through bindTab and fills its actions area with rows via
 * addDetailRows. Only then does it size the card with setupExpandToggle, so the rows exist before
 * the card is measured. Every card and row gets a string tag from its key or id, and
 * updateFromProfile later finds views only by those tags and rebinds them in place. Clicks on edit
 * icons, add buttons and upgrade buttons are passed to ProfileDisplayListener.
 */
package app.activity.result

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.binding.ButtonBinding
import app.binding.DetailBaseBinding
import app.binding.MatchItemBinding
import app.config.ColorUtils
import app.config.UtilityMethods

import com.cyvitec.sm.BR
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.UserProfile

class ProfileDisplayBuilder(
    private val userProfile: UserProfile,
    private val profileLayout: LinearLayout,
    private val listener: ProfileDisplayListener
) {

    /**
     * Binding of the most recently inflated card; at the end of buildTabs it is non-null once any
     * card was built, and that is the condition for applying the closing margins.
     */
    private var currentTabBinding: MatchItemBinding? = null

    fun buildTabs() {
        // The insert at index 0 below mutates this list, so the injected group becomes part of the
        // list that getContactsDetails returned.
        val contactsDetails: MutableList<UserProfile.ContactInfo> = userProfile.getContactsDetails()
        // Details layout of the last tab built; it receives the outer margins at the end
        var lastDetailsLayout: View? = null

        // With no contact groups nothing is inflated or injected and lastDetailsLayout stays null,
        // so the margin step at the end changes nothing.
        if (contactsDetails.isNotEmpty()) {
            // Inject virtual Registration Reason tab at position 0
            if (contactsDetails[0].getTitle() != "Registration Reason") {
                val regContactInfo = UserProfile.ContactInfo().apply {
                    setTitle("Registration Reason")
                    setFormName("editProfilePersonal")
                    setType("tab")
                    setDetails(mutableListOf(
                        UserProfile.ContactInfo.ContactDetails().apply {
                            setKey("RegistrationReason")
                            setType("field")
                            setLabel("Registration Reason")
                            setLabel("Registration Reason")
                            setEnabled(true)
                            // The single field takes its value from basic info, not from any
                            // contact detail.
                            setValue(userProfile.getBasicInfo().getRegistrationReason())
                        }
                    ))
                }
                contactsDetails.add(0, regContactInfo)
            }

            for (i in contactsDetails.indices) {
                for (tabDetail in contactsDetails[i].getDetails()) {
                    // The card is inflated without a parent and attached by addView below, so it
                    // gets profileLayout's default layout params.
                    currentTabBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(profileLayout.context),
                        R.layout.match_item, null, false
                    )

                    val currentTabView = currentTabBinding?.root
                    currentTabView?.let {
                        // updateFromProfile uses this tag to find the card again; if two details
                        // share a key, that lookup reaches only the first matching card.
                        it.tag = "profile_display_tab_${tabDetail.getKey()}"
                    }

                    profileLayout.addView(currentTabView)

                    currentTabBinding?.let { binding ->
                        bindTab(binding, tabDetail, contactsDetails[i].getFormName(), contactsDetails[i].isEditable())
                    }

                    val detailsLayout = currentTabBinding?.detailsLayout
                    val actionsLayout = currentTabBinding?.actionsLayout

                    // Rows go into actionsLayout, the area whose height the expand toggle later
                    // clamps.
                    if (tabDetail.getEntries().isNotEmpty() && actionsLayout != null) {
                        addDetailRows(
                            actionsLayout,
                            tabDetail.getEntries(),
                            contactsDetails[i].getFormName(),
                            contactsDetails[i].isEditable()
                        )
                    }

                    // This runs after the rows are added, so the measured height includes them.
                    if (detailsLayout != null && actionsLayout != null) {
                        setupExpandToggle(detailsLayout, actionsLayout)
                    }

                    lastDetailsLayout = detailsLayout
                }
            }
        }

        // Only the last card's details layout gets these margins, including the larger 80dp gap
        // below the list.
        currentTabBinding?.let {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = UtilityMethods.dpToPx(SMApplication.instance.context, 8)
                rightMargin = UtilityMethods.dpToPx(SMApplication.instance.context, 8)
                topMargin = UtilityMethods.dpToPx(SMApplication.instance.context, 8)
                bottomMargin = UtilityMethods.dpToPx(SMApplication.instance.context, 80)
            }
            lastDetailsLayout?.layoutParams = layoutParams
        }
    }

    /**
     * Rebinds cards that buildTabs already built, using data from a newer profile; it only updates
     * existing views and creates none.
     */
    fun updateFromProfile(updatedUserProfile: UserProfile) {
        for (contactInfo in updatedUserProfile.getContactsDetails()) {
            for (tabDetail in contactInfo.getDetails()) {
                // The injected Registration Reason card is skipped, so its value stays as it was
                // built.
                if (tabDetail.getKey() != "RegistrationReason") {
                    val tabView = profileLayout.findViewWithTag<LinearLayout>("profile_display_tab_${tabDetail.getKey()}")
                    val tabBinding = DataBindingUtil.getBinding<MatchItemBinding>(tabView)

                    // Both variables are replaced, and executePendingBindings applies them at once
                    // rather than on the next frame.
                    tabBinding?.setVariable(BR.tabDetail, tabDetail)
                    tabBinding?.setVariable(BR.userProfile, updatedUserProfile)
                    tabBinding?.executePendingBindings()

                    val actionsLayout = tabBinding?.actionsLayout
                    if (tabDetail.getEntries().isNotEmpty() && actionsLayout != null) {
                        refreshDetailRows(actionsLayout, tabDetail.getEntries())
                    }
                }
            }
        }
    }

    /**
     * Appends one row per entry to subParent, then an add button after all the rows; each row's
     * visibility comes from its entry, and the button shows only if at least one entry is addable.
     */
    private fun addDetailRows(
        subParent: LinearLayout,
        detailEntries: List<UserProfile.ContactInfo.ContactDetails.DetailEntry>,
        tabName: String,
        isEditable: Boolean
    ) {
        var hasAddableItems = false

        for (detailEntry in detailEntries) {
            // Inflating with subParent as the parent but without attaching gives the row layout
            // params from subParent, while the explicit addView keeps the rows in order.
            val detailBinding = DataBindingUtil.inflate<DetailBaseBinding>(
                LayoutInflater.from(profileLayout.context),
                R.layout.details_base, subParent, false
            )

            subParent.addView(detailBinding.root)

            val detailRowView = detailBinding.root
            // refreshDetailRows finds this row again through the entry id in the tag.
            detailRowView.tag = "profile_display_content_${detailEntry.getId()}"

            detailBinding.setVariable(BR.tabContentDetails, detailEntry)
            detailBinding.executePendingBindings()

            if (detailEntry.isAddable()) hasAddableItems = true
            detailRowView.visibility = if (detailEntry.isVisible()) View.VISIBLE else View.GONE
        }

        // Also wires any edit icon inside the actions area, with the same form name and editable
        // flag as the card header.
        bindTabHeader(subParent, isEditable, tabName)

        val buttonBinding = DataBindingUtil.inflate<ButtonBinding>(
            LayoutInflater.from(profileLayout.context),
            R.layout.button, subParent, false
        )
        subParent.addView(buttonBinding.root)

        buttonBinding.actionButton.setOnClickListener { view ->
            listener.onEditClick()
        }

        // Example: entries with isAddable false, true, false leave hasAddableItems true, so the
        // button is visible.
        buttonBinding.root.visibility = if (hasAddableItems) View.VISIBLE else View.GONE
    }

    /**
     * Binds the card's data, then wires its header icon and upgrade button; executePendingBindings
     * brings the views up to date before setupExpandToggle measures them.
     */
    private fun bindTab(
        matchItemBinding: MatchItemBinding,
        tabContentDetail: UserProfile.ContactInfo.ContactDetails,
        tabName: String,
        isEditable: Boolean
    ) {
        val tabRoot = matchItemBinding.root

        matchItemBinding.setVariable(BR.tabDetail, tabContentDetail)
        matchItemBinding.setVariable(BR.userProfile, userProfile)
        matchItemBinding.executePendingBindings()

        bindTabHeader(tabRoot, isEditable, tabName)
        bindUpgradeButton(tabRoot, tabContentDetail)
    }

    /**
     * Looks for the edit icon anywhere under parentView and does nothing when there is none; a
     * click reports formName, and the icon is visible only for editable groups.
     */
    private fun bindTabHeader(parentView: View, isEditable: Boolean, formName: String) {
        val formEditIcon: ImageView? = parentView.findViewById(R.id.icon_form_edit)

        formEditIcon?.let {
            it.setOnClickListener { view ->
                listener.onFormClick(formName)
            }
            it.visibility = if (isEditable) View.VISIBLE else View.GONE
        }
    }

    /**
     * Tints the expand label with the profile theme color after ColorUtils adjusts it.
     */
    private fun applyHeaderColor(headerTextView: TextView) {
        val headerColor = ColorUtils.parseColor(userProfile.getBasicInfo().getThemeColor())
        headerTextView.setTextColor(ColorUtils.adjustColor(headerColor))
    }

    /**
     * The upgrade button sends the same onEditClick as the add button, and its visibility follows
     * isUpgradeVisible on the detail.
     */
    private fun bindUpgradeButton(
        parentView: View,
        tabDetail: UserProfile.ContactInfo.ContactDetails
    ) {
        val upgradeButton: Button? = parentView.findViewById(R.id.text_upgrade)

        upgradeButton?.let { button ->
            button.setOnClickListener { view -> listener.onEditClick() }
            if (tabDetail.isUpgradeVisible()) Log.d("rplog", "Display upgrade")
            button.visibility = if (tabDetail.isUpgradeVisible()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Rebinds rows found by their id tags; the visibility and add button set in addDetailRows are
     * not recomputed here.
     */
    private fun refreshDetailRows(
        subParent: LinearLayout,
        detailEntries: List<UserProfile.ContactInfo.ContactDetails.DetailEntry>
    ) {
        for (detailEntry in detailEntries) {
            val detailRowView = subParent.findViewWithTag<LinearLayout>("profile_display_content_${detailEntry.getId()}")
            val detailBinding = DataBindingUtil.getBinding<DetailBaseBinding>(detailRowView)

            detailBinding?.setVariable(BR.tabContentDetails, detailEntry)
            detailBinding?.executePendingBindings()
        }
    }

    /**
     * Decides once whether a card's actions area needs clamping: it measures the full content
     * height and, if that height exceeds tab_details_maxHeight, clamps the area and makes
     * detailsLayout a tap target for animateExpand. Otherwise the toggle views are hidden and taps
     * do nothing.
     */
    private fun setupExpandToggle(detailsLayout: LinearLayout, subParent: LinearLayout) {
        val collapseGroup = detailsLayout.findViewById<RelativeLayout>(R.id.collapse_group)
        val collapseTextView = detailsLayout.findViewById<TextView>(R.id.text_expand)

        collapseTextView?.let { textView ->
            val isExpanded =
                textView.text == SMApplication.instance.context.getString(R.string.SHOW)

            textView.setText(R.string.HIDE)
            applyHeaderColor(textView)

            // The width budget is the display width minus 24dp, because the card has had no layout
            // pass yet when buildTabs calls this.
            val maxWidth =
                UtilityMethods.displayWidth() - UtilityMethods.dpToPx(SMApplication.instance.context, 24)
            val maxHeight =
                SMApplication.instance.context.resources.getDimension(R.dimen.tab_details_maxHeight).toInt()

            subParent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // An AT_MOST width lets the text wrap as it would on screen, and an UNSPECIFIED height
            // gives the full, unclamped height.
            subParent.measure(
                View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val naturalHeight = subParent.measuredHeight

            // Example: with a maxHeight of 300px, content of 250px hides the toggle, while content
            // of 520px clamps the area to 300px and shows HIDE.
            if (naturalHeight <= maxHeight) {
                collapseGroup.visibility = View.GONE
                textView.visibility = View.GONE
                detailsLayout.setOnClickListener(null)
            } else {
                textView.visibility = View.VISIBLE

                // The label shows HIDE while the area is clamped to maxHeight and SHOW while it is
                // at full height; animateExpand reads the label to choose a direction.
                if (isExpanded) {
                    textView.setText(R.string.SHOW)
                    subParent.layoutParams.height = naturalHeight
                } else {
                    subParent.layoutParams.height = maxHeight
                }

                subParent.requestLayout()

                detailsLayout.setOnClickListener { view ->
                    animateExpand(textView, maxHeight, subParent, maxWidth, collapseGroup, view)
                }
            }
        }
    }

    /**
     * Animates the actions area between maxHeight and its full height over 300ms, choosing the
     * direction from the label; the full height is measured again on each tap, so content changed
     * by updateFromProfile is included.
     */
    private fun animateExpand(
        textView: TextView,
        maxHeight: Int,
        subParent: LinearLayout,
        maxWidth: Int,
        collapseGroup: RelativeLayout,
        view: View
    ) {
        val isExpanded = textView.text == SMApplication.instance.context.getString(R.string.HIDE)

        val widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        val startHeight: Int
        val endHeight: Int

        // From clamped (label HIDE), the area grows to the measured height and collapseGroup is
        // hidden; otherwise it shrinks back to maxHeight and collapseGroup is shown. Example: with
        // maxHeight 300 and content 520, one tap animates from 300 to 520 and the next from 520 to
        // 300.
        if (isExpanded) {
            subParent.measure(widthSpec, heightSpec)
            startHeight = maxHeight
            endHeight = subParent.measuredHeight
            textView.setText(R.string.SHOW)
            collapseGroup.visibility = View.GONE
        } else {
            subParent.measure(widthSpec, heightSpec)
            startHeight = subParent.measuredHeight
            endHeight = maxHeight
            textView.setText(R.string.HIDE)
            collapseGroup.visibility = View.VISIBLE
        }

        val animator = ValueAnimator.ofInt(startHeight, endHeight)
            .setDuration(300L)
        animator.addUpdateListener { animation -> updateSubParentHeight(subParent, animation) }

        // The interpolator set on the AnimatorSet is applied to its child animator, which gives
        // the ease-in and ease-out motion.
        AnimatorSet().apply {
            play(animator)
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * Runs on each animation frame, writing the current value into the layout params height and
     * requesting layout so the change shows.
     */
    private fun updateSubParentHeight(subParent: LinearLayout, animation: ValueAnimator) {
        val layoutParams = subParent.layoutParams
        layoutParams.height = animation.animatedValue as Int
        subParent.requestLayout()
    }

    /**
     * Callbacks for user actions: onFormClick gets the group's form name from an edit icon, and
     * onEditClick comes from both the add and upgrade buttons.
     */
    interface ProfileDisplayListener {
        fun onFormClick(tabName: String)
        fun onEditClick()
    }
}
