/*
 * Binds one Profile to a row that shows its avatar image, full name and position. setProfile
 * stores the profile, marks a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the object's lock, then pushes the profile's fields into the three child
 * views. The static inflate and bind methods build the binding from the list_item_profile layout,
 * either by inflating it or by wrapping an existing view.
 */
package com.pelteza.directory.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class ListItemProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout itemLayout;
    private final ImageView avatarImage;
    private final FontTextView fullNameText;
    private final FontTextView positionText;
    // getter: getProfile()
    private Profile mProfile;
    /**
     * Bit 0x1 marks a changed profile and 0x2 is what invalidateAll sets. Starting at -1L sets
     * every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListItemProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the four views by index, with the root first; their tags are cleared
        // once the views are held in fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.fullNameText = (FontTextView) bindings[2];
        this.fullNameText.setTag(null);
        this.positionText = (FontTextView) bindings[3];
        this.positionText.setTag(null);
        setRootTag(root);
        // Forces a first rebind even if setProfile is never called, so the views start from a null
        // profile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 29:
                setProfile((Profile) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public Profile getProfile() {
        return mProfile;
    }

    public void setProfile(Profile profile) {
        this.mProfile = profile;
        // The lock pairs with the read-and-clear in executeBindings, so a change made while
        // bindings run keeps its bit for the next pass.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits under the lock lets the view updates run outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profilePosition = null;
        String profileFullName = null;
        String profileImageUrl = null;
        Profile profile = mProfile;

        // Any set bit of 0x3 refreshes all three views; a null profile leaves all three strings
        // null, so null is passed to both texts and to the image loader.
        if ((dirtyFlags & 0x3L) != 0) {


            if (profile != null) {
                // read profile.position
                profilePosition = profile.getPosition();
                // read profile.fullName
                profileFullName = profile.getFullName();
                // read profile.imageUrl
                profileImageUrl = profile.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.loadImage(this.avatarImage, profileImageUrl, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.fullNameText, profileFullName);
            TextViewBindingAdapter.setText(this.positionText, profilePosition);
        }
    }

    public static ListItemProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemProfileBinding) DataBindingUtil.<ListItemProfileBinding>inflate(inflater, R.layout.list_item_profile, root, attachToRoot, bindingComponent);
    }

    public static ListItemProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_profile, null, false), bindingComponent);
    }

    public static ListItemProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects a view that was not inflated from list_item_profile, throwing
        // rather than binding the wrong layout.
        if (!"layout/list_item_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemProfileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
