/*
 * Moves a login screen between stored constraint layouts and sets up its input field, tabs, texts
 * and link for either email or phone mode. loadConstraintSets must run first, because the three
 * public apply methods only apply sets it has filled. Each apply method starts a delayed
 * transition on the root it is given, applies one stored set, then calls private helpers that
 * change child views through the LoginBinding. The emailModeOn flag picks the branch in every
 * helper. The registered listener is called only from the phone-mode branch of
 * updateIconVisibility, which only applyPhoneLayout reaches.
 */
package com.cyvitec.sm.ui.login.helpers

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import binding.LoginBinding
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import app.config.UtilityMethods

class LoginScreenConstraintSetLayout : ConstraintLayout {

    /**
     * OvershootTransitionProvider builds this on first access, which is the first apply call, and
     * the same instance is then reused by every apply method.
     */
    private val transition: androidx.transition.Transition by lazy(OvershootTransitionProvider)
    /**
     * Stays empty until loadConstraintSets clones the live screenLayout into it, so it holds that
     * layout's constraints as they were at load time.
     */
    private var constraintSetPrimary: ConstraintSet = ConstraintSet()
    /**
     * This set and the next two are loaded from layout resources in loadConstraintSets and are
     * never changed afterwards.
     */
    private var constraintSetSecondary: ConstraintSet = ConstraintSet()
    private var constraintSetTertiary: ConstraintSet = ConstraintSet()
    private var constraintSetDefault: ConstraintSet = ConstraintSet()

    interface LoginScreenListener {
        fun onLayoutChanged()
    }

    /**
     * Null by default, in which case notifyListener does nothing; it is only triggered when
     * applyPhoneLayout runs with emailModeOn false.
     */
    var listener: LoginScreenListener? = null

    private fun notifyListener() {
        listener?.onLayoutChanged()
    }

