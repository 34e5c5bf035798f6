/*
 * Hosts the main five-tab screen: a ViewPager2 filled by TabPagerAdapter shows the gallery,
 * search, likes, messages and control-panel pages, and a TabLayoutMediator ties those pages to the
 * TabLayout. onCreate clears any tapped notification and reads the start tab from the launch
 * intent. It then builds the pager and tabs and wires the tinting, badge and selection listeners
 * in a fixed order. Tab selections go to TabBarViewModel, whose events come back here to open
 * filter, form and profile screens through result launchers. Each launcher passes its result to
 * the matching view model, while session counters and the profile image drive the badges and the
 * profile tab icon.
 */
package com.cyvitec.sm.ui.tabbar.view

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.api.ApiClient
import com.cyvitec.sm.callbacks.ResponseListener
import com.cyvitec.sm.databinding.ActivityTabBarBinding
import com.cyvitec.sm.databinding.ImageBindings
import com.cyvitec.sm.events.TabBarEvent
import com.cyvitec.sm.factories.GalleryViewModelFactory
import com.cyvitec.sm.factories.LikesViewModelFactory
import com.cyvitec.sm.factories.TabBarViewModelFactory
import com.cyvitec.sm.features.base.BaseActivity
import com.cyvitec.sm.features.common.BaseFragment
import com.cyvitec.sm.features.controlpanel.data.PhotosViewModelFactory
import com.cyvitec.sm.features.controlpanel.view.ControlPanelFragment
import com.cyvitec.sm.features.controlpanel.viewmodel.PhotosViewModel
import com.cyvitec.sm.features.conversation.ConversationViewModel
import com.cyvitec.sm.features.conversation.ConversationViewModelFactory
import com.cyvitec.sm.features.gallery.GalleryFragment
import com.cyvitec.sm.features.gallery.data.GalleryRepository
import com.cyvitec.sm.features.gallery.viewmodel.GalleryViewModel
import com.cyvitec.sm.features.likes.LikesFragment
import com.cyvitec.sm.features.likes.data.LikesRepository
import com.cyvitec.sm.features.likes.viewmodel.LikesViewModel
import com.cyvitec.sm.features.profile.ProfileFragment
import com.cyvitec.sm.features.search.data.ControlPanelViewModelFactory
import com.cyvitec.sm.features.search.view.SearchFormFragment
import com.cyvitec.sm.features.search.view.SearchFragment
import com.cyvitec.sm.features.search.view.SearchResultsFragment
import com.cyvitec.sm.features.search.viewmodel.ControlPanelViewModel
import com.cyvitec.sm.features.seen.SeenTracker
import com.cyvitec.sm.features.tabbar.TabBarRepository
import com.cyvitec.sm.features.tabbar.TabBarViewModel
import com.cyvitec.sm.network.jsonrpc.JsonRpcError
import com.cyvitec.sm.ui.customviews.TabHintHelper
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormCategory
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldData
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldSelect
import com.cyvitec.sm.ui.gallery.filters.GalleryFilterActivity
import com.cyvitec.sm.ui.messages.conversation.view.CurrentMessageActivityKot
import com.cyvitec.sm.ui.messages.list.view.MessageListFragment2
import com.cyvitec.sm.ui.profile.view.ProfileActivityKot
import com.cyvitec.sm.ui.search.filters.SearchFilterActivity
import com.cyvitec.sm.ui.search.forms.SearchFormActivity
import com.cyvitec.sm.utilities.AppPreferences
import com.cyvitec.sm.utilities.AppUtils
import com.cyvitec.sm.utilities.DrawableUtils
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch

/**
 * Acts as the tab-selection listener for its own TabLayout and as a ResponseListener whose
 * responses update the control-panel seen state.
 */
