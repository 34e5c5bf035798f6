/*
 * Seeds social state on the test server through SocialState, logs demo in and switches the tab bar
 * to the likes or the messages tab. It then reads the texts of that tab's fragment. Other tests
 * also use its static helpers: tab selection, typed view search, fragment lookup and visible text
 * collection.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.likes.results.LikesResultsFragment;
import app.messages.MessagesFragment;
import server.SocialState;

/** Tab 2 (likes, matches, visitors) and tab 3 (messages) as two seeded users use them. */
@RunWith(RobolectricTestRunner.class)
public class LikesMessagesTest {
    private AppDriver driver;
    private SocialState state;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
        state = new SocialState(driver.server);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Taps the tab with this label inside the view (the tab bar's or a fragment's own). */
    static void selectTab(AppDriver driver, View root, int position, String label) throws Exception {
        TabLayout tabs = find(root, TabLayout.class);
        // The position is the fallback. A non-null label overrides it with the last tab whose text
        // equals the label, so the label wins when tabs move, and the position is used when no tab
        // matches.
        TabLayout.Tab tab = tabs.getTabAt(position);
        if (label != null) for (int i = 0; i < tabs.getTabCount(); i++) {
            if (label.contentEquals(tabs.getTabAt(i).getText())) tab = tabs.getTabAt(i);
        }
        tab.select();
        driver.settle();
    }

    static <T> T find(View view, Class<T> type) {
        // Pre-order search that includes the view itself; it returns the first match in child
        // order, or null.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Fragment fragment(AppDriver driver, Class<?> type) {
        // Looks only at the current activity's top-level fragments, not at child fragments, and
        // fails the test when none has the type.
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE is skipped along with its whole subtree, and empty
        // texts are left out. The list therefore holds, in view order, only what a user could
        // read.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void likesTabListsWhoLikedAndMatches() throws Exception {
        // layla and noor like demo (seed); demo likes noor back, so noor is a match.
        state.like("demo", "noor");
        driver.logIn("demo", "demo1234");
        // Position 2 of the tab bar; the label is null, so the position alone picks the tab.
        selectTab(driver, driver.current().getWindow().getDecorView(), 2, null);
        View likes = fragment(driver, LikesResultsFragment.class).getView();
        // The likes fragment has its own TabLayout, found inside its view, so these selections
        // switch its pages and not the tab bar.
        selectTab(driver, likes, 0, "Likes me");
        List<String> likesMe = texts(likes);
        assertTrue(likesMe.toString(), likesMe.contains("layla") && likesMe.contains("noor"));
        selectTab(driver, likes, 0, "Matches");
        List<String> matches = texts(likes);
        assertTrue(matches.toString(), matches.contains("noor") && !matches.contains("layla"));
    }

    @Test
    public void inboxListsThread() throws Exception {
        driver.logIn("demo", "demo1234");
        selectTab(driver, driver.current().getWindow().getDecorView(), 3, null);
        View inbox = fragment(driver, MessagesFragment.class).getView();
        assertTrue(texts(inbox).toString(), texts(inbox).contains("layla"));
    }
}
