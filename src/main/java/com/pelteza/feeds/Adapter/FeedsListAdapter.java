/*
 * Shows a list of Feed records in a RecyclerView, with a "new post" header row at position 0 and a
 * loading footer at the last position. The constructor inserts an empty Feed at index 0 of the
 * caller's list, so adapter positions and list indexes stay the same when they are passed back to
 * FeedsFragment. getItemViewType chooses a layout for each record (poll, badge, images, video,
 * link preview or plain post). onCreateViewHolder inflates that layout, and FeedsViewHolder looks
 * up only the views that layout has. onBindViewHolder first resets a recycled holder's views to
 * defaults and then fills them for the record. Taps are passed to FeedsFragment methods for
 * posting, liking, deleting, reporting, sharing and voting. Like taps also change the shared list
 * directly and rebind the row.
 */
package com.pelteza.feeds.Adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelteza.feeds.FeedsFragment;
import com.pelteza.feeds.PostFeedActivity;
import com.pelteza.feeds.R;
import com.pelteza.feeds.Utilities.FeedUtils;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.ImageUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.model.Feed;
import io.swagger.client31.model.Poll;
import io.swagger.client31.model.PollOption;
import io.swagger.client31.model.PollVote;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * RecyclerView adapter over a list that the caller keeps a reference to. Every position is read
 * from feedsRecords, so any change the fragment makes to that list must be followed by the
 * matching notify call.
 */
public class FeedsListAdapter extends RecyclerView.Adapter<FeedsListAdapter.FeedsViewHolder> {

    /**
     * Shown without a number when a count is zero. The leading space is part of the text, so a
     * zero count shows " Like" or " Comment".
     */
    private final String COMMENT_NUMBER_SUFFIX = " Comment";
    private final String LIKE_NUMBER_SUFFIX = " Like";

    /**
     * Layout resources inflated per view type. HORIZONTAL_IMAGES_LAYOUT is not a row type; it is
     * passed to the nested HorizontalMultipleImagesAdapter for the image strip.
     */
    private final int TYPE_IMAGES_LAYOUT = R.layout.list_item_images;
    private final int TYPE_VIDEO_LAYOUT = R.layout.list_item_video;
    private final int TYPE_LINK_PREVIEW_LAYOUT = R.layout.list_item_link_preview;
    private final int TYPE_POST_LAYOUT = R.layout.list_item_post;
    private final int TYPE_POST_BADGE_LAYOUT = R.layout.list_item_post_badge;
    private final int TYPE_POST_POLL_LAYOUT = R.layout.list_item_poll;
    private final int TYPE_POST_NEW_LAYOUT = R.layout.list_item_new_post;
    private final int TYPE_POST_LOADING_LAYOUT = R.layout.list_item_loading_more;
    private final int HORIZONTAL_IMAGES_LAYOUT = R.layout.list_item_horizontal_images;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and the
     * holder constructor. They start at 2 because 0 and 1 are taken by TYPE_HEADER and
     * TYPE_FOOTER, and all of them must stay distinct.
     */
    private final int TYPE_IMAGES = 2;
    private final int TYPE_VIDEO = 3;
    private final int TYPE_LINK_PREVIEW = 4;
    private final int TYPE_POST = 5;
    private final int TYPE_POST_BADGE = 6;

    private final int TYPE_POLL = 7;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * getItemViewType reads both flags. setFooterStatus is the only way to change isFooterVisible,
     * and nothing in this class changes isHeaderVisible.
     */
    private boolean isFooterVisible = true;
    private boolean isHeaderVisible = true;

    /**
     * The same list object the constructor receives, not a copy. Index 0 holds the header
     * placeholder, and the like handlers change records in it directly.
     */
    private List<Feed> feedsRecords;
    private Context mContext;
    private FeedsFragment attachedFragment;

    /**
     * Changes the caller's list: an empty Feed is added at the front, so a list of 10 feeds
     * reports 11 items. The caller must not add its own header entry.
     */
    public FeedsListAdapter(Context context, List<Feed> feedsArrayList, FeedsFragment feedsFragment) {
        mContext = context;
        feedsRecords = feedsArrayList;
        attachedFragment = feedsFragment;
        // The placeholder has no fields set. This is only workable because onBindViewHolder skips
        // all field access for header rows.
        feedsRecords.add(0, new Feed());
    }

