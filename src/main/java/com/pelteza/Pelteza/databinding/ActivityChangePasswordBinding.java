/*
 * Binds the password change layout, which has three password fields and an included stub. It
 * declares no variables, so setVariable always returns false, and its only dirty bit 0x1 marks a
 * full refresh. On that refresh, executeBindings reads one font name from resources and applies it
 * to the old, new and retype password fields. It then runs the stub's pending bindings. The field
 * contents are never set or read here; callers use the public EditText fields.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityChangePasswordBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The stub layout sits inside relativeLayout at index 1, and its binding occupies index 5
        // of the 6 slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"stub"},
            new int[] {5},
            new int[] {com.pelteza.Pelteza.R.layout.stub});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout linearLayout;

    /**
     * After mapping, marker tags are cleared on the bound views. invalidateAll queues the first
     * bind, the only one that applies fonts, since no setter exists to dirty anything later.
     */
    public ActivityChangePasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.stub = (com.pelteza.utils.databinding.StubBinding) bindings[5];
        this.newPassword = (android.widget.EditText) bindings[3];
        this.newPassword.setTag(null);
        this.oldPassword = (android.widget.EditText) bindings[2];
        this.oldPassword.setTag(null);
        this.retypePassword = (android.widget.EditText) bindings[4];
        this.retypePassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit this binding uses. Setting it makes the next executeBindings reapply the
     * fonts, and the stub is invalidated alongside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout has no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are taken and cleared under the lock. The font branches run only when a full refresh
     * was requested, for example after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundViewToString2 = null;

        // The font name is looked up through newPassword's resources and then shared by all three
        // fields.
        if ((dirtyFlags & 0x1L) != 0) {



                // read @string/font_normal
                boundViewToString2 = newPassword.getResources().getString(com.pelteza.Pelteza.R.string.font_normal);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Fonts are applied in a fixed order. Nothing depends on that order, since each call
            // touches only its own view.
            com.pelteza.utils.utils.BindingUtils.setFont(this.newPassword, boundViewToString2);
            com.pelteza.utils.utils.BindingUtils.setFont(this.oldPassword, boundViewToString2);
            com.pelteza.utils.utils.BindingUtils.setFont(this.retypePassword, boundViewToString2);
        }
        stub.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.RelativeLayout relativeLayout;
    private final com.pelteza.utils.databinding.StubBinding stub;
    /**
     * These fields are public so callers can read the typed passwords. The binding never sets
     * their text.
     */
    public final android.widget.EditText newPassword;
    public final android.widget.EditText oldPassword;
    public final android.widget.EditText retypePassword;
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChangePasswordBinding)DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, com.pelteza.Pelteza.R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.Pelteza.R.layout.activity_change_password, null, false), bindingComponent);
    }
    public static ActivityChangePasswordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only the root view tagged as activity_change_password's layout root is accepted. Any other
     * view throws a RuntimeException that reports its tag.
     */
    public static ActivityChangePasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
}
