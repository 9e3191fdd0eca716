/*
 * Base class for the Robolectric UI tests. Before each test it starts an ApiServer on port 8089
 * and routes the app's AsyncTasks through one counted background thread, and its helpers then
 * drive activities the way a user does. Everything rests on waitUntil, which idles the main looper
 * so posted results land and then checks a condition; next, login and settle are all built on it.
 * After each test, settle waits for the counter to reach zero before the thread and the server
 * stop, so no request runs on into the next test. call and standIn reach the server over HTTP
 * without going through the app.
 */
package com.pelteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import apistandin.ApiServer;
import com.pelteza.Pelteza.CopyrightActivity;
import com.pelteza.Pelteza.LoginActivity;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import java.nio.charset.StandardCharsets;
import java.net.URL;
import java.net.HttpURLConnection;
import java.io.OutputStream;
import java.io.InputStreamReader;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs the app as a user does, against the REST API stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1280dp")
public abstract class AppTest {

    /**
     * Started before every test and stopped after it; it is protected so subclasses can read it.
     */
    protected ApiServer server;
    /**
     * There is a single thread, so the app's AsyncTasks run one after another in the order they
     * are submitted.
     */
    private ExecutorService background;
    /**
     * Counts tasks that have been submitted but have not finished; settle waits for it to return
     * to zero.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        // call builds its URLs from R.string.api_url, so that string has to point at this port for
        // call to reach this server.
        server = ApiServer.start(8089);
        // the app's AsyncTasks, one at a time as on a device, counted so that none outlives its test
        background = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // The count goes up before the task is queued, so settle cannot see zero in the gap
            // between submitting a task and its start.
            requests.incrementAndGet();
            background.execute(() -> {
                try {
                    task.run();
                } finally {
                    // This is in finally so that a task which throws still lowers the count;
                    // otherwise settle would wait its full 30 seconds and fail.
                    requests.decrementAndGet();
                }
            });
        });
    }

    /** Waits for the app's background requests to end. */
    protected void settle() {
        // This covers only AsyncTasks; work the app posts to the main looper is run by the idling
        // in waitUntil.
        waitUntil("the app's requests to end", () -> requests.get() == 0);
    }

    @After
    public void stopServer() {
        try {
            // If settle times out, finally still stops the thread and the server, which frees the
            // port for the next test.
            settle();
        } finally {
            // shutdownNow interrupts a task that is still running after a failed settle.
            background.shutdownNow();
            server.stop();
        }
    }

    /** Lets the main looper and the app's background requests run until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is 30 seconds from the call. Each round costs one idle plus a 20 ms sleep,
        // so with quick idling that comes to about 1500 rounds at most.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Idling first runs the results that the background thread posted, such as
            // onPostExecute, before the condition is read. This is also why a condition of () ->
            // true serves as a single idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked only after the condition has been tried, so the condition
            // gets one last check past the deadline.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than a silent early return.
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, resolved as Android resolves it, then started. */
    public static <T extends Activity> T next(Class<T> type) {
        // A one-slot array is used because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        waitUntil("an activity to start", () -> {
            // getNextStartedActivity removes each intent it returns. A skipped permission intent
            // is therefore gone, and later calls see only the intents that follow it.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // the system's permission dialog, which MainActivity asks for at each start, is not the app's
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        Intent intent = started[0];
        // Resolving through the package manager checks the manifest entry, so an intent the app
        // builds wrongly fails here instead of being started by its class.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("nothing handles " + intent, info);
        assertEquals(type.getName(), info.activityInfo.name);
        // setup() takes the new activity through create, start, resume and visible, so its views
        // are ready when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        // performClick returns false when the view has no click listener, so a button that does
        // nothing fails the test.
        assertTrue(activity.findViewById(id).performClick());
    }

    public static String text(Activity activity, int id) {
        // This throws if the id is not a TextView, or if it is not in this activity's layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From the launcher with no session: log in, accept the licence, and reach the main screen. */
    public static MainActivity login(String username, String password) {
        // next fails unless launching MainActivity starts LoginActivity first, so this relies on
        // no session being saved.
        Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.username, username);
        type(login, R.id.password, password);
        click(login, R.id.sign_in);
        // Sign-in runs in the background, so this waits until some activity is queued; next then
        // checks that it is the licence screen.
        waitUntil("the licence screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CopyrightActivity copyright = next(CopyrightActivity.class);
        click(copyright, R.id.accept);
        return next(MainActivity.class);
    }

    /** Draws the activity's window to target/screenshot-NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The size comes from the laid-out window, which the w360dp-h1280dp qualifier fixes. A
        // zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory unless the buildDir system property is
        // set. That directory must already exist, or FileOutputStream throws.
        File png = new File(System.getProperty("buildDir", "target"), "screenshot-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** A call to the stand-in as the user, outside the app. */
    public static JsonElement standIn(String user, String path) throws Exception {
        JsonObject login = new JsonObject();
        login.addProperty("Username", user);
        // It always sends password1, so it can log in only users whose password is still
        // password1.
        login.addProperty("Password", "password1");
        // The AuthenticationToken from the login reply becomes the token header of the GET that
        // follows.
        String token = call("POST", "authentication/login", null, login.toString()).getAsJsonObject().get("AuthenticationToken").getAsString();
        return call("GET", path, token, null);
    }

    public static JsonElement call(String method, String path, String token, String body) throws Exception {
        // path is appended to R.string.api_url as it is, with no separator added between them.
        HttpURLConnection c = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.api_url) + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        // The token is sent in a header named token; a null token sends no header, as for the
        // login call.
        if (token != null) c.setRequestProperty("token", token);
        if (body != null) {
            // setDoOutput is set only when there is a body, before getOutputStream is called, so a
            // GET goes out without one.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails here, before the body is read.
        assertEquals(200, c.getResponseCode());
        // The body is read as UTF-8 and parsed as JSON; a reply that is not JSON throws.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
    }
}
