package com.pelteza.feeds;

import static com.pelteza.feeds.FeedsTest.api;
import static com.pelteza.feeds.FeedsTest.feed;
import static com.pelteza.feeds.FeedsTest.row;
import static com.pelteza.feeds.FeedsTest.texts;
import static com.pelteza.feeds.FeedsTest.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A feed's comments (add, like, likers, delete) and a comment's replies (reply, delete). */
public class CommentsTest extends AppTest {

    static String comments() {
        return api("dave", "GET", "feeds/1/comments", null).toString();
    }

    static String replies() {
        return api("dave", "GET", "feeds/1/comments/11/replies", null).toString();
    }

    static void send(Activity screen, String text) {
        type(screen, R.id.new_comment_text, text);
        click(screen, R.id.new_comment_send);
    }

    /** Long-presses the row, picks delete in its options and confirms. */
    static void delete(RecyclerView list, String text) {
        row(list, text).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_delete).performClick();
        yes();
    }

    /** Back to the screen that asked for the result, which gets it. */
    static void back(Activity screen, Activity caller) {
        screen.finish();
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static FeedDetailActivity detail(MainActivity main) {
        FeedsTest.click(row((RecyclerView) main.findViewById(R.id.recycler_view), "Welcome to the new company app"), R.id.feed_comment_number);
        FeedDetailActivity detail = next(FeedDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        waitUntil("the comments", () -> list.getAdapter().getItemCount() == 2);
        return detail;
    }

    @Test
    public void commentLikeSeeLikersAndDeleteThenTheCountFollows() {
        MainActivity main = feed("bob");
        FeedDetailActivity detail = detail(main);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        assertTrue(texts(detail.findViewById(R.id.feed_comment_message)).contains("Welcome to the new company app"));
        assertTrue(texts(row(list, 0)).contains("Carol Tan|") && texts(row(list, 0)).contains("Great to have this!|1 Like|1 Reply|"));
        send(detail, "Glad you like it");
        send(detail, "More news soon");
        waitUntil("the comments on the server", () -> comments().contains("\"Content\":\"Glad you like it\"") && comments().contains("More news soon"));

        FeedsTest.click(row(list, "Looking forward"), R.id.comment_like_btn);
        waitUntil("the like", () -> comments().matches(".*events section.*?\"LikeCount\":1,\"Liked\":true.*"));
        assertTrue(texts(row(list, "Looking forward")).contains("|1 Like|"));
        FeedsTest.click(row(list, "Looking forward"), R.id.comment_like_btn);
        waitUntil("the unlike", () -> comments().matches(".*events section.*?\"LikeCount\":0,\"Liked\":false.*"));

        FeedsTest.click(row(list, "Great to have this!"), R.id.comment_like_number);
        RecyclerView people = next(UserLikeDetailsActivity.class).findViewById(R.id.recycler_view);
        waitUntil("the likers", () -> people.getAdapter() != null && texts(people).contains("Bob Lim|Engineering Manager|"));

        delete(list, "More news soon");
        waitUntil("the deleted comment", () -> !comments().contains("More news soon") && list.getAdapter().getItemCount() == 3);
        screenshot(detail, "comments");
        assertEquals("3 Comments|", texts(detail.findViewById(R.id.feed_comment_number)));
        back(detail, main);
        waitUntil("the count in the feed", () -> texts(row((RecyclerView) main.findViewById(R.id.recycler_view), "Welcome to the new")).contains("|3 Comments|"));
    }

    @Test
    public void replyAndDeleteAReplyThenTheCountFollows() {
        FeedDetailActivity detail = detail(feed("carol"));
        RecyclerView comments = detail.findViewById(R.id.recycler_view);
        row(comments, "Great to have this!").performClick();
        FeedReplyActivity replies = next(FeedReplyActivity.class);
        RecyclerView list = replies.findViewById(R.id.recycler_view);
        waitUntil("the replies", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 1)).contains("Bob Lim|") && texts(row(list, 1)).contains("Thanks Carol!|"));
        send(replies, "Happy to help");
        send(replies, "See you at the town hall");
        waitUntil("the replies on the server", () -> replies().contains("Happy to help") && replies().contains("See you at the town hall"));
        assertTrue(texts(row(list, 0)).contains("|3 Replies|"));

        delete(list, "See you at the town hall");
        waitUntil("the deleted reply", () -> list.getAdapter().getItemCount() == 3 && texts(row(list, 0)).contains("|1 Like|2 Replies|"));
        assertTrue(!replies().contains("See you at the town hall") && replies().contains("Happy to help"));
        screenshot(replies, "replies");
        back(replies, detail);
        waitUntil("the count on the comment", () -> texts(row(comments, "Great to have this!")).contains("|2 Replies|"));
    }
}
