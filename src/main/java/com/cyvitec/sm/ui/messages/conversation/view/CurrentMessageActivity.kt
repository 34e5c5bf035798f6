/*
 * Hosts a single conversation screen. onCreate reads the notification extras and may redirect to
 * login; otherwise it takes the MessageThread from the intent or a parsed notification, has
 * MessagesViewModel load it and, unless opened from a profile, mark it read, then sets the layout,
 * adds ConversationFragment and wires listeners and observers. The view model's uiState, collected
 * while resumed, replaces the held thread and rebinds the header when it changes. Block actions go
 * through the view model. On back, the latest thread is returned to the caller.
 */
package com.cyvitec.sm.ui.messages.conversation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.activity.result.BlockedCallback
import app.activity.result.BlockedResultKt.registerBlockedResult
import app.api2.ApiService
import app.base.BaseActivity
import app.binding.MatchCardBinding
import app.block.BlockDialog
import app.config.AppSessionHolder
import app.config.UtilityMethods
import app.conversation2.MessageThreadViewModel
import app.conversation2.MessagesViewModel
import app.messaging.MessageThread
import app.navigation.NotificationMappingKt.parseNotification
import app.parcelable.ParcelableWrapper
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.ui.profile.view.ProfileActivity
import kotlinx.coroutines.launch
import messaging.MessagingClient

/**
 * Current Message Activity
 *
 */
class CurrentMessageActivity : BaseActivity(), b.j_2 {

    private lateinit var binding: MatchCardBinding

    /**
     * Built on first access by a factory that is told whether the screen was opened from a profile
     * and is given a MessagingClient backed by an ApiService on the application context.
     */
    private val viewModel: MessagesViewModel? by lazy {
        ViewModelProvider(
            this,
            (MessagesViewModel.factory(
                enteredFromProfile != null,
                MessagingClient(ApiService(SMApplication.getInstance().context))
            ) as ViewModelProvider.Factory)
        )[MessagesViewModel::class.java]
    }

    /**
     * Set in loadMessageThread before any other use; updateThread later replaces it when the view
     * model emits a different thread.
     */
    private lateinit var messageThread: MessageThread

    /**
     * Null when the extra is absent; callers only test for non-null, so the extra's presence,
     * whatever its value, selects the from-profile behaviour.
     */
    private val enteredFromProfile: Boolean? by lazy {
        intent.extras?.get("enteredFromProfile") as Boolean?
    }

