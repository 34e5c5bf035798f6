/*
 * Inflates fragment_control_panel, binds the session user and sends every click of the layout and
 * of the status dialog through one ClickHandler to onItemClick. onItemClick compares the clicked
 * view with the binding's views and opens a screen, a web page or a dialog. The activity-wide
 * ControlPanelViewModel supplies the story image, changes of the hidden flag and result messages,
 * all observed with the view lifecycle. The binding exists only while the view does, so code that
 * can run without a view checks _binding first. The user is bound again on view creation, on
 * resume and on session updates.
 */
package menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.api2.ApiService
import app.base.BaseFragment
import app.binding.ProfileCardBinding
import app.binding.ProfileStatusBinding
import app.binding.ViewBindingUtils
import app.config.ApiConfig
import app.config.NotificationUtils
import app.config.UtilityMethods
import app.navigation.ActivityLauncher
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.ui.accountandsecurity.AccountActivity
import com.cyvitec.sm.ui.blockedcountries.BlockedCountriesActivity
import com.cyvitec.sm.ui.blockedusers.BlockedUsersActivity
import com.cyvitec.sm.ui.membership.MembershipActivity
import com.cyvitec.sm.ui.preferences.PreferencesActivity
import com.cyvitec.sm.ui.profile.view.ProfileActivity
import com.cyvitec.sm.ui.webview.WebViewActivity
import controlpanel.ui.ControlPanelViewModel
import kotlinx.coroutines.launch
import me.ContextViewModel
import notifications.NotificationsFilterFragment

/**
 * Tab 4, the control panel: the own profile at the top (photo, name, age, rating, hidden or
 * visible), the featured story image, and the menu rows that open the account, preference,
 * notification, blocking and membership screens and the web pages.
 */
class MenuFragment : BaseFragment() {

    /**
     * Receives every click of the control panel layout (fragment_control_panel and its includes);
     * the view tells which entry was pressed.
     */
    fun interface ClickHandler {
        fun handleClick(view: View)
    }

    /**
     * Set to null in onDestroyView because the fragment outlives its view; callers that may run
     * without a view test this field instead of binding.
     */
    private var _binding: ProfileCardBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so it is the instance TabBarActivity loads when the control panel
     * data is requested.
     */
    private val controlPanelViewModel: ControlPanelViewModel by activityViewModels {
        // The factory only runs when the activity has no ControlPanelViewModel yet; otherwise the
        // existing one is reused.
        ControlPanelViewModel.factory(ContextViewModel(ApiService(SMApplication.getInstance().context)))
    }

    /**
     * One handler serves both the panel binding and the status dialog binding.
     */
    private val clickHandler = ClickHandler { view -> onItemClick(view) }

    companion object {
        fun newInstance() = MenuFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_panel, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setHandler(clickHandler)
        bindUser()
        // Observers use viewLifecycleOwner, so a recreated view registers fresh ones and the old
        // ones end with the old view.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Picks up session user changes made while another screen was on top.
        bindUser()
    }

    override fun onSessionUpdated() {
        // Session updates can arrive when no view exists, and there binding would throw.
        if (_binding != null) {
            bindUser()
        }
    }

    /**
     * Scrolls back to the top first; only a list already at the top lets back leave the tab.
     */
    override fun shouldShowProgress(): Boolean {
        val scrollView = _binding?.scrollView ?: return false
        // canScrollVertically(-1) is true whenever the content is not at its top.
        if (scrollView.canScrollVertically(-1)) {
            scrollView.smoothScrollTo(0, 0)
            return true
        }
        return false
    }

