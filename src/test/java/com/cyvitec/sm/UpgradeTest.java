/*
 * Drives the upgrade flow of the membership screen against the test server and the app's billing
 * client, then asks the server over RPC how many memberships demo holds. openUpgrade reaches the
 * package list through MenuTest's helpers and checks it before any test taps a package. Unless
 * answerPaid is called, the purchase ends cancelled, so only the second test expects a membership.
 * The third test skips the app and calls the validation RPC directly with a token the billing
 * client never issued.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.cyvitec.sm.ui.membership.MembershipActivity;
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 22: the upgrade screen lists the packages; only a purchase the billing stand-in issued is paid. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** A member without membership opens the upgrade card of the membership screen. */
    private void openUpgrade() throws Exception {
        MenuTest.logIn(driver, "demo", "demo1234");
        MenuTest.openMenuTab(driver);
        MenuTest.tap(driver, "Membership");
        MenuTest.tap(driver, "Upgrade your membership");
        // This stops a test on the wrong screen before its texts are read.
        assertEquals(UpgradeActivity.class, driver.current().getClass());
        // The server's products (seed.json), priced by the billing stand-in.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Premium 1 month", "Premium 3 months", "$9.99")));
    }

    /**
     * Logs in as demo on a new Rpc each time, so the count comes from the server and not from the
     * app's session. The size of the returned array is the number of memberships the server
     * recorded.
     */
    private int membershipsOnServer() throws Exception {
        Rpc demo = new Rpc(driver);
        demo.call("api.login", "username", "demo", "password", "demo1234");
        return demo.call("membership.memberships").getAsJsonArray().size();
    }

    @Test
    public void purchaseEndsUnpaid() throws Exception {
        openUpgrade();
        MenuTest.tap(driver, "Premium 3 months");
        // With no paid answer queued, three things follow: the purchase ends with the cancel
        // toast, the app stays on the upgrade list, and the server records nothing.
        assertEquals("The purchase was cancelled.", ShadowToast.getTextOfLatestToast());
        assertEquals(UpgradeActivity.class, driver.current().getClass());
        assertEquals(0, membershipsOnServer());
    }

    @Test
    public void paidPurchaseIsValidatedAndShown() throws Exception {
        openUpgrade();
        // Queues a paid result for product sm_premium_3m before the tap, so the purchase that the
        // tap starts is answered as paid.
        BillingClient.Testing.answerPaid("sm_premium_3m");
        MenuTest.tap(driver, "Premium 3 months");
        assertEquals(MembershipActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Paid through Google Play", "Active")));
        assertEquals(1, membershipsOnServer());
        // A Google Play membership is cancelled in the Play Store: its cancel button opens the store page.
        MenuTest.tap(driver, "Paid through Google Play");
        press(driver.current().getWindow().getDecorView(), "Cancel on Google Play");
        // Runs the main looper's pending work, so the activity start caused by the click is
        // recorded before getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/account/subscriptions", store.getDataString());
    }

    /** Clicks the view showing this text without following the app, so a page outside the app can be seen. */
    private static boolean press(View view, String text) {
        // On a match, performClick's result is returned. If that is false, the parent's loop goes
        // on to its later children.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            // Children are searched in order and depth first, so the first matching view in layout
            // order gets the click.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (press(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void purchaseTokenTheBillingStandInDidNotIssueIsRefused() throws Exception {
        Rpc demo = new Rpc(driver);
        demo.call("api.login", "username", "demo", "password", "demo1234");
        // The server never received made-up-token from the billing client, so validation answers
        // false and the next line checks that no membership was stored.
        assertFalse(demo.call("googlePlayPayments.validatePurchase", "name", "com.cyvitec.sm",
                "productID", "sm_premium_3m", "purchaseToken", "made-up-token").getAsBoolean());
        assertEquals(0, demo.call("membership.memberships").getAsJsonArray().size());
    }
}
