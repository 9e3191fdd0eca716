/*
 * Drives the profile screen and the screens its menu opens: editing with a new photo, changing the
 * password, about, and rewards. It also covers the promote screen, the feedback link and the games
 * pager. Most tests start with myProfile, which logs in, waits for the header's profile and taps
 * its picture. Results are checked on screen through shows and clickText, or directly through the
 * API clients that ApiUtils.initialize returns. items and open repeat DrawerTest's helpers, with
 * open also asserting that the name exists.
 */
package com.pelteza.Pelteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.Stepathon.SignupActivity;
import com.pelteza.Pelteza.databinding.DrawerHeaderBinding;
import com.pelteza.game.MIBActivity;
import com.pelteza.idc.R;
import com.pelteza.utils.ImageCrop;
import com.pelteza.utils.SessionManager;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.databinding.RecyclerviewBindingActivityBinding;
import com.pelteza.utils.utils.ApiUtils;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.api.UserAuthenticationApi;
import io.swagger.client.model.Profile;
import io.swagger.client.model.UserAuthenticationInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My profile and the screens its menu leads to; promote, the feedback link and the games. */
public class ProfileTest extends AppTest {

    /** Logs in and taps the drawer header's picture. */
    static ProfileActivity myProfile(String user) {
        // Every user logged in here is expected to still have the password password1.
        MainActivity main = login(user, "password1");
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // UserManager holds the profile once its request returns; until then the header has
        // nothing to open.
        waitUntil("the header", () -> UserManager.getProfile(main) != null);
        // Cleared so next picks the activity started by the tap on the picture.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Binds the drawer's header view so its profile picture can be reached through the
        // generated binding.
        DrawerHeaderBinding header = DataBindingUtil.bind(main.header);
        assertTrue(header.profileImg.performClick());
        return next(ProfileActivity.class);
    }

