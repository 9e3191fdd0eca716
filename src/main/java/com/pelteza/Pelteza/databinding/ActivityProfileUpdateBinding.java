/*
 * Fills the profile editing form from a Profile model and applies fonts, handing an included stub
 * layout to its own StubBinding. setProfile stores the model, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 and also invalidates the stub. When either bit is set,
 * executeBindings reads the model's fields and strips the Facebook and LinkedIn URL prefixes so
 * those edit fields hold only the handle. It then writes each value into its view. Bit 0x2 alone
 * also sets the fonts and the fixed prefix labels, and every pass ends by running the stub's
 * pending bindings.
 */
package com.pelteza.Pelteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.R;

public class ActivityProfileUpdateBinding extends android.databinding.ViewDataBinding {
    /**
     * Thirteen slots: indices 0 to 11 hold views and index 12 holds the included stub's binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The view at index 1, the RelativeLayout, holds an include of R.layout.stub under the tag
        // stub, and that include's binding is placed in slot 12.
        sIncludes.setIncludes(1, new String[]{"stub"}, new int[]{12}, new int[]{R.layout.stub});
        // Null because no view in this layout is reached only by its id.
        sViewsWithIds = null;
    }

    // views
    public final android.widget.EditText bio;
    public final android.widget.EditText contactNumber;
    public final android.widget.EditText facebookProfile;
    public final android.widget.EditText linkedinProfile;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding object of the included stub layout; it is not a View, so the constructor does not
     * clear its tag.
     */
    private final com.pelteza.utils.databinding.StubBinding mboundView11;
    private final com.pelteza.utils.CustomView.FontTextView mboundView6;
    private final com.pelteza.utils.CustomView.FontTextView mboundView8;
    public final android.widget.EditText nickname;
    public final android.widget.EditText personalEmail;
    public final android.widget.ImageView profileImg;
    public final android.widget.EditText skype;
    // variables
    private io.swagger.client.model.Profile mProfile;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileUpdateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bio = (android.widget.EditText) bindings[11];
        this.bio.setTag(null);
        this.contactNumber = (android.widget.EditText) bindings[5];
        this.contactNumber.setTag(null);
        this.facebookProfile = (android.widget.EditText) bindings[7];
        this.facebookProfile.setTag(null);
        this.linkedinProfile = (android.widget.EditText) bindings[9];
        this.linkedinProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelteza.utils.databinding.StubBinding) bindings[12];
        this.mboundView6 = (com.pelteza.utils.CustomView.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.pelteza.utils.CustomView.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickname = (android.widget.EditText) bindings[3];
        this.nickname.setTag(null);
        this.personalEmail = (android.widget.EditText) bindings[4];
        this.personalEmail.setTag(null);
        this.profileImg = (android.widget.ImageView) bindings[2];
        this.profileImg.setTag(null);
        this.skype = (android.widget.EditText) bindings[10];
        this.skype.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, but no work is lost. The profile block tests mask
            // 0x3, so a full invalidation rewrites the profile fields as well as the fonts and
            // labels.
            mDirtyFlags = 0x2L;
        }
        // Keeps the included stub in step, so its own bindings run again too.
        mboundView11.invalidateAll();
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 29 is the same id setProfile announces through notifyPropertyChanged, and any
            // other id returns false. A value of another type fails the cast with
            // ClassCastException.
            case 29:
                setProfile((io.swagger.client.model.Profile) variable);
                return true;
        }
        return false;
    }

    public void setProfile(io.swagger.client.model.Profile profile) {
        this.mProfile = profile;
        synchronized (this) {
            // ORed so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 29 are told first, and then executeBindings is scheduled.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a null profile clears all fields instead of leaving old
        // text in them.
        java.lang.String profileSkype = null;
        java.lang.String profileNickname = null;
        java.lang.String profileImageUrl = null;
        java.lang.String linkedinProfileHandle = null;
        io.swagger.client.model.Profile profile = this.mProfile;
        java.lang.String profileBio = null;
        java.lang.String profileLinkedinProfile = null;
        java.lang.String profileFacebookProfile = null;
        java.lang.String profileContactNumber = null;
        java.lang.String profilePersonalEmail = null;
        java.lang.String facebookProfileHandle = null;

        // Mask 0x3 runs this block on a profile change (0x1) or on a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            if (profile != null) {
                // read profile.skype
                profileSkype = profile.getSkype();
                // read profile.nickname
                profileNickname = profile.getNickname();
                // read profile.imageUrl
                profileImageUrl = profile.getImageUrl();
                // read profile.bio
                profileBio = profile.getBio();
                // read profile.contactNumber
                profileContactNumber = profile.getContactNumber();
                // read profile.linkedinProfile
                profileLinkedinProfile = profile.getLinkedinProfile();
                // read profile.personalEmail
                profilePersonalEmail = profile.getPersonalEmail();
                // read profile.facebookProfile
                profileFacebookProfile = profile.getFacebookProfile();
            }


            // read profile.linkedinProfile.replace("www.linkedin.com/in/", "")
            linkedinProfileHandle = (profileLinkedinProfile) != null ? profileLinkedinProfile.replace("www.linkedin.com/in/", "") : null;
            // read profile.facebookProfile.replace("www.facebook.com/", "")
            facebookProfileHandle = (profileFacebookProfile) != null ? profileFacebookProfile.replace("www.facebook.com/", "") : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bio, profileBio);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumber, profileContactNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.facebookProfile, facebookProfileHandle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.linkedinProfile, linkedinProfileHandle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, profileNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personalEmail, profilePersonalEmail);
            // Both Boolean options are passed as null, and a null profile also passes a null URL.
            com.pelteza.utils.utils.BindingUtils.loadImage(this.profileImg, profileImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skype, profileSkype);
        }
        // Fonts and prefix labels don't depend on the profile, so a profile change alone (0x1)
        // skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pelteza.utils.utils.BindingUtils.setFont(this.bio, this.bio.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.contactNumber, this.contactNumber.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.facebookProfile, this.facebookProfile.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.linkedinProfile, this.linkedinProfile.getResources().getString(R.string.font_normal));
            // These two labels show the same literal prefixes that are stripped from the Facebook
            // and LinkedIn field values.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "www.facebook.com/");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, "www.linkedin.com/in/");
            com.pelteza.utils.utils.BindingUtils.setFont(this.nickname, this.nickname.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.personalEmail, this.personalEmail.getResources().getString(R.string.font_normal));
            com.pelteza.utils.utils.BindingUtils.setFont(this.skype, this.skype.getResources().getString(R.string.font_normal));
        }
        // Runs on every pass, even when this binding has no flag set, so the stub's pending work
        // is flushed along with this binding's.
        mboundView11.executePendingBindings();
    }

    public static ActivityProfileUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityProfileUpdateBinding) android.databinding.DataBindingUtil.<ActivityProfileUpdateBinding>inflate(inflater, R.layout.activity_profile_update, root, attachToRoot, bindingComponent);
    }

    public static ActivityProfileUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileUpdateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_profile_update, null, false), bindingComponent);
    }

    public static ActivityProfileUpdateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileUpdateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a null or different tag throws
        // RuntimeException.
        if (!"layout/activity_profile_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileUpdateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
