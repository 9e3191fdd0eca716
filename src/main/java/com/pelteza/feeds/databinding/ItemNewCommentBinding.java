/*
 * Gives the code that shows the comment composer typed access to its text field and send button.
 * mapBindings locates both once in the constructor, which then requests a rebind. Callers get an
 * instance through an inflate or bind overload, and each one ends in DataBindingUtil or the
 * constructor. The layout binds nothing, so setVariable takes no variable and a rebind only clears
 * the dirty flag.
 */
package com.pelteza.feeds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelteza.feeds.R;

/**
 * Binding for item_new_comment, the comment/reply composer. No variables: the text field and the
 * send button are found by id.
 */
public class ItemNewCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: the text field goes to slot 1 and the send button to slot
     * 2, after the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.new_comment_text, 1);
        sViewsWithIds.put(R.id.new_comment_send, 2);
    }
    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 0x1, and executeBindings sets it
     * back to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    public final Button newCommentSend;
    public final EditText newCommentText;

    public ItemNewCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 covers the root plus the two views in the table; a view outside the table
        // is not captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.newCommentSend = (Button) bindings[2];
        this.newCommentText = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag instead of OR-ing it, which is enough because only one
                // bit is defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is recognised, so every call returns false and nothing is stored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock; there are no expressions to evaluate, so
        // no view changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemNewCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate item_new_comment and create the binding, adding the view to
        // root when attachToRoot is true.
        return (ItemNewCommentBinding)DataBindingUtil.inflate(inflater, com.pelteza.idc.R.layout.item_new_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemNewCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the view stays detached, and bind then checks its tag.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.item_new_comment, null, false), bindingComponent);
    }
    public static ItemNewCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a null tag, throws a RuntimeException that names
        // the tag it found.
        if (!"layout/item_new_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
