/*
 * Shows a recommended-upgrade screen fed by RecommendedPaymentPresenter. onCreate builds the
 * layout and toolbar, sends logged-out users to login, then creates and starts the presenter,
 * which reports back through the Callback methods. onProductsReceived moves to the UI thread and
 * fills in the title, price and buttons. The upgrade button opens UpgradeActivity and sets a flag
 * so that onResume closes this screen when the user comes back. Skip, back and the presenter's
 * close request all finish the activity.
 */
package com.cyvitec.sm.ui.recommendedpayment;

import app.base.BaseActivity;
import app.config.NotificationUtils;
import app.config.UtilityMethods;
import payment.RecommendedPaymentPresenter;

import com.android.billingclient.api.f_2;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SessionManager;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Activity which shows the recommended payment
 */
public class RecommendedPaymentActivity extends BaseActivity implements RecommendedPaymentPresenter.Callback {

    /**
     * Stays null when onCreate returns early for the login redirect, which is why onDestroy checks
     * it before releasing.
     */
    private RecommendedPaymentPresenter presenter = null;
    /**
     * Set only by onUpgradeClicked and read in onResume, so returning from the upgrade flow closes
     * this screen.
     */
    private boolean upgradeRequested = false;

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.activity_recommended_payment_toolbar_layout);

        if (toolbar != null) {
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationOnClickListener(this::onBackClicked);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

            // Clears the activity title so no default title text appears in the toolbar.
            this.setTitle(null);
        }
    }

    private static void scrollToBottom(ScrollView scrollView) {
        scrollView.scrollTo(0, scrollView.getBottom());
    }

    private void onSkipClicked(View v) {
        finish();
    }
    
    private void onUpgradeClicked(View v) {
        // The flag is set before the new activity opens, so the next onResume of this screen
        // finishes it.
        upgradeRequested = true;
        // Releases the presenter before handing off to UpgradeActivity, since this screen closes
        // on return.
        presenter.release();
        UtilityMethods.instance.logAnalyticsEvent("payment_source_recommended");
        NotificationUtils.openActivity(this, UpgradeActivity.class, 28001,  null, null, null);
    }

    private void showProducts(List products) {

        f_2 product = presenter.findRecommendedProduct(products);

        ScrollView scrollView = findViewById(R.id.recommended_payment_scrollview);
        // Posted so the scroll runs after the pending layout pass, once the scroll view's bounds
        // are known.
        scrollView.post(() -> scrollToBottom(scrollView));

        LinearLayout layout = findViewById(R.id.recommended_payment_author_layout);
        layout.setVisibility(View.VISIBLE);

        TextView title = findViewById(R.id.recommended_payment_title);
        // The title format string receives the profile stream limit of the current session as its
        // argument.
        title.setText(String.format(
                Locale.getDefault(),
                getString(R.string.activity_recommended_payment_profile_boots_recommendation),
                SessionManager.getInstance().getProfileStream().getLimit()));

        TextView price = findViewById(R.id.recommended_payment_price);
        // When no recommended product is found, the price text stays as laid out.
        if (product != null) {
            price.setText(presenter.formatPrice(product));
        }

        TextView skipButton = findViewById(R.id.recommended_payment_skip_button);
        skipButton.setOnClickListener(this::onSkipClicked);

        TextView upgradeButton = findViewById(R.id.recommended_payment_upgrade_button);
        upgradeButton.setOnClickListener(this::onUpgradeClicked);

        // With no product list, the author line and both buttons are hidden but keep their space,
        // since INVISIBLE is used rather than GONE.
        if(products == null) {
            TextView byText = findViewById(R.id.recommended_payment_author_by);
            byText.setVisibility(View.INVISIBLE);
            skipButton.setVisibility(View.INVISIBLE);
            upgradeButton.setVisibility(View.INVISIBLE);
        }

    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCloseRequested() {
        finish();
    }

    @Override
    public void onProductsReceived(List products) {
        // showProducts touches views, so it runs on the UI thread whatever thread the presenter
        // calls from.
        runOnUiThread(() -> showProducts(products));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(NotificationUtils.prepareSavedInstanceState(savedInstanceState));
        setContentView(R.layout.activity_recommended_payment);
        setupToolbar();

        // Returns before the presenter exists when the user must log in first; the toolbar is
        // already set up by this point.
        if (UtilityMethods.instance.redirectToLoginIfNeeded(this))
            return;

        presenter = new RecommendedPaymentPresenter(this, this);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(presenter != null) {
            presenter.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(upgradeRequested) {
            finish();
        }
    }
}
