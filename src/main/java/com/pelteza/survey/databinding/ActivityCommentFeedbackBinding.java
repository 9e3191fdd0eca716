/*
 * Binds the comment-feedback layout by mapping the inflated view tree into typed fields and
 * exposing the comment EditText. On the first binding pass it passes the font_light string
 * resource to BindingUtils.setFont for that field. The layout has no variables, so the only dirty
 * bit is the one invalidateAll sets. Every invalidate, pending check and execute pass is also
 * forwarded to the included stub binding, so the two stay in step.
 */
package com.pelteza.survey.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.survey.R;

public class ActivityCommentFeedbackBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total; the root at slot 0 includes the stub layout, whose binding
        // object fills slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"stub"},
            new int[] {3},
            new int[] {com.pelteza.survey.R.layout.stub});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText comment;
    private final android.widget.RelativeLayout rootLayout;
    private final com.pelteza.utils.databinding.StubBinding stubBinding;
    private final android.widget.LinearLayout linearLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCommentFeedbackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots are 0 root, 1 linear layout, 2 comment and 3 stub binding; tags are cleared on the
        // plain views only, since slot 3 holds a binding rather than a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.comment = (android.widget.EditText) bindings[2];
        this.comment.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stubBinding = (com.pelteza.utils.databinding.StubBinding) bindings[3];
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is this binding's only flag; in the
                // constructor this replaces the -1 start value.
                mDirtyFlags = 0x1L;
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
        // Pending work in the included stub counts as pending here too, so anyone waiting on this
        // binding also waits for the stub.
        if (stubBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
            // Reading and clearing under the lock means an invalidateAll during this pass sets the
            // bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.pelteza.utils.utils.BindingUtils.setFont(this.comment, this.comment.getResources().getString(R.string.font_light));
        }
        // Runs on every pass, even with no local dirty bits, so the included layout is brought up
        // to date together with this one.
        stubBinding.executePendingBindings();
    }

    public static ActivityCommentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCommentFeedbackBinding)DataBindingUtil.<ActivityCommentFeedbackBinding>inflate(inflater, com.pelteza.idc.R.layout.activity_comment_feedback, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentFeedbackBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.activity_comment_feedback, null, false), bindingComponent);
    }
    public static ActivityCommentFeedbackBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentFeedbackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; any other view, including one with
        // a null tag, throws RuntimeException.
        if (!"layout/activity_comment_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentFeedbackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
