/*
 * Exercises the sign-in flows against the local API server: a successful login, refusals on the
 * client and the server, sign-up across three screens, and the licence gate on start. It also
 * covers logout from the profile menu and a token the server no longer knows. Each test drives
 * real activities, moves between screens with next, then checks what SessionManager reports.
 * countRequests wraps the AsyncTask executor so a test can prove a refused form sent nothing.
 * clickText finds buttons by their text where they have no id.
 */
package com.pelteza.Pelteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import apistandin.ApiServer;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.databinding.DrawerHeaderBinding;
import com.pelteza.idc.R;
import com.pelteza.utils.SessionManager;
import io.swagger.client.ApiException;
import io.swagger.client.api.UserAuthenticationApi;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Sign-in jobs: log in, sign up, accept the licence, log out and session expiry. */
public class SignInTest extends AppTest {

    /**
     * The Robolectric application, used by session() and by the started-activity checks on its
     * shadow.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a new SessionManager on each call rather than holding one across the test.
     */
    SessionManager session() {
        return new SessionManager(app);
    }

    /**
     * MainActivity started without a session is expected to pass on to LoginActivity, which next
     * returns.
     */
    static LoginActivity loginScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return next(LoginActivity.class);
    }

    static void waitForNextActivity() {
        // Peeks rather than takes, so the started activity stays queued for the following next
        // call.
        waitUntil("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** Clicks the view showing exactly this text (buttons without an id). */
    static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitively and by containment, so "Sign up" would also
        // match longer labels.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Keeps only views whose whole text equals the target; FIND_VIEWS_WITH_TEXT only matches
        // TextViews, so the cast holds.
        found.removeIf(v -> !text.equals(((android.widget.TextView) v).getText().toString()));
        // The text doubles as the assertion message, naming the button that was missing or
        // ambiguous.
        assertEquals(text, 1, found.size());
        // performClick returns true only when a click listener handled it.
        assertTrue(found.get(0).performClick());
    }

    /** Counts the app's background requests (each Request is an AsyncTask). */
    static AtomicInteger countRequests() {
        AtomicInteger count = new AtomicInteger();
        // Every task handed to the AsyncTask executor is counted and then run on the real thread
        // pool, so requests still complete; the count starts at zero from this call.
        ShadowPausedAsyncTask.overrideExecutor(r -> {
            count.incrementAndGet();
            AsyncTask.THREAD_POOL_EXECUTOR.execute(r);
        });
        return count;
    }

    @Test
    public void loginKeepsSessionAndProfileThenShowsLicence() {
        LoginActivity login = loginScreen();
        type(login, R.id.username, "bob");
        type(login, R.id.password, "password1");
        click(login, R.id.sign_in);
        // The next screen starts only after the server answers, so it is waited for before next
        // consumes it.
        waitForNextActivity();
        next(CopyrightActivity.class);
        assertEquals("bob", session().getUsername());
        assertTrue(session().isLoggedIn());
        assertNotNull(session().getUserInfo().getAuthenticationToken());
        // The profile is stored after the screen change, so it gets its own wait.
        waitUntil("the profile", () -> session().getProfile() != null);
        assertEquals("Bob Lim", session().getProfile().getFullName());
        assertFalse(session().isEulaAccepted());
    }

    @Test
    public void emptyFieldIsRefusedAndWrongPasswordShowsTheServerMessage() {
        LoginActivity login = loginScreen();
        AtomicInteger requests = countRequests();
        type(login, R.id.username, "bob");
        click(login, R.id.sign_in);
        // Idling the main looper lets anything the click posted reach the executor before the
        // count is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The empty password is flagged on its field, and no request goes out.
        assertNotNull(((EditText) login.findViewById(R.id.password)).getError());
        assertEquals(0, requests.get());

        type(login, R.id.password, "wrong-password");
        click(login, R.id.sign_in);
        // A wrong password does reach the server: exactly one request, and the toast carries the
        // server's message.
        waitUntil("the error", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid username or password.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests.get());
        // No screen is started, the login screen stays open and no session is kept.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void signUpFromLoginThenLogInAgain() {
        LoginActivity login = loginScreen();
        click(login, R.id.sign_up);
        PreSignupActivity pre = next(PreSignupActivity.class);
        clickText(pre, "Sign up");
        RegistrationActivity registration = next(RegistrationActivity.class);
        // The registration screens expose their data binding, so fields are filled through it
        // directly.
        registration.binding.email.setText("erin@pelteza.test");
        registration.binding.password.setText("secret1");
        clickText(registration, "Next");
        RegistrationInfoActivity info = next(RegistrationInfoActivity.class);
        // Counting starts here, so only the Register attempts are counted.
        AtomicInteger requests = countRequests();
        info.binding.fullName.setText("Erin Lee");
        info.binding.companyName.setText("Mobile");
        clickText(info, "Register");
        // With the position empty, the form flags that field and sends nothing.
        assertNotNull(info.binding.position.getError());
        assertEquals(0, requests.get());

        info.binding.position.setText("UX Designer");
        clickText(info, "Register");
        waitForNextActivity();
        next(CopyrightActivity.class);
        // The email entered at registration becomes the session username.
        assertEquals("erin@pelteza.test", session().getUsername());
        waitUntil("the new profile", () -> session().getProfile() != null);
        assertEquals("Erin Lee", session().getProfile().getFullName());
        assertEquals("Mobile", session().getProfile().getTeam());
        assertEquals("UX Designer", session().getProfile().getPosition());

        session().logoutUser();
        // Screens queued so far are cleared before logging in again with the new account's
        // credentials.
        shadowOf(app).clearNextStartedActivities();
        assertFalse(login("erin@pelteza.test", "secret1").isFinishing());
    }

    @Test
    public void acceptedLicenceIsRememberedOnTheNextStart() {
        LoginActivity login = loginScreen();
        type(login, R.id.username, "carol");
        type(login, R.id.password, "password1");
        click(login, R.id.sign_in);
        waitForNextActivity();
        next(CopyrightActivity.class);
        // Started again before accepting: the licence comes first.
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
        CopyrightActivity copyright = next(CopyrightActivity.class);
        // Accepting records the flag in the session and moves on to MainActivity.
        click(copyright, R.id.accept);
        assertTrue(session().isEulaAccepted());
        next(MainActivity.class);

        shadowOf(app).clearNextStartedActivities();
        // A fresh start after acceptance stays on MainActivity and builds its drawer.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(again.isFinishing());
        assertNotNull(again.findViewById(R.id.drawer_layout));
        // Only the permission request follows, no other screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logOutFromTheProfileMenuEndsTheSession() throws Exception {
        MainActivity main = login("alice", "password1");
        // Kept so the test can show afterwards that the server rejects it.
        String token = session().getUserInfo().getAuthenticationToken();
        shadowOf(app).clearNextStartedActivities();
        // The drawer header view is bound again to reach its profile image, whose click opens
        // ProfileActivity.
        DataBindingUtil.<DrawerHeaderBinding>bind(main.header).profileImg.performClick();
        ProfileActivity profile = next(ProfileActivity.class);
        // clickMenuItem returns true only if the activity handled the logout item.
        assertTrue(shadowOf(profile).clickMenuItem(R.id.action_logout));
        waitForNextActivity();
        next(LoginActivity.class);
        assertFalse(session().isLoggedIn());
        assertNull(session().getUserInfo());
        // The stand-in no longer accepts the old token.
        UserAuthenticationApi api = new UserAuthenticationApi();
        api.setBasePath(app.getString(R.string.api_url));
        api.addHeader("token", token);
        try {
            api.validateAuthenticationToken("alice", "Android");
            fail("the token still works");
        } catch (ApiException e) {
            assertEquals(401, e.getCode());
        }
    }

    @Test
    public void expiredTokenLogsOutToTheLoginScreen() throws Exception {
        login("dave", "password1");
        // The server restarts and no longer knows the session's token.
        server.stop();
        // Assigning the new instance back to server keeps the shared field pointing at the running
        // one.
        server = ApiServer.start(8089);
        shadowOf(app).clearNextStartedActivities();
        // Starting MainActivity with the unknown token must end at LoginActivity, with username
        // and user info cleared as well as the logged-in flag.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitForNextActivity();
        next(LoginActivity.class);
        assertFalse(session().isLoggedIn());
        assertNull(session().getUsername());
        assertNull(session().getUserInfo());
    }
}
