/*
 * Startup screen that runs a login through LoginViewModel and routes the user by the resulting
 * LoginState. onCreate keeps the first frame from drawing until a non-Idle state has been
 * collected, creates notification channels, clears notifications and wires the observers. onResume
 * triggers the login and, after a short delay, starts a monitor service. A local receiver
 * registered between onStart and onStop retries the login on a network broadcast, and a companion
 * flag lets other code request one retry on the next onRestart.
 */
package com.cyvitec.sm.ui.autologin

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import auth.LoginState
import app.base.BaseActivity
import config.NotificationConfig
import app.config.NotificationUtils
import app.config.UtilityMethods
import app.navigation.ActivityLauncher
import navigation.NavigationServices
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.firebase.AppRunningMonitorService
import com.cyvitec.sm.ui.login.view.LoginActivity
import com.cyvitec.sm.ui.registration.RegisterSignUpActivity
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity
import kotlinx.coroutines.launch
import login.LoginViewModel
import viewmodel.ActivityViewModelFactory

class AutoLoginActivity : BaseActivity() {

    companion object {

        /**
         * Lives in the companion, so it is shared by every instance; onRestart reads it and resets
         * it.
         */
        private var restartPending = false

        fun setRestartPending(pending: Boolean) {

            restartPending = pending
        }
    }

    /**
     * Lazy, so the ViewModel is first built when setupObservers touches it in onCreate, after
     * super.onCreate.
     */
    private val viewModel: LoginViewModel by lazy {

        ViewModelProvider(
            this,
            ActivityViewModelFactory(this)
        )[LoginViewModel::class.java]
    }

    /**
     * Holds only the delayed monitor-service start; onPause clears it.
     */
    private val mainHandler =
        Handler(Looper.getMainLooper())

    /**
     * Last state seen by the collector; the pre-draw listener in onCreate polls it to decide
     * whether to let the first frame draw.
     */
    private var loginState: LoginState = LoginState.Idle

    private val networkReceiver =

        object : BroadcastReceiver() {

            // Each matching broadcast starts a full login attempt, with the same offline check as
            // any other call.
            override fun onReceive(context: Context, intent: Intent) {

                startAutoLogin()
            }
        }

    private fun unregisterReceivers() {

        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(networkReceiver)
    }

    private fun registerReceivers() {

        val filter = IntentFilter("ACTION_NETWORK_AVAILABLE")

        filter.priority = -999

        LocalBroadcastManager
            .getInstance(this)
            .registerReceiver(networkReceiver, filter)
    }

