/*
 * Checks that opening the events screen twice copies the app's events into the device calendar,
 * and that the second sync replaces the first copies while leaving the user's own events alone. An
 * in-memory SQLite content provider is registered under the calendar authority and counts every
 * insert. The test waits on that count after each sync, then reads the tables back with raw SQL.
 */
package com.pelteza.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import com.pelteza.AppTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The events screen copies the user's events into the device calendar, replacing its earlier copies. */
public class EventSyncTest extends AppTest {

    /** Test double of the device's calendar provider (Robolectric has none): calendars, events, reminders tables. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * create(null) opens an in-memory database that lives only as long as this provider. It is
         * a field initializer, so it already exists when onCreate builds the tables.
         */
        SQLiteDatabase db = SQLiteDatabase.create(null);
        /**
         * Counts inserts into every table, events and reminders alike. It is volatile so that the
         * test thread, which polls it in waitUntil, sees updates written by whichever thread runs
         * the sync.
         */
        volatile int inserts;

        @Override
        public boolean onCreate() {
            // Columns are left untyped, which SQLite accepts. The column names match the
            // CalendarContract column names the app writes.
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, account_name, account_type, ownerAccount, calendar_displayName)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id, title, description, eventLocation, dtstart, dtend,"
                    + " eventTimezone, allDay, hasAlarm, selfAttendeeStatus, customAppUri)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id, method, minutes)");
            return true;
        }

        /**
         * A URI with an id segment targets one row. For example, events/7 has segments [events, 7]
         * and gives "_id = 7", ignoring any selection. A bare table URI passes the caller's
         * selection through unchanged.
         */
        static String where(Uri uri, String selection) {
            return uri.getPathSegments().size() > 1 ? "_id = " + ContentUris.parseId(uri) : selection;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), projection, where(uri, selection), args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserts++;
            // Returns the table URI with the new row id appended, for example events/3.
            // insertOrThrow throws on a failed insert instead of returning -1.
            return ContentUris.withAppendedId(uri, db.insertOrThrow(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            if (uri.getPathSegments().get(0).equals("events")) {
                // Deleting events also deletes their reminders. This has to run first, because the
                // subquery still needs the matching event rows to exist.
                db.delete("reminders", "event_id IN (SELECT _id FROM events WHERE " + where(uri, selection) + ")", args);
            }
            return db.delete(uri.getPathSegments().get(0), where(uri, selection), args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(uri.getPathSegments().get(0), values, where(uri, selection), args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Returns column 0 of each row as a string. A SQL NULL becomes a null entry.
         */
        List<String> rows(String sql) {
            List<String> l = new ArrayList<>();
            try (Cursor c = db.rawQuery(sql, null)) {
                while (c.moveToNext()) {
                    l.add(c.getString(0));
                }
            }
            return l;
        }
    }

    @Test
    public void openingEventsReplacesTheAppsEventsInTheDeviceCalendar() {
        // Registering under com.android.calendar routes the app's CalendarContract calls to this
        // provider.
        CalendarProvider calendar = Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // An event the app did not create, with no customAppUri. It must survive both syncs.
        ContentValues own = new ContentValues();
        own.put(Events.CALENDAR_ID, 1);
        own.put(Events.TITLE, "Dentist");
        RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), own);

        login("alice", "password1");
        EventsTest.events();
        // 6 is the Dentist row plus 5 sync inserts (3 events and 2 reminders). The second sync
        // adds the same 5, giving 11.
        waitUntil("the first sync", () -> calendar.inserts == 6);
        EventsTest.events();
        waitUntil("the second sync", () -> calendar.inserts == 11);

        // "customAppUri IS NULL" sorts the app's copies (0) before other events (1), each group by
        // start time. Only three copies remain, so the first sync's copies were removed.
        assertEquals("[(Undecided) Team dinner, null, (Undecided) Kotlin workshop, Dentist]",
                calendar.rows("SELECT title FROM events ORDER BY customAppUri IS NULL, dtstart").toString());
        assertEquals("[com.pelteza.idc, com.pelteza.idc, com.pelteza.idc]", calendar.rows("SELECT customAppUri FROM events WHERE customAppUri NOT NULL").toString());
        // The first sync's reminders were removed along with their events, so only the second
        // sync's two reminders remain.
        assertEquals("[1440, 1440]", calendar.rows("SELECT " + Reminders.MINUTES + " FROM reminders").toString());
    }
}
