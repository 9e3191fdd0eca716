/*
 * Loads one feed and all of its comments, shows the feed in the header and the comments in a
 * RecyclerView, and lets the user post new comments. onCreate reads the extras and wires the
 * adapter to the shared commentsRecords list. An observer on the adapter rewrites the
 * comment-count header whenever rows are reset, inserted or removed. processFeedDetailsAPI then
 * fills feed and the list. Posting, results from the reply screen and the adapter all change that
 * same list in place. finish reports its size as the comment count.
 */
package com.pelteza.feeds;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;

import com.pelteza.feeds.Adapter.CommentsListAdapter;
import com.pelteza.feeds.Utilities.FeedUtils;
import com.pelteza.feeds.databinding.ActivityFeedCommentsBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.ImageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Profile;
import io.swagger.client31.ApiException;
import io.swagger.client31.api.FeedsApi;
import io.swagger.client31.model.Comment;
import io.swagger.client31.model.Feed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One feed with its comments. Opened with the feed_id extra, or from a comment push with only
 * comment_id, in which case the feed is looked up through the comment. Started from the feed list
 * with feed_adapter_position, it hands the final comment count back (FeedsFragment request 8000).
 */
public class FeedDetailActivity extends AppCompatActivity {

    /**
     * Either this or comment_id must be present; when it is missing, the feed is looked up by
     * comment.
     */
    public static final String PARAM_FEED_ID = "feed_id";
    public static final String PARAM_COMMENT_ID = "comment_id";
    /**
     * Absent means -1, and finish then returns no count.
     */
    public static final String PARAM_FEED_ADAPTER_POSITION = "feed_adapter_position";
    /**
     * Written by finish as commentsRecords.size(), so it counts comments that are still pending.
     */
    public static final String PARAM_FEED_COMMENT_COUNT = "feed_comment_count";
    /**
     * Request code that onActivityResult checks before reading the reply screen's extras.
     */
    public static final int REPLY_ACTIVITY = 9000;

