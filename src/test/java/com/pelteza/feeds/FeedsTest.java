package com.pelteza.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.feeds.Utilities.VideoPlayerActivity;
import com.pelteza.idc.R;
import com.pelteza.utils.ImageEnlarge;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/** The news feed: list, search, likes, delete/report, share out, polls, video and images. */
public class FeedsTest extends AppTest {

    /** Calls the stand-in's REST API as the user (logged in there), returning its JSON (or null). */
    static JsonElement api(String user, String method, String path, String body) {
        try {
            String token = call(null, "POST", "authentication/login", "{\"Username\":\"" + user + "\",\"Password\":\"password1\"}")
                    .getAsJsonObject().get("AuthenticationToken").getAsString();
            return call(token, method, path, body);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonElement call(String token, String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8089/api/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(method + " " + path + ": " + c.getResponseCode(), c.getResponseCode() < 300);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(out);
        }
        return out.size() == 0 ? null : JsonParser.parseString(out.toString("UTF-8"));
    }

    /** All texts shown in the view, joined by "|". */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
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
            View row = row(list, p);
            if (texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row " + text);
    }

    static MainActivity feed(String user) {
        MainActivity main = login(user, "password1");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil("the feed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        return main;
    }

    @Test
    public void feedListPinsPollPagesRefreshesAndTogglesMyFeeds() throws Exception {
        for (int i = 1; i <= 10; i++) api("bob", "POST", "feeds", "{\"Content\":\"Note " + i + "\"}");
        MainActivity main = feed("alice");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 13);
        assertTrue(texts(row(list, 1)).contains("Where should we hold the year-end party?"));
        assertTrue(texts(row(list, 2)).contains("Note 10"));
        assertTrue(texts(row(list, 11)).contains("Note 1|"));

        list.scrollBy(0, 400);
        waitUntil("the next page", () -> list.getAdapter().getItemCount() == 18);
        assertTrue(texts(row(list, 12)).contains("Reminder: the town hall"));
        assertTrue(texts(row(list, 16)).contains("Welcome to the new company app!"));

        api("carol", "POST", "feeds", "{\"Content\":\"Fresh news\"}");
        FeedsFragment fragment = (FeedsFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        fragment.onRefresh();
        waitUntil("the refreshed feed", () -> list.getAdapter().getItemCount() == 13 && texts(row(list, 2)).contains("Fresh news"));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_feed_type, 0));
        waitUntil("my feeds", () -> list.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(list, 2)).contains("Reminder: the town hall"));
        assertEquals(main.getString(R.string.hint_feeds_request_type_all_feeds), toolbar.getMenu().findItem(R.id.action_feed_type).getTitle());
        screenshot(main, "my-feeds");
    }

    @Test
    public void searchShowsTheMatchingFeeds() throws Exception {
        MainActivity main = feed("bob");
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0));
        EditText query = (EditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.search_view)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        Fragment news = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        query.setText("offsite");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the search feed", () -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) != news);
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.recycler_view);
        waitUntil("the results", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(list, 1)).contains("Photos from our team offsite"));
        assertEquals("offsite", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        main.onBackPressed();
        assertEquals(news, main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertFalse(main.isFinishing());
    }

    @Test
    public void likeUnlikeAndSeeLikers() throws Exception {
        MainActivity main = feed("bob");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        View reminder = row(list, "Reminder: the town hall");
        reminder.findViewById(R.id.feed_like_button).performClick();
        waitUntil("the like", () -> likes("6").equals("1 true"));
        assertTrue(texts(row(list, "Reminder: the town hall")).contains("1 Like|"));
        row(list, "Reminder: the town hall").findViewById(R.id.feed_like_button).performClick();
        waitUntil("the unlike", () -> likes("6").equals("0 false"));
        assertTrue(texts(row(list, "Reminder: the town hall")).contains(" Like|"));

        row(list, "Welcome to the new company app").findViewById(R.id.feed_like_number).performClick();
        UserLikeDetailsActivity likers = next(UserLikeDetailsActivity.class);
        RecyclerView people = likers.findViewById(R.id.recycler_view);
        waitUntil("the likers", () -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(people, 0)).contains("Alice Wong"));
        assertTrue(texts(row(people, 1)).contains("Carol Tan"));
    }

    /** LikeCount and Liked of a feed as bob sees it. */
    static String likes(String feedId) {
        JsonObject f = api("bob", "GET", "feeds/" + feedId, null).getAsJsonObject();
        return f.get("LikeCount").getAsInt() + " " + f.get("Liked").getAsBoolean();
    }

    @Test
    public void deleteMyFeedAndReportAnothers() throws Exception {
        MainActivity main = feed("alice");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        row(list, "Reminder: the town hall").findViewById(R.id.feed_post_more_options).performClick();
        clickPopup("Delete post");
        answer(true);
        waitUntil("the deleted row", () -> !texts(list).contains("Reminder: the town hall"));
        assertFalse(api("bob", "GET", "feeds", null).toString().contains("Reminder: the town hall"));

        row(list, "testing pyramid").findViewById(R.id.feed_post_more_options).performClick();
        clickPopup("Report post");
        answer(true);
        waitUntil("the reported row", () -> !texts(list).contains("testing pyramid"));
        assertFalse(api("alice", "GET", "feeds", null).toString().contains("testing pyramid"));
        assertTrue(api("bob", "GET", "feeds", null).toString().contains("testing pyramid"));
    }

    @Test
    public void shareAFeedOut() {
        MainActivity main = feed("dave");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        row(list, "Photos from our team offsite").findViewById(R.id.feed_share_button).performClick();
        Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Photos from our team offsite\nhttp://localhost:8089/blobs/seed/offsite-1.png\nhttp://localhost:8089/blobs/seed/offsite-2.png",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void voteInPollsThenCloseAndDeleteAsOwner() throws Exception {
        api("alice", "POST", "polls", "{\"Question\":\"Which snacks for the pantry?\",\"AllowedVotes\":2,\"EndDate\":\"2099-01-01 00:00:00\","
                + "\"Options\":[{\"Answer\":\"Fruit\"},{\"Answer\":\"Nuts\"},{\"Answer\":\"Chips\"}]}");
        MainActivity main = feed("alice");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        View snacks = row(list, 1);
        clickText(snacks, "Fruit");
        clickText(snacks, "Nuts");
        snacks.findViewById(R.id.post_submit_options_button).performClick();
        waitUntil("the snack results", () -> texts(row(list, 1)).contains("Fruit|50.0% (1)|Nuts|50.0% (1)|Chips|0.0%|"));

        View party = row(list, "Where should we hold");
        clickText(party, "Beach resort");
        clickText(party, "City hotel");
        party.findViewById(R.id.post_submit_options_button).performClick();
        waitUntil("the party results", () -> texts(row(list, "Where should we hold")).contains("Beach resort|33.3% (1)|City hotel|33.3% (1)|Mountain lodge|33.3% (1)|3 votes|"));

        row(list, 1).findViewById(R.id.feed_post_more_options).performClick();
        clickPopup("Close poll");
        answer(true);
        waitUntil("the closed poll", () -> texts(row(list, 1)).contains("Expired"));
        String snacksId = api("alice", "GET", "polls", null).getAsJsonObject().get("Result").getAsJsonArray().get(0).getAsJsonObject().get("Id").getAsString();
        assertEquals("Closed", api("bob", "GET", "polls/" + snacksId, null).getAsJsonObject().get("State").getAsString());

        row(list, "Where should we hold").findViewById(R.id.feed_post_more_options).performClick();
        clickPopup("Delete poll");
        answer(true);
        waitUntil("the deleted poll", () -> !texts(list).contains("Where should we hold"));
        assertFalse(api("bob", "GET", "polls", null).toString().contains("Where should we hold"));
    }

    @Test
    public void playAFeedVideoAndEnlargeImages() throws Exception {
        api("bob", "POST", "feeds", "{\"Content\":\"Demo day\",\"Images\":[\"http://localhost:8089/blobs/feedvideo/demo.mp4\"]}");
        MainActivity main = feed("carol");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        row(list, "Demo day").findViewById(R.id.feed_video_play_button).performClick();
        VideoPlayerActivity player = next(VideoPlayerActivity.class);
        ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) player.findViewById(R.id.player)).getChildAt(0));
        assertEquals("http://localhost:8089/blobs/feedvideo/demo.mp4", video.getVideoURIString());
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        row(list, "Photos from our team offsite").findViewById(R.id.feed_block_2).performClick();
        ImageEnlarge enlarge = next(ImageEnlarge.class);
        ViewPager pager = enlarge.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        waitUntil("the full-screen image", () -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
        screenshot(enlarge, "enlarged");
    }

    /** Clicks the view inside the row that shows exactly this text. */
    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, found.size() > 0);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Answers the newest dialog with Yes or No. */
    static void answer(boolean yes) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    /** Clicks the item showing the text in the newest popup list (a popup menu or a drop-down). */
    static void clickPopup(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            ListView popup = listIn(windows.getRootView(names[i]));
            for (int p = 0; popup != null && p < popup.getAdapter().getCount(); p++) {
                View item = popup.getAdapter().getView(p, null, popup);
                if (texts(item).contains(text)) {
                    popup.performItemClick(item, p, popup.getAdapter().getItemId(p));
                    return;
                }
            }
        }
        throw new AssertionError("no popup item " + text);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView l = listIn(((ViewGroup) view).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }
}
