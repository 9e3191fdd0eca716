/*
 * Connects the profile screen's views to three bound values: an observable Achievement holder, a
 * Profile and a BindingPresenter that handles clicks. Each setter records a bit in a shared dirty
 * mask and asks for a rebind. executeBindings then takes and clears that mask under the object's
 * lock and rewrites only the views whose source bits are set. Achievement values feed the badge
 * image, level row, progress arc and the point and badge texts, while Profile values feed the
 * name, contact and link rows and the profile image. Clicks on seven views come back through one
 * dispatcher, which reads the current profile and presenter at click time and passes one profile
 * field to the presenter.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.pelteza.Pelteza.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.BindingUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Achievement;
import io.swagger.client.model.Profile;

/**
 * Implements OnClickListener.Listener so that every click wrapper created in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityProfileBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Stays null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Only R.id.arc_progress is listed, so slot
     * 28 is found by id and mapBindings fills the other 28 slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arc_progress, 28);
    }

    /**
     * Public handle to the arc found by id in slot 28. executeBindings never writes to it, unlike
     * mboundView7.
     */
    @NonNull
    public final com.github.lzyzsd.circleprogress.ArcProgress arcProgress;
    /**
     * Root LinearLayout from slot 0. It receives no bound values, only the tag clearing done in
     * the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * Badge image from slot 2, loaded from the achievement's image URL whenever bit 0x1 or 0x8 is
     * set.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView24;
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView26;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView27;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView3;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView6;
    /**
     * Progress arc from slot 7, driven by the achievement's accumulated eligible points and unlock
     * points through BindingUtils.setProgress.
     */
    @NonNull
    private final com.github.lzyzsd.circleprogress.ArcProgress mboundView7;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView8;
    @NonNull
    private final com.pelteza.utils.CustomView.FontTextView mboundView9;
    /**
     * Profile picture from slot 1. It shows the profile image URL and, through source id 1, asks
     * the presenter to enlarge that same image.
     */
    @NonNull
    public final android.widget.ImageView profileImg;
    /**
     * Observable holder registered as local field 0, so a set on the holder marks bit 0x1 through
     * onFieldChange without any setter call.
     */
    @Nullable
    private ObservableField<Achievement> mAchievement;
    /**
     * Read only inside the click dispatcher and never in executeBindings, so a new presenter takes
     * effect on the next click without rewriting any view.
     */
    @Nullable
    private BindingPresenter mPresenter;
    /**
     * Plain object that is not observed. Changes to its fields reach the views only after
     * setProfile is called again or the whole binding is invalidated.
     */
    @Nullable
    private Profile mProfile;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the achievement, presenter and profile as changed, and 0x8 marks
     * a full refresh. executeBindings reads 0x9 as achievement-or-full, 0xc as profile-or-full and
     * 0x8 alone for the listeners. The mask starts as -1 and is set to 0x8 by invalidateAll at the
     * end of the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click wrappers, one per clickable view. Each is created with a source id from 1 to 7 that
     * _internalCallbackOnClick switches on, and holds only that id and this binding.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Builds the binding for an already inflated root. Callers normally reach it through bind,
     * which checks the root's tag first.
     */
    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed-field slot, which updateRegistration(0, ...) uses for
        // the achievement holder.
        super(bindingComponent, root, 1);
        // Collects 29 views into an array indexed by slot. Every field below casts one slot, so
        // each cast must match the view type in the layout or the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.arcProgress = (com.github.lzyzsd.circleprogress.ArcProgress) bindings[28];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view, leaving the tag free afterwards. The
        // same is done for every slot below except the arc at slot 28.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.pelteza.utils.CustomView.FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.pelteza.utils.CustomView.FontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.pelteza.utils.CustomView.FontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.pelteza.utils.CustomView.FontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.pelteza.utils.CustomView.FontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.pelteza.utils.CustomView.FontTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.pelteza.utils.CustomView.FontTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.pelteza.utils.CustomView.FontTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.pelteza.utils.CustomView.FontTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.pelteza.utils.CustomView.FontTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelteza.utils.CustomView.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelteza.utils.CustomView.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.github.lzyzsd.circleprogress.ArcProgress) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.pelteza.utils.CustomView.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.pelteza.utils.CustomView.FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profileImg = (android.widget.ImageView) bindings[1];
        this.profileImg.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        this.mCallback22 = new OnClickListener(this, 3);
        // Ids run from 1 to 7 as the dispatcher handles them: 1 is the profile image, 2 the
        // getEmail row, 3 the getPersonalEmail row, 4 the contact number row, 5 and 6 the
        // getFacebookProfile and getLinkedinProfile rows, and 7 the getSkype row.
        this.mCallback21 = new OnClickListener(this, 2);
        this.mCallback24 = new OnClickListener(this, 5);
        this.mCallback23 = new OnClickListener(this, 4);
        this.mCallback20 = new OnClickListener(this, 1);
        this.mCallback26 = new OnClickListener(this, 7);
        this.mCallback25 = new OnClickListener(this, 6);
        // Forces a first full pass so that every view is written before the screen is used,
        // including the click listeners that are attached only on bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. Bit 0x8 alone is enough because each
            // view block tests a mask that includes 0x8.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings. Several setter calls made before that pass runs are handled
        // by the one pass.
        requestRebind();
    }

    /**
     * Reports true for any set bit, including the presenter bit 0x2 on its own, which causes no
     * view writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It returns false for an unknown id so the caller can
     * tell the value was not taken, and a value of the wrong type for a known id fails with
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Ids 2, 28 and 29 are the same ones the three setters pass to notifyPropertyChanged.
            case 2 :
                setAchievement((android.databinding.ObservableField<io.swagger.client.model.Achievement>) variable);
                break;
            case 28 :
                setPresenter((com.pelteza.utils.utils.BindingPresenter) variable);
                break;
            case 29 :
                setProfile((io.swagger.client.model.Profile) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the observed holder. updateRegistration moves the field-0 listener from the old holder
     * to the new one before the field is stored and bit 0x1 is marked.
     */
    public void setAchievement(@Nullable ObservableField<Achievement> Achievement) {
        updateRegistration(0, Achievement);
        this.mAchievement = Achievement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable id 2 changed. This is separate
        // from the view rebind requested on the next line.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ObservableField<Achievement> getAchievement() {
        return mAchievement;
    }
    /**
     * Only marks bit 0x2. No view block tests that bit, so the rebind it requests writes nothing,
     * and the new presenter is picked up at the next click.
     */
    public void setPresenter(@Nullable BindingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public BindingPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Marks bit 0x4 so the next pass reruns every profile-dependent text, visibility and image.
     * Passing null leaves every profile field null, so the views show whatever executeBindings
     * produces for null fields.
     */
    public void setProfile(@Nullable Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public Profile getProfile() {
        return mProfile;
    }

    /**
     * Called when a registered observable changes. Only local field 0, the achievement holder, is
     * registered, so any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAchievement((android.databinding.ObservableField<io.swagger.client.model.Achievement>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the holder's whole value, which is what
     * ObservableField.set reports. It marks bit 0x1, and returning true lets the rebind be
     * scheduled; other field ids are ignored.
     */
    private boolean onChangeAchievement(ObservableField<Achievement> Achievement, int fieldId) {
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

    /**
     * Writes only the views whose source bits are set. For example, after construction the mask is
     * 0x8, so every block runs. A later setProfile leaves only 0x4, so only the 0xc blocks run,
     * and the achievement views and click listeners stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the same lock the setters use means a change that
        // arrives during this pass sets a fresh bit and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one achievement holder and one
        // profile.
        ObservableField<Achievement> achievement = mAchievement;
        io.swagger.client.model.Achievement achievementGet = null;
        java.lang.String achievementLevelName = null;
        java.lang.Integer achievementUnlockPoints = null;
        java.lang.String achievementImageUrl = null;
        java.lang.Integer achievementTotalBadges = null;
        java.lang.Integer achievementAccumulativeEligiblePoints = null;
        boolean achievementTotalBadgesNull = false;
        int achievementLevelNameVisibility = 0;
        java.lang.String achievementTotalBadgesText = null;
        io.swagger.client.model.Profile profile = mProfile;
        java.lang.String profilePosition = null;
        java.lang.String profileFullName = null;
        java.lang.String profileSkype = null;
        java.lang.String profileNickname = null;
        java.lang.String profileImageUrl = null;
        java.lang.String profileTeam = null;
        java.lang.String profileEmail = null;
        java.lang.String profileBio = null;
        java.lang.String profileContactNumber = null;
        java.lang.String profileLinkedinProfile = null;
        java.lang.String profilePersonalEmail = null;
        java.lang.String profileFacebookProfile = null;
        java.lang.String profileDepartment = null;
        boolean profileSkypeNotNull = false;
        boolean profileNicknameNotNull = false;
        boolean profileBioNotNull = false;
        boolean profileContactNumberNotNull = false;
        boolean profileLinkedinProfileNotNull = false;
        boolean profilePersonalEmailNotNull = false;
        boolean profileFacebookProfileNotNull = false;
        int profileTeamVisibility = 0;
        int profileDepartmentVisibility = 0;
        java.lang.String profileSkypeText = null;
        java.lang.String profilePersonalEmailText = null;
        java.lang.String profileLinkedinProfileText = null;
        java.lang.String profileFacebookProfileText = null;
        java.lang.String profileBioText = null;
        java.lang.String profileContactNumberText = null;
        java.lang.String profileNicknameText = null;
        // Reads the achievement through the holder. A null holder or a null held value leaves
        // every achievement value null.
        if ((dirtyFlags & 0x9L) != 0) {
            // read achievement.get()
            if (achievement != null) {
                achievementGet = achievement.get();
            }
            if (achievementGet != null) {
                achievementLevelName = achievementGet.getLevelName();
                achievementUnlockPoints = achievementGet.getUnlockPoints();
                achievementImageUrl = achievementGet.getImageUrl();
                achievementTotalBadges = achievementGet.getTotalBadges();
                achievementAccumulativeEligiblePoints = achievementGet.getAccumulativeEligiblePoints();
            }
            // The level-name row's visibility is decided by ValidationUtils.isNull rather than a
            // plain null check, so whatever that method counts as missing also hides the row.
            boolean achievementLevelNameNull = ValidationUtils.isNull(achievementLevelName);
            achievementTotalBadgesNull = achievementTotalBadges == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(achievementTotalBadgesNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            boolean achievementLevelNameNotNull = !achievementLevelNameNull;
            if((dirtyFlags & 0x9L) != 0) {
                if(achievementLevelNameNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // 0 = View.VISIBLE, 8 = View.GONE
            achievementLevelNameVisibility = achievementLevelNameNotNull ? 0 : 8;
        }
        // A null profile leaves every field null. Each optional field is then tested with
        // ValidationUtils.isNull to choose between its own text and the "--" placeholder.
        if((dirtyFlags & 0xcL) != 0) {
            if (profile != null) {
                profilePosition = profile.getPosition();
                profileFullName = profile.getFullName();
                profileSkype = profile.getSkype();
                profileNickname = profile.getNickname();
                profileImageUrl = profile.getImageUrl();
                profileTeam = profile.getTeam();
                profileEmail = profile.getEmail();
                profileBio = profile.getBio();
                profileContactNumber = profile.getContactNumber();
                profileLinkedinProfile = profile.getLinkedinProfile();
                profilePersonalEmail = profile.getPersonalEmail();
                profileFacebookProfile = profile.getFacebookProfile();
                profileDepartment = profile.getDepartment();
            }
            profileSkypeNotNull = !ValidationUtils.isNull(profileSkype);
            profileNicknameNotNull = !ValidationUtils.isNull(profileNickname);
            boolean profileTeamNotNull = !ValidationUtils.isNull(profileTeam);
            profileBioNotNull = !ValidationUtils.isNull(profileBio);
            profileContactNumberNotNull = !ValidationUtils.isNull(profileContactNumber);
            profileLinkedinProfileNotNull = !ValidationUtils.isNull(profileLinkedinProfile);
            profilePersonalEmailNotNull = !ValidationUtils.isNull(profilePersonalEmail);
            profileFacebookProfileNotNull = !ValidationUtils.isNull(profileFacebookProfile);
            boolean profileDepartmentNotNull = !ValidationUtils.isNull(profileDepartment);
            if((dirtyFlags & 0xcL) != 0) {
                if(profileSkypeNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(profileNicknameNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(profileTeamNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(profileBioNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(profileContactNumberNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(profileLinkedinProfileNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(profilePersonalEmailNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(profileFacebookProfileNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(profileDepartmentNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Team and department rows are hidden instead of showing a placeholder. Their texts
            // are still written below even when the row is gone.
            profileTeamVisibility = profileTeamNotNull ? 0 : 8;
            profileDepartmentVisibility = profileDepartmentNotNull ? 0 : 8;
        }
        // For example, a getTotalBadges value of 12 gives the text "12", and a null count gives
        // "0".
        if((dirtyFlags & 0x9L) != 0) {
            // a missing badge count is shown as 0
            int totalBadgesValue = achievementTotalBadgesNull ? 0 : achievementTotalBadges;
            achievementTotalBadgesText = java.lang.String.valueOf(totalBadgesValue);
        }
        if((dirtyFlags & 0xcL) != 0) {
            // empty fields are shown as "--"
            profileSkypeText = profileSkypeNotNull ? profileSkype : "--";
            profilePersonalEmailText = profilePersonalEmailNotNull ? profilePersonalEmail : "--";
            profileLinkedinProfileText = profileLinkedinProfileNotNull ? profileLinkedinProfile : "--";
            profileFacebookProfileText = profileFacebookProfileNotNull ? profileFacebookProfile : "--";
            profileBioText = profileBioNotNull ? profileBio : "--";
            profileContactNumberText = profileContactNumberNotNull ? profileContactNumber : "--";
            profileNicknameText = profileNicknameNotNull ? profileNickname : "--";
        }
        // Full name, position and getEmail are passed through unchanged and get no "--"
        // placeholder, unlike the optional fields.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, profileNicknameText);
            this.mboundView11.setVisibility(profileTeamVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, profileTeam);
            this.mboundView13.setVisibility(profileDepartmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, profileDepartment);
            // This row shows getEmail as it is, while the getPersonalEmail row below falls back to
            // "--".
            TextViewBindingAdapter.setText(this.mboundView16, profileEmail);
            TextViewBindingAdapter.setText(this.mboundView18, profilePersonalEmailText);
            TextViewBindingAdapter.setText(this.mboundView20, profileContactNumberText);
            TextViewBindingAdapter.setText(this.mboundView22, profileFacebookProfileText);
            TextViewBindingAdapter.setText(this.mboundView24, profileLinkedinProfileText);
            TextViewBindingAdapter.setText(this.mboundView26, profileSkypeText);
            TextViewBindingAdapter.setText(this.mboundView27, profileBioText);
            TextViewBindingAdapter.setText(this.mboundView3, profileFullName);
            TextViewBindingAdapter.setText(this.mboundView4, profilePosition);
            // The two null Booleans are passed as they stand. loadImage is called again on every
            // profile change, whether or not the URL differs.
            BindingUtils.loadImage(this.profileImg, profileImageUrl, (Boolean) null, (Boolean) null);
        }
        // Listeners are attached only on a full refresh, which the constructor guarantees. They
        // need no reattaching later because each wrapper reads the current profile and presenter
        // when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView15.setOnClickListener(mCallback21);
            this.mboundView17.setOnClickListener(mCallback22);
            this.mboundView19.setOnClickListener(mCallback23);
            this.mboundView21.setOnClickListener(mCallback24);
            this.mboundView23.setOnClickListener(mCallback25);
            this.mboundView25.setOnClickListener(mCallback26);
            this.profileImg.setOnClickListener(mCallback20);
        }
        // Accumulated points feed both the arc and the points text, so both always reflect the
        // same achievement.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingUtils.loadImage(this.mboundView2, achievementImageUrl, (Boolean) null, (Boolean) null);
            this.mboundView5.setVisibility(achievementLevelNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, achievementLevelName);
            // Both point values go to the arc as they are, nulls included, so
            // BindingUtils.setProgress receives nulls when there is no achievement.
            BindingUtils.setProgress(this.mboundView7, achievementAccumulativeEligiblePoints, achievementUnlockPoints);
            BindingUtils.displayPoints(this.mboundView8, achievementAccumulativeEligiblePoints, (String) null);
            TextViewBindingAdapter.setText(this.mboundView9, achievementTotalBadgesText);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id each wrapper was given in the constructor. An id
        // outside 1 to 7 does nothing.
        switch(sourceId) {
            case 7: {
                // presenter.openSkype(profile.getSkype())
                io.swagger.client.model.Profile profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // Both the presenter and the profile must be set at click time, or the click is
                // dropped silently. The field value itself is passed on even if it is null.
                if ((presenter != null) && (profile != null)) {
                    java.lang.String profileSkype = profile.getSkype();
                    presenter.openSkype(profileSkype);
                }
                break;
            }
            case 6: {
                // presenter.openLink("http://" + profile.getLinkedinProfile())
                io.swagger.client.model.Profile profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                if ((presenter != null) && (profile != null)) {
                    java.lang.String profileLinkedinProfile = profile.getLinkedinProfile();
                    java.lang.String profileLinkedinProfileUrl = ("http://" + profileLinkedinProfile);
                    presenter.openLink(profileLinkedinProfileUrl);
                }
                break;
            }
            case 5: {
                // presenter.openLink("http://" + profile.getFacebookProfile())
                io.swagger.client.model.Profile profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                if ((presenter != null) && (profile != null)) {
                    java.lang.String profileFacebookProfile = profile.getFacebookProfile();
                    java.lang.String profileFacebookProfileUrl = ("http://" + profileFacebookProfile);
                    presenter.openLink(profileFacebookProfileUrl);
                }
                break;
            }
            case 4: {
                // presenter.call(profile.getContactNumber())
                io.swagger.client.model.Profile profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                if ((presenter != null) && (profile != null)) {
                    java.lang.String profileContactNumber = profile.getContactNumber();
                    presenter.call(profileContactNumber);
                }
                break;
            }
            case 3: {
                // presenter.email(profile.getPersonalEmail())
                io.swagger.client.model.Profile profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                if ((presenter != null) && (profile != null)) {
                    java.lang.String profilePersonalEmail = profile.getPersonalEmail();
                    presenter.email(profilePersonalEmail);
                }
                break;
            }
            case 2: {
                // presenter.email(profile.getEmail())
                io.swagger.client.model.Profile profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                if ((presenter != null) && (profile != null)) {
                    java.lang.String profileEmail = profile.getEmail();
                    presenter.email(profileEmail);
                }
                break;
            }
            case 1: {
                // presenter.enlargeImage(profile.getImageUrl())
                io.swagger.client.model.Profile profile = mProfile;
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                if ((presenter != null) && (profile != null)) {
                    java.lang.String profileImageUrl = profile.getImageUrl();
                    presenter.enlargeImage(profileImageUrl);
                }
                break;
            }
        }
    }
    /**
     * Delegates to the four-argument form with the library's default component.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of DataBindingUtil.inflate for R.layout.activity_profile. attachToRoot
     * decides whether the new root is added to the given parent.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then calls bind, so the tag check runs on the new root.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/activity_profile_0". Any other view, including the root
     * of a different layout, makes this throw before a binding is built.
     */
    @NonNull
    public static ActivityProfileBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }
}
