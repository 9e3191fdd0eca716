/*
 * Drives the announcement screens through the UI against the local ApiServer, then checks what the
 * lists and the screens hold. The static helpers chain together: page opens the admin screen from
 * the drawer and returns the visible status page, listed reads that page's list field, add taps
 * the floating button and returns the create screen, and pickDate and pickImage fill in the form.
 * The counts in the tests assume the seed data the server starts with: four announcements, one of
 * them disabled.
 */
package com.pelteza.Pelteza;

import static com.pelteza.Pelteza.AppStartTest.containsText;
import static com.pelteza.Pelteza.DrawerTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import com.pelteza.AppTest;
import com.pelteza.idc.R;
import com.pelteza.utils.ImageCrop;
import io.swagger.client.model.Announcement;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Announcements: read in the notifications screen; the admin's list by status, create with an image, edit. */
public class AnnouncementsTest extends AppTest {

    /**
     * Clears the queued started intents, so the next call to next sees only what the following
     * action starts and no leftovers.
     */
    static void forgetStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void notificationsActionShowsTheActiveAnnouncements() throws Exception {
        MainActivity main = login("bob", "password1");
        forgetStarted();
        // clickMenuItem calls the activity's options-item handler with this id.
        shadowOf(main).clickMenuItem(R.id.action_notifications);
        NotificationsActivity notifications = next(NotificationsActivity.class);
        TabLayout tabs = notifications.findViewById(R.id.tab_layout);
        assertEquals("Notifications", tabs.getTabAt(0).getText().toString());
        assertEquals("Announcements", tabs.getTabAt(1).getText().toString());
        // Tab 1 is the announcements tab, as the title check above confirms.
        tabs.getTabAt(1).select();
        View page = notifications.findViewById(R.id.container);
        // The rows are waited for because the list fills from a background request. The checks for
        // absent titles below only mean something once the expected titles are seen.
        waitUntil("the announcements", () -> containsText(page, "Office closed on Friday") && containsText(page, "Quarterly town hall"));
        assertFalse(containsText(page, "New parking rules"));
        assertFalse(containsText(page, "Flu vaccination day"));
    }

    /** Opens the admin screen from the drawer on the page of that status. */
    static AnnouncementsAdminListFragment page(MainActivity main, String status) {
        // DrawerTest.open takes the drawer label, so this passes the same string resource that the
        // drawer shows.
        DrawerTest.open(main, main.getString(R.string.nav_announcements));
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The pager's adapter is set once the statuses arrive, and the test expects exactly three
        // pages, among them ALL and DISABLE.
        waitUntil("the status pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Page titles must match the status exactly. If none matches, the pager stays where it is
        // and the fragment returned is that page's.
        for (int i = 0; i < 3; i++) if (pager.getAdapter().getPageTitle(i).equals(status)) pager.setCurrentItem(i, false);
        // Idling lets the pager apply the change and mark the selected fragment as visible.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((Fragment) DrawerTest.screen(main)).getChildFragmentManager().getFragments()) {
            // The pager keeps neighbouring pages alive as well, so the child fragment list alone
            // is not enough; the current page is the one with a true user-visible hint.
            if (f.getUserVisibleHint()) return (AnnouncementsAdminListFragment) f;
        }
        // This is reached when no child fragment is marked visible; the message is the status that
        // was asked for.
        throw new AssertionError(status);
    }

    static Announcement listed(MainActivity main, String title) {
        // Each call goes through the drawer to the ALL page and compares titles exactly, returning
        // null when none matches.
        for (Announcement a : page(main, "ALL").list) if (title.equals(a.getTitle())) return a;
        return null;
    }

    /** The admin screen's add button (each status page has a hidden one of its own). */
    static AnnouncementCreateActivity add(MainActivity main) {
        ViewGroup root = (ViewGroup) ((Fragment) DrawerTest.screen(main)).getView();
        // The button is taken as the last child of the root. The visibility check makes sure the
        // hidden one was not picked up.
        View fab = root.getChildAt(root.getChildCount() - 1);
        assertEquals(View.VISIBLE, fab.getVisibility());
        // The queue is cleared just before the tap, so next resolves the activity this click
        // starts.
        forgetStarted();
        assertTrue(fab.performClick());
        return next(AnnouncementCreateActivity.class);
    }

