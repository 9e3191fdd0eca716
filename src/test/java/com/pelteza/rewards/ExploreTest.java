package com.pelteza.rewards;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ExploreTest extends AppTest {

    @Test
    public void points() throws Exception {
        MainActivity main = login("alice", "password1");
        LeaderboardTest.drawer(main, R.string.nav_points);
        RecyclerView r = main.findViewById(R.id.recycler_view);
        waitUntil("rows", () -> r.getAdapter() != null && r.getAdapter().getItemCount() > 2);
        screenshot(main, "points");
        System.out.println("POINTS " + LeaderboardTest.dump(main.findViewById(R.id.content_frame)));
    }

    @Test
    public void badges() throws Exception {
        MainActivity main = login("alice", "password1");
        LeaderboardTest.drawer(main, R.string.nav_badges);
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitUntil("pages", () -> pager.getAdapter() != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screenshot(main, "badges");
        System.out.println("BADGES " + pager.getAdapter().getCount() + LeaderboardTest.dump(main.findViewById(R.id.content_frame)));
    }

    @Test
    public void redemption() throws Exception {
        MainActivity main = login("alice", "password1");
        LeaderboardTest.drawer(main, R.string.nav_redemption);
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitUntil("pages", () -> pager.getAdapter() != null);
        waitUntil("rows", () -> LeaderboardTest.dump(pager).contains("Coffee"));
        screenshot(main, "redemption");
        System.out.println("REDEMPTION " + pager.getAdapter().getCount() + LeaderboardTest.dump(main.findViewById(R.id.content_frame)));
        RecyclerView r = (RecyclerView) find(pager, RecyclerView.class);
        r.findViewHolderForAdapterPosition(0).itemView.performClick();
        RedemptionItemActivity item = next(RedemptionItemActivity.class);
        waitUntil("x", () -> true);
        Thread.sleep(1000);
        waitUntil("x", () -> true);
        screenshot(item, "item");
        System.out.println("ITEM " + LeaderboardTest.dump(item.getWindow().getDecorView()));
        shadowOf(main).clickMenuItem(R.id.action_history);
        RedemptionHistoryActivity h = next(RedemptionHistoryActivity.class);
        Thread.sleep(1000);
        waitUntil("x", () -> true);
        screenshot(h, "history");
        System.out.println("HISTORY " + LeaderboardTest.dump(h.getWindow().getDecorView()));
    }

    @Test
    public void earn() throws Exception {
        login("alice", "password1");
        EarnSelectCategoryActivity a = Robolectric.buildActivity(EarnSelectCategoryActivity.class).setup().get();
        waitUntil("list", () -> a.list.size() > 0);
        screenshot(a, "earn");
        System.out.println("EARN " + a.list + LeaderboardTest.dump(a.getWindow().getDecorView()));
    }

    static android.view.View find(android.view.View v, Class<?> c) {
        if (c.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), c);
            if (f != null) return f;
        }
        return null;
    }
}
