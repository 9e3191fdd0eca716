package com.pelteza.rewards;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import java.util.HashMap;
import org.junit.Test;

public class LeaderboardTest extends AppTest {

    @Test
    public void leaderboard() throws Exception {
        MainActivity main = login("alice", "password1");
        drawer(main, R.string.nav_leaderboard);
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitUntil("pages", () -> pager.getAdapter() != null);
        screenshot(main, "leader");
        System.out.println(dump(main.findViewById(R.id.content_frame)));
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

    static String dump(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
