/*
 * Runs the screen for one message thread. On create it dismisses the notification that opened it
 * and copies that notification's JSON into AppPreferences. It then builds a ThreadCell, either
 * from that stored JSON or from a parceled intent extra, opens the thread through
 * MessagingManager, inflates the data-binding layout and adds a MessageFragment. Each step is
 * launched in lifecycleScope, whose Main.immediate dispatcher runs non-suspending bodies at once,
 * so the steps happen in the order written. The companion keeps whether the screen is resumed and
 * which thread key it shows, so other code can query them.
 */
package com.cyvitec.sm.ui.messages.conversation.view

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.api.JsonRpcClient
import com.cyvitec.sm.common.base.BaseActivity
import com.cyvitec.sm.common.block.result.BlockStateListener
import com.cyvitec.sm.common.block.result.BlockStateRegistrar
import com.cyvitec.sm.common.conversation.ConversationViewModel
import com.cyvitec.sm.common.conversation.ConversationViewModelFactory
import com.cyvitec.sm.common.conversation.dialog.UserActionsDialog
import com.cyvitec.sm.databinding.MessageActivityKotBinding
import com.cyvitec.sm.messaging.ThreadCell
import com.cyvitec.sm.messaging.MessagingManager
import com.cyvitec.sm.model.Notification
import com.cyvitec.sm.model.User
import com.cyvitec.sm.ui.profile.view.ProfileActivityKot
import com.cyvitec.sm.utilities.AppPreferences
import com.cyvitec.sm.utilities.AppUtils
import kotlinx.coroutines.launch
import org.parceler.Parcels

class CurrentMessageActivityKot : BaseActivity() {

    private lateinit var binding: MessageActivityKotBinding
    private lateinit var threadCell: ThreadCell
    private var fromProfile = false

    /**
     * Created lazily on first access. It is nullable, so every call site goes through a safe call.
     */
    private val viewModel: ConversationViewModel? by lazy {
        ViewModelProvider(
            this,
            ConversationViewModel.provider().factoryFor(
                ConversationViewModelFactory(JsonRpcClient(SMApplication.getInstance().getAppContext()))
            )
        )[ConversationViewModel::class.java]
    }

    // Refreshes the header when the profile screen reports a changed block state
    private val profileLauncher: ActivityResultLauncher<Intent> = BlockStateRegistrar.register(
        this,
        object : BlockStateListener {
            // Runs when the profile screen opened by openProfile returns a block-state result. It
            // writes both flags into the other user's profile and then rebinds, so the header
            // reflects them immediately.
            override fun onBlockStateChanged(blocked: Boolean, canBlock: Boolean) {
                threadCell.them.profile.block.setBlocked(blocked)
                threadCell.them.profile.block.setCanBlock(canBlock)
                // 45 is the binding variable that holds the other user
                binding.setVariable(45, threadCell.them)
                binding.executePendingBindings()
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(AppUtils.sanitizeState(savedInstanceState))
        setupActivity()

        lifecycleScope.launch {
            // Cancels the system notification before anything reads the intent for thread data.
            dismissNotification()
        }

        lifecycleScope.launch {
            // This must run before loadThreadKey, because initThreadCell reads the
            // fromNotification flag and JSON that this step stores.
            checkNotificationIntent()
        }

        // Returning here skips everything below, including threadCell initialization, the layout
        // and the observers.
        if (AppUtils.shouldExit(this)) return

        lifecycleScope.launch {
            // Initializes the lateinit threadCell. The launches below read it, so they depend on
            // this one finishing first.
            loadThreadKey()
        }


        lifecycleScope.launch {
            val messagingManager = MessagingManager.getInstance()
            // Needs threadCell.threadKey, which loadThreadKey has just set.
            messagingManager.openThread(threadCell.threadKey, null)
        }

        lifecycleScope.launch {
            setupBinding()
        }

        lifecycleScope.launch {
            showFragment(threadCell, fromProfile)
        }

        lifecycleScope.launch {
            setupClickListeners()
        }

        // Registered last, after setupBinding, because the block-state observer writes to binding.
        observeAll()
    }

    override fun onPause() {
        super.onPause()
        // Kept in the companion, so the flag describes whichever instance paused or resumed most
        // recently.
        resumed = false
    }


    override fun onRestart() {
        super.onRestart()
        // Reloads the thread each time the activity comes back from being stopped, for example
        // after returning from the profile screen.
        viewModel?.reloadThread(threadCell.threadKey, this@CurrentMessageActivityKot.fromProfile)
    }


    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Copies the payload only when the notification type is "messages" and JSON is present. Any
     * other type leaves the preferences alone, so initThreadCell takes the intent-extra path.
     */
    private fun checkNotificationIntent() {
        if (intent != null && AppUtils.isFromNotification(intent)) {
            val notificationType = intent.getStringExtra("notification")
            if ("messages" == notificationType && intent.getStringExtra(
                    "notification_json"
                ) != null
            ) {
                AppPreferences.getInstance().setFromNotification(true)
                AppPreferences.getInstance().setNotificationJson(intent.getStringExtra("notification_json"))
            }
        }
    }


    /**
     * Order matters: initThreadCell must set threadCell before its key is published through
     * currentThreadKey.
     */
    private fun loadThreadKey() {

        initThreadCell()
        currentThreadKey = threadCell.threadKey

        val bundleExtra = intent.getParcelableExtra<Parcelable?>(getString(R.string.bundleExtraHash))
        val hashString: String? = Parcels.unwrap(bundleExtra)
        // A missing hash keeps the current fromProfile value, which is false by default. Any
        // string other than "Profile" sets it to false.
        if(hashString!=null)this.fromProfile = (hashString == "Profile")
    }

    private fun setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.message_activity_kot)
        binding.setVariable(45, threadCell.them)
        binding.executePendingBindings()
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            @Suppress("DEPRECATION")
            onBackPressed()
        }

