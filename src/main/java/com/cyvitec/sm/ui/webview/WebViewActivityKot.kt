/*
 * Shows web content in one of three layouts chosen by the "type" extra: a single success-stories
 * web view, a three-tab pager of WebViewFragment pages for "in_the_news", or the main web view for
 * any other type. onCreate must read the "url" extra before binding and content setup, because
 * loadInto reads loadUrl. UrlOverrideWebViewClient routes mailto, tel, whatsapp and bug links to
 * other apps or screens instead of the page. Back presses walk web history for the "basic" and
 * "success_stories" types before falling back to the normal back behaviour.
 */
package com.cyvitec.sm.ui.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvitec.sm.R
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.base.activity.BaseActivity
import com.cyvitec.sm.databinding.WebViewActivityBinding
import com.cyvitec.sm.navigation.IntentLauncher
import com.cyvitec.sm.utilities.AppUtils
import com.cyvitec.sm.utilities.UrlConfig

class WebViewActivityKot : BaseActivity() {
    /**
     * Set only by readUrlExtra, and read by loadInto.
     */
    private lateinit var loadUrl: String

    /**
     * Falls back to "Example App" when the intent has no "title" extra.
     */
    private val titleLazy: String by lazy { intent.getStringExtra("title") ?: "Example App" }
    private fun getTitleText() = titleLazy

    /**
     * Null when no "type" extra is given, which selects the main web view but disables its
     * pause/resume and back-history handling.
     */
    private val typeLazy: String? by lazy { intent.getStringExtra("type") }
    private fun getTypeText() = typeLazy

    private lateinit var binding: WebViewActivityBinding

    private fun initBinding() {
        binding = WebViewActivityBinding.inflate(layoutInflater)
        // The content view is the root of the binding inflated on the previous line.
        setContentView(binding.root)
        // 45 is the generated BR id of the layout's session variable
        binding.setVariable(45, SessionManager.getInstance().getUserSession())
        // Applies the session variable now instead of on the next frame.
        binding.executePendingBindings()
    }

    private fun readUrlExtra() {
        // Throws before setContentView when the extra is missing, so the activity fails in
        // onCreate.
        loadUrl = intent.getStringExtra("url") ?: throw IllegalArgumentException("Url not found")
    }

    private fun setupContent() {
        when (getTypeText()) {
            "success_stories" -> {
                // INVISIBLE keeps the main layout's space in the hierarchy while hiding it.
                binding.webActivityMain.root.visibility = View.INVISIBLE
                binding.webActivitySuccessStories.root.visibility = View.VISIBLE
                loadInto(binding.webActivitySuccessStories.webView)
            }
            "in_the_news" -> {
                binding.webActivityMain.root.visibility = View.INVISIBLE
                binding.webActivityTabs.root.visibility = View.VISIBLE
                setupPagerAdapter()
                setupTabs()
            }
            else -> {
                binding.webActivityMain.root.visibility = View.VISIBLE
                loadInto(binding.webActivityMain.webView)
            }
        }
    }

