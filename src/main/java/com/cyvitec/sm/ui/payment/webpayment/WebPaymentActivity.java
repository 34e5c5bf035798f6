/*
 * Shows a payment page in a WebView, loading the URI passed in the launching intent. After every
 * page load it pulls the page markup through JavaScript and looks for fixed success and error
 * marker strings. On success it records analytics, sets paymentSucceeded and makes a JSON-RPC
 * call; its response path shows the error views with a button home, and its error path goes home
 * at once. The back key and the toolbar up arrow both go through handleBackNavigation. onCreate
 * must read the extras before setting up the toolbar and loading the page, because both use values
 * read from the intent.
 */
package com.cyvitec.sm.ui.payment.webpayment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.google.gson.JsonObject;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.databinding.ActivityWebPaymentBinding;
import com.cyvitec.sm.callback.ResponseCallback;
import com.cyvitec.sm.api.JsonRpcClient;
import com.cyvitec.sm.model.MembershipPackage;
import com.cyvitec.sm.base.activity.BaseActivity;
import com.cyvitec.sm.network.jsonrpc.JsonRpcError;
import com.cyvitec.sm.ui.membership.MembershipActivityKot;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivityKot;
import com.cyvitec.sm.utilities.AppUtils;

import org.parceler.Parcels;

import java.util.Objects;

public final class WebPaymentActivity extends BaseActivity {
    /**
     * Static, so one value is shared by every instance; it is set through Companion or
     * setMembershipFlow before launch, and startHomeActivity uses it to pick the destination
     * screen.
     */
    private static boolean membershipFlow;
    public static final Companion Companion = new Companion();
    private ActivityWebPaymentBinding binding;
    private MembershipPackage membershipPackage;
    private MembershipPackage.PaymentMethod paymentMethod;
    private String paymentUri;
    /**
     * Set only in parseHtmlResult when the success marker is found; once it is true, back
     * navigation goes to the home screen instead of leaving the page normally.
     */
    private boolean paymentSucceeded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initBinding();

        // Must come before setupToolbar, which reads paymentMethod's name, and before
        // loadPaymentPage, which needs paymentUri; in the other order both would see null.
        readIntentExtras();
        setupToolbar();
        loadPaymentPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the down event of the back key is handled, and returning true consumes it so the
        // default back handling does not also run; every other key goes to super.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            handleBackNavigation();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void initBinding() {

