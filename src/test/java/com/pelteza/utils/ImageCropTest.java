package com.pelteza.utils;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.ProfileUpdateActivity;
import com.pelteza.idc.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class ImageCropTest extends AppTest {

    @Test
    public void crop() throws Exception {
        login("alice", "password1");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.RED);
        c.clipRect(100, 0, 200, 100);
        c.drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProfileUpdateActivity host = Robolectric.buildActivity(ProfileUpdateActivity.class).setup().get();
        ImageView photo = (ImageView) SelectUsersTest.findByDescription(host.getWindow().getDecorView(), "Profile picture");
        photo.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        System.out.println("PICK " + pick.intent + " " + pick.requestCode);
        shadowOf(host).receiveResult(pick.intent, -1, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        System.out.println("CROP " + crop.intent + " " + crop.intent.getExtras() + " " + crop.requestCode);
        ImageCrop cropper = Robolectric.buildActivity(ImageCrop.class, crop.intent).setup().get();
        screenshot(cropper, "crop1");
        shadowOf(cropper).clickMenuItem(R.id.action_rotate);
        screenshot(cropper, "crop2");
        SelectUsersTest.find(cropper.getWindow().getDecorView(), "Done").performClick();
        System.out.println("RES " + shadowOf(cropper).getResultCode() + " " + shadowOf(cropper).getResultIntent() + " " + cropper.isFinishing());
        shadowOf(host).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Bitmap out = BitmapFactory.decodeFile(crop.intent.getStringExtra("image_path"));
        System.out.println("OUT " + out.getWidth() + "x" + out.getHeight() + " " + Integer.toHexString(out.getPixel(50, 10)) + " " + Integer.toHexString(out.getPixel(50, 90)) + " tag " + photo.getTag() + " " + photo.getDrawable());
        screenshot(host, "crop3");
    }
}
