/*
 * Gives typed access to the login layout's username and password fields and its sign-up row, found
 * once when the view is bound. The static table maps each view id to a slot in the array that
 * mapBindings fills, and the constructor casts those slots into the public fields. The layout has
 * no bound variables or observed fields, so the dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears a flag. Instances come from the inflate or bind
 * factories, and bind accepts only a view whose tag marks it as the root of activity_login.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the three ids take slots 1 to 3, which is why mapBindings is
        // asked for 4.
        sViewsWithIds.put(com.pelteza.Pelteza.R.id.username, 1);
        sViewsWithIds.put(com.pelteza.Pelteza.R.id.password, 2);
        sViewsWithIds.put(com.pelteza.Pelteza.R.id.sign_up_layout, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText username;
    public final android.widget.EditText password;
    public final android.widget.LinearLayout signUpLayout;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches; there are none, which
        // matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.username = (android.widget.EditText) bindings[1];
        this.password = (android.widget.EditText) bindings[2];
        this.signUpLayout = (android.widget.LinearLayout) bindings[3];
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, and this call from the constructor narrows it to 1
                // before the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidateAll: 1 right
            // after construction, 0 after the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            // Read and cleared under the same lock as invalidateAll, so a request made during this
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates to the four-argument form with the default DataBindingComponent.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.pelteza.Pelteza.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout parameters, then passes
        // through bind and its tag check.
        return bind(inflater.inflate(com.pelteza.Pelteza.R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view tagged for another layout fails here, not later with a ClassCastException in the
        // constructor's casts.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
