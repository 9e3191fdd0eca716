/*
 * Drives event creation and editing: helpers open EventCreateActivity from the agenda, fill the
 * form through its date and time pickers, invite people through SelectUsersActivity, and check
 * results on screen and on the server through EventsApi. Child activities started for results are
 * built from the captured intent, and their results are fed back with receiveResult. The form's
 * Next action leads to the people picker. Saving the picker brings control back to the form, and
 * the tests then expect a toast and a started MainActivity.
 */
package com.pelteza.event;

import static com.pelteza.event.EventsTest.app;
import static com.pelteza.event.EventsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import com.pelteza.utils.ImageCrop;
import com.pelteza.utils.SelectUsersActivity;
import com.pelteza.utils.utils.ApiUtils;
import io.swagger.client.api.EventsApi;
import io.swagger.client.model.Event;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Creating and editing an event with EventCreateActivity and SelectUsersActivity. */
public class EventCreateTest extends AppTest {

    static EventCreateActivity create(MainActivity main) {
        EventsTest.agenda(main);
        // The create button lives on the agenda view, so agenda is opened first.
        main.findViewById(R.id.create).performClick();
        return next(EventCreateActivity.class);
    }

    static void pickDate(EditText field, Calendar day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date listener is called directly with the Calendar's fields; Calendar months are
        // zero-based, the same as DatePicker's, so no conversion is needed.
        shadowOf(dialog).getOnDateSetListenerCallback().onDateSet(dialog.getDatePicker(),
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Dismissing the dialog means the next getLatestDialog call finds the dialog opened by the
        // next field.
        dialog.dismiss();
    }

    static void pickTime(EditText field, int hour) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are always zero, so every picked time falls on the hour.
        dialog.updateTime(hour, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void fill(EventCreateActivity create, String title, Calendar start, Calendar end) {
        create.binding.title.setText(title);
        // Each date is set before its time, and the end follows the start, in the order the form's
        // fields are laid out.
        pickDate(create.binding.startDate, start);
        pickTime(create.binding.startTime, start.get(Calendar.HOUR_OF_DAY));
        pickDate(create.binding.endDate, end);
        pickTime(create.binding.endTime, end.get(Calendar.HOUR_OF_DAY));
        create.binding.venue.setText("Pantry");
        create.binding.totalCost.setText("150");
        create.binding.description.setText("Trivia with prizes.");
    }

    static Calendar day(int days, int hour) {
        // Counts days from now and sets the hour, leaving minutes and seconds as they are now;
        // fill reads only the date and the hour, so for day(5, 18) the form gets five days ahead
        // at 18:00.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        return c;
    }

    /** Next on the form, then in the picker tap the named people and save; returns to the form. */
    static void invite(EventCreateActivity create, String... names) {
        EventsTest.drain();
        shadowOf(create).clickMenuItem(R.id.action_next);
        // The picker is started as a new activity, so the test waits until an intent is queued and
        // then builds SelectUsersActivity from that intent.
        waitUntil("the picker", () -> app().peekNextStartedActivity() != null);
        Intent pick = app().getNextStartedActivity();
        SelectUsersActivity select = Robolectric.buildActivity(SelectUsersActivity.class, pick).setup().get();
        waitUntil("the people", () -> EventsTest.shows(select, "Carol Tan"));
        for (String name : names) {
            View row = find(select.getWindow().getDecorView(), name, TextView.class);
            // Names are matched on their TextView, then climbed to the RecyclerView row, because
            // the click listener sits on the row.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
        }
        shadowOf(select).clickMenuItem(R.id.action_save);
        // The result goes back to the form under the intent that started the picker, as a real
        // result delivery would do.
        shadowOf(create).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    static Event serverEvent(String title) throws Exception {
        // Scans the events the API returns and takes the first with a matching title, or null if
        // none matches.
        for (Event e : ApiUtils.initialize(RuntimeEnvironment.getApplication(), EventsApi.class).getEvents(1, 50, 0, "", "").getResult()) {
            if (title.equals(e.getTitle())) {
                return e;
            }
        }
        return null;
    }

    static MainActivity backToEvents(String toast) {
        // After a successful save the form starts the events screen and shows a toast, both of
        // which are checked before the MainActivity is returned.
        waitUntil("the events screen", () -> app().peekNextStartedActivity() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        return next(MainActivity.class);
    }

    @Test
    public void createdEventWithInviteesAndBannerShowsInTheCalendar() throws Exception {
        login("bob", "password1");
        EventCreateActivity create = create(EventsTest.events());
        waitUntil("the event types", () -> create.binding.eventType.getAdapter() != null);
        // The type at position 2 is the one the server later reports as Social.
        create.binding.eventType.setSelection(2);
        fill(create, "Quiz night", day(5, 18), day(5, 21));

        create.binding.image.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Intent cropping = shadowOf(create).getNextStartedActivityForResult().intent;
        ImageCrop crop = Robolectric.buildActivity(ImageCrop.class, cropping).setup().get();
        // The crop activity is built from the captured intent and finished with Done, and its
        // result is handed back to the form.
        find(crop.getWindow().getDecorView(), "Done", TextView.class).performClick();
        shadowOf(create).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        screenshot(create, "event-create");

        // The start date is shown as the abbreviated weekday, the day, the abbreviated month and
        // the year, in the default locale.
        assertEquals(String.format("%1$ta %1$td %1$tb %1$tY", day(5, 18)), create.binding.startDate.getText().toString());
        invite(create, "Carol Tan", "Dave Kumar");
        ListView agenda = EventsTest.agenda(backToEvents("Event successfully created"));
        // Agenda rows show times on a 12-hour clock, so 18:00 to 21:00 reads as 06:00 PM - 09:00
        // PM.
        assertTrue(find(EventsTest.row(agenda, EventsTest.rowOf(agenda, "Quiz night")), "06:00 PM - 09:00 PM", TextView.class) != null);
        Event quiz = serverEvent("Quiz night");
        assertEquals("Social", quiz.getType());
        // Both invitees are counted as not decided until they answer.
        assertEquals(2, (int) quiz.getNotDecided());
        assertTrue(quiz.getBannerUrl().startsWith("http://localhost:8089/"));
    }

    @Test
    public void aMissingFieldOrTypeOrAnEndBeforeTheStartSendsNothing() throws Exception {
        login("bob", "password1");
        MainActivity main = EventsTest.events();
        EventCreateActivity create = create(main);
        waitUntil("the event types", () -> create.binding.eventType.getAdapter() != null);
        shadowOf(create).clickMenuItem(R.id.action_next);
        // With an empty form, the title is the field that gets an error.
        assertEquals("Please enter Title", create.binding.title.getError().toString());

        // An end one day before the start shows a toast and starts no activity, so nothing is
        // sent.
        fill(create, "Quiz night", day(5, 18), day(4, 21));
        shadowOf(create).clickMenuItem(R.id.action_next);
        assertEquals(create.getString(R.string.datetime_end_before_start), ShadowToast.getTextOfLatestToast());
        assertNull(app().peekNextStartedActivity());

        // With the server stopped, loading event types fails, which adds a second toast after the
        // earlier end-before-start one; Next then asks for an event type.
        server.stop();
        EventCreateActivity offline = create(main);
        waitUntil("the failed type list", () -> ShadowToast.shownToastCount() == 2);
        fill(offline, "Quiz night", day(5, 18), day(5, 21));
        shadowOf(offline).clickMenuItem(R.id.action_next);
        assertEquals("Event Type is required", ShadowToast.getTextOfLatestToast());
        assertNull(app().peekNextStartedActivity());
    }

    @Test
    public void organizerEditsTheEventAndInvitesMore() throws Exception {
        EventDetailActivity detail = EventsTest.detail("bob", "Sprint review");
        shadowOf(detail).clickMenuItem(R.id.action_edit_event);
        EventCreateActivity edit = next(EventCreateActivity.class);
        waitUntil("the event types", () -> edit.binding.eventType.getAdapter() != null);
        assertEquals("Sprint review", edit.binding.title.getText().toString());
        assertEquals("Meeting", edit.binding.eventType.getSelectedItem());
        edit.binding.venue.setText("Room 5B");
        invite(edit, "Bob Lim");
        backToEvents("Event successfully updated");
        Event review = serverEvent("Sprint review");
        assertEquals("Room 5B", review.getVenue());
        // The three counts are going, not going and not decided after Bob is invited to the edited
        // event.
        assertEquals("1 1 2", review.getGoing() + " " + review.getNotGoing() + " " + review.getNotDecided());
    }

    static File photo() throws Exception {
        // A small single-colour PNG in a temp file serves as the gallery result that starts
        // cropping.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        File file = File.createTempFile("banner", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