    static List<String> items(MainActivity main) {
        ListView list = main.findViewById(R.id.drawer_list);
        List<String> names = new ArrayList<>();
        // Row 0 is the header, so the items begin at 1.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            names.add(String.valueOf(((Map) list.getAdapter().getItem(i)).get("name")));
        }
        return names;
    }

    /** Taps the drawer item with this name. */
    static void open(MainActivity main, String name) {
        ListView list = main.findViewById(R.id.drawer_list);
        int row = items(main).indexOf(name) + 1;
        // indexOf gives -1 for an unknown name, which is row 0, so this fails on a wrong label
        // instead of clicking the header.
        assertTrue(name, row > 0);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // A condition that is true at once makes waitUntil idle the main looper just once.
        waitUntil("the screen", () -> true);
    }

    static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText searches the whole window by the text views show.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so an ambiguous label fails instead of clicking the wrong
        // view; the failure message names the text.
        assertEquals(text, 1, found.size());
        assertTrue(found.get(0).performClick());
    }

    static boolean shows(Activity activity, String text) {
        // Searches the whole window, toolbar included.
        return AppStartTest.containsText(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void myProfileShowsMyDetailsLevelAndPoints() throws Exception {
        ProfileActivity profile = myProfile("alice");
        // The level is polled first because the screen fills in after it starts; the other details
        // are checked once it shows.
        waitUntil("the level", () -> shows(profile, "Silver"));
        assertTrue(shows(profile, "Alice Wong"));
        assertTrue(shows(profile, "HR Director"));
        assertTrue(shows(profile, "alice.wong@mail.test"));
        assertTrue(shows(profile, "250"));
    }

    @Test
    public void updateMyProfileAndPhoto() throws Exception {
        ProfileActivity profile = myProfile("bob");
        shadowOf(profile).clickMenuItem(R.id.action_edit_profile);
        ProfileUpdateActivity update = next(ProfileUpdateActivity.class);
        // The nickname field starts filled from the saved profile.
        assertEquals("Bobby", update.binding.nickname.getText().toString());
        update.binding.nickname.setText("Bob the builder");
        update.binding.bio.setText("Ships every fortnight.");

        // The new picture, picked from the gallery: a red PNG
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "new-me.png");
        // A solid 40 by 40 picture is enough, since the test checks only that an upload URL comes
        // back.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Tapping the picture opens a chooser, and the next line picks item 1, the gallery, as the
        // ACTION_PICK check below confirms.
        assertTrue(update.binding.profileImg.performClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(update).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returns the file as the gallery's pick; the activity responds with a crop request, taken
        // next.
        shadowOf(update).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult cropping = shadowOf(update).getNextStartedActivityForResult();
        ImageCrop crop = Robolectric.buildActivity(ImageCrop.class, cropping.intent).setup().get();
        clickText(crop, "Done");
        // The crop's own result code and intent are passed back the way the system would pass
        // them.
        shadowOf(update).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // Cleared so the wait below sees only what saving starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(update).clickMenuItem(R.id.action_save);
        // Saving ends by starting the profile screen again, so any queued intent means the save
        // has returned.
        waitUntil("my profile again", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ProfileActivity after = next(ProfileActivity.class);
        assertTrue(shows(after, "Bob the builder"));
        assertTrue(shows(after, "Ships every fortnight."));

        // Reads the profile back through the API client, which checks the server and not just the
        // screen.
        Profile saved = ApiUtils.initialize(after, ProfilesApi.class).getProfile("bob");
        assertEquals("Bob the builder", saved.getNickname());
        // The photo URL points under the server's profile image blob path, which shows that the
        // upload happened.
        assertTrue(saved.getImageUrl(), saved.getImageUrl().contains("/blobs/userprofileimage/"));
    }

    @Test
    public void changePasswordThenOnlyTheNewOneLogsIn() throws Exception {
        ProfileActivity profile = myProfile("carol");
        shadowOf(profile).clickMenuItem(R.id.action_change_password);
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        change.binding.oldPassword.setText("password1");
        change.binding.newPassword.setText("secret42");
        change.binding.retypePassword.setText("secret42");
        shadowOf(change).clickMenuItem(R.id.action_save);
        // A successful change leads to the login screen, as the next(LoginActivity.class) below
        // requires.
        waitUntil("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("Changed Password successfully!", ShadowToast.getTextOfLatestToast());
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.username, "carol");
        type(login, R.id.password, "password1");
        click(login, R.id.sign_in);
        // The old password is refused once the change is saved.
        waitUntil("the refusal", () -> "Invalid username or password.".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.password, "secret42");
        click(login, R.id.sign_in);
        // Only the new password reaches the licence screen.
        waitUntil("the licence screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(CopyrightActivity.class);
    }

    @Test
    public void changePasswordRefusesEmptyOrMismatchedFieldsAndAWrongOldPassword() throws Exception {
        ProfileActivity profile = myProfile("carol");
        shadowOf(profile).clickMenuItem(R.id.action_change_password);
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        change.binding.oldPassword.setText("password1");
        change.binding.newPassword.setText("secret42");
        shadowOf(change).clickMenuItem(R.id.action_save);
        // An empty retype field stops at its own error before the match check runs.
        assertEquals("Please enter Retype new password", change.binding.retypePassword.getError().toString());
        change.binding.retypePassword.setText("secret43");
        shadowOf(change).clickMenuItem(R.id.action_save);
        // A mismatch is reported through a toast, not a field error.
        assertEquals("Password does not match!", ShadowToast.getTextOfLatestToast());
        change.binding.oldPassword.setText("password2");
        change.binding.retypePassword.setText("secret42");
        shadowOf(change).clickMenuItem(R.id.action_save);
        // With the fields now in agreement the request reaches the server, which refuses the wrong
        // current password.
        waitUntil("the server's refusal", () -> "The current password is not correct.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change keeps the session.
        assertTrue(new SessionManager(change).isLoggedIn());
        UserAuthenticationInfo old = new UserAuthenticationInfo();
        old.setUsername("carol");
        old.setPassword("password1");
        // Then signs in through the API client with the original password, outside the app's
        // screens.
        ApiUtils.initialize(change, UserAuthenticationApi.class).login(old);
    }

    @Test
    public void aboutShowsTheOrganisationAndVersion() throws Exception {
        ProfileActivity profile = myProfile("alice");
        shadowOf(profile).clickMenuItem(R.id.action_about);
        AboutActivity about = next(AboutActivity.class);
        // Polled before the other checks, since the text fills in after the screen starts.
        waitUntil("the organisation", () -> shows(about, "Pelteza Sdn Bhd"));
        assertTrue(shows(about, "Menara Pelteza"));
        // The version line is built from BuildConfig.VERSION_NAME.
        assertEquals("Version: " + BuildConfig.VERSION_NAME, text(about, R.id.app_version_code));
    }

    @Test
    public void myRewardsGridAndDetail() throws Exception {
        ProfileActivity profile = myProfile("alice");
        shadowOf(profile).clickMenuItem(R.id.action_my_rewards);
        MyRewardsActivity rewards = next(MyRewardsActivity.class);
        // The activity's layout is the first child of the content view, bound here to reach its
        // RecyclerView.
        RecyclerView grid = ((RecyclerviewBindingActivityBinding) DataBindingUtil.bind(
                ((ViewGroup) rewards.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        waitUntil("the rewards", () -> shows(rewards, "Long service award"));
        // Tapping the first cell opens a dialog sheet with the reward's details.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil("the reward's sheet", () -> AppStartTest.containsText(sheet, "Ten years with the company."));
    }

    @Test
    public void promoteAndTheFeedbackLink() throws Exception {
        // Logs in first so that a session exists when the main screen is built again with an
        // extra.
        login("alice", "password1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // The to extra names a drawer destination by its label; here it asks for the promote
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("to", app.getString(R.string.nav_promote))).setup().get();
        // MainActivity asks for permissions at each start, so that request comes first and is
        // taken off the queue here.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        PromoteTECActivity promote = next(PromoteTECActivity.class);
        shadowOf(promote).clickMenuItem(R.id.action_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must end with this discount query.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("?discount=616c696365"));
        shadowOf(promote).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share must carry a stream attachment.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);

        // main here is the second MainActivity, the one built with the extra.
        open(main, app.getString(R.string.nav_idc_feedback));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The feedback item opens a browser view intent on a fixed survey link.
        assertEquals("http://conference-feedback.example/survey", browser.getDataString());
    }

    @Test
    public void gamesFromTheDrawer() throws Exception {
        MainActivity main = login("dave", "password1");
        // This user's drawer includes all three games items.
        assertTrue(items(main).containsAll(Arrays.asList("Games", "Stepathon", "MIB")));
        open(main, "MIB");
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Opening MIB selects page 1 of the games pager.
        assertEquals(1, pager.getCurrentItem());
        // Cleared so next sees only what Play now starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        play(main, 1);
        MIBActivity mib = next(MIBActivity.class);
        // Waits for the game screen's startup requests before asking for a question.
        settle();
        AlertDialog question = question(mib);
        assertTrue(AppStartTest.containsText(question.getWindow().getDecorView(), "What one change would make our Monday meetings better?"));
        assertTrue(AppStartTest.containsText(question.getWindow().getDecorView(), "50 pts"));
        // Sending an empty answer is refused with a toast.
        assertTrue(question.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        waitUntil("the refusal", () -> "Please enter your answer".equals(ShadowToast.getTextOfLatestToast()));
        // Opened again through Play for the next try.
        question = question(mib);
        ((EditText) question.findViewById(R.id.answer)).setText("Send the slides the day before.");
        assertTrue(question.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        waitUntil("the answer", () -> text(mib, R.id.status).equals("Your answer was sent."));
        // The answer's request has to end before the next question is asked for.
        settle();
        // After answering, no further question is offered.
        assertTrue(AppStartTest.containsText(question(mib).getWindow().getDecorView(), "No question is available right now."));

        // Back to page 0, the Stepathon page, whose Play now leads to sign-up.
        pager.setCurrentItem(0);
        play(main, 0);
        SignupActivity signup = next(SignupActivity.class);
        click(signup, R.id.play);
        waitUntil("the sign-up", () -> text(signup, R.id.status).equals("You are signed up for Stepathon."));
    }

    static AlertDialog question(MIBActivity mib) {
        // Each call taps Play and returns the newest dialog, so an old dialog is never reused.
        click(mib, R.id.play);
        // One idle lets the dialog show and bind its views.
        waitUntil("the dialog to bind", () -> true);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps Play now on the games pager's page. */
    static void play(MainActivity main, int page) {
        // The games screen sits in content_frame, and its pages are child fragments.
        GamesFragment games = (GamesFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        for (Fragment f : games.getChildFragmentManager().getFragments()) {
            // position is each GameFragment's page index. Only the matching page's Play now is
            // tapped, and if no fragment with that index exists, nothing is tapped.
            if (((GameFragment) f).position == page) {
                assertTrue(f.getView().findViewById(R.id.play_now).performClick());
            }
        }
    }
}
