/*
 * Runs the upgrade screen, which has a five-page pager that advances by itself and a list of
 * subscription packages that a PaymentUpgradePresenter fills in through the UpgradeView callbacks.
 * onCreate builds the views first and then creates the presenter, which reports back through
 * showSubscriptions, showError, onPurchaseUpdated and the loading callbacks. Picking a package
 * asks the presenter to start a purchase, and tapping the header section queries existing
 * purchases. Auto-scroll starts in onResume and stops in onPause, and it runs on one main-looper
 * Handler shared through the companion object.
 */
package com.cyvitec.sm.ui.payment.upgrade

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.billing.upgrade.PaymentUpgradePresenter
import app.binding.ProfileLayoutBinding2
import app.config.ApiConfig
import app.config.NotificationUtils
import app.config.UtilityMethods
import app.navigation.ActivityLauncher
import app.navigation.IntentFlagsKt
import app.navigation.RecyclerViewExtensionsKt
import com.android.billingclient.api.Purchase
import com.cyvitec.sm.R
import com.cyvitec.sm.model.AuthTokenHolder
import com.cyvitec.sm.model.PackageDisplay
import com.cyvitec.sm.model.PaymentIdModel
import com.cyvitec.sm.ui.membership.MembershipActivity
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity
import com.cyvitec.sm.ui.webview.WebViewActivity
import B6.PackageAdapter
import z6.PageFragment
import z6.PageTransformer
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

class UpgradeActivity : BaseActivity(), PaymentUpgradePresenter.UpgradeView {

    /**
     * Stays null until onCreate, and every use goes through ?., so a callback before then does
     * nothing.
     */
    private var presenter: PaymentUpgradePresenter? = null
    private lateinit var binding: ProfileLayoutBinding2
    /**
     * Keeps the given URL and appends the app_error text as an encoded errormessage query
     * parameter, for example ".../contactus" becomes ".../contactus?errormessage=...".
     */
    private fun buildErrorUri(url: URL): Uri {
        return Uri.parse(url.toString()).buildUpon()
            .appendQueryParameter("errormessage", getString(R.string.app_error))
            .build()
    }


    private fun initViews() {
        binding = ProfileLayoutBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(binding.pager) {
            setPageTransformer(PageTransformer())
            // Swiping is off, so only AutoScrollRunnable moves the pager.
            isUserInputEnabled = false
            currentItem = 0
            // startAutoScroll reads this adapter's item count with !!, so the adapter must be set
            // before onResume.
            adapter = PagerAdapter(this@UpgradeActivity)
        }

        with(binding.list) {
            RecyclerViewExtensionsKt.setLinearLayout(this)
            setEmptyView(binding.headerLayout)
            // Tapping the header section runs the same restore path as the package adapter's retry
            // callback.
            binding.headerSection.root.setOnClickListener { restoreSubscriptions() }
        }
    }

    /**
     * A null model from the adapter shows a generic toast and does not reach the presenter.
     */
    private fun startPurchaseFlow(paymentIdModel: PaymentIdModel?) {
        if (paymentIdModel != null) {
            presenter?.startPurchase(paymentIdModel)
        } else {
            UtilityMethods.showToastIfNotEmpty(getString(R.string.something_went_wrong))
        }
    }

    /**
     * One instance is reused across resumes, so its currentPage carries on where the last pause
     * left it.
     */
    private var autoScroll : AutoScrollRunnable? = null
    private fun startAutoScroll() {
        autoScroll = autoScroll ?: AutoScrollRunnable(this, binding.pager.adapter!!.itemCount)
        // The thread only calls run() once, and that call posts onto mainHandler. Every later
        // run() happens on the main thread, because the runnable reposts itself there.
        Thread(autoScroll).start()
    }

