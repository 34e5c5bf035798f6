/*
 * Changes settings through the menu screens and reads them back from the server through a separate
 * API session logged in as demo, so each check proves the change was stored, not only shown. setUp
 * logs in both the API session and the UI and leaves the menu tab open. stored walks
 * me.preferences by group and option. toggle climbs from a label to the row that holds its switch.
 * The country test reuses NotificationsTest.touch to press the Block action.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.cyvitec.sm.ui.blockedcountries.BlockedCountriesActivity;
import com.cyvitec.sm.ui.preferences.PreferencesActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The preferences and the country preferences of the menu, changed on screen and stored. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private AppDriver driver;
    private Rpc demo;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
        demo = new Rpc(driver);
        demo.call("api.login", "username", "demo", "password", "demo1234");
        MenuTest.logIn(driver, "demo", "demo1234");
        MenuTest.openMenuTab(driver);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private String stored(String group, String option) throws Exception {
        // Values come back as strings, so a switch turned off reads as 0. A missing group or
        // option yields null partway along the chain and fails with a NullPointerException.
        return demo.call("me.preferences").getAsJsonObject().getAsJsonObject(group).getAsJsonObject("options")
                .getAsJsonObject(option).get("value").getAsString();
    }

    /** The switch on the row of the option with this label. */
    private Switch toggle(String label) {
        View row = MenuTest.find(driver.current().getWindow().getDecorView(), label);
        assertNotNull(driver.texts().toString(), row);
        while (row.findViewById(R.id.option_switch) == null) row = (View) row.getParent();
        return row.findViewById(R.id.option_switch);
    }

    @Test
    public void preferenceChangesAreStored() throws Exception {
        MenuTest.tap(driver, "Preferences");
        assertEquals(PreferencesActivity.class, driver.current().getClass());
        Switch toggle = toggle("Email me about new messages");
        // The option starts on for demo, so one click turns it off and the server is expected to
        // hold 0.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        driver.settle();
        assertEquals("0", stored("notifications", "emailMessages"));
        // The profile is not hidden ("0"), so its switch is off.
        assertFalse(toggle("Hide my profile").isChecked());

        // A choice row offers its arrow, not a switch.
        View choice = MenuTest.find(driver.current().getWindow().getDecorView(), "Who can message me");
        while (choice.findViewById(R.id.option_switch) == null) choice = (View) choice.getParent();
        assertEquals(View.GONE, choice.findViewById(R.id.option_switch).getVisibility());
        assertEquals(View.VISIBLE, choice.findViewById(R.id.option_arrow).getVisibility());
        // Tapping the row opens its choices. Matches is tapped next and must be stored as matches
        // under privacy.
        MenuTest.tap(driver, "Who can message me");
        MenuTest.tap(driver, "Matches");
        assertEquals("matches", stored("privacy", "messagesFrom"));
    }

    @Test
    public void countryPreferenceChangeIsStored() throws Exception {
        MenuTest.tap(driver, "Blocked countries");
        assertEquals(BlockedCountriesActivity.class, driver.current().getClass());
        // The first country of the "ask me" tab, blocked with its row's action.
        View block = MenuTest.find(driver.current().getWindow().getDecorView(), "Block");
        assertNotNull(driver.texts().toString(), block);
        ViewGroup row = (ViewGroup) block.getParent();
        // Child 1 of the action's row is read as the country name before the tap moves the row to
        // another tab.
        String name = ((TextView) row.getChildAt(1)).getText().toString();
        assertFalse(driver.texts().contains("Unblock"));
        NotificationsTest.touch(block);
        driver.settle();
        JsonObject country = null;
        for (JsonElement e : demo.call("me.preferenceCountryList").getAsJsonArray()) {
            // Countries are matched by name. If none matches, country stays null and the assertion
            // below throws.
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) country = e.getAsJsonObject();
        }
        assertTrue(name, country.get("blocked").getAsBoolean());
        // It moved to the "blocked" tab, where its row offers to unblock it.
        assertTrue(driver.texts().toString(), driver.texts().contains("Unblock"));
    }
}
