/*
 * Logs in as demo, opens the search tab (tab 1), drives its quick lists and super search, then
 * reads the names shown in the results. Two trees are driven. Screen objects from Screen.hosted()
 * are found by a key they show and are used for typing and picking. The real compose semantics
 * tree is searched by text or test tag for click and composeTexts. frames must run after each
 * action so compositions apply snapshot changes and server replies are handled.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import com.cyvitec.sm.ui.search.results.SearchResultsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import I.Screen;
import membership.ui.MembershipFragment;
import search.SearchResultsFragment;

/** The search tab (tab 1): quick lists, the super search by filters and by username. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Package-private so SavedSearchTest can reach the same driver.
     */
    AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void quickListOnlineShowsOnlyMembersOnlineNow() throws Exception {
        Fragment tab = openSearchTab();
        tab.getView().findViewWithTag("btnonline").performClick();
        frames();
        // The quick-list results are drawn by a SearchResultsFragment nested in
        // MembershipFragment, so the names are read from that fragment's view.
        List<String> shown = LikesMessagesTest.texts(LikesMessagesTest.fragment(driver, MembershipFragment.class)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SearchResultsFragment).findFirst().get().getView());
        assertTrue(shown.toString(), shown.contains("layla") && shown.contains("sana"));
        // The listed members who are not online must be left out.
        assertFalse(shown.toString(), shown.contains("noor") || shown.contains("huda") || shown.contains("omar"));
    }

    @Test
    public void superSearchByGenderShowsOnlyMatchingProfiles() throws Exception {
        searchMen();
        assertEquals(SearchResultsActivity.class, driver.current().getClass());
        List<String> shown = results();
        assertTrue(shown.toString(), shown.containsAll(List.of("omar", "yusuf", "bilal", "tariq")));
        assertFalse(shown.toString(), shown.contains("layla") || shown.contains("demo"));
    }

    @Test
    public void usernameSearchFindsThatUser() throws Exception {
        openSuperSearch();
        click("Username");
        frames();
        // The Username mode's screen is found by its "do search" key before the name is typed into
        // it.
        screen("do search").type("Username", "noor");
        frames();
        screen("Search").click("Search");
        frames();
        assertEquals(SearchResultsActivity.class, driver.current().getClass());
        List<String> shown = results();
        assertTrue(shown.toString(), shown.contains("noor"));
        assertFalse(shown.toString(), shown.contains("layla") || shown.contains("omar"));

        // A second search, for "a", finds more members than a page holds: its second page loads too.
        driver.current().finish();
        frames();
        screen("do search").type("Username", "a");
        frames();
        screen("Search").click("Search");
        frames();
        shown = results();
        // noor has no letter a, so the "a" search must leave her out; amira and tariq may sit on
        // either page.
        assertTrue(shown.toString(), shown.containsAll(List.of("amira", "tariq")) && !shown.contains("noor"));
    }

    /** "Online now" picked in the super search keeps only online members and shows its pick; without it offline members stay. */
    @Test
    public void superSearchOnlineNowKeepsOnlyOnlineMembers() throws Exception {
        openSuperSearch();
        pick("gender", "female");
        screen("Search").click("Search");
        frames();
        assertTrue(results().contains("noor"));
        driver.current().finish();
        frames();
        // Online now is added while gender female is still picked, so the second search narrows
        // the first.
        pick("online", "Yes");
        // On failure, the message dumps the screen.
        assertNotNull(screen("online").dump(), screen("online").find("Yes"));
        screen("Search").click("Search");
        frames();
        List<String> shown = results();
        assertTrue(shown.toString(), shown.containsAll(List.of("layla", "sana")));
        assertFalse(shown.toString(), shown.contains("noor") || shown.contains("yasmin"));
    }

    /** The super search's lists: the ages and "Online now" offer their options; a country with areas goes on to its areas. */
    @Test
    public void superSearchListsOfferOptionsAndACountryLeadsToItsAreas() throws Exception {
        openSuperSearch();
        // Each list opens from its formFieldValue and is closed with Apply, so the next field's
        // screen can be found.
        screen("minAge").click("formFieldValue");
        frames();
        assertNotNull(screen("selectList").dump(), screen("selectList").find("18"));
        screen("selectList").click("Apply");
        frames();
        screen("online").click("formFieldValue");
        frames();
        assertNotNull(screen("selectList").dump(), screen("selectList").find("Yes"));
        screen("selectList").click("Apply");
        frames();
        screen("Country").click("formFieldValue");
        frames();
        // Picking a country with areas opens its areas in the same list instead of closing it.
        screen("selectList").click("United Kingdom");
        frames();
        screen("selectList").click("England");
        frames();
        assertNotNull(screen("selectList").dump(), screen("selectList").find("Greater London"));
    }

    /** The texts of every card of the results screen, scrolling through its list. */
    List<String> results() throws Exception {
        androidx.recyclerview.widget.RecyclerView list = driver.current().findViewById(R.id.listView);
        List<String> texts = new java.util.ArrayList<>();
        // The item count is read again on each pass, so items loaded while scrolling are included.
        // Each pass adds the texts of all children bound at that moment, so a name can appear more
        // than once.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frames();
            texts.addAll(LikesMessagesTest.texts(list));
        }
        return texts;
    }

    /** Opens the super search, picks gender "male" and searches; ends on the results screen. */
    void searchMen() throws Exception {
        openSuperSearch();
        pick("gender", "male");
        screen("Search").click("Search");
        frames();
    }

    /** Opens the list of the super search's field, picks option and applies it. */
    void pick(String field, String option) throws Exception {
        screen(field).click("formFieldValue");
        frames();
        Screen details = screen("selectList");
        details.click(option);
        details.click("Apply");
        frames();
    }

    void openSuperSearch() throws Exception {
        // The view with id container on the search tab opens the super search.
        openSearchTab().getView().findViewById(R.id.container).performClick();
        frames();
    }

    Fragment openSearchTab() throws Exception {
        driver.logIn("demo", "demo1234");
        LikesMessagesTest.selectTab(driver, driver.current().getWindow().getDecorView(), 1, null);
        return LikesMessagesTest.fragment(driver, MembershipFragment.class);
    }

    /** The newest screen drawn by the stand-in composables that shows key. */
    Screen screen(String key) throws Exception {
        StringBuilder shown = new StringBuilder();
        // Tries up to 10 rounds, newest screen first, skipping screens of other activities and
        // those without a root. shown is cleared each round, so the error lists only the last
        // round's screens.
        for (int tries = 0; tries < 10; tries++) {
            List<Screen> hosted = Screen.hosted();
            shown.setLength(0);
            for (int i = hosted.size() - 1; i >= 0; i--) {
                Screen s = hosted.get(i);
                if (s.context() != driver.current() || s.root() == null) continue;
                if (s.find(key) != null) return s;
                shown.append(s.dump()).append('\n');
            }
            frames();
        }
        throw new AssertionError("no screen shows " + key + "\n" + shown);
    }

    /** Clicks the node of the real compose tree that holds the text (or its clickable parent). */
    void click(String text) throws Exception {
        View root = driver.current().getWindow().getDecorView();
        SemanticsNode node = find(ComposeDispatch.composeRoot(root).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        if (node == null) throw new AssertionError("nothing clickable shows " + text);
        ((kotlin.jvm.functions.Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        frames();
    }

    /** The texts of the real compose tree of the current screen. */
    List<String> composeTexts() {
        List<String> texts = new java.util.ArrayList<>();
        collect(ComposeDispatch.composeRoot(driver.current().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // Every text entry on every node is collected in pre-order.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString t : text) texts.add(t.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text))) return node;
        // Test tags match too, so keys such as savedSearchOptions can be clicked like texts.
        if (text.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs frames so that Compose recomposes and the server's replies arrive. */
    void frames() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Compose's global snapshot manager posts state changes on the dispatcher of the first
            // test in this process; they are sent here for this test's compositions.
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            driver.settle();
        }
    }
}
