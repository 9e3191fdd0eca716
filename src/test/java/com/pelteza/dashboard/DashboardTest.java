/*
 * Drives the dashboard through Robolectric after logging in as seeded users, then reads the
 * fragment views of its ViewPager pages. Every test reaches the pager through dashboard, which
 * goes through IntentUtils.openNav. The manager paths chain helpers in a fixed order: dashboard,
 * then team through the floating button, then member through Carol's row. Page content is checked
 * by flattening visible TextViews into bracketed strings with DirectoryTest.texts, and waitUntil
 * absorbs asynchronous loads. Server-side effects are checked by reading JSON back through
 * standIn, in kpis and response.
 */
package com.pelteza.dashboard;

import static com.pelteza.directory.DirectoryTest.find;
import static com.pelteza.directory.DirectoryTest.row;
import static com.pelteza.directory.DirectoryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import com.pelteza.utils.SelectUsersActivity;
import com.pelteza.utils.utils.IntentUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dashboard (reached as IntentUtils.openNav does): its tabs, a manager's team and surveys. */
public class DashboardTest extends AppTest {

    @Test
    public void reputationWordCloud() throws Exception {
        ViewPager pager = dashboard(login("bob", "password1"));
        View page = page(pager, 0);
        // The words load asynchronously, so nothing is read from the page until both have
        // rendered; colours are compared as the ints resolved from the app's colour resources.
        waitUntil("the words", () -> texts(page).contains("[reliable][busy]"));
        TextView reliable = (TextView) find(page, "reliable"), busy = (TextView) find(page, "busy");
        assertEquals(pager.getResources().getColor(R.color.color), reliable.getCurrentTextColor());
        assertEquals(pager.getResources().getColor(R.color.font_black), busy.getCurrentTextColor());
        assertTrue(busy.getTextSize() > reliable.getTextSize());
    }

    @Test
    public void jobSuccessFactorsAsArcs() throws Exception {
        ViewPager pager = dashboard(login("bob", "password1"));
        // Passing false skips the smooth-scroll animation, so the page is selected at once; arcs
        // does its own waiting for the drawing.
        pager.setCurrentItem(1, false);
        assertEquals("[Delivery 218.7][Coaching 206.6]", arcs(page(pager, 1)));
    }