    /**
     * May be null; it is passed along with the thread key to loadMessagesForThread.
     */
    private val userKey: String? by lazy {
        intent.extras?.get("userKey") as String?
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, as result
     * registration requires; the profile screen's blocked flag is forwarded to the view model.
     */
    private val blockedResultLauncher: ActivityResultLauncher<Intent> =
        registerBlockedResult(this, object: BlockedCallback {
            override fun onResult(isBlocked: Boolean) {
                viewModel?.setThreadBlocked(isBlocked)
            }
        }
    )

    private fun initObservers() {
        observeLoading()
        observeMessages()
        collectThreadStateWhileResumed()
    }

    /**
     * Observe messages
     */
    private fun observeMessages() {
        viewModel?.statusMessages?.observe(this) {
            (it as? String)?.let(UtilityMethods.instance::showToastIfNotEmpty)
            (it as? Int)?.let { str ->
                UtilityMethods.instance.showToastIfNotEmpty(getString(str))
            }
        }
    }

    /**
     * repeatOnLifecycle cancels the collection when the activity leaves RESUMED and restarts it on
     * resume, so header updates arrive only while the screen is in front; null states are skipped.
     */
    private fun collectThreadStateWhileResumed() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel?.uiState?.collect { state ->
                    state?.let(::updateThread)
                }
            }
        }
    }

    private fun updateThread(state: MessageThreadViewModel.ConversationUiState) {
        // The isInitialized check keeps the comparison from throwing if the property was never
        // set; the equality test avoids rebinding when the same thread is emitted again.
        if (!::messageThread.isInitialized || messageThread != state.messageThread) {
            messageThread = state.messageThread
            bindThread()
        }
    }

    /**
     * Show loading
     */
    private fun observeLoading() {
        viewModel?.loading?.observe(this) { isLoading ->
            if (isLoading) showProgressSafely() else hideProgressSafely()
        }
    }

    private fun readIntentArguments() {
        UtilityMethods.instance.processNotificationIntent(intent)
        UtilityMethods.instance.handleMessageNotification(intent)
    }

    /**
     * The parcelable extra wins; parseNotification is used when it is missing or unwraps to null.
     * The key is also kept in the companion object for getThreadTitle.
     */
    private fun loadMessageThread() {
        messageThread =
            ParcelableWrapper.unwrap<MessageThread?>(intent.getParcelableExtra("messageThread"))
                ?: parseNotification()
        threadTitle = messageThread.threadKey
    }

    /**
     * Main UI binding
     */
    private fun bindLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.message_activity_paging
        )
    }

    private fun bindThread() {
        binding.setVariable(50, messageThread.them)
        // Flushes the binding at once so the header shows the new participant without waiting for
        // the next frame.
        binding.executePendingBindings()
    }

    /**
     * Listen to user actions
     */
    private fun setupClickListeners() {
        // The back button goes through onBackPressed so the thread result is set before finishing.
        binding.button.setOnClickListener { onBackPressed() }
        binding.image.setOnClickListener { showBlockDialog() }
        binding.topLayout.setOnClickListener { handleBackOrProfile() }
    }

    /**
     * Show the block dialog for the thread
     */
    private fun showBlockDialog() {
        BlockDialog(
            this,
            messageThread,
            enteredFromProfile != null,
            blockUser = ::blockUser,
            unblockUser = ::unblockUser,
            blockCountry = ::blockCountry,
            loadProfile = ::navigateToProfile
        ).show()
    }

    /**
     * Go back when entered from a profile, else open the profile if it can be viewed
     */
    private fun handleBackOrProfile() {
        // When opened from a profile, tapping the header goes back there; otherwise the profile
        // opens only if the thread allows viewing the user, and nothing happens when it doesn't.
        if (enteredFromProfile != null) {
            onBackPressed()
        } else if (messageThread.canViewUser) {
            navigateToProfile()
        }
    }

    /**
     * Go to the profile activity.
     * We also send a marker that we came from messaging
     */
    private fun navigateToProfile() {
        val profileIntent = Intent(this, ProfileActivity::class.java)
        profileIntent.putExtra("string", ParcelableWrapper.wrap(messageThread.them.userKey))
        profileIntent.putExtra("messaging", true)
        // Launched through the blocked-result launcher so a block made on the profile screen
        // reaches setThreadBlocked.
        blockedResultLauncher.launch(profileIntent)
    }

    /**
     * Show the thread
     */
    private fun showThreadFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment gets the same from-profile flag the view model received.
        transaction.add(
            R.id.container_thread,
            ConversationFragment.newInstance(enteredFromProfile = enteredFromProfile != null)
        )
        transaction.commit()
    }

    private fun initAnalytics2() {
        AppSessionHolder.getInstance().setFlags(
            false,
            false
        )
        AppSessionHolder.getInstance().update()
    }

    /**
     * back gesture
     */
    override fun onBackPressed() {
        // The result has to be set before super finishes the activity, or the caller would not
        // receive it.
        returnThreadResult()
        super.onBackPressed()
    }

    /**
     * On back gesture we return the message thread
     */
    private fun returnThreadResult() {
        val intent = Intent()
        // Reads the view model's current state rather than messageThread; with no state yet no
        // result is set, and the caller gets the default canceled result.
        val theThread = viewModel?.uiState?.value?.messageThread
        if (theThread != null) {
            intent.putExtra("message_thread", ParcelableWrapper.wrap(theThread))
            intent.putExtra("did_i_send", viewModel?.isLocked)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Unblock user for thread
     */
    private fun unblockUser() {
        viewModel?.unblockThread(messageThread)
    }

    /**
     * Block country for thread
     */
    private fun blockCountry() {
        viewModel?.banMessageThread(messageThread)
    }

    /**
     * Block user for thread
     */
    private fun blockUser() {
        viewModel?.blockThread(messageThread)
    }

    /**
     * Launch activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAnalytics()

        readIntentArguments()

        // After a login redirect setup stops here, so no thread is loaded, no layout is set and no
        // observers are attached.
        if (UtilityMethods.instance.redirectToLoginIfNeeded(this)) return

        loadMessageThread()
        initAnalytics2()

        // A thread with no key ends creation with IllegalArgumentException before any loading.
        require(messageThread.threadKey.length > 0)

        viewModel?.loadMessagesForThread(
            messageThread.threadKey,
            userKey
        )

        if (enteredFromProfile == null) viewModel?.markThread(messageThread.threadKey, "read")
        // The layout must exist before bindThread and setupClickListeners touch the lateinit
        // binding.
        bindLayout()
        bindThread()
        showThreadFragment()
        setupClickListeners()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the companion object, so it is shared by all instances and readable
        // through isResumedState() without an activity reference.
        isResumedState = true
    }

    override fun onPause() {
        super.onPause()
        isResumedState = false
    }

    companion object {
        fun isResumedState(): Boolean = isResumedState
        fun getThreadTitle(): String? = threadTitle

        private var isResumedState = false
        private var threadTitle: String? = null
    }
}