    static void pickDate(EditText field, int year, int month, int day) {
        // Clicking the field opens the date dialog. month follows DatePicker's zero-based count,
        // so the tests' 11 means December.
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button sends the chosen date to the field's listener, and idling lets the
        // field's text update before the caller reads it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a picture (a file made here) from the gallery and crops it, as Camera leads the user. */
    static void pickImage(AnnouncementCreateActivity create) throws Exception {
        // Written under the build directory so the image can be handed over as a file Uri.
        File png = new File(System.getProperty("buildDir", "target"), "announcement-picture.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 120 by 80 bitmap is enough, because the test checks only that some image is set,
            // not what it contains.
            Bitmap.createBitmap(new int[120 * 80], 120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        create.binding.image.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the chooser is the gallery choice, as the ACTION_PICK check below confirms.
        chooser.getListView().performItemClick(chooser.getListView().getChildAt(1), 1, 1);
        IntentForResult gallery = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // receiveResult runs the activity's onActivityResult for that request, as if the gallery
        // had returned this file.
        shadowOf(create).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Picking leads straight to a crop request, which must be the next intent started for a
        // result.
        IntentForResult crop = shadowOf(create).getNextStartedActivityForResult();
        ImageCrop cropper = Robolectric.buildActivity(ImageCrop.class, crop.intent).setup().get();
        // The crop screen's Done button is found by its label, and the crop's result code and
        // intent are passed back unchanged.
        find(cropper.getWindow().getDecorView(), Button.class, b -> b.getText().toString().equals("Done")).performClick();
        shadowOf(create).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // A drawable on the image view shows that the cropped picture reached the form.
        assertNotNull(create.binding.image.getDrawable());
    }

    @Test
    public void adminListsByStatusCreatesWithAnImageAndEdits() throws Exception {
        MainActivity main = login("alice", "password1");
        // The seed data holds four announcements, one of them disabled.
        assertEquals(4, page(main, "ALL").list.size());
        AnnouncementsAdminListFragment disabled = page(main, "DISABLE");
        assertEquals(1, disabled.list.size());
        assertEquals("New parking rules", disabled.list.get(0).getTitle());

        AnnouncementCreateActivity create = add(main);
        // A new announcement starts with the status switch on.
        assertTrue(create.binding.status.isChecked());
        create.binding.title.setText("Hackathon weekend");
        create.binding.message.setText("Teams of three, prizes for the top two.");
        // The effective and expiry dates are seven days apart, which passes the one-day rule
        // tested below.
        pickDate(create.binding.effectiveDate, 2026, 11, 20);
        pickDate(create.binding.expiryDate, 2026, 11, 27);
        pickImage(create);
        // The screenshot is taken before saving, while the form is still on screen.
        screenshot(create, "announcement-create");
        shadowOf(create).clickMenuItem(R.id.action_save);
        // Saving runs in the background, and the activity finishes only once the server accepts
        // it.
        waitUntil("the announcement saved", create::isFinishing);

        Announcement made = listed(main, "Hackathon weekend");
        assertEquals("Teams of three, prizes for the top two.", made.getMessage());
        // The image URL points under the server's blob path, which shows the picture was uploaded.
        assertTrue(made.getImageUrl(), made.getImageUrl().startsWith("http://localhost:8089/blobs/"));
        // The month 11 picked above appears as 12 in the stored date string.
        assertTrue(made.getExpiryDate().startsWith("2026-12-27"));

        View rows = page(main, "ALL").getView();
        waitUntil("its row", () -> containsText(rows, "Hackathon weekend"));
        forgetStarted();
        // The parent check picks the row, a direct child of the RecyclerView. Without it, the
        // first match would be rows itself, since every ancestor of the text also contains that
        // text.
        find(rows, View.class, v -> v.getParent() instanceof android.support.v7.widget.RecyclerView && containsText(v, "Hackathon weekend")).performClick();
        AnnouncementCreateActivity edit = next(AnnouncementCreateActivity.class);
        assertEquals("Hackathon weekend", edit.binding.title.getText().toString());
        assertEquals("Sun 20 Dec 2026", edit.binding.effectiveDate.getText().toString());
        edit.binding.title.setText("Hackathon weekend (moved)");
        // Only the title and the expiry date change, so the id and the image URL must survive the
        // edit.
        pickDate(edit.binding.expiryDate, 2026, 11, 29);
        shadowOf(edit).clickMenuItem(R.id.action_save);
        waitUntil("the announcement updated", edit::isFinishing);

        Announcement changed = listed(main, "Hackathon weekend (moved)");
        assertEquals(made.getId(), changed.getId());
        assertEquals(made.getImageUrl(), changed.getImageUrl());
        assertTrue(changed.getExpiryDate().startsWith("2026-12-29"));
        // The count is still five: the edit replaced the entry instead of adding a new one.
        assertEquals(5, page(main, "ALL").list.size());
    }

    @Test
    public void anEmptyFieldOrAnEndWithinADayIsRefused() throws Exception {
        MainActivity main = login("alice", "password1");
        // add works on the admin screen, so that screen has to be open first.
        page(main, "ALL");
        AnnouncementCreateActivity create = add(main);
        create.binding.title.setText("Half-day event");
        pickDate(create.binding.effectiveDate, 2026, 11, 20);
        // Starting and ending on the same day triggers the one-day rule.
        pickDate(create.binding.expiryDate, 2026, 11, 20);
        shadowOf(create).clickMenuItem(R.id.action_save);
        // With the message empty, saving stops at that field's error before the dates are checked.
        assertNotNull(create.binding.message.getError());

        create.binding.message.setText("Ends the day it starts.");
        shadowOf(create).clickMenuItem(R.id.action_save);
        // The date rule is reported through a toast, not a field error.
        assertEquals("Announcement must end at least 1 day after the Start Date", ShadowToast.getTextOfLatestToast());
        // A one-second wait gives any save that did start time to finish the screen or add a row.
        // After it, the checks below show that nothing was saved.
        DrawerTest.pause();
        assertFalse(create.isFinishing());
        assertEquals(4, page(main, "ALL").list.size());
    }
}
