/*
 * Shows a horizontal strip of thumbnails in one of two modes fixed by the constructor: a viewing
 * mode backed by remote URL strings and an upload mode backed by local Uris, with isUploading
 * choosing which list each method reads. Binding paints video items black and loads the rest
 * through ImageUtils. Recycling clears the Glide load and hides the view, and binding makes it
 * visible again. In upload mode each cell shows a delete icon that removes its Uri and asks the
 * owning PostFeedActivity to refresh; in viewing mode tapping a cell opens the full-screen gallery
 * at that position.
 */
package com.pelteza.feeds.Adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelteza.feeds.PostFeedActivity;
import com.pelteza.feeds.R;
import com.pelteza.feeds.Utilities.FeedUtils;
import com.pelteza.utils.utils.ImageUtils;
import com.pelteza.utils.utils.MessageUtils;

import java.util.List;

public class HorizontalMultipleImagesAdapter extends RecyclerView.Adapter<HorizontalMultipleImagesAdapter.MultipleImagesViewHolder> {

    private List<String> urls;
    private List<Uri> uriList;
    private int layoutID;
    private Context context;
    private PostFeedActivity feedActivity;
    private boolean isUploading = false;

    /**
     * Viewing mode: uriList and feedActivity stay null, so only the URL branch of each method may
     * run.
     */
    public HorizontalMultipleImagesAdapter(Context context, List<String> urls, int layoutID) {
        this.urls = urls;
        this.context = context;
        this.layoutID = layoutID;
    }

    /**
     * Upload mode: the adapter keeps a reference to the caller's Uri list and removes from it
     * directly when a delete icon is tapped, so the activity sees the removal in its own list.
     */
    public HorizontalMultipleImagesAdapter(PostFeedActivity activity, List<Uri> uriList, int layoutID) {
        this.uriList = uriList;
        this.context = activity;
        this.feedActivity = activity;
        this.layoutID = layoutID;
        isUploading = true;
    }

    @Override
    public MultipleImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutID, parent, false);
        return new MultipleImagesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MultipleImagesViewHolder holder, int position) {

        if (!isUploading) {
            // A substring test, so "clip.mp4?token=1" counts as a video just as "clip.mp4" does.
            if (urls.get(position).contains(".mp4")) {
                holder.imageBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            } else {
                ImageUtils.load(context, urls.get(position), holder.imageBlock);
            }
        } else {

            if (isVideo(uriList.get(position))) {
                holder.imageBlock.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            } else {
                ImageUtils.load(context, uriList.get(position), holder.imageBlock);
            }
        }

        holder.imageBlock.setVisibility(View.VISIBLE);
    }

    public boolean isVideo(Uri uri) {

        String mimeType = "";

        try {

            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                ContentResolver cr = context.getContentResolver();
                mimeType = cr.getType(uri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        fileExtension.toLowerCase());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return mimeType != null && mimeType.contains("video");
    }


    @Override
    public int getItemCount() {
        return !isUploading ? urls.size() : uriList.size();
    }

    @Override
    public void onViewRecycled(MultipleImagesViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);

        // Only visible cells are cleared, so a cell already hidden here is not cleared twice;
        // onBindViewHolder restores visibility.
        if (viewHolder.imageBlock != null && viewHolder.imageBlock.getVisibility() == View.VISIBLE) {
            Glide.clear(viewHolder.imageBlock);
            viewHolder.imageBlock.setVisibility(View.GONE);
        }

    }

    public class MultipleImagesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageBlock;
        View delete_icon;

        public MultipleImagesViewHolder(View itemView) {
            super(itemView);
            imageBlock = (ImageView) itemView.findViewById(R.id.image_block);
            delete_icon = itemView.findViewById(R.id.delete_icon);
            imageBlock.setOnClickListener(this);
            delete_icon.setOnClickListener(this);

            // The delete icon is shown only in upload mode; otherwise it keeps the visibility the
            // layout gives it.
            if (isUploading) {
                delete_icon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == imageBlock.getId()) {

                if (!isUploading) {
                    MessageUtils.log("urls is " + urls);
                    // Passes the whole URL list and the tapped index so the full-screen viewer can
                    // start at that image.
                    FeedUtils.getInstance().processFullScreenImage(context, urls, getAdapterPosition());
                }

            } else if (v.getId() == delete_icon.getId()) {
                try {
                    if (isUploading) {
                        // If the removal throws, for example when getAdapterPosition returns
                        // NO_POSITION (-1), the catch refreshes the whole list instead.
                        uriList.remove(getAdapterPosition());
                        notifyItemRemoved(getAdapterPosition());
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    notifyDataSetChanged();
                }

                feedActivity.updatePostUI();
            }
        }
    }
}
