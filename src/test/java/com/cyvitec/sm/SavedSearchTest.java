/*
 * Reuses SearchTest's driver and helpers to save a men search from its results screen, then
 * follows it through the Saved page. setUp and tearDown are forwarded to SearchTest. After each
 * action, SearchState reads the server's saved searches for demo. Each entry reads as the name, a
 * number that the alert row turns from 0 to 1, and the filter JSON. In the saved-search menu, the
 * age_row, row_education and city_row views act here as alert, rename and delete.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvitec.sm.ui.search.results.SearchResultsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.SearchState;

/** A super search is saved from its results, then listed on the Saved page, used, alerted, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchTest {
    /**
     * Created directly rather than by the runner, so its setUp and tearDown are called by hand
     * below.
     */
    private final SearchTest search = new SearchTest();

    @Before
    public void setUp() throws Exception {
        search.setUp();
    }

    @After
    public void tearDown() {
        search.tearDown();
    }

    @Test
    public void searchIsSavedUsedAndDeleted() throws Exception {
        SearchState state = new SearchState(search.driver.server);
        search.searchMen();
        SearchResultsActivity results = (SearchResultsActivity) search.driver.current();
        // avatarImage on the results screen opens the dialog that names the search.
        results.findViewById(R.id.avatarImage).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        ((TextView) save.findViewById(R.id.input_field)).setText("Men");
        // In this dialog, cancel_button is the one that stores the search, as the toast and the
        // server record below show.
        save.findViewById(R.id.cancel_button).performClick();
        search.frames();
        assertEquals("Your search has been saved.", ShadowToast.getTextOfLatestToast());
        // The saved filters are gender plus the default age range of 18 to 60, and the alert
        // number starts at 0.
        assertEquals(List.of("Men 0 {\"gender\":\"male\",\"minAge\":\"18\",\"maxAge\":\"60\"}"), state.saved("demo"));

        // Closing the results returns to the search tab, where the Saved page is reached.
        results.finish();
        search.frames();
        search.click("Saved");
        search.click("Men");
        assertEquals(SearchResultsActivity.class, search.driver.current().getClass());
        List<String> shown = search.results();
        // The saved search must run the men filter again: men are shown and layla is not.
        assertTrue(shown.toString(), shown.containsAll(List.of("omar", "bilal")) && !shown.contains("layla"));

        search.driver.current().finish();
        search.frames();
        search.click("savedSearchOptions");
        ShadowDialog.getLatestDialog().findViewById(R.id.age_row).performClick();
        search.frames();
        // The alert row turns the entry's number from 0 to 1.
        assertTrue(state.saved("demo").toString(), state.saved("demo").get(0).startsWith("Men 1 "));

        // Rename asks for the new name, stores it and lists it.
        search.click("savedSearchOptions");
        ShadowDialog.getLatestDialog().findViewById(R.id.row_education).performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        // Finds the first EditText in the rename dialog's view tree and types the new name into
        // it.
        LikesMessagesTest.find(rename.getWindow().getDecorView(), EditText.class).setText("Men 18-60");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        search.frames();
        assertTrue(state.saved("demo").toString(), state.saved("demo").get(0).startsWith("Men 18-60 1 "));
        assertTrue(search.composeTexts().toString(), search.composeTexts().contains("Men 18-60"));

        search.click("savedSearchOptions");
        ShadowDialog.getLatestDialog().findViewById(R.id.city_row).performClick();
        search.frames();
        // After city_row, demo has no saved searches left, and the list no longer shows the name.
        assertEquals(List.of(), state.saved("demo"));
        assertTrue(search.composeTexts().toString(), !search.composeTexts().contains("Men 18-60"));
    }
}
