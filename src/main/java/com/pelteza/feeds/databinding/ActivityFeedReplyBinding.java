/*
 * Maps the activity_feed_reply view tree into a toolbar, a replies RecyclerView and two included
 * bindings. mapBindings fills a six-slot array: the root and the list frame in slots 0–1, the id
 * views in slots 2–3, and the stub and composer in slots 4–5. There are no variables, so
 * invalidating, checking and running bindings only forward to the included stub and composer. The
 * inflate and bind overloads all end in the constructor once bind has checked the root tag.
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
import android.widget.LinearLayout;

import com.pelteza.feeds.R;
import com.pelteza.utils.databinding.StubBinding;

/**
 * Binding for activity_feed_reply: toolbar, the replies list with the stub over it, and the
 * included reply composer. No variables.
 */
public class ActivityFeedReplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 must equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The composer hangs off the root (slot 0), the stub off the list frame (slot 1).
        sIncludes.setIncludes(0,
            new String[] {"item_new_comment"},
            new int[] {5},
            new int[] {R.layout.item_new_comment});
        sIncludes.setIncludes(1,
            new String[] {"stub"},
            new int[] {4},
            new int[] {R.layout.stub});
        // Only the toolbar and the list need ids; the constructor reads them from slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * Starts nonzero so a new binding counts as dirty until its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final ItemNewCommentBinding newComment;
    public final RecyclerView recyclerView;
    public final StubBinding stub;
    public final Toolbar toolbar;

    public ActivityFeedReplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads the slot set in the static tables, for example the composer from
        // slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newComment = (ItemNewCommentBinding) bindings[5];
        this.recyclerView = (RecyclerView) bindings[3];
        this.stub = (StubBinding) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, which flushes both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Passes the invalidation on so a full rebind reaches the composer and the stub.
        newComment.invalidateAll();
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding, the composer or the stub has work.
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
        // No variables exist, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so an invalidation arriving after this is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The stub is flushed first, then the composer; there is nothing else to bind.
        stub.executePendingBindings();
        newComment.executePendingBindings();
    }

    public static ActivityFeedReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFeedReplyBinding)DataBindingUtil.inflate(inflater, com.pelteza.idc.R.layout.activity_feed_reply, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.activity_feed_reply, null, false), bindingComponent);
    }
    public static ActivityFeedReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the root tag of activity_feed_reply is accepted; any other view
        // throws a RuntimeException.
        if (!"layout/activity_feed_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedReplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