    private ActivityFeedCommentsBinding binding;
    private CommentsListAdapter commentsAdapter;
    /**
     * The same list object is given to the adapter, so it is only ever cleared, added to or
     * edited, never replaced, and each change is followed by a notify call.
     */
    private List<Comment> commentsRecords = new ArrayList<>();
    /**
     * Stays null until the first load succeeds; posting and finish both check for that.
     */
    private Feed feed;
    private String feedId;
    private String commentId;
    private int feedAdapterPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same bundle must carry one of the two ids; both are read as-is and may be null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_comments);
        Bundle bundle = getIntent().getExtras();
        feedId = bundle.getString(PARAM_FEED_ID);
        commentId = bundle.getString(PARAM_COMMENT_ID);
        // -1 when the caller did not pass a list position.
        feedAdapterPosition = bundle.getInt(PARAM_FEED_ADAPTER_POSITION, -1);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close_white);
        SystemUtils.setActionBarTitle(binding.toolbar, "Comments");

        // The adapter receives commentsRecords itself, not a copy of it.
        commentsAdapter = new CommentsListAdapter(this, commentsRecords);
        // The adapter also removes rows itself (comment delete), so the header count follows the
        // list rather than the calls made here.
        commentsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Fired by the notifyDataSetChanged after a load.
            @Override
            public void onChanged() {
                // Item changes are not handled, because replacing a comment in place keeps the
                // count the same.
                bindCommentCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Fired when a pending comment is appended, so the header counts it at once.
                bindCommentCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // Fired when the adapter deletes a row, when a post fails, or when the reply
                // screen reports a delete.
                bindCommentCount();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(commentsAdapter);
        binding.newComment.newCommentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting is ignored until the feed has loaded.
                processPostComment();
            }
        });
        // Until this succeeds, the header stays unbound and feed stays null.
        processFeedDetailsAPI();
    }

    private void processFeedDetailsAPI() {
        new Request<Void>(this, binding.stub.stub, new ApiRequest() {
            // Results are held in the request object and applied only in onResultSuccess, so a
            // failed load leaves the screen unchanged.
            private Feed newFeed;
            private List<Comment> newComments;

            @Override
            public void apiRequest() throws ApiException {
                FeedsApi feedsApi = ApiUtils.initialize(FeedDetailActivity.this, FeedsApi.class);
                // A comment push carries no feed id, so the feed is found through the comment.
                newFeed = ValidationUtils.isNull(feedId) ? feedsApi.getFeedByComment(commentId) : feedsApi.getFeed(feedId);
                // Page 1 with a page size of Integer.MAX_VALUE asks for every comment in one page.
                newComments = feedsApi.getComments(newFeed.getId(), 1, Integer.MAX_VALUE).getResult();
            }

            @Override
            public void onResultSuccess() {
                feed = newFeed;
                // After a lookup by comment, this is where feedId gets its value; comment posts
                // and their pending copies need it.
                feedId = feed.getId();
                bindFeed();
                // Clearing and refilling replaces the contents but keeps the object the adapter
                // holds.
                commentsRecords.clear();
                commentsRecords.addAll(newComments);
                // Through the observer's onChanged, this also refreshes the count header.
                commentsAdapter.notifyDataSetChanged();
                // A comment push lands on the comment it is about.
                for (int i = 0; commentId != null && i < commentsRecords.size(); i++) {
                    // Stops at the first comment whose id matches; with no match the list stays at
                    // the top.
                    if (commentId.equals(commentsRecords.get(i).getId())) {
                        binding.recyclerView.scrollToPosition(i);
                        break;
                    }
                }
            }
        }).execute();
    }

    private void bindFeed() {
        // Needs a loaded feed; it is only called from the load success and reads nothing from the
        // list except its size.
        ImageUtils.loadRound(this, feed.getUserImageUrl(), binding.feedProfileImage);
        binding.feedUserName.setText(feed.getFullName());
        binding.feedDateTime.setText(DateUtils.getRelativeTime(this, feed.getDateCreated()));
        // A poll feed carries its text in the poll question.
        String content = feed.getPoll() != null ? feed.getPoll().getQuestion() : feed.getContent();
        // Null or empty text leaves the message view as the layout has it.
        if (!ValidationUtils.isNull(content)) {
            // LinkMovementMethod lets the clickable spans in the formatted text respond to taps.
            binding.feedCommentMessage.setText(FeedUtils.applyAllMatches(this, content.trim(), true));
            binding.feedCommentMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The first image stands for the post's media; videos (.mp4) are left to the feed list.
        if (feed.getImages() != null && feed.getImages().size() > 0 && !feed.getImages().get(0).contains(".mp4")) {
            binding.feedSingleImage.setVisibility(View.VISIBLE);
            ImageUtils.load(this, feed.getImages().get(0), binding.feedSingleImage);
            binding.feedSingleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full image list is passed, with index 0 as the starting image.
                    ImageUtils.enlargeImage(FeedDetailActivity.this, feed.getImages(), 0);
                }
            });
        }
        // The like count may be null, and countText treats null as zero.
        binding.feedLikeNumber.setText(countText(feed.getLikeCount(), "Like"));
        // Before the comments load, the list is empty, so this shows the bare label.
        bindCommentCount();
    }

    private void bindCommentCount() {
        // The count comes from the local list, not from the server. Example: 0 gives "Comment", 1
        // gives "1 Comment", 3 gives "3 Comments".
        binding.feedCommentNumber.setText(countText(commentsRecords.size(), "Comment"));
    }

    /**
     * "Like" for none, "1 Like", "3 Likes", as in the feed list.
     */
    private static String countText(Integer count, String label) {
        // A null count and a zero count both give the bare label.
        if (count == null || count == 0) return label;
        // Example: 2 and "Like" give "2 Likes"; only counts above 1 take the "s".
        return count + " " + label + (count > 1 ? "s" : "");
    }

    /**
     * The comment shows at once with a null id, which the adapter draws as pending; the server's
     * copy replaces it on success, and on failure it is removed and its text put back.
     */
    private void processPostComment() {
        // Trimmed text, so input made only of spaces counts as empty and is not sent.
        final String content = binding.newComment.newCommentText.getText().toString().trim();
        // Without a loaded feed, feedId may still be null, so nothing is posted.
        if (feed == null || ValidationUtils.isNull(content)) return;
        Profile profile = UserManager.getProfile(this);
        final Comment pending = new Comment();
        pending.setFeedId(feedId);
        pending.setContent(content);
        pending.setFullName(profile.getFullName());
        pending.setUserImageUrl(profile.getImageUrl());
        pending.setEmail(profile.getEmail());
        // The created time is now, converted to UTC, so the pending row can show a time before the
        // server replies.
        pending.setDateCreated(DateUtils.convertToUTC(Calendar.getInstance()));
        pending.setLikeCount(0);
        pending.setRepliesCount(0);
        pending.setLiked(false);
        // Appended at the end; the insert notify below reaches the observer, so the header count
        // rises straight away.
        commentsRecords.add(pending);
        commentsAdapter.notifyItemInserted(commentsRecords.size() - 1);
        binding.recyclerView.scrollToPosition(commentsRecords.size() - 1);
        // The field is cleared at once; the text is only put back if the post fails.
        binding.newComment.newCommentText.setText("");

        new Request<Void>(this, new ApiRequest() {
            private Comment created;

            @Override
            public void apiRequest() throws ApiException {
                FeedsApi feedsApi = ApiUtils.initialize(FeedDetailActivity.this, FeedsApi.class);
                // Runs inside the Request; feedId has been set by the time a feed exists.
                created = feedsApi.createComment(feedId, pending);
            }

            @Override
            public void onResultSuccess() {
                // The position is looked up again because the list may have changed while the
                // request ran. It is -1 if a later reload cleared the pending comment away.
                int position = commentsRecords.indexOf(pending);
                if (position >= 0) {
                    // Replacing in place keeps the size, so the count header does not change.
                    commentsRecords.set(position, created);
                    commentsAdapter.notifyItemChanged(position);
                }
            }

            @Override
            protected void onResultFailed() {
                super.onResultFailed();
                // Same lookup as on success; nothing is removed if the pending comment is already
                // gone.
                int position = commentsRecords.indexOf(pending);
                if (position >= 0) {
                    // Removing the row goes through the observer, so the count header drops back.
                    commentsRecords.remove(position);
                    commentsAdapter.notifyItemRemoved(position);
                }
                // This overwrites anything typed since the send.
                binding.newComment.newCommentText.setText(content);
            }
        }).execute();
    }

    /**
     * Request 9000 is FeedReplyActivity, opened by CommentsListAdapter for the comment at
     * adapter_position; its reply and like counts come back, or the comment was deleted there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results without data, are ignored.
        if (requestCode != REPLY_ACTIVITY || data == null) return;
        Bundle bundle = data.getExtras();
        int position = bundle.getInt(FeedReplyActivity.PARAM_ADAPTER_POSITION, -1);
        // Guards against a position that no longer fits the list, for example after rows were
        // removed while the reply screen was open.
        if (position < 0 || position >= commentsRecords.size()) return;
        if (bundle.getBoolean(FeedReplyActivity.PARAM_COMMENT_DELETED)) {
            commentsRecords.remove(position);
            commentsAdapter.notifyItemRemoved(position);
        } else {
            Comment comment = commentsRecords.get(position);
            // getInt gives 0 for a missing key and getBoolean gives false, so a partial result
            // resets those values.
            comment.setRepliesCount(bundle.getInt(FeedReplyActivity.PARAM_COMMENT_REPLY_COUNT));
            comment.setLikeCount(bundle.getInt(FeedReplyActivity.PARAM_COMMENT_LIKES_COUNT));
            comment.setLiked(bundle.getBoolean(FeedReplyActivity.PARAM_COMMENT_IS_LIKED));
            commentsAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Every way out (close icon, back, the adapter) passes here, so the feed list always gets the
     * count when it asked for it by position.
     */
    @Override
    public void finish() {
        // With no position, or before the feed loads, no result is set here and the caller gets
        // the default result.
        if (feedAdapterPosition >= 0 && feed != null) {
            Intent result = new Intent();
            result.putExtra(PARAM_FEED_ADAPTER_POSITION, feedAdapterPosition);
            result.putExtra(PARAM_FEED_COMMENT_COUNT, commentsRecords.size());
            // The result must be set before super.finish for the caller to receive it.
            setResult(RESULT_OK, result);
        }
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routed through the finish override so the count is returned.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
