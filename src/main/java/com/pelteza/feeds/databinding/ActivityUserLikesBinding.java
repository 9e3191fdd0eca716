/*
 * Maps the activity_user_likes view tree into a toolbar, a RecyclerView and the included stub
 * binding. A single mapBindings pass fills a four-slot array: the root in slot 0, the id views in
 * slots 1–2 and the stub in slot 3. The constructor marks the binding dirty, and each later pass
 * only forwards executePendingBindings to the stub. The static inflate overloads reach the
 * constructor through bind, which checks the root tag first.
 */
package com.pelteza.feeds.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityUserLikesBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 equals the count passed to mapBindings, and the stub's slot 3 is the one the
        // constructor casts.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"stub"},
            new int[] {3},
            new int[] {com.pelteza.feeds.R.layout.stub});
        // The toolbar is read from slot 1 and the list from slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.feeds.R.id.toolbar, 1);
        sViewsWithIds.put(com.pelteza.feeds.R.id.recycler_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.pelteza.utils.databinding.StubBinding stub;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserLikesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One pass over the root fills all four slots before the casts below read them.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.stub = (com.pelteza.utils.databinding.StubBinding) bindings[3];
        // Stores this binding on the root view before the first invalidation.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Forwards the invalidation so the stub rebinds too, then schedules a pass.
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding is dirty or the stub still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a later invalidateAll is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushing the stub is the only work of each pass.
        stub.executePendingBindings();
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityUserLikesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserLikesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given component; the shorter overloads pass the default component.
        return DataBindingUtil.<ActivityUserLikesBinding>inflate(inflater, com.pelteza.feeds.R.layout.activity_user_likes, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserLikesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserLikesBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.feeds.R.layout.activity_user_likes, null, false), bindingComponent);
    }
    public static ActivityUserLikesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserLikesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only the root of activity_user_likes, identified by its tag; any other view
        // throws a RuntimeException.
        if (!"layout/activity_user_likes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserLikesBinding(bindingComponent, view);
    }
}