class TabBarActivityKot : BaseActivity(), ResponseListener, TabLayout.OnTabSelectedListener {
    /**
     * Each viewModels delegate is lazy, so its factory lambda runs only on first access and builds
     * its own ApiClient from the application context.
     */
    private val tabStateViewModel: TabBarViewModel by viewModels {
        TabBarViewModelFactory(
            TabBarRepository(ApiClient(SMApplication.getInstance().context)),
            this,
            null
        )
    }
    private val searchViewModel: GalleryViewModel by viewModels {
        GalleryViewModelFactory(
            GalleryRepository(ApiClient(SMApplication.getInstance().context)),
            this,
            null
        )
    }
    /**
     * The factory comes from ControlPanelViewModelInitializer in the companion object, not from an
     * inline lambda.
     */
    private val controlPanelViewModel: ControlPanelViewModel by viewModels(
        factoryProducer = ControlPanelViewModelInitializer
    )
    private val likesViewModel: LikesViewModel by viewModels {
        LikesViewModelFactory(
            LikesRepository(ApiClient(SMApplication.getInstance().context)),
            this,
            null
        )
    }
    private val favouritesViewModel: ConversationViewModel by viewModels(
        factoryProducer = FavouritesViewModelInitializer
    )
    private val photosViewModel: PhotosViewModel by viewModels(
        factoryProducer = PhotosViewModelInitializer
    )
    private lateinit var binding: ActivityTabBarBinding
    /**
     * The returned filters replace the previous selection, because the old filters are cleared
     * before the new ones are applied.
     */
    private val galleryLauncher = registerGalleryFilterLauncher(object : FilterResultCallback {
        override fun onResult(filters: HashMap<String, FormFieldSelect>) {
            searchViewModel.clearFilters()
            searchViewModel.applyFilters(filters)
        }
    })
    /**
     * Results from the filter screen and the form screen both end in setFormFields, so the
     * control-panel model holds whichever result arrived last.
     */
    private val searchFilterLauncher = registerSearchFilterLauncher(object : FormFieldsResultCallback {
        override fun onResult(formFields: List<FormFieldData>) {
            controlPanelViewModel.setFormFields(formFields)
        }
    })
    private val searchFormLauncher = registerSearchFormLauncher(object : FormFieldsResultCallback {
        override fun onResult(formFields: List<FormFieldData>) {
            controlPanelViewModel.setFormFields(formFields)
        }
    })
    /**
     * Returning from a profile opened through profileLauncher reloads the likes data, so changes
     * made there show up in the likes tab.
     */
    private val profileLauncher = registerProfileLauncher(object : VoidResultCallback {
        override fun onResult() {
            likesViewModel.refresh()
        }
    })
    /**
     * Pager index of the start tab, in TabPagerAdapter order; it stays 0 (gallery) unless
     * handleIntentTab changes it.
     */
    private var selectedTab = 0
    /**
     * Set only when the intent asks for the gallery tab; a non-null key opens that user's profile
     * at the end of onCreate.
     */
    private var galleryUserKey: String? = null
    /**
     * Set in onCreate when state is being restored or the start tab is not 0; the next
     * onTabReselected only clears it and shows no hint.
     */
    private var skipNextTabSelect = false
    /**
     * True between onResume and onPause; tab hints are shown only while it is true.
     */
    private var resumed = false

    /**
     * A count of 0 or less hides the badge but still stores the number. The text is capped at
     * three characters, and the colours come from the application context.
     */
    private fun setTabBadge(tab: TabLayout.Tab, value: Int) {
        val badge = tab.getOrCreateBadge()
        badge.setVisible(value > 0)
        badge.setNumber(value)
        badge.setMaxCharacterCount(3)
        val badgeBackgroundColor = ContextCompat.getColor(
            SMApplication.getInstance().context,
            R.color.crouton_dark_red
        )
        badge.setBackgroundColor(badgeBackgroundColor)
        val badgeForegroundColor = ContextCompat.getColor(
            SMApplication.getInstance().context,
            R.color.textWhite
        )
        badge.setBadgeTextColor(badgeForegroundColor)
    }

    /**
     * Scans every fragment in supportFragmentManager on each read and returns the first
     * BaseFragment whose isTabActive is true, or null if none is. Repeated reads in one method can
     * therefore see different results.
     */
    private val activeTabFragment: BaseFragment?
        private get() {
            val fragments: MutableList<BaseFragment> = ArrayList<BaseFragment>()
            for (f in supportFragmentManager.fragments) {
                if (f is BaseFragment) {
                    fragments.add(f)
                }
            }
            return fragments.firstOrNull { it.isTabActive }
        }

    /**
     * The two checks are independent: if both flags are set, both screens start, and the message
     * screen is launched last.
     */
    private fun openPendingNavigation() {
        if (AppPreferences.getInstance().hasProfileNotification()) {
            startActivity(Intent(this, ProfileActivityKot::class.java))
        }
        if (AppPreferences.getInstance().hasMessageNotification()) {
            startActivity(Intent(this, CurrentMessageActivityKot::class.java))
        }
    }

