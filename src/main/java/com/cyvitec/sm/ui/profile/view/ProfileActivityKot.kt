/*
 * Shows another user's profile as pages of a ViewPager2 and drives its floating action buttons:
 * options (block and report), message, like, and previous and next for search results. onCreate
 * reads the user key and optional search hash from the launching intent, notification preferences
 * or saved state, then asks ProfileViewModel to load either one profile or a search result list.
 * Four LiveData observers turn view model output into loading indicators, toasts, finishing the
 * activity and button rebuilds through updateProfileUi. A page swipe goes through
 * PageChangeListener, which disables swiping and every button and reports the new page to the view
 * model; buttons come back only when a later uiState emission reaches updateProfileUi. Back and
 * toolbar-up both call putResultExtras before finishing, so the caller gets a result.
 */
package com.cyvitec.sm.ui.profile.view

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.databinding.ActivityProfileBinding
import com.cyvitec.sm.extensions.ActivityCompanion
import com.cyvitec.sm.extensions.IntentLauncher
import com.cyvitec.sm.network.JsonRpcClient
import com.cyvitec.sm.messaging.ThreadCell
import com.cyvitec.sm.model.UserProfile
import com.cyvitec.sm.presentation.base.BaseActivity
import com.cyvitec.sm.presentation.profile.data.ProfileInitializer
import com.cyvitec.sm.presentation.profile.viewmodel.ProfileViewModel
import com.cyvitec.sm.presentation.profile.viewmodel.state.ProfileUiState
import com.cyvitec.sm.presentation.report.ReportDialog
import com.cyvitec.sm.ui.messages.conversation.view.CurrentMessageActivityKot
import com.cyvitec.sm.ui.messages.template.TemplateMessageActivityKot
import com.cyvitec.sm.utilities.AppPreferences
import com.cyvitec.sm.utilities.AppUtils
import org.parceler.Parcels

class ProfileActivityKot : BaseActivity() {

    companion object : ActivityCompanion()

    private lateinit var binding: ActivityProfileBinding
    /**
     * Non-null means the profile was opened from a search list: loading uses loadSearchProfile and
     * updateProfileUi adds previous and next navigation. Comes from the intent "hash" extra or
     * from saved state.
     */
    private var searchHash: String? = null
    /**
     * User key of the profile to load, taken from the saved bundle, the notification preferences
     * or the intent "string" extra; when null, loadInitialProfile loads nothing.
     */
    private var stringExtra: String? = null
    /**
     * Holds the most recently created report dialog so the reportResult observer can dismiss it.
     */
    private var reportDialog: ReportDialog? = null

    //Pager
    private var currentPosition = 0

    /**
     * Profile the buttons were last built for; updateProfileUi skips its rebuild while this equals
     * viewModel.currentProfile, and PageChangeListener nulls it on a real slide so the next page
     * always gets a rebuild.
     */
    private var currentProfile: UserProfile? = null

    /**
     * Shared by the next and previous buttons, so a Previous tap within 150 ms of a Next tap is
     * also ignored.
     */
    private var lastClickTime: Long = 0
    /**
     * Ignored clicks still update lastClickTime, so taps at 0, 100 and 200 ms fire only the first:
     * 100 − 0 and 200 − 100 are both under 150.
     */
    private var clickDebounceMs: Long = 150 // 150ms entre cliques

    /**
     * While this is InitialAction the debounce check cannot match, so the first navigation click
     * always goes through whatever its timing.
     */
    private var lastAction: NavigationAction = NavigationAction.InitialAction

    // Controla o tipo de navegação
    sealed class NavigationAction {
        object NextAction : NavigationAction()
        object PreviousAction : NavigationAction()
        object InitialAction : NavigationAction()
    }

