/*
 * Shows a profile in a toolbar row: an image loaded from the profile's image URL, plus its full
 * name and position in two FontTextViews. setProfile stores the profile and sets bit 0x1.
 * executeBindings reads the three values and writes them into the views whenever that bit or the
 * invalidate-all bit 0x2 is set. The profile is not observed, so changes made to the same Profile
 * object appear only after setProfile or invalidateAll is called again.
 */
package com.pelteza.utils.databinding;

public class ToolbarProfileBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ImageView imageView;
    public final com.pelteza.utils.CustomView.FontTextView name;
    public final com.pelteza.utils.CustomView.FontTextView position;
    public final android.widget.LinearLayout profile;
    // variables
    private io.swagger.client.model.Profile mProfile;

    public ToolbarProfileBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable fields, so onFieldChange never has anything to route.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the LinearLayout, 1 the image, 2 the name and 3 the position.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.name = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.name.setTag(null);
        this.position = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.position.setTag(null);
        this.profile = (android.widget.LinearLayout) bindings[0];
        this.profile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all, and it is part of the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 29, the same id setProfile reports, is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setProfile((io.swagger.client.model.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the profile bit and schedules a rebind; it registers no listener on the profile.
     */
    public void setProfile(io.swagger.client.model.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public io.swagger.client.model.Profile getProfile() {
        return mProfile;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profilePosition = null;
        java.lang.String profileFullName = null;
        java.lang.String profileImageUrl = null;
        io.swagger.client.model.Profile profile = mProfile;

        // 0x3 is the profile bit or invalidate-all. A null profile leaves all three strings null,
        // and those nulls are still passed to the views below.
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
        // Same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both Boolean arguments are passed as null.
            com.pelteza.utils.utils.BindingUtils.loadImage(this.imageView, profileImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.position, profilePosition);
        }
    }

    public static ToolbarProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ToolbarProfileBinding>inflate(inflater, com.pelteza.idc.R.layout.toolbar_profile, root, attachToRoot, bindingComponent);
    }
    public static ToolbarProfileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarProfileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.toolbar_profile, null, false), bindingComponent);
    }
    public static ToolbarProfileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarProfileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted; any other view throws.
        if (!"layout/toolbar_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarProfileBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
