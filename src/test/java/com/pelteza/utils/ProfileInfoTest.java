/*
 * A Robolectric test that opens the directory from the drawer, taps a person's row and follows the
 * profile activity that starts. Details are checked against the bracketed text sequence texts()
 * returns. Each contact icon is tapped through started(), which returns the intent that tap
 * launched. The badge list and the sheet shown for one badge are checked last.
 */
package com.pelteza.utils;

import static com.pelteza.directory.DirectoryTest.find;
import static com.pelteza.directory.DirectoryTest.row;
import static com.pelteza.directory.DirectoryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.directory.DirectoryTest;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A user's profile, opened from a name in the directory: details, contact actions, level, badges. */
public class ProfileInfoTest extends AppTest {

    @Test
    public void profileShowsDetailsContactsLevelAndBadges() throws Exception {
        MainActivity main = login("alice", "password1");
        DirectoryTest.drawer(main, R.string.nav_directory);
        View content = main.findViewById(R.id.content_frame);
        waitUntil("the people", () -> find(content, "Carol Tan") != null);
        row(content, "Carol Tan").performClick();
        ProfileInfoActivity profile = next(ProfileInfoActivity.class);
        View root = profile.getWindow().getDecorView();
        // The profile loads asynchronously, so the test waits for the header texts to appear in
        // the order shown.
        waitUntil("the profile", () -> texts(root).contains("[Carol Tan][(Caz)][Android Developer][Level: ][Silver]"));
        assertTrue(texts(root).contains("[Team][Mobile][Department][Engineering][Bio][Kotlin and coffee.]"));
        screenshot(profile, "profile-info");

        // Each contact icon must start exactly the intent checked here: two mail addresses, a
        // dial, two web profiles and a store page.
        assertEquals("mailto:carol@pelteza.test", started(root, "✉").getDataString());
        assertEquals("mailto:carol.tan@mail.test", started(root, "@").getDataString());
        Intent call = started(root, "☎");
        assertEquals(Intent.ACTION_DIAL + " tel:+60 12 345 6703", call.getAction() + " " + call.getDataString());
        assertEquals("http://www.facebook.com/carol.tan", started(root, "f").getDataString());
        assertEquals("http://www.linkedin.com/in/carol-tan", started(root, "in").getDataString());
        // Skype is not installed here, so its store page opens.
        assertEquals("market://details?id=com.skype.raider", started(root, "S").getDataString());

        // Only unlocked badges: Carol has Team Player and Sprint Hero, not Mentor or Early Bird.
        RecyclerView badges = profile.binding.recyclerviewbinding.recyclerView;
        // Waits until exactly two badge rows are shown.
        waitUntil("the badges", () -> badges.getChildCount() == 2);
        // Tapping the second badge opens a dialog holding that badge's name and description.
        badges.getChildAt(1).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil("the badge sheet", () -> texts(sheet).contains("[Sprint Hero]"));
        assertTrue(texts(sheet).contains("[Closed the most stories in a sprint.]"));
    }

    static Intent started(View root, String icon) {
        // performClick returns true only when the icon has a click listener.
        assertTrue(find(root, icon).performClick());
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes the intent it returns, so each call sees the intent from
        // its own tap.
        return shadowOf(app).getNextStartedActivity();
    }
}
