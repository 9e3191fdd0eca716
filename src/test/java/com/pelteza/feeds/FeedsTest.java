/*
 * Drives the app's feed screens end to end under Robolectric against a local HTTP server. Each
 * test logs a user in, finds views by walking the view tree, taps them, and then checks both what
 * the rows show and what the server's REST API returns. The static helpers form a small toolkit:
 * api and get seed or verify server data directly; texts, find and row read and locate views; tap,
 * popup, option, menu and yes act on them. pick, back and publish deliver the activity results and
 * run the upload service that a device would handle on its own. Steps are ordered so that each
 * screen's result reaches the screen that started it before the next assertion.
 */
package com.pelteza.feeds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.Pelteza.NotificationsActivity;
import com.pelteza.Pelteza.ShareHandler;
import com.pelteza.feeds.Utilities.VideoPlayerActivity;
import com.pelteza.idc.R;
import com.pelteza.utils.SessionManager;
import com.pelteza.utils.ImageEnlarge;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Predicate;
import java.util.function.Supplier;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/** The news feed jobs: list, search, posting, sharing, likes, comments, replies, polls, video, images. */
public class FeedsTest extends AppTest {

    /** Calls the stand-in's REST API as the user; the JSON answer as text. */
    static String api(String user, String method, String path, String body) {
        // IOException is turned into an AssertionError, so callers need no throws clause and a
        // network failure simply fails the test.
        try {
            // token stays null until the login answer is parsed. out keeps the latest answer, so
            // after the loop it holds the body of the requested call.
            String token = null, out = null;
            // Two calls run in a fixed order: a login for the user, then the requested call. Each
            // entry is method, path and body, and a null body means nothing is written.
            for (String[] call : new String[][]{{"POST", "authentication/login", "{\"Username\":\"" + user + "\",\"Password\":\"password1\"}"}, {method, path, body}}) {
                HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8089/api/" + call[1]).openConnection();
                c.setRequestMethod(call[0]);
                // The login call goes out without a token; the second call carries the login's
                // token in the "token" header.
                if (token != null) c.setRequestProperty("token", token);
                if (call[2] != null) {
                    // setDoOutput must be set before getOutputStream is opened. GET calls pass a
                    // null body and never reach this branch.
                    c.setDoOutput(true);
                    c.getOutputStream().write(call[2].getBytes("UTF-8"));
                }
                // getResponseCode sends the request if it has not gone yet. Any status of 300 or
                // more fails with the path and code in the message, for example "feeds/6: 404".
                assertTrue(call[1] + ": " + c.getResponseCode(), c.getResponseCode() < 300);
                out = new String(c.getInputStream().readAllBytes(), "UTF-8");
                // Runs only for the first answer in the loop, the login. It reads
                // AuthenticationToken from the JSON object, and a login answer without that field
                // throws.
                if (token == null) token = JsonParser.parseString(out).getAsJsonObject().get("AuthenticationToken").getAsString();
            }
            return out;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static String get(String user, String path) {
        return api(user, "GET", path, null);
    }

    /** The texts shown in the view, each followed by "|". */
    static String texts(View view) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree, so
        // assertions see only what is on screen.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Any TextView subclass, such as a Button or EditText, is a leaf: its text ends the walk
        // for that branch.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        // Depth-first in child order, so a row with a title view "A" followed by a count view "1
        // Like" gives "A|1 Like|". A view that is neither a TextView nor a ViewGroup adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    /**
     * Pre-order search: the view itself is tested before its children, and the first match in
     * child order wins. It returns null when nothing matches, so callers that chain a call on the
     * result throw NullPointerException.
     */
    static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        if (type.isInstance(view) && test.test(type.cast(view))) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, test);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The scroll makes RecyclerView bind the row, but binding happens on a later layout pass. So
     * it waits until a holder exists for that adapter position before returning its itemView.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(RecyclerView list, String text) {
        // Scans adapter positions from 0 upward, scrolling each into view, and returns the first
        // row whose text contains the string. The search therefore costs one bind per row up to
        // the match.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) if (texts(row(list, p)).contains(text)) return row(list, p);
        throw new AssertionError("no row " + text);
    }

    /**
     * rowText picks the row by its visible text; id picks the control inside that row to click.
     */
    static void tap(RecyclerView list, String rowText, int id) {
        row(list, rowText).findViewById(id).performClick();
    }

    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    /**
     * The feed counts as loaded once the adapter has more than three items; the tests then look
     * rows up by position.
     */
    static MainActivity feed(String user) {
        MainActivity main = login(user, "password1");
        waitUntil("the feed", () -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() > 3);
        return main;
    }

    /**
     * Clicks the positive button of the newest dialog. The cast expects a support AlertDialog, so
     * any other dialog type throws ClassCastException.
     */
    static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Taps the item with the text in the newest popup list (popup menu or drop-down) once it shows. */
    static void popup(String text) {
        // Popups live in their own windows, outside the activity's view tree, so every root view
        // is searched, newest first, and the check repeats until a match appears.
        waitUntil("the popup item " + text, () -> {
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            String[] names = windows.getViewRootNames();
            for (int i = names.length - 1; i >= 0; i--) {
                // Only a ListView that is currently shown counts, which skips dismissed popups
                // that are still registered.
                ListView popup = find(windows.getRootView(names[i]), ListView.class, View::isShown);
                for (int p = 0; popup != null && p < popup.getAdapter().getCount(); p++) {
                    // Item views are built from the adapter rather than read from on-screen
                    // children, so items outside the visible part still match. OR-ing with true
                    // ends the wait after the click whether or not a listener handled it.
                    if (texts(popup.getAdapter().getView(p, null, popup)).contains(text)) return popup.performItemClick(null, p, p) || true;
                }
            }
            // No matching item in any window yet, so waitUntil keeps polling.
            return false;
        });
    }

    static void option(View poll, String text) {
        // An option is a clickable view whose whole text equals the option, for example "Fruit|".
        // A missing option makes find return null and the click throw.
        find(poll, View.class, v -> v.hasOnClickListeners() && texts(v).equals(text + "|")).performClick();
    }

    /**
     * Focus and a caret at the end come first, so the appended text lands after any existing text,
     * as a user's typing would. The mention-caret test depends on this.
     */
    static void typeAtEnd(EditText field, String text) {
        field.requestFocus();
        field.setSelection(field.length());
        field.getText().append(text);
    }

    /**
     * Runs the toolbar menu action as if its item had been tapped, with no extra flags.
     */
    static void menu(Activity screen, int id) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /**
     * Answers the activity the screen started most recently (a gallery or video picker) with
     * RESULT_OK and the picked data.
     */
    static void pick(Activity screen, Intent picked) {
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, picked);
    }

