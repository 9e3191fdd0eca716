/*
 * Tests the directory screen reached from the navigation drawer and supplies view-tree helpers
 * that the other tests import. drawer taps a drawer item by title, texts flattens visible text,
 * find locates a shown view by text or content description, and row climbs from such a match up to
 * its RecyclerView row. texts and find walk the hierarchy depth-first in child order, so their
 * results follow layout order. The test lists people and teams, filters them by a search, and
 * opens a team's members.
 */
package com.pelteza.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** The directory from the drawer: individuals and teams, search by name, a team's members. */
public class DirectoryTest extends AppTest {

    @Test
    public void directoryListsPeopleAndTeamsSearchesAndOpensATeam() throws Exception {
        MainActivity main = login("alice", "password1");
        drawer(main, R.string.nav_directory);
        View content = main.findViewById(R.id.content_frame);
        waitUntil("the people", () -> texts(content).contains("[Dave Kumar][QA Engineer]"));
        assertTrue(texts(content).contains("[Alice Wong][HR Director][Bob Lim][Engineering Manager][Carol Tan]"));
        assertTrue(texts(content).contains("[Mobile][3 members]"));
        assertTrue(texts(content).contains("[People][1 members]"));

        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // The upper-case query matches Carol, and the search filters teams as well: Mobile is
        // shown with 1 member and the People team disappears.
        search.setQuery("CAR", false);
        waitUntil("the search", () -> !texts(content).contains("Bob Lim"));
        assertTrue(texts(content).contains("[Carol Tan][Android Developer]"));
        assertTrue(texts(content).contains("[Mobile][1 members]"));
        assertFalse(texts(content).contains("People"));
        // Clearing the query brings back the full lists, and the Mobile team's count returns to 3.
        search.setQuery("", false);
        waitUntil("everyone again", () -> texts(content).contains("[Mobile][3 members]"));

        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals("TEAM", pager.getAdapter().getPageTitle(1).toString());
        // The second page is the team tab, so it is selected before tapping the Mobile team's row
        // by its member count.
        pager.setCurrentItem(1);
        row(content, "3 members").performClick();
        ProfileListActivity team = next(ProfileListActivity.class);
        Toolbar toolbar = team.findViewById(R.id.toolbar);
        assertEquals("Mobile", toolbar.getTitle().toString());
        assertEquals("3 members", toolbar.getSubtitle().toString());
        View members = team.getWindow().getDecorView();
        waitUntil("the members", () -> texts(members).contains("[Bob Lim][Engineering Manager][Carol Tan][Android Developer][Dave Kumar][QA Engineer]"));
        assertFalse(texts(members).contains("Alice"));
    }

    /** Opens the drawer and taps the item with the given title. */
    public static void drawer(MainActivity main, int title) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // Drawer rows are HashMaps whose "name" entry holds the title; rows of other types are
        // skipped, and the click passes no view, with the position used as the id.
        ListView list = main.findViewById(R.id.drawer_list);
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof HashMap && main.getString(title).equals(((HashMap) row).get("name"))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        // An AssertionError is thrown when no row carries that title, so a misnamed item fails at
        // once.
        throw new AssertionError("no drawer item " + main.getString(title));
    }

    /** The texts shown under the view, each in brackets, in layout order. */
    public static String texts(View view) {
        StringBuilder b = new StringBuilder();
        // A TextView contributes only while shown; the children of a hidden group are still
        // visited, but isShown is false for them, so they add nothing. Two shown TextViews, "Bob
        // Lim" and "Engineering Manager", give "[Bob Lim][Engineering Manager]".
        if (view instanceof TextView && view.isShown()) b.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }

    /** The shown view under root with the given text or content description. */
    public static View find(View view, String text) {
        // Content description may match on any view, but text has to match a TextView's whole text
        // exactly; the first match in depth-first order wins, and null means no match.
        if (view.isShown() && (text.equals(view.getContentDescription())
                || view instanceof TextView && ((TextView) view).getText().toString().equals(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row holding the given text. */
    public static View row(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
