/*
 * Fills the question dialog from one MIBQuestion. One text view shows the question or a fallback
 * string, a row of points is shown or hidden, and the points text goes through
 * BindingUtils.displayPoints. setQuestion stores the question and sets a dirty bit, and
 * requestRebind later runs executeBindings. executeBindings takes and clears the bits under the
 * lock and writes all three views when either bit is set. The answer EditText is found by id and
 * has no expression here, so the caller reads it directly.
 */
package com.pelteza.game.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.idc.R;

/**
 * Binds question_dialog. Dirty bits: 0x1 is question and 0x2 is a full rebind.
 */
public class QuestionDialogBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only answer is looked up by id, and it takes slot 4, after the four views mapped in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.answer, 4);
    }
    // views
    public final android.widget.EditText answer;
    private final android.widget.LinearLayout mboundView0;
    private final com.pelteza.utils.CustomView.FontTextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final com.pelteza.utils.CustomView.FontTextView mboundView3;
    // variables
    private io.swagger.client31.model.MIBQuestion mQuestion;

    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces this
     * starting value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public QuestionDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 3 for the root, the two text views and the points row, and 4 for
        // answer.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.answer = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared after lookup, so only setRootTag's record of this
        // binding stays on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 30 is the id setQuestion passes to notifyPropertyChanged, so a generic setVariable
            // call with it lands in setQuestion; any other id returns false.
            case 30 :
                setQuestion((io.swagger.client31.model.MIBQuestion) variable);
                return true;
        }
        return false;
    }
    public void setQuestion(io.swagger.client31.model.MIBQuestion Question) {
        // The reference is stored before the bit is set, so the pass this call triggers reads the
        // new question.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Only schedules the pass, so several setQuestion calls before it runs end in one pass
        // that uses the last question.
        super.requestRebind();
    }
    public io.swagger.client31.model.MIBQuestion getQuestion() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one question even if setQuestion
        // runs meanwhile.
        io.swagger.client31.model.MIBQuestion question = mQuestion;
        java.lang.Boolean questionIsGameAvailable = null;
        java.lang.String questionContent = null;
        java.lang.Integer questionTotalWinPerParticipant = null;
        boolean available = false;
        java.lang.String contentText = null;
        int pointsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null question every getter is skipped and available stays false:
                // setQuestion(null) shows mib_no_question and hides the points row.
                if (question != null) {
                    questionIsGameAvailable = question.getIsGameAvailable();
                    questionContent = question.getContent();
                    questionTotalWinPerParticipant = question.getTotalWinPerParticipant();
                }
                // question.isGameAvailable ? question.content : @string/mib_no_question
                available = questionIsGameAvailable != null && questionIsGameAvailable.booleanValue();
                // The fallback comes from mboundView1's resources; when isGameAvailable is true,
                // content is shown as it is, even if it is null.
                contentText = available ? questionContent : mboundView1.getResources().getString(R.string.mib_no_question);
                // question.isGameAvailable && question.totalWinPerParticipant != null ? View.VISIBLE : View.GONE
                pointsVisibility = (available && questionTotalWinPerParticipant != null) ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentText);
            this.mboundView2.setVisibility(pointsVisibility);
            // Runs even while the row is hidden, in which case the total may be null.
            com.pelteza.utils.utils.BindingUtils.displayPoints(this.mboundView3, questionTotalWinPerParticipant, "pts");
        }
    }
    public static QuestionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QuestionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<QuestionDialogBinding>inflate(inflater, R.layout.question_dialog, root, attachToRoot, bindingComponent);
    }
    public static QuestionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static QuestionDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.question_dialog, null, false), bindingComponent);
    }
    public static QuestionDialogBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QuestionDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws a RuntimeException that names the
        // tag found.
        if (!"layout/question_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionDialogBinding(bindingComponent, view);
    }
}