    /** Leaves the screen; the one that asked for its result gets it. */
    static void back(Activity screen, Activity caller) {
        screen.finish();
        // The caller receives the result under the screen's own intent, which is the one it
        // started. The code and data are whatever the screen set before finishing.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static Uri jpeg(String name) throws Exception {
        // Writes a 40 by 30 JPEG at quality 90 into the app's cache directory. Different names
        // give separate files, and a repeated name overwrites the earlier file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(f));
        return Uri.fromFile(f);
    }

    /**
     * button is a control on row 0, the top row of the feed, which holds the post, video and poll
     * buttons used by the tests.
     */
    static PostFeedActivity postScreen(MainActivity main, int button) {
        row(list(main), 0).findViewById(button).performClick();
        PostFeedActivity post = next(PostFeedActivity.class);
        // The top window has the focus on a device; drop-downs show only then.
        post.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true);
        return post;
    }

    /** Posts, runs the upload service the screen started, then the feed gets the screen's result. */
    static void publish(Activity post, MainActivity main) {
        // Posting hands the upload to FeedPostBackgroundService, which Robolectric does not run by
        // itself. The test builds it from the intent the app started and runs handleIntent
        // synchronously, so the server has the post before the feed gets the post screen's result.
        menu(post, R.id.action_post_feed);
        Robolectric.buildIntentService(FeedPostBackgroundService.class, shadowOf(main.getApplication()).getNextStartedService()).create().handleIntent();
        back(post, main);
    }

    static void send(Activity screen, String text) {
        // The comment and reply screens share these field and button ids, so one helper serves
        // both.
        type(screen, R.id.new_comment_text, text);
        click(screen, R.id.new_comment_send);
    }

    static void delete(RecyclerView list, String text) {
        // A long press opens the options dialog; delete is then confirmed in the follow-up dialog.
        row(list, text).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_delete).performClick();
        yes();
    }

    static FeedDetailActivity comments(MainActivity main) {
        // Opens the detail screen of the post containing "Welcome to" by tapping its comment
        // count. The detail list must settle at two items before the test goes on.
        tap(list(main), "Welcome to", R.id.feed_comment_number);
        FeedDetailActivity detail = next(FeedDetailActivity.class);
        waitUntil("the comments", () -> list(detail).getAdapter().getItemCount() == 2);
        return detail;
    }

    @Test
    public void feedListPinsPollPagesRefreshesAndTogglesMyFeeds() {
        // Ten fresh posts by another user fill the first page, so the feed shows them newest
        // first: "Note 10" at position 2 and "Note 1" at position 11.
        for (int i = 1; i <= 10; i++) api("bob", "POST", "feeds", "{\"Content\":\"Note " + i + "\"}");
        MainActivity main = feed("alice");
        RecyclerView list = list(main);
        // Thirteen items means positions 0 to 12; position 1 holds the pinned poll, above the
        // notes.
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 13);
        assertTrue(texts(row(list, 1)).contains("year-end party?"));
        assertTrue(texts(row(list, 2)).contains("Note 10|") && texts(row(list, 11)).contains("Note 1|"));
        // Scrolling past the first page loads the next one, growing the list to 18.
        list.scrollBy(0, 400);
        waitUntil("the next page", () -> list.getAdapter().getItemCount() == 18);
        assertTrue(texts(row(list, 12)).contains("Reminder:") && texts(row(list, 16)).contains("Welcome to"));
        // Returns to the top first, so the long scroll that follows runs through the whole list to
        // its end, where the wait expects 17 items.
        row(list, 0);
        list.scrollBy(0, 5000);
        waitUntil("the end of the feed", () -> list.getAdapter().getItemCount() == 17);

        // A post made on the server after the pages were loaded shows up only after a refresh.
        api("carol", "POST", "feeds", "{\"Content\":\"Fresh news\"}");
        ((FeedsFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame)).onRefresh();
        // Refreshing resets the list to its first page of 13 items, with the new post at position
        // 2 under the fixed rows.
        waitUntil("the refreshed feed", () -> list.getAdapter().getItemCount() == 13 && texts(row(list, 2)).contains("Fresh news"));
        // Binds the last row of the refreshed page before the feed type changes.
        row(list, 12);

        // Toggling the feed type limits the list to the user's own posts (4 items). The menu item
        // then offers the way back with the title "All feeds".
        menu(main, R.id.action_feed_type);
        waitUntil("my feeds", () -> list.getAdapter().getItemCount() == 4 && texts(row(list, 2)).contains("Reminder:"));
        assertEquals("All feeds", ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_feed_type).getTitle());
    }

    @Test
    public void searchShowsTheMatchingFeeds() {
        MainActivity main = feed("bob");
        // Re-reads the content fragment on every call, because a search swaps in a different
        // fragment.
        Supplier<Fragment> shown = () -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        Fragment news = shown.get();
        menu(main, R.id.action_search);
        EditText query = find(main.findViewById(R.id.search_view), EditText.class, e -> true);
        query.setText("team offsite");
        // The IME search action submits the query, just as the keyboard's search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the search feed", () -> shown.get() != news);
        RecyclerView results = shown.get().getView().findViewById(R.id.recycler_view);
        waitUntil("the results", () -> results.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(results, 1)).contains("team offsite"));
        // Back brings the news fragment back instead of finishing the activity.
        main.onBackPressed();
        assertEquals(news, shown.get());
        assertFalse(main.isFinishing());
    }

    @Test
    public void postTextWithMentionSpaceLinkAndImageThenAVideo() throws Exception {
        MainActivity main = feed("alice");
        RecyclerView list = list(main);
        PostFeedActivity post = postScreen(main, R.id.entire_post_layout);
        AutoCompleteTextView text = post.findViewById(R.id.post_popup_post_text), spaces = post.findViewById(R.id.post_popup_post_spaces);
        // Ready once the mention adapter is set and the spaces field is enabled, that is, once
        // people and spaces have loaded.
        waitUntil("people and spaces", () -> text.getAdapter() != null && spaces.isEnabled());
        // The "@" followed by a partial name brings up mention suggestions. The picked name shows
        // as plain text in the field, while the content sent to the server encodes it with the
        // person's id, as checked further down.
        typeAtEnd(text, "Launch went well @car");
        popup("Carol Tan");
        typeAtEnd(text, "thanks!");
        typeAtEnd(spaces, "Eng");
        popup("Engineering");
        // The link button is found by its content description rather than by id.
        find(post.getWindow().getDecorView(), View.class, v -> "Add a link".equals(v.getContentDescription())).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.feed_link_preview_urlbox)).setText("https://example.com/launch-notes");
        ShadowDialog.getLatestDialog().findViewById(R.id.add_link_prev).performClick();
        // The preview shows the page title and the host, each as its own text.
        waitUntil("the link preview", () -> texts(post.findViewById(R.id.feed_link_preview_layout)).equals("Launch notes|example.com|"));
        post.findViewById(R.id.post_button_gallery).performClick();
        Uri image = jpeg("one.jpg");
        pick(post, new Intent().setData(image));
        publish(post, main);
        // The new post lands at position 2, below the two fixed top rows.
        waitUntil("the post in the feed", () -> texts(row(list, 2)).contains("Engineering|Launch went well Carol Tan thanks!\nhttps://example.com/launch-notes|"));
        // Reads the newest feed as a third user; Result[0] is the post just made.
        JsonObject feed = JsonParser.parseString(get("dave", "feeds")).getAsJsonObject().getAsJsonArray("Result").get(0).getAsJsonObject();
        assertEquals("Launch went well @{Carol Tan:carol@pelteza.test} thanks!\nhttps://example.com/launch-notes", feed.get("Content").getAsString());
        assertTrue(feed.toString().contains("\"Spaces\":[{\"Id\":\"2\",\"Name\":\"Engineering\"}]") && feed.toString().contains("\"Title\":\"Launch notes\""));
        // The uploaded picture must come back byte for byte from the image URL the server stores.
        assertArrayEquals(Files.readAllBytes(new File(image.getPath()).toPath()), new URL(feed.getAsJsonArray("Images").get(0).getAsString()).openStream().readAllBytes());

        PostFeedActivity video = postScreen(main, R.id.post_button_video);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The clip is 5,243,880 bytes, five MiB plus 1000. Seed 7 makes the random bytes the same
        // on every run.
        byte[] clip = new byte[5 * 1024 * 1024 + 1000];
        new Random(7).nextBytes(clip);
        File mp4 = new File(main.getCacheDir(), "clip.mp4");
        Files.write(mp4.toPath(), clip);
        pick(video, new Intent().setData(Uri.fromFile(mp4)));
        typeAtEnd(video.findViewById(R.id.post_popup_post_text), "Demo clip");
        publish(video, main);
        waitUntil("the video in the feed", () -> texts(row(list, 2)).contains("Demo clip|"));
        row(list, 2).findViewById(R.id.feed_video_play_button).performClick();
        // Playing starts an activity with the video address in its "URL" extra; downloading it
        // must yield the exact bytes uploaded.
        assertArrayEquals(clip, new URL(shadowOf(main.getApplication()).getNextStartedActivity().getStringExtra("URL")).openStream().readAllBytes());
    }

    @Test
    public void aMentionPickedWithTheCaretMovedBeforeItsAtSignGoesInAtTheCaret() {
        PostFeedActivity post = postScreen(feed("bob"), R.id.entire_post_layout);
        AutoCompleteTextView text = post.findViewById(R.id.post_popup_post_text);
        waitUntil("people", () -> text.getAdapter() != null);
        typeAtEnd(text, "Thanks @car");
        // The caret moves only after the suggestions are showing, so the pick happens with the
        // caret away from the "@" word.
        waitUntil("the suggestions", text::isPopupShowing);
        text.setSelection(0);
        popup("Carol Tan");
        // The picked name goes in at caret position 0, the typed text stays as it was, and a space
        // is appended.
        assertEquals("Carol TanThanks @car ", text.getText().toString());
    }

    @Test
    public void anEmptyPostIsRefused() {
        MainActivity main = feed("bob");
        PostFeedActivity post = postScreen(main, R.id.entire_post_layout);
        menu(post, R.id.action_post_feed);
        // Posting with no text sets an error on the field, starts no upload service, and leaves
        // the screen open.
        assertEquals("Please enter post message", ((EditText) post.findViewById(R.id.post_popup_post_text)).getError().toString());
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
        assertFalse(post.isFinishing());
    }

    /** Another app shares the intent: Android picks ShareHandler, which opens the post screen. */
    static PostFeedActivity shared(Intent intent) {
        // The manifest must route this intent to ShareHandler, just as the system would when
        // another app shares.
        assertEquals(ShareHandler.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // Creating ShareHandler is enough for it to start the post screen with the shared content.
        Robolectric.buildActivity(ShareHandler.class, intent).create();
        return next(PostFeedActivity.class);
    }

    @Test
    public void shareTextAndImagesIntoTheApp() throws Exception {
        login("carol", "password1");
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Worth reading today");
        Intent images = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(jpeg("a.jpg"), jpeg("b.jpg"))));
        // Shared text fills the post field.
        assertEquals("Worth reading today", text(shared(send), R.id.post_popup_post_text));
        PostFeedActivity withImages = shared(images);
        // Shared images fill the screen's list with two items, and the text stays empty.
        assertTrue(list(withImages).isShown() && list(withImages).getAdapter().getItemCount() == 2);
        assertEquals("", text(withImages, R.id.post_popup_post_text));
    }

    @Test
    public void likeUnlikeAndSeeLikers() {
        RecyclerView list = list(feed("bob"));
        tap(list, "Reminder:", R.id.feed_like_button);
        // Polls the post on the server until it reports one like by this user; the row then reads
        // "1 Like".
        waitUntil("the like", () -> get("bob", "feeds/6").contains("\"LikeCount\":1,\"Liked\":true"));
        assertTrue(texts(row(list, "Reminder:")).contains("|1 Like|"));
        tap(list, "Reminder:", R.id.feed_like_button);
        waitUntil("the unlike", () -> get("bob", "feeds/6").contains("\"LikeCount\":0,\"Liked\":false"));

        // Tapping the like count opens the likers screen. The pattern requires the two likers in
        // that order, each followed by their title.
        tap(list, "Welcome to", R.id.feed_like_number);
        RecyclerView people = list(next(UserLikeDetailsActivity.class));
        waitUntil("the likers", () -> people.getAdapter() != null && texts(people).matches("Alice Wong\\|HR Director\\|.*Carol Tan\\|Android Developer\\|.*"));
    }

    @Test
    public void deleteMyFeedAndReportAnothers() {
        RecyclerView list = list(feed("alice"));
        tap(list, "Reminder:", R.id.feed_post_more_options);
        popup("Delete post");
        yes();
        // Deleting one's own post removes it on the server for everyone, so another user's feed no
        // longer has it.
        waitUntil("the deleted row", () -> !texts(list).contains("Reminder:"));
        assertFalse(get("bob", "feeds").contains("Reminder:"));

        tap(list, "testing pyramid", R.id.feed_post_more_options);
        popup("Report post");
        yes();
        // Reporting another's post hides it only from the reporter: it is gone from the reporter's
        // feed but still in another user's.
        waitUntil("the reported row", () -> !texts(list).contains("testing pyramid"));
        assertFalse(get("alice", "feeds").contains("testing pyramid"));
        assertTrue(get("bob", "feeds").contains("testing pyramid"));
    }

    @Test
    public void shareAFeedOut() {
        MainActivity main = feed("dave");
        tap(list(main), "team offsite", R.id.feed_share_button);
        Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing wraps an ACTION_SEND in a chooser.
        assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND, chooser.getAction() + " " + send.getAction());
        // The shared text is the post content followed by each image URL on its own line.
        assertEquals("Photos from our team offsite\nhttp://localhost:8089/blobs/seed/offsite-1.png\nhttp://localhost:8089/blobs/seed/offsite-2.png",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void commentLikeSeeLikersAndDeleteThenTheCountFollows() {
        MainActivity main = feed("bob");
        FeedDetailActivity detail = comments(main);
        RecyclerView list = list(detail);
        String comments = "feeds/1/comments";
        // The first row shows the existing comment with its like and reply counts.
        assertTrue(texts(row(list, 0)).contains("Great to have this!|1 Like|1 Reply|"));
        send(detail, "Glad");
        send(detail, "More news");
        // Both new comments must reach the server in the order they were sent.
        waitUntil("the comments on the server", () -> get("dave", comments).matches(".*Glad.*More news.*"));

        tap(list, "Looking forward", R.id.comment_like_btn);
        // The lazy .*? ties the like fields to the first ones after the "events section" comment,
        // not to any later comment.
        waitUntil("the like", () -> get("bob", comments).matches(".*events section.*?\"LikeCount\":1,\"Liked\":true.*"));
        assertTrue(texts(row(list, "Looking forward")).contains("|1 Like|"));
        tap(list, "Looking forward", R.id.comment_like_btn);
        waitUntil("the unlike", () -> get("bob", comments).matches(".*events section.*?\"LikeCount\":0,\"Liked\":false.*"));

        tap(list, "Great to have this!", R.id.comment_like_number);
        RecyclerView people = list(next(UserLikeDetailsActivity.class));
        waitUntil("the likers", () -> people.getAdapter() != null && texts(people).contains("Bob Lim|Engineering Manager|"));

        // Two comments plus the two new ones make four; deleting one leaves three, in the list and
        // in the header count.
        delete(list, "More news");
        waitUntil("the deleted comment", () -> !get("dave", comments).contains("More news") && list.getAdapter().getItemCount() == 3);
        assertEquals("3 Comments|", texts(detail.findViewById(R.id.feed_comment_number)));
        // Leaving the detail screen hands its result to the feed, which updates the post's comment
        // count.
        back(detail, main);
        waitUntil("the count in the feed", () -> texts(row(list(main), "Welcome to")).contains("|3 Comments|"));
    }

    /** Logs out, logs the next user in; the Notifications tab he opens from the toolbar. */
    RecyclerView notifications(String next) {
        // Lets pending work finish before the session ends.
        settle();
        new SessionManager(RuntimeEnvironment.getApplication()).logoutUser();
        // Clears the started activities recorded so far, so the ones read afterwards come from
        // this login.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(login(next, "password1")).clickMenuItem(R.id.action_notifications);
        ViewPager pager = next(NotificationsActivity.class).findViewById(R.id.container);
        // instantiateItem returns the fragment of the first tab; its first RecyclerView holds the
        // notifications.
        return find(((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView(), RecyclerView.class, v -> true);
    }

    @Test
    public void aCommentOnAnothersPostTopsItsOwnersNotifications() {
        // Another user likes the post first, so its owner gets two notifications, and the later
        // comment is on top.
        api("bob", "PUT", "feeds/3/like", null);
        MainActivity carol = feed("carol");
        tap(list(carol), "testing pyramid", R.id.feed_comment_number);
        FeedDetailActivity detail = next(FeedDetailActivity.class);
        waitUntil("the post", () -> texts(detail.getWindow().getDecorView()).contains("testing pyramid"));
        send(detail, "Sharing this with the team");
        waitUntil("the comment on the server", () -> get("dave", "feeds/3/comments").contains("Sharing this"));
        RecyclerView dave = notifications("dave");
        waitUntil("dave's notifications", () -> dave.getAdapter() != null && dave.getAdapter().getItemCount() == 2);
        String top = texts(row(dave, 0));
        // The top row is the comment notification followed by a relative time such as "5 minutes
        // ago".
        assertTrue(top, top.matches("\\|Carol Tan commented on your post: A good read on the testing pyramid\\|\\d+ \\w+ ago\\|"));
        assertTrue(texts(row(dave, 1)).startsWith("|Bob Lim likes your post: A good read on the testing pyramid|"));

        RecyclerView alice = notifications("alice");
        // A user with no notifications sees the empty message in the list's grandparent view.
        waitUntil("the empty message", () -> texts((View) alice.getParent().getParent()).equals("Nothing here yet|"));
    }

    @Test
    public void replyAndDeleteAReplyThenTheCountFollows() {
        FeedDetailActivity detail = comments(feed("carol"));
        row(list(detail), "Great to have this!").performClick();
        FeedReplyActivity replies = next(FeedReplyActivity.class);
        RecyclerView list = list(replies);
        // The replies of comment 11 on feed 1, read back from the server after each change.
        String onServer = "feeds/1/comments/11/replies";
        waitUntil("the replies", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 1)).contains("Thanks Carol!|"));
        send(replies, "Happy to help");
        send(replies, "See you");
        waitUntil("the replies on the server", () -> get("dave", onServer).matches(".*Thanks Carol!.*Happy to help.*See you.*"));
        // Row 0 is the comment itself, and its count covers the existing reply plus the two new
        // ones.
        assertTrue(texts(row(list, 0)).contains("|3 Replies|"));

        delete(list, "See you");
        // After the delete, the list holds the comment and two replies, and the comment's count
        // reads "2 Replies".
        waitUntil("the deleted reply", () -> list.getAdapter().getItemCount() == 3 && texts(row(list, 0)).contains("|1 Like|2 Replies|"));
        String left = get("dave", onServer);
        assertTrue(left.contains("Happy to help") && !left.contains("See you"));
        // Returning to the comments screen hands the result back, so the comment's row there shows
        // the new count.
        back(replies, detail);
        waitUntil("the count on the comment", () -> texts(row(list(detail), "Great to have this!")).contains("|2 Replies|"));
    }

    @Test
    public void voteInPollsThenCloseAndDeleteAsOwner() {
        // This poll allows two votes out of three options and is pinned at position 1.
        api("alice", "POST", "polls", "{\"Question\":\"Which snacks?\",\"AllowedVotes\":2,\"EndDate\":\"2099-01-01 00:00:00\","
                + "\"Options\":[{\"Answer\":\"Fruit\"},{\"Answer\":\"Nuts\"},{\"Answer\":\"Chips\"}]}");
        RecyclerView list = list(feed("alice"));
        View snacks = row(list, 1);
        option(snacks, "Fruit");
        option(snacks, "Nuts");
        // The third tap exceeds the two allowed votes, so only Fruit and Nuts are counted: one
        // each, 50.0%.
        option(snacks, "Chips");
        snacks.findViewById(R.id.post_submit_options_button).performClick();
        waitUntil("the snack results", () -> texts(row(list, 1)).contains("Fruit|50.0% (1)|Nuts|50.0% (1)|Chips|0.0%|"));

        View party = row(list, "Where should");
        option(party, "Beach resort");
        option(party, "City hotel");
        party.findViewById(R.id.post_submit_options_button).performClick();
        // Two new votes and one that was already there give three in total, 1 of 3 = 33.3% per
        // option.
        waitUntil("the party results", () -> texts(row(list, "Where should"))
                .contains("Beach resort|33.3% (1)|City hotel|33.3% (1)|Mountain lodge|33.3% (1)|3 votes|"));

        row(list, 1).findViewById(R.id.feed_post_more_options).performClick();
        popup("Close poll");
        yes();
        // Closing marks the poll as expired in the app; on the server its state turns Closed while
        // the end date stays.
        waitUntil("the closed poll", () -> texts(row(list, 1)).contains("Expired"));
        assertTrue(get("bob", "polls").contains("snacks?\",\"EndDate\":\"2099-01-01 00:00:00\",\"State\":\"Closed\""));

        tap(list, "Where should", R.id.feed_post_more_options);
        popup("Delete poll");
        yes();
        waitUntil("the deleted poll", () -> !texts(list).contains("Where should"));
        assertFalse(get("bob", "polls").contains("Where should"));
    }

    @Test
    public void adminCreatesAPoll() {
        MainActivity main = feed("alice");
        row(list(main), 0).findViewById(R.id.post_button_poll).performClick();
        PostPollActivity poll = next(PostPollActivity.class);
        find(poll.getWindow().getDecorView(), EditText.class, e -> "Ask a question".equals(e.getHint())).setText("Which day for lunch?");
        // Adds a third option field next to the first two.
        click(poll, R.id.poll_options_add_icon);
        ViewGroup options = poll.findViewById(R.id.poll_options);
        String[] days = {"Thursday", "Friday", "Saturday"};
        for (int i = 0; i < 3; i++) ((EditText) options.getChildAt(i).findViewById(R.id.poll_option_text)).setText(days[i]);
        // The multiple-choice switch makes the allowed votes equal the option count, 3, as checked
        // at the end.
        poll.findViewById(R.id.multiple_poll_switch).performClick();
        ((DiscreteSeekBar) poll.findViewById(R.id.days_slider)).setProgress(3);
        assertEquals("Poll ends in 3 days", text(poll, R.id.poll_days));
        menu(poll, R.id.action_post_feed);
        // The poll screen finishes only after the upload, so the server has the poll before the
        // feed gets the result.
        waitUntil("the poll posted", poll::isFinishing);
        back(poll, main);
        waitUntil("the poll pinned in the feed", () -> texts(row(list(main), 1)).contains("Which day for lunch?|Thursday|Friday|Saturday|"));
        // The end date on the server starts with today's UTC date plus three days.
        assertTrue(get("bob", "polls").contains("lunch?\",\"EndDate\":\"" + LocalDate.now(ZoneOffset.UTC).plusDays(3)));
        assertTrue(get("bob", "polls").contains("\"AllowedVotes\":3,"));
    }

    @Test
    public void playAFeedVideoAndViewImagesFullScreen() {
        // A post whose Images entry is an mp4 is shown as a video with a play button.
        api("bob", "POST", "feeds", "{\"Content\":\"Demo day\",\"Images\":[\"http://localhost:8089/blobs/feedvideo/demo.mp4\"]}");
        RecyclerView list = list(feed("carol"));
        tap(list, "Demo day", R.id.feed_video_play_button);
        ShadowVideoView video = shadowOf(find(next(VideoPlayerActivity.class).findViewById(R.id.player), VideoView.class, v -> true));
        assertEquals("http://localhost:8089/blobs/feedvideo/demo.mp4", video.getVideoURIString());
        // Firing the prepared callback by hand shows that the player starts playback once the
        // video is ready.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Tapping the second image block opens the full-screen pager on page 1, whose ImageView
        // must get a drawable once the image loads.
        tap(list, "team offsite", R.id.feed_block_2);
        ViewPager pager = next(ImageEnlarge.class).findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        waitUntil("the full-screen image", () -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
    }
}
