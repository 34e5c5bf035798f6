/*
 * Drives the fifth tab of the tab bar for a logged-in member. It covers the tab's header texts and
 * badge, each row's target screen, the profile image, the notifications panel and the blocked
 * users screen. Server state is prepared first through Rpc calls as the seeded users, then the app
 * is logged in and read through its view tree. The static helpers open the tab, find and tap views
 * by exact text, and log in; other tests reuse them.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.config.AppSessionHolder;

import com.cyvitec.sm.ui.accountandsecurity.AccountActivity;
import com.cyvitec.sm.ui.blockedcountries.BlockedCountriesActivity;
import com.cyvitec.sm.ui.blockedusers.BlockedUsersActivity;
import com.cyvitec.sm.ui.membership.MembershipActivity;
import com.cyvitec.sm.ui.preferences.PreferencesActivity;
import com.cyvitec.sm.ui.profile.view.ProfileActivity;
import com.cyvitec.sm.ui.webview.WebViewActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TestState;

/** Tab 4, the control panel, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The fifth tab of the tab bar, as a tap on its tab does. */
    static void openMenuTab(AppDriver driver) throws Exception {
        TabLayout tabs = driver.current().findViewById(R.id.tab_layout);
        tabs.getTabAt(4).select();
        driver.settle();
    }

    /** Taps the clickable view that holds the given text, as a user would. */
    static void tap(AppDriver driver, String text) throws Exception {
        View view = find(driver.current().getWindow().getDecorView(), text);
        // On a miss, the assertion message lists every visible text, which shows what the screen
        // held instead.
        assertNotNull("no " + text + " in " + driver.texts(), view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        driver.settle();
    }

    static View find(View view, String text) {
        // Invisible or gone subtrees are skipped. The text must equal the TextView's whole text,
        // and the first match in pre-order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs the member in through the login screen. */
    static Activity logIn(AppDriver driver, String user, String password) throws Exception {
        // Runs against this test's server before logging in, so the change is in place for the
        // login and the screens after it.
        TestState.hideAllBut(driver.server, user);
        return driver.logIn(user, password);
    }

    @Test
    public void menuShowsCountersAndOpensScreens() throws Exception {
        Rpc amira = new Rpc(driver);
        // amira's own session asks to see demo's gallery, which the badge later counts as 1.
        amira.call("api.login", "username", "amira", "password", "amira1234");
        amira.call("users.sendGalleryRequest", "viewedKey", "demo");
        logIn(driver, "demo", "demo1234");
        openMenuTab(driver);
        Activity tabs = driver.current();
        // demo's email and phone are verified: no verification warning.
        assertTrue(driver.texts().containsAll(Arrays.asList("demo", "36")));
        assertFalse(driver.texts().toString(), driver.texts().contains("Your account is not verified yet."));
        // The menu tab's badge counts the requests to see demo's private photos.
        BadgeDrawable badge = ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(4).getBadge();
        assertTrue(badge != null && badge.isVisible() && badge.getNumber() == 1);
        Object[][] rows = {
                {"Account and security", AccountActivity.class}, {"Membership", MembershipActivity.class},
                {"Preferences", PreferencesActivity.class}, {"Blocked countries", BlockedCountriesActivity.class},
                {"Blocked users", BlockedUsersActivity.class}, {"News", WebViewActivity.class},
                {"Contact us", WebViewActivity.class}, {"Privacy and security", WebViewActivity.class},
                {"Terms and conditions", WebViewActivity.class}};
        // Each row must open its activity. Finishing that activity and settling must then bring
        // back the same tab bar instance, so the later rows are tapped on the same menu.
        for (Object[] row : rows) {
            tap(driver, (String) row[0]);
            assertEquals(row[0].toString(), row[1], driver.current().getClass());
            driver.current().finish();
            driver.settle();
            assertEquals(tabs, driver.current());
        }
        Fragment menu = ((FragmentActivity) tabs).getSupportFragmentManager().findFragmentByTag("f4");
        // The menu fragment's view is searched, so the tap hits its image and not one elsewhere in
        // the window.
        NotificationsTest.first(menu.requireView(), CircleImageView.class).performClick();
        driver.settle();
        assertEquals(ProfileActivity.class, driver.current().getClass());
        driver.current().finish();
        driver.settle();
        // The notifications row adds a child fragment tagged notifications inside the menu
        // fragment, and that fragment must be added, not only created.
        tap(driver, "Notifications");
        Fragment notifications = menu.getChildFragmentManager().findFragmentByTag("notifications");
        assertTrue(notifications != null && notifications.isAdded());
    }

    @Test
    public void blockedUserIsListedAndUnblocked() throws Exception {
        Rpc demo = new Rpc(driver);
        demo.call("api.login", "username", "demo", "password", "demo1234");
        // demo blocks amira on the server before the app logs in, so the blocked users list loads
        // with her in it.
        demo.call("me.addBlock", "blockUserKey", "amira");
        logIn(driver, "demo", "demo1234");
        openMenuTab(driver);
        tap(driver, "Blocked users");
        assertEquals(BlockedUsersActivity.class, driver.current().getClass());
        // amira's card shows her county (seed.json).
        assertTrue(driver.texts().toString(), driver.texts().contains("West Midlands"));
        // amira is the only blocked user, so the one remove_button belongs to her card.
        driver.tap(R.id.remove_button);
        assertEquals("amira has been removed from your blocked list.", ShadowToast.getTextOfLatestToast());
        // found counts the blocks the server still holds for demo; 0 confirms that the removal
        // reached the server, not only the screen.
        assertEquals(0, demo.call("me.blocks").getAsJsonObject().get("found").getAsInt());
        assertFalse(driver.texts().toString(), driver.texts().contains("West Midlands"));
    }
}
