/*
 * Logs amira in through the menu helpers, opens Membership from the menu tab, opens the one listed
 * membership and cancels it through the confirmation dialog. It then checks the change twice:
 * through a separate RPC session as amira, and on the screen.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.cyvitec.sm.ui.membership.MembershipActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 21: the member's memberships, listed from the menu, and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void membershipIsListedAndCancelled() throws Exception {
        MenuTest.logIn(driver, "amira", "amira1234");
        MenuTest.openMenuTab(driver);
        // MenuTest.tap clicks the nearest clickable ancestor of the text, then settles.
        MenuTest.tap(driver, "Membership");
        assertEquals(MembershipActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Memberships", "Paid on the website", "Active")));
        MenuTest.tap(driver, "Paid on the website");
        assertEquals("Membership Details", ((MembershipActivity) driver.current()).getSupportActionBar().getTitle());
        MenuTest.tap(driver, "Cancel membership");
        // The latest dialog is the cancel confirmation, and clicking its positive button confirms
        // it.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        // A new Rpc logs in on its own, so the status is read from the server independently of the
        // app's session. get(0) takes the first membership returned.
        Rpc amira = new Rpc(driver);
        amira.call("api.login", "username", "amira", "password", "amira1234");
        JsonObject membership = amira.call("membership.memberships").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Cancelled", membership.get("status").getAsString());
        assertTrue(driver.texts().toString(), driver.texts().contains("Cancelled"));
    }
}