    private fun stopAutoScroll() {
        // Removes the repeating runnable. The next call also drops the page-advance lambdas still
        // pending on the shared handler.
        mainHandler.removeCallbacks(autoScroll!!)
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun restoreSubscriptions() {
        // Purchases are only queried when a billing manager exists and reports ready. In any other
        // case, including a null presenter, the "not ready" toast is shown.
        presenter?.getBillingManager()?.takeIf { it.isReady }?.apply {
            showLoading()
            queryPurchases()
        } ?: run {
            UtilityMethods.showToastIfNotEmpty(getString(R.string.billing_not_really))
        }
    }

    /**
     * For a notification launch, the "notification" extra names the entry that is cancelled in
     * NotificationManager and cleared from NotificationUtils' pending set.
     */
    private fun clearNotifications() {
        if (intent != null && NotificationUtils.isNotificationIntent(
                intent
            )
        ) {
            val notificationExtra = intent.getStringExtra("notification")
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            NotificationUtils.cancelNotification(manager, notificationExtra)
            NotificationUtils.clearPending(notificationExtra)
        }
    }

    override fun showSubscriptions(packages: List<PackageDisplay>, products: List<PaymentIdModel>) {
        // The UI is changed inside runOnUiThread, so the presenter may call this from any thread.
        runOnUiThread {
            // An empty package list hides the list and shows the footer layout instead of an empty
            // adapter.
            if (packages.isEmpty()) {
                binding.footerLayout.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            } else {
                binding.footerLayout.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                val adapter = PackageAdapter(packages, products, PackageCallback(this))
                binding.list.adapter = adapter
            }
        }
    }

    override fun showEmptyState() {
        intent?.let {
            // The "calling_activity" extra decides whether to return to MembershipActivity or to
            // TabBarActivity.
            val destinationClass = if (it.hasExtra("calling_activity")) {
                MembershipActivity::class.java
            } else {
                TabBarActivity::class.java
            }
            val intent = ActivityLauncher.createIntent(this, destinationClass)
            startActivity(IntentFlagsKt.withFlagExtra(IntentFlagsKt.withClearTop(intent)))
        }
    }

    override fun showLoading() {
        showProgressSafely()
    }

    override fun hideLoading() {
        hideProgressSafely()
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        binding.list.isEnabled = enabled
    }

    /**
     * The loading indicator is hidden at once. The toast, re-enabling and logging run later on the
     * main looper.
     */
    override fun showError(message: String, debugMessage: String) {
        hideLoading()
        Handler(Looper.getMainLooper()).post {
            UtilityMethods.showToastIfNotEmpty(message)
            setButtonsEnabled(true)
            // Messages containing "cancelled" still show a toast but are not logged. An empty
            // debug message is logged as "No billing error message".
            if (!message.contains("cancelled")) {
                val billingMessage = if (debugMessage.isEmpty()) "No billing error message" else debugMessage
                presenter?.logBillingEvent("Google Billing -- $message--$billingMessage -- ${AuthTokenHolder.getInstance().token}")
            }
        }
    }

    /**
     * Does not complete a purchase. It logs an acknowledge failure and opens the contact-us web
     * page with an error message attached.
     */
    override fun onPurchaseUpdated(purchase: Purchase) {
        hideLoading()
        // If the base URL plus path does not form a URL, a toast is shown, the activity finishes
        // and the method returns before any navigation.
        val eligibilityURL: URL = try {
            URL(ApiConfig.getBaseUrl() + "app/webview/page/contactus")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            UtilityMethods.showToastIfNotEmpty(getString(R.string.app_tt))
            finish()
            return
        }

        val toEligibilityURL = buildErrorUri(eligibilityURL)
        Handler(Looper.getMainLooper()).post {
            presenter?.logBillingEvent("Google Billing -- Acknowledge failure for purchase ${purchase.a()}")
            val bundlePair = "url" to toEligibilityURL.toString()
            ActivityLauncher.startActivity(this, WebViewActivity::class.java, bundlePair)
        }

    }

    override fun onDisconnected() {
        hideLoading()
        UtilityMethods.showToastIfNotEmpty(getString(R.string.msg_service_not_avabule))
    }

    /**
     * Notifications are cleared before the views are inflated, and the presenter is created last,
     * so binding is already set when any view callback touches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clearNotifications()
        initViews()
        presenter = PaymentUpgradePresenter(this, this)
        UtilityMethods.logAnalyticsEvent("payment_select_package")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The billing connection is released through the presenter when the activity goes away.
        presenter?.disconnectBilling()
    }

    override fun onPause() {
        super.onPause()
        stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        startAutoScroll()
    }

    /**
     * Wraps each animation in a fake drag, because ViewPager2.fakeDragBy only takes effect between
     * beginFakeDrag and endFakeDrag.
     */
    private class PageAnimatorListener(private val pager: ViewPager2) :
        Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            pager.beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            pager.endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) {
            // Ignored
        }

