/*
 * Finds the pre-sign-up layout's root, two FontTextViews and its toolbar, and applies two font
 * names taken from string resources during a binding pass. mapBindings fills a four-slot array:
 * slot 3 by the toolbar's id, slots 1 and 2 by the two text views found through their binding
 * tags, and slot 0 by the root. Bit 0x1 of the dirty flags is the one tested: invalidateAll sets
 * it, and executeBindings clears it, then reads the fonts and calls BindingUtils.setFont only when
 * it was set.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.R;

/**
 * Binds the pre-sign-up layout. It has no variables; the buttons call the activity through
 * android:onClick, so the only binding work is applying the fonts once.
 */
public class ActivityPreSignupBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id; the two text views take slots 1 and 2 without ids.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private because the binding itself sets its font; callers get no reference to it.
     */
    private final com.pelteza.utils.CustomView.FontTextView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 1 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityPreSignupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, two text views and toolbar, so an index above 3 would fall outside the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags on the root and the two text views are cleared once mapping has used
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        // Attaches this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit that executeBindings tests, so the next pass reapplies both
                // fonts.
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
        // No variables exist here, so every id is rejected.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no change can ever request a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock, so a concurrent invalidateAll is either included in this pass
            // or left set for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundView1ToString = null;
        java.lang.String boundView2ToString = null;

        // Resources are read only on a pass where bit 0x1 was set; otherwise both strings stay
        // null and are not used.
        if ((dirtyFlags & 0x1L) != 0) {
                // read @string/font_title
                boundView1ToString = mboundView1.getResources().getString(R.string.font_title);
                // read @string/font_normal
                boundView2ToString = mboundView2.getResources().getString(R.string.font_normal);
        }
        // The same bit guards both calls, so fonts are reapplied only after a full invalidation,
        // not on every frame.
        if ((dirtyFlags & 0x1L) != 0) {
            com.pelteza.utils.utils.BindingUtils.setFont(this.mboundView1, boundView1ToString);
            com.pelteza.utils.utils.BindingUtils.setFont(this.mboundView2, boundView2ToString);
        }
    }
    public static ActivityPreSignupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreSignupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPreSignupBinding>inflate(inflater, R.layout.activity_pre_signup, root, attachToRoot, bindingComponent);
    }
    public static ActivityPreSignupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreSignupBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pre_signup, null, false), bindingComponent);
    }
    public static ActivityPreSignupBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreSignupBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from activity_pre_signup, whose slots would not match the
        // casts above.
        if (!"layout/activity_pre_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPreSignupBinding(bindingComponent, view);
    }
}
