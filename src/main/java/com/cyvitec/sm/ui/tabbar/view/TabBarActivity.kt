/*
 * Hosts the app's five main screens in a ViewPager2 with swiping turned off, and keeps the
 * TabLayout's icon tints, badges and profile picture in step with the session counters and the
 * view models. onCreate runs a fixed sequence: clear the launching notification, return early to
 * login if needed, open any pending screens, inflate the layout, start observers, pick the start
 * tab from intent extras, then build the pager, mediator, badges and listeners. Events collected
 * from the PreferenceViewModel open the gallery filter or a profile through result launchers, and
 * their callbacks refresh the photo search and likes models. A broadcast receiver is registered
 * from onStart to onStop, and socket connection updates refresh the inbox unread count while the
 * activity is resumed.
 */
package com.cyvitec.sm.ui.tabbar.view

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.api.SocialApi
import app.base.BaseActivity
import app.base.BaseFragment
import app.binding.TabsPagerBinding2
import app.binding.ViewBindingUtils
import callback.ValueCallback
import app.config.AppLifecycleHolder
import app.config.AppSessionHolder
import app.config.NotificationUtils
import app.config.UtilityMethods
import app.jsonrpc2.JsonRpcError
import app.navigation.ViewPagerHelper
import app.api2.ApiService
import app.result.FiltersCallback
import com.cyvitec.sm.ui.tabbar.view.MessageThreadCallback
import app.result.ProfileCallback
import app.result.ResultLaunchers
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.ui.gallery.filters.GalleryFilterActivity
import com.cyvitec.sm.ui.messages.conversation.view.CurrentMessageActivity
import com.cyvitec.sm.ui.profile.view.ProfileActivity
import de.hdodenhof.circleimageview.CircleImageView
import datepicker.TooltipPopup
import events.TabBarEvent
import app.utils.pagination.ApiClientWrapper
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.parceler.Parcels
import app.photos.PhotoRepository
import app.login.viewmodel.RemoteRepository
import app.login.viewmodel.PreferenceViewModel
import tips.ControlPanelTip
import viewmodel.PhotoSearchViewModelFactory
import viewmodel.ViewModelFactory
import viewmodel.SearchViewModelFactory
import viewmodel.formViewModelFactory
import ui.gallery.GalleryFragment
import controlpanel.ui.ControlPanelViewModel
import membership.ui.AdvancedSearchContainerFragment
import membership.ui.MembershipFragment
import membership.ui.QuickSearchFragment
import messaging.MessagingClient
import search.SearchResultsFragment
import search2.SearchViewModel
import search2.SearchViewModel2
import menu.MenuFragment
import app.likes.results.LikesResultsFragment
import app.messages.MessagesFragment
import app.messaging.MessageThread
import app.messaging2.MessagingViewModel
import photosearch.PhotoSearchViewModel
import likes.viewmodel.LikesViewModel
import me.ContextViewModel

class TabBarActivity : BaseActivity(), ValueCallback, TabLayout.OnTabSelectedListener {

    /**
     * Supplies the TabBarEvent flow that observeViewModels turns into navigation, and the user
     * whose message filter goes to inboxModel; onTabSelected asks it to refresh on every
     * selection.
     */
    private val messagesModel: PreferenceViewModel by viewModels {
        ViewModelFactory(
            RemoteRepository(ApiService(SMApplication.getInstance().context)),
            this,
            null,
        )
    }

    /**
     * Holds the gallery filter items and current selections; openGalleryFilter copies them into
     * the filter screen's intent, and both result callbacks clear its selections.
     */
    private val filtersModel: PhotoSearchViewModel by viewModels {
        PhotoSearchViewModelFactory(
            PhotoRepository(ApiService(SMApplication.getInstance().context)),
            ApiClientWrapper(ApiService(SMApplication.getInstance().context)),
            this,
            null,
        )
    }

    /**
     * Its refreshCounts(false) runs after a profile result and on every onRestart.
     */
    private val galleryModel: LikesViewModel by viewModels {
        LikesViewModel.FACTORY(SocialApi(ApiService(SMApplication.getInstance().context)))
    }

    /**
     * Built through ViewModelProvider inside lazy, so it is created on first use in
     * refreshControlPanel and then shared through the activity's ViewModelStore.
     */
    private val controlPanelModel: SearchViewModel2 by lazy {
        ViewModelProvider(
            this,
            SearchViewModelFactory(this)
        ).get(SearchViewModel2::class.java)
    }

