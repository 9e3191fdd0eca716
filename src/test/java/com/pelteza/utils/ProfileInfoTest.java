package com.pelteza.utils;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ProfileInfoTest extends AppTest {

    @Test
    public void profile() throws Exception {
        UserManager.openProfile(login("alice", "password1"), "carol@pelteza.test");
        ProfileInfoActivity a = next(ProfileInfoActivity.class);
        View root = a.getWindow().getDecorView();
        waitUntil("x", () -> SelectUsersTest.dump(root).contains("Kotlin"));
        waitUntil("x", () -> true);
        for (String s : new String[]{"✉", "f", "in", "S", "☎", "@"}) {
            SelectUsersTest.find(root, s).performClick();
            Intent n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            System.out.println("INTENT " + s + " " + n);
        }
        RecyclerView badges = a.binding.recyclerviewbinding.recyclerView;
        System.out.println("BADGES " + badges.getAdapter().getItemCount());
        badges.getChildAt(0).performClick();
        waitUntil("x", () -> true);
        System.out.println("SHEET " + SelectUsersTest.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