    /**
     * Maps the bundle string to a pager index that matches TabPagerAdapter: gallery 0, search 1,
     * likes 2, messages 3, controlpanel 4. An unknown value leaves selectedTab unchanged.
     */
    private fun handleIntentTab() {
        val selectedTabFromBundle =
            h.b.g_2.a(intent.getParcelableExtra(getString(R.string.bundleExtraString))) as String?
        if (selectedTabFromBundle != null) {
            when (selectedTabFromBundle) {
                "controlpanel" -> selectedTab = 4
                "search" -> selectedTab = 1
                "messages" -> selectedTab = 3
                "gallery" -> {
                    selectedTab = 0
                    galleryUserKey =
                        h.b.g_2.a(intent.getParcelableExtra(getString(R.string.bundleExtraUserKey))) as String?
                }

                "likes" -> selectedTab = 2
                else -> {}
            }
        }
        // Runs after the bundle mapping, so a messages notification wins: a bundle saying "search"
        // plus notification "messages" ends with selectedTab 3.
        if (this.intent != null && AppUtils.isNotification(this.intent)) {
            val notificationKey = this.intent.getStringExtra("notification")
            if (notificationKey == "messages") {
                selectedTab = 3
            }
        }
    }

    /**
     * Registered last in onCreate, after the pager already shows its start item.
     */
    private fun registerTabListener() {
        binding!!.tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * The mediator calls setTabContent for each page. ViewPager2 must already have its adapter
     * when attach runs, or the library throws an IllegalStateException.
     */
    private fun attachTabMediator() {
        val tabLayoutMediator =
            TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab: TabLayout.Tab, position: Int
                ->
                setTabContent(tab, position)
            }
        tabLayoutMediator.attach()
    }

    /**
     * Must run before anything that touches binding, since reading the lateinit property earlier
     * throws.
     */
    private fun inflateBinding() {
        binding = ActivityTabBarBinding.inflate(getLayoutInflater())
        val view: View = binding!!.root
        setContentView(view)
    }

