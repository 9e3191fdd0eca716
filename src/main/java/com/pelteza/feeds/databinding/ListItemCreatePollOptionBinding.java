/*
 * Wraps one answer row of the poll editor so the code can reach the answer text and its remove
 * icon without looking them up again. The constructor maps both views and the root through
 * mapBindings, then calls invalidateAll, which flags a rebind and requests it. The inflate and
 * bind overloads are the ways in, and bind refuses views from other layouts. Because the layout
 * has no expressions, executeBindings only clears the flag.
 */
package com.pelteza.feeds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelteza.feeds.R;

/**
 * Binding for list_item_create_poll_option, one answer row of the poll editor. No variables: the
 * answer field and its remove button are found by id.
 */
public class ListItemCreatePollOptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids give the slots: poll_option_text lands in slot 1 and poll_option_remove in slot 2; the
     * root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.poll_option_text, 1);
        sViewsWithIds.put(R.id.poll_option_remove, 2);
    }
    /**
     * The pending-rebind flag; it is read and written only under the binding's own lock.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    public final ImageView pollOptionRemove;
    public final EditText pollOptionText;

    public ListItemCreatePollOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, matching the root plus the two views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's mapping tag is removed after lookup, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.pollOptionRemove = (ImageView) bindings[2];
        this.pollOptionText = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assigning it marks the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The row has no variables, so any id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags atomically; a flag raised during the pass survives for the
        // next one, and no view is written because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ListItemCreatePollOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCreatePollOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_item_create_poll_option and returns its binding;
        // attachToRoot decides whether the row joins root.
        return (ListItemCreatePollOptionBinding)DataBindingUtil.inflate(inflater, com.pelteza.idc.R.layout.list_item_create_poll_option, root, attachToRoot, bindingComponent);
    }
    public static ListItemCreatePollOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCreatePollOptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.list_item_create_poll_option, null, false), bindingComponent);
    }
    public static ListItemCreatePollOptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemCreatePollOptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from another layout or one with no tag, giving the tag actually found in
        // the exception message.
        if (!"layout/list_item_create_poll_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemCreatePollOptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
