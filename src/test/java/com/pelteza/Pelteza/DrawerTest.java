/*
 * Tests the navigation drawer: the header built from the logged-in profile, the exact item list
 * for each user, and that each item swaps the main fragment while Back returns to the feed. Its
 * static helpers items, open, title, screen, find and pause are also used by AnnouncementsTest.
 * The item list comes from the adapter's data maps, and row numbers are shifted by one to allow
 * for the header at position 0.
 */
package com.pelteza.Pelteza;

import static com.pelteza.Pelteza.AppStartTest.containsText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import com.pelteza.AppTest;
import com.pelteza.idc.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The navigation drawer: my header from the stand-in, each item opens its screen, Back to the feed. */
public class DrawerTest extends AppTest {

    static List<String> items(MainActivity main) {
        ListView list = main.findViewById(R.id.drawer_list);
        List<String> names = new ArrayList<>();
        // The loop starts at 1 to skip the header row; each item is a Map whose name key holds the
        // label.
        for (int i = 1; i < list.getAdapter().getCount(); i++) names.add(String.valueOf(((Map) list.getAdapter().getItem(i)).get("name")));
        return names;
    }

    static void open(MainActivity main, String name) {
        ListView list = main.findViewById(R.id.drawer_list);
        // This adds back the row skipped in items, so Spaces at index 1 becomes row 2; a name that
        // is not listed gives row 0, which is the header.
        int row = items(main).indexOf(name) + 1;
        // getView builds a row view because performItemClick needs one, and the idle that follows
        // lets the fragment transaction run.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString();
    }

    static Object screen(MainActivity main) {
        // Returns the fragment in content_frame, which is the one the drawer swaps.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The first view under view, depth first, that the test accepts. */
    static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        // The view itself is tested before its children, so a matching parent wins over its
        // descendants.
        if (type.isInstance(view) && test.test(type.cast(view))) return type.cast(view);
        // The loop condition stops at once for a plain View, which has no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, test);
            if (found != null) return found;
        }
        return null;
    }

    static void pause() {
        // Waits one second while still idling the looper and letting background work run, which
        // Thread.sleep alone would not do.
        long end = System.currentTimeMillis() + 1000;
        waitUntil("a moment", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void headerShowsMeAndEachItemOpensItsScreen() throws Exception {
        MainActivity main = login("alice", "password1");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation.
        drawer.openDrawer(GravityCompat.START, false);
        ListView list = main.findViewById(R.id.drawer_list);
        waitUntil("my name, position and level", () -> containsText(list, "Alice Wong") && containsText(list, "HR Director") && containsText(list, "Silver"));
        // The header is child 0 of the list, and its first ImageView gets a drawable once the
        // picture has loaded.
        waitUntil("my picture", () -> find(list.getChildAt(0), ImageView.class, v -> true).getDrawable() != null);
        screenshot(main, "drawer");
        // Closed at once: the host draws no frames, so the app's animated close would never settle.
        drawer.closeDrawer(GravityCompat.START, false);
        // This is the full list for this login, in order, ending with Admin and Announcements.
        assertEquals(Arrays.asList("News Feed", "Spaces", "Conference Feedback", "Collaborate", "Events", "Directory", "Reward", "Leaderboard",
                "My Points", "Badges", "Redemption", "Earn Points", "Others", "File Repository", "Admin", "Announcements"), items(main));

        // Pairs each drawer label with the fragment class expected in content_frame.
        String[] screens = {"Spaces", "SpacesFragment", "Events", "EventsFragment", "Directory", "DirectoryFragment", "Leaderboard", "LeaderboardsFragment",
                "My Points", "MyPointsFragment", "Badges", "BadgesFragment", "Redemption", "RedemptionFragment", "Earn Points", "EarnFragment",
                "File Repository", "FileRepoFragment", "Announcements", "AnnouncementsAdminFragment"};
        for (int i = 0; i < screens.length; i += 2) {
            open(main, screens[i]);
            assertEquals(screens[i], title(main));
            assertEquals(screens[i + 1], screen(main).getClass().getSimpleName());
            // Lets the opened screen's requests run before leaving, so late results land while the
            // screen is still shown.
            pause();
            // Back has to return to the feed every time, so each round of the loop starts from the
            // same state.
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("News Feed", title(main));
            assertEquals("FeedsFragment", screen(main).getClass().getSimpleName());
        }
        // Cleared so that the external intent checked next is the only one queued.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        open(main, "Conference Feedback");
        // This item starts a view intent instead of a fragment, so the title stays on the feed.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertEquals("News Feed", title(main));
    }

    @Test
    public void gamesOnlyWhenOnForMeAndAdminOnlyForAnAdmin() {
        MainActivity main = login("dave", "password1");
        // This user's list has Games, Stepathon and MIB after Conference Feedback, and it has no
        // Admin or Announcements.
        assertEquals(Arrays.asList("News Feed", "Spaces", "Conference Feedback", "Games", "Stepathon", "MIB", "Collaborate", "Events", "Directory",
                "Reward", "Leaderboard", "My Points", "Badges", "Redemption", "Earn Points", "Others", "File Repository"), items(main));
    }
}
