/*
 * Maps the single_choice_survey_fragment layout to fields: a root LinearLayout containing a count
 * TextView, a question TextView and a LinearLayout named radiogroup that holds the answer options.
 * Construction goes through bind, which checks the root's layout tag, and then the constructor,
 * which looks up the three views with ids and marks the binding dirty. Because the layout has no
 * variables, setVariable keeps nothing and executeBindings only resets the dirty flag; the views
 * are driven through the public fields.
 */
package com.pelteza.survey.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SingleChoiceSurveyFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.survey.R.id.surveyCount, 1);
        sViewsWithIds.put(com.pelteza.survey.R.id.surveyques, 2);
        sViewsWithIds.put(com.pelteza.survey.R.id.radiogroup, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView surveyCount;
    public final android.widget.TextView surveyques;
    /**
     * The cast from slot 3 throws ClassCastException if the layout's view with this id is not a
     * LinearLayout.
     */
    public final android.widget.LinearLayout radiogroup;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SingleChoiceSurveyFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root, plus surveyCount, surveyques and radiogroup at 1, 2 and 3 as
        // registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.surveyCount = (android.widget.TextView) bindings[1];
        this.surveyques = (android.widget.TextView) bindings[2];
        this.radiogroup = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true until the next executeBindings runs. This lock
                // pairs with the one there, so a rebind does not lose a flag set meanwhile.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change arrives here and the binding never asks for a rebind
        // on its own.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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

    public static SingleChoiceSurveyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SingleChoiceSurveyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, taking its LayoutParams, and attaches
        // the view only if attachToRoot is true.
        return DataBindingUtil.<SingleChoiceSurveyFragmentBinding>inflate(inflater, com.pelteza.survey.R.layout.single_choice_survey_fragment, root, attachToRoot, bindingComponent);
    }
    public static SingleChoiceSurveyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SingleChoiceSurveyFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.survey.R.layout.single_choice_survey_fragment, null, false), bindingComponent);
    }
    public static SingleChoiceSurveyFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SingleChoiceSurveyFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag layout/single_choice_survey_fragment_0 marks the root of this layout; any other
        // view is refused, with its tag in the message.
        if (!"layout/single_choice_survey_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleChoiceSurveyFragmentBinding(bindingComponent, view);
    }
}
