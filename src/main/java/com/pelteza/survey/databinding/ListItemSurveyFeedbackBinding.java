/*
 * Binds one list row to a SurveyFeedback: the survey title goes in the first text view and the
 * description in the second. A setter or invalidateAll sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, and if either
 * of the two low bits is set it copies both strings into the views. Every inflate and bind path
 * ends in the constructor, which captures the layout's tagged views and forces a first full bind.
 */
package com.pelteza.survey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelteza.idc.R;
import com.pelteza.utils.CustomView.FontTextView;

import io.swagger.client.model.SurveyFeedback;

public class ListItemSurveyFeedbackBinding extends ViewDataBinding {
  /**
   * Both lookup tables are null because the layout has no included layouts and no views found by
   * id, so only tagged views are collected.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout mboundView0;
  private final FontTextView mboundView1;
  private final FontTextView mboundView2;
  // variables
  private SurveyFeedback mSurveyFeedback;

  public ListItemSurveyFeedbackBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the root and fills a three-slot array from the views' binding tags, with
    // slot 0 holding the root LinearLayout. The casts below assume the layout holds these view
    // types at these indexes.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each tag is cleared once its view is captured, since the tag only served to locate the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (FontTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FontTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Setting the invalidate bit here means the first rebind fills both text views even if no
    // feedback is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so it replaces any pending bits, including the all-ones
        // start value, with the single bit 0x2.
        mDirtyFlags = 0x2L;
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
    switch(variableId) {
      // Only variable id 38 is accepted here. For any other id nothing changes and false is
      // returned, so the caller can tell the variable did not apply.
      case 38 :
        setSurveyFeedback((SurveyFeedback) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setSurveyFeedback(SurveyFeedback surveyFeedback) {
    this.mSurveyFeedback = surveyFeedback;
    synchronized(this) {
      // Bit 0x1 records that the feedback changed. A null feedback is accepted and later reaches
      // both text views as null text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    // The view update is deferred to the next binding pass, but the getter returns the new value
    // at once.
    super.requestRebind();
  }
  public SurveyFeedback getSurveyFeedback() {
    return mSurveyFeedback;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the same lock the setters use. A change made while the
      // views are being written therefore sets fresh bits and schedules another pass instead of
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String surveyFeedbackDescription = null;
    java.lang.String surveyFeedbackSurveyTitle = null;
    io.swagger.client.model.SurveyFeedback surveyFeedback = mSurveyFeedback;

    // Mask 0x3 covers the feedback bit and the invalidate bit. When neither is set, the views keep
    // their current text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (surveyFeedback != null) {
          // read surveyFeedback.description
          surveyFeedbackDescription = surveyFeedback.getDescription();
          // read surveyFeedback.surveyTitle
          surveyFeedbackSurveyTitle = surveyFeedback.getSurveyTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, surveyFeedbackSurveyTitle);
      TextViewBindingAdapter.setText(this.mboundView2, surveyFeedbackDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): surveyFeedback
      flag 1 (0x2L): null
    flag mapping end*/

  public static ListItemSurveyFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // This overload passes the parent to DataBindingUtil, so the row can take the parent's layout
    // parameters and can optionally be attached to it.
    return DataBindingUtil.<ListItemSurveyFeedbackBinding>inflate(inflater, R.layout.list_item_survey_feedback, root, attachToRoot, bindingComponent);
  }
  public static ListItemSurveyFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // This overload inflates with no parent and binds the result directly through the tag check in
    // bind.
    return bind(inflater.inflate(R.layout.list_item_survey_feedback, null, false), bindingComponent);
  }
  public static ListItemSurveyFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root view must carry the tag "layout/list_item_survey_feedback_0". Any other view,
    // including an untagged one, throws here instead of being bound to the wrong layout.
    if (!"layout/list_item_survey_feedback_0".equals(view.getTag())) {
      throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListItemSurveyFeedbackBinding(bindingComponent, view);
  }
}
