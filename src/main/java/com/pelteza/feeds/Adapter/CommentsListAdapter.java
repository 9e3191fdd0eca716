/*
 * Binds a RecyclerView of feed comments in one of two modes fixed by the constructor: a flat list
 * of comments, or a reply thread where row 0 shows the parent comment and later rows show replies.
 * In the thread mode the replies list is sized to include row 0, but its index 0 entry is never
 * read for display. Each row's holder sends taps on the avatar, name, heart and like count to a
 * profile, a like toggle or the likers screen, and sends long presses to a delete menu open only
 * to admins or the author. Likes and deletes change the shared model objects and redraw first,
 * then call the feeds API through a Request whose failure callback restores the earlier like state
 * or id. Rows whose id is null, as the delete confirmations set it, are drawn with a fading
 * background.
 */
package com.pelteza.feeds.Adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelteza.feeds.FeedDetailActivity;
import com.pelteza.feeds.FeedReplyActivity;
import com.pelteza.feeds.R;
import com.pelteza.feeds.UserLikeDetailsActivity;
import com.pelteza.feeds.Utilities.FeedUtils;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.ImageUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.FeedsApi;
import io.swagger.client31.model.Comment;
import io.swagger.client31.model.Reply;

import java.util.List;

public class CommentsListAdapter extends RecyclerView.Adapter<CommentsListAdapter.CommentsViewHolder> {

    /**
     * The Activity passed to either constructor. The casts to Activity for startActivityForResult
     * and onBackPressed hold only because both constructors take an Activity.
     */
    private Context context;
    /**
     * Rows for list mode. The list is held by reference, so the removals done after a successful
     * delete also change the caller's list.
     */
    private List<Comment> commentsRecords;
    /**
     * In reply mode getItemCount counts this whole list. Row 0 renders initialComment instead of
     * its own entry, so only indexes 1 and up are displayed as replies.
     */
    private List<Reply> repliesRecords; //used for reply comment
    /**
     * Backs row 0 in reply mode. It is also the target of every like in that mode, since reply
     * rows hide the like controls.
     */
    private Comment initialComment; //used for reply comment
    /**
     * Set once by the chosen constructor. It decides which list each method reads and which
     * listeners each holder installs.
     */
    private boolean isReplyActivity = false;

    /**
     * Holds whichever dialog is current. The delete flow replaces the options popup with the
     * confirmation dialog in this field, so later dismiss calls act on the confirmation.
     */
    private AlertDialog infoDialog;


    /**
     * List mode: only commentsRecords is set. repliesRecords and initialComment stay null and are
     * not touched on the list-mode paths.
     */
    public CommentsListAdapter(Activity referenceActivity, List<Comment> commentsRecords) {
        this.context = referenceActivity;
        this.commentsRecords = commentsRecords;
        isReplyActivity = false;
    }

    /**
     * Reply mode: both the replies list and the head comment are required, since binding and
     * getItemCount read them without null checks.
     */
    public CommentsListAdapter(Activity referenceActivity, List<Reply> repliesRecords, Comment initialComment) {
        this.context = referenceActivity;
        this.repliesRecords = repliesRecords;
        this.initialComment = initialComment;
        isReplyActivity = true;
    }