    private fun createNotificationChannels() {

        // Notification channels exist only from API 26. Names are matched to IDs by position, so
        // NOTIFICATION_CHANNEL_NAMES needs an entry for every channel index or the lookup throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationConfig.NOTIFICATION_CHANNELS.forEachIndexed { index, channelId ->

                val channel =
                    NotificationChannel(
                        channelId,
                        NotificationConfig.NOTIFICATION_CHANNEL_NAMES[index],
                        NotificationManager.IMPORTANCE_HIGH
                    )

                NavigationServices.notificationManager(this)
                    .createNotificationChannel(channel)
            }
        }
    }

    private fun startMonitorService() {

        val service =
            Intent(
                this,
                AppRunningMonitorService::class.java
            )

        startService(service)
    }

    /**
     * Catches a launcher tap that lands in a task which already has other activities, and closes
     * this copy. finish() does not return early, so onCreate still runs to the end.
     */
    private fun finishIfDuplicateLauncher() {

        if (
            !isTaskRoot &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            Intent.ACTION_MAIN == intent.action
        ) {
            finish()
        }
    }

    private fun startStateCollection() {

        lifecycleScope.launch {

            // Collection is cancelled at onStop and started again at onStart, and navigateForState
            // runs for every value collected, including ones delivered again after a restart.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.state.collect { state ->

                    loginState = state

                    navigateForState(state)
                }
            }
        }
    }

    private fun observeLoading() {

        viewModel.loading.observe(this) { isLoading ->

            if (isLoading)
                showProgressSafely()
            else
                hideProgressSafely()
        }
    }

    private fun observeMessages() {

        // The result is either literal text or a string resource ID; values of any other type are
        // ignored.
        viewModel.result.observe(this) { message ->

            if (message is String) {

                UtilityMethods.showToastIfNotEmpty(message)
            }

            if (message is Int) {

                UtilityMethods.showToastIfNotEmpty(getString(message))
            }
        }
    }

    private fun setupObservers() {

        observeLoading()

        observeMessages()

        startStateCollection()
    }

    private fun startAutoLogin() {

        // When offline, the user gets a toast and no login starts; a later network broadcast or
        // the next onResume tries again.
        if (!NotificationUtils.isNetworkAvailable()) {

            UtilityMethods.showToastIfNotEmpty(
                getString(R.string.txt_noInternetTxt)
            )

            return
        }

        lifecycleScope.launch {

            // The call runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            viewModel.performLogin()
        }
    }

    private fun openRegistration(
        step: String
    ) {

        val intent =
            Intent(
                this,
                RegisterSignUpActivity::class.java
            )

        intent.putExtra(
            "composableType",
            step
        )

        // Clearing the task makes registration the root, so Back cannot return to this screen.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)

        finish()
    }

    private fun navigateForState(
        state: LoginState
    ) {

        // For example, RegisterVerification opens RegisterSignUpActivity with composableType set
        // to "register_verification" and finishes this activity.
        when (state) {

            LoginState.LoginRequired -> {

                ActivityLauncher.startActivity(
                    this,
                    LoginActivity::class.java
                )

                finish()
            }

            LoginState.RegisterForms ->
                openRegistration("register_step_forms")

            LoginState.RegisterVerification ->
                openRegistration("register_verification")

            LoginState.LoggedIn -> {

                ActivityLauncher.startActivity(
                    this,
                    TabBarActivity::class.java
                )

                finish()
            }

            // This is the only non-Idle branch that does not finish this activity. The intent is
            // started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
            // required.
            LoginState.UpdateRequired -> {

                val updateIntent =
                    Intent(Intent.ACTION_VIEW)

                updateIntent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.cyvitec.sm")

                updateIntent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK

                UtilityMethods.showToastIfNotEmpty(
                    getString(R.string.forceUpdateMsgVersion)
                )

                SMApplication.getInstance().startActivity(
                    updateIntent
                )
            }

            // While the state is Idle nothing happens, and the pre-draw listener keeps holding the
            // first frame.
            LoginState.Idle -> Unit
        }
    }

    private fun clearNotifications() {

        NotificationUtils.clearNotifications(
            NavigationServices.notificationManager(this)
        )
    }

    /**
     * Overrides the BaseActivity hook with a plain startActivity, unlike the LoginRequired branch,
     * which goes through ActivityLauncher.
     */
    override fun redirectToLogin() {

        val intent =
            Intent(
                this,
                LoginActivity::class.java
            )

        startActivity(intent)

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        finishIfDuplicateLauncher()

        // The splash screen has to be installed before super.onCreate for the splash theme to hand
        // over correctly.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        val container =
            findViewById<View>(
                android.R.id.content
            )!!

        // Hold the first frame until a login state other than Idle has arrived.
        container.viewTreeObserver.addOnPreDrawListener(

            object : ViewTreeObserver.OnPreDrawListener {

                // Returning false cancels each draw, so the splash stays up. On the first draw
                // after the state leaves Idle, the listener removes itself so later frames draw
                // normally.
                override fun onPreDraw(): Boolean {

                    return if (
                        loginState != LoginState.Idle
                    ) {

                        container.viewTreeObserver
                            .removeOnPreDrawListener(this)

                        true

                    } else {

                        false
                    }
                }
            }
        )

        createNotificationChannels()

        clearNotifications()

        setupObservers()
    }

    override fun onPause() {

        super.onPause()

        // If the activity pauses within 200 ms of resuming, this drops the pending monitor-service
        // start.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onRestart() {

        super.onRestart()

        // The flag is cleared before the login starts, so each request causes one retry from this
        // path.
        if (restartPending) {

            restartPending = false

            startAutoLogin()
        }
    }

    override fun onResume() {

        super.onResume()

        // Starts the monitor service 200 ms after resume, unless onPause cancels it first.
        mainHandler.postDelayed(
            {
                startMonitorService()
            },
            200
        )

        startAutoLogin()
    }

    override fun onStart() {

        super.onStart()

        // The receiver is registered only while the activity is started and is paired with the
        // unregister in onStop.
        registerReceivers()
    }

    override fun onStop() {

        super.onStop()

        unregisterReceivers()
    }
}
