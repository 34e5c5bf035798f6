/*
 * Shows one or more user profiles in a swipeable pager and drives the floating buttons for
 * favoriting, messaging, blocking and moving between search results. onCreate takes the user key
 * and optional search hash from a notification, the launch intent or saved state, registers
 * observers on ProfileViewModel, and then asks it to load. Each loadingState update either builds
 * the ViewPager2 with ProfilePagerAdapter or diffs new results into it. Each update or page change
 * then refreshes the buttons for the profile at the pager's current position. Back and up
 * navigation set a result for the caller based on extras in the launch intent.
 */
package com.cyvitec.sm.ui.profile.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontFamily
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import app.accountsecurity.EditProfileUi
import app.base.BaseActivity
import app.binding.MainActivityBinding
import app.config.AppSessionHolder
import app.config.ColorUtils
import app.config.NotificationUtils
import app.config.UtilityMethods
import app.content.ContentState
import app.messaging.MessageThread
import app.messaging.UserProfileMessagingUi
import app.navigation.ActivityCompanion
import app.navigation.ActivityLauncher
import app.navigation.ViewPagerHelper
import app.parcel.ParcelableWrapper
import app.profile.likes.ProfileState.ProfileUiState
import app.profile.likes.ProfileViewModel
import theme.appColors
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.SearchResult
import com.cyvitec.sm.model.UserProfile
import com.cyvitec.sm.ui.messages.conversation.view.CurrentMessageActivity
import com.cyvitec.sm.ui.messages.template.TemplateMessageActivity
import kotlinx.coroutines.launch
import report.ReportDialogWithCallback
import com.cyvitec.sm.ui.profile.view.ViewModelFactory

class ProfileActivity : BaseActivity() {

    private lateinit var binding: MainActivityBinding

    /**
     * When non-null, loadProfile passes it to reportUser instead of loading plain details, and the
     * previous and next buttons are set up.
     */
    private var searchHash: String? = null
    /**
     * Key of the profile to open, taken from a pending notification key, the "string" intent
     * extra, or saved state, in rising priority.
     */
    private var userKey: String? = null
    /**
     * The profile last shown on the buttons, so updateProfileUi can skip a refresh when the
     * current profile is equal and the refresh is not forced.
     */
    private var lastProfile: UserProfile? = null

    /**
     * Kept so the stateLiveData observer can dismiss the dialog once a block result arrives.
     */
    private var blockDialog: ReportDialogWithCallback? = null

    /**
     * Created on first access, which is the first observer registration in onCreate, so the
     * factory gets a fully constructed activity.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(this)
        )[ProfileViewModel::class.java]
    }

    /* ---------------- LIFECYCLE ---------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Notification handling runs before readIntentExtras because handleNotificationIntent
        // stores the pending key that readIntentExtras prefers over the intent extra.
        UtilityMethods.processNotificationIntent(intent)
        handleNotificationIntent()

        inflateLayout()
        setupToolbar()

        readIntentExtras(savedInstanceState)
        // Observers are registered before loadProfile issues the request, so the first
        // loadingState emission builds the pager.
        observeViewModel()
        loadProfile()

        UtilityMethods.logAnalyticsEvent("profile_show")
    }

    override fun onRestart() {
        super.onRestart()
        // Every time the activity comes back from being stopped, the current profile is reloaded,
        // so a block made meanwhile shows.
        userKey?.let { viewModel.reloadProfile(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val current = getCurrentProfileItem()
        current?.let {
            outState.putString(SAVED_STATE_USER_KEY, it.current.user.userKey)
        }

        current?.hash?.takeIf { it.isNotEmpty() }?.let {
            outState.putString(SAVED_STATE_SEARCH_HASH, it)
        }

        // Dropping the framework's saved view hierarchy means the pager and its views are not
        // restored from the bundle; the profile is rebuilt from the saved user key and hash
        // instead.
        if (outState.containsKey("android:viewHierarchyState")) {
            outState.remove("android:viewHierarchyState")
        }
    }

    override fun onBackPressed() {
        // The result has to be set before super finishes the activity, or the caller would not
        // receive it.
        setActivityResult()
        super.onBackPressed()
    }

    /* ---------------- INIT ---------------- */