    @Override
    public CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both modes share one row layout. onBindViewHolder switches controls on or off per row
        // instead of using view types.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_comment_row,
                parent, false);
        return new CommentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentsViewHolder holder, int position) {
        // The avatar's parent view is the one whose background is colored or animated to show a
        // pending row.
        View parent = (View) holder.commentProfileImage.getParent();
        if (isReplyActivity) {
            // Row 0 of a reply thread renders the parent comment with the full set of like and
            // reply controls.
            if (position == 0) {
                // Holders are recycled across positions, so the head row must undo the avatar
                // padding a reply row may have set.
                holder.commentProfileImage.setPadding(0, 0, 0, 0);

                // Each branch sets all four controls plus the marker. Otherwise a recycled holder
                // would keep the visibility left by the other kind of row.
                holder.nestedIndicator.setVisibility(View.GONE);
                holder.commentLikeBtn.setVisibility(View.VISIBLE);
                holder.commentLikeNumber.setVisibility(View.VISIBLE);
                holder.commentReply.setVisibility(View.VISIBLE);
                holder.commentReplyImage.setVisibility(View.VISIBLE);

                // Like label: a count of 3 gives the count, a space, the like string and a
                // trailing "s". A count of 1 drops the "s", and a null or 0 count shows the bare
                // string.
                if (initialComment.getLikeCount() != null && initialComment.getLikeCount() > 0) {
                    holder.commentLikeNumber.setText(initialComment.getLikeCount() > 1 ?
                            initialComment.getLikeCount() + " " + context.getString(R.string.like) + "s" :
                            initialComment.getLikeCount() + " " + context.getString(R.string.like));
                } else {
                    holder.commentLikeNumber.setText(context.getString(R.string.like));
                }

                // getLiked is unboxed here, so a Comment must carry a liked flag. A liked comment
                // gets the filled heart tinted with the primary color.
                if (initialComment.getLiked()) {
                    holder.commentLikeBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.heart_liked));
                    holder.commentLikeBtn.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    holder.commentLikeBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.heart_unliked));
                    holder.commentLikeBtn.setColorFilter(ContextCompat.getColor(context, R.color.gray));
                    holder.commentLikeNumber.setTextColor(ContextCompat.getColor(context, R.color.gray));
                }
                // A null id fades the background from lighter gray to white over four seconds. A
                // row with an id is set to solid white at once.
                if (initialComment.getId() == null) {
                    processCommentAnimation(parent, context.getResources().getColor(R.color.lighter_gray), context.getResources().getColor(R.color.white));
                } else {
                    parent.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                ImageUtils.loadRound(context, initialComment.getUserImageUrl(), holder.commentProfileImage);
                holder.commentUserName.setText(initialComment.getFullName());
                holder.commentDateTime.setText(DateUtils.getRelativeTime(context, initialComment.getDateCreated()));
                holder.commentMessage.setText(FeedUtils.applyAllMatches(context, initialComment.getContent(), true));
                holder.commentMessage.setMovementMethod(LinkMovementMethod.getInstance());
                // Reply label: a count of 2 uses the plural replies string, a count of 1 the
                // singular reply string, and null or 0 the bare reply string.
                if (initialComment.getRepliesCount() != null && initialComment.getRepliesCount() > 0) {
                    holder.commentReply.setText(initialComment.getRepliesCount() > 1 ?
                            initialComment.getRepliesCount() + " " + context.getString(R.string.replies) :
                            initialComment.getRepliesCount() + " " + context.getString(R.string.reply));
                } else {
                    holder.commentReply.setText(context.getString(R.string.reply));
                }

            } else {

                // Reply rows indent the avatar by 10 pixels on each side, show the nested marker
                // and hide every like and reply control.
                holder.commentProfileImage.setPadding(10, 10, 10, 10);
                holder.nestedIndicator.setVisibility(View.VISIBLE);

                holder.commentLikeBtn.setVisibility(View.GONE);
                holder.commentLikeNumber.setVisibility(View.GONE);
                holder.commentReply.setVisibility(View.GONE);
                holder.commentReplyImage.setVisibility(View.GONE);

                // A reply whose id is null fades from the disabled-posting color to the normal row
                // color. Row colors differ from the head row's white, which sets replies apart.
                if (repliesRecords.get(position).getId() == null) {
                    processCommentAnimation(parent, context.getResources().getColor(R.color.new_comment_posting_disabled), context.getResources().getColor(R.color.comment_row_bg));
                } else {
                    parent.setBackgroundColor(context.getResources().getColor(R.color.comment_row_bg));
                }
                ImageUtils.loadRound(context, repliesRecords.get(position).getImageUrl(), holder.commentProfileImage);
                holder.commentUserName.setText(repliesRecords.get(position).getFullName());
                holder.commentDateTime.setText(DateUtils.getRelativeTime(context, repliesRecords.get(position).getCreatedTime()));
                holder.commentMessage.setText(FeedUtils.applyAllMatches(context, repliesRecords.get(position).getContent(), true));
                holder.commentMessage.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {

            // List mode follows the same label rules as the head row. The one difference is that a
            // null or 0 like count shows the like string with a leading space.
            if (commentsRecords.get(position).getLikeCount() != null &&
                    commentsRecords.get(position).getLikeCount() > 0) {
                holder.commentLikeNumber.setText(commentsRecords.get(position).getLikeCount() > 1 ?
                        commentsRecords.get(position).getLikeCount() + " " + context.getString(R.string.like) + "s" :
                        commentsRecords.get(position).getLikeCount() + " " + context.getString(R.string.like));
            } else {
                holder.commentLikeNumber.setText(" " + context.getString(R.string.like));
            }

            if (commentsRecords.get(position).getRepliesCount() != null && commentsRecords.get(position).getRepliesCount() > 0) {
                holder.commentReply.setText(commentsRecords.get(position).getRepliesCount() > 1 ?
                        commentsRecords.get(position).getRepliesCount() + " " + context.getString(R.string.replies) :
                        commentsRecords.get(position).getRepliesCount() + " " + context.getString(R.string.reply));
            } else {
                holder.commentReply.setText(context.getString(R.string.reply));
            }

            if (commentsRecords.get(position).getLiked()) {
                holder.commentLikeBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.heart_liked));
                holder.commentLikeBtn.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.commentLikeBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.heart_unliked));
                holder.commentLikeBtn.setColorFilter(ContextCompat.getColor(context, R.color.gray));
                holder.commentLikeNumber.setTextColor(ContextCompat.getColor(context, R.color.gray));
            }

            // As for the head row, a null id marks a pending delete and animates the background.
            // Any other row gets plain white.
            if (commentsRecords.get(position).getId() == null) {
                processCommentAnimation(parent, context.getResources().getColor(R.color.lighter_gray), context.getResources().getColor(R.color.white));
            } else {
                parent.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            ImageUtils.loadRound(context, commentsRecords.get(position).getUserImageUrl(), holder.commentProfileImage);
            holder.commentUserName.setText(commentsRecords.get(position).getFullName());
            holder.commentDateTime.setText(DateUtils.getRelativeTime(context, commentsRecords.get(position).getDateCreated()));
            holder.commentMessage.setText(FeedUtils.applyAllMatches(context, commentsRecords.get(position).getContent(), true));
            holder.commentMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public int getItemCount() {
        // In reply mode the count includes the slot at index 0 used by the head row.
        if (!isReplyActivity) {
            return commentsRecords.size();
        } else {
            return repliesRecords.size();
        }
    }

    /**
     * Caches the row's views and installs its listeners once per holder; because the mode never
     * changes, each holder's listeners stay correct when it is reused. Every handler calls
     * getAdapterPosition at event time, so it acts on the row's current position rather than the
     * one it was first bound at.
     */
    public class CommentsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView commentProfileImage, commentLikeBtn, commentReplyImage;
        TextView commentUserName, commentDateTime, commentMessage, commentReply, commentLikeNumber;
        View nestedIndicator;

        public CommentsViewHolder(View itemView) {
            super(itemView);
            commentProfileImage = (ImageView) itemView.findViewById(R.id.comment_profile_image);
            commentUserName = (TextView) itemView.findViewById(R.id.comment_user_name);
            commentDateTime = (TextView) itemView.findViewById(R.id.comment_date_time);
            commentMessage = (TextView) itemView.findViewById(R.id.comment_message);
            commentReply = (TextView) itemView.findViewById(R.id.comment_reply);
            commentReplyImage = (ImageView) itemView.findViewById(R.id.imageView6);
            commentLikeBtn = (ImageView) itemView.findViewById(R.id.comment_like_btn);
            commentLikeNumber = (TextView) itemView.findViewById(R.id.comment_like_number);
            nestedIndicator = itemView.findViewById(R.id.nested_comment);

            // The heart, like count, avatar and name all share this holder's onClick, which tells
            // them apart by view id.
            commentLikeBtn.setOnClickListener(this);
            commentLikeNumber.setOnClickListener(this);

            commentProfileImage.setOnClickListener(this);
            commentUserName.setOnClickListener(this);

            // In list mode a tap on the row opens the reply screen for that comment, and a long
            // press opens the delete menu.
            if (!isReplyActivity) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        processCommentsReply(commentsRecords.get(getAdapterPosition()), getAdapterPosition());
                    }
                });
                commentLikeBtn.setVisibility(View.VISIBLE);

                // Returning true consumes the long press, so the row's click listener does not
                // also open the reply screen.
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showCommentOptions(commentsRecords.get(getAdapterPosition()).getEmail(),
                                commentsRecords.get(getAdapterPosition()).getFeedId(),
                                commentsRecords.get(getAdapterPosition()).getId(),
                                getAdapterPosition());
                        return true;
                    }
                });

                // The message text gets its own long-press handler so that pressing on the text,
                // not only the row background, also opens the delete menu.
                commentMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showCommentOptions(commentsRecords.get(getAdapterPosition()).getEmail(),
                                commentsRecords.get(getAdapterPosition()).getFeedId(),
                                commentsRecords.get(getAdapterPosition()).getId(),
                                getAdapterPosition());
                        return true;
                    }
                });


            } else {
                // In reply mode a tap on the row does nothing, and long presses choose between the
                // comment menu and the reply menu by row.
                commentLikeBtn.setVisibility(View.GONE);

                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Long-pressing the head row offers deletion of the whole comment; any
                        // other row whose reply has an id offers deletion of that reply, keyed by
                        // the parent comment's feed and comment ids.
                        if (getAdapterPosition() == 0) {
                            showCommentOptions(initialComment.getEmail(),
                                    initialComment.getFeedId(),
                                    initialComment.getId(),
                                    getAdapterPosition());
                        } else if (repliesRecords.get(getAdapterPosition()).getId() != null) {
                            showReplyOptions(repliesRecords.get(getAdapterPosition()).getEmail(),
                                    initialComment.getFeedId(),
                                    initialComment.getId(),
                                    repliesRecords.get(getAdapterPosition()).getId(),
                                    getAdapterPosition());
                        }
                        return true;
                    }
                });
                // Same dispatch as the row's long press: row 0 deletes the parent comment, and
                // reply rows with an id delete that reply. Rows with a null id are already being
                // deleted, so they ignore the press.
                commentMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (getAdapterPosition() == 0) {
                            showCommentOptions(initialComment.getEmail(),
                                    initialComment.getFeedId(),
                                    initialComment.getId(),
                                    getAdapterPosition());
                        } else if (repliesRecords.get(getAdapterPosition()).getId() != null) {
                            showReplyOptions(repliesRecords.get(getAdapterPosition()).getEmail(),
                                    initialComment.getFeedId(),
                                    initialComment.getId(),
                                    repliesRecords.get(getAdapterPosition()).getId(),
                                    getAdapterPosition());
                        }
                        return true;
                    }
                });
            }

            // Hidden until onBindViewHolder decides per row whether the nested marker applies.
            nestedIndicator.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Views are matched by id. The profile opened is the row author's email, taken from
            // initialComment for row 0 of a thread.
            if (v.getId() == commentProfileImage.getId() || v.getId() == commentUserName.getId()) {
                if (isReplyActivity) {
                    if (getAdapterPosition() == 0) {
                        UserManager.openProfile(context, initialComment.getEmail());
                    } else {
                        UserManager.openProfile(context, repliesRecords.get(getAdapterPosition()).getEmail());
                    }
                } else {
                    UserManager.openProfile(context, commentsRecords.get(getAdapterPosition()).getEmail());
                }
            } else if (v.getId() == commentLikeBtn.getId()) {
                // In reply mode the heart is visible only on row 0, so this always likes or
                // unlikes the parent comment.
                if (isReplyActivity) {
                    likeComment(initialComment.getFeedId(), initialComment.getId(), initialComment.getLiked(), getAdapterPosition());
                } else {
                    likeComment(commentsRecords.get(getAdapterPosition()).getFeedId(), commentsRecords.get(getAdapterPosition()).getId(), commentsRecords.get(getAdapterPosition()).getLiked(), getAdapterPosition());
                }

            } else if (v.getId() == commentLikeNumber.getId()) {
                // The like count is also visible only on row 0 in reply mode, so both of these
                // branches act on the parent comment.
                if (isReplyActivity) {
                    // A like count of zero makes tapping the count act as a like; otherwise it
                    // opens the list of users who liked. A null count counts as zero.
                    if (likeCountOf(initialComment) == 0) {
                        likeComment(initialComment.getFeedId(), initialComment.getId(), initialComment.getLiked(), getAdapterPosition());
                    } else {
                        processCommentNumberAPI(initialComment.getFeedId(), initialComment.getId());
                    }
                } else {

                    if (likeCountOf(commentsRecords.get(getAdapterPosition())) == 0) {
                        likeComment(commentsRecords.get(getAdapterPosition()).getFeedId(), commentsRecords.get(getAdapterPosition()).getId(), commentsRecords.get(getAdapterPosition()).getLiked(), getAdapterPosition());
                    } else
                        processCommentNumberAPI(commentsRecords.get(getAdapterPosition()).getFeedId(), commentsRecords.get(getAdapterPosition()).getId());
                }
            }
        }

        /**
         * Toggles the row's like through processCommentLikeAPI. isLiked is the state before the
         * toggle and decides whether the server call is like or unlike.
         */
        private void likeComment(String feed_id, String comment_id, boolean isLiked, int adapterPosition) {
            commentLikeBtn.setEnabled(false);
            commentLikeNumber.setEnabled(false);
            processCommentLikeAPI(feed_id, comment_id, isLiked, adapterPosition);
            commentLikeBtn.setEnabled(true);
            commentLikeNumber.setEnabled(true);
        }

    }

    /**
     * Optimistic like toggle: the local count and flag flip and the row redraws before the network
     * call. Example: a liked comment with 3 likes becomes unliked with 2, and unlikeComment is
     * sent.
     */
    public void processCommentLikeAPI(final String feedId, final String commentId, final Boolean isLiked, final int adapterPosition) {
        if (isReplyActivity) {
            // Reply mode always edits initialComment, because only the head row exposes like
            // controls there.
            if (initialComment.getLiked()) {
                initialComment.setLikeCount(likeCountOf(initialComment) - 1);
            } else {
                initialComment.setLikeCount(likeCountOf(initialComment) + 1);
            }
            initialComment.setLiked(!initialComment.getLiked());
        } else {
            if (commentsRecords.get(adapterPosition).getLiked()) {
                commentsRecords.get(adapterPosition).setLikeCount(likeCountOf(commentsRecords.get(adapterPosition)) - 1);
            } else {
                commentsRecords.get(adapterPosition).setLikeCount(likeCountOf(commentsRecords.get(adapterPosition)) + 1);
            }
            commentsRecords.get(adapterPosition).setLiked(!commentsRecords.get(adapterPosition).getLiked());
        }

        // Redraws the row so the new heart and count show at once, without waiting for the
        // request.
        notifyItemChanged(adapterPosition);
        new Request(context, new ApiRequest() {

            @Override
            public void apiRequest() throws ApiException {
                FeedsApi apiInstance = ApiUtils.initialize(context, FeedsApi.class);
                // isLiked holds the state from before the local flip. So a comment that was liked
                // is unliked on the server, and the reverse.
                if (isLiked) {
                    apiInstance.unlikeComment(feedId, commentId);

                } else {
                    apiInstance.likeComment(feedId, commentId);
                }
            }

            @Override
            public void onResultSuccess() {

            }

            @Override
            protected void onResultFailed() {
                // Applies the same flip again to undo the toggle. Example: an unliked comment with
                // 2 likes goes back to liked with 3. The count is non-null here because the
                // optimistic step always set it.
                super.onResultFailed();
                // revert the optimistic like toggle
                if (isReplyActivity) {
                    if (initialComment.getLiked())
                        initialComment.setLikeCount(initialComment.getLikeCount() - 1);
                    else
                        initialComment.setLikeCount(initialComment.getLikeCount() + 1);
                    initialComment.setLiked(!initialComment.getLiked());
                } else {

                    if (commentsRecords.get(adapterPosition).getLiked())
                        commentsRecords.get(adapterPosition).setLikeCount(commentsRecords.get(adapterPosition).getLikeCount() - 1);
                    else
                        commentsRecords.get(adapterPosition).setLikeCount(commentsRecords.get(adapterPosition).getLikeCount() + 1);
                    commentsRecords.get(adapterPosition).setLiked(!commentsRecords.get(adapterPosition).getLiked());
                }
                notifyItemChanged(adapterPosition);
            }

        }).execute();
    }

    /**
     * Treats a missing like count as 0. This lets label checks and increments work on comments
     * that never had a count set.
     */
    private static int likeCountOf(Comment comment) {
        return comment.getLikeCount() == null ? 0 : comment.getLikeCount();
    }

    /**
     * Opens the reply screen and passes the comment's fields as extras so that screen can show the
     * comment without fetching it. The row position goes along as adapter_position.
     */
    public void processCommentsReply(Comment record, int holderPosition) {

        Intent replyIntent = new Intent(context, FeedReplyActivity.class);
        replyIntent.putExtra("adapter_position", holderPosition);
        replyIntent.putExtra("feed_id", record.getFeedId());
        replyIntent.putExtra("feed_email", record.getEmail());
        replyIntent.putExtra("comment_id", record.getId());
        replyIntent.putExtra("comment_user", record.getFullName());
        replyIntent.putExtra("comment_user_pic", record.getUserImageUrl());
        replyIntent.putExtra("comment_likes_count", record.getLikeCount());
        replyIntent.putExtra("comment_reply_count", record.getRepliesCount());
        replyIntent.putExtra("comment_is_liked", record.getLiked());
        replyIntent.putExtra("comment_content", record.getContent());
        replyIntent.putExtra("comment_date", record.getDateCreated());
        ((Activity) context).startActivityForResult(replyIntent, FeedDetailActivity.REPLY_ACTIVITY);

    }

    /**
     * Only an admin or the comment's author, matched by profile email, gets the menu. Anyone else
     * gets a toast and nothing else happens.
     */
    public void showCommentOptions(String email, String feed_id, String comment_id, final int adapterPosition) {
        if (!UserManager.getUserInfo(context).getIsAdmin() && !UserManager.getProfile(context).getEmail().equals(email)) {
            MessageUtils.showToast(context, "Halt! That action is unauthorized.");
            return;
        }

        View customView = LayoutInflater.from(context).inflate(R.layout.layout_popup_more_options, null);

        View edit = customView.findViewById(R.id.option_report);
        View delete = customView.findViewById(R.id.option_delete);

        // The shared popup layout also has a report option. It is hidden here, so delete is the
        // only choice.
        edit.setVisibility(View.GONE);

        infoDialog = new AlertDialog.Builder(context).create();
        infoDialog.setView(customView);
        infoDialog.setCancelable(true);
        infoDialog.show();

        // Deletion takes two steps: the delete option closes the popup and opens a yes/no
        // confirmation in its place.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
                infoDialog = new AlertDialog.Builder(context).create();
                infoDialog.setMessage(context.getString(R.string.delete_report_popup_delete));
                infoDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.delete_report_popup_yes_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Nulling the id makes the row redraw as pending with the fading
                        // background. processCommentDelete puts the id back if the request fails.
                        if (isReplyActivity) {
                            initialComment.setId(null);
                        } else {
                            commentsRecords.get(adapterPosition).setId(null);
                        }
                        notifyItemChanged(adapterPosition);
                        // The id is passed in separately because the model's id has just been
                        // nulled.
                        processCommentDelete(feed_id, comment_id, adapterPosition);
                        infoDialog.dismiss();
                    }
                });
                infoDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.delete_report_popup_no_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        infoDialog.dismiss();
                    }
                });
                infoDialog.setCancelable(true);
                infoDialog.show();
            }
        });
    }

    /**
     * Same author-or-admin check and two-step dialog as showCommentOptions. A null reply_id is
     * treated as a delete of the head comment instead of a reply.
     */
    public void showReplyOptions(String email, String feed_id, String comment_id, String reply_id, final int adapterPosition) {
        if (!UserManager.getUserInfo(context).getIsAdmin() && !UserManager.getProfile(context).getEmail().equals(email)) {
            MessageUtils.showToast(context, "Halt! That action is unauthorized.");
            return;
        }

        View customView = LayoutInflater.from(context).inflate(R.layout.layout_popup_more_options, null);

        View edit = customView.findViewById(R.id.option_report);
        View delete = customView.findViewById(R.id.option_delete);

        edit.setVisibility(View.GONE);

        infoDialog = new AlertDialog.Builder(context).create();
        infoDialog.setView(customView);
        infoDialog.setCancelable(true);
        infoDialog.show();

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
                infoDialog = new AlertDialog.Builder(context).create();
                infoDialog.setMessage(context.getString(R.string.delete_report_popup_delete));
                infoDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.delete_report_popup_yes_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // With no reply id the head comment is marked pending. Otherwise the reply
                        // at this row is marked, and either way the row redraws with the fading
                        // background.
                        if (reply_id == null) {
                            initialComment.setId(null);
                            notifyItemChanged(adapterPosition);
                        } else {
                            repliesRecords.get(adapterPosition).setId(null);
                            notifyItemChanged(adapterPosition);
                        }
                        // The original ids go to the request, so the nulled model id does not
                        // affect which item the server deletes.
                        processReplyDelete(feed_id, comment_id, reply_id, adapterPosition);
                        infoDialog.dismiss();
                    }
                });
                infoDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.delete_report_popup_no_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        infoDialog.dismiss();
                    }
                });
                infoDialog.setCancelable(true);
                infoDialog.show();
            }
        });
    }

    /**
     * Deletes a single reply when reply_id is given. Otherwise it deletes the parent comment and
     * leaves the reply screen.
     */
    private void processReplyDelete(final String feed_id, final String comment_id, final String reply_id, final int adapterPosition) {
        if (reply_id != null) {
            // The reply object is captured now so the callbacks can find it by reference after
            // other rows shift.
            final Reply reply = repliesRecords.get(adapterPosition);
            new Request(context, new ApiRequest() {

                @Override
                public void apiRequest() throws ApiException {
                    FeedsApi apiInstance = ApiUtils.initialize(context, FeedsApi.class);
                    apiInstance.deleteReplyOnComment(feed_id, comment_id, reply_id);
                }

                @Override
                public void onResultSuccess() {
                    // The item is looked up again by reference, so rows shifted by a delete that
                    // finished earlier are followed.
                    int position = repliesRecords.indexOf(reply);
                    repliesRecords.remove(position);
                    notifyItemRemoved(position);
                    Toast.makeText(context, " Successfully deleted", Toast.LENGTH_SHORT).show();
                    // The list still holds the unused slot at index 0, so the reply count is its
                    // size minus one. Example: 4 entries (slot plus 3 replies) become 3 after the
                    // removal, giving a count of 2.
                    initialComment.setRepliesCount(repliesRecords.size() - 1);
                    // Redraws the head row so its reply label shows the new count.
                    notifyItemChanged(0);
                }

                @Override
                protected void onResultFailed() {
                    super.onResultFailed();
                    // Restores the reply's id so the row stops drawing as pending, and redraws it
                    // wherever it now sits.
                    reply.setId(reply_id);
                    notifyItemChanged(repliesRecords.indexOf(reply));
                }

            }).execute();
        } else {
            // Deletes the whole parent comment from the reply screen.
            new Request(context, new ApiRequest() {

                @Override
                public void apiRequest() throws ApiException {
                    FeedsApi apiInstance = ApiUtils.initialize(context, FeedsApi.class);
                    apiInstance.deleteComment(feed_id, comment_id);
                }

                @Override
                public void onResultSuccess() {

                    // On success the replies are cleared and the screen closes through
                    // onBackPressed.
                    repliesRecords.clear();
                    notifyDataSetChanged();
                    Toast.makeText(context, "Comment Successfully deleted", Toast.LENGTH_SHORT).show();
                    initialComment.setRepliesCount(0);
                    ((Activity) context).onBackPressed();
                }

                @Override
                protected void onResultFailed() {
                    super.onResultFailed();
                    repliesRecords.get(adapterPosition).setId(feed_id);
                    notifyItemChanged(adapterPosition);
                    initialComment.setId(comment_id);
                }

            }).execute();
        }
    }

    private void processCommentDelete(final String feed_id, final String comment_id, final int adapterPosition) {
        // Reply mode always deletes the parent comment. In list mode the row's comment is captured
        // now so the callbacks can find it by reference.
        final Comment comment = isReplyActivity ? initialComment : commentsRecords.get(adapterPosition);
        new Request(context, new ApiRequest() {

            @Override
            public void apiRequest() throws ApiException {
                FeedsApi apiInstance = ApiUtils.initialize(context, FeedsApi.class);
                apiInstance.deleteComment(feed_id, comment_id);
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.showToast(context, "Comment Successfully deleted");
                // In reply mode the deleted comment was the whole thread, so the screen is closed
                // instead of a row being removed.
                if (isReplyActivity) {
                    ((Activity) context).onBackPressed();
                } else {
                    // Looked up by reference, as for replies.
                    int position = commentsRecords.indexOf(comment);
                    commentsRecords.remove(position);
                    notifyItemRemoved(position);
                }
            }

            @Override
            protected void onResultFailed() {
                super.onResultFailed();
                comment.setId(comment_id);
                // In list mode the comment's current index is found by reference. In reply mode
                // the deleted comment is always the head row at the given position.
                notifyItemChanged(isReplyActivity ? adapterPosition : commentsRecords.indexOf(comment));
            }

        }).execute();
    }

    /**
     * Opens the screen listing the users who liked this comment. The action type extra asks that
     * screen for comment likes.
     */
    public void processCommentNumberAPI(String feed_id, String comment_id) {
        Intent numberIntent = new Intent(context, UserLikeDetailsActivity.class);
        numberIntent.putExtra("feed_id", feed_id);
        numberIntent.putExtra("comment_id", comment_id);
        numberIntent.putExtra(UserLikeDetailsActivity.LIKE_ACTION_TYPE, UserLikeDetailsActivity.GET_COMMENT_LIKES);
        context.startActivity(numberIntent);
    }

    /**
     * ObjectAnimator sets the view's backgroundColor property through setBackgroundColor, and
     * ArgbEvaluator blends each color channel between the two values. The fade lasts 4000
     * milliseconds.
     */
    public void processCommentAnimation(View TargetView, int colorFrom, int colorTo) {
        final int duration = 4000; // in milliseconds
        ObjectAnimator.ofObject(TargetView, "backgroundColor", new ArgbEvaluator(), colorFrom, colorTo)
                .setDuration(duration).start();
    }
}
