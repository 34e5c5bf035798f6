/*
 * Shows one web page inside a fragment: the factory stores a string under the "title" key, z0
 * reads it back into the title field, and onViewCreated loads that string as a URL into the
 * inflated WebView with JavaScript enabled. The binding exists only between onCreateView and G0,
 * so getBinding must not be called outside that window. When no string arrived, a toast is shown
 * instead of loading anything.
 */
package com.cyvitec.sm.ui.webview;

import app.base.BaseFragment;
import app.binding.WebViewLayoutBinding;
import app.config.UtilityMethods;

import core.KotlinUnit;

import com.cyvitec.sm.R;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;

public final class WebPageFragment extends BaseFragment {
    /**
     * Shared factory instance; the null argument goes to the marker constructor, which ignores it.
     */
    public static final WebPageFactory factory = new WebPageFactory(null);
    public static final int cacheSize = 8;
    private String title;
    private WebViewLayoutBinding binding;

    /**
     * Throws if called before onCreateView or after G0 has cleared the binding.
     */
    private final WebViewLayoutBinding getBinding() {
        WebViewLayoutBinding webViewLayoutBinding = binding;
        Intrinsics.checkNotNull(webViewLayoutBinding);
        return webViewLayoutBinding;
    }

    /**
     * The title field holds the page URL, not a display title. The local unit value only records
     * whether a load happened, so a null title falls through to the toast.
     */
    private void loadPageContent() {
        KotlinUnit unit;
        String pageTitle = title;
        if (pageTitle == null) {
            unit = null;
        } else {
            WebSettings settings = getBinding().webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "binding.webView.settings");
            settings.setJavaScriptEnabled(true);
            getBinding().webView.loadUrl(pageTitle);
            unit = KotlinUnit.INSTANCE;
        }
        if (unit == null) {
            UtilityMethods.INSTANCE.showToastIfNotEmpty(Y(R.string.page_content_required));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the fragment returns the root itself.
        binding = WebViewLayoutBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void G0() {
        super.G0();
        // Dropping the binding here keeps the fragment from holding its views after they are torn
        // down.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        loadPageContent();
    }

    @Override
    public void z0(Bundle savedInstanceState) {
        super.z0(savedInstanceState);
        BaseBundle arguments = o();
        if (arguments != null) {
            // Uses the same "title" key that newInstance writes; if no bundle or key exists, title
            // stays null.
            this.title = arguments.getString("title");
        }
    }

    public static final class WebPageFactory {
        private WebPageFactory() {
        }

        /**
         * A null title is rejected immediately by the parameter check rather than later in
         * loadPageContent.
         */
        public final WebPageFragment newInstance(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            WebPageFragment webPageFragment = new WebPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            webPageFragment.K1(bundle);
            return webPageFragment;
        }

        public WebPageFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
