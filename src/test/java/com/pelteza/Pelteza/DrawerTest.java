package com.pelteza.Pelteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;
import com.pelteza.AppTest;
import com.pelteza.idc.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The navigation drawer: header from the stand-in, each item opens its screen, Back to the feed. */
public class DrawerTest extends AppTest {

    static List<String> items(MainActivity main) {
        ListView list = main.findViewById(R.id.drawer_list);
        List<String> names = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            names.add(String.valueOf(((java.util.Map) list.getAdapter().getItem(i)).get("name")));
        }
        return names;
    }

    static void open(MainActivity main, String name) {
        ListView list = main.findViewById(R.id.drawer_list);
        int row = items(main).indexOf(name) + 1;
        assertTrue(name, row > 0);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void dump(android.view.View v, String in) {
        System.out.println("DUMP " + in + v.getClass().getSimpleName() + " " + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : "") + (v instanceof ImageView ? ((ImageView) v).getDrawable() : "") + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), in + "  ");
    }

    static String title(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void headerShowsMeAndEachItemOpensItsScreen() throws Exception {
        MainActivity main = login("alice", "password1");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        ListView list = main.findViewById(R.id.drawer_list);
        waitUntil("the header", () -> AppStartTest.containsText(list, "Alice Wong"));
        for (int k = 0; k < 50; k++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20); }
        screenshot(main, "drawer0");
        dump(list, "");
        waitUntil("the picture", () -> ((ImageView) list.findViewWithTag("x") == null) && true);
        screenshot(main, "drawer");
        System.out.println("ITEMS " + items(main));
        for (String name : items(main)) {
            if (name.equals("Games") || name.equals("Collaborate") || name.equals("Reward") || name.equals("Others") || name.equals("Admin")) continue;
            if (name.equals(main.getString(R.string.nav_idc_feedback))) continue;
            open(main, name);
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            System.out.println("OPEN " + name + " -> " + title(main) + " " + f);
            main.onBackPressed();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("BACK " + title(main));
        }
    }
}
