package com.pelteza.feeds;

import static com.pelteza.feeds.FeedsTest.answer;
import static com.pelteza.feeds.FeedsTest.api;
import static com.pelteza.feeds.FeedsTest.feed;
import static com.pelteza.feeds.FeedsTest.row;
import static com.pelteza.feeds.FeedsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A feed's comments (add, like, likers, delete) and a comment's replies (reply, delete). */
public class CommentsTest extends AppTest {

    static JsonArray comments(String feedId) {
        return api("dave", "GET", "feeds/" + feedId + "/comments", null).getAsJsonObject().getAsJsonArray("Result");
    }

    static void send(Activity screen, String text) {
        type(screen, R.id.new_comment_text, text);
        click(screen, R.id.new_comment_send);
    }

    /** Long-presses the row, picks delete in its options and confirms. */
    static void delete(RecyclerView list, String text) {
        row(list, text).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_delete).performClick();
        answer(true);
    }

    static FeedDetailActivity detail(MainActivity main, String feedText) {
        row((RecyclerView) main.findViewById(R.id.recycler_view), feedText).findViewById(R.id.feed_comment_number).performClick();
        FeedDetailActivity detail = next(FeedDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        waitUntil("the comments", () -> list.getAdapter().getItemCount() > 0);
        return detail;
    }

    @Test
    public void commentLikeSeeLikersAndDeleteThenTheCountFollows() throws Exception {
        MainActivity main = feed("bob");
        FeedDetailActivity detail = detail(main, "Welcome to the new company app");
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        assertTrue(texts(detail.findViewById(R.id.feed_comment_message)).contains("Welcome to the new company app"));
        assertTrue(texts(row(list, 0)).contains("Carol Tan|") && texts(row(list, 0)).contains("Great to have this!|1 Like|1 Reply|"));
        send(detail, "Glad you like it");
        send(detail, "More news soon");
        waitUntil("the comments on the server", () -> comments("1").size() == 4);
        assertEquals("Glad you like it", comments("1").get(2).getAsJsonObject().get("Content").getAsString());

        row(list, "Looking forward").findViewById(R.id.comment_like_btn).performClick();
        waitUntil("the like", () -> comments("1").get(1).getAsJsonObject().get("LikeCount").getAsInt() == 1);
        assertTrue(texts(row(list, "Looking forward")).contains("1 Like|"));
        row(list, "Looking forward").findViewById(R.id.comment_like_btn).performClick();
        waitUntil("the unlike", () -> comments("1").get(1).getAsJsonObject().get("LikeCount").getAsInt() == 0);

        row(list, "Great to have this!").findViewById(R.id.comment_like_number).performClick();
        UserLikeDetailsActivity likers = next(UserLikeDetailsActivity.class);
        RecyclerView people = likers.findViewById(R.id.recycler_view);
        waitUntil("the likers", () -> people.getAdapter() != null && texts(people).contains("Bob Lim|Engineering Manager|"));

        delete(list, "More news soon");
        waitUntil("the deleted comment", () -> comments("1").size() == 3 && list.getAdapter().getItemCount() == 3);
        screenshot(detail, "comments");
        assertEquals("3 Comments", FeedsTest.texts(detail.findViewById(R.id.feed_comment_number)).replace("|", ""));
        detail.finish();
        shadowOf(main).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        RecyclerView feeds = main.findViewById(R.id.recycler_view);
        waitUntil("the count in the feed", () -> texts(row(feeds, "Welcome to the new company app")).contains("3 Comments|"));
    }

    @Test
    public void replyAndDeleteAReplyThenTheCountFollows() throws Exception {
        FeedDetailActivity detail = detail(feed("carol"), "Welcome to the new company app");
        RecyclerView comments = detail.findViewById(R.id.recycler_view);
        row(comments, "Great to have this!").performClick();
        FeedReplyActivity replies = next(FeedReplyActivity.class);
        RecyclerView list = replies.findViewById(R.id.recycler_view);
        waitUntil("the replies", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 1)).contains("Bob Lim|") && texts(row(list, 1)).contains("Thanks Carol!|"));
        send(replies, "Happy to help");
        send(replies, "See you at the town hall");
        waitUntil("the replies on the server", () -> api("dave", "GET", "feeds/1/comments/11/replies", null).getAsJsonArray().size() == 3);
        assertTrue(texts(row(list, 0)).contains("3 Replies|"));

        delete(list, "See you at the town hall");
        waitUntil("the deleted reply", () -> list.getAdapter().getItemCount() == 3 && texts(row(list, 0)).contains("1 Like|2 Replies|"));
        screenshot(replies, "replies");
        assertEquals(2, api("dave", "GET", "feeds/1/comments/11/replies", null).getAsJsonArray().size());
        replies.finish();
        shadowOf(detail).receiveResult(replies.getIntent(), shadowOf(replies).getResultCode(), shadowOf(replies).getResultIntent());
        waitUntil("the count on the comment", () -> texts(row(comments, "Great to have this!")).contains("2 Replies|"));
    }
}