    private fun setupTabs() {
        val tabLayout = binding.webActivityTabs.tabLayout
        val tabConfigurator: TabLayoutMediator.TabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            configureTab(this@WebViewActivityKot, tab, position)
        }
        TabLayoutMediator(tabLayout, binding.webActivityTabs.viewPager, tabConfigurator).attach()
    }

    private fun configureTab(activity: WebViewActivityKot, tab: TabLayout.Tab, position: Int) {
        // Position 0 maps to in-the-news and 1 to site news, matching WebPagerAdapter; position 2
        // and anything beyond get the PR title.
        val stringRes = when (position) {
            0 -> R.string.cp_in_the_news
            1 -> R.string.cp_site_news
            else -> R.string.cp_pr
        }
        tab.setText(activity.getString(stringRes))
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Non-null here because setSupportActionBar was just called.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(getTitleText())
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(this, it) }
    }

    private fun onNavigationClick(activity: WebViewActivityKot, view: View) {
        activity.onBackPressed()
    }

    private fun setupPagerAdapter() {
        binding.webActivityTabs.viewPager.adapter = WebPagerAdapter(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadInto(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.webViewClient = UrlOverrideWebViewClient()

        view.webChromeClient = EmptyWebChromeClient()
        view.loadUrl(loadUrl)
    }

    inner class UrlOverrideWebViewClient : WebViewClient() {

        /**
         * Returns true when the link is handled outside this view. Any other URL is loaded into
         * the same view.
         */
        private fun handleUrl(view: WebView, url: String): Boolean {
            if (url.startsWith("mailto")) {
                val intent = buildEmailIntent(url)
                if (intent != null) {
                    startActivity(Intent.createChooser(intent, "Send email..."))
                } else {
                    AppUtils.showToast(getString(R.string.messageOperationFailed))
                }
                return true
            } else if (url.startsWith("tel:")) {
                val tel = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                this@WebViewActivityKot.startActivity(tel)
                // Reloads after starting the dialer.
                view.reload()
                return true
            } else if (url.startsWith("whatsapp:")) {
                try {
                    // The separators are stripped from the whole URL, scheme included, and the
                    // result becomes the phone parameter.
                    val mNumber = PhoneNumberUtils.stripSeparators(url)
                    val whatsAppIntent = Intent(Intent.ACTION_VIEW)
                    whatsAppIntent.data = Uri.parse("http://api.whatsapp.com/send?phone=$mNumber")
                    whatsAppIntent.setPackage("com.whatsapp")
                    this@WebViewActivityKot.startActivity(whatsAppIntent)
                } catch (e: Exception) {
                    Log.e(WebViewActivityKot::class.java.simpleName, "Whatsapp not installed")
                }
                return true
            } else if (url.contains("bug")) {
                IntentLauncher.start(this@WebViewActivityKot, WebViewActivityKot::class.java,
                    "url" to UrlConfig.baseUrl() + "submitabug",
                    "type" to "basic"
                )
                return true
            }
            view.loadUrl(url)
            return false
        }

        private fun buildEmailIntent(url: String?): Intent? {
            val parts = url?.split(":")?.toTypedArray()

            return if (parts != null && parts.size > 1) {
                Intent(Intent.ACTION_SENDTO, Uri.fromParts(parts[0], parts[1], null)).apply {
                    putExtra(Intent.EXTRA_SUBJECT, "Subject")
                    putExtra(Intent.EXTRA_TEXT, "Body")
                }
            } else {
                null
            }
        }

        /**
         * Both overloads route to handleUrl. This one receives a WebResourceRequest and the other
         * a plain string URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return handleUrl(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrl(view, url)
        }
    }

    inner class WebPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        /**
         * Three pages, matching the three tab titles in configureTab.
         */
        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment {
            val url = when (position) {
                1 -> "webview?page=site-news"
                2 -> "webview?page=pr"
                0 -> "webview?page=in-the-news"
                else -> "webview?page=in-the-news"
            }
            // Each relative page path is appended to UrlConfig.webBaseUrl().
            return WebViewFragment.newInstance(UrlConfig.webBaseUrl() + url)
        }
    }

    class EmptyWebChromeClient : WebChromeClient()

    override fun onBackPressed() {
        /**
         * For "basic", an index above 0 in the main view's history means there is a page to go
         * back to. "success_stories" checks its own view instead. Every other case, including a
         * null type, goes straight to the default back behaviour.
         */
        if (getTypeText() == "basic" && binding.webActivityMain.webView.copyBackForwardList().currentIndex > 0) {
            binding.webActivityMain.webView.goBack()
            return
        } else if (getTypeText() == "success_stories") {
            if (binding.webActivitySuccessStories.webView.copyBackForwardList().currentIndex > 0) {
                binding.webActivitySuccessStories.webView.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupContent, which loads loadUrl.
        readUrlExtra()
        // Creates binding, which setupToolbar and setupContent both need.
        initBinding()
        setupToolbar()
        setupContent()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the main web view for every non-null type other than "in_the_news", including
        // "success_stories", whose content lives in a different view.
        if (getTypeText() != null && getTypeText() != "in_the_news") {
            binding.webActivityMain.webView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (getTypeText() != null && getTypeText() != "in_the_news") {
            binding.webActivityMain.webView.onResume()
        }
    }
}
