/*
 * Wraps the item_bottom_view layout, exposing its secondLine TextView under a LinearLayout root.
 * Inflating factories and the tag-checked bind both end in the constructor, which takes the root
 * and that one view from a two-slot id map. No variables are bound, so rebinding only clears the
 * dirty flag and changes no text.
 */
package com.pelteza.survey.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemBottomViewBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one id is mapped, to slot 1.
        sViewsWithIds.put(com.pelteza.survey.R.id.secondLine, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView secondLine;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBottomViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: root at 0, secondLine at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.secondLine = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single pending bit; hasPendingBindings reports true until executeBindings resets
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read of the same flags that invalidateAll and executeBindings write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set without being kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the pending bit; no views are written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemBottomViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBottomViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBottomViewBinding>inflate(inflater, com.pelteza.survey.R.layout.item_bottom_view, root, attachToRoot, bindingComponent);
    }
    public static ItemBottomViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBottomViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached, then checked by bind like any other view.
        return bind(inflater.inflate(com.pelteza.survey.R.layout.item_bottom_view, null, false), bindingComponent);
    }
    public static ItemBottomViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBottomViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view of another layout, or one whose tag was replaced, fails with the tag shown.
        if (!"layout/item_bottom_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBottomViewBinding(bindingComponent, view);
    }
}
