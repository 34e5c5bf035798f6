/*
 * Shows a bottom-anchored dialog with actions for the other user in a message thread: open their
 * profile, report them, block or unblock them, or block their country. onCreate sizes and
 * positions the window, inflates the layout, binds the session user and the thread state, and then
 * wires the click listeners. Each click handler checks flags on messageThreadUi before it acts. If
 * the check passes, it runs the caller-supplied callback or opens another dialog, then dismisses.
 * If the check fails, the click does nothing and the dialog stays open.
 */
package app.block

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.binding.UserDetailBinding2
import app.config.ColorUtils
import app.messaging.MessageThread
import com.cyvitec.sm.R
import com.cyvitec.sm.SessionManager
import report.ReportDialog
import java.util.Locale

class BlockDialog(
    mContext: Context,
    private val messageThreadUi: MessageThread,
    private val closeActivity: Boolean,
    private val blockUser: () -> Unit,
    private val unblockUser: () -> Unit,
    private val blockCountry: () -> Unit,
    private val loadProfile: () -> Unit
) : Dialog(mContext) {
    /**
     * Keeps the constructor context for the Activity cast, the string lookup and the ReportDialog.
     */
    private val context: Context

    init {
        context = mContext
    }

    /**
     * bind listeners for the buttons in the dialog
     */
    private fun bindListeners(binding: UserDetailBinding2) {
        binding.backButton.setOnClickListener { v: View -> dismissDialog(v) }
        binding.layoutFour.setOnClickListener { v: View -> onProfileClicked(v) }
        binding.layoutThree.setOnClickListener { v: View -> onReportClicked(v) }
        binding.layoutOne.setOnClickListener { v: View -> onBlockToggleClicked(v) }
        binding.layoutTwo.setOnClickListener { v: View -> onBlockCountryClicked(v) }
    }

    private fun dismissDialog(view: View?) {
        dismiss()
    }

    private fun onProfileClicked(view: View?) {
        if (messageThreadUi.canViewUser) {
            // When closeActivity is true, the profile is reached by backing out of the host
            // activity instead of calling loadProfile, so the context must then be an Activity or
            // the cast throws.
            if (closeActivity) {
                (context as Activity).onBackPressed()
            } else {
                loadProfile()
            }
            dismiss()
        }
    }

    private fun onReportClicked(view: View?) {
        // Reporting is allowed only when the other party is not the current user and has not
        // blocked them.
        if (!messageThreadUi.them.isSelf() && !messageThreadUi.them.isBlockedByThem()) {
            val reportDialog = ReportDialog(
                context, messageThreadUi.them.userKey,
                messageThreadUi.them.userName,
                ColorUtils.getGenderCode(messageThreadUi.them.gender), true
            )
            reportDialog.show()
            dismiss()
        }
    }

    private fun onBlockToggleClicked(view: View?) {
        val handler : () -> Unit
        // Only two states act: can block and not blocked runs blockUser, and cannot block and
        // blocked runs unblockUser. Any other combination returns early without dismissing.
        if (messageThreadUi.them.canBlock() && !messageThreadUi.them.isBlocked()) {
            handler = blockUser
        } else if (!messageThreadUi.them.canBlock() && messageThreadUi.them.isBlocked()) {
            handler  = unblockUser
        }
        else {
            return
        }
        handler()
        dismiss()
    }

    private fun onBlockCountryClicked(view: View?) {
        if (messageThreadUi.communicationPreference.canBlockCountry) {
            blockCountry()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val rect = Rect()
        // Measures the visible display frame so the content's minimum width can match it, making
        // the bottom dialog span the visible width.
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
        window.attributes.windowAnimations = R.style.DialogAnimation3Up
        val inflater = window.layoutInflater
        val binding: UserDetailBinding2 = DataBindingUtil.inflate(
            inflater,
            R.layout.user_detail, null, false
        )
        binding.root.minimumWidth = (rect.width() * 1f).toInt()
        setContentView(binding.root)
        // Layout expressions read both the session user and the thread state, so both must be set
        // before the dialog is shown.
        binding.setUser(SessionManager.getInstance().getUser())
        binding.setState(messageThreadUi)
        bindListeners(binding)
        // The label is filled in only when country blocking is allowed. The country value is
        // uppercased with the default locale, for example "fr" becomes "FR", and inserted into the
        // block_country format string.
        if (messageThreadUi.communicationPreference.canBlockCountry) {
            val str = String.format(
                Locale.getDefault(), context.getString(R.string.block_country), messageThreadUi.them.country.uppercase(
                    Locale.getDefault()
                )
            )
            binding.textTwo.text = str
        }
    }
}
