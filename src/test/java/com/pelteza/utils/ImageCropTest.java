/*
 * Robolectric tests of choosing an announcement's picture. Tapping the photo opens a chooser, and
 * the chosen entry starts either a camera capture or a gallery pick for result. The test plays the
 * other app's part by handing a result back to the host, which then starts ImageCrop for result.
 * ImageCrop is built from that same intent, and its result is passed back to the host.
 * redLeftBlueRight supplies a 200x100 image with two colours, so rotation and cropping can be
 * checked by pixel colour.
 */
package com.pelteza.utils;

import static com.pelteza.directory.DirectoryTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.AnnouncementCreateActivity;
import com.pelteza.idc.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Picking an announcement's picture: the Camera's chooser, the gallery or camera answer, ImageCrop. */
public class ImageCropTest extends AppTest {

    @Test
    public void pickFromGalleryRotateCropAndShow() throws Exception {
        // Entry 1 of the chooser is the gallery.
        AnnouncementCreateActivity host = openPicker(1);
        IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        // Action and type are joined into one string, so a mismatch in either shows up in a single
        // assertion.
        assertEquals(Intent.ACTION_PICK + " image/*", pick.intent.getAction() + " " + pick.intent.getType());
        File picked = new File(host.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            redLeftBlueRight().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Plays the gallery's part by returning the file's URI as the result data.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        // The host asks ImageCrop for a fixed aspect ratio.
        assertTrue(crop.intent.getBooleanExtra(ImageCrop.FIXED_ASPECT, false));
        ImageCrop cropper = Robolectric.buildActivity(ImageCrop.class, crop.intent).setup().get();
        assertTrue(shadowOf(cropper).clickMenuItem(R.id.action_rotate));
        screenshot(cropper, "crop");
        // Done must finish the cropper with RESULT_OK; that result is then passed back to the
        // host.
        find(cropper.getWindow().getDecorView(), "Done").performClick();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(host).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // Turned a quarter clockwise (red now on top), then the largest centred square.
        String path = shadowOf(cropper).getResultIntent().getStringExtra(ImageCrop.IMAGE_PATH);
        Bitmap cropped = BitmapFactory.decodeFile(path);
        // Trace: the 200x100 image turned a quarter becomes 100x200, and the largest centred
        // square of that is 100x100.
        assertEquals("100x100", cropped.getWidth() + "x" + cropped.getHeight());
        // The square covers rows 50 to 149 of the turned image: rows 50 to 99 are red and 100 to
        // 149 blue. So y=20 in the crop is red and y=80 is blue.
        assertTrue(Color.red(cropped.getPixel(50, 20)) > 200 && Color.blue(cropped.getPixel(50, 80)) > 200);
        // The host keeps the cropped file's path as the photo view's tag.
        assertEquals(path, photo(host).getTag());
        Bitmap shown = ((BitmapDrawable) photo(host).getDrawable()).getBitmap();
        // The shown bitmap must match the file in width and in one sample pixel.
        assertEquals(cropped.getWidth() + "x" + cropped.getPixel(50, 20), shown.getWidth() + "x" + shown.getPixel(50, 20));
    }

    @Test
    public void cameraWritesThroughTheAppsProviderAndCancelKeepsNothing() throws Exception {
        // Entry 0 of the chooser is the camera.
        AnnouncementCreateActivity host = openPicker(0);
        IntentForResult capture = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes its photo where the intent says.
        try (OutputStream out = host.getContentResolver().openOutputStream(output)) {
            redLeftBlueRight().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result has no data, because the photo is already at EXTRA_OUTPUT.
        shadowOf(host).receiveResult(capture.intent, Activity.RESULT_OK, null);

        IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        Bitmap toCrop = BitmapFactory.decodeFile(crop.intent.getStringExtra(ImageCrop.IMAGE_PATH));
        // The image handed to the cropper is still the camera's unturned 200x100.
        assertEquals("200x100", toCrop.getWidth() + "x" + toCrop.getHeight());
        ImageCrop cropper = Robolectric.buildActivity(ImageCrop.class, crop.intent).setup().get();
        Object before = photo(host).getDrawable();
        find(cropper.getWindow().getDecorView(), "Cancel").performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
        shadowOf(host).receiveResult(crop.intent, Activity.RESULT_CANCELED, shadowOf(cropper).getResultIntent());
        // After a cancel, the photo keeps the same drawable object it had before.
        assertSame(before, photo(host).getDrawable());
    }

    /** Signed in as an admin, on a new announcement: tap the picture and choose the given source. */
    static AnnouncementCreateActivity openPicker(int source) {
        login("alice", "password1");
        AnnouncementCreateActivity host = Robolectric.buildActivity(AnnouncementCreateActivity.class).setup().get();
        assertTrue(photo(host).performClick());
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(chooser);
        // The dialog's entry at that index must match the same entry of the choose_image array.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.choose_image)[source],
                chooser.getListView().getAdapter().getItem(source).toString());
        // Position and id are both passed as the index.
        chooser.getListView().performItemClick(null, source, source);
        return host;
    }

    static ImageView photo(AnnouncementCreateActivity host) {
        // DirectoryTest.find must land on an ImageView for the text "Image", or the cast fails.
        return (ImageView) find(host.getWindow().getDecorView(), "Image");
    }

    static Bitmap redLeftBlueRight() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // Clipping to x 100 to 200 limits the blue fill to the right half, so the left half stays
        // red.
        canvas.clipRect(100, 0, 200, 100);
        canvas.drawColor(Color.BLUE);
        return bitmap;
    }
}
