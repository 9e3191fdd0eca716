/*
 * Checks the Spaces section reached through the drawer. It covers the list of three spaces with
 * their follow states, toggling follow, opening a space's feed, and the back stack above that
 * feed. A row is a direct child of the RecyclerView that contains a space name. Its follow state
 * is the text of its second child, compared with the checkmark and plus icon strings. spaces
 * reopens the section from the drawer, so a second visit shows whether the changes held.
 */
package com.pelteza.Pelteza;

import static com.pelteza.Pelteza.AppStartTest.containsText;
import static com.pelteza.Pelteza.DrawerTest.find;
import static com.pelteza.Pelteza.DrawerTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.idc.R;
import org.junit.Test;

/** Spaces: the stand-in's spaces, follow and unfollow, a space's feed stacked on the list. */
public class SpacesTest extends AppTest {

    static ViewGroup row(RecyclerView list, String name) {
        // Only direct children of the list qualify, so the match is a whole row rather than a text
        // view inside it.
        return (ViewGroup) find(list, View.class, v -> v.getParent() == list && containsText(v, name));
    }

    static String icon(RecyclerView list, String name) {
        // The row's second child is the follow toggle, whose text is one of the icon strings.
        return ((TextView) row(list, name).getChildAt(1)).getText().toString();
    }

    static RecyclerView spaces(MainActivity main) {
        DrawerTest.open(main, main.getString(R.string.nav_spaces));
        assertEquals("Spaces", title(main));
        RecyclerView list = find(main.findViewById(R.id.content_frame), RecyclerView.class, v -> true);
        // All three rows must be laid out before any row is looked up.
        waitUntil("the spaces", () -> list.getChildCount() == 3);
        return list;
    }

    @Test
    public void followUnfollowAndOpenASpaceFeed() throws Exception {
        MainActivity main = login("alice", "password1");
        String following = main.getString(R.string.icon_checkmark), notFollowing = main.getString(R.string.icon_circle_plus);
        RecyclerView list = spaces(main);
        assertEquals(following, icon(list, "General"));
        assertEquals(notFollowing, icon(list, "Engineering"));
        assertEquals(following, icon(list, "Sports Club"));

        row(list, "Engineering").getChildAt(1).performClick();
        waitUntil("Engineering followed", () -> following.equals(icon(list, "Engineering")));
        row(list, "Sports Club").getChildAt(1).performClick();
        waitUntil("Sports Club left", () -> notFollowing.equals(icon(list, "Sports Club")));
        screenshot(main, "spaces");
        // A second visit must show the changed states, not the initial ones.
        RecyclerView again = spaces(main);
        assertEquals(following, icon(again, "Engineering"));
        assertEquals(notFollowing, icon(again, "Sports Club"));

        row(again, "General").performClick();
        waitUntil("the space feed", () -> containsText(main.findViewById(R.id.content_frame), "Welcome to the new company app!"));
        assertEquals("General", title(main));
        // The top fragment holds General's feed: it shows the reminder post but not the offsite
        // photos post.
        View top = ((android.support.v4.app.Fragment) DrawerTest.screen(main)).getView();
        assertTrue(containsText(top, "Reminder: the town hall"));
        assertFalse(containsText(top, "Photos from our team offsite"));

        // Back pops the space feed to the Spaces list, and a second back returns to the News Feed.
        main.onBackPressed();
        assertEquals("Spaces", title(main));
        assertTrue(DrawerTest.screen(main) instanceof SpacesFragment);
        main.onBackPressed();
        assertEquals("News Feed", title(main));
    }
}
