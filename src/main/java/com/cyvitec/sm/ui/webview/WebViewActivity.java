/*
 * Hosts web content in an activity whose layout depends on the "type" intent extra: only
 * "in_the_news" can show a three-tab pager of WebPageFragments, "success_stories" shows the footer
 * WebView, and any other or missing type shows the body WebView. onCreate reads the required "url"
 * extra, sets up the data-bound layout and the toolbar, then picks the layout. UrlClient
 * intercepts link loads in the activity's WebViews, handing mail, phone and WhatsApp links to
 * other apps and sending any link containing "bug" to a new instance of this activity. Back
 * presses first walk the history of the visible WebView for the "basic" and "success_stories"
 * types.
 */
package com.cyvitec.sm.ui.webview;

import app.base.BaseActivity;
import app.binding.ToolbarContentBinding;
import app.config.ApiConfig;
import app.config.UtilityMethods;
import app.navigation.ActivityLauncher;

import core.ExtraFactory;
import kotlin.Pair;
import core.LazyFactory;
import core.LazyValue;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SessionManager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import functions.NavigationHandler;

import internal.Intrinsics;
import internal.Lambda;

import pager.FragmentPageAdapter;

import text.TextUtils;

import java.util.Collection;

public final class WebViewActivity extends BaseActivity {
    /**
     * Both lazy values are built in the constructor from providers that read the intent extras
     * when invoked.
     */
    private final LazyValue title;
    private final LazyValue type;
    private ToolbarContentBinding binding;
    /**
     * Set only by readUrlExtra; configureWebView relies on onCreate having run that first.
     */
    private String url;

    private final String getPageTitle() {
        return (String)title.getValue();
    }

    private final String getType() {
        return (String)type.getValue();
    }

