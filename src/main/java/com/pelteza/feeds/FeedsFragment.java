/*
 * Shows a pull-to-refresh list of feed posts in one of three modes chosen by the arguments: the
 * main feed (all feeds or only the user's own), a search result, or one space's feed.
 * processFeedsAPI does a fresh load when feedsHave is zero and a load-more otherwise. Each
 * successful page ends in onFeedsRefreshedResult, which appends to feedsRecords, keeps a blank
 * footer entry while more may come, and moves the lastFeedId cursor and the feedsHave offset. A
 * fresh main-feed load first fetches the latest active poll and pins it on top. Row actions such
 * as report, delete, vote and close poll call the server, then patch feedsRecords and notify the
 * adapter.
 */
package com.pelteza.feeds;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.feeds.Adapter.FeedsListAdapter;
import com.pelteza.feeds.Utilities.FeedUtils;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.FeedsApi;
import io.swagger.client31.api.PollsApi;
import io.swagger.client31.api.SpaceApi;
import io.swagger.client31.model.Feed;
import io.swagger.client31.model.PageFeed;
import io.swagger.client31.model.Poll;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the swipe layout in initViews, so a pull gesture calls onRefresh.
 */
public class FeedsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private Context context;
    private View mainView;
    private RecyclerView feedsList;
    private SwipeRefreshLayout feedsListSwipeRefreshLayout;
    private FeedsListAdapter feedsAdapter;
    /**
     * Backing list handed to the adapter. Besides real feeds it holds blank new Feed() entries:
     * one at index 0 after a fresh load, and one at the end while more pages may follow. Changes
     * to it here are followed by a notify call on the adapter.
     */
    private List<Feed> feedsRecords;
    private LinearLayoutManager layoutManager;
    /**
     * Page size. Every reset sets feedsWanted back to this, and no other value is assigned to
     * feedsWanted here.
     */
    public final int TOTAL_RECORDS_PER_TIME = 10;
    private static final String PARAM_SEARCH_QUERY = "search_query";
    private static final String PARAM_SPACEID = "space_id";
    private static final String PARAM_SPACENAME = "space_name";
    private String searchQuery = null;
    private String spaceId = null;
    private String selectedSpaceName;
    /**
     * Number of real feeds already shown, sent as the offset of the next request. Zero means the
     * next processFeedsAPI call is a fresh load, and any other value means a load-more.
     */
    private int feedsHave = 0;
    private int feedsWanted = TOTAL_RECORDS_PER_TIME;
    /**
     * Id of the last entry of the most recent non-empty page, sent as the paging cursor. It is
     * reset to empty whenever the list starts over.
     */
    private String lastFeedId = "";
    private String firstFeedId = "";
    private boolean isMyFeedOnly = false;
    /**
     * Feed id of the poll pinned at the top, used by checkPollDuplicate to drop the same poll from
     * later pages. It is set only when a poll arrives and keeps its earlier value otherwise.
     */
    private String latestPollFeedId;
    /**
     * True from the start of processFeedsAPI until a page is handled or a request fails. The
     * scroll listener checks it, so scrolling starts one load at a time.
     */
    private boolean loading = false;
    /**
     * One dialog slot shared by the report, delete and close-poll prompts. The yes and no handlers
     * dismiss whatever dialog the field holds when they run.
     */
    private AlertDialog commonDialog;

    /**
     * No arguments, so spaceId and searchQuery stay null and the main feed with its pinned poll is
     * shown.
     */
    public static FeedsFragment newInstance() {
        FeedsFragment feedsFragment = new FeedsFragment();
        return feedsFragment;
    }

    /**
     * With a query set, a fresh load fetches search results and skips the poll.
     */
    public static FeedsFragment newSearchInstance(String query) {
        FeedsFragment feedsFragment = new FeedsFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_SEARCH_QUERY, query);
        feedsFragment.setArguments(args);
        return feedsFragment;
    }

    /**
     * The id selects the space feed endpoint and keeps the feed-type menu out. The name is passed
     * on when posting (see processNewFeed).
     */
    public static FeedsFragment newSpaceFeedsInstance(String spaceName, String Id) {
        FeedsFragment feedsFragment = new FeedsFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_SPACENAME, spaceName);
        args.putString(PARAM_SPACEID, Id);
        feedsFragment.setArguments(args);
        return feedsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only if present, so a fragment built by newInstance leaves all three
        // values null.
        if (getArguments() != null) {
            spaceId = getArguments().containsKey(PARAM_SPACEID) ? getArguments().getString(PARAM_SPACEID) : null;
            selectedSpaceName = getArguments().containsKey(PARAM_SPACENAME) ? getArguments().getString(PARAM_SPACENAME) : null;
            // The query goes to every feeds request as typed; the API client encodes it.
            searchQuery = getArguments().containsKey(PARAM_SEARCH_QUERY) ? getArguments().getString(PARAM_SEARCH_QUERY) : null;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        mainView = inflater.inflate(R.layout.recyclerview_swiperefresh, container, false);
        // context and a new feedsRecords must exist before initViews, which builds the adapter
        // from them. The first load then starts at once.
        context = getActivity();
        feedsRecords = new ArrayList<>();
        initViews();
        processFeedsAPI();
        return mainView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Any feed-type item already in the menu is removed, and the feed menu is inflated only
        // when no space is set. So a space feed gets no feed-type toggle from this fragment.
        menu.removeItem(R.id.action_feed_type);
        if (ValidationUtils.isNull(spaceId))
            inflater.inflate(R.menu.feed_main_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_feed_type) {
            // Toggling the feed type starts paging over. Offset, page size and cursors go back to
            // their initial values, so the next call is a fresh load.
            feedsHave = 0;
            feedsWanted = TOTAL_RECORDS_PER_TIME;
            firstFeedId = "";
            lastFeedId = "";
            // Re-adds the scroll listener, which onFeedsRefreshedResult removes after an empty
            // page.
            feedsList.addOnScrollListener(scrollListener);
            isMyFeedOnly = !isMyFeedOnly;
            // The icon and title describe the mode the next tap switches to: in my-feeds mode they
            // offer all feeds, and the reverse.
            if (isMyFeedOnly) {
                item.setIcon(getResources().getDrawable(R.drawable.multiple_users));
                item.setTitle(getResources().getString(R.string.hint_feeds_request_type_all_feeds));
            } else {
                item.setIcon(getResources().getDrawable(R.drawable.single_user));
                item.setTitle(getResources().getString(R.string.hint_feeds_request_type_my_feeds));
            }
            processFeedsAPI();
        }
        return true;
    }

    /**
     * Wires the list once per view. The adapter receives feedsRecords and this fragment. The
     * layout manager is kept in a field because the scroll listener reads positions from it.
     */
    private void initViews() {
        feedsList = (RecyclerView) mainView.findViewById(R.id.recycler_view);
        feedsListSwipeRefreshLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.swipeRefreshLayout);
        feedsAdapter = new FeedsListAdapter(context, feedsRecords, this);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        feedsListSwipeRefreshLayout.setOnRefreshListener(this);
        feedsList.setLayoutManager(layoutManager);
        feedsList.setAdapter(feedsAdapter);
        feedsList.addOnScrollListener(scrollListener);
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls can trigger a load.
            if (dy > 0) //check for scrolling towards the end of the list
            {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                // Loads the next page once the last visible row is within five of the end.
                // Example: 20 rows, first visible at 12 and 4 visible gives 16, which is at least
                // 15, so a load starts unless one is already running.
                if (!loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount - 5) {
                    firstFeedId = "";
                    processFeedsAPI();
                }
            }
        }
    };

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets paging the same way as the feed-type toggle and restores the
        // scroll listener before loading the first page again.
        feedsHave = 0;
        feedsWanted = TOTAL_RECORDS_PER_TIME;
        firstFeedId = "";
        lastFeedId = "";
        feedsList.addOnScrollListener(scrollListener);
        processFeedsAPI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored entirely.
        if (data != null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                // Request code 8000 comes from processFeedDetails, which sends the row position
                // along. The returned bundle is read for that position and a comment count.
                case 8000:
                    if (bundle.containsKey("feed_adapter_position") && bundle.containsKey("feed_comment_count"))
                        if (feedsRecords.get(bundle.getInt("feed_adapter_position")).getCommentCount() != bundle.getInt("feed_comment_count")) {
                            feedsRecords.get(bundle.getInt("feed_adapter_position")).setCommentCount(bundle.getInt("feed_comment_count"));
                            feedsAdapter.notifyItemChanged(bundle.getInt("feed_adapter_position"));
                        }
                    break;

                // A successful post reloads the list from the first page, so the new entry
                // appears.
                case PostFeedActivity.POST_ACTIVITY:
                    if (bundle.containsKey("POST_STATUS") && bundle.getBoolean("POST_STATUS")) {
                        feedsHave = 0;
                        feedsWanted = TOTAL_RECORDS_PER_TIME;
                        firstFeedId = "";
                        lastFeedId = "";
                        feedsList.addOnScrollListener(scrollListener);
                        processFeedsAPI();
                    }
                    break;

                // Request code 5 is the poll screen started by processNewFeed. A true poll_status
                // triggers the same reset and reload.
                case 5:
                    if (bundle.containsKey("poll_status") && bundle.getBoolean("poll_status")) {
                        feedsHave = 0;
                        feedsWanted = TOTAL_RECORDS_PER_TIME;
                        firstFeedId = "";
                        lastFeedId = "";
                        feedsList.addOnScrollListener(scrollListener);
                        processFeedsAPI();
                    }
                    break;
            }
        }
    }

    /**
     * Second step of a fresh main-feed load: fetches the first feeds page, puts latestPoll in
     * front of it when present, and hands the combined list to onFeedsRefreshedResult. It is
     * called only from the fresh-load success handler when neither a space nor a search is set,
     * which is why no space id is sent here.
     */
    private void onGetLatestPollResult(Feed latestPoll) {
        new Request<Void>(context, feedsListSwipeRefreshLayout.findViewById(R.id.stub), new com.pelteza.utils.ApiRequest() {
            private List<Feed> newFeedsList = new ArrayList<>();

            @Override
            public void apiRequest() throws ApiException {
                FeedsApi feedsApi = ApiUtils.initialize(context, FeedsApi.class);
                List<Feed> tempFeedList = feedsApi.getFeeds(firstFeedId,
                        lastFeedId,
                        feedsHave,//Requested Entries Have
                        feedsWanted,//Requested Entries Want
                        searchQuery,
                        isMyFeedOnly ? 1 : 0
                ).getResult();

                // The poll id is recorded before filtering, so checkPollDuplicate can drop the
                // same poll from this page and from every later load-more page.
                if (latestPoll != null) {
                    latestPollFeedId = latestPoll.getId();
                    newFeedsList.add(latestPoll);
                }

                // Example: poll P and page [A, P, B] give [P, A, B].
                newFeedsList.addAll(checkPollDuplicate(tempFeedList));
            }

            @Override
            public void onResultSuccess() {
                onFeedsRefreshedResult(newFeedsList);
            }

            @Override
            protected void onResultFailed() {
                super.onResultFailed();
                // Clearing the flag lets scrolling start a new load after a failed request.
                loading = false;
            }
        }).execute();
    }

    /**
     * Starts the next load and picks the path from feedsHave. Each path ends either in
     * onFeedsRefreshedResult or in a failure handler that clears loading. The fresh main-feed path
     * goes through onGetLatestPollResult first.
     */
    private void processFeedsAPI() {
        loading = true;
        // The pull indicator is hidden as soon as the request is started.
        feedsListSwipeRefreshLayout.setRefreshing(false);
        MessageUtils.log("processFeedsAPI: firstFeedId: " + firstFeedId);
        MessageUtils.log("processFeedsAPI: lastFeedId: " + lastFeedId);
        MessageUtils.log("processFeedsAPI: feedsHave: " + feedsHave);
        MessageUtils.log("processFeedsAPI: feedsWanted: " + feedsWanted);
        MessageUtils.log("processFeedsAPI: searchQuery: " + searchQuery);
        MessageUtils.log("processFeedsAPI: (isMyFeedOnly ? 1 : 0): " + (isMyFeedOnly ? 1 : 0));
        MessageUtils.log("processFeedsAPI: spaceId: " + spaceId);

        // A nonzero feedsHave means rows are already shown, so this is a load-more. It continues
        // from lastFeedId, with feedsHave as the offset.
        if (feedsHave != 0) // when load more event is triggered
            new Request<Void>(context, new com.pelteza.utils.ApiRequest() {
                private List<Feed> newFeedsList = new ArrayList<>();

                @Override
                public void apiRequest() throws ApiException {
                    if (!ValidationUtils.isNull(spaceId)) {
                        SpaceApi spaceApi = ApiUtils.initialize(context, SpaceApi.class);
                        PageFeed newsFeed = spaceApi.getSpaceFeeds(spaceId,
                                firstFeedId,
                                lastFeedId,
                                feedsHave,//Requested Entries Have
                                feedsWanted//Requested Entries Want
                        );
                        newFeedsList = newsFeed.getResult();
                    } else {
                        FeedsApi feedsApi = ApiUtils.initialize(context, FeedsApi.class);
                        PageFeed newsFeed = feedsApi.getFeeds(firstFeedId,
                                lastFeedId,
                                feedsHave,//Requested Entries Have
                                feedsWanted,//Requested Entries Want
                                searchQuery,
                                isMyFeedOnly ? 1 : 0
                        );
                        newFeedsList = newsFeed.getResult();
                    }
                }

                @Override
                public void onResultSuccess() {
                    // The previous page ended with a blank footer entry. It is removed before the
                    // new page is appended, and onFeedsRefreshedResult adds a new one if this page
                    // is not empty.
                    feedsRecords.remove(feedsRecords.size() - 1); //to remove loading footer view
                    // Drops the pinned poll from this page so it is not shown twice.
                    onFeedsRefreshedResult(checkPollDuplicate(newFeedsList));
                }

                @Override
                protected void onResultFailed() {
                    super.onResultFailed();
                    loading = false;
                }
            }).execute();
        else { // Refresh Event is triggered
            // Fresh load with three cases: a space's feed, a search, or, for the main feed, only
            // the latest active poll. The main feed's posts are fetched afterwards by
            // onGetLatestPollResult.
            new Request<Void>(context, mainView.findViewById(R.id.stub), new com.pelteza.utils.ApiRequest() {
                private List<Feed> newFeedsList = new ArrayList<>();

                @Override
                public void apiRequest() throws ApiException {
                    if (!ValidationUtils.isNull(spaceId)) {
                        SpaceApi spaceApi = ApiUtils.initialize(context, SpaceApi.class);
                        PageFeed newsFeed = spaceApi.getSpaceFeeds(spaceId,
                                firstFeedId,
                                lastFeedId,
                                feedsHave,//Requested Entries Have
                                feedsWanted//Requested Entries Want
                        );
                        newFeedsList = newsFeed.getResult();
                    } else if (!ValidationUtils.isNull(searchQuery)) {
                        FeedsApi feedsApi = ApiUtils.initialize(context, FeedsApi.class);
                        PageFeed newsFeed = feedsApi.getFeeds(firstFeedId,
                                lastFeedId,
                                feedsHave,//Requested Entries Have
                                feedsWanted,//Requested Entries Want
                                searchQuery,
                                isMyFeedOnly ? 1 : 0
                        );
                        newFeedsList = newsFeed.getResult();
                    } else {
                        // When no poll can be fetched this adds null, which onResultSuccess passes
                        // on as no poll.
                        Feed latestPoll = processGetLatestActivePoll();
                        newFeedsList.add(latestPoll);
                    }
                }

                @Override
                public void onResultSuccess() {
                    // The list is rebuilt only on success, so on failure the old rows stay on
                    // screen. The blank entry at index 0 is the header placeholder that
                    // onFeedsRefreshedResult leaves out of feedsHave.
                    feedsRecords.clear();
                    feedsRecords.add(new Feed());
                    // For the main feed the list holds just the poll (or null). The feeds
                    // themselves come from a second request in onGetLatestPollResult.
                    if (ValidationUtils.isNull(spaceId) && ValidationUtils.isNull(searchQuery))
                        onGetLatestPollResult(newFeedsList.size() != 0 ? newFeedsList.get(0) : null);
                    else
                        onFeedsRefreshedResult(newFeedsList);
                }

                @Override
                protected void onResultFailed() {
                    super.onResultFailed();
                    loading = false;
                }
            }).execute();
        }
    }

    /**
     * Runs inside an apiRequest and returns null when the server call throws ApiException, so a
     * poll failure does not fail the refresh that calls it.
     */
    private Feed processGetLatestActivePoll() {
        Feed latestPoll = null;
        try {
            PollsApi pollsApi = ApiUtils.initialize(context, PollsApi.class);
            latestPoll = pollsApi.getLatestActivePoll();
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return latestPoll;
    }

    /**
     * Sends unlike when isLiked is true and like otherwise. Success changes nothing locally, and
     * the method returns true in every case.
     */
    public boolean processFeedLikeAPI(final String feedId, final boolean isLiked, final int adapterPosition) {
        new Request<Void>(context, new com.pelteza.utils.ApiRequest() {

            @Override
            public void apiRequest() throws ApiException {
                FeedsApi feedsApi = ApiUtils.initialize(context, FeedsApi.class);
                if (isLiked) {
                    feedsApi.unlikeFeed(feedId);

                } else {
                    feedsApi.likeFeed(feedId);
                }
            }

            @Override
            public void onResultSuccess() {

            }

            @Override
            protected void onResultFailed() {
                super.onResultFailed();
                // On failure the record's like state is inverted and its count moved one step to
                // match. Example: liked with 4 likes becomes not liked with 3.
                final Feed record = feedsRecords.get(adapterPosition);
                if (record.getLiked()) {
                    record.setLikeCount(record.getLikeCount() - 1);
                } else
                    record.setLikeCount(record.getLikeCount() + 1);
                record.setLiked(!record.getLiked());
                feedsAdapter.notifyItemChanged(adapterPosition);
            }
        }).execute();

        return true;
    }

    /**
     * Opens the list of likers for one feed. No request is made here.
     */
    public void processFeedLikeNumberAPI(String feedId) {
        Intent likeIntent = new Intent(context, UserLikeDetailsActivity.class);
        likeIntent.putExtra("feed_id", feedId);
        likeIntent.putExtra(UserLikeDetailsActivity.LIKE_ACTION_TYPE, UserLikeDetailsActivity.GET_FEED_LIKES);
        startActivity(likeIntent);
    }

    /**
     * Starts the detail screen under request code 8000 with the row position. onActivityResult
     * uses that position to update the row's comment count.
     */
    public void processFeedDetails(Feed feed, int adapterPosition) {
        Intent detailsIntent = new Intent(context, FeedDetailActivity.class);
        detailsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        detailsIntent.putExtra("feed_id", feed.getId());
        detailsIntent.putExtra("feed_adapter_position", adapterPosition);
        startActivityForResult(detailsIntent, 8000);
    }

    /**
     * Asks for confirmation, then reports the feed and removes it from the list on success.
     */
    public void processReportFeed(final String feedId, final int adapterPosition) {
        //popup the dialog and take the input from user
        commonDialog = new AlertDialog.Builder(context).create();
        commonDialog.setMessage(getString(R.string.delete_report_popup_report));
        commonDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.delete_report_popup_yes_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The Feed object is captured before the request, so removeFeed can find it again
                // even if rows above it are removed meanwhile.
                final Feed feed = feedsRecords.get(adapterPosition);
                // Blanking the id marks the row as busy. The failure handler restores it with
                // feedId.
                showFeedLoadingStatus(adapterPosition);
                new Request<Void>(context, new com.pelteza.utils.ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        FeedsApi feedsApi = ApiUtils.initialize(context, FeedsApi.class);
                        feedsApi.reportFeed(feedId);
                    }

                    @Override
                    public void onResultSuccess() {
                        removeFeed(feed);
                        MessageUtils.showToast(context, context.getString(R.string.toast_post_report_success));
                    }

                    @Override
                    protected void onResultFailed() {
                        super.onResultFailed();
                        hideFeedLoadingStatus(adapterPosition, feedId);
                    }
                }).execute();
                commonDialog.dismiss();
            }
        });
        commonDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.delete_report_popup_no_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setCancelable(true);
        commonDialog.show();
    }

    /**
     * Shows the refresh spinner and sends the chosen answer ids. On success it reloads the poll
     * through processGetPollById, which stops the spinner.
     */
    public void processVotePollAPI(final String pollId, final List<String> answerIds, final int adapterPosition) {
        feedsListSwipeRefreshLayout.setRefreshing(true);
        new Request<Void>(context, new com.pelteza.utils.ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                MessageUtils.log("Feeds: apiRequest: answers" + String.valueOf(answerIds));
                PollsApi pollsApi = ApiUtils.initialize(context, PollsApi.class);
                pollsApi.pollVote(pollId, answerIds);
            }

            @Override
            public void onResultSuccess() {
                processGetPollById(pollId, adapterPosition);
            }

            @Override
            protected void onResultFailed() {
                super.onResultFailed();
                // On failure the poll's hasVoted flag is set back to false.
                feedsRecords.get(adapterPosition).getPoll().setHasVoted(false);
            }
        }).execute();
    }

    /**
     * Fetches one poll, replaces the Poll on the row at adapterPosition, and redraws that row.
     */
    private void processGetPollById(final String pollId, final int adapterPosition) {
        feedsListSwipeRefreshLayout.setRefreshing(false);
        new Request<Void>(context, new com.pelteza.utils.ApiRequest() {
            Poll poll;

            @Override
            public void apiRequest() throws ApiException {
                PollsApi pollsApi = ApiUtils.initialize(context, PollsApi.class);
                poll = pollsApi.getPoll(pollId);
            }

            @Override
            public void onResultSuccess() {
                feedsRecords.get(adapterPosition).setPoll(poll);
                feedsAdapter.notifyItemChanged(adapterPosition);
            }
        }).execute();

    }

    public void processDeleteFeed(final String feedId, final int adapterPosition) {
        //popup the dialog and take the input from user
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }

        commonDialog = new AlertDialog.Builder(context).create();
        commonDialog.setMessage(getString(R.string.delete_report_popup_delete));
        commonDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.delete_report_popup_yes_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final Feed feed = feedsRecords.get(adapterPosition);
                showFeedLoadingStatus(adapterPosition);
                new Request<Void>(context, new com.pelteza.utils.ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        FeedsApi feedsApi = ApiUtils.initialize(context, FeedsApi.class);
                        feedsApi.deleteFeed(feedId);
                    }

                    @Override
                    public void onResultSuccess() {
                        removeFeed(feed);
                        MessageUtils.showToast(context, context.getString(R.string.toast_post_delete_success));
                    }

                    @Override
                    protected void onResultFailed() {
                        super.onResultFailed();
                        hideFeedLoadingStatus(adapterPosition, feedId);
                    }
                }).execute();
                commonDialog.dismiss();
            }
        });
        commonDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.delete_report_popup_no_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setCancelable(true);
        commonDialog.show();
    }

    /**
     * Confirms, then closes the poll on the server. On success it marks the poll Closed locally at
     * once and fetches the full poll to replace the local copy.
     */
    public void processClosePoll(final String feedId, final String pollId, final int adapterPosition) {
        //popup the dialog and take the input from user
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }

        commonDialog = new AlertDialog.Builder(context).create();
        commonDialog.setMessage(getString(R.string.close_poll_popup_message));
        commonDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.delete_report_popup_yes_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showFeedLoadingStatus(adapterPosition);
                new Request<Void>(context, new com.pelteza.utils.ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        PollsApi pollsApi = ApiUtils.initialize(context, PollsApi.class);
                        pollsApi.closePoll(pollId);
                    }

                    @Override
                    public void onResultSuccess() {
                        MessageUtils.showToast(context, context.getString(R.string.toast_poll_close_success));
                        // Setting the state first shows the poll as closed until
                        // processGetPollById replaces it.
                        feedsRecords.get(adapterPosition).getPoll().setState("Closed");
                        processGetPollById(pollId, adapterPosition);
                        // The row's id is restored right away rather than after the poll fetch
                        // returns.
                        hideFeedLoadingStatus(adapterPosition, feedId);
                    }

                    @Override
                    protected void onResultFailed() {
                        super.onResultFailed();
                        hideFeedLoadingStatus(adapterPosition, feedId);
                    }
                }).execute();

                commonDialog.dismiss();
            }
        });
        commonDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.delete_report_popup_no_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setCancelable(true);
        commonDialog.show();
    }

    /**
     * Takes pollId before feedId, the reverse of processClosePoll. The poll is deleted on the
     * server, and its feed row is removed on success.
     */
    public void processDeletePoll(final String pollId, final String feedId, final int adapterPosition) {
        //popup the dialog and take the input from user
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }

        commonDialog = new AlertDialog.Builder(context).create();
        commonDialog.setMessage(getString(R.string.delete_report_popup_delete));
        commonDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.delete_report_popup_yes_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final Feed feed = feedsRecords.get(adapterPosition);
                showFeedLoadingStatus(adapterPosition);
                new Request<Void>(context, new com.pelteza.utils.ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        PollsApi pollsApi = ApiUtils.initialize(context, PollsApi.class);
                        pollsApi.deletePoll(pollId);
                    }

                    @Override
                    public void onResultSuccess() {
                        removeFeed(feed);
                        MessageUtils.showToast(context, context.getString(R.string.toast_poll_delete_success));
                    }

                    @Override
                    protected void onResultFailed() {
                        super.onResultFailed();
                        hideFeedLoadingStatus(adapterPosition, feedId);
                    }
                }).execute();
                commonDialog.dismiss();
            }
        });
        commonDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.delete_report_popup_no_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setCancelable(true);
        commonDialog.show();
    }

    public void processFeedSharing(Feed feed) {
        FeedUtils.getInstance().processFeedSharing(context, feed);
    }

    /**
     * Shared end of every successful load. It clears loading, appends the page, moves lastFeedId,
     * adds or drops the footer, and recomputes feedsHave. A null list changes only the loading
     * flag.
     */
    private void onFeedsRefreshedResult(List<Feed> newFeedsList) {
        loading = false;
        if (newFeedsList != null) {
            if (newFeedsList.size() > 0)
                lastFeedId = newFeedsList.get(newFeedsList.size() - 1).getId();
            feedsRecords.addAll(newFeedsList);
            // An empty page means there is nothing more to load. Removing the scroll listeners
            // stops further load-more calls. The reset paths (refresh, feed type toggle, post or
            // poll result) add the listener back, and their next page turns the footer back on.
            if (newFeedsList.size() == 0) {
                feedsList.clearOnScrollListeners();
                feedsAdapter.setFooterStatus(false);
            } else {
                feedsAdapter.setFooterStatus(true);
                feedsRecords.add(new Feed()); //to show loading footer view
            }
            feedsAdapter.notifyDataSetChanged();

            //count the real feeds, leaving out the header and footer placeholders
            int totalFeeds = feedsRecords.size();
            if (ValidationUtils.isNull(feedsRecords.get(0).getId()) && totalFeeds > 0)
                totalFeeds--;
            if (ValidationUtils.isNull(feedsRecords.get(feedsRecords.size() - 1).getId()) && totalFeeds > 0)
                totalFeeds--;

            // This count is the offset sent by the next load-more.
            feedsHave = totalFeeds;
        }
    }

    /**
     * Type 5 opens the poll screen under request code 5. Any other type opens the post screen with
     * that type as action_type. Both results come back through onActivityResult.
     */
    public void processNewFeed(int newFeedActionType) {
        if (newFeedActionType == 5) {
            Intent intent = new Intent(context, PostPollActivity.class);
            startActivityForResult(intent, 5);
        } else {
            Intent intent = new Intent(context, PostFeedActivity.class);
            intent.putExtra("action_type", newFeedActionType);
            // In a space feed the space name and id are forwarded under the same keys used for the
            // fragment's own arguments.
            if (!ValidationUtils.isNull(selectedSpaceName)) {
                intent.putExtra(PARAM_SPACENAME, selectedSpaceName);
                intent.putExtra(PARAM_SPACEID, spaceId);
            }
            startActivityForResult(intent, PostFeedActivity.POST_ACTIVITY);
        }
    }

    /**
     * Removes the feed wherever it stands now, as rows above it may have been removed meanwhile.
     */
    private void removeFeed(Feed feed) {
        int position = feedsRecords.indexOf(feed);
        if (position >= 0) {
            feedsRecords.remove(position);
            feedsAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * Puts feedId back as the row's id, undoing showFeedLoadingStatus. Callers pass the id the row
     * had before.
     */
    private void hideFeedLoadingStatus(int adapterPosition, String feedId) {
        feedsRecords.get(adapterPosition).setId(feedId);
        feedsAdapter.notifyItemChanged(adapterPosition);
    }

    /**
     * Clears the row's id and redraws it. The blank id is the busy marker set before report,
     * delete and close-poll requests.
     */
    private void showFeedLoadingStatus(int adapterPosition) {
        feedsRecords.get(adapterPosition).setId("");
        feedsAdapter.notifyItemChanged(adapterPosition);
    }

    /**
     * Removes the entry whose id equals latestPollFeedId and returns the same list it was given.
     * It does nothing when no poll id is recorded.
     */
    private List<Feed> checkPollDuplicate(List<Feed> tempFeedsList) {
        if (!ValidationUtils.isNull(latestPollFeedId))
            for (int i = tempFeedsList.size() - 1; i >= 0; i--) {
                if (tempFeedsList.get(i).getId().equals(latestPollFeedId)) {
                    MessageUtils.log("Feeds: Removed duplicate poll with feedID: " + tempFeedsList.get(i).getId());
                    tempFeedsList.remove(i);
                    return tempFeedsList;
                }
            }
        return tempFeedsList;
    }

}
