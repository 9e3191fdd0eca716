/*
 * Binds one survey row of a list. setSurvey and setPresenter store their objects, and
 * executeBindings copies the survey's title, description, status, dates, target title and image
 * URL into the row's views; status also drives a separate indicator view and the status text
 * colour through SurveyBindingUtils. The more button gets its click listener on full invalidation,
 * and a click runs _internalCallbackOnClick, which reads the current presenter and survey at that
 * moment and calls onClickMore. Dirty bits decide which groups rebind, and the inflate and bind
 * factories check the root tag before constructing.
 */
package com.pelteza.survey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelteza.idc.R;
import com.pelteza.survey.SurveyListFragment;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.CustomView.IconView;

import io.swagger.client.model.Survey;

public class ListItemSurveyBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout root;
    private final View statusView;
    private final FontTextView createdDate;
    private final FontTextView targetTitle;
    private final IconView moreButton;
    private final FontTextView title;
    private final FontTextView description;
    private final FontTextView status;
    private final FontTextView dueDate;
    public final ImageView profileImg;
    // variables
    private SurveyListFragment.ItemClickPresenter mPresenter;
    private Survey mSurvey;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener moreClickListener;

    public ListItemSurveyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots, each filled from a tagged view; profileImg sits at slot 3 between createdDate
        // and targetTitle, so slot order does not follow field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.statusView = (View) bindings[1];
        this.statusView.setTag(null);
        this.createdDate = (FontTextView) bindings[2];
        this.createdDate.setTag(null);
        this.targetTitle = (FontTextView) bindings[4];
        this.targetTitle.setTag(null);
        this.moreButton = (IconView) bindings[5];
        this.moreButton.setTag(null);
        this.title = (FontTextView) bindings[6];
        this.title.setTag(null);
        this.description = (FontTextView) bindings[7];
        this.description.setTag(null);
        this.status = (FontTextView) bindings[8];
        this.status.setTag(null);
        this.dueDate = (FontTextView) bindings[9];
        this.dueDate.setTag(null);
        this.profileImg = (ImageView) bindings[3];
        this.profileImg.setTag(null);
        setRootTag(root);
        // listeners
        moreClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the survey mask 0x6 and the listener mask 0x4, so one
                // invalidation rebinds the whole row.
                mDirtyFlags = 0x4L;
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
        // Id 28 routes to setPresenter and id 37 to setSurvey; any other id returns false. A value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 28 :
                setPresenter((SurveyListFragment.ItemClickPresenter) variable);
                variableSet= true;
                break;
            case 37 :
                setSurvey((Survey) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which neither mask in executeBindings includes, so a presenter change alone
     * rebinds no views; the new presenter takes effect when the next click reads mPresenter.
     */
    public void setPresenter(SurveyListFragment.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public SurveyListFragment.ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 is inside the 0x6 mask but not 0x4: with flags 0x2, 0x2 & 0x6 = 0x2 rebinds the
     * texts and image, while 0x2 & 0x4 = 0 leaves the click listener as it is.
     */
    public void setSurvey(Survey Survey) {
        this.mSurvey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public Survey getSurvey() {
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
        java.lang.String surveyTitle = null;
        SurveyListFragment.ItemClickPresenter presenter = mPresenter;
        java.lang.String surveyDueDate = null;
        java.lang.String surveyCreatedDate = null;
        java.lang.String surveyStatus = null;
        java.lang.String surveyImageUrl = null;
        java.lang.String surveyDescription = null;
        Survey survey = mSurvey;
        java.lang.String surveyTargetTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null survey leaves all seven strings null, and they are still pushed into the
                // views below.
                if (survey != null) {
                    // read survey.title
                    surveyTitle = survey.getTitle();
                    // read survey.dueDate
                    surveyDueDate = survey.getDueDate();
                    // read survey.createdDate
                    surveyCreatedDate = survey.getCreatedDate();
                    // read survey.status
                    surveyStatus = survey.getStatus();
                    // read survey.imageUrl
                    surveyImageUrl = survey.getImageUrl();
                    // read survey.description
                    surveyDescription = survey.getDescription();
                    // read survey.targetTitle
                    surveyTargetTitle = survey.getTargetTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Status feeds three bindings: the indicator view, the status text and, after that
                // text is set, its colour.
                com.pelteza.survey.SurveyBindingUtils.setSurveyStatus(this.statusView, surveyStatus);
                com.pelteza.utils.utils.BindingUtils.setTimeago(this.createdDate, surveyCreatedDate);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.targetTitle, surveyTargetTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, surveyTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.description, surveyDescription);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.status, surveyStatus);
                com.pelteza.survey.SurveyBindingUtils.setStatusColor(this.status, surveyStatus);
                com.pelteza.utils.utils.BindingUtils.setTimeago(this.dueDate, surveyDueDate);
                com.pelteza.utils.utils.BindingUtils.loadImage(this.profileImg, surveyImageUrl, (java.lang.Boolean)null, (java.lang.Boolean)null);
        }
        // Reached only through invalidateAll, including the constructor's call, and the same
        // listener instance is attached each time.
        if ((dirtyFlags & 0x4L) != 0) {

                this.moreButton.setOnClickListener(moreClickListener);
        }
    }

    /**
     * Every click on the more button arrives here with source id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // survey
        Survey survey = mSurvey;
        // presenter
        SurveyListFragment.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the click is dropped; otherwise the survey is passed as held, which
        // may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClickMore(survey);
        }
    }

    public static ListItemSurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemSurveyBinding)DataBindingUtil.<ListItemSurveyBinding>inflate(inflater, R.layout.list_item_survey, root, attachToRoot, bindingComponent);
    }
    public static ListItemSurveyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSurveyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_survey, null, false), bindingComponent);
    }
    public static ListItemSurveyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSurveyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/list_item_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSurveyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): survey
        flag 2 (0x4L): null
        flag mapping end*/
}
