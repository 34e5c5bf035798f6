/*
 * Shows four photo access lists in tabs, each with a custom view holding an icon, a title and a
 * counter badge. onCreate clears any notification that launched it, may hand off to login, picks
 * the starting tab from saved state or the "hash" extra, then passes the unwrapped ListAccess
 * extra to the view model. Each time the view model's fields emit, a TabPagerAdapter is built, the
 * tabs are attached and the pager jumps to the chosen tab. selectedTab follows tab selections and
 * is the value saved for the next restore.
 */
package com.cyvitec.sm.ui.photoaccess

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseActivity
import app.binding.ItemStatsBinding
import app.binding.TabbedPagerBinding
import app.config.ColorUtils
import app.config.NotificationUtils
import app.config.UtilityMethods
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvitec.sm.R
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.ListAccess
import com.cyvitec.sm.model.ListAccess.AccessOption
import org.parceler.Parcels
import photoviewmodel.PhotoAccessViewModel
import java.util.Locale
import kotlin.math.min

class PhotoAccessActivity: BaseActivity(), TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    private lateinit var binding: TabbedPagerBinding
    /**
     * One binding per tab, in position order; tintTab and setTabBadge index into this list and
     * ignore positions that have not been added yet.
     */
    private val tabBindings = mutableListOf<ItemStatsBinding>()
    private val viewModel: PhotoAccessViewModel by lazy {
        ViewModelProvider(this)[PhotoAccessViewModel::class.java]
    }

    private var currentTab = 0
    private var selectedTab = 0

    /**
     * The tab at this index must already exist, created by the TabLayoutMediator; otherwise
     * getTabAt returns null and the view is never shown, although its binding is still stored.
     */
    private fun addTab(tab:Int,title:Int,res:Int,badge:Int) {
        val inflater = this.layoutInflater
        val tabBind = ItemStatsBinding.inflate(inflater,binding.tabLayout,false)
        this.tabBindings.add(tabBind)
        val view = tabBind.root
        binding.tabLayout.getTabAt(tab)?.customView = view

        tabBind.valueView.text = getString(title)
        tabBind.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_size))

        tabBind.iconView.setImageResource(res)

        this.setTabBadge(tab, badge)
    }

    private fun loadAccess() {
        val extras = intent.extras
        // The extra is unwrapped twice, first to test for null and then to get the value; a
        // missing extra, or one that wraps null, sends null to the view model.
        val access = if(extras != null && extras.containsKey("access") &&
            Parcels.unwrap<ListAccess?>(extras.getParcelable("access")) != null)
            Parcels.unwrap<ListAccess>(extras.getParcelable("access"))
        else null

        viewModel.setAccess(access)
    }

    // set the binding layout container using ViewBinding Library
    private fun inflateLayout() {
        binding = TabbedPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    // check if this activity is launched by tapping on a notification
    private fun handleNotification() {
        if(intent != null && NotificationUtils.isNotificationIntent(intent)) {
            // get the original notification
            val hash = intent.getStringExtra("notification")
            // clear the notification from the tray
            val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            NotificationUtils.cancelNotification(manager, hash)
            NotificationUtils.clearPending(hash)
        }
    }

    private fun setupPager(tab:Int,fields:List<AccessOption>) {
        val adapter = TabPagerAdapter(this,fields)
        // The limit is three pages on each side, so with four pages every page stays alive from
        // any position.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = adapter

        this.setupTabs(tab)
        // setupTabs has just set selectedTab to the requested tab, so the pager opens on the
        // restored tab.
        binding.viewPager.currentItem = selectedTab
    }

    /**
     * Saved state wins over the "hash" extra. A fresh launch with hash "access" starts on tab 2,
     * while an unknown hash returns early and leaves tab 0.
     */
    private fun restoreTab(saved: Bundle?) {
        if(saved != null && saved.containsKey("current_tab")) {
            currentTab = saved.getInt("current_tab")
            return
        }
        currentTab = 0
        val hash = intent.getStringExtra("hash")
        if(hash != null) {
            currentTab = when(hash) {
                "waiting" -> 3
                "access" -> 2
                "requests" -> 1
                "auths" -> 0
                else -> return
            }
        }
    }

    /**
     * The mediator's empty configuration lambda leaves the tabs without text, so the custom views
     * from addTab supply titles and icons. The tab at index 1 shows the session's photos counter.
     * Only the starting tab gets the accent tint here; later selections use the gender colour.
     */
    private fun setupTabs(tab: Int) {
        TabLayoutMediator(binding.tabLayout, binding.viewPager){ _, _ -> }.attach()
        this.addTab(0, R.string.auths, R.drawable.ic_tab_search, 0)
        this.addTab(1, R.string.requests_for, R.drawable.ic_tab_requests, SessionManager.getInstance().counters?.photos ?: 0)
        this.addTab(2, R.string.access, R.drawable.ic_tab_access, 0)
        this.addTab(3, R.string.waiting, R.drawable.ic_tab_waiting, 0)
        // updates the tab color
        binding.tabLayout.getTabAt(tab)?.let { tintTab(it.position,
            ColorUtils.getAccentColor())
        }

        // setup colors for tabs
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(this, R.color.colorTextMedium),
            ColorUtils.getAccentColor())
        binding.tabLayout.setSelectedTabIndicatorColor(ColorUtils.getAccentColor())
        // listens to the tab selected
        binding.tabLayout.addOnTabSelectedListener(this)
        this.selectedTab = tab
    }

    private fun observeFields() {
        // Pages always open at currentTab, which is set only in restoreTab. Every emission
        // therefore returns to the restored tab, not the last one selected.
        viewModel.fields.observe(this) { setupPager(currentTab, it) }
    }

    // updates the color for the selected tab
    private fun tintTab(position: Int,color:Int) {
        // Guards against positions whose custom view has not been inflated yet.
        if(position >= tabBindings.size) {
            return
        }
        val child = tabBindings[position]
        child.valueView.setTextColor(color)
        child.iconView.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // updates the tab color
        this.tintTab(tab.position,
            ContextCompat.getColor(this,R.color.colorTabUnselected))
    }

    // also tints the reselected tab
    override fun onTabReselected(tab: TabLayout.Tab) {
        this.tintTab(tab.position,SessionManager.getInstance().user.profile.genderColour)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Records the last tab chosen so that onSaveInstanceState can store it.
        this.selectedTab = tab.position
        this.tintTab(tab.position,SessionManager.getInstance().user.profile.genderColour)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageSelected(position: Int) {
        this.selectedTab = position
    }

    override fun onPageScrollStateChanged(state: Int) { }

    // updates the counter badge of the tab
    fun setTabBadge(position:Int,counter: Int) {
        if(position >= tabBindings.size) {
            return
        }
        val child = tabBindings[position]
        // The text is capped at 99, so a counter of 150 shows "99"; a counter of zero or less
        // hides the badge.
        child.nameView.text = String.format(Locale.getDefault(),"%d",min(counter, 99))
        child.nameView.visibility = if(counter > 0) View.VISIBLE else View.GONE
    }

    /**
     * restoreTab and inflateLayout must run before observeFields, because an emission calls
     * setupPager, which reads currentTab and binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // check for the notification to process
        this.handleNotification()
        // check for redirecting to login process if the user is not logged
        if(UtilityMethods.instance.redirectToLoginIfNeeded(this)) {
            // Stops before the layout is inflated or the extras are read, so binding stays
            // uninitialised in this case.
            return
        }
        // restore the selected tab
        this.restoreTab(savedInstanceState)
        // setup the layout
        this.inflateLayout()
        // load the access model
        this.loadAccess()
        // observe the fields
        this.observeFields()
    }

    // save the current page
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key that restoreTab reads back.
        outState.putInt("current_tab", selectedTab)
    }

    // the adapter for view pager with fragments
    inner class TabPagerAdapter(fa: FragmentActivity, private val fields:List<AccessOption>)
        : FragmentStateAdapter(fa) {
        /**
         * One page per AccessOption; createFragment passes the option together with its index.
         */
        override fun getItemCount() = fields.size

        override fun createFragment(position: Int): Fragment {
            val field = fields[position]
            return PhotoAccessFragment.newInstance(field,position)
        }

    }
}
