/*
 * Drives the events screen in Robolectric: it builds MainActivity on the events entry, waits for
 * the agenda list to fill, finds rows by their text and taps them. Each tapped row then has to
 * start EventDetailActivity and its follow-up screens. Helpers walk the view tree for visible text
 * and read the application's queue of started activities. drain empties that queue so the next
 * expected activity is the first one in it. Server-side effects are checked by calling the events
 * API directly.
 */
package com.pelteza.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import com.pelteza.utils.ProfileInfoActivity;
import com.pelteza.utils.utils.ApiUtils;
import io.swagger.client.api.EventsApi;
import io.swagger.client.model.Event;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** The events calendar and an event's detail: RSVP, participants, check-in, delete. */
public class EventsTest extends AppTest {

    /**
     * The shadow application holds the queue of activities started so far.
     */
    static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** The drawer's Events screen (after login). */
    static MainActivity events() {
        // The "to" extra carries the Events drawer label, which selects the screen MainActivity
        // opens. Each call builds a fresh activity, so calling it again repeats the screen's
        // startup work.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("to", RuntimeEnvironment.getApplication().getString(R.string.nav_event));
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    static ListView agenda(MainActivity main) {
        // The agenda list is the first child of the calendar view.
        ListView agenda = (ListView) ((ViewGroup) main.findViewById(R.id.agenda_calendar_view)).getChildAt(0);
        // Waits until the adapter holds more than 300 rows.
        waitUntil("the agenda", () -> agenda.getAdapter() != null && agenda.getAdapter().getCount() > 300);
        // Clears the activities started while the screen opened, so a later next() sees only what
        // a tap starts.
        drain();
        return agenda;
    }

    static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate a fresh row, so rows can be inspected even
        // when they are scrolled off screen.
        return list.getAdapter().getView(position, null, list);
    }

