/*
 * Shows one comment with its replies below it and posts new replies. onCreate rebuilds the comment
 * from the extras into initialComment, which the adapter draws as row 0. It seeds repliesRecords
 * with a placeholder at index 0, then loads the replies. Loading and posting both keep
 * initialComment's reply count equal to the list size minus one. finish sends that count, the like
 * state and a deleted flag back to the opener.
 */
package com.pelteza.feeds;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.pelteza.feeds.Adapter.CommentsListAdapter;
import com.pelteza.feeds.databinding.ActivityFeedReplyBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Profile;
import io.swagger.client31.ApiException;
import io.swagger.client31.api.FeedsApi;
import io.swagger.client31.model.Comment;
import io.swagger.client31.model.Reply;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The replies of one comment, opened by CommentsListAdapter (request 9000) with the comment in
 * the extras. On the way out it returns adapter_position with the comment's current reply and
 * like counts, or comment_deleted when the comment was deleted here.
 */
public class FeedReplyActivity extends AppCompatActivity {

    /**
     * Read in onCreate and returned unchanged, so the opener knows which comment row to update.
     */
    public static final String PARAM_ADAPTER_POSITION = "adapter_position";
    public static final String PARAM_FEED_ID = "feed_id";
    public static final String PARAM_FEED_EMAIL = "feed_email";
    public static final String PARAM_COMMENT_ID = "comment_id";
    public static final String PARAM_COMMENT_USER = "comment_user";
    public static final String PARAM_COMMENT_USER_PIC = "comment_user_pic";
    public static final String PARAM_COMMENT_CONTENT = "comment_content";
    public static final String PARAM_COMMENT_DATE = "comment_date";
    public static final String PARAM_COMMENT_LIKES_COUNT = "comment_likes_count";
    public static final String PARAM_COMMENT_REPLY_COUNT = "comment_reply_count";
    public static final String PARAM_COMMENT_IS_LIKED = "comment_is_liked";
    /**
     * Written by finish as true when initialComment's id is null.
     */
    public static final String PARAM_COMMENT_DELETED = "comment_deleted";