        binding.btnOptions.setOnClickListener {
            UserActionsDialog(
                this,
                threadCell,
                fromProfile,
                object : UserActionsDialog.Listener {
                    override fun onDeleteThread(threadCell: ThreadCell) {
                        viewModel?.deleteThread(threadCell)
                    }

                    override fun onBlockUser(user: User) {
                        viewModel?.blockUser(user,threadCell)
                    }

                    override fun onReportUser(user: User) {
                        viewModel?.reportUser(user,threadCell)
                    }

                    override fun onViewProfile(user: User) {
                        openProfile(user)
                    }
                }
            ).show()
        }

        binding.userHeader.setOnClickListener {
            handleProfileNavigation()
        }
    }

    /**
     * Returns null when the JSON is malformed or when Gson produces no object. Otherwise it builds
     * a Notification from the root object.
     */
    private fun parseNotification(json: String): Notification? {
        val gson = Gson()
        val rootObject = try {
            gson.fromJson(json, JsonObject::class.java)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            return null
        } ?: return null
        return Notification(SMApplication.getInstance().getAppContext(), rootObject)
    }

    /**
     * When the notification flag is set, threadCell comes from the parsed notification's user,
     * view permission and thread key. Otherwise it is unwrapped from the parceled extra.
     */
    private fun initThreadCell() {
        if (AppPreferences.getInstance().isFromNotification()) {
            val notificationJson = AppPreferences.getInstance().getNotificationJson()
            notificationJson?.let {
                val notification = parseNotification(it)
                notification?.let {
                    threadCell = ThreadCell().apply {
                        them = notification.user
                        setCanViewUser(notification.canViewUser())
                        threadKey = notification.threadKey
                    }
                }
            }
        } else {

           val bundleExtra = intent.getParcelableExtra<Parcelable?>(getString(R.string.bundleExtraThreadCell))
           threadCell = Parcels.unwrap(bundleExtra)

        }

        // Both preference values are cleared on every path, so a stored notification is consumed
        // once and cannot decide which thread a later open shows.
        AppPreferences.getInstance().setFromNotification(false)
        AppPreferences.getInstance().clearNotificationJson()
    }

    /**
     * Does nothing unless the intent came from a notification. The type string selects both the
     * system notification to cancel and the stored entries to clear.
     */
    private fun dismissNotification() {
        if (intent != null && AppUtils.isFromNotification(intent)) {
            val notificationType = intent.getStringExtra("notification")
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            AppUtils.cancelNotification(notificationManager, notificationType)
            AppUtils.clearNotifications(notificationType)
        }
    }

    private fun observeLoading() {
        viewModel?.loading()?.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
    }

    private fun observeErrors() {
        // The LiveData carries either literal text or a string resource id. Values of any other
        // type are ignored.
        viewModel?.messages()?.observe(this) { err ->
            if (err is String) AppUtils.showToast(err)
            if (err is Int) AppUtils.showToast(getString(err))
        }
    }

    private fun observeBlockState() {
        // Only rebinds the other user. The emitted value itself is unused.
        viewModel?.blockUpdates()?.observe(this) {
            binding.setVariable(45, threadCell.them)
            binding.executePendingBindings()
        }
    }

    private fun observeAll() {
        observeLoading()
        observeErrors()
        observeBlockState()
    }

    /**
     * Uses add rather than replace, placing the fragment in R.id.container of the layout that
     * setupBinding just set.
     */
    private fun showFragment(threadCell: ThreadCell,fromProfile: Boolean) {
        val fragment = MessageFragment.newInstance(threadCell,fromProfile)

        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }

    /**
     * Launches through profileLauncher rather than startActivity, so the profile screen's
     * block-state result reaches onBlockStateChanged. The "messaging" extra is always true from
     * this screen.
     */
    private fun openProfile(user: User) {
        val intent = Intent(
            this,
            ProfileActivityKot::class.java
        ).apply {
            putExtra("string", Parcels.wrap(user.profile.userKey))
            putExtra("user", Parcels.wrap(user))
            putExtra("messaging", true)
        }
        profileLauncher.launch(intent)
    }

    /**
     * If this thread was opened from a profile, going back returns to that profile instead of
     * stacking a new one. Otherwise the profile opens only when isCanViewUser is true and the user
     * is not null.
     */
    private fun handleProfileNavigation() {
        if (fromProfile) {
            @Suppress("DEPRECATION")
            onBackPressed()
        } else if (threadCell.isCanViewUser) {
            val user = threadCell.them
            if (user != null) {
                openProfile(user)
            }
        }
    }

    companion object {

        /**
         * Set true in onResume and false in onPause, and exposed through isResumed.
         */
        private var resumed = false

        fun isResumed(): Boolean = resumed

        /**
         * Written in loadThreadKey and never reset when the activity finishes, so it keeps the
         * last opened thread's key.
         */
        private var currentThreadKey: String? = null

        fun getCurrentThreadKey(): String? = currentThreadKey

    }

}
