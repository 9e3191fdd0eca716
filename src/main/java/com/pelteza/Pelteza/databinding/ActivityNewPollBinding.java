/*
 * Holds typed references to the new-poll screen's views and sets the fonts of the multiple switch
 * and the question field. The constructor splits the inflated tree into nine slots and keeps each
 * view by its index. It clears the tags of the views that carry bound expressions, then calls
 * invalidateAll. That sets the only dirty bit and schedules executeBindings, which applies both
 * fonts once; since no variables are accepted, only invalidateAll can make it run again. The
 * static inflate and bind helpers build an instance from a new or an existing view tree.
 */
package com.pelteza.Pelteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.R;

public class ActivityNewPollBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here have an id but no bound expression, and they occupy slots 3 to 8.
        // Slots 0 to 2 are the root, question and multiple views, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.poll_options_layout, 4);
        sViewsWithIds.put(R.id.add, 5);
        sViewsWithIds.put(R.id.multipleDescription, 6);
        sViewsWithIds.put(R.id.days_seekbar, 7);
        sViewsWithIds.put(R.id.daysDescription, 8);
    }
    // views
    public final android.widget.LinearLayout add;
    public final com.pelteza.utils.CustomView.FontTextView daysDescription;
    public final org.adw.library.widgets.discreteseekbar.DiscreteSeekBar daysSeekbar;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.SwitchCompat multiple;
    public final com.pelteza.utils.CustomView.FontTextView multipleDescription;
    public final android.widget.LinearLayout pollOptionsLayout;
    public final android.widget.EditText question;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * flag 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityNewPollBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine is the slot count for indices 0 to 8. Each cast below relies on the view at that
        // index having that exact type.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.add = (android.widget.LinearLayout) bindings[5];
        this.daysDescription = (com.pelteza.utils.CustomView.FontTextView) bindings[8];
        this.daysSeekbar = (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiple = (android.support.v7.widget.SwitchCompat) bindings[2];
        this.multiple.setTag(null);
        this.multipleDescription = (com.pelteza.utils.CustomView.FontTextView) bindings[6];
        this.pollOptionsLayout = (android.widget.LinearLayout) bindings[4];
        this.question = (android.widget.EditText) bindings[1];
        this.question.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x1 is the only flag this binding uses.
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
        // No variable ids are handled, so every call falls through and returns false.
        switch(variableId) {
        }
        return false;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. An invalidateAll that arrives while
            // the fonts are being set then leaves a fresh bit for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Font names are string resources looked up through each view's own Resources. The
                // switch gets the normal font and the question field the light one.
                com.pelteza.utils.utils.BindingUtils.setFont(this.multiple, this.multiple.getResources().getString(R.string.font_normal));
                com.pelteza.utils.utils.BindingUtils.setFont(this.question, this.question.getResources().getString(R.string.font_light));
        }
    }
    public static ActivityNewPollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewPollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNewPollBinding)android.databinding.DataBindingUtil.<ActivityNewPollBinding>inflate(inflater, R.layout.activity_new_poll, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewPollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewPollBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_new_poll, null, false), bindingComponent);
    }
    public static ActivityNewPollBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewPollBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal copes with a null tag. Any root whose tag differs,
        // including a null tag, throws RuntimeException.
        if (!"layout/activity_new_poll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewPollBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