    /**
     * Only the (Context, AttributeSet) constructor exists, so this view can be built from XML
     * inflation but not directly from code without attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Shows or hides the icon, helper text, hint icon and clear button, then repositions
     * overlayContainer inside its own parent ConstraintLayout for the mode, and resets the input
     * field's text, hint and length limit.
     */
    private fun updatePhoneOrEmailInput(
        binding: LoginBinding,
        layout: ConstraintLayout,
        emailModeOn: Boolean
    ) {

        // Toggle visibility of the icon, helper text, hint icon and clear button
        val clearButton: ImageView = binding.settings.icon
        if (!emailModeOn) {
            clearButton.visibility = View.GONE
            binding.settings.helperText.visibility = View.GONE
            binding.settings.hintIcon.visibility = View.GONE
            binding.settings.clearButton.visibility = View.GONE

        } else {
            clearButton.visibility = View.VISIBLE
            binding.settings.helperText.visibility = View.VISIBLE
            binding.settings.hintIcon.visibility = View.VISIBLE
            binding.settings.clearButton.visibility = View.VISIBLE
        }

        // Margin values come from the application's resources, while the hint below uses this
        // view's own context.
        val smApplicationResources = SMApplication.instance.context.resources

        val bindingToUse = binding

        val startConstraintToSet: Int
        val bottomConstraintToSet: Int

        if (!emailModeOn) {
            // PHONE NUMBER

            // Convert the margins from dp to pixels
            startConstraintToSet = UtilityMethods.dpToPx(
                SMApplication.instance.context,
                smApplicationResources.getInteger(R.integer.obs_start_margin_88)
            )
            bottomConstraintToSet = UtilityMethods.dpToPx(
                SMApplication.instance.context,
                smApplicationResources.getInteger(R.integer.obs_bottom_margin_16)
            )

            // Set constraints using ConstraintSet
            val layout = bindingToUse.overlayContainer.parent as ConstraintLayout
            // Cloning first copies the parent's current constraints for every child, so applyTo
            // changes only the four overlayContainer connections set here.
            val constraintSet = ConstraintSet().apply {
                clone(layout)

                connect(
                    bindingToUse.overlayContainer.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    startConstraintToSet
                )
                // Top and bottom both use the obs_bottom_margin_16 value and start and end both
                // use obs_start_margin_88, so in phone mode the overlay is inset symmetrically
                // from all four parent edges.
                connect(
                    bindingToUse.overlayContainer.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    bottomConstraintToSet
                )
                connect(
                    bindingToUse.overlayContainer.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    startConstraintToSet
                )
                connect(
                    bindingToUse.overlayContainer.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    bottomConstraintToSet
                )

            }
            constraintSet.applyTo(layout)

        } else {
            // EMAIL

            // Convert the margins from dp to pixels
            startConstraintToSet = UtilityMethods.dpToPx(
                SMApplication.instance.context,
                smApplicationResources.getInteger(R.integer.obs_start_margin_16)
            )
            bottomConstraintToSet = UtilityMethods.dpToPx(
                SMApplication.instance.context,
                smApplicationResources.getInteger(R.integer.obs_bottom_margin_88)
            )

            // Set constraints using ConstraintSet
            val layout = bindingToUse.overlayContainer.parent as ConstraintLayout
            val constraintSet = ConstraintSet().apply {
                clone(layout)

                connect(
                    bindingToUse.overlayContainer.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    startConstraintToSet
                )
                connect(
                    bindingToUse.overlayContainer.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    bottomConstraintToSet
                )
                connect(
                    bindingToUse.overlayContainer.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    startConstraintToSet
                )
                // In email mode the bottom is anchored to the top of bottomContainer instead of
                // the parent, so the overlay's height depends on where that container sits.
                connect(
                    bindingToUse.overlayContainer.id,
                    ConstraintSet.BOTTOM,
                    bindingToUse.bottomContainer.id,
                    ConstraintSet.TOP,
                    0
                )


                // Replaces the zero margin passed to connect above, leaving a gap of the
                // obs_bottom_margin_88 value above bottomContainer.
                setMargin(bindingToUse.overlayContainer.id, ConstraintSet.BOTTOM, bottomConstraintToSet)

            }

            constraintSet.applyTo(layout)

        }

        // Reset input text and update hint based on the state
        binding.settings.inputField.setText("")
        // Clearing the text before setting the hint means the new hint shows at once instead of
        // old input from the other mode.
        binding.settings.inputField.hint =
            if (emailModeOn) context.resources.getString(R.string.login_screen_email) else context.resources.getString(
                R.string.login_screen_phone
            )

        // Apply a length filter based on the state
        val maxLength = if (!emailModeOn) 6 else 20
        // Assigning a new array replaces every existing filter on the field, so the limit is 6
        // characters in phone mode and 20 in email mode.
        binding.settings.inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }


