/*
 * Tests the auctions feature end to end against the local API server: the tabbed list, one item's
 * details, bidding, comments, bid history and participants. MainActivity opens on auctions through
 * its "to" extra, and items are picked by row text. Screens are read by flattening visible
 * TextViews into one string, each text in brackets, which assertions match. Other users act
 * directly through the generated AuctionsApi with their own tokens, so their changes reach the app
 * only on refresh or when later advances time.
 */
package com.pelteza.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import com.pelteza.utils.ProfileInfoActivity;
import com.pelteza.utils.utils.ApiUtils;
import io.swagger.client.api.UserAuthenticationApi;
import io.swagger.client.model.UserAuthenticationInfo;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.api.AuctionsApi;
import io.swagger.client31.model.AuctionBid;
import io.swagger.client31.model.AuctionItem;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Auctions (reached through MainActivity's "to" extra): the list, an item, bidding, comments, history, participants. */
public class AuctionTest extends AppTest {

    static MainActivity auctions() {
        // The extra carries the nav_auction string, naming the drawer section to show.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("to", RuntimeEnvironment.getApplication().getString(R.string.nav_auction));
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    /** Logs alice in, opens the auctions and taps the jersey (live, current bid 130 by Dave). */
    static AuctionItemActivity jersey() {
        AuctionItemActivity item = item("Signed team jersey");
        // Waits for the "Current bid" label followed by a value, which means the item has loaded.
        waitUntil("the item", () -> texts(item).contains("[Current bid]["));
        return item;
    }

    /** Logs alice in, opens the auctions and taps the item. */
    static AuctionItemActivity item(String name) {
        login("alice", "password1");
        View list = auctions().findViewById(R.id.content_frame);
        // The list fills after setup, so the wait is for the row to exist before it is clicked.
        waitUntil("the auctions", () -> row(list, name) != null);
        row(list, name).performClick();
        return next(AuctionItemActivity.class);
    }

    static String texts(android.app.Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // A hidden view contributes nothing, and neither does its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Depth-first: each TextView adds its text in brackets, then children follow in order; a
        // row with a visible title and a hidden price gives only "[title]".
        if (v instanceof TextView) b.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The first list row under root that shows the text. */
    static View row(View root, String text) {
        // Descends through visible ViewGroups until it reaches a RecyclerView; there it looks at
        // the list's children only and does not search deeper inside rows.
        if (root.getVisibility() != View.VISIBLE || !(root instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            // The brackets require a TextView whose whole text equals the target, so "Jersey" does
            // not match a row titled "Signed team jersey".
            View r = root instanceof RecyclerView ? (texts(g.getChildAt(i)).contains("[" + text + "]") ? g.getChildAt(i) : null) : row(g.getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    static View page(ViewPager pager, int p) {
        // Returns the view of the fragment the adapter hands back for p; it may be null, which
        // rows treats as an empty page.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(p).getView();
    }

    static String rows(View page) {
        // A null page, or one without a RecyclerView, yields an empty string.
        RecyclerView list = page == null ? null : find(page, RecyclerView.class);
        StringBuilder b = new StringBuilder();
        if (list == null) return "";
        // Only rows currently attached to the list are read, not every adapter item, and each
        // row's text ends in a newline.
        for (int i = 0; i < list.getChildCount(); i++) b.append(texts(list.getChildAt(i))).append('\n');
        return b.toString();
    }

    static <V extends View> V find(View v, Class<V> type) {
        // Returns the first match in depth-first order, the view itself included.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    /** The auctions API as another user, with that user's own token (on an invoker of its own, not the app's shared one). */
    static AuctionsApi as(String user) throws Exception {
        UserAuthenticationInfo info = new UserAuthenticationInfo();
        info.setUsername(user);
        info.setPassword("password1");
        // Logs the user in with the password the test accounts share, using the app's own ApiUtils
        // setup.
        String token = ApiUtils.initialize(RuntimeEnvironment.getApplication(), UserAuthenticationApi.class).login(info).getAuthenticationToken();
        AuctionsApi api = ApiUtils.initialize(RuntimeEnvironment.getApplication(), AuctionsApi.class);
        // Order matters: addHeader goes to whichever invoker the api holds at that moment, so the
        // new one must be in place first.
        ReflectionHelpers.setField(api, "apiInvoker", new ApiInvoker());
        api.addHeader(ApiUtils.KEY_TOKEN, token);
        return api;
    }

    static void bid(String user, long amount) throws Exception {
        AuctionBid bid = new AuctionBid();
        bid.setAmount(amount);
        // Item 1 is the jersey; a bid here shows in that item's row and bid panel.
        as(user).addBid("1", bid);
    }

    static void later(int seconds) {
        // Moves the paused main looper's clock forward by the given seconds and runs every task
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void listShowsItemsInStatusTabsAndPullToRefreshReloads() throws Exception {
        login("alice", "password1");
        MainActivity main = auctions();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The adapter may be missing at first, so both it and a count of four tabs are awaited.
        waitUntil("the tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        String titles = "";
        for (int p = 0; p < 4; p++) titles += pager.getAdapter().getPageTitle(p) + " ";
        assertEquals("All Live Expired Upcoming ", titles);
        // Live first, then the rest as the server orders them; live rows show the current bid and a countdown.
        String all = "\\[Signed team jersey\\]\\[Jersey signed .*\\]\\[\\+10\\]\\[130\\]\\[\\d+D .*\\]\n"
                + "\\[Coffee machine voucher\\].*\\[End date\\].*\n\\[Noise-cancelling headphones\\].*\\[Start date\\].*\n";
        waitUntil("the rows of All", () -> rows(page(pager, 0)).matches(all));
        screenshot(main, "auctions");
        String[] only = {null, "Signed team jersey", "Coffee machine voucher", "Noise-cancelling headphones"};
        // Tabs 1 to 3 must each show one row, led by the item of that status; index 0 of only is
        // unused because All was checked above.
        for (int p = 1; p < 4; p++) {
            // The lambda needs an effectively final copy of p.
            int q = p;
            pager.setCurrentItem(q);
            waitUntil("tab " + only[q], () -> rows(page(pager, q)).startsWith("[" + only[q] + "]") && rows(page(pager, q)).split("\n").length == 1);
        }

        // Bob bids 150 directly through the API, behind the app's back.
        bid("bob", 150);
        pager.setCurrentItem(0);
        SwipeRefreshLayout swipe = ((AuctionFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame)).binding.swipeRefreshLayout;
        assertTrue(swipe.isEnabled());
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        waitUntil("the new bid", () -> rows(page(pager, 0)).startsWith("[Signed team jersey][Jersey signed by the company football team.][+10][150]"));
    }

    @Test
    public void itemTabShowsDetailsAndOpensRules() {
        AuctionItemActivity item = jersey();
        ViewPager pager = item.findViewById(R.id.viewPager);
        // The item screen opens on the Bid tab; the test then switches to the details tab at index
        // 0.
        assertEquals("Bid", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        pager.setCurrentItem(0);
        View page = page(pager, 0);
        assertTrue(texts(page), texts(page).contains("[Signed team jersey][Start price][100][Increment per bid][+10][Jersey signed by the company football team.]"));
        // The rules link opens AuctionRulesActivity with the rules text.
        page.findViewById(R.id.auction_rules).performClick();
        AuctionRulesActivity rules = next(AuctionRulesActivity.class);
        assertTrue(texts(rules), texts(rules).contains("[Auction Rules]"));
        assertTrue(texts(rules).contains("[The highest bid when the auction ends wins; points are deducted from the winner.]"));
    }

    @Test
    public void bidJoinsAndLeadsCommentsAppearAndRefreshShowsOtherBids() throws Exception {
        AuctionItemActivity item = jersey();
        screenshot(item, "bid");
        // Page 1 is the Bid tab, whose fragment exposes the binding used to read and press the
        // controls.
        BidFragment bid = (BidFragment) ((FragmentStatePagerAdapter) ((ViewPager) item.findViewById(R.id.viewPager)).getAdapter()).getItem(1);
        // The suggestion is the current bid plus the increment, 130 + 10 = 140, and bid_up adds
        // another 10 to make 150.
        assertEquals("140", bid.binding.bidAmount.getText().toString());
        click(item, R.id.bid_up);
        assertEquals("150", bid.binding.bidAmount.getText().toString());
        assertTrue(bid.binding.bid.performClick());
        waitUntil("the bid", () -> texts(item).contains("[Successfully Bidded]") && texts(item).contains("[Last Bid: Alice Wong | ][150]"));
        // After the bid at 150 succeeds, the next suggestion becomes 150 + 10 = 160.
        assertEquals("160", bid.binding.bidAmount.getText().toString());
        AuctionsApi api = as("carol");
        // Read back as carol to confirm the server stored alice's 150.
        AuctionItem stored = api.getAuctionItem("1");
        assertEquals("alice@pelteza.test 150", stored.getCurrentBid().getUsername() + " " + stored.getCurrentBid().getAmount());
        // The app's requests run one after another, so the join sent after the bid is in by now.
        assertEquals("alice@pelteza.test", api.getParticipants("1", 1, 10).getResult().get(2).getUsername());

        View comments = item.findViewById(R.id.comments);
        waitUntil("the comments", () -> texts(comments).contains("[Carol Tan][I need this jersey!]"));
        bid.binding.comment.setText("Worth every point");
        click(item, R.id.send);
        // Sending a comment clears the input.
        assertEquals("", bid.binding.comment.getText().toString());
        // Bob's 170 exists only on the server; after ten seconds pass, the screen must show it
        // with the new comment, and the suggestion moves to 170 + 10 = 180.
        bid("bob", 170);
        later(10);
        waitUntil("the live comment and bid", () -> texts(comments).contains("[Alice Wong][Worth every point]")
                && texts(item).contains("[Last Bid: Bob Lim | ][170]"));
        assertEquals("180", bid.binding.bidAmount.getText().toString());
        screenshot(item, "bid-refreshed");
    }

    @Test
    public void anEndedItemShowsItsWinner() {
        AuctionItemActivity item = item("Coffee machine voucher");
        waitUntil("the winner", () -> texts(item).contains("[Winning Bid][Bob Lim][60]"));
    }

    @Test
    public void bidLowerThanTheCurrentOneIsRefused() throws Exception {
        AuctionItemActivity item = jersey();
        BidFragment bid = (BidFragment) ((FragmentStatePagerAdapter) ((ViewPager) item.findViewById(R.id.viewPager)).getAdapter()).getItem(1);
        // Stepping down to the current bid, or typing less, leaves nothing to press.
        click(item, R.id.bid_down);
        // One step down from 140 reaches the current bid of 130, where neither bid nor a further
        // step down is enabled.
        assertEquals("130", bid.binding.bidAmount.getText().toString());
        assertFalse(bid.binding.bid.isEnabled() || bid.binding.bidDown.isEnabled());
        // Typed amounts are checked too: 120 disables bidding and 140 enables it.
        bid.binding.bidAmount.setText("120");
        assertFalse(bid.binding.bid.isEnabled());
        bid.binding.bidAmount.setText("140");
        assertTrue(bid.binding.bid.isEnabled());
        // Outbid before the next refresh: the stand-in refuses the stale amount and the app says why.
        bid("bob", 145);
        assertTrue(bid.binding.bid.performClick());
        // With Bob at 145, the minimum becomes 145 + 10 = 155, the figure the toast names.
        waitUntil("the refusal", () -> "Your bid must be at least 155.".equals(ShadowToast.getTextOfLatestToast()));
        // The stored top bid is still Bob's 145, so the refused amount did not replace it.
        AuctionBid top = as("carol").getAuctionItem("1").getCurrentBid();
        assertEquals("bob@pelteza.test 145", top.getUsername() + " " + top.getAmount());
    }

    @Test
    public void beforeAnyBidTheAmountGoesNoLowerThanTheStartPrice() {
        AuctionItemActivity item = item("Noise-cancelling headphones");
        BidFragment bid = (BidFragment) ((FragmentStatePagerAdapter) ((ViewPager) item.findViewById(R.id.viewPager)).getAdapter()).getItem(1);
        // With no bids, the suggestion is the start price of 300; one step up and two down would
        // give 300 + 10 - 20 = 290, but the amount stops at 300.
        assertEquals("300", bid.binding.bidAmount.getText().toString());
        click(item, R.id.bid_up);
        click(item, R.id.bid_down);
        click(item, R.id.bid_down);
        assertEquals("300", bid.binding.bidAmount.getText().toString());
    }

    @Test
    public void bidHistoryListsBidsNewestFirst() throws Exception {
        // Carol bids 140 before the app opens, so her new bid heads the list above the two older
        // ones.
        bid("carol", 140);
        AuctionItemActivity item = jersey();
        ViewPager pager = item.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        View page = page(pager, 2);
        waitUntil("the bids", () -> rows(page).split("\n").length == 3);
        // The newest row's time is matched loosely because it depends on when the bid was placed.
        assertTrue(rows(page), rows(page).matches("\\[Carol Tan\\]\\[140\\]\\[.*\\]\n\\[Dave Kumar\\]\\[130\\]\\[3 hours ago\\]\n\\[Carol Tan\\]\\[110\\]\\[20 hours ago\\]\n"));
    }

    @Test
    public void participantsListTapOpensProfile() {
        AuctionItemActivity item = jersey();
        ViewPager pager = item.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        pager.setCurrentItem(3);
        View page = page(pager, 3);
        // Two participants, each shown with a relative time.
        waitUntil("the participants", () -> rows(page).split("\n").length == 2);
        assertTrue(rows(page), rows(page).matches("\\[Carol Tan\\]\\[20 hours ago\\]\n\\[Dave Kumar\\]\\[3 hours ago\\]\n"));
        row(page, "Dave Kumar").performClick();
        ProfileInfoActivity profile = next(ProfileInfoActivity.class);
        waitUntil("the profile", () -> texts(profile).contains("[Dave Kumar]"));
        assertTrue(texts(profile).contains("[QA Engineer]"));

        // Back on the Bid tab, whose page was rebuilt meanwhile, the comments show once.
        pager.setCurrentItem(2);
        pager.setCurrentItem(1);
        waitUntil("the comments", () -> texts(item.findViewById(R.id.comments)).contains("[I need this jersey!]"));
        // Splitting on the comment text gives exactly two parts when it appears exactly once.
        assertEquals(2, texts(item.findViewById(R.id.comments)).split("I need this jersey!").length);
    }

}
