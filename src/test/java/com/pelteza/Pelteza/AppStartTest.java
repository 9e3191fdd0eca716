/*
 * Checks the first run through the UI: login through the shared AppTest helper, then the feed, the
 * toolbar title and the drawer header on the main screen. containsText, a depth-first substring
 * search over TextViews, is also used by the other screen tests.
 */
package com.pelteza.Pelteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.idc.R;
import org.junit.Test;

/** The start: launcher, login, licence, main screen with the drawer and the news feed. */
public class AppStartTest extends AppTest {

    @Test
    public void launcherLeadsThroughLoginAndLicenceToTheFeed() throws Exception {
        MainActivity main = login("alice", "password1");
        RecyclerView feeds = main.findViewById(R.id.recycler_view);
        // The adapter appears only after the feed request returns, so both the null check and the
        // row count are polled.
        waitUntil("the feed list", () -> feeds.getAdapter() != null && feeds.getAdapter().getItemCount() > 3);
        screenshot(main, "main");

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(main.getString(R.string.nav_new_feeds), toolbar.getTitle().toString());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        ListView drawer = main.findViewById(R.id.drawer_list);
        // The header's name is filled in after the drawer opens, so it is polled.
        waitUntil("the header's name and level", () -> containsText(drawer, "Alice Wong"));
        assertTrue(containsText(feeds, "Where should we hold the year-end party?"));
        assertTrue(containsText(feeds, "Carol Tan reached level Silver!"));
    }

    /**
     * It looks only at views currently in the tree, so RecyclerView rows that are not laid out are
     * not searched. It matches any substring of a TextView's text, and that includes buttons and
     * edit fields because they are TextViews.
     */
    static boolean containsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