    /**
     * Checks run in a fixed order and the first match wins: header, footer, poll, badge, images or
     * video, link preview, plain post. For example, with 5 items and the footer visible, position
     * 0 is the header, position 4 is the footer, and positions 1 to 3 are classified from their
     * Feed. Content records need non-null getImages(), and getType() must be non-null whenever a
     * full name is present.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0 && isHeaderVisible) {
            type = TYPE_HEADER;
        } else if ((position + 1) == feedsRecords.size() && isFooterVisible) {
            type = TYPE_FOOTER;
        } else {
            Feed feedObject = feedsRecords.get(position);
            // A poll wins over every other kind, even when the record also has images or a
            // preview.
            if (feedObject.getPoll() != null) {
                type = TYPE_POLL;
            } else if (ValidationUtils.isNull(feedObject.getFullName()) || feedObject.getType().toLowerCase().contains("level")) {
                type = TYPE_POST_BADGE;
            } else {
                if (feedObject.getImages().size() > 0) {
                    // Only the first entry decides between images and video. ["a.jpg", "b.mp4"] is
                    // an image post, while ["clip.mp4"] is a video post.
                    if (!feedObject.getImages().get(0).replaceAll(" ", "%20").contains(".mp4")) {
                        type = TYPE_IMAGES;
                    } else {
                        type = TYPE_VIDEO;
                    }
                } else {
                    // Used only when there are no images, so a post with both images and a preview
                    // is shown as an image post.
                    if (feedObject.getPreview() != null) {
                        type = TYPE_LINK_PREVIEW;
                    } else {
                        type = TYPE_POST;
                    }
                }
            }
        }
        return type;
    }

    /**
     * Inflates the layout for the view type with attachToRoot false, because RecyclerView attaches
     * item views itself. The type is passed to the holder so it knows which view ids exist in that
     * layout.
     */
    @Override
    public FeedsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        FeedsViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View layoutView;
        switch (viewType) {
            case TYPE_HEADER:
                layoutView = layoutInflater.inflate(TYPE_POST_NEW_LAYOUT, parent, false);
                viewHolder = new FeedsViewHolder(TYPE_HEADER, layoutView);
                break;
            case TYPE_FOOTER:
                layoutView = layoutInflater.inflate(TYPE_POST_LOADING_LAYOUT, parent, false);
                viewHolder = new FeedsViewHolder(TYPE_FOOTER, layoutView);
                break;
            case TYPE_IMAGES:
                layoutView = layoutInflater.inflate(TYPE_IMAGES_LAYOUT, parent, false);
                viewHolder = new FeedsViewHolder(TYPE_IMAGES, layoutView);
                break;
            case TYPE_VIDEO:
                layoutView = layoutInflater.inflate(TYPE_VIDEO_LAYOUT, parent, false);
                viewHolder = new FeedsViewHolder(TYPE_VIDEO, layoutView);
                break;
            case TYPE_LINK_PREVIEW:
                layoutView = layoutInflater.inflate(TYPE_LINK_PREVIEW_LAYOUT, parent, false);
                viewHolder = new FeedsViewHolder(TYPE_LINK_PREVIEW, layoutView);
                break;
            case TYPE_POST_BADGE:
                layoutView = layoutInflater.inflate(TYPE_POST_BADGE_LAYOUT, parent, false);
                viewHolder = new FeedsViewHolder(TYPE_POST_BADGE, layoutView);
                break;
            case TYPE_POLL:
                layoutView = layoutInflater.inflate(TYPE_POST_POLL_LAYOUT, parent, false);
                viewHolder = new FeedsViewHolder(TYPE_POLL, layoutView);
                break;
            // TYPE_POST and any unknown code both fall back to the plain post layout.
            case TYPE_POST:
            default:
                layoutView = layoutInflater.inflate(TYPE_POST_LAYOUT, parent, false);
                viewHolder = new FeedsViewHolder(TYPE_POST, layoutView);
                break;
        }
        return viewHolder;
    }

    /**
     * Recomputes getItemViewType(position) several times from the current list. It resets shared
     * views first, so that nothing from the feed previously bound to a recycled holder stays
     * visible.
     */
    @Override
    public void onBindViewHolder(final FeedsViewHolder holder, final int position) {
        final Feed feedObject = feedsRecords.get(position);
        if (feedObject != null) {
            // Header and footer rows bind no Feed data. They are only made visible.
            if ((getItemViewType(position) != TYPE_FOOTER) && (getItemViewType(position) != TYPE_HEADER)) {

                //Setting visibility
                holder.report_deleteBanner.setVisibility(View.GONE);
                holder.report_deleteText.setVisibility(View.GONE);
                holder.feedUserName.setVisibility(View.GONE);
                holder.feedSpacesList.setVisibility(View.GONE);
                holder.feedShareButton.setVisibility(View.VISIBLE);
                ((HorizontalScrollView) holder.feedSpacesList.getParent()).setVisibility(View.GONE);

                // All four image containers are hidden. The image-count switch below shows again
                // only the ones that match the number of images.
                if (getItemViewType(position) == TYPE_IMAGES) {
                    holder.feedSingleImage.setVisibility(View.GONE);
                    holder.feedMoreWidthSingleImage.setVisibility(View.GONE);
                    holder.feedBlockImages.setVisibility(View.GONE);
                    holder.feedMultipleImagesScroller.setVisibility(View.GONE);
                }

                //Enabling like buttons
                holder.feedLikeButton.setEnabled(true);
                holder.feedShareButton.setEnabled(true);
                holder.feedLikeNumber.setEnabled(true);
                // A feed without an id shows the feed_remove banner and text, and likes and
                // sharing stay disabled for that bind.
                if (ValidationUtils.isNull(feedObject.getId())) {
                    holder.report_deleteBanner.setVisibility(View.VISIBLE);
                    holder.report_deleteText.setVisibility(View.VISIBLE);
                    //Disabling like buttons
                    holder.feedLikeButton.setEnabled(false);
                    holder.feedShareButton.setEnabled(false);
                    holder.feedLikeNumber.setEnabled(false);
                }

                ImageUtils.loadRound(mContext, feedObject.getUserImageUrl(), holder.feedProfileImage);

                holder.feedDateTime.setText(DateUtils.getRelativeTime(mContext, feedObject.getDateCreated()));

                // Examples of the result: 0 gives the suffix " Like", 1 gives "1 Like", 3 gives "3
                // Likes". Negative counts also give the suffix. The comment count on the next line
                // follows the same rule.
                holder.feedLikeNumber.setText(feedObject.getLikeCount() > 0 ? (feedObject.getLikeCount() > 1 ? feedObject.getLikeCount() + " Likes" : feedObject.getLikeCount() + " Like") : LIKE_NUMBER_SUFFIX);
                holder.feedCommentNumber.setText(feedObject.getCommentCount() > 0 ? (feedObject.getCommentCount() > 1 ? feedObject.getCommentCount() + " Comments" : feedObject.getCommentCount() + " Comment") : COMMENT_NUMBER_SUFFIX);

                // getLiked() chooses both the heart drawable and its tint, so the two always
                // agree.
                holder.feedLikeButton.setImageDrawable(ContextCompat.getDrawable(mContext, feedObject.getLiked() ? R.drawable.heart_liked : R.drawable.heart_unliked));
                holder.feedLikeButton.setColorFilter(ContextCompat.getColor(mContext, feedObject.getLiked() ? R.color.colorPrimary : R.color.gray));

                if (!ValidationUtils.isNull(feedObject.getFullName())) {
                    holder.feedUserName.setText(feedObject.getFullName());
                    holder.feedUserName.setVisibility(View.VISIBLE);
                }

                // The trimmed content goes through FeedUtils.applyAllMatches. LinkMovementMethod
                // is needed for any clickable spans in the returned text to respond to taps. Empty
                // content clears the text so the previous feed's message does not stay.
                if (!ValidationUtils.isNull(feedObject.getContent())) {
                    holder.feedCommentMessage.setText(FeedUtils.applyAllMatches(mContext, feedObject.getContent().trim(), true));
                    holder.feedCommentMessage.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.feedCommentMessage.setText("");
                }

                // The spaces row is rebuilt from scratch: one icon view first, then one item per
                // space. Two spaces give three child views. The cast at the reset step requires
                // the row's parent to be a HorizontalScrollView.
                if (feedObject.getSpaces() != null && feedObject.getSpaces().size() > 0) {
                    holder.feedSpacesList.removeAllViews();
                    holder.feedSpacesList.setVisibility(View.VISIBLE);
                    for (int i = 0; i < feedObject.getSpaces().size(); i++) {
                        if (i == 0) {
                            // Inflated with a null root, so no parent layout params are applied.
                            // With a null root the attachToRoot flag on the next inflate call has
                            // no effect.
                            View spaceIcon = LayoutInflater.from(mContext).inflate(R.layout.list_item_space_icon, null, false);
                            holder.feedSpacesList.addView(spaceIcon);
                        }

                        View spaceItem = LayoutInflater.from(mContext).inflate(R.layout.list_item_space_selected, null, true);
                        TextView spaceTV = (TextView) spaceItem.findViewById(R.id.name);
                        spaceTV.setText(feedObject.getSpaces().get(i).getName());
                        holder.feedSpacesList.addView(spaceItem);
                    }
                    ((HorizontalScrollView) holder.feedSpacesList.getParent()).setVisibility(View.VISIBLE);
                }

                switch (getItemViewType(position)) {
                    case TYPE_IMAGES:

                        List<String> tempList = feedObject.getImages();
                        // Image count decides the arrangement. 1: single image. 2: two blocks. 3:
                        // wide image plus two blocks. 4: wide image plus a strip of images 1 to 3.
                        // 5 or more: blocks for images 0 and 1 plus a strip from index 2. For
                        // example, 6 images put images 2 to 5 (four images) in the strip.
                        switch (feedObject.getImages().size()) {
                            case 1:
                                holder.feedSingleImage.setVisibility(View.VISIBLE);

                                // Any URL containing ".gif" goes through showGif with the
                                // gifPreview view. Otherwise gifPreview is made INVISIBLE, not
                                // GONE, so it still takes up its space.
                                if (tempList.get(0).contains(".gif")) {
                                    ImageUtils.showGif(mContext, tempList.get(0), holder.feedSingleImage, holder.gifPreview);
                                    holder.gifPreview.setVisibility(View.VISIBLE);
                                } else {
                                    ImageUtils.load(mContext, tempList.get(0), holder.feedSingleImage);
                                    holder.gifPreview.setVisibility(View.INVISIBLE);
                                }
                                holder.feedPostType.setText(R.string.post_type_image);
                                break;

                            case 2:
                                holder.feedBlockImages.setVisibility(View.VISIBLE);
                                ImageUtils.load(mContext, tempList.get(0), holder.feedBlock1);
                                ImageUtils.load(mContext, tempList.get(1), holder.feedBlock2);
                                holder.feedPostType.setText(R.string.post_type_album);
                                break;

                            case 3:
                                holder.feedMoreWidthSingleImage.setVisibility(View.VISIBLE);
                                holder.feedBlockImages.setVisibility(View.VISIBLE);
                                ImageUtils.load(mContext, tempList.get(0), holder.feedMoreWidthSingleImage);
                                ImageUtils.load(mContext, tempList.get(1), holder.feedBlock1);
                                ImageUtils.load(mContext, tempList.get(2), holder.feedBlock2);
                                holder.feedPostType.setText(R.string.post_type_album);
                                break;

                            case 4:
                                holder.feedMoreWidthSingleImage.setVisibility(View.VISIBLE);
                                ImageUtils.load(mContext, tempList.get(0), holder.feedMoreWidthSingleImage);
                                // The reset above hides the strip on every image bind, so this
                                // branch runs each time and a new adapter replaces the one from
                                // any earlier bind.
                                if (holder.feedMultipleImagesScroller.getVisibility() == View.GONE) {
                                    holder.feedMultipleImagesScroller.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                    holder.feedMultipleImagesScroller.setHasFixedSize(true);
                                    // subList(1, size) is a view over the feed's own list, not a
                                    // copy. With 4 images the strip shows 3.
                                    holder.feedMultipleImagesScroller.setAdapter(new HorizontalMultipleImagesAdapter(mContext, tempList.subList(1, tempList.size()), HORIZONTAL_IMAGES_LAYOUT));
                                    holder.feedMultipleImagesScroller.setVisibility(View.VISIBLE);
                                }
                                holder.feedPostType.setText(R.string.post_type_album);
                                break;

                            default:
                                ImageUtils.load(mContext, tempList.get(0), holder.feedBlock1);
                                ImageUtils.load(mContext, tempList.get(1), holder.feedBlock2);
                                holder.feedBlockImages.setVisibility(View.VISIBLE);
                                holder.feedMultipleImagesScroller.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                holder.feedMultipleImagesScroller.setHasFixedSize(true);
                                // Starts at index 2 because images 0 and 1 are in the blocks. With
                                // 5 images the strip shows 3.
                                holder.feedMultipleImagesScroller.setAdapter(new HorizontalMultipleImagesAdapter(mContext, tempList.subList(2, tempList.size()), HORIZONTAL_IMAGES_LAYOUT));
                                holder.feedMultipleImagesScroller.setVisibility(View.VISIBLE);
                                holder.feedPostType.setText(R.string.post_type_album);
                                break;
                        }

                        break;

                    case TYPE_VIDEO:
                        holder.feedPostType.setText(R.string.post_type_video);
                        break;

                    // getPreview() is non-null here because getItemViewType only returns
                    // TYPE_LINK_PREVIEW for a non-null preview.
                    case TYPE_LINK_PREVIEW:
                        holder.feedPostType.setText(R.string.post_type_link);
                        holder.feedLinkPreviewTitle.setText(feedObject.getPreview().getTitle());
                        holder.feedLinkPreviewDescription.setText(feedObject.getPreview().getDescription());
                        ImageUtils.load(mContext, feedObject.getPreview().getImageUrl(), holder.feedLinkPreviewImage);
                        break;

                    case TYPE_POST:
                        holder.feedPostType.setText(R.string.post_type_normal);
                        break;

                    // A poll shows its question as the message and has no share button. The
                    // more-options control is shown only to the poll's creator, matched by email,
                    // or to an admin.
                    case TYPE_POLL:
                        holder.feedCommentMessage.setText(feedObject.getPoll().getQuestion());
                        holder.feedShareButton.setVisibility(View.GONE);
                        holder.feedPostType.setText(R.string.post_type_poll);
                        holder.feedCommentMessage.setText(feedObject.getPoll().getQuestion());
                        holder.feedCommentMessage.setText(feedObject.getPoll().getQuestion());

                        final Poll feedPollObject = feedObject.getPoll();

                        holder.feedMoreOptions.setVisibility(View.GONE);
                        holder.pollVoteCount.setVisibility(View.GONE);
                        holder.pollSubmit.setVisibility(View.GONE);

                        // Requires a stored profile with an email and stored user info. Both are
                        // read on every poll bind.
                        if (UserManager.getProfile(mContext).getEmail().equals(feedObject.getPoll().getCreatedBy()) || UserManager.getUserInfo(mContext).getIsAdmin()) {
                            holder.feedMoreOptions.setVisibility(View.VISIBLE);
                        }

                        // Cleared because both the result builder and the option builder add rows
                        // to this layout.
                        holder.pollOptionsLayout.removeAllViews();
                        //check for expired poll
                        boolean isDatePassed = true;
                        try {
                            // The current time is formatted and parsed back with the same
                            // formatter, so both sides have the formatter's precision before
                            // "after" compares them.
                            // An unparsable end date gives null and counts as passed.
                            Date endDate = DateUtils.getDateFormat(feedPollObject.getEndDate());
                            if (endDate != null)
                                isDatePassed = FeedUtils.dateFormatter.parse(FeedUtils.dateFormatter.format(new Date())).after(endDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The voter count is shown only after the user has voted or the poll has
                        // expired, and only if getUniqueUsers() is non-null and non-zero. 1 gives
                        // "1 vote", 4 gives "4 votes".
                        if (feedPollObject.getHasVoted() || isDatePassed) {
                            if (feedPollObject.getUniqueUsers() != null && feedPollObject.getUniqueUsers() != 0) {
                                holder.pollVoteCount.setVisibility(View.VISIBLE);
                                holder.pollVoteCount.setText(feedPollObject.getUniqueUsers() + (feedPollObject.getUniqueUsers() == 1 ? " vote" : " votes"));
                            }
                        }
                        // Any state containing "close" shows "Expired", even when the end date is
                        // still ahead.
                        if (!isDatePassed && !feedPollObject.getState().toLowerCase().contains("close"))
                            holder.pollDaysRemaining.setText("Expires " + DateUtils.getRelativeTime(mContext, feedPollObject.getEndDate()));
                        else
                            holder.pollDaysRemaining.setText("Expired");

                        // Results are shown once the poll has been voted on, expired or closed.
                        // Otherwise the options can be selected. Submitting a vote sets hasVoted,
                        // so the rebind that follows switches this row to results.
                        if (feedPollObject.getHasVoted() || isDatePassed || feedPollObject.getState().toLowerCase().contains("close")) {
                            BindPollResultLayout(holder, feedPollObject.getVotes());
                        } else {
                            BindPollOptionsLayout(holder, position, feedPollObject);
                        }
                        break;

                    case TYPE_POST_BADGE:
                        ImageUtils.loadRound(mContext, feedObject.getFeedImageUrl(), holder.feedBadgeImage);
                        break;
                }
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds one tappable row per option. selectedAnswers and optionViews are created fresh on
     * each bind and are captured by the listeners, so a selection lasts only until the row is
     * bound again. Selection is keyed by answer text, so two options with the same text are
     * selected together.
     */
    private void BindPollOptionsLayout(final FeedsViewHolder holder, final int position, final Poll feedPollObject) {
        final List<String> selectedAnswers = new ArrayList<>();
        final List<View> optionViews = new ArrayList<>();
        for (int i = 0; i < feedPollObject.getOptions().size(); i++) {
            PollOption PollOption = feedPollObject.getOptions().get(i);

            View pollOption = LayoutInflater.from(mContext).inflate(R.layout.list_item_poll_option, holder.pollOptionsLayout, false);

            TextView answerText = (TextView) pollOption.findViewById(R.id.poll_option);
            answerText.setText(PollOption.getAnswer());

            // The tag holds the answer text. The click listener reads it to know which option was
            // tapped.
            pollOption.setTag(PollOption.getAnswer());

            optionViews.add(pollOption);

            // The row is not yet attached, so getRootView returns the row itself and the listener
            // goes on the option row.
            optionViews.get(i).getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With getAllowedVotes() of 1, a new tap replaces the previous choice. With N,
                    // up to N answers are kept and further taps are ignored. Tapping a chosen
                    // answer removes it. For example, with 2 allowed, tapping A, B, C gives [A,
                    // B], and tapping A again gives [B].
                    if (!selectedAnswers.contains(v.getTag().toString())) {
                        if (feedPollObject.getAllowedVotes() == 1) {
                            selectedAnswers.clear();
                        }
                        if (selectedAnswers.size() < feedPollObject.getAllowedVotes())
                            selectedAnswers.add(v.getTag().toString());
                    } else {
                        selectedAnswers.remove(v.getTag().toString());
                    }

                    MessageUtils.log("Selected Answers = " + selectedAnswers);

                    updatePollSelectedOptions(optionViews, selectedAnswers, holder);
                }
            });

            // Set inside the loop, so each option installs an equivalent listener and the one from
            // the last option remains.
            holder.pollSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets hasVoted and rebinds before the API call, so the row changes to the
                    // results layout right away.
                    feedPollObject.setHasVoted(true);
                    notifyItemChanged(position);
                    // Converts the selected answer texts back to option ids by matching each
                    // option's getAnswer().
                    List<String> answerIds = new ArrayList<>();
                    for (PollOption option : feedPollObject.getOptions()) {
                        if (selectedAnswers.contains(option.getAnswer()))
                            answerIds.add(option.getId());
                    }
                    attachedFragment.processVotePollAPI(feedPollObject.getId(), answerIds, position);
                }
            });
            holder.pollOptionsLayout.addView(optionViews.get(i));
        }
    }

    /**
     * Adds one read-only row per PollVote. The order of the rows follows the votes list.
     */
    private void BindPollResultLayout(FeedsViewHolder holder, List<PollVote> pollVotes) {

        for (PollVote pollVote : pollVotes) {

            View pollOption = LayoutInflater.from(mContext).inflate(R.layout.list_item_poll_option, holder.pollOptionsLayout, false);
            TextView answerText = (TextView) pollOption.findViewById(R.id.poll_option);
            TextView answerPercentage = (TextView) pollOption.findViewById(R.id.poll_votes);
            FrameLayout answerProgressLayout = (FrameLayout) pollOption.findViewById(R.id.poll_option_progress);

            answerText.setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray));
            answerPercentage.setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray));

            answerProgressLayout.setVisibility(View.VISIBLE);
            answerPercentage.setVisibility(View.VISIBLE);

            // Width 0 with a weight lets the progress bar take a share of the row in proportion to
            // the percentage. For example, 37.5 becomes weight 37.5, and a null percentage becomes
            // weight 0.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, pollVote.getPercentage() != null ? pollVote.getPercentage().floatValue() : 0f);

            answerProgressLayout.setLayoutParams(lp);

            // Formatted with one decimal in the default locale. 37.5 with a count of 3 gives
            // "37.5% (3)". A count of 0 adds nothing after the percentage.
            StringBuilder voteText = new StringBuilder(String.format("%.1f", pollVote.getPercentage()) + "%");

            if (pollVote.getCount() != 0) {
                voteText.append(" (").append(pollVote.getCount()).append(")");
            }

            answerText.setText(pollVote.getAnswer());

            // The percentage text is set only for a non-null, non-NaN value. Otherwise the label
            // keeps its layout default.
            if (pollVote.getPercentage() != null && !Double.isNaN(pollVote.getPercentage())) {
                answerPercentage.setText(voteText);
            }

            holder.pollOptionsLayout.addView(pollOption);
        }
    }

    /**
     * Matches each row by its visible answer text, which is the same string stored in its tag. The
     * submit button is shown only while at least one answer is selected.
     */
    private void updatePollSelectedOptions(List<View> optionViews, List<String> selectedAnswers, FeedsViewHolder holder) {
        for (View optionView : optionViews) {
            if (selectedAnswers.contains(((TextView) optionView.findViewById(R.id.poll_option)).getText().toString())) {
                markPollOptionSelected(optionView);
            } else {
                markPollOptionUnSelected(optionView);
            }
        }
        if (selectedAnswers.size() > 0)
            holder.pollSubmit.setVisibility(View.VISIBLE);
        else
            holder.pollSubmit.setVisibility(View.GONE);
    }

    /**
     * A selected option has a dark background with white text. markPollOptionUnSelected below is
     * its inverse.
     */
    private void markPollOptionSelected(View pollOption) {
        pollOption.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_gray));
        ((TextView) pollOption.findViewById(R.id.poll_option)).setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    private void markPollOptionUnSelected(View pollOption) {
        pollOption.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lighter_gray));
        ((TextView) pollOption.findViewById(R.id.poll_option)).setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray));
    }

    /**
     * Clears pending Glide loads and drawables so a recycled holder neither shows nor later
     * receives the previous feed's images. Fields are null-checked because each holder type looks
     * up only some views.
     */
    @Override
    public void onViewRecycled(FeedsViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        if (viewHolder.feedSingleImage != null) {
            Glide.clear(viewHolder.feedSingleImage);
            viewHolder.feedSingleImage.setImageDrawable(null);
        }
        if (viewHolder.feedMoreWidthSingleImage != null) {
            Glide.clear(viewHolder.feedMoreWidthSingleImage);
            viewHolder.feedMoreWidthSingleImage.setImageDrawable(null);
        }
        if (viewHolder.feedBlock1 != null) {
            Glide.clear(viewHolder.feedBlock1);
            viewHolder.feedBlock1.setImageDrawable(null);
        }
        if (viewHolder.feedBlock2 != null) {
            Glide.clear(viewHolder.feedBlock2);
            viewHolder.feedBlock2.setImageDrawable(null);
        }
        if (viewHolder.feedProfileImage != null) {
            Glide.clear(viewHolder.feedProfileImage);
            viewHolder.feedProfileImage.setImageDrawable(null);
        }
        if (viewHolder.feedMultipleImagesScroller != null) {
            viewHolder.feedMultipleImagesScroller.setAdapter(null);
        }
        // Children are removed only when the spaces row is visible. Binding always rebuilds the
        // row before showing it again.
        if (viewHolder.feedSpacesList != null && viewHolder.feedSpacesList.getVisibility() == View.VISIBLE) {
            viewHolder.feedSpacesList.removeAllViews();
        }
    }

    /**
     * Includes the header placeholder. The last position is counted even while it is shown as the
     * footer.
     */
    @Override
    public int getItemCount() {
        return feedsRecords.size();
    }

    /**
     * Only sets the flag. getItemViewType reads it when rows are next laid out or bound. No notify
     * call is made here.
     */
    public void setFooterStatus(boolean isEnabled) {
        this.isFooterVisible = isEnabled;
    }

    /**
     * Inner class, so it reads the adapter's feedsRecords, mContext and attachedFragment. Fields
     * stay null for views that its view type does not look up, and the holder itself is the click
     * listener for most of them.
     */
    class FeedsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView feedProfileImage;
        TextView feedCommentMessage;
        TextView feedDateTime;
        TextView feedUserName;

        ImageView feedLikeButton;
        TextView feedLikeNumber;
        TextView feedCommentNumber;
        View feedShareButton;

        View report_deleteBanner;
        TextView report_deleteText;

        LinearLayout feedSpacesList;

        TextView feedPostType;
        TextView feedMoreOptions;

        ImageView feedSingleImage;
        ImageView gifPreview;
        ImageView feedMoreWidthSingleImage;

        View feedBlockImages;
        ImageView feedBlock1;
        ImageView feedBlock2;

        RecyclerView feedMultipleImagesScroller;

        View videoPanel;
        ImageView feedVideoPlayButton;

        ImageView feedBadgeImage;

        View feedLinkPreviewLayout;
        ImageView feedLinkPreviewImage;
        TextView feedLinkPreviewTitle;
        TextView feedLinkPreviewDescription;

        LinearLayout pollOptionsLayout;
        TextView pollVoteCount;
        TextView pollDaysRemaining;
        Button pollSubmit;

        /**
         * Header holders only wire the new-post buttons, footer holders look up nothing, and every
         * other type looks up the shared post views plus its own type's views.
         */
        FeedsViewHolder(int viewType, View itemView) {
            super(itemView);
            if (viewType == TYPE_HEADER) {
                View headerView = itemView.findViewById(R.id.entire_post_layout);
                View newFeedCameraButton = itemView.findViewById(R.id.post_button_picture);
                View newFeedVideoButton = itemView.findViewById(R.id.post_button_video);
                View newFeedGalleryButton = itemView.findViewById(R.id.post_button_gallery);
                View newFeedPoll = itemView.findViewById(R.id.post_button_poll);

                // The poll button is hidden for non-admin users. It is still wired below, so any
                // change to this check must keep that view present in the layout.
                if (!UserManager.getUserInfo(mContext).getIsAdmin()) {
                    newFeedPoll.setVisibility(View.GONE);
                }

                // A tap on the whole header area passes -1. The buttons below pass their own
                // request codes from PostFeedActivity.
                headerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        attachedFragment.processNewFeed(-1);
                    }
                });
                newFeedCameraButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        attachedFragment.processNewFeed(PostFeedActivity.CAPTURE_IMAGE_REQUEST);
                    }
                });
                newFeedVideoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        attachedFragment.processNewFeed(PostFeedActivity.CAPTURE_VIDEO_REQUEST);
                    }
                });
                newFeedGalleryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        attachedFragment.processNewFeed(PostFeedActivity.PICK_MEDIA);
                    }
                });
                newFeedPoll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        attachedFragment.processNewFeed(5);
                    }
                });
            } else if (viewType != TYPE_FOOTER) {
                // A tap on the item background only logs the feed record.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.log("Feed Object" + feedsRecords.get(getAdapterPosition()));
                    }
                });

                feedProfileImage = (ImageView) itemView.findViewById(R.id.feed_profile_image);
                feedCommentMessage = (TextView) itemView.findViewById(R.id.feed_comment_message);
                feedDateTime = (TextView) itemView.findViewById(R.id.feed_date_time);
                feedUserName = (TextView) itemView.findViewById(R.id.feed_user_name);
                feedLikeButton = (ImageView) itemView.findViewById(R.id.feed_like_button);
                feedLikeNumber = (TextView) itemView.findViewById(R.id.feed_like_number);
                feedCommentNumber = (TextView) itemView.findViewById(R.id.feed_comment_number);
                feedShareButton = itemView.findViewById(R.id.feed_share_button);
                report_deleteBanner = itemView.findViewById(R.id.feed_remove_banner);
                report_deleteText = (TextView) itemView.findViewById(R.id.feed_remove_text);
                feedSpacesList = (LinearLayout) itemView.findViewById(R.id.feed_spaces_list);

                // Badge layouts are not searched for post-type and more-options views, so those
                // fields stay null on badge holders.
                if (viewType != TYPE_POST_BADGE) {
                    feedPostType = (TextView) itemView.findViewById(R.id.feed_post_type);
                    feedMoreOptions = (TextView) itemView.findViewById(R.id.feed_post_more_options);
                }

                switch (viewType) {
                    case TYPE_IMAGES:
                        feedSingleImage = (ImageView) itemView.findViewById(R.id.feed_single_image);
                        gifPreview = (ImageView) itemView.findViewById(R.id.gif_preview);
                        feedMoreWidthSingleImage = (ImageView) itemView.findViewById(R.id.feed_more_width_single_image);
                        feedBlockImages = itemView.findViewById(R.id.feed_block_images);
                        feedBlock1 = (ImageView) itemView.findViewById(R.id.feed_block_1);
                        feedBlock2 = (ImageView) itemView.findViewById(R.id.feed_block_2);
                        feedMultipleImagesScroller = (RecyclerView) itemView.findViewById(R.id.feed_multiple_images_scroller);
                        break;

                    case TYPE_VIDEO:
                        videoPanel = itemView.findViewById(R.id.feed_video_layout);
                        feedVideoPlayButton = (ImageView) itemView.findViewById(R.id.feed_video_play_button);
                        break;

                    case TYPE_POST_BADGE:
                        feedBadgeImage = (ImageView) itemView.findViewById(R.id.feed_profile_badge);
                        break;

                    case TYPE_LINK_PREVIEW:
                        feedLinkPreviewLayout = itemView.findViewById(R.id.feed_link_preview_layout);
                        feedLinkPreviewImage = (ImageView) itemView.findViewById(R.id.feed_link_preview_image);
                        feedLinkPreviewTitle = (TextView) itemView.findViewById(R.id.feed_link_preview_title);
                        feedLinkPreviewDescription = (TextView) itemView.findViewById(R.id.feed_link_preview_description);
                        break;
                    case TYPE_POLL:
                        pollOptionsLayout = (LinearLayout) itemView.findViewById(R.id.poll_options_layout);
                        pollVoteCount = (TextView) itemView.findViewById(R.id.poll_voted_count);
                        pollDaysRemaining = (TextView) itemView.findViewById(R.id.poll_time_remaining);
                        pollSubmit = (Button) itemView.findViewById(R.id.post_submit_options_button);
                        break;
                }

                // Listeners are registered only on views that were found. The profile image and
                // user name are not clickable on badge rows.
                if (feedLinkPreviewLayout != null) {
                    feedLinkPreviewLayout.setOnClickListener(this);
                }
                if (feedLikeButton != null) {
                    feedLikeButton.setOnClickListener(this);
                }
                if (feedProfileImage != null && viewType != TYPE_POST_BADGE) {
                    feedProfileImage.setOnClickListener(this);
                }
                if (feedUserName != null && viewType != TYPE_POST_BADGE) {
                    feedUserName.setOnClickListener(this);
                }
                if (feedLikeNumber != null) {
                    feedLikeNumber.setOnClickListener(this);
                }
                if (feedCommentNumber != null) {
                    feedCommentNumber.setOnClickListener(this);
                }
                if (feedShareButton != null) {
                    feedShareButton.setOnClickListener(this);
                }
                if (videoPanel != null) {
                    videoPanel.setOnClickListener(this);
                }
                if (feedVideoPlayButton != null) {
                    feedVideoPlayButton.setOnClickListener(this);
                }
                if (feedMoreOptions != null) {
                    feedMoreOptions.setOnClickListener(this);
                }
                if (feedSingleImage != null) {
                    feedSingleImage.setOnClickListener(this);
                }
                if (feedMoreWidthSingleImage != null) {
                    feedMoreWidthSingleImage.setOnClickListener(this);
                }
                if (feedBlock1 != null) {
                    feedBlock1.setOnClickListener(this);
                }
                if (feedBlock2 != null) {
                    feedBlock2.setOnClickListener(this);
                }
            }
        }

        /**
         * Finds which view was tapped by comparing its id with this holder's fields, in a fixed
         * order where the first match wins. The current record is read through
         * getAdapterPosition() each time.
         */
        @Override
        public void onClick(View view) {
            int itemId = view.getId();

            if (feedLinkPreviewLayout != null && itemId == feedLinkPreviewLayout.getId()) {
                SystemUtils.openLink(mContext, feedsRecords.get(getAdapterPosition()).getPreview().getUrl());

            } else if ((feedProfileImage != null && itemId == feedProfileImage.getId()) || (feedUserName != null && itemId == feedUserName.getId())) {
                UserManager.openProfile(mContext, feedsRecords.get(getAdapterPosition()).getEmail());

            } else if (feedMoreOptions != null && itemId == feedMoreOptions.getId()) {
                // Menu contents: an open poll whose end date is not yet past gets close and delete
                // poll items. An open poll past its end date, or one whose end date cannot be
                // parsed, gets no items. A closed poll or any other post gets delete (owner or
                // admin only) and report.
                PopupMenu popupMenu = new PopupMenu(mContext, feedMoreOptions);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // This is ViewHolder.getItemViewType(), which returns the type this holder was
                // created with.
                if (getItemViewType() == TYPE_POLL && !feedsRecords.get(getAdapterPosition()).getPoll().getState().toLowerCase().contains("close")) {
                    try {
                        // Both sides are parsed with the local "yyyy-MM-dd HH:mm:ss" pattern, so
                        // the poll's end date must be in that form.
                        if (!sdf.parse(sdf.format(new Date())).after(sdf.parse(feedsRecords.get(getAdapterPosition()).getPoll().getEndDate()))) {
                            popupMenu.getMenu().add(0, 0, 0, mContext.getString(R.string.popup_item_close_poll));
                            popupMenu.getMenu().add(0, 0, 0, mContext.getString(R.string.popup_item_delete_poll));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (UserManager.getProfile(mContext).getEmail().equals(feedsRecords.get(getAdapterPosition()).getEmail()) || UserManager.getUserInfo(mContext).getIsAdmin()) {
                        popupMenu.getMenu().add(0, 0, 0, mContext.getString(R.string.popup_item_delete_feed));
                    }
                    popupMenu.getMenu().add(0, 0, 0, mContext.getString(R.string.popup_item_report_feed));

                }

                popupMenu.show();
                // Every item has id 0, so the handler tells items apart by comparing the item's
                // title, case-insensitively, with the string resources.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.toString().equalsIgnoreCase(mContext.getString(R.string.popup_item_delete_feed))) {
                            attachedFragment.processDeleteFeed(feedsRecords.get(getAdapterPosition()).getId(), getAdapterPosition());
                        } else if (item.toString().equalsIgnoreCase(mContext.getString(R.string.popup_item_report_feed))) {
                            attachedFragment.processReportFeed(feedsRecords.get(getAdapterPosition()).getId(), getAdapterPosition());
                        } else if (item.toString().equalsIgnoreCase(mContext.getString(R.string.popup_item_delete_poll))) {
                            attachedFragment.processDeletePoll(feedsRecords.get(getAdapterPosition()).getPoll().getId(), feedsRecords.get(getAdapterPosition()).getId(), getAdapterPosition());
                        } else if (item.toString().equalsIgnoreCase(mContext.getString(R.string.popup_item_close_poll))) {
                            attachedFragment.processClosePoll(feedsRecords.get(getAdapterPosition()).getId(), feedsRecords.get(getAdapterPosition()).getPoll().getId(), getAdapterPosition());
                        }
                        return true;
                    }
                });

            } else if (feedLikeButton != null && itemId == feedLikeButton.getId()) {
                // Both like controls are disabled while the request is handled. processFeedLikeAPI
                // gets the liked state from before the toggle. If it returns false, the controls
                // stay disabled until the row is bound again.
                feedLikeButton.setEnabled(false);
                feedLikeNumber.setEnabled(false);
                boolean likeRequestSent = attachedFragment.processFeedLikeAPI(feedsRecords.get(getAdapterPosition()).getId(), feedsRecords.get(getAdapterPosition()).getLiked(), getAdapterPosition());
                // Optimistic update: the count changes by one in the direction of the new state,
                // the flag flips, and the row is rebound. For example, liked with 4 likes becomes
                // unliked with 3.
                if (likeRequestSent) {
                    if (feedsRecords.get(getAdapterPosition()).getLiked()) {
                        feedsRecords.get(getAdapterPosition()).setLikeCount((feedsRecords.get(getAdapterPosition()).getLikeCount() - 1));
                    } else {
                        feedsRecords.get(getAdapterPosition()).setLikeCount((feedsRecords.get(getAdapterPosition()).getLikeCount() + 1));
                    }
                    feedsRecords.get(getAdapterPosition()).setLiked(!feedsRecords.get(getAdapterPosition()).getLiked());

                    feedLikeButton.setEnabled(true);
                    feedLikeNumber.setEnabled(true);

                    notifyItemChanged(getAdapterPosition());
                }
            } else if (feedLikeNumber != null && itemId == feedLikeNumber.getId()) {
                feedLikeNumber.setEnabled(false);
                // With likes present, the tap asks the fragment for the likers. With zero likes it
                // acts like a tap on the heart.
                if (feedsRecords.get(getAdapterPosition()).getLikeCount() != 0) {
                    attachedFragment.processFeedLikeNumberAPI(feedsRecords.get(getAdapterPosition()).getId());
                } else {
                    feedLikeButton.setEnabled(false);
                    feedLikeNumber.setEnabled(false);
                    boolean likeRequestSent = attachedFragment.processFeedLikeAPI(feedsRecords.get(getAdapterPosition()).getId(), feedsRecords.get(getAdapterPosition()).getLiked(), getAdapterPosition());
                    if (likeRequestSent) {
                        if (feedsRecords.get(getAdapterPosition()).getLiked()) {
                            feedsRecords.get(getAdapterPosition()).setLikeCount((feedsRecords.get(getAdapterPosition()).getLikeCount() - 1));
                        } else {
                            feedsRecords.get(getAdapterPosition()).setLikeCount((feedsRecords.get(getAdapterPosition()).getLikeCount() + 1));
                        }
                        feedsRecords.get(getAdapterPosition()).setLiked(!feedsRecords.get(getAdapterPosition()).getLiked());

                        feedLikeButton.setEnabled(true);
                        feedLikeNumber.setEnabled(true);

                        notifyItemChanged(getAdapterPosition());
                    }
                }
                // Re-enabled on every path, including the one where the like request was not sent.
                feedLikeNumber.setEnabled(true);
            } else if (videoPanel != null && itemId == videoPanel.getId()) {
                // The first entry of getImages() is the video URL. The play button below uses the
                // same entry.
                FeedUtils.getInstance().processVideo(attachedFragment.getActivity(), feedsRecords.get(getAdapterPosition()).getImages().get(0));
            } else if (feedCommentNumber != null && itemId == feedCommentNumber.getId()) {
                attachedFragment.processFeedDetails(feedsRecords.get(getAdapterPosition()), getAdapterPosition());
            } else if (feedVideoPlayButton != null && itemId == feedVideoPlayButton.getId()) {
                FeedUtils.getInstance().processVideo(attachedFragment.getActivity(), feedsRecords.get(getAdapterPosition()).getImages().get(0));
            } else if (feedShareButton != null && itemId == feedShareButton.getId()) {
                attachedFragment.processFeedSharing(feedsRecords.get(getAdapterPosition()));
            } else if (feedSingleImage != null && itemId == feedSingleImage.getId()) {
                // The cast requires getImages() to be an ArrayList at runtime. The third argument
                // is the index of the image to open first.
                FeedUtils.getInstance().processFullScreenImage(attachedFragment.getActivity(), (ArrayList<String>) feedsRecords.get(getAdapterPosition()).getImages(), 0);
            } else if (feedMoreWidthSingleImage != null && itemId == feedMoreWidthSingleImage.getId()) {
                FeedUtils.getInstance().processFullScreenImage(attachedFragment.getActivity(), (ArrayList<String>) feedsRecords.get(getAdapterPosition()).getImages(), 0);
            } else if (feedBlock1 != null && itemId == feedBlock1.getId()) {
                // With three images the first block shows the second image
                if (feedsRecords.get(getAdapterPosition()).getImages().size() != 2 && feedsRecords.get(getAdapterPosition()).getImages().size() < 5) {
                    FeedUtils.getInstance().processFullScreenImage(attachedFragment.getActivity(), (ArrayList<String>) feedsRecords.get(getAdapterPosition()).getImages(), 1);
                } else {
                    // With two images, or five or more, the first block shows image 0.
                    FeedUtils.getInstance().processFullScreenImage(attachedFragment.getActivity(), (ArrayList<String>) feedsRecords.get(getAdapterPosition()).getImages(), 0);
                }
            } else if (feedBlock2 != null && itemId == feedBlock2.getId()) {
                // The second block shows image 2 for three images, and image 1 for two images or
                // five or more.
                if (feedsRecords.get(getAdapterPosition()).getImages().size() != 2 && feedsRecords.get(getAdapterPosition()).getImages().size() < 5) {
                    FeedUtils.getInstance().processFullScreenImage(attachedFragment.getActivity(), (ArrayList<String>) feedsRecords.get(getAdapterPosition()).getImages(), 2);
                } else {
                    FeedUtils.getInstance().processFullScreenImage(attachedFragment.getActivity(), (ArrayList<String>) feedsRecords.get(getAdapterPosition()).getImages(), 1);
                }
            } else {
                // Position 0 opens the new-post screen with -1, the same as a header tap. Any
                // other position opens the feed details.
                if (getAdapterPosition() == 0) {
                    attachedFragment.processNewFeed(-1);
                } else {
                    attachedFragment.processFeedDetails(feedsRecords.get(getAdapterPosition()), getAdapterPosition());
                }
            }
        }
    }
}
