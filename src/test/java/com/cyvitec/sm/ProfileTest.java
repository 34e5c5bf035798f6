/*
 * Opens profiles from demo's gallery or menu and checks what the profile screen shows and what its
 * buttons send. SocialState reads the resulting likes, reports and blocks from the driver's
 * server. openFirstProfile and openOwnProfile are the two ways in. settle runs the clock on by a
 * second, and page reads only the pager's current page, so pages laid out beside it never leak
 * into a check. Buttons are tapped by id: first_fab toggles the like, third_fab pages on, and
 * fifth_fab opens the options that hold report and block.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvitec.sm.ui.profile.view.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import server.SocialState;

/** A profile opened from the gallery: paging, like and unlike, report and block. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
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

    /** Logs demo in and taps the first profile of the gallery (hana, the newest); after it comes the recommended card. */
    private ProfileActivity openFirstProfile() throws Exception {
        driver.logIn("demo", "demo1234");
        RecyclerView gallery = driver.current().findViewById(R.id.recycler_view);
        gallery.getChildAt(1).performClick();
        settle();
        return (ProfileActivity) driver.current();
    }

    /** Settles with the clock running on, so page scrolls and delayed rebinds finish. */
    private void settle() throws Exception {
        driver.settle();
        // Advances the paused main looper by one second and runs what came due. The second
        // driver.settle() then handles work that this released.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        driver.settle();
    }

    static void dump(View v, String indent) {
        System.out.println(indent + v.getClass().getSimpleName() + " " + ((v.getId() >>> 24) == 0x7f ? AppDriver.app().getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
            + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }

    /** The texts of the page the pager shows now. */
    private static List<String> page(ProfileActivity profile) {
        ViewPager2 pager = profile.findViewById(R.id.pager);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. findViewByPosition
        // gives null if the current page is not laid out.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View shown = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return LikesMessagesTest.texts(shown);
    }

    @Test
    public void profileShowsTheMemberAndNextPagesOn() throws Exception {
        ProfileActivity profile = openFirstProfile();
        List<String> shown = page(profile);
        assertTrue(shown.toString(), shown.contains("Nottingham") && shown.contains("Hello, I am hana."));

        // The pager's current item moves on, so page() now reads the next member instead of hana.
        driver.tap(R.id.third_fab);
        settle();
        shown = page(profile);
        assertTrue(shown.toString(), shown.contains("Melbourne") && !shown.contains("Nottingham"));
    }

    @Test
    public void likeThenUnlikeTogglesOnTheServer() throws Exception {
        openFirstProfile();
        // The same button likes and unlikes. Each tap is settled before the server is read.
        driver.tap(R.id.first_fab);
        settle();
        assertTrue(state.likes("demo", "hana"));
        driver.tap(R.id.first_fab);
        settle();
        assertFalse(state.likes("demo", "hana"));
    }

    @Test
    public void reportNeedsAReasonAndReachesTheServer() throws Exception {
        ProfileActivity profile = openFirstProfile();
        driver.tap(R.id.fifth_fab);
        // text_v_title in the options dialog opens the report dialog, which then becomes the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_v_title).performClick();
        settle();
        Dialog report = ShadowDialog.getLatestDialog();
        // Sending with an empty reason must show the validation toast and store no report.
        report.findViewById(R.id.btnSend).performClick();
        settle();
        assertEquals(profile.getString(R.string.none_input_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(state.reports("demo").isEmpty());

        ((EditText) report.findViewById(R.id.reasonInput)).setText("Rude messages");
        report.findViewById(R.id.btnSend).performClick();
        settle();
        // The stored report reads the member, a bracketed label and the reason. The profile
        // finishes once the report is sent.
        assertEquals(List.of("hana: [Report User] Rude messages"), state.reports("demo"));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void blockedMemberLeavesTheResults() throws Exception {
        ProfileActivity profile = openFirstProfile();
        driver.tap(R.id.fifth_fab);
        // details_layout in the same options dialog blocks the member directly, with no
        // confirmation step between.
        ShadowDialog.getLatestDialog().findViewById(R.id.details_layout).performClick();
        settle();
        assertTrue(state.blocks("demo", "hana"));
        // The profile comes back blocked: the block is confirmed and hana can no longer be messaged.
        assertEquals(profile.getString(R.string.user_successfully_blocked), ShadowToast.getTextOfLatestToast());
        assertFalse(profile.findViewById(R.id.second_fab).isEnabled());

        Rpc demo = new Rpc(driver);
        demo.call("api.login", "username", "demo", "password", "demo1234");
        // A fresh API session shows the block also removes hana from demo's gallery search, while
        // other members such as dina remain.
        String gallery = demo.call("search.gallery").toString();
        assertTrue(gallery, gallery.contains("dina") && !gallery.contains("hana"));
    }

    @Test
    public void ownProfileFromTheMenuOffersEditAndUpgrade() throws Exception {
        driver.logIn("demo", "demo1234");
        MenuTest.openMenuTab(driver);
        View menu = LikesMessagesTest.fragment(driver, menu.MenuFragment.class).getView();
        LikesMessagesTest.find(menu, de.hdodenhof.circleimageview.CircleImageView.class).performClick();
        settle();
        ProfileActivity profile = (ProfileActivity) driver.current();
        assertTrue(page(profile).toString(), page(profile).contains("About demo"));
        View pages = profile.findViewById(R.id.pager);
        // findViewWithTag searches the whole pager, so cards on pages other than the current one
        // are found too.
        View edit = pages.findViewWithTag("profile_display_tab_about").findViewById(R.id.icon_form_edit);
        View upgrade = pages.findViewWithTag("profile_display_tab_membership").findViewById(R.id.text_upgrade);
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals(View.VISIBLE, upgrade.getVisibility());

        upgrade.performClick();
        settle();
        assertEquals(com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity.class, driver.current().getClass());
        // The upgrade screen is finished by hand so the profile is current again before the edit
        // icon is clicked.
        driver.current().finish();
        edit.performClick();
        settle();
        // The form's edit screen takes the place of the pages.
        assertNull(profile.findViewById(R.id.pager));
    }

    @Test
    public void ratingInfoShowsTheMember() throws Exception {
        ProfileActivity profile = openFirstProfile();
        ViewPager2 pager = profile.findViewById(R.id.pager);
        // The same lookup as page(), but the view is kept so its rating icon can be reached.
        View shown = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        shown.findViewById(R.id.icon_view_rating).performClick();
        settle();
        androidx.fragment.app.DialogFragment rating = null;
        // The rating dialog is a child fragment of one of the profile's page fragments, so each
        // page's child manager is searched. The last match wins, and if none matches, rating stays
        // null.
        for (androidx.fragment.app.Fragment page : profile.getSupportFragmentManager().getFragments()) {
            androidx.fragment.app.Fragment f = page.getChildFragmentManager().findFragmentByTag("rating_info_dialog_fragment");
            if (f != null) rating = (androidx.fragment.app.DialogFragment) f;
        }
        assertTrue(LikesMessagesTest.texts(rating.getView()).toString(), LikesMessagesTest.texts(rating.getView()).contains("hana"));
    }

    /** The edit icon of the own About card opens its form; a saved headline reaches the server and shows on the profile. */
    @Test
    public void editedOwnSectionShowsTheNewValue() throws Exception {
        driver.logIn("demo", "demo1234");
        ProfileActivity profile = openOwnProfile();
        profile.findViewById(R.id.pager).findViewWithTag("profile_display_tab_about").findViewById(R.id.icon_form_edit).performClick();
        frames();
        I.Screen form = I.Screen.hosted().get(I.Screen.hosted().size() - 1);
        form.type("Headline", "Kind and curious").click("btnStandard");
        frames();
        assertEquals(profile.getString(R.string.successfully_updated), ShadowToast.getTextOfLatestToast());

        // Finishing and reopening rebuilds the profile, so the headline checked comes from a fresh
        // load rather than from the form.
        profile.finish();
        settle();
        List<String> shown = page(openOwnProfile());
        assertTrue(shown.toString(), shown.contains("Kind and curious"));
    }

    /** Opens the member's own profile from the picture on the menu tab. */
    private ProfileActivity openOwnProfile() throws Exception {
        MenuTest.openMenuTab(driver);
        View menu = LikesMessagesTest.fragment(driver, menu.MenuFragment.class).getView();
        LikesMessagesTest.find(menu, de.hdodenhof.circleimageview.CircleImageView.class).performClick();
        settle();
        return (ProfileActivity) driver.current();
    }

    private void frames() throws Exception {
        ComposeDispatch.frames(driver);
    }
}
