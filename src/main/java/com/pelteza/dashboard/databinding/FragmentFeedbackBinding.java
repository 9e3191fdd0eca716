/*
 * Binds the feedback fragment layout to an observable RandomFeedback: the question is shown
 * prefixed with "Q) " and the response in two text views, the feedback EditText gets a font, and
 * yes, no and skip buttons are exposed after lookup by id. setRandomFeedback registers the field
 * as observed slot 0, so both swapping the field and calling set() on it raise flag 0x1 and
 * request a rebind. An included stub binding is invalidated, checked and executed together with
 * this one.
 */
package com.pelteza.dashboard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.pelteza.dashboard.R;
import com.pelteza.utils.databinding.StubBinding;

import io.swagger.client.model.RandomFeedback;

@SuppressWarnings("unchecked")
public class FragmentFeedbackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 to 3 come from binding tags, 4 is the stub included under the
        // root at slot 0, and 5 to 7 are the buttons found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"stub"},
            new int[] {4},
            new int[] {com.pelteza.dashboard.R.layout.stub});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelteza.dashboard.R.id.yes, 5);
        sViewsWithIds.put(com.pelteza.dashboard.R.id.no, 6);
        sViewsWithIds.put(com.pelteza.dashboard.R.id.skip, 7);
    }
    // views
    public final EditText feedback;
    private final RelativeLayout mboundView0;
    private final StubBinding mboundView01;
    private final com.pelteza.utils.CustomView.FontTextView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    public final Button no;
    public final Button skip;
    public final Button yes;
    // variables
    private ObservableField<RandomFeedback> mRandomFeedback;

    // long dirtyFlag
    private long mDirtyFlags = -1;
    public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, slot 0, which setRandomFeedback registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.feedback = (EditText) bindings[3];
        this.feedback.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (StubBinding) bindings[4];
        this.mboundView1 = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        // The buttons are found by id rather than by binding tag, so their tags are left alone.
        this.no = (Button) bindings[6];
        this.skip = (Button) bindings[7];
        this.yes = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests the font setup and, through the 0x3 mask, a fresh read of the
                // feedback text.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 31 expects an ObservableField of RandomFeedback; any other type fails the cast
            // with ClassCastException.
            case 31 :
                setRandomFeedback((ObservableField<RandomFeedback>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the registered ObservableField, is observed; changes from
                // any other slot are ignored.
                return onChangeRandomFeedback((ObservableField<RandomFeedback>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeRandomFeedback(ObservableField<RandomFeedback> RandomFeedback, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notice that ObservableField.set sends. It marks the
            // feedback dirty, and returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setRandomFeedback(ObservableField<RandomFeedback> RandomFeedback) {
        // Moves the change listener from any earlier field to this one; passing null just
        // unregisters.
        updateRegistration(0, RandomFeedback);
        this.mRandomFeedback = RandomFeedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public ObservableField<RandomFeedback> getRandomFeedback() {
        return mRandomFeedback;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a set() during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String randomFeedbackQuestion = null;
        java.lang.String randomFeedbackResponse = null;
        java.lang.String stringValueOfQuestion = null;
        io.swagger.client.model.RandomFeedback randomFeedbackGet = null;
        android.databinding.ObservableField<io.swagger.client.model.RandomFeedback> randomFeedback = mRandomFeedback;

        // Either bit reloads the text: 0x1 after a new or changed feedback, and 0x2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                if (randomFeedback != null) {
                    // read randomFeedback.get()
                    randomFeedbackGet = randomFeedback.get();
                }
                if (randomFeedbackGet != null) {
                    // read randomFeedback.get().getQuestion()
                    randomFeedbackQuestion = randomFeedbackGet.getQuestion();
                    // read randomFeedback.get().getResponse()
                    randomFeedbackResponse = randomFeedbackGet.getResponse();
                }
                // Concatenation turns a missing question into text, so with no field, no value or
                // no question the view shows "Q) null". A question "How was it?" shows "Q) How was
                // it?".
                stringValueOfQuestion = "Q) " + randomFeedbackQuestion;
        }
        // The font is applied only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pelteza.utils.utils.BindingUtils.setFont(this.feedback, this.feedback.getResources().getString(R.string.font_light));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfQuestion);
            TextViewBindingAdapter.setText(this.mboundView2, randomFeedbackResponse);
        }
        // The stub runs its own pending bindings after this layout's views are set.
        mboundView01.executePendingBindings();
    }
    public final static FragmentFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public final static FragmentFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (FragmentFeedbackBinding)DataBindingUtil.<FragmentFeedbackBinding>inflate(layoutInflater, com.pelteza.idc.R.layout.fragment_feedback, viewGroup, attachToParent, bindingComponent);
    }
    public final static FragmentFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    public final static FragmentFeedbackBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, which checks the root tag.
        return bind(layoutInflater.inflate(com.pelteza.idc.R.layout.fragment_feedback, null, false), bindingComponent);
    }
    public final static FragmentFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public final static FragmentFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view not tagged as this layout throws RuntimeException.
        if (!"layout/fragment_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeedbackBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): randomFeedback
        flag 1 (0x2L): null
    flag mapping end*/
}