    // o lazy garante que seja criado somente quando necessário
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this,
            ProfileViewModel.factoryBuilder().build(
                ProfileInitializer(
                    JsonRpcClient(SMApplication.instance().appContext())
                )
            )
        ).get(ProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both notification steps read the launching intent before the readiness check, so the
        // notification is cleared and its user key stored even when the screen then returns early.
        dismissNotification()

        // Stores the notification's user key in AppPreferences, where restoreIntentState picks it
        // up and clears it.
        handleNotificationExtras()

        // When the app is not ready, the method returns before the layout is inflated, so no
        // observers are attached and nothing is loaded.
        if (AppUtils.isAppNotReady(this)) {
            return
        }

        initBinding()
        setupToolbar()
        // Must run before loadInitialProfile, which reads the stringExtra and searchHash set here.
        restoreIntentState(savedInstanceState)
        observeViewModel()
        loadInitialProfile()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the shown profile when the user comes back from another screen, such as a
        // conversation opened from the message button.
        viewModel.reloadUserProfile()
    }

    override fun onBackPressed() {
        // Result extras must be set before super.onBackPressed finishes the activity, or the
        // caller gets no data.
        putResultExtras()
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The search hash comes from the view model state and the user key from the view model's
        // current profile, not from the activity's fields, so both reflect what is shown now.
        val state = viewModel.uiState.value
        val profile = viewModel.currentProfile

        val currentUserKey = profile?.user?.userKey
        outState.putString("profile_saved_state_user_key", currentUserKey)

        // The hash is written only when non-empty; restoreIntentState then reads null and the
        // restored screen runs in single-profile mode without pager buttons.
        val currentSearchHash = state?.searchHash
        if (!currentSearchHash.isNullOrEmpty()) {
            outState.putString("profile_saved_state_search_hash", currentSearchHash)
        }
    }

    private fun loadInitialProfile() {
        val key = stringExtra ?: return
        val hash = searchHash

        // With a hash the view model gets both the search context and the start key; without one
        // only the single profile is requested.
        if (hash != null) {
            viewModel.loadSearchProfile(hash, key)
        } else {
            viewModel.loadProfile(key)
        }
    }

    private fun onLikeClicked(userProfile: UserProfile) {

        // Permissions come with the profile; the denial message shown is the one the profile
        // carries.
        if (!userProfile.permissions.canLike) {
            AppUtils.showToast(userProfile.permissions.likeDeniedMessage)
            return
        }

        // All five buttons stay disabled until a later updateProfileUi rebuilds them, which blocks
        // a second like or unlike while the first is pending.
        disableActionButtons()

        // Acts as a toggle: an already liked profile is unliked. Either way the callback reloads
        // the profile so the heart icon follows the new status.
        if (userProfile.likeStatus.isLiked) {
            viewModel.unlikeUser(
                userProfile.user.userKey
            ) { viewModel.reloadUserProfile() }
        } else {
            viewModel.likeUser(userProfile.user.userKey) { viewModel.reloadUserProfile() }
        }

    }

    private fun openMessaging(userProfile: UserProfile) {
        // Checks permission first, then availability, each with its own message, before choosing
        // how to open messaging.
        if (!userProfile.permissions.canMessage) {
            AppUtils.showToast(userProfile.permissions.messageDeniedMessage)
            return
        }

        if (!userProfile.messaging.isAvailable) {
            AppUtils.showToast(userProfile.messaging.unavailableMessage)
            return
        }


        // Profiles that require a template open the template screen with only the wrapped user;
        // otherwise a ThreadCell is built for the existing conversation screen.
        if (userProfile.messaging.requiresTemplate) {
            IntentLauncher.startActivity(
                this,
                TemplateMessageActivityKot::class.java,
                arrayOf<Pair<String, Any?>>(
                    "user" to Parcels.wrap(userProfile.user)
                )
            )
        } else {
            // The ThreadCell carries the profile's block flags and thread key so the conversation
            // screen starts with the same block state shown here.
            val threadCell = ThreadCell().apply {
                setThem(userProfile.threadUser)
                them.profile.block.setCanBlock(userProfile.blockStatus.canBlock)
                them.profile.block.setBlocked(userProfile.blockStatus.isBlocked)
                setCanViewUser(true)
                setThreadKey(userProfile.messaging.threadKey)
            }
            IntentLauncher.startActivity(
                this,
                CurrentMessageActivityKot::class.java,
                arrayOf<Pair<String, Any?>>(
                    "threadCell" to Parcels.wrap(threadCell),
                    "hash" to Parcels.wrap("Profile")
                )
            )
        }


    }

    private fun putResultExtras() {
        // The two branches are independent: if the intent has both "tab_bar" and "messaging", the
        // second setResult replaces the first and the caller gets only the block flags.
        if (intent != null && intent.hasExtra("tab_bar")) {
            val returnIntent = Intent()
            returnIntent.putExtra("profile_updated", true)
            if (intent.hasExtra("like_type")) {
                returnIntent.putExtra(
                    "like_type",
                    intent.getStringExtra("like_type")
                )
            }
            setResult(RESULT_OK, returnIntent)
        }

        val currentUserProfile = viewModel.currentProfile

        // Block flags are returned only once a profile has loaded, so a messaging caller that
        // backs out before loading finishes gets no block data.
        if (currentUserProfile != null && intent != null && intent.hasExtra("messaging")) {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "isBlocked",
                currentUserProfile.blockStatus.isBlocked
            )
            returnIntent.putExtra(
                "canBlock",
                currentUserProfile.blockStatus.canBlock
            )
            setResult(RESULT_OK, returnIntent)
        }
    }

    private fun updateProfileUi(
        state: ProfileUiState,
        force: Boolean
    ) {

        val userProfile = viewModel.currentProfile

        // Example: a uiState emission with the same profile and force false returns here; after a
        // slide PageChangeListener has set currentProfile to null, so the comparison fails and the
        // buttons are rebuilt.
        if (currentProfile == userProfile && !force) return
        currentProfile = userProfile

        // On the viewer's own profile only the options button is hidden; the other buttons are not
        // set up and swiping is not re-enabled in this branch.
        if (isOwnProfile(userProfile)) {
            binding.fabOptions.hide()
            return
        }


        setupOptionsButton(state)
        setupMessageButton()
        setupLikeButton()
        // Swiping and the previous and next buttons come back only in search mode, after
        // PageChangeListener turned them off on the last page change.
        if (searchHash != null) {
            binding.viewPager.isUserInputEnabled = true
            setupPreviousButton(state)
            setupNextButton(state)
        }
    }

    private fun isOwnProfile(userProfile: UserProfile?): Boolean {
        // Returns false when there is no profile or no logged-in user; otherwise compares
        // usernames, not user keys.
        if (userProfile == null
            || SessionManager.getInstance().currentUser == null
        ) {
            return false
        }
        val username = SessionManager.getInstance().currentUser.getUsername()
        return userProfile.user.username == username
    }

    private fun setupOptionsButton(state: ProfileUiState) {

        val userProfile = viewModel.currentProfile ?: return

        val optionsButton = binding.fabOptions
        // The listener keeps this call's userProfile and state, so a block toggled from the dialog
        // is reflected only after the view model publishes a new state.
        if (userProfile.permissions.canShowOptions || userProfile.permissions.canReport) {
            optionsButton.setOnClickListener {

                // The click disables every button; onDismissed below rebuilds the UI with force
                // true, and that re-enables them.
                disableActionButtons()

                OptionsDialog(
                    optionsButton.context,
                    userProfile,
                    object : OptionsDialog.OptionsDialogListener {
                        override fun onBlockSelected() {
                            viewModel.toggleBlock()
                        }

                        override fun onReportSelected() {
                            if (userProfile.permissions.canReport) {
                                // A new ReportDialog is created for each report; the reportResult
                                // observer dismisses it and rebuilds the buttons.
                                createReportDialog(userProfile)
                                reportDialog?.show()
                            } else {
                                AppUtils.showToast(userProfile.permissions.reportDeniedMessage)
                            }
                        }

                        override fun onDismissed() {
                            updateProfileUi(state, true)
                        }
                    }).show()
            }
            optionsButton.show()
        } else {
            optionsButton.setOnClickListener(null)
            optionsButton.hide()
        }
        // Enabled again here because a previous click, or a page change, may have disabled it.
        optionsButton.setEnabled(true)
    }

    private fun setupLikeButton() {

        val userProfile = viewModel.currentProfile ?: return
        updateLikeButton(userProfile)
        val likeButton = binding.fabLike
        // The listener keeps the profile snapshot from this setup; every updateProfileUi call
        // installs a new one with the current profile.
        likeButton.setOnClickListener { onLikeClicked(userProfile) }

    }

    private fun setupMessageButton() {
        val userProfile = viewModel.currentProfile ?: return

        updateMessageButton(userProfile)
        val messageButton = binding.fabMessage
        messageButton.setOnClickListener {
            // Disables the button for 300 ms so a double tap cannot open two message screens; the
            // re-enable runs whether or not messaging actually opened.
            messageButton.isEnabled = false

            openMessaging(userProfile)

            Handler(Looper.getMainLooper()).postDelayed({
                messageButton.isEnabled = true
            }, 300)
        }

    }

    private fun updateLikeButton(userProfile: UserProfile) {
        val likeButton = binding.fabLike
        // The button is hidden before its icon and tint change and shown again afterwards; liked
        // and not-liked states each use their own icon and background tint.
        likeButton.hide()
        val isLiked = userProfile.likeStatus.isLiked
        likeButton.setEnabled(true)
        if (isLiked) {
            likeButton.setImageResource(R.drawable.favourite)
            likeButton.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    SMApplication.instance().appContext(),
                    R.color.generic_tint_red
                )
            )
        } else {
            likeButton.setImageResource(R.drawable.basic_heart_profile_red)
            likeButton.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    SMApplication.instance().appContext(),
                    R.color.generic_white
                )
            )
        }
        likeButton.show()
    }

    private fun updateMessageButton(userProfile: UserProfile) {
        val messageButton = binding.fabMessage

        messageButton.hide()

        val canMessage = userProfile.permissions.canMessage

        // Both the icon and the enabled state follow canMessage, so a profile without messaging
        // permission shows a button that cannot be clicked.
        messageButton.setImageResource(if (canMessage) R.drawable.bubble_chat2_profile else R.drawable.bubble_chat2)

        messageButton.setEnabled(canMessage)

        messageButton.show()
    }

    private fun handleNotificationExtras() {
        val intent = getIntent()
        if (intent != null && AppUtils.isFromNotification(intent)) {
            val notificationType = intent.getStringExtra("notification")

            // Only the "view" and "login" notification types carry a user key to store; other
            // types leave the preferences untouched.
            if (notificationType == "view" || notificationType == "login") {
                val userKey: String = Parcels.unwrap<String>(
                    intent.getParcelableExtra<Parcelable>(
                        getString(R.string.bundleExtraString)
                    )
                )
                // The flag and key stay in AppPreferences only until restoreIntentState reads and
                // clears them later in the same onCreate.
                AppPreferences.getInstance().setFromNotification(true)
                AppPreferences.getInstance().setNotificationUserKey(userKey)
            }
        }
    }

    private fun dismissNotification() {
        val intent = intent
        if (intent != null && AppUtils.isFromNotification(intent)) {
            val notificationType = intent.getStringExtra("notification")
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Cancels the system notification for this type and drops its stored copy, so it does
            // not reappear after the profile opens.
            AppUtils.cancelNotification(notificationManager, notificationType)
            AppUtils.removeStoredNotification(notificationType)
        }
    }

    /**
     * Called before every action and page change; each setup method re-enables its own button when
     * updateProfileUi runs.
     */
    private fun disableActionButtons() {
        binding.fabOptions.setEnabled(false)
        binding.fabPrevious.setEnabled(false)
        binding.fabMessage.setEnabled(false)
        binding.fabLike.setEnabled(false)
        binding.fabNext.setEnabled(false)
    }

    private fun restoreIntentState(bundle: Bundle?) {
        val intent = getIntent()

        // Precedence, lowest to highest: intent values, then the notification key, then the saved
        // bundle. After a rotation the bundle's key and hash replace whatever the intent holds.
        if (intent != null && intent.hasExtra("hash")) {
            searchHash = Parcels.unwrap<String>(intent.getParcelableExtra<Parcelable>("hash"))
        }

        stringExtra = if (AppPreferences.getInstance().isFromNotification()) {
            AppPreferences.getInstance().getNotificationUserKey()
        } else {
            Parcels.unwrap<String>(getIntent().getParcelableExtra<Parcelable>("string"))
        }

        if (bundle != null) {
            // With a bundle, searchHash is overwritten even when absent, becoming null, so a
            // restored screen uses only what onSaveInstanceState wrote.
            stringExtra = bundle.getString("profile_saved_state_user_key")
            searchHash = bundle.getString("profile_saved_state_search_hash")
        }


        // Clearing here stops a later normal launch from reusing the notification's user key.
        AppPreferences.getInstance().setFromNotification(false)
        AppPreferences.getInstance().clearNotificationUserKey()
    }

    private fun setupNextButton(state: ProfileUiState) {
        // Visibility uses the state passed in, but the click reads the pager's live position and
        // the live page count.
        val current = state.currentPosition
        val last = state.pageCount - 1

        // Example: with 1000 pages, last is 999, so on page 999 the next button is hidden.
        if (current == last) {
            binding.fabNext.hide()
            return
        }

        val nextButton = binding.fabNext
        nextButton.setEnabled(true)
        nextButton.show()

        nextButton.setOnClickListener {
            // Previne cliques múltiplos rápidos
            if ((lastAction == NavigationAction.PreviousAction ||
                        lastAction == NavigationAction.NextAction) &&
                System.currentTimeMillis() - lastClickTime < clickDebounceMs
            ) {
                lastClickTime = System.currentTimeMillis()
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            lastAction = NavigationAction.NextAction

            val currentPos = binding.viewPager.currentItem
            if (currentPos < (viewModel.uiState.value?.pageCount
                    ?: 0)
            ) {
                disableActionButtons()
                // Posting runs the smooth scroll on a later pass of the main loop; the resulting
                // onPageSelected goes through PageChangeListener, which asks the view model for
                // the new page.
                binding.viewPager.post {
                    binding.viewPager.setCurrentItem(currentPos + 1, true)
                }
            }
        }
    }

    private fun setupPreviousButton(state: ProfileUiState) {
        val current = state.currentPosition

        // The first page has nothing before it, so the previous button is hidden there.
        if (current == 0) {
            binding.fabPrevious.hide()
            return
        }

        val previousButton = binding.fabPrevious
        previousButton.setEnabled(true)
        previousButton.show()

        previousButton.setOnClickListener {
            // Previne cliques múltiplos rápidos
            if ((lastAction == NavigationAction.NextAction ||
                        lastAction == NavigationAction.PreviousAction) &&
                System.currentTimeMillis() - lastClickTime < clickDebounceMs
            ) {
                lastClickTime = System.currentTimeMillis()
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            lastAction = NavigationAction.PreviousAction

            val currentPos = binding.viewPager.currentItem
            // Guards against going below page 0 when the live pager position differs from the
            // state used to show the button.
            if (currentPos > 0) {
                disableActionButtons()
                binding.viewPager.post {
                    binding.viewPager.setCurrentItem(currentPos - 1, true)
                }
            }
        }
    }

    private fun initBinding() {
        binding = ActivityProfileBinding.inflate(layoutInflater)
        val view: View = binding.root

        setContentView(view)
    }

    private fun setupPager(
        position: Int
    ) {
        val viewPager = binding.viewPager
        // The page count is fixed at 1000, and each fragment is created from its index alone.
        val adapter = ProfilePagerAdapter(
            this,
            1000
        )

        viewPager.adapter = adapter

        // Keeps one page on each side of the current one created.
        viewPager.setOffscreenPageLimit(1)

        viewPager.registerOnPageChangeCallback(PageChangeListener(viewPager, this))

        // Set before setCurrentItem so a selection callback for this jump sees no position change
        // and is reported as NoSlide.
        currentPosition = position

        viewPager.setCurrentItem(position, false)

        // Ajustes no RecyclerView interno do ViewPager2
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        val layoutManager = recyclerView.layoutManager
        // Item prefetch is turned off and the view cache is set to 0 below, so the inner
        // RecyclerView does not build or keep extra page views beyond the offscreen limit.
        layoutManager?.setItemPrefetchEnabled(false)

        (viewPager.getChildAt(0) as RecyclerView).itemViewCacheSize = 0
    }

    private fun createReportDialog(userProfile: UserProfile) {
        // The callback forwards the id, subject and comment to viewModel.reportUser; the outcome
        // comes back through reportResult.
        reportDialog = ReportDialog(
            this,
            userProfile.user.userKey,
            userProfile.user.username,
            userProfile.user.displayName,
            { id, subject, comment ->
                viewModel.reportUser(
                    id,
                    subject,
                    comment
                )
            }
        )
    }

    private fun setupToolbar() {
        val toolbarL = binding.toolbar
        setSupportActionBar(toolbarL)

        val toolbar = supportActionBar
        if (toolbar != null) {
            toolbar.setDisplayHomeAsUpEnabled(true)
        }

        // Up navigation does the same as back: result extras first, then finish.
        toolbarL.setNavigationOnClickListener {
            putResultExtras()
            finish()
        }

        toolbarL.setNavigationIcon(R.drawable.arrows_remove_shadow)
    }

    // pager adapter
    inner class ProfilePagerAdapter(
        fa: FragmentActivity,
        private val pageCount: Int
    ) : FragmentStateAdapter(fa) {

        /**
         * Always the fixed count given to the constructor.
         */
        override fun getItemCount(): Int = pageCount

        override fun createFragment(i: Int): ProfilePageFragment =
            ProfilePageFragment.newInstance(i)
    }


    /**
     * Keeps a reference to the activity to reach its private state, its buttons and its view
     * model.
     */
    private class PageChangeListener(
        private val pager: ViewPager2,
        private val kot: ProfileActivityKot
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(i: Int) {
            super.onPageSelected(i)
            // Swiping and every button stay off until updateProfileUi runs again for the new page.
            pager.isUserInputEnabled = false
            kot.disableActionButtons()

            val slide: SlideDirection

            // Example: with currentPosition 4, page 5 is ForwardSlide, 3 is BackwardSlide and 4 is
            // NoSlide; only the first two clear currentProfile to force a rebuild.
            if (i > kot.currentPosition) {
                kot.currentProfile = null
                slide = SlideDirection.ForwardSlide
                kot.viewModel.onPageChanged(i, slide)
            } else if (i < kot.currentPosition) {
                kot.currentProfile = null
                slide = SlideDirection.BackwardSlide
                kot.viewModel.onPageChanged(i, slide)
            } else {
                slide = SlideDirection.NoSlide
                kot.viewModel.onPageChanged(i, slide)
            }
            // Updated after the comparison so the next selection is measured from this page.
            kot.currentPosition = i

        }

    }

    /**
     * Direction of a page change, passed to viewModel.onPageChanged.
     */
    sealed class SlideDirection {
        object ForwardSlide : SlideDirection()
        object BackwardSlide : SlideDirection()
        object NoSlide : SlideDirection()
    }

    private fun observeViewModel() {
        viewModel.loading.observe(
            this
        ) { value ->
            if (value)
                showLoading()
            else
                hideLoading()
        }

        // Errors arrive either as a String or as a string resource id; the two known messages
        // finish the activity and any other value only shows a toast.
        viewModel.error.observe(this) { error ->

            if (error is String) {
                if (error == getString(R.string.messageFinishActivity)) {
                    AppUtils.showToast(getString(R.string.messageOperationFailed))
                    finish()
                } else if (error == getString(R.string.profile_invalid_profile)) {
                    // X Invalid user profile
                    AppUtils.showToast(error)
                    finish()
                } else {
                    AppUtils.showToast(error)
                }
            }
            if (error is Int) {
                if ((error) == R.string.messageFinishActivity) {
                    AppUtils.showToast(getString(R.string.messageOperationFailed))
                    finish()
                } else if ((error) == R.string.profile_invalid_profile) {
                    // X Invalid user profile
                    AppUtils.showToast(getString(R.string.profile_invalid_profile))
                    finish()
                } else {
                    AppUtils.showToast(getString(error))
                }
            }
        }

        viewModel.reportResult.observe(this) { message ->
            reportDialog?.dismiss()
            if (message != null) {
                // The content is read as a nullable Boolean; when it is null no toast is shown.
                val success = message.contentIfNotHandled as Boolean?
                if (success != null) {
                    AppUtils.showToast(
                        getString(
                            if (success) R.string.report_sent_success
                            else R.string.report_sent_fail
                        )
                    )
                }
            }
            val state = viewModel.uiState.value

            if (state != null) {
                // A forced rebuild re-enables the buttons disabled when the options button was
                // clicked.
                updateProfileUi(state, true)
            }
        }

        viewModel.uiState.observe(this) { state ->
            if (state.shouldSetupPager) {
                setupPager(state.currentPosition)
            }

            // Neighbours are looked up from the state's position, while the page branches below
            // use the pager's own current item.
            val nextProfile = viewModel.getProfileAt((state.currentPosition + 1))
            val previousProfile = viewModel.getProfileAt((state.currentPosition - 1))

            val nextProfileData = nextProfile?.sections?.isNotEmpty() == true
            val previousProfileData = previousProfile?.sections?.isNotEmpty() == true

            val bothAvailable = nextProfileData && previousProfileData
            val position = binding.viewPager.currentItem

            // Buttons are rebuilt only once the needed neighbours have sections. Example: on page
            // 3 with page 4 loaded but page 2 empty, no branch matches and the buttons stay
            // disabled until a later emission.
            when {
                // Primeira página: precisa apenas ter o próximo carregado
                position == 0 && nextProfileData -> {
                    updateProfileUi(state, false)
                }

                // Última página: precisa apenas ter o anterior carregado
                position == state.pageCount - 1 && previousProfileData -> {
                    updateProfileUi(state, false)
                }

                // Páginas do meio: precisam ter ambos os dados carregados
                bothAvailable -> {
                    updateProfileUi(state, false)
                }
            }

            // A forced refresh rebuilds whatever the neighbour data, and it can run right after a
            // branch above has already updated the UI.
            if (state.forceRefresh) {
                updateProfileUi(state, true)
            }
        }
    }
}