    private fun bindUser() {
        binding.setUser(SessionManager.getInstance().user)
        // Applies the new user at once rather than on the next frame.
        binding.executePendingBindings()
        // The two verification warnings show only while the email or the phone is not verified.
        val warning = if (SessionManager.getInstance().verification?.verified == false) View.VISIBLE else View.GONE
        binding.loadingLayout.visibility = warning
        binding.contentLayout.visibility = warning
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts at STARTED, so no image loads while the
            // screen is not visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                controlPanelViewModel.uiState.collect { state ->
                    // No story image leaves the cover as the layout draws it.
                    if (state.featureImage.isNotEmpty()) {
                        ViewBindingUtils.loadThumbnail(binding.coverImage, state.featureImage)
                    }
                }
            }
        }

        // The session profile already holds the new flag, so a rebind shows it.
        controlPanelViewModel.hidden.observe(viewLifecycleOwner) { bindUser() }

        // Only String results are shown; any other value is ignored.
        controlPanelViewModel.result.observe(viewLifecycleOwner) { message ->
            (message as? String)?.let { UtilityMethods.showToastIfNotEmpty(it) }
        }
    }

    private fun onItemClick(view: View) {
        // A click that arrives after the view is gone is dropped.
        val b = _binding ?: return
        // Matches the clicked view by identity against this binding's views; a view that matches
        // no branch does nothing.
        when (view) {
            b.statRow1.root -> open(AccountActivity::class.java)
            b.statRow2.root -> open(PreferencesActivity::class.java)
            // Shown through childFragmentManager, so the dialog belongs to this fragment.
            b.statRow3.root -> NotificationsFilterFragment.companion.newInstance()
                .show(childFragmentManager, "notifications")
            b.statRow4.root -> open(BlockedUsersActivity::class.java)
            b.statRow5.root -> open(BlockedCountriesActivity::class.java)
            b.statRow6.root -> openPage("app/webview/page/contactus", R.string.profile_card_stat6, null)
            b.statRow7.root -> open(MembershipActivity::class.java)
            b.statRow8.root -> openPage("app/webview/page/terms_and_conditions", R.string.profile_card_stat8, null)
            // This is the only page that also passes a type extra.
            b.statRow9.root -> openPage("webview?page=in-the-news", R.string.profile_card_stat9, "in_the_news")
            b.statRow10.root -> openPage("app/webview/page/privacy_security", R.string.profile_card_stat10, null)
            // The two verification warnings: email and phone are verified on the account screen.
            b.loadingLayout, b.contentLayout -> open(AccountActivity::class.java)
            b.tabsBar.avatar, b.tabsBar.ratingText -> openOwnProfile()
            b.tabsBar.profileLayout -> showStatusDialog()
            // Switches the activity's ViewPager2 to its fourth page; if the activity has no
            // view_pager, nothing happens.
            b.tabsBar.chatButton -> requireActivity().findViewById<ViewPager2>(R.id.view_pager)?.currentItem = 3
        }
    }

    private fun open(screen: Class<*>) {
        ActivityLauncher.startActivity(requireActivity(), screen)
    }

    private fun openPage(path: String, title: Int, type: String?) {
        // Extras are name and value pairs: the path is appended directly to the base URL to give
        // the page, and the string resource gives its title.
        val extras = mutableListOf("url" to ApiConfig.getBaseUrl() + path, "title" to getString(title))
        // type is only sent when given, so most pages go without it.
        type?.let { extras.add("type" to it) }
        ActivityLauncher.startActivity(requireActivity(), WebViewActivity::class.java, *extras.toTypedArray())
    }

    private fun openOwnProfile() {
        // Without a session user or a profile key, nothing opens.
        val userKey = SessionManager.getInstance().user?.profile?.userKey ?: return
        NotificationUtils.openActivity(requireActivity(), ProfileActivity::class.java, 2001, userKey, null, null)
    }

    /**
     * Shows whether the profile is hidden or visible and offers the other state.
     */
    private fun showStatusDialog() {
        val user = SessionManager.getInstance().user ?: return
        // A null profile is treated as visible.
        val hidden = user.profile?.isHidden ?: false
        val statusBinding: ProfileStatusBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.control_panel_status_dialog, null, false)
        statusBinding.setHandler(clickHandler)
        statusBinding.setUser(user)
        statusBinding.label.setText(if (hidden) R.string.profile_status_hidden else R.string.profile_status_visible)
        // The positive button offers the opposite of the current state and asks the view model to
        // switch; the hidden observer then binds the user again.
        AlertDialog.Builder(requireActivity())
            .setView(statusBinding.root)
            .setPositiveButton(if (hidden) R.string.profile_status_visible else R.string.profile_status_hidden) { dialog, _ ->
                controlPanelViewModel.setHidden(!hidden)
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
