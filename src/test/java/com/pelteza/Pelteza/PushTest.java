/*
 * Tests push notifications end to end under Robolectric. After login, the test runs the
 * registration service that MainActivity started. It then checks that the instance ID token
 * reaches both the SessionManager and the server's user record. Next it sends one broadcast per
 * category and follows each notification's tap. push builds the broadcast, waits for notification
 * 1, checks its text and title, and returns the saved tap intent after clearing both the
 * notification and its PendingIntent. The PlayServicesPresent shadow makes the availability check
 * report success so registration can go ahead.
 */
package com.pelteza.Pelteza;

import static com.pelteza.Pelteza.AppStartTest.containsText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.iid.InstanceID;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.Gcm.GcmRegistrationIntentService;
import com.pelteza.event.EventDetailActivity;
import com.pelteza.feeds.FeedDetailActivity;
import com.pelteza.idc.R;
import com.pelteza.utils.SessionManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Push: the token registered with the stand-in at start; each category's notification and where its tap leads. */
@Config(shadows = PushTest.PlayServicesPresent.class, instrumentedPackages = "com.google.android.gms.common")
public class PushTest extends AppTest {

    /** A device that has Google Play services. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        /**
         * Robolectric routes every isGooglePlayServicesAvailable call on GoogleApiAvailability
         * here, so each check sees SUCCESS whatever the context.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** The stand-in serves no endpoint to read a push token back. */
    String pushToken(String name) throws Exception {
        // The server's private db field is a JsonObject whose Users array holds one object per
        // account, read here by reflection.
        Field db = apistandin.ApiServer.class.getDeclaredField("db");
        db.setAccessible(true);
        // Holding the server's monitor keeps this read from interleaving with any server code that
        // also synchronizes on the same instance.
        synchronized (server) {
            for (JsonElement u : ((JsonObject) db.get(server)).getAsJsonArray("Users")) {
                // The first user with a matching name wins; a missing PushToken makes get return
                // null and the call throw, and a JSON null makes getAsString throw, rather than
                // return null.
                if (name.equals(u.getAsJsonObject().get("UserName").getAsString())) return u.getAsJsonObject().get("PushToken").getAsString();
            }
        }
        // Null means no user in the array had that name.
        return null;
    }

    /** A push as the push service delivers it, through the library's receiver; returns the notification's tap. */
    static Intent push(String category, String action, String message) {
        // The broadcast has the GCM receive action with the app's package as category, and the
        // message, category and action extras carry the payload under test.
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("com.pelteza.idc")
                .putExtra("message", message).putExtra("category", category).putExtra("action", action));
        // Every push is expected under notification id 1, so this wait is only meaningful because
        // the previous push's notification was cancelled below.
        waitUntil("the notification", () -> shadowOf(manager).getNotification(1) != null);
        Notification n = shadowOf(manager).getNotification(1);
        assertEquals(message, shadowOf(n).getContentText().toString());
        assertEquals(app.getString(R.string.app_name), shadowOf(n).getContentTitle().toString());
        // The tap intent is read before the PendingIntent is cancelled, since it is what a tap
        // would launch.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // Tapped: the notification goes (auto cancel), and its PendingIntent too, since Robolectric
        // merges rather than replaces the extras of a reused one.
        manager.cancelAll();
        n.contentIntent.cancel();
        return tap;
    }

    /**
     * Asserts through the package manager that the tap resolves to exactly the expected activity
     * class, then builds and sets up that activity with the tap intent so it receives the push's
     * extras.
     */
    static <T extends Activity> T open(Intent tap, Class<T> type) {
        assertEquals(type.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        return Robolectric.buildActivity(type, tap).setup().get();
    }

    /**
     * The toolbar title tells which section MainActivity landed on when a push opens the app
     * rather than a detail screen.
     */
    static String title(Activity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /**
     * Waits on any text in the whole window, so content that arrives after setup still counts.
     */
    static void shows(Activity a, String text) {
        waitUntil(text, () -> containsText(a.getWindow().getDecorView(), text));
    }

    @Test
    public void tokenIsRegisteredAndEachPushOpensItsScreen() throws Exception {
        MainActivity main = login("alice", "password1");
        // Robolectric records started services without running them, so the registration service
        // is checked as the next started service and then created and started by hand.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(GcmRegistrationIntentService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(GcmRegistrationIntentService.class, service).create().startCommand(0, 1);
        // Asks InstanceID again with the same sender ID and scope, expecting the value the service
        // obtained.
        String token = InstanceID.getInstance(main).getToken(main.getString(R.string.gcm_sender_id), "GCM");
        waitUntil("the token in the session", () -> token.equals(new SessionManager(main).getGcmToken()));
        // The server must hold the same token for the user, read back through pushToken.
        assertEquals(token, pushToken("alice"));

        // A feed push with action 1 and a comment push with action 11 both land on
        // FeedDetailActivity showing the same welcome post.
        shows(open(push("feed", "1", "Bob posted a feed"), FeedDetailActivity.class), "Welcome to the new company app!");
        shows(open(push("comment", "11", "Carol commented on your feed"), FeedDetailActivity.class), "Welcome to the new company app!");
        shows(open(push("event", "1", "You are invited to Sprint review"), EventDetailActivity.class), "Sprint review");
        // Pushes with an empty action open MainActivity on the section matching the category,
        // checked by the toolbar title.
        assertEquals("Events", title(open(push("event", "", "Events were updated"), MainActivity.class)));
        assertEquals("Surveys", title(open(push("survey", "", "A new survey for you"), MainActivity.class)));
        assertEquals("Badges", title(open(push("badge", "", "You earned a badge"), MainActivity.class)));
        // A game push with action mib also opens MainActivity, on Games.
        assertEquals("Games", title(open(push("game", "mib", "A new MIB question"), MainActivity.class)));
        // A push without an action still shows: a game one opens the app, an event one the list.
        open(push("game", null, "A new game"), MainActivity.class);
        assertEquals("Events", title(open(push("event", null, "Events were updated"), MainActivity.class)));

        // An announcement push opens NotificationsActivity with the pager on its second page,
        // index 1, and the announcement list content shown there.
        NotificationsActivity notifications = open(push("announcement", "1", "Office closed on Friday"), NotificationsActivity.class);
        assertEquals(1, ((ViewPager) notifications.findViewById(R.id.container)).getCurrentItem());
        shows(notifications, "Quarterly town hall");
    }
}
