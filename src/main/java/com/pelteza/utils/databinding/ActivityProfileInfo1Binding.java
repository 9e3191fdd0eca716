/*
 * Connects one profile screen layout to two observable models, a Profile and an Achievement, plus
 * a BindingPresenter that receives click actions. Setters and change callbacks set bits in a
 * shared dirty mask under a lock and request a rebind. executeBindings later takes and clears that
 * mask and pushes only the affected values into the views. Profile data fills names, contact rows
 * and images, hiding each optional row whose value ValidationUtils.isNull flags, while Achievement
 * data drives a progress arc, points, badge count, level image and level name. Seven click
 * listeners route by numeric id into _internalCallbackOnClick, which reads the current presenter
 * and profile when the click happens, and the nested stub binding is invalidated, checked and
 * executed together with this one.
 */
package com.pelteza.utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.pelteza.idc.R;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.BindingUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Achievement;
import io.swagger.client.model.Profile;

public class ActivityProfileInfo1Binding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout and the one view found by resource id; shared by every
     * instance and filled once in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 1, the RelativeLayout, includes R.layout.stub, whose binding is stored at index 34
        // of the bindings array, where the constructor reads it into the stub field.
        sIncludes.setIncludes(1, new String[] {"stub"}, new int[] {34}, new int[] {R.layout.stub});
        sViewsWithIds = new SparseIntArray();
        // arc_progress is located by its id rather than by a binding tag and stored at index 35,
        // the last slot of the 36-entry array.
        sViewsWithIds.put(com.pelteza.utils.R.id.arc_progress, 35);
    }

    /**
     * Bits used: 0x1 achievement, 0x2 stub, 0x4 list, 0x8 profile, 0x10 presenter, 0x40 full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * the mask with 0x40.
     */
    private long mDirtyFlags = -1;
    private ObservableField<Achievement> mAchievement;
    private ObservableField<Profile> mProfile;
    /**
     * Not observed: a new presenter only sets bit 0x10, which no update branch in executeBindings
     * tests, because the click handlers fetch the presenter at click time.
     */
    private BindingPresenter mPresenter;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final FontTextView mboundView10;
    private final ArcProgress mboundView11;
    private final FontTextView mboundView12;
    private final FontTextView mboundView13;
    private final LinearLayout mboundView14;
    private final FontTextView mboundView15;
    private final LinearLayout mboundView16;
    private final FontTextView mboundView17;
    private final LinearLayout mboundView18;
    private final FontTextView mboundView19;
    private final ImageView mboundView2;
    private final LinearLayout mboundView20;
    private final FontTextView mboundView21;
    private final LinearLayout mboundView22;
    private final FontTextView mboundView23;
    private final LinearLayout mboundView24;
    private final FontTextView mboundView25;
    private final LinearLayout mboundView26;
    private final FontTextView mboundView27;
    private final LinearLayout mboundView28;
    private final FontTextView mboundView29;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView30;
    private final FontTextView mboundView31;
    private final LinearLayout mboundView32;
    private final FontTextView mboundView33;
    private final ImageView mboundView5;
    private final FontTextView mboundView6;
    private final FontTextView mboundView7;
    private final LinearLayout mboundView8;
    private final FontTextView mboundView9;
    /**
     * The only views exposed to callers; arcProgress is a different view from mboundView11, which
     * is the one that receives the progress binding.
     */
    public final ArcProgress arcProgress;
    public final ImageView profileImg;
    public final StubBinding stub;
    /**
     * Each listener carries a source id from 1 to 7 that _internalCallbackOnClick switches on; the
     * field suffixes differ from those ids, so mCallback3 carries id 1 and mCallback9 carries id
     * 7.
     */
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback7;
    private final OnClickListener mCallback9;
    private final OnClickListener mCallback6;
    private final OnClickListener mCallback8;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;

    public ActivityProfileInfo1Binding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings walks the inflated tree and returns the views indexed 0 to 35, with the
        // included layout and the id-only view placed by sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.arcProgress = (ArcProgress) bindings[35];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found; the root gets its own tag later
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ArcProgress) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (FontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (FontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FontTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (FontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (FontTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (FontTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (FontTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (FontTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (FontTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (FontTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (FontTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (FontTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profileImg = (ImageView) bindings[4];
        this.profileImg.setTag(null);
        // Not retagged: this slot holds the included layout's binding object rather than a View.
        this.stub = (StubBinding) bindings[34];
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Schedules the first full bind; without it the views would stay empty until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including stub, list or presenter bits that update no
        // view. The stub is asked only after the lock has been released.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                // Unchecked casts: passing an object of the wrong class for an id throws
                // ClassCastException here.
                setAchievement((ObservableField<Achievement>) variable);
                break;
            case 29 :
                setProfile((ObservableField<Profile>) variable);
                break;
            case 21 :
            case 41 :
                break;
            case 28 :
                setPresenter((BindingPresenter) variable);
                break;
            default: 
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setAchievement(ObservableField<Achievement> achievement) {
        // Moves the observer from any earlier field to this one in slot 0, so later set() calls on
        // the new field arrive through onFieldChange with local id 0, and the old field no longer
        // triggers rebinds.
        updateRegistration(0, achievement);
        this.mAchievement = achievement;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every achievement view; notifyPropertyChanged
            // then tells observers of this binding that its achievement property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ObservableField<Achievement> getAchievement() {
        return mAchievement;
    }
    public void setProfile(ObservableField<Profile> profile) {
        // Slot 3 is the profile slot; onFieldChange routes local id 3 to onChangeProfile, which
        // sets the same 0x8 bit as this setter.
        updateRegistration(3, profile);
        this.mProfile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public ObservableField<Profile> getProfile() {
        return mProfile;
    }
    public void setView(BinderHandler view) {
    }
    public BinderHandler getView() {
        return null;
    }
    public void setList(ObservableArrayList list) {
    }
    public ObservableArrayList getList() {
        return null;
    }
    public void setPresenter(BindingPresenter presenter) {
        // Stored without registration, so replacing the presenter never redraws a view; the next
        // click simply uses the new value.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public BindingPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAchievement((ObservableField<Achievement>) object, fieldId);
            case 1 :
                return onChangeStub((StubBinding) object, fieldId);
            case 2 :
                return onChangeList((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeProfile((ObservableField<Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAchievement(ObservableField<Achievement> achievement, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id returns false and leaves the mask
        // untouched. The other onChange handlers follow the same rule with their own bits.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStub(StubBinding stub, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeList(ObservableArrayList list, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProfile(ObservableField<Profile> profile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change arriving while views are
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every view in this pass sees the same observable
        // objects even if a setter runs concurrently.
        ObservableField<Achievement> achievement = mAchievement;
        ObservableField<Profile> profile = mProfile;
        Achievement achievementGet = null;
        Profile profileGet = null;
        java.lang.String achievementLevelName = null;
        java.lang.Integer achievementUnlockPoints = null;
        java.lang.String achievementImageUrl = null;
        java.lang.Integer achievementTotalBadges = null;
        java.lang.Integer achievementAccumulativeEligiblePoints = null;
        boolean achievementTotalBadgesNull = false;
        int achievementLevelNameVisibility = 0;
        java.lang.String achievementTotalBadgesString = null;
        java.lang.String profileFullName = null;
        java.lang.String profileContactNumber = null;
        java.lang.String profileEmail = null;
        java.lang.String profilePosition = null;
        java.lang.String profileLinkedinProfile = null;
        java.lang.String profileFacebookProfile = null;
        java.lang.String profilePersonalEmail = null;
        java.lang.String profileSkype = null;
        java.lang.String profileDepartment = null;
        java.lang.String profileImageUrl = null;
        java.lang.String profileBio = null;
        java.lang.String profileTeam = null;
        java.lang.String profileNickname = null;
        int profileContactNumberVisibility = 0;
        int profileLinkedinProfileVisibility = 0;
        int profileFacebookProfileVisibility = 0;
        int profilePersonalEmailVisibility = 0;
        int profileSkypeVisibility = 0;
        int profileDepartmentVisibility = 0;
        int profileBioVisibility = 0;
        int profileTeamVisibility = 0;
        int profileNicknameVisibility = 0;

        // 0x41 is the achievement bit plus the full-invalidation bit; when neither is set the
        // achievement locals keep their null and zero defaults and are never applied below.
        if ((dirtyFlags & 0x41L) != 0) {
            if (achievement != null) {
                achievementGet = achievement.get();
            }

            // A null field or a null value inside it leaves every achievement value null, so the
            // level row is hidden and the badge count shows 0.
            if (achievementGet != null) {
                achievementLevelName = achievementGet.getLevelName();
                achievementUnlockPoints = achievementGet.getUnlockPoints();
                achievementImageUrl = achievementGet.getImageUrl();
                achievementTotalBadges = achievementGet.getTotalBadges();
                achievementAccumulativeEligiblePoints = achievementGet.getAccumulativeEligiblePoints();
            }
            boolean achievementLevelNameIsNull = ValidationUtils.isNull(achievementLevelName);
            // Tested before the badge count is unboxed further down, because converting a null
            // Integer to int would throw NullPointerException.
            achievementTotalBadgesNull = (achievementTotalBadges) == (null);
            // These branch bits are written only into the local dirtyFlags copy, which is dropped
            // when the method returns.
            if((dirtyFlags & 0x41L) != 0) {
                if(achievementTotalBadgesNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            boolean achievementLevelNameNotNull = !achievementLevelNameIsNull;
            if((dirtyFlags & 0x41L) != 0) {
                if(achievementLevelNameNotNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so a level name that ValidationUtils.isNull
            // flags collapses its row rather than leaving an empty gap.
            achievementLevelNameVisibility = (achievementLevelNameNotNull) ? (0) : (8);
        }
        // 0x48 is the profile bit plus the full-invalidation bit.
        if ((dirtyFlags & 0x48L) != 0) {
            if (profile != null) {
                profileGet = profile.get();
            }

            // With no profile every text is set to null and every optional row below is hidden;
            // full name, position and email have no visibility rule and simply show empty.
            if (profileGet != null) {
                profileFullName = profileGet.getFullName();
                profileContactNumber = profileGet.getContactNumber();
                profileEmail = profileGet.getEmail();
                profilePosition = profileGet.getPosition();
                profileLinkedinProfile = profileGet.getLinkedinProfile();
                profileFacebookProfile = profileGet.getFacebookProfile();
                profilePersonalEmail = profileGet.getPersonalEmail();
                profileSkype = profileGet.getSkype();
                profileDepartment = profileGet.getDepartment();
                profileImageUrl = profileGet.getImageUrl();
                profileBio = profileGet.getBio();
                profileTeam = profileGet.getTeam();
                profileNickname = profileGet.getNickname();
            }
            // Nine optional fields are tested; full name, email, position and image URL are shown
            // whatever their value.
            boolean profileContactNumberIsNull = ValidationUtils.isNull(profileContactNumber);
            boolean profileLinkedinProfileIsNull = ValidationUtils.isNull(profileLinkedinProfile);
            boolean profileFacebookProfileIsNull = ValidationUtils.isNull(profileFacebookProfile);
            boolean profilePersonalEmailIsNull = ValidationUtils.isNull(profilePersonalEmail);
            boolean profileSkypeIsNull = ValidationUtils.isNull(profileSkype);
            boolean profileDepartmentIsNull = ValidationUtils.isNull(profileDepartment);
            boolean profileBioIsNull = ValidationUtils.isNull(profileBio);
            boolean profileTeamIsNull = ValidationUtils.isNull(profileTeam);
            boolean profileNicknameIsNull = ValidationUtils.isNull(profileNickname);
            boolean profileContactNumberNotNull = !profileContactNumberIsNull;
            boolean profileLinkedinProfileNotNull = !profileLinkedinProfileIsNull;
            boolean profileFacebookProfileNotNull = !profileFacebookProfileIsNull;
            boolean profilePersonalEmailNotNull = !profilePersonalEmailIsNull;
            boolean profileSkypeNotNull = !profileSkypeIsNull;
            boolean profileDepartmentNotNull = !profileDepartmentIsNull;
            boolean profileBioNotNull = !profileBioIsNull;
            boolean profileTeamNotNull = !profileTeamIsNull;
            boolean profileNicknameNotNull = !profileNicknameIsNull;
            if((dirtyFlags & 0x48L) != 0) {
                if(profileContactNumberNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(profileLinkedinProfileNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(profileFacebookProfileNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(profilePersonalEmailNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(profileSkypeNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(profileDepartmentNotNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(profileBioNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(profileTeamNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(profileNicknameNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // For example, if ValidationUtils.isNull returns true for the team and false for the
            // Skype name, the team row gets 8 and is removed while the Skype row gets 0 and is
            // shown.
            profileContactNumberVisibility = (profileContactNumberNotNull) ? (0) : (8);
            profileLinkedinProfileVisibility = (profileLinkedinProfileNotNull) ? (0) : (8);
            profileFacebookProfileVisibility = (profileFacebookProfileNotNull) ? (0) : (8);
            profilePersonalEmailVisibility = (profilePersonalEmailNotNull) ? (0) : (8);
            profileSkypeVisibility = (profileSkypeNotNull) ? (0) : (8);
            profileDepartmentVisibility = (profileDepartmentNotNull) ? (0) : (8);
            profileBioVisibility = (profileBioNotNull) ? (0) : (8);
            profileTeamVisibility = (profileTeamNotNull) ? (0) : (8);
            profileNicknameVisibility = (profileNicknameNotNull) ? (0) : (8);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // a missing badge count is shown as 0
            int achievementTotalBadgesInt = (achievementTotalBadgesNull) ? (0) : (achievementTotalBadges);
            // For example a count of 12 becomes "12", while a null count becomes 0 and then "0".
            achievementTotalBadgesString = java.lang.String.valueOf(achievementTotalBadgesInt);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The bio text is written into two views, mboundView10 here and mboundView33 below,
            // and only the row around the second one has a visibility rule tied to the bio.
            TextViewBindingAdapter.setText(this.mboundView10, profileBio);
            this.mboundView14.setVisibility(profileNicknameVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, profileNickname);
            this.mboundView16.setVisibility(profileTeamVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, profileTeam);
            this.mboundView18.setVisibility(profileDepartmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, profileDepartment);
            // The same image URL feeds two image views, mboundView2 here and profileImg below,
            // with different final arguments passed to BindingUtils.loadImage.
            BindingUtils.loadImage(this.mboundView2, profileImageUrl, (Boolean) null, true);
            TextViewBindingAdapter.setText(this.mboundView21, profileEmail);
            // Each optional row pairs a layout whose visibility is set with a text view showing
            // the value; mboundView20, the work email row, gets a click listener but no visibility
            // rule.
            this.mboundView22.setVisibility(profilePersonalEmailVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, profilePersonalEmail);
            this.mboundView24.setVisibility(profileContactNumberVisibility);
            TextViewBindingAdapter.setText(this.mboundView25, profileContactNumber);
            this.mboundView26.setVisibility(profileFacebookProfileVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, profileFacebookProfile);
            this.mboundView28.setVisibility(profileLinkedinProfileVisibility);
            TextViewBindingAdapter.setText(this.mboundView29, profileLinkedinProfile);
            this.mboundView30.setVisibility(profileSkypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView31, profileSkype);
            this.mboundView32.setVisibility(profileBioVisibility);
            TextViewBindingAdapter.setText(this.mboundView33, profileBio);
            TextViewBindingAdapter.setText(this.mboundView6, profileFullName);
            TextViewBindingAdapter.setText(this.mboundView7, profilePosition);
            BindingUtils.loadImage(this.profileImg, profileImageUrl, (Boolean) null, (Boolean) null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Progress uses the accumulated eligible points against the unlock points; both are
            // null when no achievement value is set, and BindingUtils decides how that is drawn.
            BindingUtils.setProgress(this.mboundView11, achievementAccumulativeEligiblePoints, achievementUnlockPoints);
            BindingUtils.displayPoints(this.mboundView12, achievementAccumulativeEligiblePoints, (String) null);
            TextViewBindingAdapter.setText(this.mboundView13, achievementTotalBadgesString);
            BindingUtils.loadImage(this.mboundView5, achievementImageUrl, (Boolean) null, (Boolean) null);
            this.mboundView8.setVisibility(achievementLevelNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, achievementLevelName);
        }
        // Only a full invalidation attaches the listeners; they read profile and presenter at
        // click time, so later changes to either need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView20.setOnClickListener(mCallback4);
            this.mboundView22.setOnClickListener(mCallback5);
            this.mboundView24.setOnClickListener(mCallback6);
            this.mboundView26.setOnClickListener(mCallback7);
            this.mboundView28.setOnClickListener(mCallback8);
            this.mboundView30.setOnClickListener(mCallback9);
            this.profileImg.setOnClickListener(mCallback3);
        }
        // Runs after this binding's own views so the included stub is brought up to date in the
        // same pass.
        stub.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ObservableField<Profile> profile = mProfile;
                BindingPresenter presenter = mPresenter;
                // A null presenter, a null profile field or a null profile value makes the click
                // do nothing; checking them in this order means none is dereferenced while null.
                // Every case below follows the same pattern.
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    boolean profileJavaLangObjectNull = (profile) != (null);
                    if (profileJavaLangObjectNull) {
                        Profile profileGet = profile.get();
                        if (profileGet != null) {
                            java.lang.String profileImageUrl = profileGet.getImageUrl();
                            presenter.enlargeImage(profileImageUrl);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ObservableField<Profile> profile = mProfile;
                BindingPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    boolean profileJavaLangObjectNull = (profile) != (null);
                    if (profileJavaLangObjectNull) {
                        Profile profileGet = profile.get();
                        if (profileGet != null) {
                            java.lang.String profileEmail = profileGet.getEmail();
                            presenter.email(profileEmail);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ObservableField<Profile> profile = mProfile;
                BindingPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    boolean profileJavaLangObjectNull = (profile) != (null);
                    if (profileJavaLangObjectNull) {
                        Profile profileGet = profile.get();
                        if (profileGet != null) {
                            java.lang.String profilePersonalEmail = profileGet.getPersonalEmail();
                            presenter.email(profilePersonalEmail);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ObservableField<Profile> profile = mProfile;
                BindingPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    boolean profileJavaLangObjectNull = (profile) != (null);
                    if (profileJavaLangObjectNull) {
                        Profile profileGet = profile.get();
                        if (profileGet != null) {
                            java.lang.String profileContactNumber = profileGet.getContactNumber();
                            presenter.call(profileContactNumber);
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ObservableField<Profile> profile = mProfile;
                BindingPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    boolean profileJavaLangObjectNull = (profile) != (null);
                    if (profileJavaLangObjectNull) {
                        Profile profileGet = profile.get();
                        if (profileGet != null) {
                            java.lang.String profileFacebookProfile = profileGet.getFacebookProfile();
                            presenter.openLink("http://"+profileFacebookProfile);
                        }
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ObservableField<Profile> profile = mProfile;
                BindingPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    boolean profileJavaLangObjectNull = (profile) != (null);
                    if (profileJavaLangObjectNull) {
                        Profile profileGet = profile.get();
                        if (profileGet != null) {
                            java.lang.String profileLinkedinProfile = profileGet.getLinkedinProfile();
                            // Same prefixing as the Facebook case, applied to the LinkedIn value.
                            presenter.openLink("http://"+profileLinkedinProfile);
                        }
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ObservableField<Profile> profile = mProfile;
                BindingPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    boolean profileJavaLangObjectNull = (profile) != (null);
                    if (profileJavaLangObjectNull) {
                        Profile profileGet = profile.get();
                        if (profileGet != null) {
                            java.lang.String profileSkype = profileGet.getSkype();
                            presenter.openSkype(profileSkype);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the overloads differ only in whether a parent and a
     * component are supplied.
     */
    public static ActivityProfileInfo1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileInfo1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns its binding, attaching to root
        // only when attachToRoot is true.
        return (ActivityProfileInfo1Binding) DataBindingUtil.inflate(inflater,
                com.pelteza.utils.R.layout.activity_profile_info1, root, attachToRoot, bindingComponent);
    }

    public static ActivityProfileInfo1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileInfo1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(com.pelteza.utils.R.layout.activity_profile_info1, null, false), bindingComponent);
    }

    public static ActivityProfileInfo1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileInfo1Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this exact string; a view from another layout, or one
        // whose tag was changed, fails here with the actual tag in the message.
        if (!"layout/activity_profile_info1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileInfo1Binding(bindingComponent, view);
    }
}
