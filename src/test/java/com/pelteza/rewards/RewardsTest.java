/*
 * Drives the drawer's reward screens: it opens each screen through the drawer list, waits on the
 * toolbar title and reads pager pages through their fragment tags. It checks the leaderboard,
 * points, badges and catalogue, and runs redemption end to end, including picking and cropping a
 * photo. Balances are then checked through the profiles API. Unlike the events helpers, find here
 * matches a substring and ignores visibility. tap climbs from the text to the nearest clickable
 * ancestor.
 */
package com.pelteza.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import com.pelteza.utils.ImageCrop;
import com.pelteza.utils.utils.ApiUtils;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.UserPoints;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The reward screens of the drawer: leaderboard, points, badges, redemption and earning. */
public class RewardsTest extends AppTest {

    @Test
    public void leaderboardShowsMyRankNeighboursAndTopListAndItsTilesOpenPointsAndBadges() {
        // login returns the MainActivity, which open then switches through the drawer.
        MainActivity main = open(login("alice", "password1"), R.string.nav_leaderboard);
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitUntil("the leaderboard", () -> shows(pager, "Dave Kumar"));
        View overview = pager.findViewById(R.id.pointsLayout);
        while (overview.getParent() != pager) overview = (View) overview.getParent();
        assertTrue(shows(overview, "Alice Wong") && shows(overview, "320 EP") && shows(overview, "200 EP"));
        // The first TextView in the overview, found depth-first, reads "2", matching Alice's place
        // in the top list below.
        assertEquals("2", ((TextView) find(overview, TextView.class)).getText().toString());
        assertEquals("Top 20 Ranks", pager.getAdapter().getPageTitle(1));
        // rows reports matches in view-tree order, so this checks the order of the top list.
        assertEquals("[Bob Lim, Alice Wong, Carol Tan, Dave Kumar]",
                rows(find(pager, RecyclerView.class), "Bob Lim", "Alice Wong", "Carol Tan", "Dave Kumar").toString());

        // Each tile starts MainActivity again with a new screen, whose toolbar title names that
        // screen.
        overview.findViewById(R.id.pointsLayout).performClick();
        assertEquals(main.getString(R.string.nav_points), title(next(MainActivity.class)));
        overview.findViewById(R.id.badgesLayout).performClick();
        assertEquals(main.getString(R.string.nav_badges), title(next(MainActivity.class)));
    }

    @Test
    public void myPointsShowsTheSummaryAndTheHistory() {
        MainActivity main = open(login("alice", "password1"), R.string.nav_points);
        RecyclerView list = (RecyclerView) find(main.findViewById(R.id.content_frame), RecyclerView.class);
        // Three items: the summary row plus two history entries.
        waitUntil("summary and history", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertTrue(shows(list.getChildAt(0), "250"));
        assertTrue(shows(list.getChildAt(1), "Town hall host") && shows(list.getChildAt(2), "Mentor badge"));
    }

    @Test
    public void badgesHaveATabPerCategoryAndADetailSheet() {
        MainActivity main = open(login("alice", "password1"), R.string.nav_badges);
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitUntil("the badge tabs", () -> pager.getAdapter() != null);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) tabs.add(pager.getAdapter().getPageTitle(i).toString());
        assertEquals("ALL", tabs.get(0));
        // Exactly four tabs: ALL first, then the three categories.
        assertTrue(tabs.containsAll(java.util.Arrays.asList("COLLABORATION", "PERFORMANCE", "ENGAGEMENT")) && tabs.size() == 4);

        pager.setCurrentItem(tabs.indexOf("COLLABORATION"));
        // The tab's fragment exists only after the pager has created it, so the test waits for it.
        waitUntil("the tab", () -> page(main, pager.getCurrentItem()) != null);
        RecyclerView grid = (RecyclerView) find(page(main, pager.getCurrentItem()), RecyclerView.class);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Tries each of the two badges in turn, without assuming grid order. The test returns on
        // the Mentor sheet and fails if neither badge opens it.
        for (int i = 0; i < 2; i++) {
            grid.getChildAt(i).performClick();
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            waitUntil("the sheet", () -> shows(sheet, "Collaboration"));
            if (shows(sheet, "Mentor")) {
                assertTrue(shows(sheet, "Coached a new joiner."));
                return;
            }
        }
        throw new AssertionError("no sheet for the Mentor badge");
    }

