/*
 * Tests the member's own photos through the upload, edit and manage screens, checking each step
 * against PhotoState's view of the server. The helpers build a small PNG in memory, register it
 * under a media-provider content URI and return it as the chooser's activity result, so no real
 * picker runs. The camera test instead writes the PNG into the file found in the app's pictures
 * directory and returns a result with no data. backTo gives the screen underneath the restart
 * callback after an editor closes, and only then are its contents read.
 */
package com.cyvitec.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvitec.sm.ui.editpicture.EditPictureActivity;
import com.cyvitec.sm.ui.managemyphotos.ManageMyPhotosActivity;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity;
import com.cyvitec.sm.ui.uploadphoto.UploadPhotoActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import server.PhotoState;

/** The member's own photos: the main photo after sign-up; upload, edit and delete them in "manage my photos". */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    private AppDriver driver;
    private PhotoState photos;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver().start();
        photos = new PhotoState(driver.server);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Opens "manage my photos" as the own profile does, and returns its grid of photos. */
    private RecyclerView openMyPhotos() throws Exception {
        driver.logIn("demo", "demo1234");
        driver.open(new Intent(AppDriver.app(), ManageMyPhotosActivity.class));
        // The manage activity is current right after open. Tests keep it together with its grid,
        // because the editor covers it later.
        return driver.current().findViewById(R.id.recycler_list);
    }

    /** What the system does when the screen under the closed one comes back to the front. */
    private void backTo(Activity activity) throws Exception {
        // The restart callback is invoked directly through the instrumentation. The assertion then
        // proves the editor has gone and this activity is current again.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(activity);
        driver.settle();
        assertEquals(activity, driver.current());
    }

    private static void press(Dialog dialog, int button) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
    }

    /** A 16x8 PNG, wider than high. */
    private static byte[] photo() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // No alpha is needed. The 16 by 8 shape lets a quarter turn show up later as 8 by 16.
        ImageIO.write(new BufferedImage(16, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Chooses the gallery in the source dialog; the gallery answers with a photo. */
    private void pickFromGallery(Activity host) throws Exception {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        driver.settle();
        shadowOf(host).receiveResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "Select Picture"),
                Activity.RESULT_OK, new Intent().setData(galleryPhoto()));
        driver.settle();
    }

    /** A photo the device's gallery offers, as a document of the media provider. */
    private static Uri galleryPhoto() throws Exception {
        // The content resolver shadow serves the PNG bytes for this URI, so the app reads the
        // photo as it would from a provider.
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(AppDriver.app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo()));
        return uri;
    }

    private static int[] size(byte[] png) throws Exception {
        // ImageIO.read returns null for bytes it cannot decode, which would make this line throw.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        return new int[]{image.getWidth(), image.getHeight()};
    }

    @Test
    public void uploadedPhotoIsEditedAndListedInMyPhotos() throws Exception {
        RecyclerView grid = openMyPhotos();
        Activity manage = driver.current();
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);

        // The first cell adds a photo; the source dialog offers the gallery, which answers with a picture.
        grid.getChildAt(0).performClick();
        driver.settle();
        pickFromGallery(manage);
        // The new picture is listed after demo's existing one. The grid grows to three cells: the
        // add cell plus two photos.
        assertEquals(Arrays.asList("primary demo", "public"), photos.pictures("demo"));
        assertEquals(3, grid.getAdapter().getItemCount());

        // The new photo opens in the editor: turned right, captioned, made private and saved.
        grid.getChildAt(2).performClick();
        driver.settle();
        assertEquals(EditPictureActivity.class, driver.current().getClass());
        driver.tap(R.id.rotateRight);
        driver.tap(R.id.captionButton);
        Dialog caption = ShadowDialog.getLatestDialog();
        ((EditText) caption.findViewById(R.id.photoCaptionText)).setText("At the sea");
        press(caption, DialogInterface.BUTTON_POSITIVE);
        driver.tap(R.id.privateOption);
        driver.tap(R.id.saveButton);
        // The restart refreshes the manage screen before its texts are read below.
        backTo(manage);

        assertEquals(Arrays.asList("primary demo", "private At the sea"), photos.pictures("demo"));
        // The stored PNG is 8 wide and 16 high: turning the 16x8 photo right once swaps its sides.
        assertTrue(Arrays.equals(new int[]{8, 16}, size(photos.lastPicture("demo"))));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("At the sea", "private")));
    }

    @Test
    public void deletedPhotoLeavesMyPhotos() throws Exception {
        RecyclerView grid = openMyPhotos();
        Activity manage = driver.current();
        assertTrue(driver.texts().toString(), driver.texts().contains("demo"));

        // Child 1 is demo's only photo, after the add cell at 0.
        grid.getChildAt(1).performClick();
        driver.settle();
        driver.tap(R.id.deletePictureButton);
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        driver.settle();
        backTo(manage);

        // With the photo deleted, the server lists none and only the add cell remains in the grid.
        assertEquals(Arrays.asList(), photos.pictures("demo"));
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void newMemberAddsAMainPhotoAndGoesOn() throws Exception {
        driver.logIn("demo", "demo1234");
        // The last sign-up step opens the upload screen; its photo area offers the camera or the gallery.
        Activity upload = driver.open(new Intent(AppDriver.app(), UploadPhotoActivity.class));
        driver.tap(R.id.badge_view);
        pickFromGallery(upload);

        // The uploaded photo opens in the editor; saved, it is the main photo.
        assertEquals(EditPictureActivity.class, driver.current().getClass());
        driver.tap(R.id.saveButton);
        backTo(upload);
        assertEquals(Arrays.asList("public demo", "primary"), photos.pictures("demo"));

        // Tapping footer_text_two must land on TabBarActivity, which ends the sign-up path.
        driver.tap(R.id.footer_text_two);
        assertEquals(TabBarActivity.class, driver.current().getClass());
    }

    @Test
    public void photoGuidelinesCanBeTurnedOff() throws Exception {
        RecyclerView grid = openMyPhotos();
        // The editor opens with the photo guidelines, which offer not to show them again.
        grid.getChildAt(1).performClick();
        driver.settle();
        Dialog guidelines = ShadowDialog.getLatestDialog();
        assertTrue(guidelines.isShowing());
        // demo is a man: the guidelines show the male example avatar.
        ImageView avatar = guidelines.findViewById(R.id.malePlaceholder);
        // getCreatedFromResId names the resource the drawable was built from, so the check does
        // not depend on pixels or scaling.
        assertEquals(R.drawable.default_avatar_male, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        ((CheckBox) guidelines.findViewById(R.id.checkBox)).performClick();
        driver.settle();

        // The expected text comes from the app's own string resource rather than a literal.
        assertEquals(AppDriver.app().getString(R.string.msg_edit_info), ShadowToast.getTextOfLatestToast());
        Rpc demo = new Rpc(driver);
        demo.call("api.login", "username", "demo", "password", "demo1234");
        JsonObject general = demo.call("me.preferences").getAsJsonObject().getAsJsonObject("general");
        // Turning the guidelines off is stored on the server as the string 0 under
        // general_picture_guidelines.
        assertEquals("0", general.getAsJsonObject("options").getAsJsonObject("general_picture_guidelines").get("value").getAsString());
    }

    @Test
    public void photoTakenWithTheCameraIsUploaded() throws Exception {
        RecyclerView grid = openMyPhotos();
        Activity manage = driver.current();
        // The camera feature and permission are both set before the add cell is tapped. The
        // capture is then read with peekNextStartedActivityForResult, which gives null if nothing
        // was started.
        shadowOf(AppDriver.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        grid.getChildAt(0).performClick();
        driver.settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        driver.settle();

        // The camera app writes the photo where the app asked it to, then answers.
        Intent capture = shadowOf(manage).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The app must already have created a file in its external pictures directory, and
        // files[0] is taken as that target. listFiles returns null if the directory does not
        // exist.
        File[] files = AppDriver.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        try (FileOutputStream out = new FileOutputStream(files[0])) {
            out.write(photo());
        }
        // The result carries no data intent, so the app has to take the photo from the file it set
        // up before starting the capture.
        shadowOf(manage).receiveResult(capture, Activity.RESULT_OK, null);
        driver.settle();
        assertEquals(Arrays.asList("primary demo", "public"), photos.pictures("demo"));
    }
}
