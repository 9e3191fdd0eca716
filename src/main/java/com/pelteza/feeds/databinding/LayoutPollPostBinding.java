/*
 * Binds the poll post layout. The constructor maps the inflated tree into typed fields, finding
 * the root, content layout and question box by tag and the seven other views through the id map.
 * It then marks the binding dirty. No variables or observable fields are involved, so a rebind
 * only applies the light font to the question field, and only while bit 0 of the dirty flags is
 * set. Callers reach the binding through the static inflate or bind methods. bind refuses any view
 * that is not this layout's root.
 */
package com.pelteza.feeds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import com.pelteza.feeds.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.utils.BindingUtils;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class LayoutPollPostBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression go to slots 3 to 9; slots 0 to 2 are found by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollview_post, 3);
        sViewsWithIds.put(com.pelteza.idc.R.id.poll_options_layout, 4);
        sViewsWithIds.put(com.pelteza.idc.R.id.poll_options_add_icon, 5);
        sViewsWithIds.put(R.id.poll_options, 6);
        sViewsWithIds.put(com.pelteza.idc.R.id.multiple_poll_switch, 7);
        sViewsWithIds.put(com.pelteza.idc.R.id.poll_days, 8);
        sViewsWithIds.put(com.pelteza.idc.R.id.days_slider, 9);
    }
    /**
     * A start value of -1 means pending bindings are reported from construction on; invalidateAll
     * then leaves only bit 0 set.
     */
    private long mDirtyFlags = -1L;
    // views
    public final DiscreteSeekBar daysSlider;
    public final RelativeLayout linearLayout6;
    private final LinearLayout contentLayout;
    public final Switch multiplePollSwitch;
    public final FontTextView pollDays;
    public final LinearLayout pollOptions;
    public final FrameLayout pollOptionsAddIcon;
    public final LinearLayout pollOptionsLayout;
    public final EditText question;
    public final ScrollView scrollviewPost;

    public LayoutPollPostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 10 covers slots 0 to 9. A new view needs a slot here and an entry in the id
        // map.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.daysSlider = (DiscreteSeekBar) bindings[9];
        this.linearLayout6 = (RelativeLayout) bindings[0];
        // The binding-lookup tag is removed from each tagged view once the view is stored in its
        // field.
        this.linearLayout6.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.multiplePollSwitch = (Switch) bindings[7];
        this.pollDays = (FontTextView) bindings[8];
        this.pollOptions = (LinearLayout) bindings[6];
        this.pollOptionsAddIcon = (FrameLayout) bindings[5];
        this.pollOptionsLayout = (LinearLayout) bindings[4];
        this.question = (EditText) bindings[2];
        this.question.setTag(null);
        this.scrollviewPost = (ScrollView) bindings[3];
        setRootTag(root);
        // This runs after all fields are set, so the scheduled pass can use question.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the read-and-clear in executeBindings. requestRebind defers
                // that pass instead of running it now.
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
        // No id is accepted, because the layout has no variables.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed atomically, so a flag raised during the pass survives
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 1, 1 & 1 is nonzero, and the font is set on
        // question. With flags 0 the block is skipped.
        if ((dirtyFlags & 0x1L) != 0) {

                BindingUtils.setFont(this.question,
                    this.question.getResources().getString(R.string.font_light));
        }

    }

    public static LayoutPollPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPollPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutPollPostBinding)DataBindingUtil.inflate(inflater, com.pelteza.idc.R.layout.layout_poll_post, root, attachToRoot, bindingComponent);
    }
    public static LayoutPollPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPollPostBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then run through bind's tag check.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.layout_poll_post, null, false), bindingComponent);
    }
    public static LayoutPollPostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPollPostBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a different tag, or none, throws, so the casts in the constructor never meet
        // another layout's views.
        if (!"layout/layout_poll_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPollPostBinding(bindingComponent, view);
    }
}
