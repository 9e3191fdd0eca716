/*
 * Binds one list row to a Question and shows it in a single text view as one line built from the
 * question's sequence and title. Setting the question or calling invalidateAll marks dirty bits
 * and asks for a rebind. executeBindings clears those bits under the lock and rebuilds the line
 * whenever either bit was set. The static inflate and bind overloads all reach the constructor,
 * which captures the two tagged views and forces an initial bind.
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

public class ListItemSurveyFeedbackDetailQuestionBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout mboundView0;
  private final FontTextView mboundView1;
  // variables
  private Question mQuestion;

  public ListItemSurveyFeedbackDetailQuestionBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Two slots are filled from binding tags: slot 0 is the root LinearLayout and slot 1 is the
    // text view that receives the formatted line.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FontTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // This queues the first bind, so the text view is written even before any question is
    // supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so only the invalidate bit 0x2 remains pending after this call.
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
      // Only variable id 30 is handled here. Any other id is ignored and reported with a false
      // return.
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
      // Bit 0x1 marks the question as changed. The text is rebuilt on the next binding pass, not
      // here.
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
      // The flags are copied and cleared inside the same lock the setter uses, so a concurrent
      // setQuestion leaves its bit for the following pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringFormatQCatquestionSequenceQDotQuestionTitle = null;
    java.lang.String questionTitle = null;
    java.lang.String questionSequence = null;
    io.swagger.client.model.Question question = mQuestion;

    // Mask 0x3 is true for either a new question or an invalidate. Otherwise the current text is
    // left alone.
    if ((dirtyFlags & 0x3L) != 0) {



        // For a null question, sequence and title both stay null before formatting.
        if (question != null) {
          // read question.title
          questionTitle = question.getTitle();
          // read question.sequence
          questionSequence = question.getSequence();
        }

            // %s formats each argument through its string value. For example, sequence "3" and
            // title "Age" give "Q3. Age", and that whole string is what reaches the view.
            stringFormatQCatquestionSequenceQDotQuestionTitle = String.format("Q%s. %s", questionSequence, questionTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, stringFormatQCatquestionSequenceQDotQuestionTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): question
      flag 1 (0x2L): null
    flag mapping end*/

  public static ListItemSurveyFeedbackDetailQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackDetailQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // This inflates with the given parent through DataBindingUtil, which returns this binding type
    // for the layout.
    return DataBindingUtil.<ListItemSurveyFeedbackDetailQuestionBinding>inflate(inflater, R.layout.list_item_survey_feedback_detail_question, root, attachToRoot, bindingComponent);
  }
  public static ListItemSurveyFeedbackDetailQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackDetailQuestionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // This inflates without a parent and binds directly, which goes through the root-tag check.
    return bind(inflater.inflate(R.layout.list_item_survey_feedback_detail_question, null, false), bindingComponent);
  }
  public static ListItemSurveyFeedbackDetailQuestionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackDetailQuestionBinding bind(View view, DataBindingComponent bindingComponent) {
    // Binding succeeds only on a view tagged "layout/list_item_survey_feedback_detail_question_0".
    // Any other view, including an untagged one, throws a RuntimeException that includes the found
    // tag.
    if (!"layout/list_item_survey_feedback_detail_question_0".equals(view.getTag())) {
      throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListItemSurveyFeedbackDetailQuestionBinding(bindingComponent, view);
  }
}