    static int rowOf(ListView list, String text) {
        // Linear scan that returns the first matching position. It returns -1 when no row has the
        // text, which the tests use to assert that an event is absent.
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            if (find(row(list, p), text, TextView.class) != null) {
                return p;
            }
        }
        return -1;
    }

    static void tap(ListView list, String text) {
        int p = rowOf(list, text);
        // The position is passed as both the position and the id of the click.
        list.performItemClick(row(list, p), p, p);
    }

    /** Logs in, opens Events and taps the event's row. */
    static EventDetailActivity detail(String user, String title) {
        login(user, "password1");
        tap(agenda(events()), title);
        EventDetailActivity detail = next(EventDetailActivity.class);
        // Waits for the title and for the participants list, because the count and list assertions
        // read those fields.
        waitUntil("the event", () -> shows(detail, title) && detail.participants != null);
        return detail;
    }

    /** Forgets the activities started so far (e.g. the permission requests), so a wait sees only the next one. */
    static void drain() {
        // Discards queued activities until none are left.
        while (app().getNextStartedActivity() != null) {
        }
    }

    static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text, TextView.class) != null;
    }

    /** The first shown view of the type with exactly this text (any, for null). */
    static <V extends View> V find(View view, String text, Class<V> type) {
        // Hidden or gone subtrees are skipped whole, so a view that is not on screen never
        // matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly. With a non-null text the type must be a TextView subclass
        // for the cast; with null, any view of the type matches, such as the floating button.
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        // Depth-first in child order, returning the first match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V v = find(((ViewGroup) view).getChildAt(i), text, type);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static Event event(String id) throws Exception {
        // Reads the event from the API outside the UI, so assertions see what the server stored.
        return ApiUtils.initialize(RuntimeEnvironment.getApplication(), EventsApi.class).getEvent(id);
    }

    @Test
    public void calendarShowsEventsByDayFromTodayAndOpensDetail() throws Exception {
        login("alice", "password1");
        MainActivity main = events();
        ListView agenda = agenda(main);
        screenshot(main, "events");
        // Weekday abbreviation, a newline, the unpadded day of the month and the month
        // abbreviation: the agenda's header text for today's row.
        String today = String.format("%1$ta\n%1$te %1$tb", Calendar.getInstance());
        // The agenda opens scrolled so that today's header is the first visible row.
        assertEquals(rowOf(agenda, today), agenda.getFirstVisiblePosition());
        View workshop = row(agenda, rowOf(agenda, "Kotlin workshop"));
        assertTrue(find(workshop, "Training room", TextView.class) != null && find(workshop, "Training", TextView.class) != null);
        assertTrue(rowOf(agenda, "Team dinner") < rowOf(agenda, today) && rowOf(agenda, today) <= rowOf(agenda, "Sprint review"));

        // Scrolls to the top first, so that the Today action has to move the list back.
        agenda.setSelection(0);
        shadowOf(main).clickMenuItem(R.id.action_today);
        assertEquals(rowOf(agenda, today), agenda.getFirstVisiblePosition());
        tap(agenda, "No events");
        // Tapping an empty day must not start any activity.
        assertNull(app().peekNextStartedActivity());

        tap(agenda, "Kotlin workshop");
        EventDetailActivity detail = next(EventDetailActivity.class);
        waitUntil("the event", () -> shows(detail, "Kotlin workshop"));
        assertTrue(shows(detail, "Alice Wong") && shows(detail, "Hands-on workshop on coroutines."));
    }

    @Test
    public void answeringTheInvitationChangesTheCounts() throws Exception {
        EventDetailActivity detail = detail("dave", "Sprint review");
        // Going, not going and undecided before dave answers: one each.
        assertEquals("1 1 1", detail.event.get().getGoing() + " " + detail.event.get().getNotGoing() + " " + detail.event.get().getNotDecided());
        find(detail.getWindow().getDecorView(), null, FloatingActionButton.class).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.going).performClick();
        // After dave answers, going rises from 1 to 2. Undecided drops from 1 to 0, which is why
        // "2" and "0" are shown.
        waitUntil("two going", () -> detail.goingList.size() == 2);
        assertEquals("Going", event("1").getStatus());
        assertTrue(shows(detail, "2") && shows(detail, "0") && shows(detail, "Take Attendance"));
    }

    @Test
    public void participantsByAnswerOpenProfiles() throws Exception {
        EventDetailActivity detail = detail("dave", "Sprint review");
        // Calls the click handler directly with a null view.
        detail.notGoing(null);
        ParticipantsActivity participants = next(ParticipantsActivity.class);
        assertEquals(ParticipantsActivity.NOT_GOING, ((ViewPager) participants.findViewById(R.id.container)).getCurrentItem());
        waitUntil("the list", () -> shows(participants, "alice@pelteza.test"));
        assertNull(find(participants.adapter.getItem(1).getView(), "carol@pelteza.test", TextView.class));
        View alice = find(participants.getWindow().getDecorView(), "alice@pelteza.test", TextView.class);
        // Climbs to the RecyclerView's direct child, the list item that handles clicks.
        while (!(alice.getParent() instanceof RecyclerView)) {
            alice = (View) alice.getParent();
        }
        alice.performClick();
        ProfileInfoActivity profile = next(ProfileInfoActivity.class);
        waitUntil("the profile", () -> shows(profile, "Alice Wong"));
    }

    @Test
    public void checkInRecordsAttendance() throws Exception {
        EventDetailActivity detail = detail("carol", "Sprint review");
        find(detail.getWindow().getDecorView(), "Take Attendance", TextView.class).performClick();
        CheckInActivity checkIn = next(CheckInActivity.class);
        // The code "2" is rejected: attendance stays false and no activity starts. The code "1"
        // then records attendance and reopens the event detail.
        type(checkIn, R.id.scanned_code, "2");
        find(checkIn.getWindow().getDecorView(), "Check in", Button.class).performClick();
        assertFalse(event("1").getAttended());
        type(checkIn, R.id.scanned_code, "1");
        find(checkIn.getWindow().getDecorView(), "Check in", Button.class).performClick();
        waitUntil("the event again", () -> app().peekNextStartedActivity() != null);
        assertTrue(event("1").getAttended());
        EventDetailActivity again = next(EventDetailActivity.class);
        waitUntil("attended", () -> shows(again, "Attended"));
    }

    @Test
    public void organizerDeletesTheEvent() throws Exception {
        EventDetailActivity detail = detail("bob", "Sprint review");
        shadowOf(detail).clickMenuItem(R.id.action_delete_event);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the event starts a new MainActivity on the events screen. Its agenda must lack
        // the deleted event but keep the others.
        waitUntil("the events screen", () -> app().peekNextStartedActivity() != null);
        ListView agenda = agenda(next(MainActivity.class));
        assertEquals(-1, rowOf(agenda, "Sprint review"));
        assertTrue(rowOf(agenda, "Kotlin workshop") >= 0);
    }
}
