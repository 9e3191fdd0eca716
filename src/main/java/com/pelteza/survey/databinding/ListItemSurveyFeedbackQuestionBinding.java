/*
 * Binds one list row to a Question, showing a short label built from the sequence in the first
 * text view and the raw title in the second. Changes reach the views only through dirty bits. The
 * setter and invalidateAll set the bits and request a rebind, and executeBindings clears them
 * under the lock and then rewrites both views. Every inflate and bind path funnels into the
 * constructor, which captures three tagged views and forces a first bind.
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

import io.swagger.client.model.Question;

public class ListItemSurveyFeedbackQuestionBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout mboundView0;
  private final FontTextView mboundView1;
  private final FontTextView mboundView2;
  // variables
  private Question mQuestion;

  public ListItemSurveyFeedbackQuestionBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots are filled from binding tags: the root LinearLayout, then the label view, then
    // the title view. The casts depend on that order.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FontTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FontTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // This queues a full bind so both text views are written once, even if no question is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than merges: after it, only bit 0x2 is pending.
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
      // Variable id 30 routes to setQuestion. Other ids return false and change nothing.
      case 30 :
        setQuestion((Question) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setQuestion(Question question) {
    this.mQuestion = question;
    synchronized(this) {
      // Bit 0x1 records the new question. A null question is accepted and leaves the title view
      // with null text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  public Question getQuestion() {
    return mQuestion;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the setter's lock makes a change that arrives mid-pass
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringFormatCatquestionSequenceDot = null;
    java.lang.String questionTitle = null;
    java.lang.String questionSequence = null;
    io.swagger.client.model.Question question = mQuestion;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null question leaves sequence and title null.
        if (question != null) {
          // read question.title
          questionTitle = question.getTitle();
          // read question.sequence
          questionSequence = question.getSequence();
        }

            // Only the sequence goes into the label. For example, sequence "3" gives "Q3.", while
            // the title is placed unformatted in the second view.
            stringFormatCatquestionSequenceDot = String.format("Q%s.", questionSequence);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are written in the same guarded block, so a single setQuestion refreshes label
      // and title together.
      TextViewBindingAdapter.setText(this.mboundView1, stringFormatCatquestionSequenceDot);
      TextViewBindingAdapter.setText(this.mboundView2, questionTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): question
      flag 1 (0x2L): null
    flag mapping end*/

  public static ListItemSurveyFeedbackQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // This delegates to DataBindingUtil with the parent, letting the row take the parent's layout
    // parameters and attach to it only if attachToRoot is true.
    return DataBindingUtil.<ListItemSurveyFeedbackQuestionBinding>inflate(inflater, R.layout.list_item_survey_feedback_question, root, attachToRoot, bindingComponent);
  }
  public static ListItemSurveyFeedbackQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackQuestionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // This inflates with no parent and binds the new view through the tag check below.
    return bind(inflater.inflate(R.layout.list_item_survey_feedback_question, null, false), bindingComponent);
  }
  public static ListItemSurveyFeedbackQuestionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackQuestionBinding bind(View view, DataBindingComponent bindingComponent) {
    // The view must be this layout's root, tagged "layout/list_item_survey_feedback_question_0".
    // Otherwise a RuntimeException is thrown instead of binding views of the wrong types.
    if (!"layout/list_item_survey_feedback_question_0".equals(view.getTag())) {
      throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListItemSurveyFeedbackQuestionBinding(bindingComponent, view);
  }
}
