package com.pelteza.feeds;

import static com.pelteza.feeds.FeedsTest.api;
import static com.pelteza.feeds.FeedsTest.clickPopup;
import static com.pelteza.feeds.FeedsTest.feed;
import static com.pelteza.feeds.FeedsTest.row;
import static com.pelteza.feeds.FeedsTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.Pelteza.ShareHandler;
import com.pelteza.feeds.Utilities.MentionsAutoCompleteLayout;
import com.pelteza.feeds.Utilities.SpacesAutoCompletionView;
import com.pelteza.idc.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Posting: a post with a mention, a space, a link, images or a video; sharing into the app; a poll. */
public class PostFeedTest extends AppTest {

    static File file(String name, byte[] data) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), data);
        return f;
    }

    static File jpeg(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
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

    /** The screen's window gets the focus, as the top window on a device has (drop-downs need it). */
    static <T extends Activity> T focused(T activity) {
        activity.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true);
        waitUntil("the window focus", activity::hasWindowFocus);
        return activity;
    }

    static EditText withHint(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText e = withHint(((ViewGroup) view).getChildAt(i), hint);
            if (e != null) return e;
        }
        return null;
    }

    /** Runs the upload service the post screen started, then hands the screen's result to the feed. */
    static void publish(PostFeedActivity post, MainActivity main) {
        menu(post, R.id.action_post_feed);
        assertTrue(post.isFinishing());
        Intent service = shadowOf(main.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(FeedPostBackgroundService.class, service).create().handleIntent();
        shadowOf(main).receiveResult(post.getIntent(), shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
    }

    static JsonObject newest(String user) throws Exception {
        return api(user, "GET", "feeds", null).getAsJsonObject().getAsJsonArray("Result").get(0).getAsJsonObject();
    }

    static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void postTextWithMentionSpaceLinkAndImagesThenAVideo() throws Exception {
        MainActivity main = feed("alice");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        row(list, 0).findViewById(R.id.entire_post_layout).performClick();
        PostFeedActivity post = focused(next(PostFeedActivity.class));
        MentionsAutoCompleteLayout text = post.findViewById(R.id.post_popup_post_text);
        SpacesAutoCompletionView spaces = post.findViewById(R.id.post_popup_post_spaces);
        waitUntil("people and spaces", () -> text.getAdapter() != null && spaces.isEnabled());
        typeAtEnd(text, "Launch went well @car");
        waitUntil("the people list", text::isPopupShowing);
        clickPopup("Carol Tan");
        typeAtEnd(text, "thanks!");
        typeAtEnd(spaces, "Eng");
        waitUntil("the spaces list", spaces::isPopupShowing);
        clickPopup("Engineering");

        clickDescribed(post, "Add a link");
        EditText url = ShadowDialog.getLatestDialog().findViewById(R.id.feed_link_preview_urlbox);
        url.setText("https://example.com/launch-notes");
        ShadowDialog.getLatestDialog().findViewById(R.id.add_link_prev).performClick();
        waitUntil("the link preview", () -> post.findViewById(R.id.feed_link_preview_layout).getVisibility() == View.VISIBLE);
        assertEquals("Launch notes", FeedsTest.texts(post.findViewById(R.id.feed_link_preview_layout)).split("\\|")[0]);

        File one = jpeg("one.jpg", 0xFF3366CC), two = jpeg("two.jpg", 0xFFCC6633);
        post.findViewById(R.id.post_button_gallery).performClick();
        Intent picked = new Intent();
        picked.setClipData(android.content.ClipData.newRawUri("", Uri.fromFile(one)));
        picked.getClipData().addItem(new android.content.ClipData.Item(Uri.fromFile(two)));
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, picked);
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        publish(post, main);
        waitUntil("the post in the feed", () -> texts(row(list, 2)).contains("Launch went well Carol Tan thanks!"));
        assertTrue(texts(row(list, 2)).contains("Engineering|"));
        JsonObject feed = newest("bob");
        assertEquals("Launch went well @{Carol Tan:carol@pelteza.test} thanks!\nhttps://example.com/launch-notes", feed.get("Content").getAsString());
        assertEquals("Engineering", feed.getAsJsonArray("Spaces").get(0).getAsJsonObject().get("Name").getAsString());
        assertEquals("Launch notes", feed.getAsJsonObject("Preview").get("Title").getAsString());
        assertArrayEquals(Files.readAllBytes(two.toPath()), download(feed.getAsJsonArray("Images").get(1).getAsString()));
        screenshot(main, "posted");

        row(list, 0).findViewById(R.id.post_button_video).performClick();
        PostFeedActivity video = next(PostFeedActivity.class);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);
        byte[] clip = new byte[5 * 1024 * 1024 + 1000];
        new Random(7).nextBytes(clip);
        File mp4 = file("clip.mp4", clip);
        shadowOf(video).receiveResult(shadowOf(video).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(mp4)));
        typeAtEnd(video.findViewById(R.id.post_popup_post_text), "Demo clip");
        publish(video, main);
        waitUntil("the video in the feed", () -> texts(row(list, 2)).contains("Demo clip"));
        row(list, 2).findViewById(R.id.feed_video_play_button).performClick();
        Intent play = shadowOf(main.getApplication()).getNextStartedActivity();
        assertArrayEquals(clip, download(play.getStringExtra("URL")));
        assertEquals(play.getStringExtra("URL"), newest("dave").getAsJsonArray("Images").get(0).getAsString());
    }

    static void clickDescribed(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(found.get(0).performClick());
    }

    @Test
    public void anEmptyPostIsRefused() throws Exception {
        MainActivity main = feed("bob");
        row((RecyclerView) main.findViewById(R.id.recycler_view), 0).findViewById(R.id.entire_post_layout).performClick();
        PostFeedActivity post = next(PostFeedActivity.class);
        menu(post, R.id.action_post_feed);
        assertEquals("Please enter post message", ((EditText) post.findViewById(R.id.post_popup_post_text)).getError().toString());
        post.findViewById(R.id.post_button_gallery).performClick();
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("x.jpg", 0xFF00FF00))));
        menu(post, R.id.action_post_feed);
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
        assertTrue(!post.isFinishing());
    }

    @Test
    public void shareTextAndImagesIntoTheApp() throws Exception {
        login("carol", "password1");
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Worth reading today");
        assertEquals(ShareHandler.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0).activityInfo.name);
        Robolectric.buildActivity(ShareHandler.class, send).create();
        PostFeedActivity post = next(PostFeedActivity.class);
        assertEquals("Worth reading today", text(post, R.id.post_popup_post_text));

        Intent images = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM,
                new ArrayList<>(Arrays.asList(Uri.fromFile(jpeg("a.jpg", 0xFF112233)), Uri.fromFile(jpeg("b.jpg", 0xFF445566)))));
        assertEquals(ShareHandler.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(images, 0).activityInfo.name);
        Robolectric.buildActivity(ShareHandler.class, images).create();
        PostFeedActivity withImages = next(PostFeedActivity.class);
        RecyclerView attached = withImages.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, attached.getVisibility());
        assertEquals(2, attached.getAdapter().getItemCount());
        assertEquals("", text(withImages, R.id.post_popup_post_text));
    }

    @Test
    public void adminCreatesAPoll() throws Exception {
        MainActivity main = feed("alice");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        row(list, 0).findViewById(R.id.post_button_poll).performClick();
        PostPollActivity poll = next(PostPollActivity.class);
        withHint(poll.getWindow().getDecorView(), "Ask a question").setText("Which day for the team lunch?");
        click(poll, R.id.poll_options_add_icon);
        String[] days = {"Thursday", "Friday", "Saturday"};
        ViewGroup options = poll.findViewById(R.id.poll_options);
        for (int i = 0; i < 3; i++) ((EditText) options.getChildAt(i).findViewById(R.id.poll_option_text)).setText(days[i]);
        poll.findViewById(R.id.multiple_poll_switch).performClick();
        ((org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) poll.findViewById(R.id.days_slider)).setProgress(3);
        assertEquals("Poll ends in 3 days", text(poll, R.id.poll_days));
        menu(poll, R.id.action_post_feed);
        waitUntil("the poll posted", poll::isFinishing);
        shadowOf(main).receiveResult(poll.getIntent(), shadowOf(poll).getResultCode(), shadowOf(poll).getResultIntent());
        waitUntil("the poll pinned in the feed", () -> texts(row(list, 1)).contains("Which day for the team lunch?|Thursday|Friday|Saturday|"));
        JsonObject created = api("bob", "GET", "polls", null).getAsJsonObject().getAsJsonArray("Result").get(0).getAsJsonObject();
        assertEquals(3, created.get("AllowedVotes").getAsInt());
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long hours = (utc.parse(created.get("EndDate").getAsString()).getTime() - System.currentTimeMillis()) / 3600000;
        assertTrue("ends in " + hours + " h", hours >= 71 && hours <= 72);
    }
}
