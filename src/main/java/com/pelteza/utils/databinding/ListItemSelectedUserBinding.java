/*
 * Binds one selected-user row, in which a single Profile supplies the name text and the avatar
 * image URL. setProfile and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under the instance lock and applies both values,
 * passing nulls when no profile is set. The static inflate and bind methods build instances from
 * the list_item_selected_user layout after checking the root view's tag.
 */
package com.pelteza.utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelteza.idc.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.utils.BindingUtils;

import io.swagger.client.model.Profile;

public class ListItemSelectedUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final FontTextView nameView;
    /**
     * The profile is not registered for change callbacks, so edits to its fields after setProfile
     * show only after another setProfile or invalidateAll.
     */
    @Nullable
    private Profile mProfile;

    /**
     * Bit 0x1 means the profile was set and bit 0x2 means a full invalidate. The field starts at
     * -1 so that the binding counts as pending until its first bind.
     */
    private long mDirtyFlags = -1L;

    public ListItemSelectedUserBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three bound views come back in layout order: the root container, then the avatar,
        // then the name view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.nameView = (FontTextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // The first bind runs even with no profile: loadImage then gets a null URL and the name
        // view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 29:
                setProfile((Profile) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the profile, sets bit 0x1, notifies listeners of property 29 and schedules a rebind;
     * the views update later in executeBindings.
     */
    public void setProfile(@Nullable Profile profile) {
        this.mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public Profile getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock keeps a setProfile made during this pass
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Profile profile = mProfile;
        String androidDatabindingProfileFullName = null;
        String androidDatabindingProfileImageUrl = null;

        // Either bit 0x1 or bit 0x2 recomputes both values, and a null profile yields null for
        // both.
        if ((dirtyFlags & 0x3L) != 0) {
                // null profile.getFullName()
                androidDatabindingProfileFullName = (profile != null) ? profile.getFullName() : null;
                // null profile.getImageUrl()
                androidDatabindingProfileImageUrl = (profile != null) ? profile.getImageUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.loadImage(this.avatar, androidDatabindingProfileImageUrl, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.nameView, androidDatabindingProfileFullName);
        }
    }
    @NonNull
    public static ListItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemSelectedUserBinding>inflate(inflater, R.layout.list_item_selected_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_selected_user, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemSelectedUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSelectedUserBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root tagged layout/list_item_selected_user_0 is accepted; any other tag throws
        // RuntimeException.
        if (!"layout/list_item_selected_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSelectedUserBinding(bindingComponent, view);
    }
}