    /**
     * Feeds the unread-count badge on tab 3 and the error toasts, and marks threads read when a
     * message thread result comes back.
     */
    private val inboxModel: MessagingViewModel by viewModels {
        MessagingViewModel.FACTORY(MessagingClient(ApiService(SMApplication.getInstance().context)))
    }

    private val controlPanelTipsModel: ControlPanelViewModel by viewModels {
        ControlPanelViewModel.factory(ContextViewModel(ApiService(SMApplication.getInstance().context)))
    }

    /**
     * The "searchQuick" key given to the factory is the same one passed to observeLocations in
     * onCreate.
     */
    private val searchQuickModel: SearchViewModel by lazy {
        ViewModelProvider(
            this,
            formViewModelFactory("searchQuick")
        )[SearchViewModel::class.java]
    }

    private val filtersLauncher = ResultLaunchers.filters(
        this,
        object : FiltersCallback {
            // Clears the old selections before applying the returned map, so filters removed on
            // the filter screen don't linger, then reloads with the new set.
            override fun onFilters(filters: Map<String, String>) {
                filtersModel.clearSelections()
                filtersModel.applyFilters(filters)
                filtersModel.refreshProfile(true)
            }
        },
    )

    private val profileLauncher = ResultLaunchers.profile(
        this,
        object : ProfileCallback {
            override fun onProfileResult() {
                filtersModel.clearSelections()

                // refreshCounts runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before it finishes.
                lifecycleScope.launch {
                    galleryModel.refreshCounts(false)
                }
            }
        },
    )

    val messageThreadLauncher = ResultLaunchers.messageThread(
        this,
        object : MessageThreadCallback {
            // Marks the returned thread as read in the inbox model; the work is tied to the
            // activity's lifecycleScope.
            override fun onMessageThread(messageThread: MessageThread) {
                lifecycleScope.launch {
                    inboxModel.markRead(messageThread)
                }
            }
        },
    )

    /**
     * Assigned by inflateBinding in onCreate; every tab, pager and badge lookup below goes through
     * it.
     */
    private lateinit var binding: TabsPagerBinding2

    /**
     * Tab index from 0 to 4, chosen by readStartTab and handed to initViewPager.
     */
    private var initialTab = 0
    /**
     * Set only when the start view is "gallery"; a non-null value makes onCreate open that user's
     * profile.
     */
    private var galleryUserId: String? = null

    // Set when the activity starts from a saved state or on a tab other than the first one
    private var skipNextTabSelect = false
    /**
     * True between onResume and onPause; tab tooltips are shown only while it holds, so selections
     * made during setup or in the background don't pop them.
     */
    private var isResumed = false

    /**
     * Ignores the response; while the profile tab (index 4) is selected and the "controlPanel"
     * tutorial is unseen, it marks it seen before showing the tip, so the tip appears once.
     */
    override fun onValue(_response: Any) {
        binding.tabLayout.apply {
            if (this.selectedTabPosition == 4) {
                if (SessionManager.getInstance().unseenTutorials
                        .isUnseen("controlPanel")
                ) {
                    SessionManager.getInstance().unseenTutorials
                        .setSeen("controlPanel")
                    ControlPanelTip(
                        this@TabBarActivity,
                        "controlPanel",
                    )
                }
            }
        }
    }

    override fun onEvent(error: JsonRpcError?) {
    }

    /**
     * selectedTabPosition is -1 when no tab is selected, in which case no fragment is told; badges
     * are redrawn only when counters exist, since updateTabBadges reads their fields directly.
     */
    override fun onSessionUpdated() {
        if (binding.tabLayout.selectedTabPosition >= 0) {
            currentFragment()?.onSessionUpdated()
        }

        if (SessionManager.getInstance().getCounters() != null) {
            updateTabBadges()
        }

        loadProfileTabImage()
    }