    private ActivityFeedReplyBinding binding;
    private CommentsListAdapter repliesAdapter;
    /**
     * Index 0 is a placeholder: the adapter draws row 0 from the head comment and row n from
     * entry n, so the reply count is the size minus one.
     */
    private List<Reply> repliesRecords = new ArrayList<>();
    /**
     * Shared with the adapter as the head row; finish reads its counts, liked flag and id back.
     */
    private Comment initialComment = new Comment();
    /**
     * -1 when the extra is missing; it is passed back as-is.
     */
    private int adapterPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_reply);
        Bundle bundle = getIntent().getExtras();
        adapterPosition = bundle.getInt(PARAM_ADAPTER_POSITION, -1);
        initialComment.setId(bundle.getString(PARAM_COMMENT_ID));
        initialComment.setFeedId(bundle.getString(PARAM_FEED_ID));
        initialComment.setEmail(bundle.getString(PARAM_FEED_EMAIL));
        initialComment.setFullName(bundle.getString(PARAM_COMMENT_USER));
        initialComment.setUserImageUrl(bundle.getString(PARAM_COMMENT_USER_PIC));
        initialComment.setContent(bundle.getString(PARAM_COMMENT_CONTENT));
        // The date string is copied unparsed.
        initialComment.setDateCreated(bundle.getString(PARAM_COMMENT_DATE));
        // The counts and flag arrive boxed and may be missing; the adapter does arithmetic on them.
        initialComment.setLikeCount(count(bundle.get(PARAM_COMMENT_LIKES_COUNT)));
        // Example: a boxed 4 gives 4, and a missing key gives 0; a non-Integer value also gives 0.
        initialComment.setRepliesCount(count(bundle.get(PARAM_COMMENT_REPLY_COUNT)));
        // False for a missing key or a non-Boolean value, so the later (boolean) unboxing in
        // finish cannot meet null.
        initialComment.setLiked(Boolean.TRUE.equals(bundle.get(PARAM_COMMENT_IS_LIKED)));

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close_white);
        SystemUtils.setActionBarTitle(binding.toolbar, "Replies");

        // The placeholder must be in place before the adapter is built and must stay at index 0;
        // every index check below relies on it.
        repliesRecords.add(new Reply());
        repliesAdapter = new CommentsListAdapter(this, repliesRecords, initialComment);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(repliesAdapter);
        binding.newComment.newCommentText.setHint(R.string.new_reply_hint);
        binding.newComment.newCommentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processPostReply();
            }
        });
        // Until this succeeds, the list holds only the placeholder and the reply count is the one
        // from the extras.
        processRepliesAPI();
    }

    private static int count(Object value) {
        return value instanceof Integer ? (Integer) value : 0;
    }

    private void processRepliesAPI() {
        new Request<Void>(this, binding.stub.stub, new ApiRequest() {
            private List<Reply> replies;

            @Override
            public void apiRequest() throws ApiException {
                FeedsApi feedsApi = ApiUtils.initialize(FeedReplyActivity.this, FeedsApi.class);
                // Uses the feed and comment ids from the extras.
                replies = feedsApi.getReplies(initialComment.getFeedId(), initialComment.getId());
            }

            @Override
            public void onResultSuccess() {
                // Removes everything after the placeholder. Example: with 4 entries, indexes 1 to
                // 3 go; with only the placeholder, nothing is removed.
                repliesRecords.subList(1, repliesRecords.size()).clear();
                repliesRecords.addAll(replies);
                // Example: 3 replies give a size of 4, so the count is 3. This replaces the count
                // that came in the extras.
                initialComment.setRepliesCount(repliesRecords.size() - 1);
                repliesAdapter.notifyDataSetChanged();
            }
        }).execute();
    }

    /**
     * Same flow as a new comment: shown at once with a null id (drawn as pending), replaced by the
     * server's copy, or removed with its text put back on failure.
     */
    private void processPostReply() {
        final String content = binding.newComment.newCommentText.getText().toString().trim();
        // A null id, which is what a deleted head comment has, blocks posting, as does empty text.
        if (ValidationUtils.isNull(content) || initialComment.getId() == null) return;
        Profile profile = UserManager.getProfile(this);
        final Reply pending = new Reply();
        pending.setContent(content);
        pending.setFullName(profile.getFullName());
        pending.setImageUrl(profile.getImageUrl());
        pending.setEmail(profile.getEmail());
        pending.setCreatedTime(DateUtils.convertToUTC(Calendar.getInstance()));
        // The reply count is not raised here; it is only recomputed on success, so a failure has
        // no count to undo.
        repliesRecords.add(pending);
        repliesAdapter.notifyItemInserted(repliesRecords.size() - 1);
        binding.recyclerView.scrollToPosition(repliesRecords.size() - 1);
        binding.newComment.newCommentText.setText("");

        new Request<Void>(this, new ApiRequest() {
            private Reply created;

            @Override
            public void apiRequest() throws ApiException {
                FeedsApi feedsApi = ApiUtils.initialize(FeedReplyActivity.this, FeedsApi.class);
                // The reply is posted under the head comment's feed and comment ids.
                created = feedsApi.replyOnComment(initialComment.getFeedId(), initialComment.getId(), pending);
            }

            @Override
            public void onResultSuccess() {
                int position = repliesRecords.indexOf(pending);
                // Greater than 0 because index 0 is always the placeholder; -1 means a reload has
                // already dropped the pending reply.
                if (position > 0) {
                    repliesRecords.set(position, created);
                    repliesAdapter.notifyItemChanged(position);
                }
                // Recounted from the list, then row 0 is redrawn so the head comment shows the new
                // count.
                initialComment.setRepliesCount(repliesRecords.size() - 1);
                repliesAdapter.notifyItemChanged(0);
            }

            @Override
            protected void onResultFailed() {
                super.onResultFailed();
                int position = repliesRecords.indexOf(pending);
                // Same check as on success: the placeholder at 0 is never removed.
                if (position > 0) {
                    repliesRecords.remove(position);
                    repliesAdapter.notifyItemRemoved(position);
                }
                // Restores the text so it can be sent again, replacing anything typed since.
                binding.newComment.newCommentText.setText(content);
            }
        }).execute();
    }

    @Override
    public void finish() {
        // The result is built on every exit, so the opener always receives data with this request.
        Intent result = new Intent();
        result.putExtra(PARAM_ADAPTER_POSITION, adapterPosition);
        // Unboxing relies on onCreate having set non-null counts and flag.
        result.putExtra(PARAM_COMMENT_REPLY_COUNT, (int) initialComment.getRepliesCount());
        result.putExtra(PARAM_COMMENT_LIKES_COUNT, (int) initialComment.getLikeCount());
        result.putExtra(PARAM_COMMENT_IS_LIKED, (boolean) initialComment.getLiked());
        // The adapter clears the head comment's id while deleting it and closes this screen once
        // the delete has succeeded.
        result.putExtra(PARAM_COMMENT_DELETED, initialComment.getId() == null);
        // Always RESULT_OK; the opener decides what to do from the extras alone.
        setResult(RESULT_OK, result);
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes through finish so the counts and the deleted flag are returned.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
