/*
 * Binds one list row to a FeedbackDetail. The response content goes in the first text view and the
 * feedback text in the second, and a nested LinearLayout is hidden when the detail is accepted.
 * Setters and invalidateAll mark bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, reads the three fields once, works out two visibilities and writes all four view
 * properties together. Every creation path through inflate or bind ends in the constructor, which
 * captures four tagged views and forces an initial full bind.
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

import io.swagger.client.model.FeedbackDetail;

public class ListItemSurveyFeedbackDetailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout mboundView0;
  private final FontTextView mboundView1;
  private final FontTextView mboundView2;
  private final LinearLayout mboundView3;
  // variables
  private FeedbackDetail mFeedbackDetail;

  public ListItemSurveyFeedbackDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Four slots are filled from the views' binding tags: the root layout, the two text views and
    // the inner layout, in that index order. The casts assume the layout keeps that order.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FontTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FontTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // This queues a full bind so a fresh row shows its views in their bound state before any
    // detail is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment discards any earlier pending bits and leaves only the invalidate bit
        // 0x2.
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
      // Variable id 15 is the only one accepted. Any other id leaves the binding unchanged and
      // returns false.
      case 15 :
        setFeedbackDetail((FeedbackDetail) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setFeedbackDetail(FeedbackDetail feedbackDetail) {
    this.mFeedbackDetail = feedbackDetail;
    synchronized(this) {
      // Bit 0x1 marks the detail as changed. A null detail is allowed and leaves both text views
      // with null text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public FeedbackDetail getFeedbackDetail() {
    return mFeedbackDetail;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock that the setter also takes ensures that a detail set
      // during this pass triggers a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean feedbackDetailIsAccept = null;
    int isAcceptViewVISIBLEViewGONE = 0;
    int feedbackFeedbackIsEmptyViewVISIBLEViewGONE = 0;
    java.lang.Boolean feedbackDetailIsAccept1 = null;
    java.lang.String feedbackDetailResponseContent = null;
    java.lang.String feedbackDetailFeedback = null;
    io.swagger.client.model.FeedbackDetail feedbackDetail = mFeedbackDetail;

    if ((dirtyFlags & 0x3L) != 0) {
        // If the detail is null, isAccept, responseContent and feedback all stay null, and the
        // visibility rules below then treat that as not accepted and no feedback.
        if (feedbackDetail != null) {
          // read feedbackDetail.isAccept
          feedbackDetailIsAccept1 = feedbackDetail.getIsAccept();
          // read feedbackDetail.responseContent
          feedbackDetailResponseContent = feedbackDetail.getResponseContent();
          // read feedbackDetail.feedback
          feedbackDetailFeedback = feedbackDetail.getFeedback();
        }

        if((dirtyFlags & 0x3L) != 0) {
            if(feedbackDetailIsAccept1 != null && feedbackDetailIsAccept1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // A null isAccept skips this block, which leaves the visibility at its initial 0, the
        // value of View.VISIBLE. For example, true negates to false and gives GONE, while false or
        // null both leave the layout shown.
        if(feedbackDetailIsAccept1 != null) {
            // read feedbackDetail.isAccept ? false : true
            feedbackDetailIsAccept = !feedbackDetailIsAccept1;

            // read feedbackDetail.isAccept ? false : true ? View.VISIBLE : View.GONE
            isAcceptViewVISIBLEViewGONE = ((feedbackDetailIsAccept) ? (View.VISIBLE) : (View.GONE));
        }

        // read feedbackDetail.feedback != null
        boolean feedbackDetailFeedbackNotNull = feedbackDetailFeedback != null;

        if((dirtyFlags & 0x3L) != 0) {
            if(feedbackDetailFeedbackNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read feedbackDetail.feedback != null ? View.VISIBLE : View.GONE
        feedbackFeedbackIsEmptyViewVISIBLEViewGONE = ((feedbackDetailFeedbackNotNull) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Text and visibility are written in one guarded block, so any change to the detail
      // refreshes all four properties together.
      TextViewBindingAdapter.setText(this.mboundView1, feedbackDetailResponseContent);
      TextViewBindingAdapter.setText(this.mboundView2, feedbackDetailFeedback);
      // The feedback view is GONE only when feedback is null. An empty string still counts as
      // present and keeps the view VISIBLE with blank text.
      this.mboundView2.setVisibility(feedbackFeedbackIsEmptyViewVISIBLEViewGONE);
      this.mboundView3.setVisibility(isAcceptViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feedbackDetail
      flag 1 (0x2L): null
      flag 2 (0x4L): feedbackDetail.feedback != null ? View.VISIBLE : View.GONE == false
      flag 3 (0x8L): feedbackDetail.feedback != null ? View.VISIBLE : View.GONE == true
      flag 4 (0x10L): feedbackDetail.isAccept ? View.GONE : View.VISIBLE == false
      flag 5 (0x20L): feedbackDetail.isAccept ? View.GONE : View.VISIBLE == true
    flag mapping end*/

  public static ListItemSurveyFeedbackDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // This passes the parent to DataBindingUtil, which inflates the layout and returns its
    // binding, attaching the view to the parent only if attachToRoot is true.
    return DataBindingUtil.<ListItemSurveyFeedbackDetailBinding>inflate(inflater, R.layout.list_item_survey_feedback_detail, root, attachToRoot, bindingComponent);
  }
  public static ListItemSurveyFeedbackDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // This inflates without a parent and then binds the result through the tag check in bind.
    return bind(inflater.inflate(R.layout.list_item_survey_feedback_detail, null, false), bindingComponent);
  }
  public static ListItemSurveyFeedbackDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ListItemSurveyFeedbackDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    // The view must be the root of this layout, tagged
    // "layout/list_item_survey_feedback_detail_0". Otherwise a RuntimeException naming the actual
    // tag is thrown.
    if (!"layout/list_item_survey_feedback_detail_0".equals(view.getTag())) {
      throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListItemSurveyFeedbackDetailBinding(bindingComponent, view);
  }
}
