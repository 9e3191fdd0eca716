/*
 * Binding for the bottom_sheet_kpi_create layout, which holds a notes text field and a save button
 * and has no data variables. A caller gets an instance from one of the inflate overloads, or from
 * bind on a view already inflated from this layout. The constructor then finds the views and
 * stores them in the public fields. Dirty flags are read and written under the object's lock;
 * invalidateAll sets them and requestRebind schedules executeBindings, which only clears them
 * because there is nothing to push into the views.
 */
package com.pelteza.dashboard.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BottomSheetKpiCreateBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns: notes to 1 and save
        // to 2, with slot 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.dashboard.R.id.notes, 1);
        sViewsWithIds.put(com.pelteza.dashboard.R.id.save, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText notes;
    public final android.widget.Button save;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetKpiCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 3 is the size of the result array: root, notes and save.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so the root's tag is free once this binding is
        // attached.
        this.mboundView0.setTag(null);
        this.notes = (android.widget.EditText) bindings[1];
        this.save = (android.widget.Button) bindings[2];
        // Links the root view to this binding, so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One invalidate bit is enough because the only work is clearing the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; executeBindings is what sets them back to zero.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a rebind requested meanwhile sets
        // fresh bits and is not lost; the copy itself is not used afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static BottomSheetKpiCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetKpiCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout id to DataBindingUtil, which inflates it and builds this binding,
        // attaching it to root only when attachToRoot is true.
        return DataBindingUtil.<BottomSheetKpiCreateBinding>inflate(inflater, com.pelteza.dashboard.R.layout.bottom_sheet_kpi_create, root, attachToRoot, bindingComponent);
    }
    public static BottomSheetKpiCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetKpiCreateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(com.pelteza.dashboard.R.layout.bottom_sheet_kpi_create, null, false), bindingComponent);
    }
    public static BottomSheetKpiCreateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetKpiCreateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not match, including a null tag, did not come from this layout, so
        // it fails here rather than with a cast error in the constructor.
        if (!"layout/bottom_sheet_kpi_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomSheetKpiCreateBinding(bindingComponent, view);
    }
}
