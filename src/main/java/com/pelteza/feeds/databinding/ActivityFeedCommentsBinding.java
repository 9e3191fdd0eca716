/*
 * Maps the activity_feed_comments view tree into typed fields. mapBindings walks the root once and
 * fills a 13-slot array. Slot 0 is the root and slot 1 the list frame. Slots 2–10 are views found
 * by id, and slots 11–12 hold the included stub and composer bindings. The layout has no
 * variables, so a rebind only passes executePendingBindings on to the two included bindings;
 * invalidateAll and hasPendingBindings reach them the same way. Every static inflate and bind
 * overload ends in the constructor, and bind rejects a view whose tag is not this layout's root
 * tag.
 */
package com.pelteza.feeds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelteza.feeds.R;
import com.pelteza.utils.databinding.StubBinding;

/**
 * Binding for activity_feed_comments: toolbar, the feed header and the comments list with the stub
 * over them, and the included comment composer. No variables: the activity fills the header.
 */
public class ActivityFeedCommentsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the count passed to mapBindings in the constructor, since both
        // describe the same slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The composer hangs off the root (slot 0), the stub off the list frame (slot 1).
        sIncludes.setIncludes(0,
            new String[] {"item_new_comment"},
            new int[] {12},
            new int[] {R.layout.item_new_comment});
        sIncludes.setIncludes(1,
            new String[] {"stub"},
            new int[] {11},
            new int[] {R.layout.stub});
        // Maps each view id to the slot the constructor reads it from; for example, recycler_view
        // lands in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.feed_profile_image, 3);
        sViewsWithIds.put(R.id.feed_user_name, 4);
        sViewsWithIds.put(R.id.feed_date_time, 5);
        sViewsWithIds.put(R.id.feed_comment_message, 6);
        sViewsWithIds.put(R.id.feed_single_image, 7);
        sViewsWithIds.put(R.id.feed_like_number, 8);
        sViewsWithIds.put(R.id.feed_comment_number, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    /**
     * Starts nonzero so a fresh binding counts as dirty; the constructor's invalidateAll then sets
     * it to the single flag.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final TextView feedCommentMessage;
    public final TextView feedCommentNumber;
    public final TextView feedDateTime;
    public final TextView feedLikeNumber;
    public final ImageView feedProfileImage;
    public final ImageView feedSingleImage;
    public final TextView feedUserName;
    public final ItemNewCommentBinding newComment;
    public final RecyclerView recyclerView;
    public final StubBinding stub;
    public final Toolbar toolbar;

    public ActivityFeedCommentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads the slot given in sIncludes or sViewsWithIds; changing a slot
        // number in one place but not the other gives a view of the wrong type.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and frame tags are cleared after mapping; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.feedCommentMessage = (TextView) bindings[6];
        this.feedCommentNumber = (TextView) bindings[9];
        this.feedDateTime = (TextView) bindings[5];
        this.feedLikeNumber = (TextView) bindings[8];
        this.feedProfileImage = (ImageView) bindings[3];
        this.feedSingleImage = (ImageView) bindings[7];
        this.feedUserName = (TextView) bindings[4];
        this.newComment = (ItemNewCommentBinding) bindings[12];
        this.recyclerView = (RecyclerView) bindings[10];
        this.stub = (StubBinding) bindings[11];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, as the flag mapping at the end lists.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included bindings, so a full rebind reaches the composer and the
        // stub.
        newComment.invalidateAll();
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newComment.hasPendingBindings()) {
            return true;
        }
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so an invalidateAll arriving after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work per pass is flushing the two included bindings, the stub first and then
        // the composer.
        stub.executePendingBindings();
        newComment.executePendingBindings();
    }

    public static ActivityFeedCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads below do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFeedCommentsBinding)DataBindingUtil.inflate(inflater, com.pelteza.idc.R.layout.activity_feed_comments, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedCommentsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.activity_feed_comments, null, false), bindingComponent);
    }
    public static ActivityFeedCommentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedCommentsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag marks the root of this layout; any other view throws a RuntimeException
        // instead of producing a binding with missing views.
        if (!"layout/activity_feed_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedCommentsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
