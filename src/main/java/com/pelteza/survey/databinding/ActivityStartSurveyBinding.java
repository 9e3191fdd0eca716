/*
 * Binds the start-survey screen to one Survey. setSurvey stores the object and marks it dirty, and
 * the next executeBindings pass reads its target title and image URL and pushes them into the
 * title text and the header image. The included stub binding is invalidated, checked and executed
 * alongside this one. The detail text view is exposed to callers but not bound here, and instances
 * come from the inflate and bind factories after the root tag is checked.
 */
package com.pelteza.survey.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityStartSurveyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 container, 1 header (which includes the stub at slot 4), 2 image, 3 title,
        // 4 stub binding and 5 detail, which is found by view id rather than by tag.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"stub"},
            new int[] {4},
            new int[] {com.pelteza.survey.R.layout.stub});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.survey.R.id.detail, 5);
    }
    // views
    public final com.pelteza.utils.CustomView.FontTextView detail;
    private final android.widget.LinearLayout container;
    private final android.widget.RelativeLayout header;
    private final com.pelteza.utils.databinding.StubBinding stubBinding;
    private final android.widget.ImageView image;
    private final com.pelteza.utils.CustomView.FontTextView title;
    // variables
    private io.swagger.client.model.Survey mSurvey;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityStartSurveyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // detail is located through sViewsWithIds, so it carries no binding tag and gets no
        // setTag(null) like the tagged views below.
        this.detail = (com.pelteza.utils.CustomView.FontTextView) bindings[5];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.header = (android.widget.RelativeLayout) bindings[1];
        this.header.setTag(null);
        this.stubBinding = (com.pelteza.utils.databinding.StubBinding) bindings[4];
        this.image = (android.widget.ImageView) bindings[2];
        this.image.setTag(null);
        this.title = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; because executeBindings tests the 0x3 mask, this alone
                // rebinds the title and image from whatever Survey is held, including none.
                mDirtyFlags = 0x2L;
        }
        stubBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stubBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 37 routes to setSurvey and returns true; any other id returns false to say this
        // layout has no such variable. A value of the wrong type at id 37 fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 37 :
                setSurvey((io.swagger.client.model.Survey) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference first, then ORs in bit 0x1 under the lock, notifies listeners of id 37
     * and schedules a rebind. A null Survey is accepted and later binds null text and a null URL.
     */
    public void setSurvey(io.swagger.client.model.Survey Survey) {
        this.mSurvey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public io.swagger.client.model.Survey getSurvey() {
        return mSurvey;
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
            mDirtyFlags = 0;
        }
        java.lang.String surveyTargetTitle = null;
        // Copied to a local once so both getter calls below read the same Survey even if setSurvey
        // runs during the pass.
        io.swagger.client.model.Survey survey = mSurvey;
        java.lang.String surveyImageUrl = null;

        // Example: after setSurvey alone the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero; so either event rebinds both views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no Survey both strings stay null and are still applied to the views below.
                if (survey != null) {
                    // read survey.targetTitle
                    surveyTargetTitle = survey.getTargetTitle();
                    // read survey.imageUrl
                    surveyImageUrl = survey.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.pelteza.utils.utils.BindingUtils.loadImage(this.image, surveyImageUrl, (java.lang.Boolean)null, (java.lang.Boolean)null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, surveyTargetTitle);
        }
        // The stub is executed on every pass, whether or not the survey bits were set.
        stubBinding.executePendingBindings();
    }

    public static ActivityStartSurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartSurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStartSurveyBinding)DataBindingUtil.<ActivityStartSurveyBinding>inflate(inflater, com.pelteza.idc.R.layout.activity_start_survey, root, attachToRoot, bindingComponent);
    }
    public static ActivityStartSurveyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartSurveyBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.activity_start_survey, null, false), bindingComponent);
    }
    public static ActivityStartSurveyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartSurveyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/activity_start_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStartSurveyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): survey
        flag 1 (0x2L): null
        flag mapping end*/
}
