package com.pelteza.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The events calendar and an event's detail, RSVP, participants, check-in and delete. */
public class EventsTest extends AppTest {

    /** The drawer's Events screen (after login). */
    static MainActivity events() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("to", RuntimeEnvironment.getApplication().getString(R.string.nav_event));
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The agenda row showing the text, tapped as a user taps it. */
    static void tapRow(ListView list, String text) {
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            View row = list.getAdapter().getView(p, null, list);
            if (shows(row, text)) {
                list.performItemClick(row, p, p);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void calendarShowsEventsByDayAndOpensDetail() throws Exception {
        login("alice", "password1");
        MainActivity main = events();
        ListView agenda = (ListView) ((ViewGroup) main.findViewById(R.id.agenda_calendar_view)).getChildAt(0);
        waitUntil("the agenda", () -> agenda.getAdapter() != null && agenda.getAdapter().getCount() > 300);
        screenshot(main, "events");
        tapRow(agenda, "Kotlin workshop");
        EventDetailActivity detail = next(EventDetailActivity.class);
        waitUntil("the event", () -> shows(detail.getWindow().getDecorView(), "Kotlin workshop"));
        screenshot(detail, "event-detail");
    }
}
