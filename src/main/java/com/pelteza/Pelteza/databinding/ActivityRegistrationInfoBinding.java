/*
 * Holds typed references to the registration info form's views and applies fonts to its text
 * fields and its button. An included stub layout is bound by its own StubBinding. The constructor
 * maps eight slots, clears the tags on the bound views and calls invalidateAll. That sets the sole
 * dirty bit, invalidates the stub and schedules a rebind. executeBindings then gives the button
 * the title font and the three text fields the normal font, and it always finishes by running the
 * stub's pending bindings; no variables are accepted.
 */
package com.pelteza.Pelteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.R;

public class ActivityRegistrationInfoBinding extends android.databinding.ViewDataBinding {
    /**
     * Eight slots: indices 0 to 6 hold views and index 7 holds the included stub's binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The RelativeLayout at index 2 holds an include of R.layout.stub under the tag stub, and
        // that include is bound into slot 7.
        sIncludes.setIncludes(2, new String[]{"stub"}, new int[]{7}, new int[]{R.layout.stub});
        // Null because no view here is reached only by its id.
        sViewsWithIds = null;
    }

    // views
    public final android.support.design.widget.TextInputEditText companyName;
    public final android.widget.EditText fullName;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Binding of the included stub; it is not a View, so its tag is left alone.
     */
    private final com.pelteza.utils.databinding.StubBinding mboundView21;
    private final android.widget.Button mboundView6;
    public final android.support.design.widget.TextInputEditText position;

    private long mDirtyFlags = -1L;

    public ActivityRegistrationInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below assumes the view at that index has exactly that type in the inflated
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.companyName = (android.support.design.widget.TextInputEditText) bindings[4];
        this.companyName.setTag(null);
        this.fullName = (android.widget.EditText) bindings[3];
        this.fullName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pelteza.utils.databinding.StubBinding) bindings[7];
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.position = (android.support.design.widget.TextInputEditText) bindings[5];
        this.position.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed because this is the only flag.
            mDirtyFlags = 0x1L;
        }
        // Also invalidates the stub so that its bindings run again.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the stub counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles no variable id, so every call returns false.
        switch (variableId) {
        }
        return false;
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
        synchronized (this) {
            // Copied and cleared under the lock, so an invalidateAll that arrives meanwhile sets a
            // new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.pelteza.utils.utils.BindingUtils.setFont(this.companyName, this.companyName.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.fullName, this.fullName.getResources().getString(R.string.font_normal));
            // The button gets the title font, while companyName, fullName and position get the
            // normal one.
            com.pelteza.utils.utils.BindingUtils.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_title));
            com.pelteza.utils.utils.BindingUtils.setFont(this.position, this.position.getResources().getString(R.string.font_normal));
        }
        // Runs on every pass, even when this binding's own flag is clear.
        mboundView21.executePendingBindings();
    }

    public static ActivityRegistrationInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistrationInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRegistrationInfoBinding) android.databinding.DataBindingUtil.<ActivityRegistrationInfoBinding>inflate(inflater, R.layout.activity_registration_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegistrationInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistrationInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_registration_info, null, false), bindingComponent);
    }

    public static ActivityRegistrationInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistrationInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal handles a null tag; a mismatched or missing tag throws
        // RuntimeException.
        if (!"layout/activity_registration_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistrationInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
