/*
 * Holds the views of the dialog_feed_add_url layout for the code that builds the add-link dialog:
 * a root LinearLayout, an EditText and a Button. They are found once in the constructor and then
 * exposed as fields. Every inflate and bind overload ends either in DataBindingUtil or in bind,
 * which calls the constructor. The constructor maps the views and marks the binding dirty. The
 * layout binds no expressions, so the dirty flag only records that a rebind is pending, and
 * executeBindings changes no view.
 */
package com.pelteza.feeds.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFeedAddUrlBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slot 0 holds the root view, so the
        // listed views start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.feeds.R.id.feed_link_preview_urlbox, 1);
        sViewsWithIds.put(com.pelteza.feeds.R.id.add_link_prev, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText feedLinkPreviewUrlbox;
    public final android.widget.Button addLinkPrev;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogFeedAddUrlBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind checked on the root; setRootTag below then records this binding
        // on the same view.
        this.mboundView0.setTag(null);
        this.feedLinkPreviewUrlbox = (android.widget.EditText) bindings[1];
        this.addLinkPrev = (android.widget.Button) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from invalidateAll until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a bit set while this runs is kept for
        // the next pass; with no expressions, no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to it.
     */
    public static DialogFeedAddUrlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogFeedAddUrlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogFeedAddUrlBinding>inflate(inflater, com.pelteza.feeds.R.layout.dialog_feed_add_url, root, attachToRoot, bindingComponent);
    }
    public static DialogFeedAddUrlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and hands the detached root to bind, which checks its layout tag.
     */
    public static DialogFeedAddUrlBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.feeds.R.layout.dialog_feed_add_url, null, false), bindingComponent);
    }
    public static DialogFeedAddUrlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogFeedAddUrlBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails here, as does one with no tag, whose message then
        // ends in "null".
        if (!"layout/dialog_feed_add_url_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFeedAddUrlBinding(bindingComponent, view);
    }
}