    /**
     * Dialog messages come through LiveData. Navigation events are collected only while the
     * activity is at least STARTED; repeatOnLifecycle cancels collection on stop and restarts it
     * on start, so screens open only while this one is visible.
     */
    private fun initViewModelObservers() {
        favouritesViewModel.messageEvents
            .observe(this) { message: Any -> this.showMessage(message) }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tabStateViewModel.events.collect { event ->
                    when (event) {
                        TabBarEvent.OpenGalleryFilter -> openGalleryFilter()
                        is TabBarEvent.OpenSearchFilter ->
                            openSearchFilter(event.formField, event.hash)

                        is TabBarEvent.OpenSearchForm ->
                            openSearchForm(event.formCategories, event.hash)

                        is TabBarEvent.OpenProfile ->
                            openProfileWithLikeType(event.userKey, event.source, event.likeType)
                    }
                }
            }
        }
    }

    /**
     * A String is shown as is and an Int is treated as a string resource id; values of any other
     * type are ignored.
     */
    private fun showMessage(message: Any?) {
        if (message is String) {
            AppUtils.showToast(message.toString())
        }
        if (message is Int) {
            AppUtils.showToast(getString((message as Int?)!!))
        }
    }

    private fun reloadPhotos() {
        photosViewModel.reload()
    }

    /**
     * Runs before the redirect check in onCreate, so the notification is cancelled and its tag
     * cleared even when onCreate returns early.
     */
    private fun handleNotificationIntent() {
        if (this.intent != null && AppUtils.isNotification(this.intent)) {
            val notificationKey = this.intent.getStringExtra("notification")
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            AppUtils.cancelNotification(notificationManager, notificationKey)
            AppUtils.clearNotificationTag(notificationKey)
        }
    }

    /**
     * With an offscreen limit of 1, one page on each side of the current page is kept alive. The
     * start item is set before the mediator builds the tabs.
     */
    private fun setupViewPager(selectedTab: Int) {
        binding!!.viewPager.setOffscreenPageLimit(1)
        binding!!.viewPager.setAdapter(TabPagerAdapter(this))
        binding!!.viewPager.setCurrentItem(selectedTab)
    }

    /**
     * Tints the selected tab's icon with its TAB_COLORS entry and every other icon with textDark.
     * Tabs 2 and 4 use custom views and no icon, so they are skipped. Example: selecting page 3
     * tints tab 3 with the messages colour and tabs 0 and 1 dark.
     */
    private fun addPageChangeListener() {
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tabCount: Int = binding!!.tabLayout.tabCount
                var i = 0
                while (i < tabCount) {
                    val tab = binding!!.tabLayout.getTabAt(i)
                    if (i == position) {
                        if (tab != null && tab.getIcon() != null) {
                            DrawableUtils.tint(
                                tab.getIcon()!!,
                                TAB_COLORS[i]
                            )
                        }
                    } else if (tab != null && tab.getIcon() != null) {
                        DrawableUtils.tint(tab.getIcon()!!, R.color.textDark)
                    }
                    i++
                }
            }
        })
    }

    /**
     * Opens the profile for a result with request code 2001, but only when a user key came with
     * the gallery intent.
     */
    private fun openUserProfile(galleryUserKey: String?) {
        if (galleryUserKey != null) {
            AppUtils.openActivityForResult(
                this,
                ProfileActivityKot::class.java,
                2001,
                galleryUserKey,
                null,
                null
            )
        }
    }

    /**
     * Positions match TabPagerAdapter. Tabs 2 and 4 inflate custom layouts that hold
     * R.id.tab_icon, which updateTabBadges and loadProfileTabImage look up later. Tab 4 loads its
     * image as soon as the view exists.
     */
    private fun setTabContent(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.setIcon(R.drawable.basic_picture_multiple)
            1 -> tab.setIcon(R.drawable.basic_magnifier)
            2 -> tab.setCustomView(
                getLayoutInflater().inflate(
                    R.layout.tab_bottom, binding!!.tabLayout,
                    false
                )
            )

            3 -> tab.setIcon(R.drawable.basic_message_multiple)
            4 -> {
                tab.setCustomView(
                    getLayoutInflater().inflate(
                        R.layout.tab_bottom_user,
                        binding!!.tabLayout, false
                    )
                )
                loadProfileTabImage()
            }

            else -> {}
        }
    }

    /**
     * Looks the tab up again by position, returns if it is missing, and shows the hint anchored on
     * that tab's view.
     */
    private fun updateTabIcon(tab: TabLayout.Tab) {
        val selected = binding!!.tabLayout.getTabAt(tab.getPosition())
        val view = selected ?: return
        TabHintHelper.show(
            this, view.view, tab.getPosition(), true
        )
    }

    /**
     * The likes tab shows no number: a zero count gives a still heart, and any other count gives a
     * pulsing icon. The messages and profile tabs get numeric badges. Example: messages 0 hides
     * badge 3, and photos 5 shows "5" on tab 4.
     */
    private fun updateTabBadges() {
        val tabLikes = binding!!.tabLayout.getTabAt(2)
        if (tabLikes != null) {
            val v = tabLikes.getCustomView()
            if (SessionManager.getInstance().counters.likes == 0) {
                if (v != null) {
                    val tabIcon = v.findViewById<ImageView>(R.id.tab_icon)
                    tabIcon.setImageResource(R.drawable.basic_heart_profile_red)
                    tabIcon.clearAnimation()
                }
            } else {
                if (v != null) {
                    val tabIcon = v.findViewById<ImageView>(R.id.tab_icon)
                    tabIcon.setImageResource(R.drawable.favourite_red)
                    val animShake = AnimationUtils.loadAnimation(this, R.anim.pulsing_scale)
                    tabIcon.startAnimation(animShake)
                }
            }
        }
        val tabMessages = binding!!.tabLayout.getTabAt(3)
        if (tabMessages != null) {
            setTabBadge(tabMessages, SessionManager.getInstance().counters.messages)
        }
        val tabProfile = binding!!.tabLayout.getTabAt(4)
        if (tabProfile != null) {
            setTabBadge(tabProfile, SessionManager.getInstance().counters.photos)
        }
    }

    /**
     * Loads the image only when tab 4 exists, the session profile has an image URL, the tab has a
     * custom view, and its tab_icon is a CircleImageView; otherwise it does nothing.
     */
    private fun loadProfileTabImage() {
        val tabProfile = binding!!.tabLayout.getTabAt(4)
        val imageUrl = SessionManager.getInstance().profile?.profileImage
        if (tabProfile != null && imageUrl != null) {
            val v = tabProfile.getCustomView()
            if (v != null) {
                val tabIcon = v.findViewById<View>(R.id.tab_icon)
                if (tabIcon is CircleImageView) {
                    ImageBindings.loadImage(tabIcon, imageUrl)
                }
            }
        }
    }

    /**
     * Every selection goes to the view model. The hint is shown only when resumed is true, so
     * selections made while onCreate sets up the tabs show no hint.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        tabStateViewModel.selectTab(tab.getPosition())
        if (resumed) {
            updateTabIcon(tab)
        }
    }

    override fun onError(error: JsonRpcError) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Available filters are always sent; the current selection is added only when it is non-empty.
     * The result comes back through galleryLauncher.
     */
    fun openGalleryFilter() {
        val galleryIntent = Intent(this, GalleryFilterActivity::class.java)
        galleryIntent.putExtra(
            "arrayList",
            h.b.g_2.c(searchViewModel.getAvailableFilters())
        )
        if (!searchViewModel.getSelectedFilters().isEmpty()) {
            galleryIntent.putExtra(
                "selected",
                h.b.g_2.c(searchViewModel.getSelectedFilters())
            )
        }
        galleryLauncher.launch(galleryIntent)
    }

    /**
     * Sends the user key, the like type and a tab_bar flag; the result reloads the likes through
     * profileLauncher.
     */
    fun openProfileWithLikeType(userKey: String, source: String?, likeType: String?) {
        val intent = Intent(this, ProfileActivityKot::class.java)
        intent.putExtra("string", h.b.g_2.c(userKey))
        intent.putExtra("like_type", likeType)
        intent.putExtra("tab_bar", true)
        profileLauncher.launch(intent)
    }

    /**
     * The result comes back through searchFilterLauncher and is passed to setFormFields.
     */
    fun openSearchFilter(formFieldData: FormFieldData, hash: String) {
        val i = Intent(this, SearchFilterActivity::class.java)
        i.putExtra("form_field", h.b.g_2.c(formFieldData))
        i.putExtra("hash", h.b.g_2.c(hash))
        searchFilterLauncher.launch(i)
    }

    /**
     * Same flow as openSearchFilter, but it sends a list of categories and launches
     * SearchFormActivity.
     */
    fun openSearchForm(formCategories: List<FormCategory>, hash: String) {
        val intent = Intent(this, SearchFormActivity::class.java)
        intent.putExtra("form_categories", h.b.g_2.c(formCategories))
        intent.putExtra("hash", h.b.g_2.c(hash))
        searchFormLauncher.launch(intent)
    }

    /**
     * Consumes skipNextTabSelect once; after that, reselecting a tab shows its hint while resumed.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        if (skipNextTabSelect) {
            skipNextTabSelect = false
        } else if (resumed) {
            updateTabIcon(tab)
        }
    }

    /**
     * On the search tab, when m1() is true, the fragment in R.id.root_frame decides the action:
     * results off their root go to the gallery page, a profile is popped, and a search form resets
     * the control panel first and is then popped.
     */
    override fun onBackPressed() {
        if (activeTabFragment is SearchFragment &&
            (activeTabFragment as SearchFragment).m1()
        ) {
            val currentFragment = activeTabFragment
                ?.F0()?.findFragmentById(R.id.root_frame)
            if (currentFragment is SearchResultsFragment &&
                !currentFragment.isOnRoot
            ) {
                binding!!.viewPager.setCurrentItem(0)
            }

            if (currentFragment is ProfileFragment) {
                activeTabFragment?.F0()?.popBackStack()
            }
            if (currentFragment is SearchFormFragment) {
                controlPanelViewModel.reset()
                activeTabFragment?.F0()?.popBackStack()
            }
        } else if (activeTabFragment != null && !activeTabFragment!!.isOnRoot
        ) {
            if (activeTabFragment is GalleryFragment) {
                finish()
            } else {
                binding!!.viewPager.setCurrentItem(0)
            }
        }
    }

    /**
     * Order matters here. A redirect returns before the layout is inflated. The intent tab must be
     * read before skipNextTabSelect and the pager setup. The adapter must exist before the
     * mediator. Badges and the profile image need the tabs the mediator creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBase()
        handleNotificationIntent()
        if (AppUtils.needsRedirect(this)) {
            return
        }
        openPendingNavigation()
        inflateBinding()
        reloadPhotos()
        initViewModelObservers()
        handleIntentTab()
        // Example: a fresh launch asking for "messages" gives selectedTab 3, so the flag is true.
        skipNextTabSelect = savedInstanceState != null || selectedTab != 0
        setupViewPager(selectedTab)
        attachTabMediator()
        updateTabBadges()
        loadProfileTabImage()
        addPageChangeListener()
        registerTabListener()
        openUserProfile(galleryUserKey)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Coming back from the stopped state forces a likes reload and refreshes the session data.
     */
    override fun onRestart() {
        super.onRestart()
        likesViewModel.reload(true)
        SessionManager.getInstance().refresh()
    }

    override fun onResume() {
        super.onResume()
        AppUtils.needsRedirect(this)
        // Enables tab hints from this point until onPause.
        resumed = true
    }

    /**
     * When the control-panel tab is selected and the seen tracker still marks "controlPanel" as
     * unseen, it is marked seen and a SeenTracker is built for it.
     */
    override fun onResponseReceived(_response: Any) {
        if (binding!!.tabLayout.selectedTabPosition == 4 &&
            SessionManager.getInstance().seenTracker.isUnseen("controlPanel")
        ) {
            SessionManager.getInstance().seenTracker.setSeen("controlPanel")
            SeenTracker(this, "controlPanel")
        }
    }

    /**
     * selectedTabPosition is -1 when no tab is selected, and then no fragment is refreshed. Badges
     * update only when session counters exist, and the profile image is always reloaded.
     */
    override fun refreshVisibleTab() {
        if (binding!!.tabLayout.selectedTabPosition >= 0) {
            val currentFragment = activeTabFragment
            if (currentFragment != null) {
                currentFragment.refreshContent()
            }
        }
        if (SessionManager.getInstance().counters != null) {
            updateTabBadges()
        }
        loadProfileTabImage()
    }

    /**
     * Creates a new fragment for each of the five positions. This order must match setTabContent,
     * TAB_COLORS and the indices in handleIntentTab.
     */
    class TabPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> GalleryFragment.newInstance()
                1 -> SearchFragment.newInstance()
                2 -> LikesFragment.newInstance()
                3 -> MessageListFragment2.newInstance()
                4 -> ControlPanelFragment.newInstance()
                else -> throw IllegalArgumentException("Position $position for tab in TabBarActivity not found")
            }
        }

        override fun getItemCount(): Int {
            return 5
        }
    }

    companion object {
        /**
         * Indexed by pager position in addPageChangeListener, so it needs an entry for every page
         * the adapter reports.
         */
        private val TAB_COLORS = intArrayOf(
            R.color.tab_bar_gallery,  //gallery
            R.color.tab_bar_search,  //search
            R.color.tab_bar_likes,  //likes
            R.color.tab_bar_messages,  //messages
            R.color.tab_bar_cp //control panel
        )
        /**
         * Each invoke builds a new ApiClient-backed factory and passes it through the shared
         * instance's createFactory.
         */
        private object ControlPanelViewModelInitializer :
            Function0<androidx.lifecycle.ViewModelProvider.Factory> {
            override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
                return ControlPanelViewModel.shared.createFactory(
                    ControlPanelViewModelFactory(
                        ApiClient(SMApplication.getInstance().context)
                    )
                )
            }
        }

        /**
         * Works like ControlPanelViewModelInitializer, but for the conversation view model used as
         * favouritesViewModel.
         */
        private object FavouritesViewModelInitializer :
            Function0<androidx.lifecycle.ViewModelProvider.Factory> {
            override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
                return ConversationViewModel.get().createFactory(
                    ConversationViewModelFactory(
                        ApiClient(SMApplication.getInstance().context)
                    )
                )
            }
        }

        /**
         * Works like ControlPanelViewModelInitializer, but for the photos view model that onCreate
         * reloads.
         */
        private object PhotosViewModelInitializer :
            Function0<androidx.lifecycle.ViewModelProvider.Factory> {
            override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
                return PhotosViewModel.get().createFactory(
                    PhotosViewModelFactory(
                        ApiClient(SMApplication.getInstance().context)
                    )
                )
            }
        }
    }
}