        binding = ActivityWebPaymentBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
    }

    private void setupToolbar() {

        setSupportActionBar(binding.toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull throws if no action bar exists even after setSupportActionBar.
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        // Throws NullPointerException if the intent carried no "payment_method" extra.
        setTitle(paymentMethod.getName());

        binding.toolbar.setNavigationOnClickListener(v -> handleBackNavigation());
    }

    private void readIntentExtras() {

        paymentUri = getIntent().getStringExtra("uri");
        paymentMethod = Parcels.unwrap(getIntent().getParcelableExtra("payment_method"));
        membershipPackage = Parcels.unwrap(getIntent().getParcelableExtra("membership_package"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPaymentPage() {

        enableJavaScript();

        WebView webView = binding.webView;

        // Passing true also clears disk-cached files, so the payment page is fetched fresh each
        // time.
        webView.clearCache(true);

        webView.setWebViewClient(new PaymentPageClient());

        // A missing "uri" extra throws IllegalStateException, so onCreate fails instead of showing
        // an empty WebView.
        if (paymentUri != null) {
            webView.loadUrl(paymentUri);
        } else {
            throw new IllegalStateException("No url found for payment method");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void enableJavaScript() {

        WebSettings webViewSettings = binding.webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
    }

    private void handleBackNavigation() {

        // Three cases in order: after success go home; if the WebView has history and the current
        // title contains "WorldPay Help", step back within the WebView; otherwise use the default
        // back behaviour. The title check throws if getTitle returns null while back history
        // exists.
        if (paymentSucceeded) {
            startHomeActivity();
        } else if (binding.webView.canGoBack() &&
                Objects.requireNonNull(binding.webView.getTitle()).contains("WorldPay Help")) {
            binding.webView.goBack();
        } else {
            onBackPressed(); // Default behaviour
        }
    }

    // Inspects the loaded page's markup for the payment result markers
    private static void parseHtmlResult(WebPaymentActivity activity, String value) {
        // value is the script result as evaluateJavascript returns it, a JSON-encoded string
        // literal, so the plain substring checks below still match the marker text. The two checks
        // are independent: if both markers are present, both branches run.
        String html = value;

        if (html.contains("payment.error.android")) {
            activity.binding.errorButton.setVisibility(View.VISIBLE);
            activity.binding.errorView.setVisibility(View.VISIBLE);

            // Tapping the error button closes this activity; the analytics events are sent only
            // when the payment method id is non-empty.
            activity.binding.errorButton.setOnClickListener(v -> {
                if (!activity.paymentMethod.getId().isEmpty()) {
                    AppUtils.trackEvent("payment_flow_error");
                    AppUtils.trackEvent("payment_flow_error_" + activity.paymentMethod.getId());
                }
                activity.finish();
            });
        }

        if (html.contains("payment.success.android")) {
            // Set before the RPC call starts, so a back press while it is still running already
            // goes home.
            activity.paymentSucceeded = true;

            if (!activity.paymentMethod.getId().isEmpty()) {
                AppUtils.trackEvent("payment_flow_success");
                AppUtils.trackEvent("payment_flow_success_" + activity.paymentMethod.getId());
            }

            AppUtils.trackPackageView(WebPaymentActivity.class.getSimpleName(), activity.membershipPackage);
            AppUtils.trackPayment(activity.membershipPackage, activity.paymentMethod);

            activity.fetchMembershipResult();
        }
    }

    public static void setMembershipFlow(boolean membershipFlow) {
        WebPaymentActivity.membershipFlow = membershipFlow;
    }

    private void startHomeActivity() {
        // With SINGLE_TOP and CLEAR_TOP, if the target activity is already in the task, the
        // activities above it are closed and the existing instance receives this intent instead of
        // a new one being created.
        Intent intent = new Intent(this, membershipFlow ? MembershipActivityKot.class : TabBarActivityKot.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void fetchMembershipResult() {
        // Builds a new client for each call on the application's shared RPC transport.
        JsonRpcClient rpcClient = new JsonRpcClient(SMApplication.Companion.getInstance().getRpcTransport());

        // Every showProgress here is matched by a hideProgress in both callbacks, so the indicator
        // is cleared whichever way the call ends.
        showProgress();
        rpcClient.call(new ResponseCallback() {
            @Override
            public void onResponse(@NonNull Object responseObj, int membership) {
                hideProgress();
                showResponseFallback(responseObj);
            }

            @Override
            public void onError(@NonNull JsonRpcError error) {
                hideProgress();
                AppUtils.showError(error.getMessage());
                // On error the message is shown and the user is sent home straight away, with no
                // button step.
                startHomeActivity();
            }
        }, true, false);
    }

    private void showResponseFallback(Object responseObj) {
        // Only JsonObject responses are logged; any other response type still leads to the error
        // views below.
        if (responseObj instanceof JsonObject) {
            SessionManager.getInstance().logError((JsonObject) responseObj);
        }

        binding.errorButton.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.VISIBLE);
        // Unlike the button in parseHtmlResult, which only finishes, this button navigates to the
        // home screen.
        binding.errorButton.setOnClickListener(v -> startHomeActivity());
    }

    /**
     * onPageFinished runs for each page the WebView finishes loading, including later navigations,
     * so the markup is checked for the markers after every page.
     */
    public final class PaymentPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            fetchPageHtml();
        }
    }

    private void fetchPageHtml() {
        WebPaymentActivity activity = this;

        // The script wraps the html element's innerHTML in html tags and returns it; the result
        // arrives in the callback, and the activity reference is passed explicitly because
        // parseHtmlResult is static.
        binding.webView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();", value -> parseHtmlResult(activity, value));
    }

    /**
     * Holds no state; setMembershipFlow only forwards to the static field of the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void setMembershipFlow(boolean value) {
            WebPaymentActivity.setMembershipFlow(value);
        }
    }
}