    private fun inflateLayout() {
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Up navigation sets the same result as back before finishing.
        binding.toolbar.setNavigationOnClickListener {
            setActivityResult()
            finish()
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_ios_black_24dp)
    }

    /* ---------------- INTENT ---------------- */

    private fun readIntentExtras(savedInstanceState: Bundle?) {
        val intent = intent

        // The hash comes wrapped in a Parcelable and is unwrapped to a String.
        if (intent != null && intent.hasExtra("hash")) {
            searchHash = ParcelableWrapper.unwrap(
                intent.getParcelableExtra("hash")
            ) as String?
        }

        userKey =
            if (AppSessionHolder.getInstance().hasPendingKey()) {
                AppSessionHolder.getInstance().pendingKey()
            } else {
                ParcelableWrapper.unwrap(
                    this.intent.getParcelableExtra("string")
                ) as String?
            }

        // Saved state overrides both intent values, including with null when a key was not saved.
        // For example, if the current item had an empty hash, no hash was saved, so after
        // recreation searchHash is null and loadProfile takes the loadUserDetails path.
        savedInstanceState?.let {
            userKey = it.getString(SAVED_STATE_USER_KEY)
            searchHash = it.getString(SAVED_STATE_SEARCH_HASH)
        }

        // Clears the notification flag and pending key once consumed, so a later profile screen
        // does not reuse this key.
        AppSessionHolder.getInstance().setFromNotification(false)
        AppSessionHolder.getInstance().clearPending()
    }

    /* ---------------- OBSERVE ---------------- */