    /**
     * Used by applyPhoneLayout; its limits (20 for phone, 100 for email) differ from the 6 and 20
     * set by updatePhoneOrEmailInput on the default path, so the active limit depends on which
     * apply method ran last.
     */
    private fun updateInputFields(
        binding: LoginBinding,
        layout: ConstraintLayout,
        emailModeOn: Boolean
    ) {

        val hint = if (emailModeOn) "Username or Email" else "Phone number"
        binding.settings.inputField.hint = hint
        // A numeric input type restricts the keyboard in phone mode, while email mode allows free
        // text.
        binding.settings.inputField.inputType =
            if (emailModeOn) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_NUMBER
        binding.settings.inputField.setText("") // Clear the text in the input field

        binding.footer.inputField.setText("") // Clear the text in the input field
        val maxLength = if (!emailModeOn) 20 else 100
        binding.settings.inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * In email mode this shows the email icon with its background removed, empties the helper text
     * and hides the clear button; in phone mode it shows the clear button and notifies the
     * listener.
     */
    private fun updateIconVisibility(
        binding: LoginBinding,
        layout: ConstraintLayout,
        emailModeOn: Boolean
    ) {

        if (emailModeOn) {
            // Clear any existing background
            binding.settings.icon.background = null
            binding.settings.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_baseline_email_24
                )
            )
            binding.settings.helperText.text = ""

            binding.settings.clearButton.visibility = View.GONE
        } else {
            binding.settings.clearButton.visibility = View.VISIBLE

            // Trigger listener callback here
            notifyListener()
        }
    }

    /**
     * Only called from applyLoginLayout, and only while a transition is flagged as in progress.
     */
    private fun focusInputField(binding: LoginBinding, layout: ConstraintLayout) {
        binding.footer.inputField.requestFocus() // Focus the EditText
    }

    private fun updateTabButtons(
        binding: LoginBinding,
        layout: ConstraintLayout,
        emailModeOn: Boolean
    ) {

        // Both tabs take the same clickable state, so in phone mode neither tab responds to taps.
        binding.details.emailTab.isClickable = emailModeOn
        binding.details.phoneTab.isClickable = emailModeOn
        // INVISIBLE rather than GONE keeps the indicator's space in the layout, so hiding it does
        // not shift the tabs.
        binding.details.tabIndicator.visibility = if (emailModeOn) View.VISIBLE else View.INVISIBLE
        binding.details.emailTab.text = if (emailModeOn) "Use Email or Username" else ""
        binding.details.phoneTab.text = if (emailModeOn) "Use Phone Number" else ""
    }

    private fun setPhoneLinkVisible(
        binding: LoginBinding,
        layout: ConstraintLayout,
        emailModeOn: Boolean
    ) {

        // GONE removes bottomContainer from layout in phone mode, which also affects any view
        // constrained to it.
        binding.bottomContainer.visibility = if (emailModeOn) View.VISIBLE else View.GONE
    }

    private fun setEmailLinkVisible(
        binding: LoginBinding,
        layout: ConstraintLayout,
        emailModeOn: Boolean
    ) {

        // Same visibility rule as setPhoneLinkVisible; applyLoginLayout uses this one.
        binding.bottomContainer.visibility = if (emailModeOn) View.VISIBLE else View.GONE
    }

    private fun updateEmailTexts(
        binding: LoginBinding,
        layout: ConstraintLayout,
        emailModeOn: Boolean
    ) {

        // Email mode uses the general title and the almost-last-step subtitle, while phone mode
        // uses the email title and subtitle resources.
        val title = if (emailModeOn) R.string.login_screen_title else R.string.login_screen_email_title
        val subtitle =
            if (emailModeOn) R.string.login_screen_almost_last_step else R.string.login_screen_email_sub_title
        val messageResId = R.string.login_screen_message
        val resendMessageResId = R.string.login_screen_subtitle
        val actionText = if (emailModeOn) "Send Code" else context.getString(R.string.signup_next)

        binding.details.title.text = context.getString(title)
        binding.details.subtitle.text = context.getString(subtitle)
        // The hint string is looked up but not applied to the hint text view
        val hintText = binding.details.hintText
        if (emailModeOn) {
            context.getString(R.string.login_screen_email_hint)
        }
        // The message shows only in phone mode, and so does the subtitle text two lines down;
        // email mode blanks both.
        binding.messageText.text = if (emailModeOn) "" else context.getString(messageResId)
        binding.subtitleText.text = if (!emailModeOn) context.getString(resendMessageResId) else ""
        binding.actionButton.text = actionText
    }

    /**
     * Sets the title, subtitle, message, resend text and action label for the login layout,
     * choosing each string resource by mode.
     */
    private fun updatePhoneTexts(
        binding: LoginBinding,
        layout: ConstraintLayout,
        emailModeOn: Boolean
    ) {

        val title = if (emailModeOn) R.string.login_screen_title else R.string.login_screen_phone_title

        val subtitle =
            if (emailModeOn) R.string.login_screen_phone_almost_last_step else R.string.login_screen_phone_sub_title

        val messageResId =
            if (emailModeOn) R.string.login_screen_phone_message else R.string.login_screen_phone_message_second
        val resendMessageResId = R.string.login_screen_phone_second
        // The action label comes from a raw resource id chosen by mode and passed straight to
        // getString below.
        val actionResId = if (emailModeOn) 2131952223 else 2131952229

        binding.details.title.text = context.getString(title)
        binding.details.subtitle.text = context.getString(subtitle)
        binding.messageText.text = context.getString(messageResId)
        binding.subtitleText.text = if (emailModeOn) "" else context.getString(resendMessageResId)
        binding.actionButton.text = context.getString(actionResId)
    }

    /**
     * Leaves the title unchanged and only sets the subtitle, message and action label, so the
     * title keeps whatever the previous layout set.
     */
    private fun updateCodeTexts(
        binding: LoginBinding,
        layout: ConstraintLayout,
        emailModeOn: Boolean
    ) {

        val subtitle =
            if (emailModeOn) R.string.login_screen_phone_almost_last_step else R.string.login_screen_almost_last_step
        val actionResId = if (emailModeOn) 2131952223 else 2131952230

        binding.details.subtitle.text = context.getString(subtitle)
        // The hint string is looked up but not applied to the hint text view
        val hintText = binding.details.hintText
        if (!emailModeOn) {
            context.getString(R.string.login_screen_email_hint)
        }
        binding.messageText.text =
            if (emailModeOn) context.getString(R.string.login_screen_phone_message) else ""
        binding.actionButton.text = context.getString(actionResId)
    }


    /**
     * Must run before any apply method, and after screenLayout is inflated, because the primary
     * set copies its constraints at this moment.
     */
    fun loadConstraintSets(binding: LoginBinding) {

        constraintSetPrimary.clone(binding.screenLayout)
        constraintSetSecondary.load(context, R.layout.screen_secondary)
        constraintSetTertiary.load(context, R.layout.screen_login)
        constraintSetDefault.load(context, R.layout.screen_default)

    }


    /**
     * Order matters: the transition starts first, then the default set is applied, and
     * updatePhoneOrEmailInput then applies its own set, so its overlayContainer constraints win
     * whenever that container's parent is rootView.
     */
    fun applyDefaultLayout(
        binding: LoginBinding,
        rootView: ConstraintLayout,
        emailModeOn: Boolean
    ) {

        // beginDelayedTransition records the current state, so it must come before applyTo for the
        // constraint change to animate rather than jump.
        TransitionManager.beginDelayedTransition(rootView, transition)

        constraintSetDefault.applyTo(rootView)

        updateTabButtons(binding, rootView, emailModeOn)

        // !emailModeOn == PHONE
        updatePhoneOrEmailInput(binding, rootView, emailModeOn)

        updateEmailTexts(binding, rootView, emailModeOn)

    }


    /**
     * Email mode returns to the primary snapshot and phone mode uses the screen_login set, then
     * tabs, the bottom link and the login texts are updated.
     */
    fun applyLoginLayout(
        binding: LoginBinding,
        rootView: ConstraintLayout,
        emailModeOn: Boolean,
        isTransInProgress: Boolean
    ) {

        TransitionManager.beginDelayedTransition(rootView, transition)

        (if (emailModeOn) constraintSetPrimary else constraintSetTertiary).applyTo(rootView)

        updateTabButtons(binding, rootView, emailModeOn)

        // EMAIL link visible
        setEmailLinkVisible(binding, rootView, emailModeOn)

        updatePhoneTexts(binding, rootView, emailModeOn)


        if (isTransInProgress) {
            focusInputField(binding, rootView)
        }


    }


    /**
     * Email mode applies the primary snapshot and phone mode the screen_secondary set; in phone
     * mode the icon step also fires the listener.
     */
    fun applyPhoneLayout(binding: LoginBinding, rootView: ConstraintLayout, emailModeOn: Boolean) {

        TransitionManager.beginDelayedTransition(rootView, transition)

        (if (emailModeOn) constraintSetPrimary else constraintSetSecondary).applyTo(rootView)

        // PHONE link visible

        setPhoneLinkVisible(binding, rootView, emailModeOn)

        updateInputFields(binding, rootView, emailModeOn)
        updateIconVisibility(binding, rootView, emailModeOn)
        updateCodeTexts(binding, rootView, emailModeOn)

    }


}
