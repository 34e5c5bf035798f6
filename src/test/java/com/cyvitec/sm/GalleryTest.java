/*
 * Logs in as demo and drives the gallery: it reads the names shown, applies the filter activity
 * with a chosen country and reads them again. It also picks options in the filter's gender grid
 * and taps the first gallery card. Helpers find views by text in the current window and click
 * their row or button as a user would, settling the driver after each step.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.model.FormUi;
import com.cyvitec.sm.ui.gallery.filters.GalleryFilterActivity;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The tab bar's first tab: the gallery of seeded profiles and its filter. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** On a phone-sized screen, where the gallery's first rows show several members. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void galleryShowsSeededProfilesAndTheFilterNarrowsThem() throws Exception {
        Activity tabs = driver.logIn("demo", "demo1234");
        assertEquals(TabBarActivity.class, tabs.getClass());
        List<String> shown = driver.texts();
        assertTrue(shown.toString(), shown.contains("hana") && shown.contains("dina"));
        assertFalse(shown.toString(), shown.contains("omar"));

        filterByCountry(tabs, "CA");
        shown = driver.texts();
        assertTrue(shown.toString(), shown.contains("huda") && shown.contains("aisha"));
        assertFalse(shown.toString(), shown.contains("hana"));

        // A second filter: each row shows a member of the new list, none of the old one.
        filterByCountry(tabs, "US");
        shown = driver.texts();
        assertTrue(shown.toString(), shown.contains("rania") && shown.contains("maryam"));
        assertFalse(shown.toString(), shown.contains("huda"));
    }

    /** In the filter's gender grid the row picked last is the one marked, also after a second pick. */
    @Test
    public void filterGenderPickMarksThePickedRow() throws Exception {
        Activity tabs = driver.logIn("demo", "demo1234");
        // add_button on the tab bar opens the filter activity, which filterByCountry also relies
        // on.
        tabs.findViewById(R.id.add_button).performClick();
        driver.settle();
        pickRow("female");
        pickRow("male");
        assertTrue(gridText("male").isSelected());
        assertFalse(gridText("female").isSelected());
    }

    /** The option's text in the gender grid (the field's header shows the picked one too). */
    private View gridText(String text) {
        // Searches the first RecyclerView in the current window for a visible TextView with
        // exactly this text.
        return MenuTest.find(LikesMessagesTest.find(driver.current().getWindow().getDecorView(), RecyclerView.class), text);
    }

    private void pickRow(String text) throws Exception {
        View row = gridText(text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        driver.settle();
    }

    /** Opens the filter, picks the country and applies it; the filter's age range starts at the first age. */
    private void filterByCountry(Activity tabs, String code) throws Exception {
        tabs.findViewById(R.id.add_button).performClick();
        driver.settle();
        GalleryFilterActivity filter = (GalleryFilterActivity) driver.current();
        assertTrue(driver.texts().toString(), driver.texts().contains("18 - 60 years"));
        // A height above zero shows that the range seekbar was laid out, not just inflated.
        assertTrue(filter.findViewById(R.id.searchFilterSeekbar).getHeight() > 0);
        // Calls the activity's field callback directly, in place of picking from the country list,
        // with a value whose code and label are both the country code.
        filter.onFieldSelected(new FormUi.Value(code, "", code, new FormUi.Value.Data("")), "Country");
        // binding is private, so reflection reaches the button bar's firstButton to apply the
        // filter.
        java.lang.reflect.Field binding = GalleryFilterActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        ((app.binding.UserActionsBinding) binding.get(filter)).firstButton.performClick();
        // Hands the filter's result code and intent to the tab bar, since Robolectric does not
        // deliver a finished activity's result by itself.
        shadowOf(tabs).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        driver.settle();
    }

    @Test
    public void recommendedCardSendsAUserWithoutMembershipToTheUpsell() throws Exception {
        Activity tabs = driver.logIn("demo", "demo1234");
        androidx.recyclerview.widget.RecyclerView gallery = tabs.findViewById(R.id.recycler_view);
        // Taps the first card laid out in the gallery; the test expects the payment upsell
        // activity to open next.
        gallery.getChildAt(0).performClick();
        driver.settle();
        assertEquals(com.cyvitec.sm.ui.recommendedpayment.RecommendedPaymentActivity.class, driver.current().getClass());
    }
}
