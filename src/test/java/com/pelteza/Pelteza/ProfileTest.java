package com.pelteza.Pelteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.databinding.DrawerHeaderBinding;
import com.pelteza.idc.R;
import com.pelteza.utils.ImageCrop;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ApiUtils;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.Profile;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

/** My profile and the screens its menu leads to. */
public class ProfileTest extends AppTest {

    /** Logs in and taps the drawer header's picture. */
    static ProfileActivity myProfile(String user) {
        MainActivity main = login(user, "password1");
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        ListView drawer = main.findViewById(R.id.drawer_list);
        waitUntil("the header", () -> UserManager.getProfile(main) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        DrawerHeaderBinding header = DataBindingUtil.bind(main.header);
        assertTrue(header.profileImg.performClick());
        return next(ProfileActivity.class);
    }

    static boolean shows(Activity activity, String text) {
        return AppStartTest.containsText(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void myProfileShowsMyDetailsLevelAndPoints() throws Exception {
        ProfileActivity profile = myProfile("alice");
        waitUntil("the level", () -> shows(profile, "Silver"));
        screenshot(profile, "profile");
        assertTrue(shows(profile, "Alice Wong"));
        assertTrue(shows(profile, "HR Director"));
        assertTrue(shows(profile, "alice.wong@mail.test"));
        assertTrue(shows(profile, "250"));
    }

    @Test
    public void updateMyProfileAndPhoto() throws Exception {
        System.out.println("T0 " + System.currentTimeMillis());
        ProfileActivity profile = myProfile("bob");
        System.out.println("T01 " + System.currentTimeMillis());
        shadowOf(profile).clickMenuItem(R.id.action_edit_profile);
        ProfileUpdateActivity update = next(ProfileUpdateActivity.class);
        assertEquals("Bobby", update.binding.nickname.getText().toString());
        update.binding.nickname.setText("Bob the builder");
        update.binding.bio.setText("Ships every fortnight.");

        // A new picture from the gallery: a red 40x40 PNG
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "new-me.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(update.binding.profileImg.performClick());
        System.out.println("T1 " + System.currentTimeMillis());
        ListView choices = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, 1, 1);
        System.out.println("T2 " + System.currentTimeMillis());
        ShadowActivity.IntentForResult pick = shadowOf(update).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(update).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult cropping = shadowOf(update).getNextStartedActivityForResult();
        ImageCrop crop = Robolectric.buildActivity(ImageCrop.class, cropping.intent).setup().get();
        SignInTest.clickText(crop, "Done");
        shadowOf(update).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        shadowOf(update).clickMenuItem(R.id.action_save);
        waitUntil("my profile again", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ProfileActivity after = next(ProfileActivity.class);
        screenshot(after, "profile-updated");
        assertTrue(shows(after, "Bob the builder"));
        assertTrue(shows(after, "Ships every fortnight."));

        Profile saved = ApiUtils.initialize(after, ProfilesApi.class).getProfile("bob");
        assertEquals("Bob the builder", saved.getNickname());
        assertTrue(saved.getImageUrl(), saved.getImageUrl().contains("/blobs/userprofileimage/"));
    }
}