    @Test
    public void kpisListCreateEditDelete() throws Exception {
        ViewPager pager = dashboard(login("bob", "password1"));
        pager.setCurrentItem(2, false);
        View page = page(pager, 2);
        waitUntil("the KPIs", () -> texts(page).equals("[Ship the app release every two weeks][Hire two Android developers]"));

        // The create action lives in the hosting activity's options menu, so the click goes
        // through the activity's shadow, and the sheet it opens is the latest dialog.
        shadowOf((Activity) pager.getContext()).clickMenuItem(R.id.action_create);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.save));
        // Saving with empty notes must be refused with a toast while the sheet stays open, so the
        // same sheet can then be filled in and saved.
        assertEquals("Enter your Notes", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.notes)).setText("Mentor Carol on code review");
        click(sheet.findViewById(R.id.save));
        waitUntil("the new KPI", () -> texts(page).endsWith("[Mentor Carol on code review]"));

        click(row(page, "Hire two Android developers"));
        // Tapping a row opens an action dialog, and Edit opens a new sheet, so each step fetches
        // the latest dialog again instead of reusing an earlier reference.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.edit));
        EditText notes = ShadowDialog.getLatestDialog().findViewById(R.id.notes);
        assertEquals("Hire two Android developers", notes.getText().toString());
        notes.setText("Hire three Android developers");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.save));
        waitUntil("the edit", () -> texts(page).contains("[Hire three Android developers]"));

        click(row(page, "Ship the app release every two weeks"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.delete));
        // The final order shows the new KPI appended at the end and the edited one kept in place,
        // both on screen and in the server's list.
        waitUntil("the delete", () -> !texts(page).contains("Ship the app"));
        assertEquals("[Hire three Android developers][Mentor Carol on code review]", texts(page));
        assertEquals("[Hire three Android developers, Mentor Carol on code review]", kpis("bob"));
    }

    @Test
    public void rateRandomFeedback() throws Exception {
        ViewPager pager = dashboard(login("bob", "password1"));
        pager.setCurrentItem(3, false);
        View page = page(pager, 3);
        waitUntil("a feedback", () -> texts(page).contains("[Q) What does this person do well?][Explains design decisions clearly.]"));

        // Yes without a comment is refused with a toast, and response 1 is still NotDecided on the
        // server, which shows nothing was sent.
        click(find(page, "Yes"));
        assertEquals("Please write a comment", ShadowToast.getTextOfLatestToast());
        assertTrue(response("1").get("NotDecided").getAsBoolean());
        ((FeedbackFragment) pager.getAdapter().instantiateItem(pager, 3)).binding.feedback.setText("Thanks, noted.");
        click(find(page, "Yes"));
        waitUntil("the next feedback", () -> texts(page).contains("[Could share progress more often.]"));
        assertTrue(response("1").get("IsAccept").getAsBoolean());
        assertEquals("Thanks, noted.", response("1").get("Feedback").getAsString());

        // No is sent without a comment and is stored as a decided rejection, so IsAccept and
        // NotDecided are both false.
        click(find(page, "No"));
        waitUntil("the next feedback", () -> texts(page).contains("[Exceeds expectations]"));
        assertFalse(response("2").get("IsAccept").getAsBoolean());
        assertFalse(response("2").get("NotDecided").getAsBoolean());

        // Skip advances to the next feedback but leaves response 3 NotDecided.
        click(find(page, "Skip"));
        waitUntil("the next feedback", () -> texts(page).contains("[Meets expectations]"));
        assertTrue(response("3").get("NotDecided").getAsBoolean());
    }

    @Test
    public void nothingToRateShowsOnlyTheEmptyMessage() throws Exception {
        ViewPager pager = dashboard(login("carol", "password1"));
        pager.setCurrentItem(3, false);
        // Carol has nothing to rate, so the stub's message is awaited until it is fully faded in
        // (alpha 1) before pixels are compared.
        View page = page(pager, 3), stub = page.findViewById(R.id.stub), skip = find(page, "Skip");
        waitUntil("the empty message", () -> texts(stub).equals("[Nothing here yet]") && stub.getAlpha() == 1);
        // Where Skip lies, the user sees one colour, and a tap there reaches nothing under it.
        Bitmap shot = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        // The page is drawn into an offscreen bitmap sized to the page, so bitmap coordinates are
        // relative to the page's top-left corner.
        page.draw(new Canvas(shot));
        // at holds Skip's window position and from holds the page's, so at minus from is Skip's
        // offset inside the bitmap.
        int[] at = new int[2], from = new int[2];
        skip.getLocationInWindow(at);
        page.getLocationInWindow(from);
        // Every pixel in Skip's rectangle must equal its top-left pixel, so no part of Skip can be
        // visible on the page.
        for (int x = 0; x < skip.getWidth(); x++)
            for (int y = 0; y < skip.getHeight(); y++)
                assertEquals(shot.getPixel(at[0] - from[0], at[1] - from[1]), shot.getPixel(at[0] - from[0] + x, at[1] - from[1] + y));
        // A down and up pair at Skip's centre is sent from the root view, so whatever view lies
        // there receives it; the stub must still show the same message afterwards.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            page.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + skip.getWidth() / 2f, at[1] + skip.getHeight() / 2f, 0));
        settle();
        assertEquals("[Nothing here yet]", texts(stub));
    }

    @Test
    public void teamMembersWithSearch() throws Exception {
        TeamMembersActivity team = team(login("bob", "password1"));
        View list = team.getWindow().getDecorView();
        assertEquals("Team Members", ((Toolbar) team.findViewById(R.id.toolbar)).getTitle().toString());
        SearchView search = (SearchView) ((Toolbar) team.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // The query is upper case while the name is "Dave", so the search has to ignore case;
        // false only changes the text and does not submit it.
        search.setQuery("DAV", false);
        waitUntil("the search", () -> !texts(list).contains("Carol"));
        assertTrue(texts(list).contains("[Dave Kumar][QA Engineer]"));
    }

    @Test
    public void teamMembersAreForManagersOnly() throws Exception {
        ViewPager pager = dashboard(login("carol", "password1"));
        // Carol gets four pages and no floating button, while team asserts that Bob's button is
        // shown.
        assertEquals(4, pager.getAdapter().getCount());
        assertFalse(pager.getRootView().findViewById(R.id.fabIcon).isShown());
    }

    @Test
    public void aMembersDashboard() throws Exception {
        TeamMemberDashboardActivity member = member(login("bob", "password1"));
        ViewPager pager = member.findViewById(R.id.viewPager);
        assertTrue(texts(member.findViewById(R.id.toolbar)).contains("[Carol Tan][Android Developer]"));
        // The member's dashboard has three pages, one fewer than the four seen on Carol's own
        // dashboard.
        assertEquals(3, pager.getAdapter().getCount());
        waitUntil("her words", () -> texts(page(pager, 0)).contains("[helpful][creative][quiet]"));
        pager.setCurrentItem(1, false);
        assertEquals("[Quality 243.0][Teamwork 229.5][Initiative 195.8]", arcs(page(pager, 1)));
        pager.setCurrentItem(2, false);
        waitUntil("her KPIs", () -> texts(page(pager, 2)).equals("[Cut app start time by 20%][Write tests for the feed screens]"));
    }

    @Test
    public void createASurveyForAMember() throws Exception {
        click(member(login("bob", "password1")).findViewById(R.id.fabIcon));
        SurveyCreateActivity create = next(SurveyCreateActivity.class);
        while (shadowOf(create).getNextStartedActivity() != null) ;
        // With both fields empty, Next sets an error on each of them and starts no activity.
        shadowOf(create).clickMenuItem(R.id.action_next);
        assertEquals("Please enter Due date", create.binding.dueDate.getError().toString());
        assertEquals("Please enter Description", create.binding.description.getError().toString());
        assertNull(shadowOf(create).getNextStartedActivity());

        // The due date is ten days ahead and is set through the real picker and its positive
        // button, so the form's own date listener fills the field.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 10);
        create.binding.dueDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        create.binding.description.setText("Carol's year-end review");
        shadowOf(create).clickMenuItem(R.id.action_next);
        SelectUsersActivity select = next(SelectUsersActivity.class);
        waitUntil("the people", () -> texts(select.getWindow().getDecorView()).contains("Dave Kumar"));
        click(row(select.getWindow().getDecorView(), "Dave Kumar"));
        shadowOf(select).clickMenuItem(R.id.action_save);
        // The select activity's result is handed back to the form by hand with receiveResult; the
        // form finishes once the survey is created.
        shadowOf(create).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitUntil("the survey", create::isFinishing);

        // The new survey is picked out of Dave's surveys by target name and New status; if none
        // matches, survey stays null and the asserts below throw.
        JsonObject survey = null;
        for (JsonElement s : standIn("dave", "surveys").getAsJsonArray())
            if ("Carol Tan".equals(s.getAsJsonObject().get("TargetTitle").getAsString()) && "New".equals(s.getAsJsonObject().get("Status").getAsString())) survey = s.getAsJsonObject();
        assertEquals("Job success factors: Carol Tan", survey.get("Title").getAsString());
        assertEquals("Carol's year-end review", survey.get("Description").getAsString());
    }

    // ---- helpers ----

    /** Opens the dashboard as IntentUtils.openNav does (the drawer of this build has no item for it). */
    static ViewPager dashboard(MainActivity main) {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Earlier started activities are drained first, so next returns the MainActivity that this
        // openNav call starts.
        IntentUtils.openNav(main, main.getString(R.string.nav_dashboard));
        return next(MainActivity.class).findViewById(R.id.viewPager);
    }

    /**
     * Requires the floating button to be shown, as it is for Bob, then waits until both team
     * members' rows have loaded.
     */
    static TeamMembersActivity team(MainActivity main) {
        View fab = dashboard(main).getRootView().findViewById(R.id.fabIcon);
        assertTrue(fab.isShown());
        fab.performClick();
        TeamMembersActivity team = next(TeamMembersActivity.class);
        waitUntil("the team", () -> texts(team.getWindow().getDecorView()).contains("[Carol Tan][Android Developer][Dave Kumar][QA Engineer]"));
        return team;
    }

    /**
     * Opens Carol's dashboard by tapping her row in the team list that team returns.
     */
    static TeamMemberDashboardActivity member(MainActivity main) {
        click(row(team(main).getWindow().getDecorView(), "Carol Tan"));
        return next(TeamMemberDashboardActivity.class);
    }

    /**
     * instantiateItem returns the fragment for that position; getView is null if its view has not
     * been created yet.
     */
    static View page(ViewPager pager, int index) {
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    /**
     * performClick returns true only if a click listener ran, and idling the main looper then runs
     * the work that click posted.
     */
    static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The arcs the job success factor view draws once loaded and grown: title and filled sweep. */
    static String arcs(View page) {
        // Each check advances the main looper by two seconds so the arcs can finish growing, then
        // draws into a Canvas subclass that records calls instead of painting.
        View arcs = page.findViewById(R.id.arc_progress);
        StringBuilder b = new StringBuilder();
        waitUntil("the arcs", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            List<String> drawn = new ArrayList<>();
            arcs.draw(new Canvas(Bitmap.createBitmap(arcs.getWidth(), arcs.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
                    // Arcs drawn with any transparency are not recorded, and the sweep is
                    // formatted with Locale.ROOT so it always uses a dot as the decimal separator.
                    if (paint.getAlpha() == 255) drawn.add(String.format(Locale.ROOT, "%.1f", sweep));
                }

                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    drawn.add(text);
                }
            });
            b.setLength(0);
            // drawn alternates sweep then title, so each pair is printed title first: the entries
            // "206.6" and "Coaching" become [Coaching 206.6], and an odd trailing entry is
            // dropped.
            for (int i = 0; i + 1 < drawn.size(); i += 2) b.append('[').append(drawn.get(i + 1)).append(' ').append(drawn.get(i)).append(']');
            // The builder is cleared on every check, and an empty result means nothing has been
            // drawn yet, so the wait goes on.
            return b.length() > 0;
        });
        return b.toString();
    }

    /** The notes of the user's KPIs as the stand-in holds them. */
    static String kpis(String user) throws Exception {
        List<String> notes = new ArrayList<>();
        // Notes are collected in the order the server returns them, so the caller's expected
        // string depends on that order.
        for (JsonElement k : standIn(user, "kpis/" + user).getAsJsonArray()) notes.add(k.getAsJsonObject().get("Notes").getAsString());
        return notes.toString();
    }

    /** A response to Carol's survey as its owner (bob) sees it on the stand-in. */
    static JsonObject response(String id) throws Exception {
        // Scans each listed question's responses for the given ResponseId and returns the first
        // match, or null if no question has it.
        for (String question : new String[]{"201", "202", "203"})
            for (JsonElement r : standIn("bob", "surveys/feedbacks/3/questions/" + question).getAsJsonArray())
                if (id.equals(r.getAsJsonObject().get("ResponseId").getAsString())) return r.getAsJsonObject();
        return null;
    }
}
