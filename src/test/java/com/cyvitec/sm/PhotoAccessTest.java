/*
 * Exercises private-photo access from both sides, with PhotoState seeding and reading the server's
 * gallery data. setUp gives amira one private photo. In the first test, omar's API session
 * requests access and amira approves it in the photo-access screen. In the second, omar asks
 * through amira's gallery in the UI. Both tests then check the stored access state and the lists
 * on screen, and the first also checks what omar's own API call returns.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.model.UserProfile;
import com.cyvitec.sm.ui.photoaccess.PhotoAccessActivity;
import com.cyvitec.sm.ui.profilegallery.ProfileGalleryActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import parcel.ParcelableWrapper;
import server.PhotoState;

/** Private photos: a member asks on another's gallery, the owner answers in the photo-access screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAccessTest {
    private AppDriver driver;
    private PhotoState photos;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
        photos = new PhotoState(driver.server);
        // Seeded before anyone logs in, so the access decisions in both tests apply to this photo.
        photos.add("amira", "private");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void requestedAccessIsGrantedInThePhotoAccessScreen() throws Exception {
        Rpc omar = new Rpc(driver);
        omar.call("api.login", "username", "omar", "password", "omar1234");
        omar.call("users.sendGalleryRequest", "viewedKey", "amira", "type", "private");

        // amira opens the photo-access screen as the push about the request does, on its Requests tab.
        driver.logIn("amira", "amira1234");
        driver.open(new Intent(AppDriver.app(), PhotoAccessActivity.class).putExtra("notification", "gallery"));
        LikesMessagesTest.selectTab(driver, driver.current().getWindow().getDecorView(), 1, null);
        // Tab pages are looked up by tag, f1 here and f0 below, the same numbers as the tab
        // indexes selected just before.
        View requests = ((FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertTrue(LikesMessagesTest.texts(requests).toString(), LikesMessagesTest.texts(requests).contains("omar"));

        RecyclerView list = requests.findViewById(R.id.list_view_2);
        // Clicking the only request row opens an alert dialog, and its positive button approves.
        // driver.settle() runs before the checks, so the work the click queued has finished.
        list.getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();

        assertEquals("approved", photos.access("amira", "omar"));
        // Zero items means the approved request left the Requests list without the screen being
        // reopened.
        assertEquals(LikesMessagesTest.texts(requests).toString(), 0, list.getAdapter().getItemCount());
        // The Authorised tab, already built, lists omar now.
        LikesMessagesTest.selectTab(driver, driver.current().getWindow().getDecorView(), 0, null);
        View auths = ((FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentByTag("f0").getView();
        assertTrue(LikesMessagesTest.texts(auths).toString(), LikesMessagesTest.texts(auths).contains("omar"));
        JsonObject gallery = omar.call("users.view", "viewedKey", "amira").getAsJsonObject().getAsJsonObject("gallery");
        // Once access is approved, omar's own users.view returns two pictures, which include the
        // private photo seeded in setUp.
        assertEquals(2, gallery.getAsJsonArray("pictures").size());
    }

    @Test
    public void accessIsAskedForOnAMembersGallery() throws Exception {
        driver.logIn("omar", "omar1234");
        Rpc rpc = new Rpc(driver);
        rpc.call("api.login", "username", "omar", "password", "omar1234");
        // Only the tenth argument, 511, is given. The other fields stay null until updateFromJson
        // fills them from amira's users.view result, so the gallery screen gets what the server
        // sent.
        UserProfile amira = new UserProfile(null, null, null, null, null, null, null, null, null, 511, null);
        amira.updateFromJson((gson.JsonObject) N4.g_2.wrap(rpc.call("users.view", "viewedKey", "amira")));

        // The profile opens the member's gallery: her public photo and the button asking for the private ones.
        driver.open(new Intent(AppDriver.app(), ProfileGalleryActivity.class).putExtra("profile", ParcelableWrapper.wrap(amira)));
        RecyclerView gallery = driver.current().findViewById(R.id.recycler_list);
        assertEquals(2, gallery.getAdapter().getItemCount());
        // Child 1 follows the public photo. Its dialog's positive button sends the request.
        gallery.getChildAt(1).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();

        assertEquals("pending", photos.access("amira", "omar"));
        assertEquals("Request sent", ShadowToast.getTextOfLatestToast());
        // The grid drops from two items to one once the request is pending.
        assertEquals(1, gallery.getAdapter().getItemCount());
    }
}
