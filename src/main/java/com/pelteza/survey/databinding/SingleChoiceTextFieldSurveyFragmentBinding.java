/*
 * Binds the single_choice_text_field_survey_fragment layout, which is the single-choice layout
 * plus a feedback EditText: a root LinearLayout, count and question TextViews, the radiogroup
 * container and feedbackContent. The inflate overloads reach the constructor either through
 * DataBindingUtil or through bind after a plain inflate. The constructor finds the four views with
 * ids in one mapBindings pass and schedules a first rebind. There are no variables or observed
 * fields, so the binding's later work is bookkeeping of the dirty flag, and the views are used
 * directly from the fields.
 */
package com.pelteza.survey.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SingleChoiceTextFieldSurveyFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.survey.R.id.surveyCount, 1);
        sViewsWithIds.put(com.pelteza.survey.R.id.surveyques, 2);
        sViewsWithIds.put(com.pelteza.survey.R.id.radiogroup, 3);
        // Slot 4 is the addition over the plain single-choice layout. The other three ids keep
        // slots 1 to 3, so the field names match across both bindings.
        sViewsWithIds.put(com.pelteza.survey.R.id.feedback_content, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView surveyCount;
    public final android.widget.TextView surveyques;
    public final android.widget.LinearLayout radiogroup;
    public final android.widget.EditText feedbackContent;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SingleChoiceTextFieldSurveyFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the ids registered above at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.surveyCount = (android.widget.TextView) bindings[1];
        this.surveyques = (android.widget.TextView) bindings[2];
        this.radiogroup = (android.widget.LinearLayout) bindings[3];
        this.feedbackContent = (android.widget.EditText) bindings[4];
        // Stores this binding on the root view, so it can still be found from that view after the
        // plain layout tag was cleared above.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the constructor's
        // invalidateAll leaves the flag at 1.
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
            // Any variable id is answered with true and nothing is stored, as the layout declares
            // none.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags are not read; with no bound expressions there is nothing to update.
            mDirtyFlags = 0;
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static SingleChoiceTextFieldSurveyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SingleChoiceTextFieldSurveyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SingleChoiceTextFieldSurveyFragmentBinding>inflate(inflater, com.pelteza.survey.R.layout.single_choice_text_field_survey_fragment, root, attachToRoot, bindingComponent);
    }
    public static SingleChoiceTextFieldSurveyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SingleChoiceTextFieldSurveyFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through bind, so the inflated root must carry this layout's tag or the call throws.
        return bind(inflater.inflate(com.pelteza.survey.R.layout.single_choice_text_field_survey_fragment, null, false), bindingComponent);
    }
    public static SingleChoiceTextFieldSurveyFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SingleChoiceTextFieldSurveyFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/single_choice_text_field_survey_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleChoiceTextFieldSurveyFragmentBinding(bindingComponent, view);
    }
}
