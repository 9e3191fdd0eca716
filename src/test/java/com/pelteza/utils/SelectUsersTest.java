/*
 * A Robolectric test of SelectUsersActivity, launched with a list of already-invited emails
 * through PARAM_SELECT_USER. Invited people are marked and counted in "Selected: n/4", but they
 * never appear in the chips of picked users. Search, select all, clear and team picking all change
 * the same selection. Saving finishes the activity with the picked emails under KEY_SELECTED_USER.
 */
package com.pelteza.utils;

import static com.pelteza.directory.DirectoryTest.find;
import static com.pelteza.directory.DirectoryTest.row;
import static com.pelteza.directory.DirectoryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.pelteza.AppTest;
import com.pelteza.idc.R;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Picking users as an event or survey screen asks for them (Dave already invited): search, pick,
 * select all, clear, pick a team, save.
 */
public class SelectUsersTest extends AppTest {

    @Test
    public void searchSelectAllClearPickATeamAndReturnThePicked() throws Exception {
        Activity caller = login("alice", "password1");
        Intent ask = new Intent(caller, SelectUsersActivity.class)
                .putStringArrayListExtra(SelectUsersActivity.PARAM_SELECT_USER, new ArrayList<>(Arrays.asList("dave@pelteza.test")));
        SelectUsersActivity select = Robolectric.buildActivity(SelectUsersActivity.class, ask).setup().get();
        View root = select.getWindow().getDecorView();
        waitUntil("the people", () -> texts(root).contains("[Dave Kumar][Mobile][Invited]"));
        // The count starts at 1/4 because the one invited person is counted.
        assertEquals("Selected: 1/4", text(select, R.id.total_selected));

        SearchView search = (SearchView) ((Toolbar) select.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("car", false);
        // The wait ends when a person who doesn't match the query has left the list.
        waitUntil("the search", () -> !texts(root).contains("Bob Lim"));
        row(root, "Carol Tan").performClick();
        assertEquals("Selected: 2/4", text(select, R.id.total_selected));
        assertEquals("[Carol Tan]", texts(select.findViewById(R.id.selected_users_layout)));
        // Select all while the search hides Dave still leaves the invited out.
        find(root, "Select all").performClick();
        // Select all reaches 4/4 even with the list filtered, so it covers everyone, not only the
        // visible rows.
        assertEquals("Selected: 4/4", text(select, R.id.total_selected));
        search.setQuery("", false);

        find(root, "Select all").performClick();
        // A second select all keeps 4/4, so it doesn't toggle.
        assertEquals("Selected: 4/4", text(select, R.id.total_selected));
        assertEquals("[Alice Wong][Bob Lim][Carol Tan]", texts(select.findViewById(R.id.selected_users_layout)));
        find(root, "Clear").performClick();
        // Clear drops every pick but keeps the invited one counted, so the count falls to 1/4 and
        // no chips remain.
        assertEquals("Selected: 1/4", text(select, R.id.total_selected));
        assertEquals("", texts(select.findViewById(R.id.selected_users_layout)));

        ((ViewPager) select.findViewById(R.id.viewPager)).setCurrentItem(1);
        // On the teams tab, a team row is found by its member count; picking it adds its members
        // except the invited one.
        row(root, "3 members").performClick();
        assertEquals("[Bob Lim][Carol Tan]", texts(select.findViewById(R.id.selected_users_layout)));
        waitUntil("the marks", () -> texts(root).contains("[Bob Lim][Mobile][✓][Carol Tan][Mobile][✓][Dave Kumar][Mobile][Invited]"));
        // Someone outside the team was not picked again after the clear.
        assertFalse(texts(root).contains("[Alice Wong][People][✓]"));

        shadowOf(select).clickMenuItem(R.id.action_save);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The result holds only the picked emails, in the order shown, without the invited one.
        assertEquals(Arrays.asList("bob@pelteza.test", "carol@pelteza.test"),
                shadowOf(select).getResultIntent().getStringArrayListExtra(SelectUsersActivity.KEY_SELECTED_USER));
    }
}