        override fun onAnimationRepeat(animation: Animator) {
            // Ignored
        }
    }


    private class AutoScrollRunnable(
        activity: UpgradeActivity,
        private val pageCount: Int,
    ) : Runnable {

        /**
         * A weak reference, so runnables still queued on the shared handler do not keep a
         * destroyed activity in memory.
         */
        private val activityRef = WeakReference(activity)

        private var currentPage = 0

        override fun run() {
            // Each run schedules one page advance 3000 ms later and reschedules itself with the
            // same delay, so the pager moves about every three seconds.
            mainHandler.postDelayed({
                // Wraps around with pageCount 5: 0, 1, 2, 3, 4, 0, and so on.
                currentPage = (currentPage + 1) % pageCount
                activityRef.get()?.let { upgradeActivity ->
                    if (!upgradeActivity.isFinishing && !upgradeActivity.isDestroyed) {
                        val pager = upgradeActivity.binding.pager
                        pager.animateTo(currentPage, 1000)
                    }
                }

            }, 3000)

            mainHandler.postDelayed(this, 3000)
        }

        // Scrolls the pager to the given page by simulating a drag, so the duration can be controlled.
        fun ViewPager2.animateTo(
            page: Int,
            duration: Long,
            interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
            pageSize: Int = width
        ) {
            // The animated value covers the pixel distance to the target page. From page 4 back to
            // 0 on a 1080-px pager, it runs from 0 to -4320.
            val animFakeDrag = ValueAnimator.ofInt(0, (page - currentItem) * pageSize)
            var previousValue = 0

            animFakeDrag.addUpdateListener { valueAnimator ->
                val currentValue = valueAnimator.animatedValue as Int
                // Only the change since the last frame is applied, with its sign flipped, because
                // fakeDragBy takes finger movement: a negative offset moves the pager forward.
                fakeDragBy((-(currentValue - previousValue)).toFloat())
                previousValue = currentValue
            }

            animFakeDrag.addListener(PageAnimatorListener(this))

            animFakeDrag.interpolator = interpolator
            animFakeDrag.duration = duration
            animFakeDrag.start()
        }

    }

    inner class PagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * The fixed count of 5 is also the pageCount that the auto-scroll wraps at.
         */
        override fun getItemCount(): Int = 5
        override fun createFragment(position: Int): Fragment {
            return PageFragment.create(position)
        }
    }

    /**
     * Passes the package adapter's selection and retry events back into the activity's private
     * purchase and restore methods.
     */
    private class PackageCallback(private val activity: UpgradeActivity) : PackageAdapter.PackageSelectListener {
        override fun onPackageSelected(paymentIdModel: PaymentIdModel?) {
            activity.startPurchaseFlow(paymentIdModel)
        }

        override fun onRetry() {
            activity.restoreSubscriptions()
        }
    }

    companion object {
        /**
         * Shared by all instances, so stopAutoScroll's removeCallbacksAndMessages(null) clears
         * everything any instance posted to it.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
