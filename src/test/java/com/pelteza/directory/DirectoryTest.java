package com.pelteza.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import java.util.HashMap;
import org.junit.Test;

public class DirectoryTest extends AppTest {

    @Test
    public void directory() throws Exception {
        MainActivity main = login("alice", "password1");
        drawer(main, R.string.nav_directory);
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitUntil("pages", () -> pager.getAdapter() != null);
        waitUntil("x", () -> true);
        screenshot(main, "dir");
        System.out.println("DUMP " + dump(main.findViewById(R.id.content_frame)));
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("car", false);
        waitUntil("x", () -> true);
        System.out.println("DUMP2 " + dump(main.findViewById(R.id.content_frame)));
        search.setQuery("", false);
        waitUntil("x", () -> true);
        pager.setCurrentItem(1);
        waitUntil("x", () -> true);
        screenshot(main, "dir2");
        System.out.println("DUMP3 " + dump(main.findViewById(R.id.content_frame)));
        row(main.findViewById(R.id.content_frame), "Mobile").performClick();
        ProfileListActivity team = next(ProfileListActivity.class);
        waitUntil("x", () -> true);
        screenshot(team, "team");
        System.out.println("DUMP4 " + dump(team.getWindow().getDecorView()));
        row(team.getWindow().getDecorView(), "Carol Tan").performClick();
        com.pelteza.utils.ProfileInfoActivity info = next(com.pelteza.utils.ProfileInfoActivity.class);
        waitUntil("x", () -> dump(info.getWindow().getDecorView()).contains("Carol"));
        waitUntil("x", () -> true);
        screenshot(info, "info");
        System.out.println("DUMP5 " + dump(info.getWindow().getDecorView()));
    }

    static void drawer(MainActivity main, int title) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        ListView list = main.findViewById(R.id.drawer_list);
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof HashMap && main.getString(title).equals(((HashMap) row).get("name"))) {
                list.performItemClick(null, i, i);
                waitUntil("screen", () -> true);
                return;
            }
        }
        throw new AssertionError("no drawer item " + main.getString(title));
    }

    static View row(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    static String dump(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
