/*
 * Checks the menu's notifications dialog. amira's API session creates a profile view and a gallery
 * request for demo, and then demo logs in through the UI. The listed row is found in the dialog,
 * and its state is read back through a second API session logged in as demo. The later checks rely
 * on the list order: index 1 is the older profile view and index 0 the newer gallery request. The
 * static helpers first and touch walk a view tree and send a real press, and PreferencesTest
 * reuses touch.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.ui.profile.view.ProfileActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notifications list of the menu: listed, seen once shown, used once tapped, also when filtered. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The first view of the type in the tree. */
    static <T extends View> T first(View view, Class<T> type) {
        // Pre-order depth-first search: the view itself is checked before its children, and
        // children in index order. Returns null when nothing in the tree matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger put down and lifted on the view, as the list's touch listeners see it. */
    static void touch(View view) {
        int[] at = new int[2];
        int[] root = new int[2];
        view.getLocationInWindow(at);
        View top = view.getRootView();
        top.getLocationInWindow(root);
        // Centre of the view in the root's coordinates: both window positions are subtracted, so
        // an offset root still gets the right point. For a 100x40 view at (20,300) under a root at
        // (0,0), the press lands at (70,320).
        float x = at[0] - root[0] + view.getWidth() / 2f, y = at[1] - root[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Both events go through the root's dispatch rather than the view's click handler, so
        // touch listeners on the list receive them. The up event is stamped 50 ms after the down.
        top.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        top.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void notificationIsListedAndMarkedViewed() throws Exception {
        Rpc amira = new Rpc(driver);
        amira.call("api.login", "username", "amira", "password", "amira1234");
        amira.call("users.view", "viewedKey", "demo");
        amira.call("users.sendGalleryRequest", "viewedKey", "demo");
        MenuTest.logIn(driver, "demo", "demo1234");
        MenuTest.openMenuTab(driver);
        MenuTest.tap(driver, "Notifications");
        FragmentActivity tabs = (FragmentActivity) driver.current();
        // The dialog is held by the child fragment manager of the tab fragment tagged f4, under
        // the tag notifications. If either lookup finds nothing, this line fails with a
        // NullPointerException.
        DialogFragment dialog = (DialogFragment) tabs.getSupportFragmentManager().findFragmentByTag("f4")
                .getChildFragmentManager().findFragmentByTag("notifications");
        View row = MenuTest.find(dialog.requireView(), "amira viewed your profile.");
        assertNotNull(row);

        Rpc demo = new Rpc(driver);
        demo.call("api.login", "username", "demo", "password", "demo1234");
        // Index 1 is the profile view. Being shown in the dialog is what marked it viewed on the
        // server.
        JsonObject notification = demo.call("notifications.list").getAsJsonArray().get(1).getAsJsonObject();
        assertTrue(notification.get("viewed").getAsBoolean());

        // With "Profile views" chosen, a tap on its first row marks the profile view used (not
        // the newer gallery request) and opens the viewer's profile.
        dialog.requireView().findViewById(R.id.close_button).performClick();
        // The close_button opens a popup window, and filter_view inside it applies the filter.
        // driver.settle() then lets the list rebuild before it is read.
        shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView().findViewById(R.id.filter_view).performClick();
        driver.settle();
        RecyclerView list = first(dialog.requireView(), RecyclerView.class);
        // After filtering, child 0 is the profile view. touch is used rather than performClick so
        // the list's touch handling runs.
        touch(list.getChildAt(0));
        driver.settle();
        assertEquals(ProfileActivity.class, driver.current().getClass());
        JsonArray listed = demo.call("notifications.list").getAsJsonArray();
        assertTrue(listed.get(1).getAsJsonObject().get("used").getAsBoolean());
        assertFalse(listed.get(0).getAsJsonObject().get("used").getAsBoolean());
    }
}
