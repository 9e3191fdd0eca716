/*
 * Binds a team-member list item to a Profile: the image URL goes to BindingUtils.loadImage for the
 * ImageView, and the full name and position go to two text views. setProfile and invalidateAll
 * mark the binding dirty and request a rebind. executeBindings then reads all three values at once
 * and writes them together. The Profile is held as a plain reference, so changes inside it are
 * seen only when setProfile or invalidateAll is called again.
 */
package com.pelteza.dashboard.databinding;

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

import io.swagger.client.model.Profile;

@SuppressWarnings("unchecked")
public class ListItemTeamMemberBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    private final com.pelteza.utils.CustomView.FontTextView mboundView3;
    // variables
    private Profile mProfile;

    // long dirtyFlag
    private long mDirtyFlags = -1;
    public ListItemTeamMemberBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed local fields; mapBindings fills four slots (root, image and two
        // text views), all found by binding tag.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit set at construction, so the first pass fills the
                // views even before a Profile is set.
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
        // There are no included bindings, so pending means only nonzero flags.
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 29 expects a Profile: another type fails the cast, and any other id returns
            // false.
            case 29 :
                setProfile((Profile) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing triggers a rebind from here.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }



    public void setProfile(Profile Profile) {
        // The Profile is not registered for change notices. A null Profile is accepted and later
        // leaves all three values null.
        this.mProfile = Profile;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public Profile getProfile() {
        return mProfile;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a setProfile that arrives during binding from
        // being lost; it sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profilePosition = null;
        java.lang.String profileFullName = null;
        io.swagger.client.model.Profile profile = mProfile;
        java.lang.String profileImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // All three getters are skipped for a null Profile, so each value stays null.
                if (profile != null) {
                    // read profile.position
                    profilePosition = profile.getPosition();
                    // read profile.fullName
                    profileFullName = profile.getFullName();
                    // read profile.imageUrl
                    profileImageUrl = profile.getImageUrl();
                }
        }
        // Either bit rewrites all three views: 0x1 comes from setProfile and 0x2 from
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both Boolean options are passed as null, and the image URL may be null when no
            // Profile is set.
            com.pelteza.utils.utils.BindingUtils.loadImage(this.mboundView1, profileImageUrl, (Boolean) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.mboundView2, profileFullName);
            TextViewBindingAdapter.setText(this.mboundView3, profilePosition);
        }
    }
    public final static ListItemTeamMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public final static ListItemTeamMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ListItemTeamMemberBinding)DataBindingUtil.<ListItemTeamMemberBinding>inflate(layoutInflater, com.pelteza.idc.R.layout.list_item_team_member, viewGroup, attachToParent, bindingComponent);
    }
    public final static ListItemTeamMemberBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    public final static ListItemTeamMemberBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind checks the root tag before constructing.
        return bind(layoutInflater.inflate(com.pelteza.idc.R.layout.list_item_team_member, null, false), bindingComponent);
    }
    public final static ListItemTeamMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public final static ListItemTeamMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view not tagged as this layout throws RuntimeException.
        if (!"layout/list_item_team_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemTeamMemberBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