    /**
     * Every new selection asks messagesModel to refresh; the tooltip is shown only while resumed.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        messagesModel.requestRefresh()

        if (isResumed) {
            animateTabSelection(tab)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * The first reselect after a restore or a non-first start tab only clears skipNextTabSelect;
     * later reselects show the tooltip while resumed.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        if (skipNextTabSelect) {
            skipNextTabSelect = false
        } else {
            if (isResumed) {
                animateTabSelection(tab)
            }
        }
    }

    override fun onBackPressed() {
        val membershipFragment: Fragment? = currentFragment()
        // On the search tab, back is handled by the child in content_frame: QuickSearchFragment
        // returns to tab 0 unless it is showing progress, SearchResultsFragment pops the child
        // back stack, and AdvancedSearchContainerFragment takes the default back behaviour. The
        // return means any other child consumes back without doing anything.
        if (membershipFragment is MembershipFragment) {
            if (membershipFragment.isAdded) {
                val fragmentManager = membershipFragment.childFragmentManager
                val childFragment: Fragment? = fragmentManager.findFragmentById(R.id.content_frame)
                if (childFragment is QuickSearchFragment) {
                    if (!childFragment.shouldShowProgress()) {
                        binding.viewPager.currentItem = 0
                    }
                }
                if (childFragment is SearchResultsFragment) {
                    fragmentManager.popBackStack()
                }
                if (childFragment is AdvancedSearchContainerFragment) {
                    super.onBackPressed()
                }
                return
            }
        }

        // For the other tabs, back is ignored while no fragment is resumed or the current one is
        // showing progress; from the gallery it closes the activity, from any other tab it goes to
        // tab 0.
        val fragment = currentFragment()
        if (fragment != null && !fragment.shouldShowProgress()) {
            if (currentFragment() is GalleryFragment) {
                finish()
            } else {
                binding.viewPager.currentItem = 0
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAnalytics()

        // Runs before the login check, so the notification that launched the activity is cleared
        // even when the user is sent to login.
        clearNotifications()

        // Returning here skips all view setup, so binding stays uninitialised in this case.
        if (UtilityMethods.redirectToLoginIfNeeded(this)) {
            return
        }

        launchPendingScreens()
        // Must precede observeViewModels, whose collectors read binding.tabLayout.
        inflateBinding()
        observeViewModels()
        readStartTab()

        // Example: a fresh start (no saved state) with initialTab 3 sets the flag, as does any
        // restore; a fresh start on tab 0 leaves it false.
        skipNextTabSelect =
            savedInstanceState != null || initialTab != 0

        // The adapter and current item are set before the mediator attaches, so the tabs are built
        // and selected to match the start page.
        initViewPager(initialTab)
        setupTabLayoutMediator()
        // Badges are drawn after the mediator has created the tabs; getTabAt returns null before
        // that.
        if (SessionManager.getInstance().getCounters() != null) {
            updateTabBadges()
        }

        loadProfileTabImage()
        registerPageCallback()
        // The listener is added after the mediator's initial selection, so that selection triggers
        // no refresh request or tooltip.
        registerTabListener()

        // Does nothing unless readStartTab stored a gallery user id.
        openProfile(galleryUserId)

        lifecycleScope.launch {
            searchQuickModel.observeLocations("searchQuick")
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onRestart() {
        super.onRestart()

        // onRestart follows only an onStop, so counts and user data are refreshed when the
        // activity comes back into view, not on the first start.
        lifecycleScope.launch {
            galleryModel.refreshCounts(false)
        }

        SessionManager.getInstance().fetchUserData()
    }

    override fun onResume() {
        super.onResume()
        // Checks the login state again on each resume; its result isn't used, so isResumed is set
        // either way.
        UtilityMethods.redirectToLoginIfNeeded(this)

        isResumed = true
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterSocketReceiver in onStop, so the receiver is only registered while
        // the activity is started.
        registerSocketReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterSocketReceiver()
    }


    /** lifecycle helpers **/

    private fun initViewPager(position: Int) {
        val viewPager = binding.viewPager
        viewPager.apply {
            // Keeps one page on each side of the current one alive; with swiping disabled, pages
            // change only through the tabs or code such as onBackPressed.
            offscreenPageLimit = 1
            isUserInputEnabled = false
            ViewPagerHelper.configure(this)
            adapter = TabPagerAdapter(this@TabBarActivity)
            currentItem = position
        }
    }

