/*
 * Fills vertical rows from a list of Like records with the liker's name, position text, the time
 * of the like and a round profile image, and opens that user's profile when a row is tapped. The
 * adapter keeps the caller's list and reads it by position on every bind and every click.
 */
package com.pelteza.feeds.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelteza.feeds.R;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.ImageUtils;

import io.swagger.client.model.Like;

import java.util.List;

public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.LikeListViewHolder> {

    private Context context;
    private List<Like> likeList;

    public LikeListAdapter(Context context, List<Like> likeList) {
        this.likeList = likeList;
        this.context = context;
    }

    @Override
    public LikeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_user_liked_list, parent, false);
        return new LikeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LikeListViewHolder holder, int position) {
        holder.userName.setText(likeList.get(position).getFullName());
        // The position text goes into the view with id feed_date_time and the like time into
        // like_date_time, as the holder assigns them.
        holder.userPos.setText(likeList.get(position).getPosition());
        // The relative time is computed at bind time, so the text only changes when the row is
        // bound again.
        holder.dateTime.setText(DateUtils.getRelativeTime(context, likeList.get(position).getDateCreated()));
        ImageUtils.loadRound(context, likeList.get(position).getImageUrl(), holder.userImage);
    }

    @Override
    public int getItemCount() {
        return likeList.size();
    }

    public class LikeListViewHolder extends RecyclerView.ViewHolder {

        TextView userName, dateTime, userPos;
        ImageView userImage;

        public LikeListViewHolder(View itemView) {
            super(itemView);

            userImage = (ImageView) itemView.findViewById(R.id.feed_profile_image);
            userName = (TextView) itemView.findViewById(R.id.feed_user_name);
            userPos = (TextView) itemView.findViewById(R.id.feed_date_time);
            dateTime = (TextView) itemView.findViewById(R.id.like_date_time);

            // The listener is set once per holder and looks up the current adapter position on
            // each tap, so a recycled holder opens the profile for the row it now shows.
            itemView.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager.openProfile(context, likeList.get(getAdapterPosition()).getUesrname());
                }
            });

        }
    }
}
