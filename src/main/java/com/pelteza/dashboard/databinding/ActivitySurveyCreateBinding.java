/*
 * Binds the survey-creation layout: it maps five slots, keeps two EditTexts public, and carries an
 * included stub layout whose binding it invalidates, checks and executes alongside its own. It
 * holds no data variables, so its only pending work is the font setup flagged by invalidateAll.
 * The constructor runs mapBindings, clears the view tags and then calls invalidateAll, so the
 * first executeBindings applies the fonts.
 */
package com.pelteza.dashboard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelteza.dashboard.R;
import com.pelteza.utils.databinding.StubBinding;

@SuppressWarnings("unchecked")
public class ActivitySurveyCreateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots in all; the stub include sits under the view at slot 1, and its
        // binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"stub"},
            new int[] {4},
            new int[] {com.pelteza.dashboard.R.layout.stub});
        // No views are located by id alone; every mapped view comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    public final EditText description;
    public final EditText dueDate;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final StubBinding mboundView11;

    // long dirtyFlag
    private long mDirtyFlags = -1;
    public ActivitySurveyCreateBinding(DataBindingComponent bindingComponent, View root) {
        // There are zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.description = (EditText) bindings[3];
        this.description.setTag(null);
        this.dueDate = (EditText) bindings[2];
        this.dueDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 4 holds the stub's binding object rather than a View, so it has no tag to clear.
        this.mboundView11 = (StubBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Only bit 0x2, the full-refresh bit, is set; no other bit is ever raised by this binding.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it rebinds in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the stub counts as pending work for this layout.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Returns true for id 28 without storing anything, and false for any other id, so the caller
     * knows that variable does not belong here.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // presenter is accepted but not bound
            case 28 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }



    public void setPresenter(com.pelteza.utils.utils.BindingPresenter Presenter) {
    }
    public com.pelteza.utils.utils.BindingPresenter getPresenter() {
        return null;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives mid-bind sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fonts are set only after invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pelteza.utils.utils.BindingUtils.setFont(this.description, this.description.getResources().getString(R.string.font_light));
            com.pelteza.utils.utils.BindingUtils.setFont(this.dueDate, this.dueDate.getResources().getString(R.string.font_normal));
        }
        // The stub binds after this layout's own work, within the same call.
        mboundView11.executePendingBindings();
    }
    public final static ActivitySurveyCreateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public final static ActivitySurveyCreateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ActivitySurveyCreateBinding)DataBindingUtil.<ActivitySurveyCreateBinding>inflate(layoutInflater, com.pelteza.idc.R.layout.activity_survey_create, viewGroup, attachToParent, bindingComponent);
    }
    public final static ActivitySurveyCreateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    public final static ActivitySurveyCreateBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and binds the root.
        return bind(layoutInflater.inflate(com.pelteza.idc.R.layout.activity_survey_create, null, false), bindingComponent);
    }
    public final static ActivitySurveyCreateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public final static ActivitySurveyCreateBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout throws
        // RuntimeException.
        if (!"layout/activity_survey_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySurveyCreateBinding(bindingComponent, view);
    }
}
