/*
 * Builds the navigation drawer's entries in display order, adding each one as an icon, a title and
 * a third string, grouped under separator headings. The feed, spaces and feedback entries are
 * always added first. The Games group appears only when the "games" feature is enabled, and the
 * Admin group only for admins. MainActivity matches these titles against its own nav strings to
 * pick a screen, so a title with no match there shows the feed.
 */
package com.pelteza.Pelteza;

import android.content.Context;

import com.pelteza.Pelteza.Adpater.DrawerListAdapter;
import com.pelteza.utils.UserManager;

public class NavUtils {

    public static void getNavList(Context context, DrawerListAdapter adapter) {

        adapter.addItem(context.getString(R.string.icon_new_feeds), context.getString(R.string.nav_new_feeds), "newsfeed/posting");
        adapter.addItem(context.getString(R.string.icon_spaces), context.getString(R.string.nav_spaces), "newsfeed/posting");
        // This entry opens an external page rather than a fragment, and its third value is empty.
        adapter.addItem(context.getString(R.string.icon_feedback), context.getString(R.string.nav_idc_feedback), "");

        if (UserManager.getIsFeatureEnable(context, "games")) {
            adapter.addSeparatorItem("Games");
            adapter.addItem(context.getString(R.string.icon_stepathon), context.getString(R.string.nav_stepathon), "stepathon");
            adapter.addItem(context.getString(R.string.icon_mib), context.getString(R.string.nav_mib), "mib");
        }

        adapter.addSeparatorItem("Collaborate");
        adapter.addItem(context.getString(R.string.icon_event), context.getString(R.string.nav_event), "events");
        adapter.addItem(context.getString(R.string.icon_directory), context.getString(R.string.nav_directory), "directory");


        adapter.addSeparatorItem("Reward");
        adapter.addItem(context.getString(R.string.icon_leaderboard), context.getString(R.string.nav_leaderboard), "reward");
        adapter.addItem(context.getString(R.string.icon_points), context.getString(R.string.nav_points), "reward");
        adapter.addItem(context.getString(R.string.icon_badges), context.getString(R.string.nav_badges), "reward");
        adapter.addItem(context.getString(R.string.icon_redemption), context.getString(R.string.nav_redemption), "redemptions");
        adapter.addItem(context.getString(R.string.icon_earn), context.getString(R.string.nav_earn), "reward");

        adapter.addSeparatorItem("Others");
        adapter.addItem(context.getString(R.string.icon_repo), context.getString(R.string.nav_repo), "repository");
        // Announcements is the only admin-only entry, and it is always added last.
        if (UserManager.getIsAdmin(context)) {
            adapter.addSeparatorItem("Admin");
            adapter.addItem(context.getString(R.string.icon_announcements), context.getString(R.string.nav_announcements), "announcements");
        }


    }
}
