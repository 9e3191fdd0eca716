package com.pelteza.feeds;

import static com.pelteza.feeds.FeedsTest.api;
import static com.pelteza.feeds.FeedsTest.clickPopup;
import static com.pelteza.feeds.FeedsTest.feed;
import static com.pelteza.feeds.FeedsTest.find;
import static com.pelteza.feeds.FeedsTest.row;
import static com.pelteza.feeds.FeedsTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.Pelteza.ShareHandler;
import com.pelteza.idc.R;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Posting (mention, space, link, images, a video), sharing into the app, creating a poll. */
public class PostFeedTest extends AppTest {

    static Uri jpeg(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(f);
    }

    /** Types at the end of the field, as a keyboard does. */
    static void typeAtEnd(EditText field, String text) {
        field.requestFocus();
        field.setSelection(field.length());
        field.getText().append(text);
    }

    static void menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /** Answers the picker the screen started with the picked files. */
    static void pick(Activity screen, Intent picked) {
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, picked);
    }

    static PostFeedActivity postScreen(MainActivity main, int button) {
        FeedsTest.click(row((RecyclerView) main.findViewById(R.id.recycler_view), 0), button);
        PostFeedActivity post = next(PostFeedActivity.class);
        // The top window has the focus on a device; drop-downs show only then.
        post.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true);
        return post;
    }

    /** Posts, runs the upload service the screen started, then hands the screen's result to the feed. */
    static void publish(Activity post, MainActivity main) {
        menu(post, R.id.action_post_feed);
        assertTrue(post.isFinishing());
        Robolectric.buildIntentService(FeedPostBackgroundService.class, shadowOf(main.getApplication()).getNextStartedService()).create().handleIntent();
        shadowOf(main).receiveResult(post.getIntent(), shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
    }

    static JsonObject newest() {
        return api("dave", "GET", "feeds", null).getAsJsonObject().getAsJsonArray("Result").get(0).getAsJsonObject();
    }

    static byte[] download(String url) throws Exception {
        return new URL(url).openStream().readAllBytes();
    }

    @Test
    public void postTextWithMentionSpaceLinkAndImagesThenAVideo() throws Exception {
        MainActivity main = feed("alice");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        PostFeedActivity post = postScreen(main, R.id.entire_post_layout);
        AutoCompleteTextView text = post.findViewById(R.id.post_popup_post_text), spaces = post.findViewById(R.id.post_popup_post_spaces);
        waitUntil("people and spaces", () -> text.getAdapter() != null && spaces.isEnabled());
        typeAtEnd(text, "Launch went well @car");
        waitUntil("the people list", text::isPopupShowing);
        clickPopup("Carol Tan");
        typeAtEnd(text, "thanks!");
        typeAtEnd(spaces, "Eng");
        waitUntil("the spaces list", spaces::isPopupShowing);
        clickPopup("Engineering");

        find(post.getWindow().getDecorView(), View.class, v -> "Add a link".contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.feed_link_preview_urlbox)).setText("https://example.com/launch-notes");
        ShadowDialog.getLatestDialog().findViewById(R.id.add_link_prev).performClick();
        waitUntil("the link preview", () -> texts(post.findViewById(R.id.feed_link_preview_layout)).equals("Launch notes|example.com|"));

        Uri one = jpeg("one.jpg", 0xFF3366CC), two = jpeg("two.jpg", 0xFFCC6633);
        post.findViewById(R.id.post_button_gallery).performClick();
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", one));
        picked.getClipData().addItem(new ClipData.Item(two));
        pick(post, picked);
        publish(post, main);
        waitUntil("the post in the feed", () -> texts(row(list, 2)).contains("Engineering|Launch went well Carol Tan thanks!\nhttps://example.com/launch-notes|"));
        JsonObject feed = newest();
        assertEquals("Launch went well @{Carol Tan:carol@pelteza.test} thanks!\nhttps://example.com/launch-notes", feed.get("Content").getAsString());
        assertTrue(feed.toString().contains("\"Spaces\":[{\"Id\":\"2\",\"Name\":\"Engineering\"}]") && feed.toString().contains("\"Title\":\"Launch notes\""));
        assertArrayEquals(Files.readAllBytes(new File(two.getPath()).toPath()), download(feed.getAsJsonArray("Images").get(1).getAsString()));
        screenshot(main, "posted");

        PostFeedActivity video = postScreen(main, R.id.post_button_video);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        byte[] clip = new byte[5 * 1024 * 1024 + 1000];
        new Random(7).nextBytes(clip);
        File mp4 = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(mp4.toPath(), clip);
        pick(video, new Intent().setData(Uri.fromFile(mp4)));
        typeAtEnd(video.findViewById(R.id.post_popup_post_text), "Demo clip");
        publish(video, main);
        waitUntil("the video in the feed", () -> texts(row(list, 2)).contains("Demo clip|"));
        FeedsTest.click(row(list, 2), R.id.feed_video_play_button);
        String played = shadowOf(main.getApplication()).getNextStartedActivity().getStringExtra("URL");
        assertEquals(played, newest().getAsJsonArray("Images").get(0).getAsString());
        assertArrayEquals(clip, download(played));
    }

    @Test
    public void anEmptyPostIsRefused() throws Exception {
        MainActivity main = feed("bob");
        PostFeedActivity post = postScreen(main, R.id.entire_post_layout);
        menu(post, R.id.action_post_feed);
        assertEquals("Please enter post message", ((EditText) post.findViewById(R.id.post_popup_post_text)).getError().toString());
        post.findViewById(R.id.post_button_gallery).performClick();
        pick(post, new Intent().setData(jpeg("x.jpg", 0xFF00FF00)));
        menu(post, R.id.action_post_feed);
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
        assertFalse(post.isFinishing());
    }

    @Test
    public void shareTextAndImagesIntoTheApp() throws Exception {
        login("carol", "password1");
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Worth reading today");
        Intent images = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(jpeg("a.jpg", 0xFF112233), jpeg("b.jpg", 0xFF445566))));
        for (Intent shared : new Intent[]{send, images}) {
            assertEquals(ShareHandler.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(shared, 0).activityInfo.name);
            Robolectric.buildActivity(ShareHandler.class, shared).create();
        }
        assertEquals("Worth reading today", text(next(PostFeedActivity.class), R.id.post_popup_post_text));
        PostFeedActivity withImages = next(PostFeedActivity.class);
        RecyclerView attached = withImages.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, attached.getVisibility());
        assertEquals(2, attached.getAdapter().getItemCount());
        assertEquals("", text(withImages, R.id.post_popup_post_text));
    }

    @Test
    public void adminCreatesAPoll() {
        MainActivity main = feed("alice");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        FeedsTest.click(row(list, 0), R.id.post_button_poll);
        PostPollActivity poll = next(PostPollActivity.class);
        find(poll.getWindow().getDecorView(), EditText.class, e -> "Ask a question".contentEquals(e.getHint())).setText("Which day for lunch?");
        click(poll, R.id.poll_options_add_icon);
        ViewGroup options = poll.findViewById(R.id.poll_options);
        String[] days = {"Thursday", "Friday", "Saturday"};
        for (int i = 0; i < 3; i++) ((EditText) options.getChildAt(i).findViewById(R.id.poll_option_text)).setText(days[i]);
        poll.findViewById(R.id.multiple_poll_switch).performClick();
        ((DiscreteSeekBar) poll.findViewById(R.id.days_slider)).setProgress(3);
        assertEquals("Poll ends in 3 days", text(poll, R.id.poll_days));
        menu(poll, R.id.action_post_feed);
        waitUntil("the poll posted", poll::isFinishing);
        shadowOf(main).receiveResult(poll.getIntent(), shadowOf(poll).getResultCode(), shadowOf(poll).getResultIntent());
        waitUntil("the poll pinned in the feed", () -> texts(row(list, 1)).contains("Which day for lunch?|Thursday|Friday|Saturday|"));
        JsonObject created = api("bob", "GET", "polls", null).getAsJsonObject().getAsJsonArray("Result").get(0).getAsJsonObject();
        assertEquals(3, created.get("AllowedVotes").getAsInt());
        long hours = java.time.Duration.between(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC),
                java.time.LocalDateTime.parse(created.get("EndDate").getAsString().replace(' ', 'T'))).toHours();
        assertTrue("ends in " + hours + " h", hours == 71 || hours == 72);
    }
}
