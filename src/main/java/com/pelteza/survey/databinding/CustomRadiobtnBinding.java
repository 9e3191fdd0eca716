/*
 * Binds a single radio-button layout that has no variables: the constructor maps the root
 * RadioButton, and the first binding pass passes the font_normal string resource to
 * BindingUtils.setFont for it. Later passes apply the font again only after invalidateAll sets the
 * one dirty bit.
 */
package com.pelteza.survey.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.survey.R;

public class CustomRadiobtnBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RadioButton radioButton;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CustomRadiobtnBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the RadioButton, which is also the root; there are no includes and no
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.radioButton = (android.widget.RadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value with the single bit executeBindings checks.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets an invalidateAll that runs during this pass schedule a
            // fresh one instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.pelteza.utils.utils.BindingUtils.setFont(this.radioButton, this.radioButton.getResources().getString(R.string.font_normal));
        }
    }

    public static CustomRadiobtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomRadiobtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CustomRadiobtnBinding)DataBindingUtil.<CustomRadiobtnBinding>inflate(inflater, com.pelteza.idc.R.layout.custom_radiobtn, root, attachToRoot, bindingComponent);
    }
    public static CustomRadiobtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomRadiobtnBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.custom_radiobtn, null, false), bindingComponent);
    }
    public static CustomRadiobtnBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomRadiobtnBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or untagged, throws RuntimeException instead of
        // being bound.
        if (!"layout/custom_radiobtn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomRadiobtnBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
