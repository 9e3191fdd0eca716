/*
 * Mirrors a list of server events into the device calendar on a background thread. doInBackground
 * first runs getCalanderID, which may replace calendarId, and then removeAppEventsInCalendar
 * deletes the rows in that calendar whose CUSTOM_APP_URI equals this app's package name. After
 * that, addReminderInCalendar inserts one event per list entry with the same package-name tag, so
 * the next sync can find and delete it again. Each inserted event gets alert reminders chosen by
 * its status string. Failures are logged or ignored rather than thrown, so one bad entry does not
 * stop the others.
 */
package com.pelteza.event;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.CalendarContract;
import android.support.v4.app.ActivityCompat;

import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.model.Event;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class EventSyncNativeCalendarServices extends AsyncTask<Object, Void, Boolean> {

    Context context;
    List<Event> eventList;

    /**
     * Starts as "1". getCalanderID overwrites it with the id of the last matching calendar row,
     * and removeAppEventsInCalendar uses it in its delete query.
     */
    private String calendarId = "1";

    public EventSyncNativeCalendarServices(Context context, List<Event> eventList) {
        this.context = context;
        this.eventList = eventList;
    }

    @Override
    protected Boolean doInBackground(Object... params) {

        // Must run before the removal step, because the removal selection is built from
        // calendarId.
        getCalanderID();

        try {
            // Deleting first means a repeated sync replaces this app's earlier rows instead of
            // adding duplicates.
            removeAppEventsInCalendar();
            for (Event e : eventList) {
                addReminderInCalendar(e.getId(), e.getTitle(), e.getDescription(), e.getStartTime(), e.getEndTime(), e.getVenue(), e.getStatus());
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private void addReminderInCalendar(String id, String title, String description, String start, String end, String location, String status) {
        Calendar beginTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        try {
            // Start and end strings must match this pattern exactly; any other shape makes parse
            // throw, which the catch below logs, and this one event is skipped.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The strings are read as UTC, so DTSTART and DTEND are absolute millis.
            // EVENT_TIMEZONE below only records the device zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            beginTime.setTime(format.parse(start));
            endTime.setTime(format.parse(end));

            Uri EVENTS_URI = Uri.parse(getCalendarUriBase(true) + "events");
            ContentResolver cr = context.getContentResolver();
            TimeZone timeZone = TimeZone.getDefault();

            ContentValues values = new ContentValues();
            // Inserts always target calendar id 1 as a literal, independent of the calendarId
            // field.
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            // This tag is the value removeAppEventsInCalendar matches on, so it must stay
            // identical in both places.
            values.put(CalendarContract.Events.CUSTOM_APP_URI, context.getPackageName());
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.ALL_DAY, 0);
            values.put(CalendarContract.Events.DTSTART, beginTime.getTimeInMillis());
            values.put(CalendarContract.Events.DTEND, endTime.getTimeInMillis());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            // Declined is the default. The switch below overwrites it for Going and NotDecided;
            // any other status keeps declined, and only those two cases put a TITLE.
            values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED);

            switch (status) {
                case "Going":
                    values.put(CalendarContract.Events.TITLE, title);
                    values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED);
                    break;
                case "NotGoing":
                    values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED);
                    break;
                case "NotDecided":
                    // An undecided event keeps its title with a visible "(Undecided) " prefix.
                    values.put(CalendarContract.Events.TITLE, "(Undecided) " + title);
                    values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, CalendarContract.Attendees.ATTENDEE_STATUS_INVITED);
                    break;
            }
            Uri event = cr.insert(EVENTS_URI, values);
            // The provider returns the new row's URI ending in its numeric id, which links the
            // reminder rows below to this event.
            long eventId = Long.parseLong(event.getLastPathSegment());
            Uri REMINDERS_URI = Uri.parse(getCalendarUriBase(true) + "reminders");
            values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // The same ContentValues object is reused and only MINUTES changes between inserts.
            // Going gets two alerts, 30 minutes and 1440 minutes (24 × 60, one day) before the
            // start. NotDecided gets only the one-day alert, and other statuses get none.
            switch (status) {
                case "Going":
                    values.put(CalendarContract.Reminders.MINUTES, 30);
                    cr.insert(REMINDERS_URI, values);

                    values.put(CalendarContract.Reminders.MINUTES, 1440);
                    cr.insert(REMINDERS_URI, values);
                    break;
                case "NotDecided":
                    values.put(CalendarContract.Reminders.MINUTES, 1440);
                    cr.insert(REMINDERS_URI, values);
                    break;
            }
        } catch (Exception ex) {
            MessageUtils.writeLog(ex.toString());
        }
    }

    /**
     * Returns the provider root, using the legacy "calendar" authority up to ECLAIR_MR1 and
     * "com.android.calendar" after that. With eventUri true it ends in "/", so callers append
     * "events" or "reminders" directly.
     */
    private String getCalendarUriBase(boolean eventUri) {
        Uri calendarURI = null;
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
                if (eventUri) {
                    calendarURI = Uri.parse("content://calendar/");
                } else {
                    calendarURI = Uri.parse("content://calendar/calendars");
                }
            } else {
                if (eventUri) {
                    calendarURI = Uri.parse("content://com.android.calendar/");
                } else {
                    calendarURI = Uri.parse("content://com.android.calendar/calendars");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendarURI.toString();
    }

    /**
     * Runs only when READ_CALENDAR is granted. Each returned row overwrites calendarId and is
     * logged, so the last row wins; with no rows or no permission, the previous value stays.
     */
    private void getCalanderID() {
        String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Calendars._ID,                           // 0
                CalendarContract.Calendars.ACCOUNT_NAME,                  // 1
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,         // 2
                CalendarContract.Calendars.OWNER_ACCOUNT                  // 3
        };

        ContentResolver cr = context.getContentResolver();
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        String selection = "((" + CalendarContract.Calendars.ACCOUNT_NAME + " = ?) AND ("
                + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?) AND ("
                + CalendarContract.Calendars.OWNER_ACCOUNT + " = ?))";

        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            Cursor cur = cr.query(uri, EVENT_PROJECTION, selection, null, null);
            if (cur != null) {
                while (cur.moveToNext()) {
                    long _calID = cur.getLong(0);
                    String displayName = cur.getString(2);
                    String accountName = cur.getString(1);
                    String ownerName = cur.getString(3);

                    String calID = String.valueOf(_calID);
                    calendarId = calID;

                    MessageUtils.writeLog("calID " + calID);
                    MessageUtils.writeLog("displayName " + displayName);
                    MessageUtils.writeLog("accountName " + accountName);
                    MessageUtils.writeLog("ownerName " + ownerName);
                }
                cur.close();
            }
        }
    }

    /**
     * Selects the _id of every event in calendarId tagged with this package name and deletes each
     * one by appending its id to the events URI. Errors are logged, and the sync then goes on to
     * the inserts.
     */
    private void removeAppEventsInCalendar() {
        try {
            Uri eventUri = Uri.parse(getCalendarUriBase(true) + "events");
            Cursor c = context.getContentResolver().query(eventUri, new String[]{"_id"},
                    CalendarContract.Events.CALENDAR_ID + " = " + calendarId + " AND " +
                            CalendarContract.Events.CUSTOM_APP_URI + " = '" + context.getPackageName() + "'", null, null);
            if (c != null) {
                while (c.moveToNext()) {
                    int delRow = c.getInt(0);
                    Uri deleteUri = ContentUris.withAppendedId(eventUri, delRow);
                    context.getContentResolver().delete(deleteUri, null, null);
                }
                c.close();
            }
        } catch (Exception ex) {
            MessageUtils.writeLog(ex.toString());
        }
    }

}
