package com.pelteza.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.feeds.Utilities.VideoPlayerActivity;
import com.pelteza.idc.R;
import com.pelteza.utils.ImageEnlarge;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.function.Predicate;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/** The news feed: list, search, likes, delete/report, share out, polls, video and images. */
public class FeedsTest extends AppTest {

    /** Calls the stand-in's REST API as the user, returning its JSON (or null). */
    static JsonElement api(String user, String method, String path, String body) {
        String token = call(null, "POST", "authentication/login", "{\"Username\":\"" + user + "\",\"Password\":\"password1\"}")
                .getAsJsonObject().get("AuthenticationToken").getAsString();
        return call(token, method, path, body);
    }

    private static JsonElement call(String token, String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8089/api/" + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("token", token);
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes("UTF-8"));
            }
            assertTrue(method + " " + path + ": " + c.getResponseCode(), c.getResponseCode() < 300);
            String out = new String(c.getInputStream().readAllBytes(), "UTF-8");
            return out.isEmpty() ? null : JsonParser.parseString(out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** All texts shown in the view, each followed by "|". */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    /** The first view of the type in the tree that passes the test. */
    static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        if (type.isInstance(view) && test.test(type.cast(view))) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, test);
            if (found != null) return found;
        }
        return null;
    }

    /** The row at the adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row showing the text. */
    static View row(RecyclerView list, String text) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            if (texts(row(list, p)).contains(text)) return row(list, p);
        }
        throw new AssertionError("no row " + text);
    }

    static void click(View row, int id) {
        row.findViewById(id).performClick();
    }

    static MainActivity feed(String user) {
        MainActivity main = login(user, "password1");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil("the feed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        return main;
    }

    /** Taps the Yes of the newest dialog. */
    static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Taps the item showing the text in the newest popup list (a popup menu or a drop-down). */
    static void clickPopup(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            ListView popup = find(windows.getRootView(names[i]), ListView.class, l -> true);
            for (int p = 0; popup != null && p < popup.getAdapter().getCount(); p++) {
                View item = popup.getAdapter().getView(p, null, popup);
                if (texts(item).contains(text)) {
                    popup.performItemClick(item, p, p);
                    return;
                }
            }
        }
        throw new AssertionError("no popup item " + text);
    }

    /** Taps the poll option showing the text. */
    static void option(View poll, String text) {
        View v = find(poll, TextView.class, t -> t.getText().toString().equals(text));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void feedListPinsPollPagesRefreshesAndTogglesMyFeeds() {
        for (int i = 1; i <= 10; i++) api("bob", "POST", "feeds", "{\"Content\":\"Note " + i + "\"}");
        MainActivity main = feed("alice");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 13);
        assertTrue(texts(row(list, 1)).contains("Where should we hold the year-end party?"));
        assertTrue(texts(row(list, 2)).contains("Note 10|") && texts(row(list, 11)).contains("Note 1|"));
        list.scrollBy(0, 400);
        waitUntil("the next page", () -> list.getAdapter().getItemCount() == 18);
        assertTrue(texts(row(list, 12)).contains("Reminder: the town hall") && texts(row(list, 16)).contains("Welcome to the new company app!"));

        api("carol", "POST", "feeds", "{\"Content\":\"Fresh news\"}");
        ((FeedsFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame)).onRefresh();
        waitUntil("the refreshed feed", () -> list.getAdapter().getItemCount() == 13 && texts(row(list, 2)).contains("Fresh news"));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_feed_type, 0);
        waitUntil("my feeds", () -> list.getAdapter().getItemCount() == 4 && texts(row(list, 2)).contains("Reminder: the town hall"));
        assertEquals("All feeds", toolbar.getMenu().findItem(R.id.action_feed_type).getTitle());
    }

    @Test
    public void searchShowsTheMatchingFeeds() {
        MainActivity main = feed("bob");
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        EditText query = find(main.findViewById(R.id.search_view), EditText.class, e -> true);
        Fragment news = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        query.setText("offsite");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the search feed", () -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) != news);
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.recycler_view);
        waitUntil("the results", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(list, 1)).contains("Photos from our team offsite"));
        assertEquals("offsite", toolbar.getTitle().toString());
        main.onBackPressed();
        assertEquals(news, main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertFalse(main.isFinishing());
    }

    @Test
    public void likeUnlikeAndSeeLikers() {
        RecyclerView list = feed("bob").findViewById(R.id.recycler_view);
        click(row(list, "Reminder: the town hall"), R.id.feed_like_button);
        waitUntil("the like", () -> api("bob", "GET", "feeds/6", null).toString().contains("\"LikeCount\":1,\"Liked\":true"));
        assertTrue(texts(row(list, "Reminder: the town hall")).contains("|1 Like|"));
        click(row(list, "Reminder: the town hall"), R.id.feed_like_button);
        waitUntil("the unlike", () -> api("bob", "GET", "feeds/6", null).toString().contains("\"LikeCount\":0,\"Liked\":false"));
        assertTrue(texts(row(list, "Reminder: the town hall")).contains("| Like|"));

        click(row(list, "Welcome to the new company app"), R.id.feed_like_number);
        RecyclerView people = next(UserLikeDetailsActivity.class).findViewById(R.id.recycler_view);
        waitUntil("the likers", () -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(people, 0)).contains("Alice Wong|") && texts(row(people, 1)).contains("Carol Tan|"));
    }

    @Test
    public void deleteMyFeedAndReportAnothers() {
        RecyclerView list = feed("alice").findViewById(R.id.recycler_view);
        click(row(list, "Reminder: the town hall"), R.id.feed_post_more_options);
        clickPopup("Delete post");
        yes();
        waitUntil("the deleted row", () -> !texts(list).contains("Reminder: the town hall"));
        assertFalse(api("bob", "GET", "feeds", null).toString().contains("Reminder: the town hall"));

        click(row(list, "testing pyramid"), R.id.feed_post_more_options);
        clickPopup("Report post");
        yes();
        waitUntil("the reported row", () -> !texts(list).contains("testing pyramid"));
        assertFalse(api("alice", "GET", "feeds", null).toString().contains("testing pyramid"));
        assertTrue(api("bob", "GET", "feeds", null).toString().contains("testing pyramid"));
    }

    @Test
    public void shareAFeedOut() {
        MainActivity main = feed("dave");
        click(row((RecyclerView) main.findViewById(R.id.recycler_view), "Photos from our team offsite"), R.id.feed_share_button);
        Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Photos from our team offsite\nhttp://localhost:8089/blobs/seed/offsite-1.png\nhttp://localhost:8089/blobs/seed/offsite-2.png",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void voteInPollsThenCloseAndDeleteAsOwner() {
        api("alice", "POST", "polls", "{\"Question\":\"Which snacks?\",\"AllowedVotes\":2,\"EndDate\":\"2099-01-01 00:00:00\","
                + "\"Options\":[{\"Answer\":\"Fruit\"},{\"Answer\":\"Nuts\"},{\"Answer\":\"Chips\"}]}");
        RecyclerView list = feed("alice").findViewById(R.id.recycler_view);
        View snacks = row(list, 1);
        option(snacks, "Fruit");
        option(snacks, "Nuts");
        click(snacks, R.id.post_submit_options_button);
        waitUntil("the snack results", () -> texts(row(list, 1)).contains("Fruit|50.0% (1)|Nuts|50.0% (1)|Chips|0.0%|"));

        View party = row(list, "Where should we hold");
        option(party, "Beach resort");
        option(party, "City hotel");
        click(party, R.id.post_submit_options_button);
        waitUntil("the party results", () -> texts(row(list, "Where should we hold"))
                .contains("Beach resort|33.3% (1)|City hotel|33.3% (1)|Mountain lodge|33.3% (1)|3 votes|"));

        click(row(list, 1), R.id.feed_post_more_options);
        clickPopup("Close poll");
        yes();
        waitUntil("the closed poll", () -> texts(row(list, 1)).contains("Expired"));
        assertTrue(api("bob", "GET", "polls", null).toString().contains("\"Question\":\"Which snacks?\",\"EndDate\":\"2099-01-01 00:00:00\",\"State\":\"Closed\""));

        click(row(list, "Where should we hold"), R.id.feed_post_more_options);
        clickPopup("Delete poll");
        yes();
        waitUntil("the deleted poll", () -> !texts(list).contains("Where should we hold"));
        assertFalse(api("bob", "GET", "polls", null).toString().contains("Where should we hold"));
    }

    @Test
    public void playAFeedVideo() {
        api("bob", "POST", "feeds", "{\"Content\":\"Demo day\",\"Images\":[\"http://localhost:8089/blobs/feedvideo/demo.mp4\"]}");
        click(row((RecyclerView) feed("carol").findViewById(R.id.recycler_view), "Demo day"), R.id.feed_video_play_button);
        VideoPlayerActivity player = next(VideoPlayerActivity.class);
        ShadowVideoView video = shadowOf(find(player.findViewById(R.id.player), VideoView.class, v -> true));
        assertEquals("http://localhost:8089/blobs/feedvideo/demo.mp4", video.getVideoURIString());
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void viewFeedImagesFullScreen() throws Exception {
        click(row((RecyclerView) feed("carol").findViewById(R.id.recycler_view), "Photos from our team offsite"), R.id.feed_block_2);
        ImageEnlarge enlarge = next(ImageEnlarge.class);
        ViewPager pager = enlarge.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        waitUntil("the full-screen image", () -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
        screenshot(enlarge, "enlarged");
    }
}