    @Test
    public void catalogueHasATabPerCategoryWithItsItems() {
        MainActivity main = open(login("alice", "password1"), R.string.nav_redemption);
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitUntil("the first category", () -> pager.getAdapter() != null && shows(pager, "Movie tickets"));
        assertEquals("[VOUCHERS, GADGETS, TIME OFF]", java.util.Arrays.asList(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2)).toString());
        // Matched as substrings, so the price label only has to contain this text.
        assertTrue(shows(page(main, 0), "Coffee voucher") && shows(page(main, 0), "35 EP / NP"));
        pager.setCurrentItem(2);
        waitUntil("the time-off items", () -> page(main, 2) != null && shows(page(main, 2), "Half day off"));
        assertTrue(shows(page(main, 2), "25 NP") && !shows(page(main, 2), "Coffee voucher"));
    }

    @Test
    public void redeemWithNormalPointsAndAPhotoThenSeeItInTheHistory() throws Exception {
        RedemptionItemActivity item = item(login("alice", "password1"), "Movie tickets");
        View screen = item.getWindow().getDecorView();
        // The toggle switches the screen to the normal-points balance, which for alice is 40.
        item.binding.isEp.performClick();
        waitUntil("my normal points", () -> shows(screen, "40 NP"));
        item.binding.remark.setText("For the team outing");

        click(item, R.id.attachment);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(item).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick with the temporary PNG. The screen then starts the cropper, which is
        // built from that intent, and the cropper's result is fed back.
        shadowOf(item).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Intent cropping = shadowOf(item).getNextStartedActivityForResult().intent;
        ImageCrop crop = org.robolectric.Robolectric.buildActivity(ImageCrop.class, cropping).setup().get();
        tap(crop.getWindow().getDecorView(), "Done");
        shadowOf(item).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(((ImageView) item.findViewById(R.id.attachment)).getDrawable() != null);

        // Clears earlier launches so that the wait below sees only what the redeem tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(screen, "Proceed to redeem");
        waitUntil("the history", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RedemptionHistoryActivity history = next(RedemptionHistoryActivity.class);
        waitUntil("the redemption", () -> shows(history.getWindow().getDecorView(), "Movie tickets"));
        assertTrue(shows(history.getWindow().getDecorView(), "Pending"));
        UserPoints points = ApiUtils.initialize(item, ProfilesApi.class).getUserPoints();
        // Normal points go from 40 to 5, so the item cost 35 NP. Eligible points stay at 250.
        assertEquals(5, (int) points.getNormalPointsBalance());
        assertEquals(250, (int) points.getElgiblePointsBalance());
    }

    @Test
    public void anEmptyRemarkOrTooFewPointsSendsNothing() throws Exception {
        RedemptionItemActivity item = item(login("carol", "password1"), "Movie tickets");
        View screen = item.getWindow().getDecorView();
        // A remark of only spaces is rejected as empty, and the test expects a toast.
        item.binding.remark.setText("  ");
        tap(screen, "Proceed to redeem");
        assertEquals("Please write a description", ShadowToast.getTextOfLatestToast());
        item.binding.isEp.performClick();
        // Carol has 30 NP, fewer than the 35 the item costs, so the button reads Not Enough
        // Points.
        waitUntil("my normal points", () -> shows(screen, "30 NP") && shows(screen, "Not Enough Points"));
        item.binding.remark.setText("Tickets for two");
        tap(screen, "Not Enough Points");
        waitUntil("the looper", () -> true);
        // Only the empty-remark toast was shown, so tapping Not Enough Points shows no toast.
        assertEquals(1, ShadowToast.shownToastCount());
        // Drains every started activity and checks that none is the history screen.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(i.getComponent() == null || !i.getComponent().getClassName().endsWith("RedemptionHistoryActivity"));
        }
        UserPoints points = ApiUtils.initialize(item, ProfilesApi.class).getUserPoints();
        // Both balances are unchanged, so nothing was redeemed.
        assertEquals(150, (int) points.getElgiblePointsBalance());
        assertEquals(30, (int) points.getNormalPointsBalance());
    }

    @Test
    public void historyListsMyRedemptions() {
        MainActivity main = open(login("carol", "password1"), R.string.nav_redemption);
        shadowOf(main).clickMenuItem(R.id.action_history);
        RedemptionHistoryActivity history = next(RedemptionHistoryActivity.class);
        waitUntil("the redemption", () -> shows(history.getWindow().getDecorView(), "Coffee voucher"));
        assertTrue(shows(history.getWindow().getDecorView(), "Approved"));
    }

    @Test
    public void earnPointsListsTheRewardCategories() {
        MainActivity main = open(login("alice", "password1"), R.string.nav_earn);
        click(main, R.id.proceed);
        EarnSelectCategoryActivity categories = next(EarnSelectCategoryActivity.class);
        waitUntil("the stand-in's three categories", () -> categories.list.size() == 3);
        // The history action on the earn screen opens the redemption history.
        shadowOf(main).clickMenuItem(R.id.action_history);
        next(RedemptionHistoryActivity.class);
    }

    /** Opens the catalogue from the drawer and taps the named item. */
    static RedemptionItemActivity item(MainActivity main, String name) {
        open(main, R.string.nav_redemption);
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitUntil("the items", () -> pager.getAdapter() != null && shows(pager, name));
        // Taps on page 0, so the item must be in the first category.
        tap(page(main, 0), name);
        RedemptionItemActivity item = next(RedemptionItemActivity.class);
        // A positive balance shows that the user's points have loaded.
        waitUntil("my points", () -> item.availablePoints.get() > 0);
        return item;
    }

    static MainActivity open(MainActivity main, int title) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        ListView drawer = main.findViewById(R.id.drawer_list);
        for (int i = 0; i < drawer.getCount(); i++) {
            Object row = drawer.getItemAtPosition(i);
            // Drawer rows are HashMaps keyed by "name"; rows of other types are skipped.
            if (row instanceof HashMap && main.getString(title).equals(((HashMap) row).get("name"))) {
                drawer.performItemClick(null, i, i);
                // The switch counts as done once the toolbar title equals the drawer label.
                waitUntil("the screen", () -> main.getString(title).equals(title(main)));
                return main;
            }
        }
        throw new AssertionError("no drawer item " + main.getString(title));
    }

    static String title(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /** The view of the pager page at the position, in the fragment shown in the main frame. */
    static View page(MainActivity main, int position) {
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Uses the tag FragmentPagerAdapter gives its fragments ("android:switcher:" + pager id +
        // ":" + position). It returns null until that page's fragment exists.
        Fragment page = screen.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
        return page == null ? null : page.getView();
    }

    static File photo() throws Exception {
        // An 80 by 60 bitmap in a single colour, written as a PNG to a temporary file for the pick
        // result.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        File file = File.createTempFile("receipt", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Which of the texts the view shows, in screen order. */
    static List<String> rows(View view, String... texts) {
        List<String> found = new ArrayList<>();
        collect(view, texts, found);
        return found;
    }

    private static void collect(View view, String[] texts, List<String> found) {
        if (view instanceof TextView) {
            // Exact match here. A TextView equal to a text listed twice is added once per
            // occurrence.
            for (String t : texts) if (((TextView) view).getText().toString().equals(t)) found.add(t);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, found);
        }
    }

    static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** Clicks the innermost clickable view around the view showing the text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        assertTrue(v.performClick());
    }

    static View find(View view, Object what) {
        // A Class matches by type. A String matches any TextView whose text contains it. The check
        // is pre-order, parent before children, and visibility is not checked.
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && ((TextView) view).getText().toString().contains((String) what)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }
}
