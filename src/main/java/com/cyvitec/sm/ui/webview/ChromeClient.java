/*
 * A WebChromeClient with no overrides, which configureWebView attaches to each WebView it sets up.
 */
package com.cyvitec.sm.ui.webview;

import android.webkit.WebChromeClient;

public final class ChromeClient extends WebChromeClient {
    ChromeClient() {
    }
}