    private fun registerPageCallback() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Tints the selected tab's icon with its TAB_ICONS colour and the rest grey; for
            // position 3, tab 3 gets colorMessagesTabSelected. Tabs 2 and 4 use custom views with
            // no icon set, so the let skips them.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tabCount = binding.tabLayout.tabCount
                for (index in 0 until tabCount) {
                    binding.tabLayout.getTabAt(index)?.icon?.let {
                        val color = if (index == position) {
                            TAB_ICONS[index]
                        } else {
                            R.color.colorGrey400
                        }

                        UtilityMethods.applyTint(it, color)
                    }
                }
            }
        })
    }

    private fun registerTabListener() {
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    private fun openProfile(userId: String?) {
        userId?.let {
            // Passes request code 2001 and the user id to NotificationUtils.openActivity; only
            // runs for a non-null id.
            NotificationUtils.openActivity(
                this,
                ProfileActivity::class.java,
                2001,
                userId,
                null,
                null,
            )
        }
    }

    private fun observeViewModels() {
        // The error may be a String or a string resource id; any other type is ignored.
        inboxModel.errorLive.observe(this) { message ->
            when (message) {
                is String -> UtilityMethods.showToastIfNotEmpty(message.toString())
                is Int -> UtilityMethods.showToastIfNotEmpty(getString(message))
            }
        }

        lifecycleScope.launch {
            // Collection stops on onStop and restarts on onStart, so navigation events aren't
            // acted on while the activity is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                messagesModel.eventFlow.collect { event ->
                    when (event) {
                        TabBarEvent.OpenGalleryFilter -> openGalleryFilter()
                        is TabBarEvent.OpenProfile -> openProfileDetail(event.userId, event.hash)
                        TabBarEvent.LoadControlPanel -> loadControlPanelData()
                        TabBarEvent.ShowControlPanelTip -> showControlPanelUnseen()
                    }
                }
            }
        }

        lifecycleScope.launch {
            // The messages badge on tab 3 is updated from uiState only while resumed;
            // updateTabBadges sets it from the session counters otherwise.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                inboxModel.uiState.collect { state ->
                    binding.tabLayout.getTabAt(3)?.let {
                        setTabBadge(it, state.unreadCount)
                    }
                }
            }
        }

        // getContentIfNotHandled yields each user once, so a re-delivered LiveData value after a
        // configuration change doesn't reapply the filter.
        messagesModel.successLiveData.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { user ->
                inboxModel.setMessageFilter(user.settings.messageFilter)
            }
        }

        // Reload the inbox whenever the socket connection reports new updates
        lifecycleScope.launch {
            // Only positive update values trigger a refresh of the unread count.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AppLifecycleHolder.connectionUpdates
                    .filter { it > 0 }
                    .collect { inboxModel.refreshUnreadCount() }
            }
        }
    }

    private fun inflateBinding() {
        binding = TabsPagerBinding2.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun readStartTab() {
        val startArg = Parcels.unwrap<String>(
            intent.getParcelableExtra(getString(R.string.SMStartView)),
        )

        // Unknown start values leave initialTab at 0.
        if (startArg != null) {
            when (startArg) {
                "gallery" -> {
                    initialTab = 0
                    // The user id extra is read only for the gallery start view.
                    galleryUserId = Parcels.unwrap<String>(intent.getParcelableExtra(getString(R.string.SMUser)))
                }

                "search" -> initialTab = 1
                "likes" -> initialTab = 2
                "messages" -> initialTab = 3
                "controlpanel" -> initialTab = 4
            }
        }

        intent?.also {
            // Checked after the start view, so a messages notification overrides it; a "likes"
            // start with a messages notification opens tab 3.
            if (NotificationUtils.handleMessageNotification(it)) {
                val notificationExtra = it.getStringExtra("notification")
                if (notificationExtra == "messages") {
                    initialTab = 3
                }
            }
        }
    }

    private fun setupTabLayoutMediator() {
        // autoRefresh is true, so tabs are rebuilt when the adapter's data changes; smoothScroll
        // is false, so a tab tap jumps straight to its page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            false,
            ::configureTab,
        ).attach()
    }

    private fun updateTabBadges() {
        // The likes tab shows a plain heart when the likes count is 0 and a pulsing coloured heart
        // otherwise; clearAnimation stops any earlier pulse.
        binding.tabLayout.getTabAt(2)?.apply {
            customView?.apply {
                if (SessionManager.getInstance().getCounters().likes == 0) {
                    findViewById<ImageView>(R.id.imageview)?.apply {
                        setImageResource(R.drawable.baseline_favorite_24)
                        clearAnimation()
                    }
                } else {
                    findViewById<ImageView>(R.id.imageview)?.apply {
                        setImageResource(R.drawable.heart_ff0070)
                        val a = AnimationUtils.loadAnimation(
                            this@TabBarActivity,
                            R.anim.tab_bar_heart_pulse,
                        )
                        startAnimation(a)
                    }
                }
            }
        }

        // Callers check that getCounters() is non-null before calling this, as its fields are read
        // without a check.
        binding.tabLayout.getTabAt(3)?.also {
            val counters = SessionManager.getInstance().getCounters()
            setTabBadge(it, counters.messages)
        }

        binding.tabLayout.getTabAt(4)?.also {
            setTabBadge(it, SessionManager.getInstance().getCounters().photos)
        }
    }

    private fun clearNotifications() {
        // Cancels the system notification named by the "notification" extra and drops its pending
        // entry.
        if (intent != null && NotificationUtils.handleMessageNotification(intent)) {
            val notification = intent.getStringExtra("notification")
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            NotificationUtils.cancelNotification(notificationManager, notification)
            NotificationUtils.clearPending(notification)
        }
    }

    private fun launchPendingScreens() {
        // Both checks can pass; the message screen is started second and ends up on top of the
        // profile screen.
        if (AppSessionHolder.getInstance().isProfilePending()) {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        if (AppSessionHolder.getInstance().isMessagePending()) {
            startActivity(Intent(this, CurrentMessageActivity::class.java))
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Tabs 0, 1 and 3 get plain icons, which onPageSelected tints; tabs 2 and 4 get inflated
        // custom views that updateTabBadges and loadProfileTabImage look into by R.id.imageview.
        when (position) {
            0 -> {
                tab.setIcon(R.drawable.finder_tab_bar)
            }
            1 -> {
                tab.setIcon(R.drawable.all2)
                tab.view.tag = getString(R.string.SMSearch)
            }
            3 -> {
                tab.setIcon(R.drawable.ic_chat_bubble_icon)
                tab.view.tag = getString(R.string.SMMessages)
            }
            2 -> {
                layoutInflater.apply {
                    val v = inflate(R.layout.custom_pulsing_heart_tab_header, binding.tabLayout, false)
                    tab.setCustomView(v)
                }

                tab.customView?.tag = getString(R.string.SMLikes)
            }
            4 -> {
                layoutInflater.apply {
                    val v = inflate(R.layout.custom_profile_tab_header, binding.tabLayout, false)
                    tab.setCustomView(v)
                    loadProfileTabImage()
                }
            }
        }
    }

    private fun loadProfileTabImage() {
        binding.tabLayout.getTabAt(4)?.apply {
            // Leaves the tab unchanged when there is no user or no profile image.
            val user = SessionManager.getInstance().user ?: return
            user.profileImage ?: return

            this.customView?.findViewById<View>(R.id.imageview)?.also { imageView ->
                if (imageView is CircleImageView) {
                    ViewBindingUtils.loadThumbnail(
                        imageView,
                        user.profileImage,
                    )
                }
            }
        }
    }

    private fun setTabBadge(tab: TabLayout.Tab, count: Int) {
        // The badge is created on the first call and reused after; a count of 0 hides it, a count
        // of 5 shows "5".
        val badge = tab.orCreateBadge
        badge.apply {
            isVisible = count > 0
            number = count
            verticalOffset = 3
            backgroundColor = ContextCompat.getColor(
                SMApplication.getInstance().context, R.color.colorAccent
            )
            badgeTextColor = ContextCompat.getColor(
                SMApplication.getInstance().context, R.color.colorWhite
            )
        }
    }


    /** Fragment management helpers **/

    class TabPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        /**
         * Fixed at five pages, matching the five entries in TAB_ICONS and the cases in
         * configureTab.
         */
        override fun getItemCount() = 5

        override fun createFragment(position: Int): Fragment {
            // Any position outside 0 to 4 throws.
            return when (position) {
                0 -> GalleryFragment.create()
                1 -> MembershipFragment.newInstance()
                2 -> LikesResultsFragment.newInstance()
                3 -> MessagesFragment.newInstance()
                4 -> MenuFragment.newInstance()
                else ->
                    throw IllegalArgumentException("Position $position for tab in TabBarActivity not found")

            }
        }
    }

    /**
     * Picks the first attached BaseFragment that is resumed, which is the pager's current page:
     * with offscreenPageLimit 1 several tab fragments can be attached at once, but ViewPager2 keeps
     * the others below resumed; null comes back when none match.
     */
    private fun currentFragment(): BaseFragment? {
        return supportFragmentManager.fragments.filterIsInstance<BaseFragment>().firstOrNull {
            it.isResumed
        }
    }


    /**
     * Event handlers
     */

    private fun openGalleryFilter() {
        val filterIntent = Intent(this, GalleryFilterActivity::class.java)
        filterIntent.putExtra("arrayList", Parcels.wrap(filtersModel.getItems()))
        // The "selected" extra is added only when filters are set; the screen's result comes back
        // through filtersLauncher.
        if (filtersModel.getFilters().isNotEmpty()) {
            filterIntent.putExtra("selected", Parcels.wrap(filtersModel.getFilters()))
        }
        filtersLauncher.launch(filterIntent)
    }

    private fun openProfileDetail(userId: String, hash: String?) {
        val intent = Intent(this, ProfileActivity::class.java)
        // The optional hash is sent only when present, and "tab_bar" is always true for profiles
        // opened from here.
        intent.putExtra("string", Parcels.wrap(userId))

        hash?.also {
            intent.putExtra("hash", Parcels.wrap(it))
        }

        intent.putExtra("tab_bar", true)
        profileLauncher.launch(intent)
    }

    /** Broadcast receivers **/
    private val websocketReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The broadcast's content is ignored; every connection update is handed to
            // AppLifecycleHolder.refresh.
            AppLifecycleHolder.refresh()
        }
    }

    private fun registerSocketReceiver() {
        UtilityMethods.registerReceiver(
            websocketReceiver,
            IntentFilter("WEBSOCKET_CONNECTION_UPDATE")
        )
    }

    private fun unregisterSocketReceiver() {
        UtilityMethods.unregisterReceiver(websocketReceiver)
    }

    private fun animateTabSelection(tab: TabLayout.Tab) {
        // Looks the tab up again by position and shows TooltipPopup anchored to its view.
        binding.tabLayout.getTabAt(tab.position)?.also { selectedTab ->
            TooltipPopup.show(this, selectedTab.view, tab.position, true)
        }
    }

    private fun loadControlPanelData() {
        // The three steps run in order inside one coroutine; each starts only after the previous
        // suspend call returns, so the tips model loads after the control panel and inbox
        // refreshes.
        lifecycleScope.launch {
            refreshControlPanel()
            refreshInbox()
            onControlPanelReady()
        }
    }

    private suspend fun refreshControlPanel() {
        // Resets the model, loads recommendations only when none are held yet, then fetches saved
        // results.
        controlPanelModel.reset()
        if (controlPanelModel.recommended.value == null) {
            controlPanelModel.loadRecommended()
        }
        controlPanelModel.fetchSavedResults()
    }

    private suspend fun refreshInbox() {
        inboxModel.observeMessages()
    }

    private fun onControlPanelReady() {
        controlPanelTipsModel.loadData()
    }

    private fun showControlPanelUnseen() {
        binding.tabLayout.apply {
            // Same check as onValue, except it first dismisses any tooltip from
            // animateTabSelection so it doesn't stay over the control panel tip.
            if (this.selectedTabPosition == 4) {
                if (SessionManager.getInstance().unseenTutorials
                        .isUnseen("controlPanel")
                ) {
                    TooltipPopup.dismissIfShowing()
                    SessionManager.getInstance().unseenTutorials
                        .setSeen("controlPanel")
                    ControlPanelTip(
                        this@TabBarActivity,
                        "controlPanel",
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Colour resource ids indexed by tab position; onPageSelected tints the selected tab's
         * icon with the entry at that index.
         */
        private val TAB_ICONS = intArrayOf(
            R.color.colorGalleryTabSelected,
            R.color.colorQuickSearchTabSelected,
            R.color.colorLikesTabSelected,
            R.color.colorMessagesTabSelected,
            R.color.colorProfileTabSelected,
        )
    }
}