    private fun observeViewModel() {

        viewModel.isLoading.observe(this) {
            if (it) showProgressSafely() else hideProgressSafely()
        }

        // Messages may arrive as text or as string resource ids. Both forms are handled the same
        // way: the three known outcomes show a toast and close the screen, and anything else only
        // shows a toast.
        viewModel.messages.observe(this) { message ->

            if (message is String) {
                // Text messages are matched against the localized strings, so they only match when
                // the view model sent the same resource text.
                when (message) {
                    getString(R.string.profile_unable_to_show) -> {
                        UtilityMethods
                            .showToastIfNotEmpty(getString(R.string.errotr_loading_profile))
                        finish()
                    }

                    getString(R.string.blocked_profile_has_been_reported),
                    getString(R.string.report_sent_to_administrator) -> {
                        UtilityMethods
                            .showToastIfNotEmpty(message)
                        finish()
                    }

                    else -> {
                        UtilityMethods
                            .showToastIfNotEmpty(message)
                    }
                }
            }

            if (message is Int) {
                when (message) {
                    R.string.profile_unable_to_show -> {
                        UtilityMethods
                            .showToastIfNotEmpty(getString(R.string.errotr_loading_profile))
                        finish()
                    }

                    R.string.blocked_profile_has_been_reported -> {
                        UtilityMethods
                            .showToastIfNotEmpty(getString(R.string.blocked_profile_has_been_reported))
                        finish()
                    }

                    R.string.report_sent_to_administrator -> {
                        UtilityMethods
                            .showToastIfNotEmpty(getString(R.string.report_sent_to_administrator))
                        finish()
                    }

                    else -> {
                        UtilityMethods
                            .showToastIfNotEmpty(getString(message))
                    }
                }
            }
        }

        // Any block outcome first closes the open block dialog.
        viewModel.stateLiveData.observe(this) {

            blockDialog?.dismiss()

            // getContentIfNotHandled hands out the result once, so re-delivery of the same
            // LiveData value, for example after recreation, does not repeat the toast.
            it?.let { state ->
                state.getContentIfNotHandled()?.let { success ->
                    UtilityMethods.showToastIfNotEmpty(
                        getString(
                            if (success) R.string.user_successfully_blocked
                            else R.string.user_not_blocked
                        )
                    )
                }
            }

            // Forces a refresh, because the block may have changed the current profile's buttons
            // even when the profile compares equal.
            viewModel.loadingState.value?.let { updateProfileUi(it, true) }
        }

        // The first load creates the pager at startIndex; later loads diff the new list into the
        // existing adapter so open pages are rebound rather than recreated.
        viewModel.loadingState.observe(this) { state ->
            if (state.isInitialLoad) {
                setupViewPager(state.startIndex, state.users)
            } else {
                getPagerAdapter()?.updateItems(state.users)
            }
            updateProfileUi(state, false)
        }

        // The flow is collected only while the activity is at least STARTED, and collection
        // restarts each time it returns to that state.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionFlow.collect { state ->

                    when (state) {

                        is ContentState.Content -> {
                            // setContent replaces the activity's content view with a Compose
                            // hierarchy, so the view-based layout from inflateLayout is no longer
                            // shown once a Content state arrives.
                            setContent {
                                MaterialTheme(
                                    colors = appColors(),
                                    typography = Typography(defaultFontFamily = FontFamily.Default)
                                ) {
                                    I.Screen.inside(androidx.compose.runtime.currentComposer, I.Screen.Content { c, _ -> EditProfileUi.EditProfileScreen(state.text, c, 0) })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /* ---------------- LOGIC ---------------- */

    private fun isOwnProfile(profile: UserProfile?): Boolean {
        // Ownership is decided by username, and the result is false when either the profile or the
        // signed-in user is missing.
        if (profile != null && SessionManager.getInstance().user != null) {
            val username =
                SessionManager.getInstance().user.username
            return profile.user.userName == username
        }
        return false
    }

    private fun loadProfile() {
        // Without a key, nothing is requested.
        val key = userKey ?: return

        // With a search hash the view model receives both the hash and the key; when searchHash is
        // null, only the key is sent to loadUserDetails.
        searchHash?.let {
            viewModel.reportUser(it, key)
        } ?: viewModel.loadUserDetails(key)
    }

    sealed class ProfileEvent {
        object Confirm : ProfileEvent()
        object Dismiss : ProfileEvent()
    }


    /* ---------------- PROFILE UI ---------------- */

    private fun updateProfileUi(state: ProfileUiState, force: Boolean) {
        // The profile at the pager's current position, or null before the adapter exists.
        val current = getCurrentUser2()

        if (lastProfile == current && !force) return
        lastProfile = current

        // On the user's own profile only the options button is hidden and the method stops before
        // any other button is set up.
        if (isOwnProfile(current)) {
            binding.fifthFab.hide()
            return
        }

        setupBlockButton(state)
        setupMessageButton()
        setupFavoriteButton(state.isLoading)

        // Paging buttons only make sense when the profile came from a search result list.
        if (searchHash != null) {
            setupPreviousButton()
            setupNextButton()
        }
    }

    /**
     * force carries the loading flag. While loading, the enabled state is left alone, so a button
     * disabled by a click stays disabled until a non-loading update re-enables it.
     */
    private fun updateFavoriteButton(
        profile: UserProfile,
        force: Boolean
    ) {

        val button = binding.firstFab
        // Hiding before changing the icon and tint, then showing, refreshes the button with its
        // new look.
        button.hide()

        if (profile.favorite.isFavorite) {
            button.setImageResource(R.drawable.ic_star_black_24dp)
            button.backgroundTintList =
                ContextCompat.getColorStateList(
                    SMApplication.getInstance()
                        .getContext(),
                    R.color.favoriteColor
                )
        } else {
            button.setImageResource(R.drawable.ic_leatherjacket_star_svgrepo_com)
            button.backgroundTintList =
                ContextCompat.getColorStateList(
                    SMApplication.getInstance().getContext(),
                    R.color.avatarDefaultColor
                )
        }
        if (!force) button.isEnabled = true
        button.show()
    }

    private fun updateMessageButton(
        profile: UserProfile
    ) {
        val button = binding.secondFab
        button.hide()
        button.setImageResource(
            if (profile.status.canLike) R.drawable.ic_email_open
            else R.drawable.ic_no_ios_email
        )

        // Both the icon and the enabled state follow status.canLike, which openMessaging checks
        // again on click.
        button.isEnabled =
            profile.status.canLike

        button.show()
    }

    /* ---------------- FAB ---------------- */

    private fun setupFavoriteButton(isUiLoading: Boolean) {
        val profile = getCurrentUser2() ?: return
        updateFavoriteButton(profile, isUiLoading)

        val button = binding.firstFab
        button.setOnClickListener { view ->
            button.isEnabled = false
            toggleFavorite()
        }
    }

    private fun setupMessageButton() {
        val profile = getCurrentUser2() ?: return
        updateMessageButton(profile)
        binding.secondFab.setOnClickListener { openMessaging() }
    }

    /* ---------------- PREVIOUS BUTTON ---------------- */

    private fun setupPreviousButton() {

        val current = getCurrentProfileItem()

        // The button is shown when there is a previous item or when no current item is known yet.
        if (current != null && current.previous == null) {
            binding.fourthFab.hide()
            return
        }

        binding.fourthFab.show()

        binding.fourthFab.setOnClickListener { view ->
            val currentPosition = binding.pager.currentItem
            binding.pager.post {
                binding.pager.setCurrentItem(currentPosition - 1, true)
            }
        }
    }


    /* ---------------- NEXT BUTTON ---------------- */

    private fun setupNextButton() {
        val current = getCurrentProfileItem()
        // Same rule as the previous button, using the item's next link.
        if (current != null && current.next == null) {
            binding.thirdFab.hide()
            return
        }

        binding.thirdFab.show()

        binding.thirdFab.setOnClickListener { view ->
            val currentPosition = binding.pager.currentItem
            binding.pager.post {
                binding.pager.setCurrentItem(currentPosition + 1, true)
            }
        }
    }

    /* ---------------- BLOCK ---------------- */

    private fun setupBlockButton(
        state: ProfileUiState
    ) {
        val profile = getCurrentUser2() ?: return

        val button = binding.fifthFab
        // The options button is hidden only when the profile allows neither messaging nor
        // blocking.
        if (!profile.status.canMessage
            && !profile.status.canBlock
        ) {
            button.setOnClickListener(null)
            button.hide()
        } else {
            button.setOnClickListener {
                ProfileOptionsDialog(
                    button.context,
                    profile,
                    object : ProfileOptionsDialog.ProfileOptionsListener {
                        override fun onPrimaryAction() {
                            // The primary action builds a new block dialog each time, or shows the
                            // status message when blocking is not allowed.
                            if (profile.status.canBlock) {
                                showBlockDialog(profile)
                                blockDialog?.show()
                            } else {
                                UtilityMethods
                                    .showToastIfNotEmpty(profile.status.message)
                            }
                        }

                        override fun onDismissed() {
                            // Re-runs a forced refresh with the state captured when this button
                            // was set up.
                            updateProfileUi(
                                state,
                                true
                            )
                        }

                        override fun onSecondaryAction() {
                            lifecycleScope.launch {
                                viewModel.checkBlockState(profile.user.userKey)
                            }
                        }
                    }).show()
            }
            button.show()
        }
        // Re-enabled on every setup, whether the button is shown or hidden.
        button.isEnabled = true
    }

    private fun showBlockDialog(
        profile: UserProfile
    ) {
        // The dialog's submit callback sends the report through the view model; the instance is
        // stored so the block result can dismiss it.
        blockDialog = ReportDialogWithCallback(
            this,
            profile.user.userKey,
            profile.user.userName,
            ColorUtils.getGenderCode(profile.user.textColor),
            true,
            { userKey, subject, message ->
                sendReport(userKey, subject, message)
            }
        )
    }

    private fun sendReport(
        userKey: String,
        subject: String,
        message: String
    ) {
        viewModel.sendMessage(userKey, subject, message)
    }

    private fun toggleFavorite() {

        val profile = getCurrentUser2()

        // Favorited profiles are unfavorited and others favorited, each in a coroutine tied to the
        // activity lifecycle. When favoriting is not allowed, the button is re-enabled and the
        // reason is shown.
        if (profile != null && profile.status.canFavorite) {
            if (profile.favorite.isFavorite) {
                lifecycleScope.launch {
                    viewModel.onDislike(profile)
                }
            } else {
                lifecycleScope.launch {
                    viewModel.onLike(profile)
                }
            }
        } else {
            binding.firstFab.isEnabled = true
            UtilityMethods.showToastIfNotEmpty(profile?.status?.favoriteMessage)
        }
    }

    private fun openMessaging() {

        val profile = getCurrentUser2()

        // Messaging needs canLike on the profile status and canSend on its messaging info, checked
        // in that order, each with its own message.
        if (profile == null || !profile.status.canLike) {
            UtilityMethods
                .showToastIfNotEmpty(
                    profile?.status
                        ?.unableMessage
                )
            return
        }

        if (!profile.messaging.canSend) {
            UtilityMethods.showToastIfNotEmpty(profile.messaging.unableMessage)
            return
        }

        // Template messaging opens the template screen with the user; otherwise a thread built
        // from the profile opens the conversation screen.
        if (profile.messaging.isTemplate) {
            ActivityLauncher.startActivity(
                this,
                TemplateMessageActivity::class.java,
                "user" to ParcelableWrapper.wrap(profile.user)
            )
        } else {
            // Mask 22112 leaves the thread's preference, date, texts and key at their defaults;
            // mask 2560 leaves isAdministrator and isHidden false.
            val thread = MessageThread(
                false, false, false, false, true, null, null, false, false, null, null,
                UserProfileMessagingUi(
                    profile.user.age, profile.user.country, profile.user.countryCode,
                    profile.user.county, profile.user.gender, profile.user.headline,
                    profile.user.online, profile.user.primaryPictureUrl, profile.user.userName,
                    false, profile.user.isDeleted, false, profile.user.isOnline,
                    profile.user.isSuspended, profile.user.isBlocked, profile.status.canBlock,
                    profile.user.userKey, 2560, null
                ),
                null, 0, null, profile.messaging.unread, 22112, null
            )

            ActivityLauncher.startActivity(
                this,
                CurrentMessageActivity::class.java,
                "messageThread" to ParcelableWrapper.wrap(thread),
                "userKey" to profile.user.userKey,
                "enteredFromProfile" to true
            )
        }
    }

    /* ---------------- VIEWPAGER ---------------- */

    private fun setupViewPager(
        startIndex: Int,
        users: List<SearchResult>
    ) {
        val pager = binding.pager

        pager.adapter = ProfilePagerAdapter(this, users)

        // Keeps one page on each side of the current page alive.
        pager.offscreenPageLimit = 1
        // On every page change the view model learns the item's position and user key before the
        // buttons are refreshed for the new profile.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                getCurrentProfileItem()?.let {
                    viewModel.setPosition(it.position)
                    viewModel.setCurrentUserKey(it.current.user.userKey)
                }

                viewModel.loadingState.value?.let { updateProfileUi(it, false) }
            }
        })

        // The callback is registered first, so a jump to a non-zero startIndex also goes through
        // it; the jump is not animated.
        pager.setCurrentItem(startIndex, false)

        ViewPagerHelper.configure(pager)
    }

    /* ---------------- ADAPTER ---------------- */

    inner class ProfilePagerAdapter(
        private val fragmentActivity: FragmentActivity,
        users: List<SearchResult>
    ) : FragmentStateAdapter(fragmentActivity) {

        /**
         * The adapter owns its own mutable copy of the list, which updateItems replaces in place.
         */
        val items = users.toMutableList()

        /**
         * Stable ids come from the user key's hash, so a page keeps its fragment when items move.
         * containsItem uses the same formula so FragmentStateAdapter can tell which saved
         * fragments are still present.
         */
        override fun getItemId(position: Int): Long {
            val user = items[position].current.user
            return user.userKey.hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return items.any { it.current.user.userKey.hashCode().toLong() == itemId }
        }

        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): ProfileFragment {
            return ProfileFragment.newInstance(items[position])
        }

        /**
         * The diff is computed against the old list before it is replaced, and only then
         * dispatched; reversing the order would diff the new list against itself.
         */
        @Synchronized
        fun updateItems(
            newItems: MutableList<SearchResult>
        ) {
            val diffResult = DiffUtil.calculateDiff(
                ProfileDiffCallback(items, newItems)
            )

            items.clear()
            items.addAll(newItems)

            diffResult.dispatchUpdatesTo(this)
        }

        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // A payload means the item changed but kept its id. The fragment that
            // FragmentStateAdapter tagged with "f" plus the item id is rebound with the new
            // profile instead of being recreated, and the default binding is used when no such
            // fragment exists.
            if (payloads.isNotEmpty()) {
                val fragment = fragmentActivity
                    .supportFragmentManager
                    .findFragmentByTag("f" + holder.getItemId())
                if (fragment != null) {
                    (fragment as ProfileFragment)
                        .bindUserProfile(items[position].current)
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    class ProfileDiffCallback(
        private val oldList: List<SearchResult>,
        private val newList: List<SearchResult>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        /**
         * Items are the same user when their user keys match, which agrees with the adapter's id
         * scheme.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].current.user.userKey == newList[newItemPosition].current.user.userKey
        }

        /**
         * Contents count as unchanged only when details, relation and user are all equal.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].current.details == newList[newItemPosition].current.details &&
                    oldList[oldItemPosition].current.relation == newList[newItemPosition].current.relation &&
                    oldList[oldItemPosition].current.user == newList[newItemPosition].current.user
        }

        /**
         * Every change carries a payload, so changed items take the rebind path in
         * onBindViewHolder.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return listOf(ChangeType.VALUE)
        }

        enum class ChangeType {
            VALUE
        }
    }

    /* ---------------- HELPERS ---------------- */

    private fun setActivityResult() {
        // The "tab_bar" and "messaging" extras each set an OK result. If both are present, the
        // second result, carrying only isBlocked, replaces the first.
        if (intent != null && intent.hasExtra("tab_bar")) {
            val result = Intent()
            result.putExtra("profile_updated", true)
            setResult(RESULT_OK, result)
        }

        val current = getCurrentUser2()
        if (current != null && intent != null && intent.hasExtra("messaging")) {
            val result = Intent()
            result.putExtra("isBlocked", current.relation.isBlocked)
            setResult(RESULT_OK, result)
        }
    }

    private fun getCurrentUser2(): UserProfile? {
        val current = getCurrentProfileItem()
        return current?.current
    }

    /**
     * Indexes the adapter's list by the pager's current item; null only when no
     * ProfilePagerAdapter is attached.
     */
    private fun getCurrentProfileItem(): SearchResult? {
        val adapter = getPagerAdapter()
        return adapter?.items?.get(binding.pager.currentItem)
    }


    private fun getPagerAdapter(): ProfilePagerAdapter? {
        return binding.pager.adapter as? ProfilePagerAdapter
    }

    private fun handleNotificationIntent() {
        val intent = intent

        // Only "view" and "login" notifications carry a profile key to open. It is read from the
        // extra named by bundleExtraString and stored as the pending key, which readIntentExtras
        // then prefers.
        if (intent != null
            && NotificationUtils.isNotificationIntent(intent)
            && (intent.getStringExtra("notification") == "view" || intent.getStringExtra("notification") == "login")
        ) {
            val key = ParcelableWrapper.unwrap(
                intent.getParcelableExtra(getString(R.string.bundleExtraString))
            ) as String

            AppSessionHolder.getInstance().setFromNotification(true)
            AppSessionHolder.getInstance().setPendingKey(key)
        }
    }

    companion object : ActivityCompanion() {

        /**
         * Bundle keys used by onSaveInstanceState and read back in readIntentExtras.
         */
        private const val SAVED_STATE_USER_KEY = "profile_saved_state_user_key"
        private const val SAVED_STATE_SEARCH_HASH = "profile_saved_state_search_hash"
    }
}
