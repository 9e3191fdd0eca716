/*
 * Shows who liked a feed post or one of its comments. onCreate reads the action type and ids from
 * the launching intent, sets up the toolbar and the RecyclerView, then starts one of two Request
 * calls. Each call stores the fetched Like list in its ApiRequest and passes it to bindUi on
 * success, which attaches a LikeListAdapter. Callers must put LIKE_ACTION_TYPE and the matching
 * FEED_ID and COMMENT_ID extras in the intent.
 */
package com.pelteza.feeds;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.pelteza.feeds.Adapter.LikeListAdapter;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.FeedsApi;
import io.swagger.client.model.Like;

import java.util.List;

public class UserLikeDetailsActivity extends AppCompatActivity {

    /**
     * Values of the LIKE_ACTION_TYPE extra; any other value closes the screen right after it is
     * created.
     */
    public static final int GET_COMMENT_LIKES = 0;
    public static final int GET_FEED_LIKES = 1;
    public static final String LIKE_ACTION_TYPE = "likes_type";
    public static final String FEED_ID = "feed_id";
    public static final String COMMENT_ID = "comment_id";

    private RecyclerView likesListing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_likes);

        // getInt returns 0 when the key is absent, so an intent without a type is handled as
        // GET_COMMENT_LIKES.
        int actionType = getIntent().getExtras().getInt(LIKE_ACTION_TYPE);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close);
        SystemUtils.setActionBarTitle(toolbar, "Likes");

        // Must run before either request starts, because bindUi uses likesListing.
        initViews();

        switch (actionType) {
            case GET_COMMENT_LIKES:
                String feedId = getIntent().getExtras().getString(FEED_ID);
                String commentId = getIntent().getExtras().getString(COMMENT_ID);
                processCommentLikesAPI(feedId, commentId);
                break;

            case GET_FEED_LIKES:
                String feedIdLikes = getIntent().getExtras().getString(FEED_ID);
                processFeedLikesAPI(feedIdLikes);
                break;

            default:
                onBackPressed();
                break;
        }
    }

    private void initViews() {
        likesListing = (RecyclerView) findViewById(R.id.recycler_view);
        likesListing.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    public void processFeedLikesAPI(final String feedId) {
        // Request gets the stub view along with the ApiRequest. apiRequest fills likeList and
        // onResultSuccess then reads it, so the field carries the result from one callback to the
        // other.
        new Request<>(this, findViewById(R.id.stub), new ApiRequest() {
            private List<Like> likeList;

            @Override
            public void apiRequest() throws ApiException {
                final FeedsApi feedsApi = ApiUtils.initialize(UserLikeDetailsActivity.this, FeedsApi.class);
                likeList = feedsApi.getFeedLikes(feedId);
            }

            @Override
            public void onResultSuccess() {
                bindUi(likeList);
            }
        }).execute();
    }

    public void processCommentLikesAPI(final String feedId, final String commentId) {
        new Request<>(this, findViewById(R.id.stub), new ApiRequest() {
            private List<Like> likeList;

            @Override
            public void apiRequest() throws ApiException {
                FeedsApi feedsApi = ApiUtils.initialize(UserLikeDetailsActivity.this, FeedsApi.class);
                likeList = feedsApi.getCommentLikes(feedId, commentId);
            }

            @Override
            public void onResultSuccess() {
                bindUi(likeList);
            }
        }).execute();
    }

    private void bindUi(List<Like> likeList) {
        // With an empty list no adapter or layout manager is set, so the list stays blank on its
        // white background.
        if (likeList.size() > 0) {
            LikeListAdapter adapter = new LikeListAdapter(this, likeList);
            likesListing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            likesListing.setHasFixedSize(true);
            likesListing.setAdapter(adapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The close icon set as the home indicator finishes the activity instead of navigating up.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