    /**
     * The binding kept is the one returned by setContentView for web_activity_main, cast to
     * ToolbarContentBinding; every later method reads binding and assumes it holds this result.
     */
    private void initBinding() {
        ToolbarContentBinding rBinding = ToolbarContentBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(rBinding, "inflate(layoutInflater)");
        binding = rBinding;
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.web_activity_main);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.web_activity_main)");
        binding = (ToolbarContentBinding)contentBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Binds the current session user to layout variable 49, then executes pending bindings
        // right away so the views reflect it.
        binding.setVariable(49, SessionManager.getInstance().getUser());
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.executePendingBindings();
    }

    /**
     * A missing "url" extra throws IllegalArgumentException, so onCreate fails before any layout
     * is set.
     */
    private void readUrlExtra() {
        String stringExtra = getIntent().getStringExtra("url");
        if (stringExtra == null) {
            throw new IllegalArgumentException("Url not found");
        }
        url = stringExtra;
    }

    private void loadContent() {
        ToolbarContentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Starts false, and only the branch that confirms type equals "in_the_news" can set it to
        // true; a null type and every other path leave it false.
        boolean mustDrawer = false;
        final String type = getType();
        if (type == null)
            mustDrawer = false;
        else {
            switch (type.hashCode()) {
                case 8557591:
                    if (!type.equals("success_stories"))
                        mustDrawer = false;
                    break;
                case 1343831995:
                    if (type.equals("in_the_news"))
                        mustDrawer = true;
                    break;
                default:
                    mustDrawer = false;
                    break;
            }
        }

        // The tabbed drawer hides the body WebView instead of loading the url, so the "url" extra
        // is read but not loaded for this type.
        if (mustDrawer) {
            binding.bodyInclude.getRoot().setVisibility(View.INVISIBLE);
            binding.drawerInclude.getRoot().setVisibility(View.VISIBLE);
            setupViewPager();
            setupTabs();
        } else {
            // Success stories show the footer WebView and return early so the body WebView stays
            // hidden and unloaded.
            if (type != null && type.equals("success_stories")) {
                binding.bodyInclude.getRoot().setVisibility(View.INVISIBLE);
                binding.footerInclude.getRoot().setVisibility(View.VISIBLE);
                WebView webView = binding.footerInclude.webView;
                Intrinsics.checkNotNullExpressionValue(webView, "binding.webActivitySuccessStories.webView");
                configureWebView(webView);
                return;
            }
            // Default path, also used when type is null: the body WebView shows the url.
            binding.bodyInclude.getRoot().setVisibility(View.VISIBLE);
            WebView webView = binding.bodyInclude.webView;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.webActivityMain.webView");
            configureWebView(webView);
        }
    }

    private void setupTabs() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Pairs the tab strip with the pager; titles come from configureTab by position.
        new TabLayoutMediator(binding.drawerInclude.tabLayout,
                binding.drawerInclude.viewPager,
                (tab, position) -> configureTab(WebViewActivity.this, tab, position)).attach();
    }

    /**
     * Positions follow PageAdapter: 0 is in-the-news, 1 is site news, and any other position, in
     * practice 2, gets the press title.
     */
    private static final void configureTab(WebViewActivity webViewActivity, TabLayout.Tab tab, int i) {
        int stringResId;
        Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        switch (i) {
            case 0:
                stringResId = R.string.tab_title_in_the_news;
                break;
            case 1:
                stringResId = R.string.tab_title_sm_news;
                break;
            default:
                stringResId = R.string.tab_title_press;
                break;
        }
        tab.setText(webViewActivity.getString(stringResId));
    }

    /**
     * Must run after initBinding, since it installs the bound toolbar as the action bar.
     */
    private void setupToolbar() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar should be non-null once the toolbar is installed; if it is not, this
        // throws instead of failing later.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getPageTitle());
        // The up arrow goes through onBackPressed, so it follows the same WebView-history rules as
        // the system back key.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WebViewActivity.onToolbarNavigationClick(WebViewActivity.this, view);
            }
        });
    }

    private static final void onToolbarNavigationClick(WebViewActivity webViewActivity, View view) {
        Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
        webViewActivity.onBackPressed();
    }

    private void setupViewPager() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Three pages come from PageAdapter, each a WebPageFragment with its own WebView.
        binding.drawerInclude.viewPager.setAdapter(new PageAdapter(this));
    }

    /**
     * JavaScript is enabled, UrlClient decides which links stay in the view, and then the url from
     * the intent is loaded.
     */
    private void configureWebView(WebView view) {
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new UrlClient());
        view.setWebChromeClient(new ChromeClient());
        String str = url;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadUrl");
            str = null;
        }
        view.loadUrl(str);
    }

    /**
     * Example: type "basic" with history index 2 goes back one page; at index 0 it falls through,
     * fails the "success_stories" test and closes the activity. For "success_stories" the footer
     * WebView is checked the same way.
     */
    @Override
    public void onBackPressed() {
        String type = getType();
        if (type != null && type.equals("basic")) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            if (binding.bodyInclude.webView.copyBackForwardList().getCurrentIndex() > 0) {
                binding.bodyInclude.webView.goBack();
                return;
            }
        }
        String currentType = getType();
        if (currentType == null || !currentType.equals("success_stories")) {
            super.onBackPressed();
            return;
        }
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (binding.footerInclude.webView.copyBackForwardList().getCurrentIndex() <= 0) {
            super.onBackPressed();
            return;
        }
        binding.footerInclude.webView.goBack();
    }

    /**
     * Order matters: the url must be read before loadContent uses it, and the binding must exist
     * before the toolbar and content steps use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readUrlExtra();
        initBinding();
        setupToolbar();
        loadContent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        String type = getType();
        // A missing type and "in_the_news" skip this; every other type pauses the body WebView,
        // including "success_stories", where the footer WebView is the one shown.
        if (type == null || type.equals("in_the_news")) {
            return;
        }
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.bodyInclude.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String type = getType();
        // Mirrors onPause, so the same types resume the body WebView.
        if (type == null || type.equals("in_the_news")) {
            return;
        }
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.bodyInclude.webView.onResume();
    }

    /**
     * The providers run inside the activity instance, so they can call getIntent when the lazy
     * values are read.
     */
    public WebViewActivity() {
        final class TitleProvider extends Lambda implements NavigationHandler {
            @Override
            public final String invoke() {
                String stringExtra = WebViewActivity.this.getIntent().getStringExtra("title");
                // Falls back to a fixed app name when no "title" extra is given.
                return stringExtra == null ? "Kindred Match" : stringExtra;
            }

            TitleProvider() {
                super(0);
            }
        }

        title = LazyFactory.of(new TitleProvider());

        final class TypeProvider extends Lambda implements NavigationHandler {
            @Override
            public final String invoke() {
                return WebViewActivity.this.getIntent().getStringExtra("type");
            }

            TypeProvider() {
                super(0);
            }
        }

        type = LazyFactory.of(new TypeProvider());
    }

    /**
     * Returning true from handleUrl stops the WebView from loading the link itself; false lets it
     * proceed.
     */
    public final class UrlClient extends WebViewClient {
        private final Intent buildEmailIntent(String str) {
            Intent data = null;
            if (str != null) {
                String[] strArr = (String[]) ((Collection) TextUtils.split$default(str, new String[]{":"}, false, 0, 6, null))
                        .toArray(new String[0]);
                if (strArr.length > 1) {
                    data = new Intent("android.intent.action.SENDTO", Uri.fromParts(strArr[0], strArr[1], null));
                    // Fixed placeholder subject and body are attached to every email intent.
                    data.putExtra("android.intent.extra.SUBJECT", "Subject");
                    data.putExtra("android.intent.extra.TEXT", "Body");
                }
            }
            return data;
        }

        private final boolean handleUrl(WebView webView, String str) {
            if (TextUtils.startsWith$default(str, "mailto", false, 2, null)) {
                Intent buildEmailIntent = buildEmailIntent(str);
                if (buildEmailIntent != null) {
                    WebViewActivity.this.startActivity(Intent.createChooser(buildEmailIntent, "Send email..."));
                } else {
                    UtilityMethods.INSTANCE.showToastIfNotEmpty(WebViewActivity.this.getString(R.string.email_client_required));
                }
                return true;
            } else if (TextUtils.startsWith$default(str, "tel:", false, 2, null)) {
                // Opens the dialer with the link, then reloads the current page.
                WebViewActivity.this.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(str)));
                webView.reload();
                return true;
            } else if (TextUtils.startsWith$default(str, "whatsapp:", false, 2, null)) {
                try {
                    // Separators are stripped from the whole link, then the result is appended as
                    // the phone parameter of an API URL restricted to the com.whatsapp package.
                    String stripSeparators = PhoneNumberUtils.stripSeparators(str);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + stripSeparators));
                    intent.setPackage("com.whatsapp");
                    WebViewActivity.this.startActivity(intent);
                } catch (Exception unused) {
                    Log.e(WebViewActivity.class.getSimpleName(), "Whatsapp not installed");
                }
                return true;
            } else if (!TextUtils.contains$default(str, "bug", false, 2, null)) {
                webView.loadUrl(str);
                return false;
            } else {
                // Opens a new WebViewActivity on the site's bug-report page with type "basic", so
                // back there walks the body WebView's history.
                ActivityLauncher.startActivity(WebViewActivity.this, WebViewActivity.class,
                        new Pair[]{ExtraFactory.of("url", ApiConfig.getSiteUrl() + "submitabug"), ExtraFactory.of("type", "basic")});
                return true;
            }
        }

        /**
         * Both overloads, the request-based and the older string-based one, funnel into handleUrl,
         * so link handling is the same on every API level.
         */
        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(webResourceRequest, "request");
            String requestUrl = webResourceRequest.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(requestUrl, "request.url.toString()");
            return handleUrl(webView, requestUrl);
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(str, "url");
            return handleUrl(webView, str);
        }
    }

    /**
     * Supplies the three pages of the drawer pager; each fragment gets its page URL through the
     * factory's title argument.
     */
    public final class PageAdapter extends FragmentPageAdapter {
        @Override
        public Fragment createFragment(int i) {
            WebPageFragment.WebPageFactory webPageFactory;
            String pageUrl;
            final String baseUrl;
            if (i != 1) {
                if (i != 2) {
                    webPageFactory = WebPageFragment.factory;
                    baseUrl = ApiConfig.getBaseUrl();
                    pageUrl = baseUrl + "webview?page=in-the-news";
                } else {
                    webPageFactory = WebPageFragment.factory;
                    baseUrl = ApiConfig.getBaseUrl();
                    pageUrl = baseUrl + "webview?page=pr";
                }
            } else {
                webPageFactory = WebPageFragment.factory;
                baseUrl = ApiConfig.getBaseUrl();
                pageUrl = baseUrl + "webview?page=site-news";
            }
            return webPageFactory.newInstance(pageUrl);
        }

        @Override
        public int getItemCount() {
            // Fixed at three to match the three tab titles in configureTab.
            return 3;
        }

        public PageAdapter(FragmentActivity fa) {
            super(fa);
            Intrinsics.checkNotNullParameter(fa, "fa");
        }
    }
}
